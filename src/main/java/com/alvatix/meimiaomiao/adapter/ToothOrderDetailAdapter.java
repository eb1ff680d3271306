/*
 * Lists the tooth items of one order. Lists longer than two are collapsed to the first two rows
 * plus a "查看全部" footer, and tapping that footer expands them to every row plus a "点击收起" footer.
 * getItemCount and getItemViewType both derive the layout from the list size and the shared isOpen
 * flag. onCreateViewHolder picks the row or footer layout from the view type, and onBindViewHolder
 * fills each row and wires its taps. Row taps on the logistics, confirm, name and info areas go to
 * onOperateOrderListener with the item's tooth number or license fields. The footer tap flips
 * isOpen and redraws everything.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.ToothOrderBean;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.widget.ToothView;

import java.util.List;

public class ToothOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ToothOrderBean.ToothItemsBean> toothItems;
    /**
     * Only lists with more than two items read this flag. It is toggled only by a tap on the
     * footer.
     */
    private boolean isOpen = false; //是否展开订单item
    /**
     * TYPE_SEE_MORE and TYPE_HIDE both produce a FooterViewHolder. The footer's text is chosen in
     * onBindViewHolder from isOpen, not from the view type.
     */
    private final static int TYPE_NORMAL = 0; //普通item
    private final static int TYPE_SEE_MORE = 1; //查看全部按钮
    private final static int TYPE_HIDE = 2; //收起item
    private onOperateOrderListener listener;

    public ToothOrderDetailAdapter(Context context, List<ToothOrderBean.ToothItemsBean> toothItems, onOperateOrderListener listener) {
        this.context = context;
        this.toothItems = toothItems;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows at all, footer included.
        if (toothItems != null && !toothItems.isEmpty()) {
            if (toothItems.size() > 2) {
                if (isOpen) {
                    return toothItems.size() + 1;
                } else {
                    // With 5 items collapsed, the adapter shows 3 cells: items 0 and 1, then the
                    // footer at position 2. Expanded, it shows 6 cells: items 0 to 4, then the
                    // footer at 5.
                    return 3;
                }
            } else {
                // Two items or fewer are all shown and get no footer.
                return toothItems.size();
            }

        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This method calls size() without a null check. It is safe only because getItemCount
        // returns 0 for a null list, so no position is ever asked for.
        if (toothItems.size() <= 2) {
            return TYPE_NORMAL;
        } else {
            if (isOpen) {
                // The footer sits just past the last item, for example at position 5 when there
                // are 5 items.
                if (position == toothItems.size()) {
                    return TYPE_HIDE;
                }
                return TYPE_NORMAL;
            } else {
                // Position 2 is the third cell, which is the footer when only two items are shown.
                if (position == 2) {
                    return TYPE_SEE_MORE;
                }
                return TYPE_NORMAL;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a NormalViewHolder is assumed to be a footer.
        if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).viewIndicator.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            // The adapter position is used directly as the list index, which works because every
            // footer comes after the items it follows.
            ToothOrderBean.ToothItemsBean bean = toothItems.get(position);
            ((NormalViewHolder) holder).txtName.setText(bean.getFactoryName() + "\n" + bean.getModelName());
            ((NormalViewHolder) holder).txtName.getPaint().setFakeBoldText(true);
            // Without a shipping time the text has two lines. With one, a third line holds the
            // time, and maxLines is set to match.
            if (TextUtils.isEmpty(bean.getShippedTime())) {
                ((NormalViewHolder) holder).txtNum.setMaxLines(2);
                ((NormalViewHolder) holder).txtNum.setText("患者姓名：" + bean.getCustomName() + "\n义齿编号：" + bean.getToothNo());

            } else {
                ((NormalViewHolder) holder).txtNum.setMaxLines(3);
                ((NormalViewHolder) holder).txtNum.setText("患者姓名：" + bean.getCustomName() + "\n义齿编号：" + bean.getToothNo() + "\n发货时间：" + bean.getShippedTime());

            }
            ((NormalViewHolder) holder).txtPrice.setText("¥ " + ToothUtil.getTwoPrice(bean.getTotalPrice()));
            ((NormalViewHolder) holder).txtToothNum.setText(bean.getNo());
            ((NormalViewHolder) holder).toothView.setSelectPonits(ToothUtil.getPointForToothView(bean.getToothPos()));
            ((NormalViewHolder) holder).txtProcessing.setText(bean.getStatusString());
            // The status label is hidden when its text is empty.
            if (TextUtils.isEmpty(bean.getStatusString())) {
                ((NormalViewHolder) holder).txtProcessing.setVisibility(View.GONE);
            } else {
                ((NormalViewHolder) holder).txtProcessing.setVisibility(View.VISIBLE);
            }
            // Status 4 shows both the logistics and confirm buttons, and status 5 shows only
            // logistics. Every other status shows neither.
            if (bean.getStatus() == 4) {  //已发货
                ((NormalViewHolder) holder).txtCheckLogistic.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).txtConfirm.setVisibility(View.VISIBLE);
            } else if (bean.getStatus() == 5) {   //已确认
                ((NormalViewHolder) holder).txtCheckLogistic.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).txtConfirm.setVisibility(View.GONE);
            } else {
                ((NormalViewHolder) holder).txtCheckLogistic.setVisibility(View.GONE);
                ((NormalViewHolder) holder).txtConfirm.setVisibility(View.GONE);
            }
            // This check must run after the three visibilities above have been set. The operation
            // bar is hidden only when all three views are hidden.
            if (((NormalViewHolder) holder).txtProcessing.getVisibility() == View.VISIBLE ||
                    ((NormalViewHolder) holder).txtCheckLogistic.getVisibility() == View.VISIBLE ||
                    ((NormalViewHolder) holder).txtConfirm.getVisibility() == View.VISIBLE) {
                ((NormalViewHolder) holder).rlOperate.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) holder).rlOperate.setVisibility(View.GONE);
            }
            ((NormalViewHolder) holder).onCheckLogisticClick(position);
            ((NormalViewHolder) holder).onConfirmClick(position);
            ((NormalViewHolder) holder).onItemClick(position);
            ((NormalViewHolder) holder).onInfoClick(position);

        } else {
            // The footer text follows isOpen, which is the state that the next tap will reverse.
            if (isOpen) {
                ((FooterViewHolder) holder).txt.setText("点击收起");
            } else {
                ((FooterViewHolder) holder).txt.setText("查看全部");
            }
            ((FooterViewHolder) holder).onItemClick();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type other than TYPE_NORMAL gets the footer layout.
        if (viewType == TYPE_NORMAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tooth_order_detail, parent, false);
            return new NormalViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.footer_tooth_order, parent, false);
            return new FooterViewHolder(view);
        }

    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_num)
        TextView txtNum;
        @BindView(R.id.info)
        LinearLayout info;
        @BindView(R.id.view_indicator)
        View viewIndicator;
        @BindView(R.id.txt_tooth_num)
        TextView txtToothNum;
        @BindView(R.id.toothview)
        ToothView toothView;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_processing)
        TextView txtProcessing;
        @BindView(R.id.txt_check_logistic)
        TextView txtCheckLogistic;
        @BindView(R.id.txt_confirm)
        TextView txtConfirm;
        @BindView(R.id.rl_operate)
        RelativeLayout rlOperate;
        @BindView(R.id.rl_info)
        RelativeLayout rlInfo;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each click listener below captures the position from its bind and reads toothItems at
         * that index when tapped. The listener must be non-null.
         */
        public void onCheckLogisticClick(int position) {
            txtCheckLogistic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCheckLogistic(toothItems.get(position).getToothNo());
                }
            });
        }

        public void onConfirmClick(int position) {
            txtConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onConfirmReceived(toothItems.get(position).getToothNo());
                }
            });
        }

        public void onInfoClick(int position) {
            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Four license and factory fields of the tapped item are forwarded together.
                    listener.onCheckInfo(toothItems.get(position).getFactoryName(), toothItems.get(position).getProductionLicenseNo(), toothItems.get(position).getInstrumentLicenseNo(),
                            toothItems.get(position).getTechnicalLicenseNo());
                }
            });
        }

        public void onItemClick(int position) {
            rlInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCheckDetail(toothItems.get(position).getToothNo());
                }
            });
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView txt;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.txt);
        }

        public void onItemClick() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the flag changes both the item count and the footer position, so
                    // the whole list is redrawn rather than single items.
                    isOpen = !isOpen;
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Callbacks for the row actions. Three of them receive the item's tooth number, and
     * onCheckInfo receives the factory name and three license numbers.
     */
    public interface onOperateOrderListener {
        void onCheckLogistic(String toothNo);

        void onConfirmReceived(String toothNo);

        void onCheckInfo(String factoryName, String productionLicenseNo, String instrumentLicenseNo, String technicalLicenseNo);

        void onCheckDetail(String toothNo);
    }
}
