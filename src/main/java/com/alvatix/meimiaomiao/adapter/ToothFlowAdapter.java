/*
 * Shows a set of string tags and keeps one value highlighted as the single selection. The
 * selection is a plain string compared with equals, so every tag equal to it is highlighted, and a
 * value not in the list highlights none. Tapping a tag makes it the selection, passes it to the
 * listener and redraws every row, which clears the previous highlight.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

import java.util.List;

public class ToothFlowAdapter extends RecyclerView.Adapter<ToothFlowAdapter.ViewHolder> {
    private Context context;
    private List<String> datas;
    /**
     * May be null, in which case no tag matches and every tag is shown grey.
     */
    private String selectSingleValue;
    private onSelectListener listener;

    public ToothFlowAdapter(Context context, List<String> datas,String selectSingleValue,onSelectListener listener) {
        this.context = context;
        this.datas = datas;
        this.selectSingleValue=selectSingleValue;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Replaces the list and redraws every row. The current selection is kept and compared against
     * the new tags.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Changes the selection without redrawing. Rows already on screen show it only after a later
     * notify call or setDatas.
     */
    public void setSelectSingleValue(String selectSingleValue) {
        this.selectSingleValue = selectSingleValue;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txt.setText(datas.get(position));
        // equals is called on the tag, so a null entry in datas throws here. A null selection
        // simply matches nothing.
        if(datas.get(position).equals(selectSingleValue)){
            holder.txt.setTextColor(context.getResources().getColor(R.color.green_tag));
            holder.txt.setBackgroundResource(R.drawable.bg_tag_green);
        }else{
            holder.txt.setTextColor(context.getResources().getColor(R.color.text_color_989898));
            holder.txt.setBackgroundResource(R.drawable.bg_tag_grey);
        }

        holder.onCLick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_tooth_tag_tv,parent,false);
        return new ViewHolder(view);
    }



    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt)
        TextView txt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void onCLick(final int position){

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                   // The selection is stored before the listener runs. Tapping the already
                   // selected tag stores the same value and still notifies the listener.
                   selectSingleValue=datas.get(position);

                   listener.onSelected(selectSingleValue);

                    // A full redraw is used because the position of the previously highlighted row
                    // is not tracked.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface onSelectListener{
        public void onSelected(String item);
    }


}
