/*
 * Shows up to maxSize picture cells for an after-sale problem, in a mode fixed at construction.
 * When status is true, each cell shows a stored picture under the upload base URL, and a tap opens
 * it in ShowImgActivity. Otherwise, cells show local pictures with a delete icon, followed by one
 * add cell while there are fewer than maxSize pictures. Tapping the add cell calls the listener.
 * Deleting removes the picture from the shared list and sends matching notifications so the grid
 * follows the list.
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

/**
 * 问题页面添加图片的数量
 *
 */
public class AfterSaleEditProblemPicAdapter extends RecyclerView.Adapter<AfterSaleEditProblemPicAdapter.ViewHolder> {
    private List<String> pics;
    private Context context;
    private onAddPicListener listener;
    /**
     * setMaxSize only stores the new value and sends no change notification.
     */
    private int maxSize = 3;

    /**
     * false 添加的页面
     * true 已经有的数据
     */
    private boolean status;

    public AfterSaleEditProblemPicAdapter(Context context, List<String> pics, onAddPicListener listener, boolean status) {
        this.pics = pics;
        this.context = context;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public int getItemCount() {
        // With status true, the cells are exactly the stored pictures and there is no add cell.
        if (status) {
            return pics.size();
        }
        // With maxSize 3: 0, 1 or 2 pictures give 1, 2 or 3 cells, the last being the add cell. 3
        // or more pictures give exactly 3 cells and no add cell.
        if (pics.size() < maxSize) {
            return pics.size() + 1;
        } else {
            return maxSize;
        }
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public void onBindViewHolder(@NonNull AfterSaleEditProblemPicAdapter.ViewHolder holder, int position) {
        if (status) {
            GlideManager.getInstance().loadImg(context, "https://image.shop.example/upload" + pics.get(position), holder.img);

            holder.delete.setVisibility(View.INVISIBLE);
            holder.delete.setEnabled(false);
            holder.itemView.setEnabled(true);
        } else {
            if (position < pics.size()) {
                // Pictures in this mode are loaded from the path as given, without the upload base
                // URL.
                GlideManager.getInstance().loadImg(context, pics.get(position), holder.img);

                holder.delete.setVisibility(View.VISIBLE);
                holder.delete.setEnabled(true);
                // A picture cell disables its item view so only the delete icon responds; the add
                // cell below does the reverse.
                holder.itemView.setEnabled(false);
            } else {
                holder.img.setImageResource(R.mipmap.ic_choose_after_sale_img);

                holder.delete.setVisibility(View.INVISIBLE);
                holder.delete.setEnabled(false);
                holder.itemView.setEnabled(true);
            }
            // The delete listener is also set on the add cell, where the icon is invisible and
            // disabled and so cannot fire it.
            holder.onDeleteClick(position);
        }
        holder.onAddClick(position);
    }

    @NonNull
    @Override
    public AfterSaleEditProblemPicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_after_sale_edit_problem_pic, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img_delete)
        ImageView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onAddClick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With status true, the tap opens the stored picture full size. Otherwise only
                    // the enabled add cell gets here, and the tap asks the listener to add a
                    // picture.
                    if (status) {
                        //查看
                        ShowImgActivity.ActionStart(context, "https://image.shop.example/upload" + pics.get(position));
                    } else {
                        listener.onAddPic();
                    }
                }
            });
        }

        public void onDeleteClick(int position) {
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position used is the one captured at bind time; the notifications below
                    // realign the cells with the shortened list.
                    pics.remove(position);
                    notifyItemRemoved(position);
                    // At maxSize no add cell was shown; with one picture fewer it comes back.
                    if (pics.size() == maxSize - 1) {
                        notifyItemInserted(pics.size());
                    }
                    // Later cells shift down and must be rebound with their new positions. For
                    // example, deleting index 0 of 3 leaves 2 pictures, so cells 0 and 1 are
                    // rebound and an add cell is inserted at 2. When the last picture is removed,
                    // nothing needs rebinding.
                    if (position != (pics.size())) {
                        notifyItemRangeChanged(position, pics.size() - position);
                    }

                }
            });
        }
    }


    /**
     * Called when the add cell is tapped in edit mode; the implementer supplies the new picture.
     */
    public interface onAddPicListener {
        public void onAddPic();
    }

}
