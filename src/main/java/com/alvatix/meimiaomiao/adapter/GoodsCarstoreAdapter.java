/*
 * Binds product specification rows into a RecyclerView, each showing a name or expiry date, a
 * price, stock or purchase-limit badges, and a quantity stepper made of reduce and add buttons
 * around an editable field. Button taps and typing all write to the field, so they pass through
 * one TextWatcher per row. That watcher rounds the quantity down to whole sale packs and handles
 * values above stock by clamping them or, for pre-sale, keeping them. It writes the result onto
 * the bean and reports it through BackChange. All rows share the isScroll flag that mutes the
 * watchers during binding, one buyCount scratch value, and selectedPosition. Tapping a row moves
 * the check flag onto its bean.
 */
package com.alvatix.meimiaomiao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.SpecificationDetailBean;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

import java.util.List;

/**
 * Context.getColor(int), used here for the name color, exists only from API 23, so the class and
 * its binding carry this level.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class GoodsCarstoreAdapter extends RecyclerView.Adapter<GoodsCarstoreAdapter.MyViewHolder> {
    private static final String TAG ="GoodsCarstoreAdapter" ;
    private Context context;
    /**
     * One flag for the whole adapter, not one per row, so while any row is binding, the watchers
     * of every row ignore text changes.
     */
    private boolean isScroll;
    /**
     * Holds the caller's list reference as given; changeTextColor and the watchers change beans in
     * it in place, setting check flags and stored quantities.
     */
    private List<SpecificationDetailBean.ListBean> listBeans;
    public final int TYPE_HEADER = 0;  //说明有头
    public final int TYPE_NORMAL = 2;
    /**
     * When non-null, getItemCount reports one slot more than the list size.
     */
    private View mHeaderView;
    /**
     * A single scratch quantity shared by all rows. The reduce and add handlers, each row's
     * watcher and the sold-out binding branches all overwrite it, so it holds whatever the last of
     * them computed, possibly for a different row.
     */
    private int buyCount;
    private BackChange backChange;
    /**
     * Adapter-wide pre-order switch read only while binding; when true, binding shows badges only
     * and leaves the stepper's enabled state as it was. It is separate from each bean's own
     * isCanPreOrder, which the watcher checks.
     */
    private boolean isCanPreOrder;
    /**
     * When true, the add button may go past stock and the watcher keeps an over-stock quantity on
     * the bean instead of resetting the field.
     */
    private boolean mIsPre;
    /**
     * Passed to ViewExtKt.isCanByHY during binding to decide whether prices are shown at all.
     */
    private String productId;
    /**
     * selectItem updates this and refreshes the old and new rows; setSelectedPosition writes it
     * without any refresh.
     */
    private int selectedPosition=-1; // 默认未选中的位置为 -1

    public List<SpecificationDetailBean.ListBean> getListBeans() {
        return listBeans;
    }

    /**
     * Only swaps the reference; nothing is notified, so the caller must trigger a refresh for the
     * new list to appear.
     */
    public void setListBeans(List<SpecificationDetailBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public boolean isCanPreOrder() {
        return isCanPreOrder;
    }

    /**
     * Read only in onBindViewHolder, so rows already on screen keep their old badges until they
     * are bound again.
     */
    public void setCanPreOrder(boolean canPreOrder) {
        isCanPreOrder = canPreOrder;
    }
    // 定义一个接口
    public interface BackChange {
        /**
         * buyCount is the quantity stored on the bean.
         */
        void countChange( SpecificationDetailBean.ListBean listBean,int buyCount,int position);
        //0是公式更改购买数量   1是在RlSpecification中选择
        void selectStand(GoodsCarstoreAdapter.MyViewHolder holder, int position, int type);
        /**
         * Called with the bean's searchProductId, not the adapter's productId, when the register
         * text under an out-of-stock row is tapped.
         */
        void addNotEnoughRegister(String productId);

        /**
         * Called after a row tap, once the check flags and possibly selectedPosition have been
         * updated by changeTextColor.
         */
        void onItemSelected(int position);
    }

    /**
     * Every click handler and every watcher calls this listener without a null check, so it has to
     * be set before rows can be tapped or edited.
     */
    public void setBackChange(BackChange backChange) {
        this.backChange = backChange;
    }

    /**
     * Announces an insertion at position 0 to match the extra slot getItemCount adds once a header
     * is set.
     */
    public void setmHeaderView(View mHeaderView) {
        this.mHeaderView = mHeaderView;
        notifyItemInserted(0);
    }

    /**
     * The buttons and watchers read this field when they run, not a copy, so a change takes effect
     * on the next tap or edit even without rebinding.
     */
    public void setIsPre(boolean isPre) {
        mIsPre = isPre;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    /**
     * The context is used for inflating rows, loading drawables and colors, and the isCanByHY
     * price check.
     */
    public GoodsCarstoreAdapter(List<SpecificationDetailBean.ListBean> listBeans, Context context) {
        this.listBeans = listBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_ attributes are not applied;
        // RecyclerView supplies default layout params instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_specification, null);
        return new MyViewHolder(view,viewType);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // The adapter position is used directly as the list index.
            SpecificationDetailBean.ListBean listBean = listBeans.get(position);
            //规格名称
            String specificationName = listBean.getStandard();

            // An empty standard name makes the price invisible but keeps its space in the layout;
            // the price text is still filled in below.
            if (TextUtils.isEmpty(specificationName)){
                holder.tvItemGoodPrice.setVisibility(View.INVISIBLE);
            }else{
                holder.tvItemGoodPrice.setVisibility(View.VISIBLE);
            }

            // 隐藏标签、下架、数量不可用
            holder.tvBadge.setVisibility(View.GONE);
            // Holders are recycled, so these views are reset on each bind before the branches
            // below show what this bean needs; otherwise a badge, count or store row left from
            // another bean would stay visible.
            holder.tvCount.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
            holder.llStore.setVisibility(View.GONE);
            holder.linearLayout.setVisibility(View.VISIBLE);

            holder.tvSpecificationName.setText(specificationName);

            // The price shows "--" when isCanByHY returns false for productId. A discount price of
            // exactly 1000000 shows "询价" instead of a number. Any other price is shown with two
            // decimals, e.g. 12.5 becomes "¥12.50".
            if (!ViewExtKt.isCanByHY(context,productId)) {
                holder.tvItemGoodPrice.setText("--");
            }else {
                if (listBean.getDiscountPrice() ==1000000){
                    holder.tvItemGoodPrice.setText("询价");
                }else {
                    holder.tvItemGoodPrice.setText("¥" + String.format("%.2f",listBean.getDiscountPrice()));
                }
            }
            // Captured at bind time and closed over by the button handlers and the watcher, so
            // they use this bean's values until the row is bound again.
            int stock = listBean.getStock();
            int sellPartCount = listBean.getSellPartCount();
            isScroll=true;
            // Makes the row container focusable in touch mode and gives it focus, so the quantity
            // field does not keep focus across a bind.
            holder.linearLayout.setFocusable(true);
            holder.linearLayout.setFocusableInTouchMode(true);
            holder.linearLayout.requestFocus();

            // A checked bean gets the stroke background, except when the list holds a single bean
            // with an empty name. That bean gets the same background as unchecked rows.
            if (listBean.isCheck()) {
                if (listBeans.size() == 1 && TextUtils.isEmpty(specificationName)){
                    holder.rlSpecification.setBackground(context.getDrawable(R.drawable.bg_black_radiu5));
                }else{
                    holder.rlSpecification.setBackground(context.getDrawable(R.drawable.stroke_button_bg));
                }
            }else{
                holder.rlSpecification.setBackground(context.getDrawable(R.drawable.bg_black_radiu5));
            }
            // Reset on each bind because the expiry branch below may switch this view to the
            // darker color.
            holder.tvSpecificationName.setTextColor(context.getColor(R.color.translucent_black_10));
            // With an empty name, the expiry text takes the name slot with ViewExtKt.sizeSpan
            // applied over its whole length. Otherwise the date goes to the separate time view.
            if (listBean.getExpiredDate() !=null && !listBean.getExpiredDate().isEmpty()) {
                if (specificationName.isEmpty()) {
                    holder.tvSpecificationName.setTextColor(context.getColor(R.color.translucent_black_60));
                    StringBuilder builder = new StringBuilder("有效期至:" + listBean.getExpiredDate());
                    holder.tvSpecificationName.setText(ViewExtKt.sizeSpan(builder, 11, 0, builder.length(), context));
                }else {
                    holder.tvTime.setText("有效期至:" + listBean.getExpiredDate());
                    holder.tvTime.setVisibility(View.VISIBLE);
                }
            }

            if (isCanPreOrder) {

                if (stock <= 0) {

                    // Only out-of-stock beans get the "售罄" badge; a bean with stock at or below
                    // zero that is not flagged out of stock shows no badge in this branch.
                    if (listBean.isOutOfStock()){
                        //售罄
                        holder.tvBadge.setVisibility(View.VISIBLE);
                        holder.tvBadge.setText("售罄");
                    }

                } else {

                    if (listBean.isBuyLimited()) {
                        holder.tvCount.setVisibility(View.VISIBLE);
                        holder.tvCount.setText("限购" + stock);
                        LogUtils.INSTANCE.w("LogUtils", "isBuyLimited");
                    } else {
                        holder.tvCount.setVisibility(View.GONE);
                        holder.tvBadge.setVisibility(View.GONE);
                    }
                }

            } else {
                // For buy-limited beans, stock is the remaining allowance and is shown as the "限购"
                // number. At zero or below, the stepper is disabled.
                if (listBean.isBuyLimited()) {
                    if (stock <= 0) {
                        // Not flagged out of stock means the allowance is used up, so both notices
                        // and the "超出限购数" badge appear. A flagged bean shows the register text,
                        // the sold-out badge and any arrival time instead.
                        if (!listBean.isOutOfStock()) {
                            //手里缺货
                            //手里没货
                            holder.tvStoreNotEnough.setVisibility(View.VISIBLE);
                            holder.tvRegisterNoGoods.setVisibility(View.VISIBLE);
                            holder.tvBadge.setVisibility(View.VISIBLE);
                            holder.tvBadge.setText("超出限购数");
                            buyCount =0;
                            holder.llStore.setVisibility(View.VISIBLE);
                        }else {
                            holder.tvRegisterNoGoods.setVisibility(View.VISIBLE);
                            holder.tvBadge.setVisibility(View.VISIBLE);
                            holder.tvBadge.setText("售罄");
                            buyCount = 0;
                            setArriveTime(listBean, holder);
                        }
                        // Disabling the buttons and the field blocks edits for a row with nothing
                        // left; the other branches re-enable them because the holder may come from
                        // a disabled row.
                        holder.tvItemGoodsAdd.setEnabled(false);
                        holder.tvItemGoodsReduce.setEnabled(false);
                        holder.etItemGoodsSum.setEnabled(false);
                    } else {
                        holder.tvItemGoodsAdd.setEnabled(true);
                        holder.tvItemGoodsReduce.setEnabled(true);
                        holder.etItemGoodsSum.setEnabled(true);
                        holder.tvRegisterNoGoods.setVisibility(View.GONE);
                        holder.tvBadge.setVisibility(View.VISIBLE);
                        holder.tvBadge.setText("限购" + stock);
                        holder.llStore.setVisibility(View.GONE);
                        LogUtils.INSTANCE.w("LogUtils", "isBuyLimited");
                    }
                } else {
                    // Pre-sale rows keep the stepper enabled whatever the stock, label the row
                    // "预售商品" and show an arrival date if the bean has one.
                    if (mIsPre) {
                        holder.tvItemGoodsAdd.setEnabled(true);
                        holder.tvItemGoodsReduce.setEnabled(true);
                        holder.etItemGoodsSum.setEnabled(true);
                        holder.tvRegisterNoGoods.setVisibility(View.GONE);
                        holder.tvStoreNotEnough.setText("预售商品");
                        holder.tvStoreNotEnough.setTextColor(Color.parseColor("#282828"));
                        setArriveTime(listBean, holder);
                        holder.tvBadge.setVisibility(View.GONE);
                    } else {
                        // Plain rows with stock at or below zero are disabled and marked sold out;
                        // rows with stock are enabled and labelled "库存充足".
                        if (stock <= 0) {
                            //手里缺货
                            //手里没货
                            holder.tvStoreNotEnough.setText("库存不足");
                            holder.tvStoreNotEnough.setTextColor(Color.parseColor("#999999"));
                            holder.tvItemGoodsAdd.setEnabled(false);
                            holder.tvItemGoodsReduce.setEnabled(false);
                            holder.etItemGoodsSum.setEnabled(false);
                            holder.tvRegisterNoGoods.setVisibility(View.VISIBLE);
                            buyCount = 0;
                            holder.tvBadge.setVisibility(View.VISIBLE);
                            holder.tvBadge.setText("售罄");
                            setArriveTime(listBean, holder);
                        } else {
                            holder.tvItemGoodsAdd.setEnabled(true);
                            holder.tvItemGoodsReduce.setEnabled(true);
                            holder.etItemGoodsSum.setEnabled(true);
                            holder.tvRegisterNoGoods.setVisibility(View.GONE);
                            holder.tvStoreNotEnough.setText("库存充足");
                            holder.tvStoreNotEnough.setTextColor(Color.parseColor("#282828"));
                            holder.tvBadge.setVisibility(View.GONE);
                            holder.llStore.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Steps down by one sale pack unless the field reads 0, e.g. "6" with a pack of 3
            // becomes "3". isScroll is cleared before the write so the watcher treats it as an
            // edit, stores the value and reports it; selectStand with type 0 then runs once more.
            holder.tvItemGoodsReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(holder.etItemGoodsSum.getText().toString())) {
                        buyCount = 0;
                    }else {

                        buyCount=Integer.parseInt(holder.etItemGoodsSum.getText().toString());
                    }

                    if (buyCount !=0) {
                        buyCount = buyCount-sellPartCount;
                    }
                    isScroll=false;
                    holder.etItemGoodsSum.setText(String.valueOf(buyCount));
                    backChange.selectStand(holder,position,0);
                }
            });

            // Steps up by one sale pack; once the field is above stock, only pre-sale rows keep
            // growing. A field equal to stock still gets one more pack, e.g. "4" with stock 4 and
            // pack 2 becomes "6", and the watcher then handles the over-stock value.
            holder.tvItemGoodsAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(holder.etItemGoodsSum.getText().toString(),"")) {
                        // This write already reaches the watcher when isScroll is false, before
                        // the pack is added below.
                        holder.etItemGoodsSum.setText(sellPartCount+"");
                    }

                    if (TextUtils.isEmpty(holder.etItemGoodsSum.getText().toString())) {
                        buyCount = 0;
                    }else {
                        buyCount=Integer.parseInt(holder.etItemGoodsSum.getText().toString());
                    }
                    if (buyCount > stock) {//购买数量大于库存时只有预售可继续增加

                        if (mIsPre) {

                            buyCount = buyCount + sellPartCount;
                        }
                    }else {

                        buyCount = buyCount + sellPartCount;
                    }
                    isScroll=false;
                    holder.etItemGoodsSum.setText(String.valueOf(buyCount));

                    backChange.selectStand(holder,position,0);
                }
            });

            // Order on a row tap: selectStand with type 1, then the check flags move onto this
            // bean and selectItem may refresh rows, then onItemSelected reports the position.
            holder.rlSpecification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backChange.selectStand(holder,position,1);
                    changeTextColor(position);
                    backChange.onItemSelected(position); // 通知更新选中项索引
                }
            });
            //手里没货
            holder.tvRegisterNoGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports this bean's own search id, so each row registers for its own
                    // specification.
                    backChange.addNotEnoughRegister(listBean.getSearchProductId());
                }
            });
            // On gaining focus a lone "0" is cleared so typing does not append to it; on losing
            // focus a blank field is set back to "0". Both writes go through the watcher with
            // isScroll false, so the bean's stored quantity follows.
            holder.etItemGoodsSum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    isScroll=false;
                    if (hasFocus) {
                        if (TextUtils.equals("0",holder.etItemGoodsSum.getText().toString())){
                            holder.etItemGoodsSum.setText("");
                        }
                    }else{
                        if(TextUtils.equals("",holder.etItemGoodsSum.getText().toString().trim())) {
                            holder.etItemGoodsSum.setText("0");
                        }
                    }
                }
            });
            // Runs last in the bind, after all listeners are attached; it swaps in this row's
            // watcher and writes the bean's stored quantity into the field.
            editTextChanged(holder,position,stock,sellPartCount,listBean);
        } else {
            listBeans.size();
        }
    }

    /**
     * Changes check flags only, not colors: marks the bean at position as checked and clears every
     * other bean. selectItem runs only if that bean was unchecked and position differs from
     * selectedPosition. Example: beans 0 to 2, selectedPosition 1, tap 2 while unchecked gives
     * flags false, false, true and refreshes rows 1 and 2. Tapping 2 again changes nothing and
     * refreshes nothing. A null list or an out-of-range position leaves everything untouched.
     */
    private void changeTextColor(int position) {
        // 规格列为空
        if (listBeans == null) {
            return;
        }

        // 检查 position 是否在有效范围内
        if (listBeans != null && position >= 0 && position < listBeans.size()) {
            // 首先检查是否已经选中
            boolean shouldSelect = false;
            for (int i = 0; i < listBeans.size(); i++) {
                if (i == position) {
                    // 只有在之前未选中的情况下才触发
                    shouldSelect = !listBeans.get(i).isCheck();
                    listBeans.get(i).setCheck(true);
                } else {
                    listBeans.get(i).setCheck(false);
                }
            }

            // 如果需要选中且当前位置不同，则触发选中事件
            if (shouldSelect && position != selectedPosition) {
                selectItem(position);
            }
        }
    }

    private void editTextChanged(MyViewHolder holder, int position,int stock,int sellPartCount, SpecificationDetailBean.ListBean bean) {
        // The previous watcher of this holder is kept in the field's tag and removed first.
        // Otherwise a recycled field would keep watchers from earlier binds, each still writing to
        // its old bean and reporting its old position.
        if (holder.etItemGoodsSum.getTag() instanceof TextWatcher) {
            holder.etItemGoodsSum.removeTextChangedListener((TextWatcher) holder.etItemGoodsSum.getTag());
        }
        TextWatcher textWatcher = getTextWatcher(holder,stock,sellPartCount,position,bean);
        holder.etItemGoodsSum.addTextChangedListener(textWatcher);
        holder.etItemGoodsSum.setTag(textWatcher);

        // The bean's stored quantity is written after the new watcher is attached, so this write
        // passes through the watcher. The isScroll flag set earlier in binding keeps it from being
        // treated as user input, and is cleared right after it so later edits in any row count.
        holder.etItemGoodsSum.setText(String.valueOf(bean.getBuyCount()));
        isScroll=false;
    }
    /**
     * When the bean has an arrival time, the ll_focus container is hidden and the store notice
     * shows that time without its first five characters, followed by "到货". The store row is made
     * visible whether or not a time exists.
     */
    private void setArriveTime(SpecificationDetailBean.ListBean bean, MyViewHolder holder) {
        if (bean.getArriveTime() != null && !TextUtils.isEmpty(bean.getArriveTime())) {
            holder.linearLayout.setVisibility(View.GONE);
            holder.tvStoreNotEnough.setVisibility(View.VISIBLE);
            String s = bean.getArriveTime();
            holder.tvStoreNotEnough.setText(s.substring(5) + "到货");
        }
        holder.llStore.setVisibility(View.VISIBLE);
    }
    @NonNull
    private TextWatcher getTextWatcher(MyViewHolder holder, int stock, int sellPartCount, int position, SpecificationDetailBean.ListBean listBean) {
        TextWatcher textWatcher = new TextWatcher() {
            // Text before each change, compared in afterTextChanged to detect a write that leaves
            // the field unchanged.
            private String beforeText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //操作之前的值
                LogUtil.e("GoodsCarstoreAdapter--before", s.toString());
                beforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //改变当前值
                LogUtil.e("GoodsCarstoreAdapter--on", s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                //操作之后的值
                LogUtil.e("GoodsCarstoreAdapter--after", s.toString());
                // Edits made while isScroll is true are ignored, so the text set during binding
                // does not adjust quantities. Every button and focus handler clears isScroll
                // before it writes to the field. Binding sets it to true only until its own write
                // to the field is done.
                if (!isScroll) {

                    // Blank or non-numeric text counts as 0.
                    int sum = 0;
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        try {
                            sum = Integer.parseInt(s.toString());
                        } catch (Exception e) {
                            sum = 0;
                        }
                    }
                    // Rounds down to whole packs only when the field holds at least one pack, e.g.
                    // 7 with a pack of 3 gives 6. Below one pack, or with a pack size of 0,
                    // buyCount keeps its earlier value.
                    if (sellPartCount != 0) {
                        if (sum / sellPartCount != 0) {
                            buyCount = sum / sellPartCount * sellPartCount;
                        }
                    }
                    // The rounded buyCount, not the typed sum, is compared with stock.
                    if (buyCount >  stock) {



                        // A bean that allows pre-order resets the field to its stock and shows the
                        // limit with the bean's unit in the notice and a toast.
                        if (listBean.isCanPreOrder() ) {

                            holder.tvStoreNotEnough.setText("限购" + stock + listBean.getUnit());
                            holder.tvRegisterNoGoods.setVisibility(View.GONE);
                            holder.etItemGoodsSum.setText(String.valueOf(stock));
                            TT.show("限购" + stock + listBean.getUnit());
                            LogUtils.INSTANCE.w("LogUtils", "isBuyLimited");
                        } else {
                            // Pre-sale keeps the over-stock quantity on the bean and leaves the
                            // text as typed; no BackChange callback fires on this path.
                            if (mIsPre) {
                                listBean.setBuyCount(buyCount);
                            } else {
                                // For limited beans, zero stock disables the stepper and any other
                                // stock re-enables it with a limit toast; in both cases the field
                                // is reset to the stock figure.
                                if (listBean.isBuyLimited() ) {
                                    if (stock == 0) {
                                        TT.show("库存不足");
                                        holder.tvRegisterNoGoods.setVisibility(View.VISIBLE);
                                        holder.tvItemGoodsAdd.setEnabled(false);
                                        holder.tvItemGoodsReduce.setEnabled(false);
                                        holder.etItemGoodsSum.setEnabled(false);

                                    } else {
                                        holder.tvItemGoodsAdd.setEnabled(true);
                                        holder.tvItemGoodsReduce.setEnabled(true);
                                        holder.etItemGoodsSum.setEnabled(true);
                                        TT.show("限购" + stock + listBean.getUnit());
                                        holder.tvStoreNotEnough.setText("限购" + stock + listBean.getUnit());
                                        holder.tvRegisterNoGoods.setVisibility(View.GONE);
                                        LogUtils.INSTANCE.w("LogUtils", "isBuyLimited");
                                    }
                                    holder.etItemGoodsSum.setText(String.valueOf(stock));

                                } else {
                                    // Unlimited beans get a "库存不足" toast, then the field is reset
                                    // to stock, with the stepper disabled when stock is zero.
                                    TT.show("库存不足");
                                    if (stock == 0) {
                                        holder.tvStoreNotEnough.setText("库存不足");
                                        holder.tvRegisterNoGoods.setVisibility(View.VISIBLE);
                                        holder.tvItemGoodsAdd.setEnabled(false);
                                        holder.tvItemGoodsReduce.setEnabled(false);
                                        holder.etItemGoodsSum.setEnabled(false);
                                        holder.etItemGoodsSum.setText(String.valueOf(stock));
                                    } else {
                                        holder.tvItemGoodsAdd.setEnabled(true);
                                        holder.tvItemGoodsReduce.setEnabled(true);
                                        holder.etItemGoodsSum.setEnabled(true);
                                        holder.tvStoreNotEnough.setText("库存充足");
                                        holder.tvRegisterNoGoods.setVisibility(View.GONE);
                                        holder.etItemGoodsSum.setText(String.valueOf(stock));
                                    }

                                }
                            }
                        }
                    } else {
                        // The quantity is accepted as typed without rounding in three cases: the
                        // text is unchanged, it is empty, or it is below one pack. The callbacks
                        // receive the sum stored on the bean.
                        if (TextUtils.equals(s.toString(), beforeText) || TextUtils.isEmpty(s.toString()) || sum < sellPartCount) {

                            listBean.setBuyCount(sum);
                            backChange.countChange(listBean, sum,position);
                            backChange.selectStand(holder, position, 0);
                            return;
                        }
                        // Writing the rounded value re-enters this watcher. Example, pack 3 and
                        // stock 10, field changed from "6" to "7": the first pass writes "6". The
                        // second pass sees "6" against "7" and writes "6" again. The third pass
                        // sees no change and takes the early path. countChange and selectStand
                        // therefore run three times for one typed value.
                        holder.etItemGoodsSum.setText(String.valueOf(buyCount));
                        listBean.setBuyCount(buyCount);
                        backChange.countChange(listBean, buyCount, position);
                        backChange.selectStand(holder, position, 0);
                    }
                }
                // 移动光标到最后
                Editable charsequence = holder.etItemGoodsSum.getText();
                // Keeps the caret at the end after any write to the field; the early-accept path
                // returns before this line and skips it.
                Selection.setSelection(charsequence, charsequence.length());
            }
        };
        return textWatcher;
    }

    @Override
    public int getItemCount() {
        // Without a header the count is just the list size.
        if (mHeaderView == null) {
            return listBeans.size();
        }
        return listBeans.size()+1;
    }
    public View getmHeaderView() {
        return mHeaderView;
    }

    /**
     * Only caches view references when created; all per-bean state is applied in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvSpecificationName;
        TextView tvItemGoodPrice;
        ImageView tvItemGoodsReduce;
        TextView tvTime;
        TextView tvCount;
        TextView tvBadge;
        EditText etItemGoodsSum;
        ImageView tvItemGoodsAdd;
        TextView tvStoreNotEnough;
        TextView tvRegisterNoGoods;
        ConstraintLayout rlSpecification;
        LinearLayout linearLayout;
        LinearLayout llStore;

        public MyViewHolder(View itemView,int viewType) {
            super(itemView);
            tvSpecificationName = (AutofitTextView) itemView.findViewById(R.id.tv_specification_name);
            tvItemGoodPrice = (TextView) itemView.findViewById(R.id.tv_item_good_price);
            tvItemGoodsReduce = (ImageView) itemView.findViewById(R.id.tv_item_goods_reduce);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            tvBadge = itemView.findViewById(R.id.tv_badge);
            etItemGoodsSum = (EditText) itemView.findViewById(R.id.et_item_goods_sum);
            tvItemGoodsAdd = (ImageView) itemView.findViewById(R.id.tv_item_goods_add);
            tvStoreNotEnough = (TextView) itemView.findViewById(R.id.tv_store_not_enough);
            tvRegisterNoGoods = (TextView) itemView.findViewById(R.id.tv_register_no_goods);
            rlSpecification = (ConstraintLayout) itemView.findViewById(R.id.rl_specification);
            linearLayout = itemView.findViewById(R.id.ll_focus);
            llStore = itemView.findViewById(R.id.ll_store);
        }
    }

    /**
     * Does nothing for the already selected position. Otherwise it stores the new position and
     * refreshes the old row, if there was one, and the new row so they are bound again. Example:
     * from -1 to 3, only row 3 is refreshed; from 3 to 5, rows 3 and 5 are.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectItem(int position) {
        if (position == selectedPosition) {
            return; // 如果选中的是已经选中的项，直接返回
        }

        int previousSelection = selectedPosition;
        selectedPosition = position;

        // 通知适配器更新状态
        if (previousSelection != -1) {
            notifyItemChanged(previousSelection); // 更新之前选中的项
        }
        notifyItemChanged(position); // 更新当前选中的项
    }

    /**
     * Writes the index without refreshing rows, so the caller is responsible for redrawing if the
     * visible selection should change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
