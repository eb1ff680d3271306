/*
 * Binds each split order (one store's share of the order) into a card on the order-confirmation
 * screen, showing the store name, product images, prices, delivery type and postage. Order-wide
 * flags come from the shared OrderBean: whether Sftk delivery is enabled, its config, the
 * remaining free count and the total finish price. Per-store state lives in the list: the selected
 * delivery type and the default express id. Only the first Sftk-capable store shows the two-option
 * delivery selector; a tap there either sets the type on every Sftk-capable store and asks the
 * host CofmOrderActivity to recompute prices, or, when Sftk and non-Sftk stores are mixed, hands
 * off to that activity's dialog. Binding also writes each store's default express id back into the
 * list and posts a sticky GoodsCountBean event.
 */
package com.alvatix.meimiaomiao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.activity.SearchResultActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.GoodsCountBean;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.entity.OrderTempsBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The orders list is stored by reference, so the selectedDeliveryType and expressId values set
 * during binding and clicks are visible to the code that passed the list in.
 */
public class ConfirmOrderItemAdapter extends RecyclerView.Adapter<ConfirmOrderItemAdapter.ViewHolder> {
    private Context context;
    private onItemReactListener listener;
    /**
     * Subtracted from a multi-item store total only while pre-order mode is on; it stays 0 until
     * setPrePrice is called.
     */
    private double prePrice;
    private List<OrderBean.SplitOrdersBean> orders;
    /**
     * Source of the order-wide Sftk flag, config, remaining free count and total finish price that
     * every card reads.
     */
    private OrderBean orderBean;

