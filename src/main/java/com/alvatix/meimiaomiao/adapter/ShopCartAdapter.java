/*
 * Renders a shopping cart as a single RecyclerView list. The flat goods list mixes store headers,
 * valid items, an invalid-items header, invalid items and a footer, and getItemViewType picks the
 * layout from each bean's header, footer and normal flags. Binding copies bean fields into views
 * and installs click handlers. These either flip a bean's select flag directly or forward
 * quantity, selection, clear, discount, custom-data and amount-edit requests to the
 * onShopCartChangeListener given to the constructor. For pre-seckill items, a CountDownTimer posts
 * a message each second to a main-looper Handler, which decrements the stored time of every
 * tracked position and requests a payload rebind that refreshes only the countdown. The timer
 * keeps running until destroy cancels it and clears pending messages.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.trolley.TrolleyExchangeAdapter;
import com.alvatix.meimiaomiao.entity.ShopCart;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.widget.CountdownLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's own list, not a copy: select flags, seckill flags and countdown fields are
     * written straight into these beans, and every adapter position indexes directly into it.
     */
    private List<ShopCart.ShopCartGoodsBean> goods;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any code
     * other than the first four inflates the footer layout.
     */
    private static final int TYPE_NORMAL_HEADER = 1;
    private static final int TYPE_INVALID_HEADER = 2;
    private static final int TYPE_NORMAL = 3;
    private static final int TYPE_INVALID = 4;
    private static final int TYPE_FOOTER = 5;
    /**
     * Positions of rows bound as pre-seckill, which the handler ticks each second. initNormalView
     * adds a position once, and it is removed when the payload bind sees its countdown reach zero
     * or when clearSelectIds runs.
     */
    private List<Integer> secKillPositions = new ArrayList<>();
    private CountDownTimer timer;
    private Handler mHandler;


    /**
     * Whole hours in a second count, for example 3725 gives 1.
     */
    private int getRemainHour(int totalSecond) {
        return totalSecond / (3600);
    }

    /**
     * Minutes left after whole hours are removed: 3725 gives (3725 - 3600) / 60 = 2.
     */
    private int getRemainMinute(int totalSecond) {
        return (totalSecond - getRemainHour(totalSecond) * 3600) / 60;
    }

    /**
     * Seconds within the current minute: 3725 % 60 = 5, so 3725 splits into 1 h 2 min 5 s.
     */
    private int getRemainSecond(int totalSecond) {
        return totalSecond % 60;
    }

    /**
     * Folds the three fields back into seconds, so 1 h 2 min 5 s gives 3725; a negative value in
     * any one field makes the whole result 0 instead of letting it subtract.
     */
    private int getTotalSecond(int hour, int minute, int second) {
        if (hour < 0 || minute < 0 || second < 0) {
            return 0;
        }
        return hour * 3600 + minute * 60 + second;
    }

    /**
     * Starts the one-second timer at once, before any row is bound; until initNormalView records a
     * pre-seckill position, each tick does nothing.
     */
    public ShopCartAdapter(Context context, List<ShopCart.ShopCartGoodsBean> goods, onShopCartChangeListener listener) {
        super();
        this.context = context;
        this.goods = goods;
        this.listener = listener;
        // Ticks every 1000 ms for at most 5 × 24 × 60 × 60 × 1000 = 432,000,000 ms, five days;
        // onFinish is empty, so the countdowns simply stop advancing after that.
        timer = new CountDownTimer(5 * 24 * 60 * 60 * 1000L, 1000) {
            @Override
            public void onTick(long l) {
                // Each tick only posts message code 1; the countdown work itself runs in mHandler
                // on the main looper, where the bean updates and notifyItemChanged happen.
                android.os.Message message = mHandler.obtainMessage(1);
                mHandler.sendMessage(message);

            }

            @Override
            public void onFinish() {
            }
        };
        // Assigned before timer.start() below, because onTick dereferences mHandler and would fail
        // if it were still null.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull android.os.Message msg) {
                // Walks every tracked position and skips any outside the current item count, for
                // example after the list has shrunk.
                if (!secKillPositions.isEmpty()) {
                    for (Integer position : secKillPositions) {
                        if (position >= 0 && position < getItemCount()) {
                            if (msg.what == 1) {
                                // The remaining time is decremented here, so rows that are
                                // offscreen keep counting down too.
                                ShopCart.ShopCartGoodsBean bean = goods.get(position);
                                // Only beans still flagged pre-seckill lose a second, yet every
                                // tracked position in range gets the payload notification.
                                if (bean.isPreSeckill()) {
                                    // Example: 0 h 1 min 0 s gives 60 - 1 = 59, which is stored
                                    // back as 0 h 0 min 59 s.
                                    int total = getTotalSecond(bean.getPreHours(), bean.getPreMinutes(),
                                            bean.getPreSeconds()) - 1;
                                    bean.setPreHours(getRemainHour(total));
                                    bean.setPreMinutes(getRemainMinute(total));
                                    bean.setPreSeconds(getRemainSecond(total));
                                }
                                // The payload routes the bind to the payload overload of
                                // onBindViewHolder. That overload refreshes only the countdown
                                // instead of doing a full rebind.
                                notifyItemChanged(position, "update_time");
                            }
                        }
                    }
                }
            }
        };
        timer.start();
    }

    /**
     * Empties the countdown position list, so ticks touch no row until a pre-seckill row is bound
     * again and re-registers itself.
     */
    public void clearSelectIds() {
        secKillPositions.clear();
    }

    /**
     * When true, imgSelect clicks may toggle rows whose amount exceeds stock; changing it triggers
     * no rebind by itself.
     */
    private boolean editMode;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == TYPE_INVALID) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shoppingcart_invalid_item, viewGroup, false);
            return new InvalidViewHolder(view);
        } else if (i == TYPE_NORMAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shoppingcart_normal_item, viewGroup, false);
            return new NormalViewHolder(view);
        } else if (i == TYPE_NORMAL_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.header_shopcar_normal, viewGroup, false);
            return new NormalHeaderViewHolder(view);
        } else if (i == TYPE_INVALID_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.header_shopcar_invalid, viewGroup, false);
            return new InvalidHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.footer_shopcar, viewGroup, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof InvalidViewHolder) {
            initInvalidView((InvalidViewHolder) viewHolder, i);
        } else if (viewHolder instanceof NormalViewHolder) {
            initNormalView((NormalViewHolder) viewHolder, i);
        } else if (viewHolder instanceof NormalHeaderViewHolder) {
            initNormalHeaderView((NormalHeaderViewHolder) viewHolder, i);
        } else if (viewHolder instanceof InvalidHeaderViewHolder) {
            initInvalidHeaderView((InvalidHeaderViewHolder) viewHolder, i);
        }
    }

    // A payload means a countdown tick: decrement the seckill remaining time by one second
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list is an ordinary bind request and goes to the full overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof NormalViewHolder) {
                // Reads the fields the handler has already decremented; this path does not
                // subtract again, but rewrites them in split form and pushes the same total to the
                // countdown view.
                int total = getTotalSecond(goods.get(position).getPreHours(),
                        goods.get(position).getPreMinutes(),
                        goods.get(position).getPreSeconds());
                // The handler has already subtracted one second for this tick. A zero total becomes
                // -1 there, and Java's truncating division and remainder then store 0 h, 0 min and
                // -1 s. The next tick sees the negative field, so getTotalSecond returns 0.
                goods.get(position).setPreHours(getRemainHour(total));
                goods.get(position).setPreMinutes(getRemainMinute(total));
                goods.get(position).setPreSeconds(getRemainSecond(total));
                ((NormalViewHolder) holder).countdownLayout.setRemainTime(total);
                // At zero or below the seckill ends. The position leaves the tick list, the bean
                // loses its pre-seckill and select flags, and a full rebind redraws the row as an
                // ordinary unselected item; since isPreSeckill is now false, initNormalView does
                // not add the position back.
                if (total <= 0) {
                    // Removes through the iterator so that every matching entry goes without a
                    // ConcurrentModificationException.
                    Iterator<Integer> iterator = secKillPositions.iterator();
                    while (iterator.hasNext()) {
                        int pos = iterator.next();
                        if (pos == position) {
                            iterator.remove();
                        }
                    }
                    ((NormalViewHolder) holder).countdownLayout.setVisibility(View.INVISIBLE);
                    ((NormalViewHolder) holder).imgSelect.setVisibility(View.VISIBLE);
                    ((NormalViewHolder) holder).imgSelect.setImageResource(R.mipmap.selected1_no);
                    goods.get(position).setPreSeckill(false);
                    goods.get(position).setSelect(false);
                    onBindViewHolder(holder, position);
                }
            } else {
                // Headers and invalid rows ignore the countdown payload and get a full bind
                // instead.
                onBindViewHolder(holder, position);
            }
        }
    }

    /**
     * Fills an invalid row with name, specification, the price formatted by ToothUtil.getTwoPrice,
     * and a 200x200 image.
     */
    private void initInvalidView(InvalidViewHolder itemIn, final int i) {
        ShopCart.ShopCartGoodsBean data = goods.get(i);
        itemIn.txtProduct.setText(data.getName());
        if (!TextUtils.isEmpty(data.getStandard())) {
            // The prefix "规格：" means specification; an empty spec sets empty text so that a
            // recycled view shows no earlier value.
            itemIn.txtStandard.setText("规格：" + data.getStandard());
        } else {
            itemIn.txtStandard.setText("");
        }
        itemIn.txtPrice.setText(ToothUtil.getTwoPrice(data.getUnitPrice()));
        // The image URL is the fixed upload prefix followed by the bean's picture path, with its
        // {0} placeholder replaced by the size; icon_loading_text_large is passed to loadImgError
        // as its drawable.
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + data.getPicturePath().replace("{0}", "200x200"), itemIn.imgProduct, R.drawable.icon_loading_text_large);
        itemIn.onItemCLick(i);
    }

    private void initInvalidHeaderView(final InvalidHeaderViewHolder itemIn, final int i) {
        // Shows this header bean's invalid count inside the label "失效产品…件", meaning "… invalid
        // products".
        itemIn.txtInvalidNum.setText("失效产品" + goods.get(i).getInvalidNum() + "件");
        itemIn.onItemCLick(i);
    }

    private void initNormalHeaderView(final NormalHeaderViewHolder itemIn, final int i) {
        ShopCart.ShopCartGoodsBean data = goods.get(i);
        itemIn.txtCargoName.setText(data.getStoreName());
        // The store header's icon mirrors only the header bean's own select flag.
        if (data.isSelect()) {
            itemIn.imgSelect.setImageResource(R.mipmap.selected1);
        } else {
            itemIn.imgSelect.setImageResource(R.mipmap.selected1_no);
        }
        itemIn.onItemCLick(i);
    }

    private void initNormalView(final NormalViewHolder itemIn, final int i) {
        ShopCart.ShopCartGoodsBean data = goods.get(i);
        itemIn.txtProduct.setText(data.getName());
        if (!TextUtils.isEmpty(data.getStandard())) {
            itemIn.txtStandard.setText("规格：" + data.getStandard());
        } else {
            itemIn.txtStandard.setText("");
        }
        itemIn.txtPrice.setText(ToothUtil.getTwoPrice(data.getUnitPrice()));
        itemIn.txtNum.setText(data.getAmount() + "");
        itemIn.txtNumChange.setText("x " + data.getAmount());
        // Tag type "2" hides the quantity stepper and shows the fixed "x N" count and the exchange
        // marker instead; every other tag type, null included, shows the stepper.
        itemIn.llNum.setVisibility(TextUtils.equals(data.getTagType(), "2") ? View.INVISIBLE : View.VISIBLE);
        itemIn.txtNumChange.setVisibility(TextUtils.equals(data.getTagType(), "2") ? View.VISIBLE : View.INVISIBLE);
        itemIn.imgExchange.setVisibility(TextUtils.equals(data.getTagType(), "2") ? View.VISIBLE : View.INVISIBLE);
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + data.getPicturePath().replace("{0}", "400x400"), itemIn.imgProduct, R.drawable.icon_loading_text_large);

        // The custom-data row collapses with GONE when there is no custom text.
        itemIn.rlCustom.setVisibility(TextUtils.isEmpty(data.getCustomData()) ? View.GONE : View.VISIBLE);
        itemIn.txtCustom.setText(data.getCustomData());
        
        // The exchange block appears whenever getCanProduct is non-null, whatever it contains.
        if (data.getCanProduct() != null) {
            itemIn.layoutExchange.setVisibility(View.VISIBLE);
        } else {
            itemIn.layoutExchange.setVisibility(View.GONE);
        }

        // For chosen exchange products, a new layout manager and TrolleyExchangeAdapter are set on
        // every bind. The tip then reads "重新换购 >" (exchange again); otherwise it reads "去换购 >" (go
        // exchange).
        if (data.getChangeProduct() != null && !data.getChangeProduct().isEmpty()) {
            itemIn.recyclerExchange.setVisibility(View.VISIBLE);
            itemIn.recyclerExchange.setLayoutManager(new LinearLayoutManager(context));
            itemIn.recyclerExchange.setAdapter(new TrolleyExchangeAdapter(context, data.getChangeProduct(), data.getSearchProductId()));
            itemIn.tvExchangeTips.setText("重新换购 >");
        } else {
            itemIn.recyclerExchange.setVisibility(View.GONE);
            itemIn.tvExchangeTips.setText("去换购 >");
        }

        // Only the first tag's name and description are shown; tapping the row passes the whole
        // tag list to onShowDiscount.
        if (data.getTags() != null && !data.getTags().isEmpty()) {
            itemIn.rlDiscount.setVisibility(View.VISIBLE);
            itemIn.txtDiscountName.setText(data.getTags().get(0).getTagName());
            itemIn.txtDiscount.setText(data.getTags().get(0).getTagDesc());
        } else {
            itemIn.rlDiscount.setVisibility(View.GONE);
        }
        // A pre-seckill row shows the unselected icon even when its select flag is set.
        if (data.isSelect() && !data.isPreSeckill()) {
            itemIn.imgSelect.setImageResource(R.mipmap.selected1);
        } else {
            itemIn.imgSelect.setImageResource(R.mipmap.selected1_no);
        }
        // When amount is above stock, the row turns grey with a warning and only decreasing stays
        // enabled. The warning reads "超出限购数" (over the purchase limit) when isBuyLimited,
        // otherwise "库存不足" (insufficient stock).
        if (data.getAmount() > data.getStock()) {
            itemIn.txtWarning.setVisibility(View.VISIBLE);
            itemIn.llItem.setBackgroundResource(R.color.grayF5);
            if (data.isBuyLimited()) {
                itemIn.txtWarning.setText("超出限购数");
            } else {
                itemIn.txtWarning.setText("库存不足");
            }
            itemIn.numPlus.setEnabled(false);
            itemIn.numReduce.setEnabled(true);
            itemIn.txtNum.setEnabled(true);
        } else {
            itemIn.txtNum.setEnabled(true);
            itemIn.txtWarning.setVisibility(View.INVISIBLE);
            itemIn.llItem.setBackgroundResource(R.color.white);
            // Within stock, the stepper is bounded by stock at the top and getSellPartCount at the
            // bottom. Example: stock 10, step 2, amount 2 leaves plus enabled and dims reduce to
            // 0.4 alpha; amount 10 dims plus instead.
            if (data.getAmount() >= data.getStock()) {
                itemIn.numPlus.setEnabled(false);
                itemIn.numPlus.setAlpha(0.4f);
            } else {
                itemIn.numPlus.setEnabled(true);
                itemIn.numPlus.setAlpha(1f);
            }
            if (data.getAmount() <= data.getSellPartCount()) {
                itemIn.numReduce.setEnabled(false);
                itemIn.numReduce.setAlpha(0.4f);
            } else {
                itemIn.numReduce.setEnabled(true);
                itemIn.numReduce.setAlpha(1f);
            }
        }
        // Pre-seckill rows show the countdown in place of the select icon and register their
        // position for ticking; the contains check keeps each position listed once.
        if (data.isPreSeckill()) {
            itemIn.countdownLayout.setVisibility(View.VISIBLE);
            itemIn.countdownLayout.setRemainTime(getTotalSecond(data.getPreHours(), data.getPreMinutes(), data.getPreSeconds()));
            itemIn.imgSelect.setVisibility(View.INVISIBLE);
            if (!secKillPositions.contains(i)) {
                secKillPositions.add(i);
            }
        } else {
            itemIn.countdownLayout.setVisibility(View.INVISIBLE);
            itemIn.imgSelect.setVisibility(View.VISIBLE);
        }
        if (data.isPre()) { //预售商品判断是否可选
            // The final payment end time is parsed as yyyy-MM-dd HH:mm:ss; if parsing fails, the
            // stack trace is printed and imgSelect's enabled state is left as it was.
            String date = data.getFinalPayEndTime();
            //尾款结束支付时间
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                String SupportSpotSale = data.getSupportSpotSale(); //剩余库存发售（是否允许预售商品结束后，若有剩余库存可按照原价现货销售）。0否 1：是
                Date saleTime = formatter.parse(date);
                Date nowTime = new Date(System.currentTimeMillis());
                // compareTo is positive when now is after the end time. Before it, SupportSpotSale
                // "0" disables selection and "1" enables it; an exact match or any other value
                // sets nothing. A disabled view delivers no clicks, so its select toggle cannot
                // run.
                int result = nowTime.compareTo(saleTime);
                if (result > 0) {
                    //尾款结束
                    itemIn.imgSelect.setEnabled(true);
                } else if (result < 0){
                    //未结束
                    //判断允许预售商品结束后，若有剩余库存可按照原价现货销售
                    if (SupportSpotSale.equals("0")) {
                        //否
                        itemIn.imgSelect.setEnabled(false);
                    }else if (SupportSpotSale.equals("1")) {
                        itemIn.imgSelect.setEnabled(true);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            // Non-presale rows are always re-enabled, because a recycled holder may still be
            // disabled from a presale bind.
            itemIn.imgSelect.setEnabled(true);
        }
        // All listeners are reinstalled with this position on every bind, so a recycled holder
        // never keeps the previous row's index.
        itemIn.onItemCLick(i);
    }

    /**
     * Store header row. Tapping anywhere flips the header bean's select flag and reports the
     * position to onChangeTotalState; the icon changes only when the row is rebound.
     */
    public class NormalHeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView imgSelect;
        TextView txtCargoName;

        public NormalHeaderViewHolder(View view) {
            super(view);
            imgSelect = (ImageView) view.findViewById(R.id.img_select);
            txtCargoName = (TextView) view.findViewById(R.id.txt_cargo_name);
        }

        public void onItemCLick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goods.get(position).setSelect(!goods.get(position).isSelect());
                    listener.onChangeTotalState(position);
                }
            });
        }
    }

    /**
     * Header above the invalid items; only the clear text reacts, calling onClearAll when a
     * listener is set.
     */
    public class InvalidHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtInvalidNum;
        TextView txtClear;

        public InvalidHeaderViewHolder(View view) {
            super(view);
            txtInvalidNum = (TextView) view.findViewById(R.id.txt_invalid_num);
            txtClear = (TextView) view.findViewById(R.id.txt_clear);
        }

        public void onItemCLick(int position) {
            txtClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClearAll();
                    }
                }
            });
        }
    }

    /**
     * Holder for a valid cart item, with every view looked up once by id in the constructor.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        ImageView imgSelect;
        ImageView imgProduct;
        TextView txtWarning;
        TextView txtProduct;
        TextView txtStandard;
        TextView txtPrice;
        TextView numReduce;
        TextView txtNum;
        TextView numPlus;
        TextView txtDiscountName;
        TextView txtDiscount;
        LinearLayout rlDiscount;
        LinearLayout llItem;
        TextView imgExchange;
        LinearLayout llNum;
        TextView txtNumChange;
        LinearLayout rlCustom;
        TextView txtCustom;
        CountdownLayout countdownLayout;

        RecyclerView recyclerExchange;
        ConstraintLayout layoutExchange;
        TextView tvExchangeTips;

        public NormalViewHolder(View view) {
            super(view);
            imgSelect = (ImageView) view.findViewById(R.id.img_select);
            imgProduct = (ImageView) view.findViewById(R.id.img_product);
            txtWarning = (TextView) view.findViewById(R.id.txt_warning);
            txtProduct = (TextView) view.findViewById(R.id.txt_product);
            txtStandard = (TextView) view.findViewById(R.id.txt_standard);
            txtPrice = (TextView) view.findViewById(R.id.txt_price);
            numReduce = (TextView) view.findViewById(R.id.num_reduce);
            txtNum = (TextView) view.findViewById(R.id.txt_num);
            numPlus = (TextView) view.findViewById(R.id.num_plus);
            txtDiscountName = (TextView) view.findViewById(R.id.txt_discount_name);
            txtDiscount = (TextView) view.findViewById(R.id.txt_discount);
            rlDiscount = (LinearLayout) view.findViewById(R.id.rl_discount);
            llItem = (LinearLayout) view.findViewById(R.id.ll_item);
            imgExchange = (TextView) view.findViewById(R.id.img_exchange);
            llNum = (LinearLayout) view.findViewById(R.id.ll_num);
            txtNumChange = (TextView) view.findViewById(R.id.txt_num_exchange);
            rlCustom = (LinearLayout) view.findViewById(R.id.rl_custom);
            txtCustom = view.findViewById(R.id.txt_custom);
            countdownLayout = view.findViewById(R.id.countdownlayout);

            layoutExchange = view.findViewById(R.id.layout_exchange);
            recyclerExchange = view.findViewById(R.id.recycler_exchange);
            tvExchangeTips = view.findViewById(R.id.tv_exchange_tips);

        }

        public void onItemCLick(final int position) {
            // Tapping the image or the name opens the product screen for getSearchProductId and
            // does nothing when that id is empty.
            imgProduct.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(goods.get(position).getSearchProductId())) {
                    ContainerActivity.Companion.startCommodity(context, goods.get(position).getSearchProductId(), true);
                }
            });

            // Serialises the whole cart bean with Gson and URL-encodes it as UTF-8 into
            // singleItem, next to type "1" and the stored token, then opens the "/exchange" page
            // titled "换购活动". Every Java platform must support UTF-8, so the rethrow is not
            // expected to fire.
            tvExchangeTips.setOnClickListener(v -> {
                String cartItem = new Gson().toJson(goods.get(position));
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", "1");
                params.put("token", LumberUtils.INSTANCE.getToken(context));
                try {
                    params.put("singleItem" , URLEncoder.encode(cartItem, "UTF-8"));

                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                FourOralActivity.ActionStart(context, "换购活动", "/exchange", true, params);

            });

            txtProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(goods.get(position).getSearchProductId())) {
                        ContainerActivity.Companion.startCommodity(context, goods.get(position).getSearchProductId(), true);
                    }
                }
            });

            // Tapping the discount row hands the bean's full tag list to the listener, not just
            // the shown first tag.
            rlDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onShowDiscount(goods.get(position).getTags());
                }
            });

            txtNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes stock, step and current amount to onEditNum; the adapter does not
                    // change the amount on this path.
                    listener.onEditNum(position, goods.get(position).getStock(), goods.get(position).getSellPartCount(), goods.get(position).getAmount());
                }
            });
            // A long press on the image, the name or the row requests amount 0 for this position.
            // The image and name consume the long press so no click follows it.
            imgProduct.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onChangeNum(position, 0);
                    return true;
                }
            });
            txtProduct.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onChangeNum(position, 0);
                    return true;
                }
            });
            // On the whole row the handler returns false, so the long press is not marked as
            // handled.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onChangeNum(position, 0);
                    return false;
                }
            });
            // Outside edit mode, an over-stock row cannot be toggled, and a pre-seckill row never
            // can. Otherwise the bean's flag flips here before onChangeSelectState is called, and
            // the icon changes only when the row is rebound.
            imgSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!editMode && goods.get(position).getAmount() > goods.get(position).getStock()) {
                        return;
                    }
                    if (goods.get(position).isPreSeckill()) {
                        return;
                    }
                    goods.get(position).setSelect(!goods.get(position).isSelect());
                    listener.onChangeSelectState(position);
                }
            });
            // Requests amount plus step, for example 4 + 2 = 6, and ignores the click once amount
            // reaches stock; the new amount is left for the listener to apply.
            numPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (goods.get(position).getAmount() >= goods.get(position).getStock()) {
                        return;
                    }
                    listener.onChangeNum(position, goods.get(position).getAmount() + goods.get(position).getSellPartCount());
                }
            });
            // Requests amount minus step, for example 6 - 2 = 4, and ignores the click while
            // amount is at or below the step.
            numReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (goods.get(position).getAmount() <= goods.get(position).getSellPartCount()) {
                        return;
                    }
                    listener.onChangeNum(position, goods.get(position).getAmount() - goods.get(position).getSellPartCount());
                }
            });
            // Tapping the custom-data row only reports the position; editing happens in the
            // listener.
            rlCustom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onChangeCustomData(position);
                }
            });
        }
    }

    /**
     * Invalid rows react only to a long press, which requests amount 0 through onChangeNum and
     * returns false.
     */
    public class InvalidViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct;
        TextView txtProduct;
        TextView txtStandard;
        TextView txtPrice;

        public InvalidViewHolder(View view) {
            super(view);
            imgProduct = (ImageView) view.findViewById(R.id.img_product);
            txtProduct = (TextView) view.findViewById(R.id.txt_product);
            txtStandard = (TextView) view.findViewById(R.id.txt_standard);
            txtPrice = (TextView) view.findViewById(R.id.txt_price);

        }

        public void onItemCLick(final int position) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onChangeNum(position, 0);
                    return false;
                }
            });
        }
    }

    /**
     * Footer holder with no views to bind, which onBindViewHolder therefore skips.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }

    }

    /**
     * Set only in the constructor and used by the click handlers of every holder type.
     */
    private onShopCartChangeListener listener;

    /**
     * Callbacks through which the adapter asks its host to act. Positions index the goods list,
     * and onChangeNum's sum is the requested new amount, 0 for long presses.
     */
    public interface onShopCartChangeListener {
        void onChangeNum(int position, int sum);

        void onChangeSelectState(int position);

        void onChangeTotalState(int position);

        void onClearAll();

        void onShowDiscount(List<ShopCart.TagBean> tagBeans);

        void onChangeCustomData(int position);

        void onEditNum(int position, int stock, int sellPartCount, int amount);
    }

    /**
     * Removes queued tick messages and cancels the timer; nulling timer makes a repeat call skip
     * the cancel. Without this, ticks continue for up to five days and keep notifying this
     * adapter.
     */
    public void destroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (goods.get(position).isHeader()) {
            if (goods.get(position).isNormal()) {
                return TYPE_NORMAL_HEADER;
            } else {
                return TYPE_INVALID_HEADER;
            }
        } else {
            if (goods.get(position).isFooter()) {
                return TYPE_FOOTER;
            } else {
                if (goods.get(position).isNormal()) {
                    return TYPE_NORMAL;
                } else {
                    return TYPE_INVALID;
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts every bean, headers and footer included, so positions match goods indexes one to
        // one.
        return goods.size();
    }
}
