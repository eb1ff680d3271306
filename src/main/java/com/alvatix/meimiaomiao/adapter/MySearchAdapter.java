/*
 * Shows a list of strings as search rows in the tv_item_search layout and passes each row tap to a
 * MyClick listener with the holder and its bound position. The list must be set with setStringList
 * before the RecyclerView counts items, and the listener with setMyClick before any tap, because
 * both are used directly.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;

import java.util.List;

/**
 * 类描述：RecyclerView适配器
 *
 */
public class MySearchAdapter extends RecyclerView.Adapter<MySearchAdapter.MyViewHolder> {
    private List<String> stringList;
    private MyClick myClick;

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public List<String> getStringList() {
        return stringList;
    }

    public void setMyClick(MyClick myClick) {
        this.myClick = myClick;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView.setText(stringList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, not the holder's current
                // position.
                myClick.onClick(holder, position);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the root's layout_ attributes from the XML are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_item_search, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public MyViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv_item_search);
        }
    }

    public interface MyClick {
        public void onClick(MyViewHolder viewHolder, int position);
    }
}
