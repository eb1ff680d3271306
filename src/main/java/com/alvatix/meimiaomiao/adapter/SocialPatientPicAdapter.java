/*
 * Shows a list of picture paths in either a view-only mode or an edit mode, chosen by status. In
 * view-only mode every cell is a picture, and tapping it opens ShowImgActivity with the full URL.
 * In edit mode each picture has a delete icon that removes its path from the shared list and
 * notifies the adapter. While fewer than maxSize pictures exist, a trailing add cell is also
 * shown, and tapping it calls onAddPicListener so the caller can append a path and refresh.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ShowImgActivity;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class SocialPatientPicAdapter extends RecyclerView.Adapter<SocialPatientPicAdapter.ViewHolder> {
    private List<String> pics;
    private Context context;
    /**
     * Upper bound on cells in edit mode.
     */
    private int maxSize = 10;
    private onAddPicListener listener;
    /**
     * true means view-only; false means pictures can be deleted and added.
     */
    private boolean status;

    public SocialPatientPicAdapter(Context context, List<String> pics, onAddPicListener listener, boolean status) {
        this.pics = pics;
        this.context = context;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public int getItemCount() {
        // In view-only mode every picture is shown. In edit mode with maxSize 10, 3 pictures give
        // 4 cells (3 plus the add cell) and 10 pictures give 10 cells with no add cell. More than
        // 10 still gives 10, so the extra pictures are not shown.
        if (status) {
            return pics.size();
        }else {
            if (pics.size()<maxSize) {
                return pics.size()+1;
            }else {
                return maxSize;
            }
        }
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        // Does not notify the adapter, so the item count changes only on the next refresh.
        this.maxSize = maxSize;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (status) {
            GlideManager.getInstance().loadImg(context,"https://image.app-host.example/upload"+pics.get(position), holder.img);
            holder.delete.setVisibility(View.INVISIBLE);
            holder.delete.setEnabled(false);
            // The whole cell stays tappable so it can open the full-size image.
            holder.itemView.setEnabled(true);
        }else {

            if (position<pics.size()) {
                GlideManager.getInstance().loadImg(context,"https://image.app-host.example/upload"+pics.get(position), holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                holder.delete.setEnabled(true);
                // Picture cells in edit mode ignore taps; only their delete icon reacts.
                holder.itemView.setEnabled(false);
            }else {
                holder.img.setImageResource(R.mipmap.icon_choose_img);
                holder.delete.setVisibility(View.INVISIBLE);
                holder.delete.setEnabled(false);
                // The add cell is the only enabled cell in edit mode, so it is the only one whose
                // tap reaches onAddPic.
                holder.itemView.setEnabled(true);
            }
            // Also installed on the add cell, but there the icon is disabled and hidden.
            holder.onDeleteClick(position);
        }

        holder.onAddClick(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_social_patient_pic,parent,false);
        return new ViewHolder(root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_delete) ImageView delete;

        @BindView(R.id.img) ImageView img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }

        public void onAddClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (status) {
                        ShowImgActivity.ActionStart(context,"https://image.app-host.example/upload"+pics.get(position));
                    } else {
                        listener.onAddPic();
                    }
                }
            });
        }

        public void onDeleteClick(final int position) {
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mutates the caller's list directly.
                    pics.remove(position);
                    notifyItemRemoved(position);
                    // At maxSize no add cell was shown; with one picture fewer it comes back.
                    if (pics.size()==maxSize-1) {
                        notifyItemInserted(pics.size());
                    }
                    // Cells after the removed one move down one index and must be rebound so that
                    // their captured positions match again. For example, deleting index 1 of 5
                    // leaves 4 pictures and rebinds cells 1 to 3. Deleting the last picture skips
                    // this step.
                    if (position!=pics.size()) {
                        notifyItemRangeChanged(position, pics.size()-position);
                    }
                }
            });
        }
    }

    public interface onAddPicListener {
        void onAddPic();
    }
}
