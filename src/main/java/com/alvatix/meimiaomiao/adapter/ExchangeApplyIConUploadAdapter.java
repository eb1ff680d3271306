/*
 * Feeds a RecyclerView of image slots for an upload form: slot 0 is an add button that calls back
 * through ToChoiceIcon, and every later slot shows a scaled-down preview of a file path taken from
 * the shared list. Tapping a later slot removes its path from that list. The adapter keeps the
 * caller's list reference, so the caller must reserve index 0 for the add slot, and removals made
 * here also change the caller's list. setUploadIcon must be called before slot 0 can be tapped.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.utils.CompressPic;

import java.util.List;

public class ExchangeApplyIConUploadAdapter extends RecyclerView.Adapter<ExchangeApplyIConUploadAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mDataList;
    private ToChoiceIcon toChoiceIcon;

    public ExchangeApplyIConUploadAdapter(Context mContext, List<String> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exchange_apply_upload, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Slot 0 is the add button, so it never shows the delete marker, while every path slot
        // does.
        if (position == 0) {
            holder.imgDelete.setVisibility(View.GONE);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
        }
        onItemClickListener(holder,position);
        showIcon(holder,position);

    }

    private void onItemClickListener(ViewHolder holder, int position) {
        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the position captured at bind time. After a removal,
                // notifyDataSetChanged rebinds every row, so the remaining rows capture their new
                // indices.
                if(position==0){
                    toChoiceIcon.choiceIconUpload();
                }else {
                    mDataList.remove(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    private void showIcon(ViewHolder holder, int position) {
        if(position==0){
            // addIcon holds the drawable that the row layout started with, so a recycled holder
            // that last showed a photo gets the add image back.
            holder.imgIcon.setImageDrawable(holder.addIcon);
        }else {
            String path= mDataList.get(position);
            if(!TextUtils.isEmpty(path)){
                // CompressPic is called with 500 and 500 as its size arguments for the preview. An
                // empty path skips this step, and the view keeps whatever image it last held.
                Bitmap bitmap= CompressPic.compressPicSize(path,500,500);
                holder.imgIcon.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_exchange_apply_iocn)
        ImageView imgIcon;
        @BindView(R.id.img_item_exchange_apply_delete)
        ImageView imgDelete;
        private Drawable addIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any onBindViewHolder, this captures the image
            // from the inflated layout that showIcon later restores for slot 0.
            addIcon = imgIcon.getDrawable();
        }
    }

    public void setUploadIcon(ToChoiceIcon uploadIcon){
        this.toChoiceIcon=uploadIcon;
    }

    /**
     * Callback for a tap on slot 0; it is registered through setUploadIcon.
     */
    public interface ToChoiceIcon{
        void choiceIconUpload();
    }
}