    public ConfirmOrderItemAdapter(Context context, OrderBean orderBean, List<OrderBean.SplitOrdersBean> orders, onItemReactListener listener) {
        this.context = context;
        this.listener = listener;
        this.orderBean = orderBean;
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * -1 means not a pre-order. Any other value switches single items to the discounted unit
     * price, subtracts prePrice from multi-item totals and hides the add-on row.
     */
    private int mIsPreOrder = -1;

    /**
     * Redraws every card, because the price text and the add-on visibility depend on this flag.
     */
    public void setIsPre(int isPre) {
        this.mIsPreOrder = isPre;
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first Sftk-capable store, or -1 when the order-wide flag is off or
     * no store qualifies. Example: store flags [false, true, true] with the global flag on give 1,
     * so only the card at position 1 gets the selector. It is recomputed on every bind, which
     * costs one scan of the list.
     */
    private int getFirstSfPosition() {
        if (!orderBean.isCanUseSftk()) return -1;
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).isCanUseSftk()) return i;
        }
        return -1;
    }

    /**
     * True only when the list mixes Sftk-capable and non-capable stores. [true, false] gives true;
     * [true, true] gives false; an empty list gives false.
     */
    private boolean needShowSfDialog() {
        boolean hasSf = false;
        boolean hasStandard = false;

        for (OrderBean.SplitOrdersBean item : orders) {
            if (item.isCanUseSftk()) {
                hasSf = true;
            } else {
                hasStandard = true;
            }
        }

        return hasSf && hasStandard;
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the list for the new flags to
     * show.
     */
    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    /**
     * Redraws every card, because the multi-item total of each pre-order card depends on this
     * value.
     */
    public void setPrePrice(double prePrice) {
        this.prePrice = prePrice;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The bean is captured by the click lambdas below, so each lambda reads the delivery type
        // of the store bound at this position.
        OrderBean.SplitOrdersBean bean = orders.get(position);


        holder.txtCargoName.setText(bean.getStoreName());

        // An empty message uses INVISIBLE rather than GONE, so the line keeps its space in the
        // row.
        if (!TextUtils.isEmpty(bean.getMessage())) {
            holder.txtDeliveryInfo.setVisibility(View.VISIBLE);
            holder.txtDeliveryInfo.setText(bean.getMessage());
        } else {
            holder.txtDeliveryInfo.setVisibility(View.INVISIBLE);
        }
        boolean canUseSftk = bean.isCanUseSftk();
        // 查找首个顺丰门店
        int firstSfIndex = getFirstSfPosition();
        // 判定条件：全局开启顺丰，且当前门店支持，且当前位置就是首个顺丰门店
        boolean showSfLayout = canUseSftk && orderBean.isCanUseSftk() && (position == firstSfIndex);
        LogUtils.INSTANCE.d("OrderDebug", orderBean.isCanUseSftk() + "," + canUseSftk);
        // Both branches set the visibility of the same four views. Recycled holders need this,
        // because a holder that last showed the selector may now bind a plain store.
        if (showSfLayout) {
            // 隐藏原始组件
            holder.txtDeliveryType.setVisibility(View.GONE);
            holder.txtDeliveryInfo.setVisibility(View.GONE);

            holder.rgDeliveryMethod.setVisibility(View.VISIBLE);
            holder.txtDeliveryInfoSf.setVisibility(View.VISIBLE);

            OrderBean.SftkConfig config = orderBean.getSftkConfig();
            if (config != null) {
                holder.tvSf.setText(config.getOrderLogisticsOption());
                int remaining = orderBean.getSftkFreeRemaining();

                // The remaining-count label is shown in both cases: a positive count shows the
                // number of free uses, zero or less shows the pay-freight text.
                if (remaining > 0) {
                    holder.tvSfFreeRemaining.setVisibility(View.VISIBLE);
                    holder.tvSfFreeRemaining.setText("包邮" + remaining + "次");
                } else {
                    holder.tvSfFreeRemaining.setVisibility(View.VISIBLE);
                    holder.tvSfFreeRemaining.setText("需支付运费");
                }

                // Used only in the Sf-selected message below; it defaults to an empty string when
                // nothing is stored.
                String vipName = LumberUtils.INSTANCE.getSpString(context, "vip_name", "", "HYKJ");

                // Type 1 checks the member option. Any other value, including an unset default,
                // checks the Sf option. Example: type 0 renders as Sf selected, with the
                // free-count message when remaining > 0 and the config's default tip otherwise.
                if (bean.getSelectedDeliveryType() == 1) {
                    holder.rbMember.setChecked(true);
                    holder.rbSf.setChecked(false);
                    holder.txtDeliveryInfoSf.setText("苗苗优先选用顺丰/京东快递；超重包裹选用其他快递");
                } else {
                    holder.rbMember.setChecked(false);
                    holder.rbSf.setChecked(true);
                    if (remaining > 0) {
                        holder.txtDeliveryInfoSf.setText("您是" + vipName + "，每月享" + config.getMonthlyFreeShippingTimes() + "次顺丰特快包邮，当前剩" + remaining + "次");
                    } else {
                        holder.txtDeliveryInfoSf.setText(config.getOrderDefaultTip());
                    }
                }
            }
        } else {
            // 恢复原始显示
            holder.txtDeliveryType.setVisibility(View.VISIBLE);
            holder.txtDeliveryInfo.setVisibility(View.VISIBLE);
            holder.rgDeliveryMethod.setVisibility(View.GONE);
            holder.txtDeliveryInfoSf.setVisibility(View.GONE);
            // Sftk-capable stores after the first hide their message line, since the selector card
            // carries the delivery info for all of them.
            if (canUseSftk && orderBean.isCanUseSftk()) {
                holder.txtDeliveryInfo.setVisibility(View.GONE);
            }
        }

        // Acts only when this store is not already type 1. It then sets type 1 on every
        // Sftk-capable store, redraws all cards and recomputes prices through the activity's
        // priceHelper. The cast requires the context to be a CofmOrderActivity, or the click
        // throws ClassCastException.
        holder.rbMember.setOnClickListener(view -> {
            if (bean.getSelectedDeliveryType() != 1) {
                // 切换到会员包邮
                for (OrderBean.SplitOrdersBean item : orders) {
                    if (item.isCanUseSftk()) item.setSelectedDeliveryType(1);
                }
                notifyDataSetChanged();
                ((CofmOrderActivity) context).priceHelper.initPrice();
            }
        });

        // Acts only when this store is not already type 2. With mixed stores it only opens the
        // activity's dialog and changes no selection here. Otherwise it applies type 2 to every
        // Sftk-capable store, redraws and recomputes prices.
        holder.rbSf.setOnClickListener(view -> {
            if (bean.getSelectedDeliveryType() != 2) {
                boolean needConfirm = needShowSfDialog();
                if (needConfirm) {
                    // 有非顺丰门店 -> 弹窗确认
                    ((CofmOrderActivity) context).showSfDeliveryDialog();
                } else {
                    // 全是顺丰门店 -> 直接生效
                    for (OrderBean.SplitOrdersBean item : orders) {
                        if (item.isCanUseSftk()) {
                            item.setSelectedDeliveryType(2);
                        }
                    }
                    notifyDataSetChanged();
                    ((CofmOrderActivity) context).priceHelper.initPrice();
                }
            }
        });
        // The Sf button's parent must be a FrameLayout, or this cast throws on every bind. A tap
        // on the larger container repeats the button's logic, so the whole area acts as the Sf
        // option.
        FrameLayout flSfButtonContainer = (FrameLayout) holder.rbSf.getParent();
        if (flSfButtonContainer != null) {
            // 给外层容器加点击监听
            flSfButtonContainer.setOnClickListener(view -> {
                if (bean.getSelectedDeliveryType() != 2) {
                    boolean needConfirm = needShowSfDialog();
                    if (needConfirm) {
                        ((CofmOrderActivity) context).showSfDeliveryDialog();
                    } else {
                        for (OrderBean.SplitOrdersBean item : orders) {
                            if (item.isCanUseSftk()) {
                                item.setSelectedDeliveryType(2);
                            }
                        }
                        notifyDataSetChanged();
                        ((CofmOrderActivity) context).priceHelper.initPrice();
                    }
                }
            });
        }
        // isSure only picks the checkbox image; the toggle itself goes through onChangeOrder on
        // llSelect.
        if (bean.isSure()) {
            holder.imgCheck.setImageResource(R.mipmap.selected1);
        } else {
            holder.imgCheck.setImageResource(R.mipmap.selected1_no);
        }

        // A null or empty item list skips all product and postage display and falls to the last
        // branch, which only records the default express id.
        if (bean.getOrderTemps() != null && !bean.getOrderTemps().isEmpty()) {
            // Exactly one item uses the detailed single row. Two or more items use the thumbnail
            // strip with a count and a total.
            if (bean.getOrderTemps().size() == 1) {
                holder.rlSingle.setVisibility(View.VISIBLE);
                holder.llMulti.setVisibility(View.GONE);
                holder.llTotalPrice.setVisibility(View.GONE);

                OrderTempsBean order = bean.getOrderTemps().get(0);
                // The image URL is the fixed upload prefix plus the item's picture path; the
                // loading drawable is used when the load fails.
                GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + order.getPicturePath(), holder.imgProduct, R.drawable.icon_loading_text_large);
                holder.txtProductName.setText(order.getName());
                if (!TextUtils.isEmpty(order.getStandard())) {
                    holder.txtProductSpec.setText("规格：" + order.getStandard());
                } else {
                    holder.txtProductSpec.setText("");
                }
                holder.txtProductNum.setText("X" + order.getAmount());
                // Sticky posts keep only the latest event of this type. The value left is whatever
                // the last bound card posted, and it changes as cards scroll into view.
                EventBus.getDefault().postSticky(new GoodsCountBean(order.getAmount(), bean.getTotalPrice()));
                // In pre-order mode the single row shows the unit discount price, otherwise the
                // plain unit price.
                if (mIsPreOrder != -1) {
                    holder.txtProductPrice.setText(ToothUtil.getTwoPrice(order.getUnitDiscountPrice()));
                } else {
                    holder.txtProductPrice.setText(ToothUtil.getTwoPrice(order.getUnitPrice()));
                }
                if (!TextUtils.isEmpty(order.getTag())) {
                    holder.txtTag.setVisibility(View.VISIBLE);
                    holder.txtTag.setText(order.getTag());
                } else {
                    holder.txtTag.setVisibility(View.INVISIBLE);
                }
                // The plus label shows only when the tag list contains that exact string; a null
                // list hides it.
                if (order.getTagList() != null && order.getTagList().contains("plus专享")) {
                    LogUtils.INSTANCE.w("LogUtils", "plus专享");
                    holder.tvPlus.setVisibility(View.VISIBLE);
                } else {
                    LogUtils.INSTANCE.w("LogUtils", "plus专享");
                    holder.tvPlus.setVisibility(View.GONE);
                }
                // Product tags are rendered through ViewExtKt.setTags only when present; otherwise
                // the container is removed from the layout.
                if (order.getProductTags() != null && !order.getProductTags().isEmpty()) {
                    holder.llTags.setVisibility(View.VISIBLE);
                    ViewExtKt.setTags(holder.llTags, context, order.getProductTags(), false);
                } else {
                    holder.llTags.setVisibility(View.GONE);
                }
            } else {
                // This branch runs only for two or more items, so indexes 0 and 1 always exist.
                // Slots 3 and 4 become INVISIBLE when missing, which keeps the strip width fixed.
                holder.rlSingle.setVisibility(View.GONE);
                holder.llMulti.setVisibility(View.VISIBLE);
                holder.llTotalPrice.setVisibility(View.VISIBLE);

                holder.img1.setVisibility(View.VISIBLE);
                GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + bean.getOrderTemps().get(0).getPicturePath(), holder.img1, R.drawable.icon_loading_text_large);
                holder.img2.setVisibility(View.VISIBLE);
                GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + bean.getOrderTemps().get(1).getPicturePath(), holder.img2, R.drawable.icon_loading_text_large);
                if (bean.getOrderTemps().size() > 2) {
                    holder.img3.setVisibility(View.VISIBLE);
                    GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + bean.getOrderTemps().get(2).getPicturePath(), holder.img3, R.drawable.icon_loading_text_large);
                } else {
                    holder.img3.setVisibility(View.INVISIBLE);
                }
                if (bean.getOrderTemps().size() > 3) {
                    holder.img4.setVisibility(View.VISIBLE);
                    GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + bean.getOrderTemps().get(3).getPicturePath(), holder.img4, R.drawable.icon_loading_text_large);
                } else {
                    holder.img4.setVisibility(View.INVISIBLE);
                }

                // Adds up the item amounts for the count text. Example: amounts 2 and 3 give
                // "共5件".
                int goodsNumber = 0;
                for (OrderTempsBean bean1 : bean.getOrderTemps()) {
                    goodsNumber += bean1.getAmount();
                }
                // Multi-item cards post a count of 0 with the store total, unlike single-item
                // cards, which post the item's amount.
                EventBus.getDefault().postSticky(new GoodsCountBean(0, bean.getTotalPrice()));

                holder.txtTotalNum.setText("共" + goodsNumber + "件");
                // Pre-order example: a store total of 120 and a prePrice of 20 give 100, formatted
                // by ToothUtil.getTwoPrice.
                if (mIsPreOrder != -1) {
                    holder.txtTotalPrice.setText(ToothUtil.getTwoPrice(bean.getTotalPrice() - prePrice));
                } else {
                    holder.txtTotalPrice.setText(ToothUtil.getTwoPrice(bean.getTotalPrice()));
                }
            }

            LogUtils.INSTANCE.w("LogUtils", position + "");
            // Only the first entry flagged as default is used; the loop stops after it. Its
            // express id is written into the split order. If no entry is default, none of the
            // delivery or postage views are set in this block.
            if (bean.getExpressPrice() != null && !bean.getExpressPrice().isEmpty()) {
                for (OrderBean.ExpressPriceBean expressBean : bean.getExpressPrice()) {
                    if (expressBean.isDefault()) {
                        OrderBean.SplitOrdersBean splitOrder = orders.get(position);
                        splitOrder.setExpressId(expressBean.getExpressId());
                        // Dealer accounts get an empty but visible delivery-type label.
                        if (LumberUtils.INSTANCE.checkIsDealer(context)) {
                            holder.txtDeliveryType.setText("");
                            holder.txtDeliveryType.setVisibility(View.VISIBLE);
                        } else {
                            OrderBean.SftkConfig config = orderBean.getSftkConfig();
                            // Sftk-capable stores other than the selector card show the label of
                            // the currently chosen type: the config's logistics option for type 2,
                            // the member text otherwise.
                            if (config != null && canUseSftk && orderBean.isCanUseSftk() && !showSfLayout) {
                                holder.txtDeliveryType.setVisibility(View.VISIBLE);
                                if (bean.getSelectedDeliveryType() == 2) {
                                    holder.txtDeliveryType.setText(config.getOrderLogisticsOption());
                                } else {
                                    holder.txtDeliveryType.setText("认证会员包邮");
                                }
                            } else {
                                // 其余情况显示普通文案
                                boolean isGlobalOn = orderBean.isCanUseSftk();
                                boolean isLocalOn = canUseSftk;
                                boolean shouldHide = isGlobalOn && isLocalOn;

                                // Sftk-capable stores under the global flag hide the label here,
                                // because the selector card already shows their delivery choice.
                                holder.txtDeliveryType.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
                                holder.txtDeliveryType.setText("认证会员包邮");
                            }
                        }
                        // A freePrice of exactly 99999 takes this branch: no add-on row, and the
                        // postage shows the express freight.
                        if (expressBean.getFreePrice() == (double) 99999) {
                            holder.rlAddOn.setVisibility(View.GONE);
                            holder.txtPostage.setText("¥ " + ToothUtil.getTwoPrice(expressBean.getFreight()));
                        } else if (orderBean.getTotalFinishPrice() >= expressBean.getFreePrice()) {
                            holder.rlAddOn.setVisibility(View.GONE);
                            if (canUseSftk) {
                                // canUseSftk is already true in this branch, so the first test
                                // below comes down to "global flag on and not the selector card".
                                // Those cards show the member text. The selector card shows it
                                // only while free uses remain, and otherwise shows this store's
                                // Sftk freight.
                                if (bean.getSelectedDeliveryType() == 1) {
                                    holder.txtPostage.setText("已包邮");
                                } else {
                                    // 用户选择了顺丰（运费由 sftkFreight 决定）
                                    if (canUseSftk && orderBean.isCanUseSftk() && !showSfLayout) {
                                        holder.txtPostage.setText("会员包邮");
                                    } else if (orderBean.getSftkFreeRemaining() > 0) {
                                        holder.txtPostage.setText("会员包邮");
                                    } else {
                                        holder.txtPostage.setText("¥ " + ToothUtil.getTwoPrice(bean.getSftkFreight()));
                                    }
                                }
                            } else {
                                holder.txtPostage.setText("已包邮");
                            }
                        } else {
                            // The shortfall is freePrice minus the order total. Example: 99 − 60 =
                            // 39, shown through getTwoPrice inside "还差…元包邮" with the normal
                            // freight as postage.
                            holder.rlAddOn.setVisibility(View.VISIBLE);
                            double p = expressBean.getFreePrice() - orderBean.getTotalFinishPrice();
                            holder.txtAddOn.setText("还差" + ToothUtil.getTwoPrice(p) + "元包邮");
                            holder.txtPostage.setText("¥ " + ToothUtil.getTwoPrice(expressBean.getFreight()));
                            // Sftk-capable stores override the result above. Type 1 keeps the
                            // add-on row and the normal freight. Other types hide the add-on row
                            // and use the same member-or-Sftk-freight choice as the qualifying
                            // branch.
                            if (canUseSftk && orderBean.isCanUseSftk()) {
                                if (bean.getSelectedDeliveryType() == 1) {
                                    holder.rlAddOn.setVisibility(View.VISIBLE);
                                    holder.txtPostage.setText("¥ " + ToothUtil.getTwoPrice(expressBean.getFreight()));
                                } else {
                                    holder.rlAddOn.setVisibility(View.GONE);
                                    // 用户选择顺丰：隐藏"还差x元包邮"，只显示运费描述
                                    if (canUseSftk && orderBean.isCanUseSftk() && !showSfLayout) {
                                        holder.txtPostage.setText("会员包邮");
                                    } else if (orderBean.getSftkFreeRemaining() > 0) {
                                        holder.txtPostage.setText("会员包邮");
                                    } else {
                                        holder.txtPostage.setText("¥ " + ToothUtil.getTwoPrice(bean.getSftkFreight()));
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            } else {
                // With no express list, the texts depend only on this store's Sftk support and its
                // selected type; rlAddOn is not touched here.
                if (canUseSftk) {
                    if (bean.getSelectedDeliveryType() == 1) {
                        holder.txtPostage.setText("已包邮");
                        holder.txtDeliveryType.setText("认证会员包邮");
                    } else {
                        OrderBean.SftkConfig config = orderBean.getSftkConfig();
                        if (config != null) {
                            // 更新配送方式点击项的文字
                            holder.txtDeliveryType.setText(config.getOrderLogisticsOption());
                        }
                        if (canUseSftk && orderBean.isCanUseSftk() && !showSfLayout) {
                            holder.txtPostage.setText("会员包邮");
                        } else if (orderBean.getSftkFreeRemaining() > 0) {
                            holder.txtPostage.setText("会员包邮");
                        } else {
                            // 这里使用的是 SplitOrdersBean.getSftkFreight()
                            holder.txtPostage.setText("¥ " + ToothUtil.getTwoPrice(bean.getSftkFreight()));
                        }
                    }
                } else {
                    // 最后的保底逻辑
                    holder.txtDeliveryType.setText("认证会员包邮");
                    holder.txtPostage.setText("已包邮");
                }
            }

            // Pre-order mode hides the add-on row last, overriding any visibility set above.
            if (mIsPreOrder != -1) {
                holder.rlAddOn.setVisibility(View.GONE);
            }

            // Listeners are attached on every bind so they carry the current position.
            holder.onItemClick(position);
        } else {
            // Cards with no items only record the default express id and show free member
            // shipping, with no add-on row.
            if (bean.getExpressPrice() != null && !bean.getExpressPrice().isEmpty()) {
                for (OrderBean.ExpressPriceBean expressBean : bean.getExpressPrice()) {
                    if (expressBean.isDefault()) {
                        OrderBean.SplitOrdersBean splitOrder = orders.get(position);
                        splitOrder.setExpressId(expressBean.getExpressId());
                        holder.txtDeliveryType.setText("认证会员包邮");
                        holder.rlAddOn.setVisibility(View.GONE);
                        holder.txtPostage.setText("已包邮");
                        break;
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout is inflated with the parent for layout params but not attached, as
        // RecyclerView requires.
        View view = LayoutInflater.from(context).inflate(R.layout.item_confirmorder_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A non-static inner class, so its listeners can reach the adapter's listener, orders and
     * context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.txt_cargo_name)
        TextView txtCargoName;
        @BindView(R.id.ll_select)
        LinearLayout llSelect;
        @BindView(R.id.rl_delivery_type)
        RelativeLayout rlDeliveryType;
        @BindView(R.id.txt_delivery_type)
        TextView txtDeliveryType;
        @BindView(R.id.txt_delivery_info)
        TextView txtDeliveryInfo;
        @BindView(R.id.rl_single)
        RelativeLayout rlSingle;
        @BindView(R.id.txt_product_name)
        TextView txtProductName;
        @BindView(R.id.txt_product_spec)
        TextView txtProductSpec;
        @BindView(R.id.txt_product_num)
        TextView txtProductNum;
        @BindView(R.id.txt_product_price)
        TextView txtProductPrice;
        @BindView(R.id.ll_multi)
        LinearLayout llMulti;
        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.img_1)
        ImageView img1;
        @BindView(R.id.img_2)
        ImageView img2;
        @BindView(R.id.img_3)
        ImageView img3;
        @BindView(R.id.img_4)
        ImageView img4;
        @BindView(R.id.ll_total_price)
        LinearLayout llTotalPrice;
        @BindView(R.id.txt_total_num)
        TextView txtTotalNum;
        @BindView(R.id.txt_total_price)
        TextView txtTotalPrice;
        @BindView(R.id.txt_postage)
        TextView txtPostage;
        @BindView(R.id.txt_add_on)
        TextView txtAddOn;
        @BindView(R.id.rl_add_on)
        RelativeLayout rlAddOn;
        @BindView(R.id.rl_postage)
        RelativeLayout rlPostage;
        @BindView(R.id.txt_tag)
        TextView txtTag;
        @BindView(R.id.ll_tags)
        LinearLayout llTags;
        @BindView(R.id.tv_plus)
        TextView tvPlus;

        @BindView(R.id.rgDeliveryMethod)
        LinearLayout rgDeliveryMethod;
        @BindView(R.id.rbMember)
        RadioButton rbMember;
        @BindView(R.id.rbSf)
        RadioButton rbSf;
        @BindView(R.id.tv_sf)
        TextView tvSf;
        @BindView(R.id.tv_sf_free_remaining)
        TextView tvSfFreeRemaining;
        @BindView(R.id.txt_delivery_info_sf)
        TextView txtDeliveryInfoSf;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields; every bound id must exist in the item
            // layout, or binding fails.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Captures the position given at bind time. After a structural change to the list, a
         * rebind is needed for these listeners to point at the right order.
         */
        public void onItemClick(int position) {
            llMulti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the thumbnail strip asks the host to show all items of this store.
                    listener.onShowAllItem(position);
                }
            });
            txtDeliveryType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            llSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the select area reports the position so the host can change the
                    // order's selection.
                    listener.onChangeOrder(position);
                }
            });

            rlAddOn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens SearchResultActivity with this store's name and id as extras, read
                    // from the list when tapped rather than at bind time.
                    Intent intent = new Intent(context, SearchResultActivity.class);
                    intent.putExtra(Constant.STORENAME, orders.get(position).getStoreName());
                    intent.putExtra(Constant.STOREID, orders.get(position).getStoreId());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Callbacks the host supplies to the adapter; the click handlers pass adapter positions to
     * them.
     */
    public interface onItemReactListener {
        void onShowAllItem(int position);
        void onChangeOrder(int position);
        void onSelectDeliveryType(int selectedDeliveryType);
    }
}
