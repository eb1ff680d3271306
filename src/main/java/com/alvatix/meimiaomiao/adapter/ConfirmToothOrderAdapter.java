/*
 * Lists custom tooth orders as rows, adding a footer that expands or collapses the list once there
 * are more than two entries. getItemCount and getItemViewType both read the shared isOpen flag and
 * the list size to decide how many rows exist and which position holds the footer.
 * onCreateViewHolder picks the row layout or the footer layout from that type. A click on the
 * footer flips isOpen and redraws everything, which recomputes both the count and the footer
 * position.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.ToothTempOrder;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.widget.ToothView;

import java.util.List;

public class ConfirmToothOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int TYPE_NORMAL = 0;   // 普通
    private static final int TYPE_SEE_MORE = 1; // 查看全部
    private static final int TYPE_HIDE = 2;     // 点击收起

    private Context context;
    private List<ToothTempOrder.CustomContextsBean> datas;
    /**
     * Starts collapsed. Only the footer click listener changes it.
     */
    private boolean isOpen = false;
    public ConfirmToothOrderAdapter(Context context, List<ToothTempOrder.CustomContextsBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // Example with five entries: collapsed gives 3 rows, two entries plus the footer; open
        // gives 6 rows, all five entries plus the footer. With two or fewer entries there is no
        // footer.
        if(datas == null || datas.isEmpty())
            return 0;
        if(datas.size() > 2)
            return isOpen ? datas.size() + 1 : 3;
        else
            return datas.size();
    }

    // 超过两条时在末尾显示查看全部或点击收起
    @Override
    public int getItemViewType(int position) {
        // Collapsed, the footer is at position 2, so only positions 0 and 1 map to entries. Open,
        // the footer sits at position size, one past the last entry. RecyclerView asks only about
        // positions below getItemCount, so the null check there keeps this method from reading a
        // null list.
        if (datas.size() <= 2) return TYPE_NORMAL;
        if (isOpen) {
            if (position == datas.size()) return TYPE_HIDE;
            return TYPE_NORMAL;
        } else {
            if (position == 2) return TYPE_SEE_MORE;
            return TYPE_NORMAL;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only TYPE_NORMAL creates a NormalViewHolder; both footer types create a
        // FooterViewHolder, so the else branch covers both see-more and hide.
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            normalViewHolder.viewIndicator.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            // position is always a valid index here: normal rows sit at 0 and 1 when collapsed,
            // and below size when open.
            ToothTempOrder.CustomContextsBean bean = datas.get(position);
            normalViewHolder.txtName.setText(bean.getFactoryName() + "\n" + bean.getModelName());
            ((NormalViewHolder) holder).txtName.getPaint().setFakeBoldText(true);
            // The max line count matches the text: two lines without a colour, three when the
            // colour line is added.
            if(TextUtils.isEmpty(bean.getColor())){
                ((NormalViewHolder) holder).txtNum.setMaxLines(2);
                ((NormalViewHolder) holder).txtNum.setText("患者姓名：" + bean.getCustomName() + "\n" + "义齿编号：" + bean.getToothNo());
            }else {
                ((NormalViewHolder) holder).txtNum.setMaxLines(3);
                ((NormalViewHolder) holder).txtNum.setText("患者姓名：" + bean.getCustomName() + "\n" + "义齿编号：" + bean.getToothNo() + "\n" + "颜色：" + bean.getColor());
            }
            ((NormalViewHolder) holder).txtToothNum.setText(bean.getNo());
            ((NormalViewHolder) holder).txtPrice.setText("¥" + ToothUtil.getTwoPrice(bean.getPrice()));
            ((NormalViewHolder) holder).toothview.setSelectPonits(ToothUtil.getPointForToothView(bean.getToothPos()));
        }
        else {
            // The footer label follows isOpen, and the click listener is set again on every bind,
            // replacing the previous one.
            if (isOpen) {
                ((FooterViewHolder) holder).txt.setText("点击收起");
            } else {
                ((FooterViewHolder) holder).txt.setText("查看全部");
            }
            ((FooterViewHolder) holder).onItemClick();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // TYPE_SEE_MORE and TYPE_HIDE share the footer layout; onBindViewHolder sets the label
        // that tells them apart.
        if (viewType == TYPE_NORMAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_confirm_tooth_order, parent, false);
            return new NormalViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.footer_tooth_order, parent, false);
            return new FooterViewHolder(view);
        }

    }

    public class NormalViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_name) TextView txtName;
        @BindView(R.id.txt_num)TextView txtNum;
        @BindView(R.id.info) LinearLayout info;
        @BindView(R.id.view_indicator)View viewIndicator;
        @BindView(R.id.txt_tooth_num) TextView txtToothNum;
        @BindView(R.id.toothview) ToothView toothview;
        @BindView(R.id.txt_price)TextView txtPrice;


        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemCLick(int pos){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    public class FooterViewHolder extends RecyclerView.ViewHolder{

        /**
         * Looked up with findViewById rather than ButterKnife, so footer_tooth_order needs a view
         * with the id txt.
         */
        TextView txt;

        public FooterViewHolder(View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.txt);
        }

        public void onItemClick(){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This toggles the outer adapter's flag, because this holder is an inner
                    // class. A full refresh is needed because both the row count and the footer
                    // position change; for example, five entries go from 3 rows to 6.
                    isOpen = !isOpen;
                    notifyDataSetChanged();
                }
            });
        }

    }
}
