/*
 * Shows associative search suggestions, one SearchData entry per row, with the name and two
 * optional icons, and passes row taps to a MyClick listener. The list and the listener are used
 * directly by the binding and click code, so setStringList and setMyClick must both be called
 * first. An icon shows only when its field equals 1; any other value hides it, so a recycled row
 * never keeps a previous row's icons.
 */
package com.alvatix.meimiaomiao.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.user.AssociateSearchBean;

import java.util.List;

/**
 * 类描述：RecyclerView适配器
 *
 */
public class MySearchAdapter2 extends RecyclerView.Adapter<MySearchAdapter2.MyViewHolder> {
    private List<AssociateSearchBean.SearchData> stringList;
    private MyClick myClick;

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public List<AssociateSearchBean.SearchData> getStringList() {
        return stringList;
    }

    public void setMyClick(MyClick myClick) {
        this.myClick = myClick;
    }

    public void setStringList(List<AssociateSearchBean.SearchData> stringList) {
        this.stringList = stringList;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AssociateSearchBean.SearchData searchData = stringList.get(position);
        // A null entry clears the recycled holder's text, icons and click listener.
        if (searchData == null){
            holder.textView.setText(null);
            holder.ivRecommend.setVisibility(View.GONE);
            holder.ivHasBuy.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.textView.setText(searchData.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time; the listener gets the same holder
                // that was bound.
                myClick.onClick(holder, position);
            }
        });
        // A starts value of 1 shows the recommend icon; any other value hides it.
        if(searchData.getStarts() == 1){
            holder.ivRecommend.setVisibility(View.VISIBLE);
        }else {
            holder.ivRecommend.setVisibility(View.GONE);
        }
        // An isHasBuy value of 1 shows the bought icon; any other value hides it.
        if (searchData.getIsHasBuy() == 1){
            holder.ivHasBuy.setVisibility(View.VISIBLE);
        }else {
            holder.ivHasBuy.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the root's layout_ attributes from tv_item_search are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_item_search, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView ivRecommend;
        private ImageView ivHasBuy;

        public MyViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv_item_search);
            ivRecommend = (ImageView) view.findViewById(R.id.iv_search_recommend);
            ivHasBuy = (ImageView) view.findViewById(R.id.iv_search_hasBuy);
        }
    }

    /**
     * Called with the tapped holder and the bound position, so the listener can read the entry
     * from getStringList.
     */
    public interface MyClick {
        public void onClick(MyViewHolder viewHolder, int position);
    }
    
}
