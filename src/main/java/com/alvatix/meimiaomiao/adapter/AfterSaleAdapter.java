/*
 * Lists after-sale records, one card per ListBean, each card holding a nested RecyclerView of
 * goods shown by AdapterAfterSaleAdapter. The tag passed to the constructor picks the mode for
 * every row. Mode 1 shows the order number, freight, total price and creation time, and passes on
 * the record's own goods list. Mode 2 shows the return or exchange number, reason, date and a
 * pending or handled label, hides the price and total, and builds a one-item goods list from the
 * record's own product fields. In both modes the tag and the record's order number go to the child
 * adapter.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.user.AfterBean;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleAdapter extends RecyclerView.Adapter<AfterSaleAdapter.ViewHolder> {
    private List<AfterBean.ListBean> mDataList;
    private Context mContext;
    /**
     * Created once from the constructor's context and reused for every card.
     */
    private final LayoutInflater layoutInflater;
    /**
     * Fixed for the adapter's lifetime. A value other than 1 or 2 sets no text or visibility and
     * passes an empty goods list.
     */
    private int tag;

    public AfterSaleAdapter(Context context, List<AfterBean.ListBean> dataList,int mType) {
        mContext = context;
        mDataList = dataList;
        tag=mType;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public AfterSaleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.item_aftersale_group, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AfterSaleAdapter.ViewHolder viewHolder, int i) {
        initInterface(viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private void initInterface(ViewHolder viewHolder, int i) {
        List<AfterBean.ListBean.GoodsBean> mList = new ArrayList<>();
        switch (tag) {
            case 1:
                viewHolder.tvOrderNum.setVisibility(View.GONE);
                viewHolder.tvTag.setVisibility(View.GONE);
                // In mode 1 the child adapter receives the record's goods list itself, not a copy.
                initTagOneInterface(viewHolder, i);
                mList = mDataList.get(i).getGoods();
                break;
            case 2:
                viewHolder.tvOrderNum.setVisibility(View.VISIBLE);
                viewHolder.tvTag.setVisibility(View.VISIBLE);
                viewHolder.tvMoney.setVisibility(View.GONE);
                viewHolder.tvTotal.setVisibility(View.GONE);
                initTwoTag(viewHolder, i);
                mList=new ArrayList<>();
                // A mode 2 record describes one product itself, so a single GoodsBean is built
                // from its product id, picture path, name, standard and apply status.
                AfterBean.ListBean.GoodsBean mGoodsModel = new AfterBean.ListBean.GoodsBean();
                String id = mDataList.get(i).getSearchProductId();
                String productName = mDataList.get(i).getProductName();
                String imagePath = mDataList.get(i).getPicturePath();
                String standard = mDataList.get(i).getStandard();
                mDataList.get(i).getOrderNo();
                int state = mDataList.get(i).getApplyStatus();
                mGoodsModel.setSearchProductId(id);
                mGoodsModel.setPicturePath(imagePath);
                mGoodsModel.setProductName(productName);
                mGoodsModel.setStandard(standard);
                mGoodsModel.setApplyStatus(state);
                mList.add(mGoodsModel);
                break;
        }
        // Runs for every mode, so each bind creates a new layout manager and child adapter for the
        // nested list.
        initChildLayout(viewHolder, mList, mDataList.get(i).getOrderNo());
    }

    private void initTagOneInterface(ViewHolder viewHolder, int position) {
        viewHolder.tvNum.setText("订单编号 : " + mDataList.get(position).getOrderNo());
        // "%.2f" prints two decimals, so a freight of 8.5 shows as ¥8.50. String.format uses the
        // default locale, which decides the decimal separator.
        viewHolder.tvFee.setText("运费 : ¥" + String.format("%.2f", mDataList.get(position).getFreight()));
        viewHolder.tvMoney.setText("¥" + String.format("%.2f", mDataList.get(position).getTotalPrice()));
        viewHolder.tvDate.setText(mDataList.get(position).getCreateTime());
    }

    private void initTwoTag(ViewHolder viewHolder, int position) {
        viewHolder.tvNum.setText("订单编号 : " + mDataList.get(position).getOrderNo());
        viewHolder.tvFee.setText("换货原因 : " + mDataList.get(position).getReason());
        viewHolder.tvDate.setText(mDataList.get(position).getDate());
        viewHolder.tvOrderNum.setText("退换货编号 :" + mDataList.get(position).getNo());
        // State 0 shows pending and state 1 shows handled. Any other value leaves tvTag with its
        // previous text.
        int state = mDataList.get(position).getState();
        switch (state) {
            case 0:
                viewHolder.tvTag.setText("待处理");
                break;
            case 1:
                viewHolder.tvTag.setText("已处理");
                break;
        }
    }
    private void initChildTwoLayout(ViewHolder viewHolder, int i) {

    }

    /**
     * Builds the nested list from the goods, the mode tag and the order number. The layout manager
     * is the project's WrapContentLinearLayoutManager.
     */
    private void initChildLayout(ViewHolder viewHolder, List<AfterBean.ListBean.GoodsBean> goods, String num) {
        viewHolder.rvChildList.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        AdapterAfterSaleAdapter mAdapter = new AdapterAfterSaleAdapter(mContext, goods,tag,num);
        viewHolder.rvChildList.setAdapter(mAdapter);
    }

    /**
     * ButterKnife.bind in the constructor finds AfterSaleAdapter$ViewHolder_ViewBinding through
     * this class's name and fills the package-private fields from the card view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_item_aftersale_group_list)
        RecyclerView rvChildList;
        @BindView(R.id.tv_item_aftersale_group_orderNum)
        TextView tvOrderNum;
        @BindView(R.id.tv_item_aftersale_group_date)
        TextView tvDate;
        @BindView(R.id.tv_item_aftersale_group_tag)
        TextView tvTag;
        @BindView(R.id.tv_item_aftersale_group_piece)
        TextView tvPiece;
        @BindView(R.id.tv_item_aftersale_group_money)
        TextView tvMoney;
        @BindView(R.id.tv_item_aftersale_group_fee)
        TextView tvFee;
        @BindView(R.id.tv_item_aftersale_group_num)
        TextView tvNum;
        @BindView(R.id.tv_item_aftersale_group_total)
        TextView tvTotal;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
