/*
 * Shows picture paths followed by one add slot, with at most 10 cells in total. Picture cells load
 * their image through GlideManager and show a delete button. The trailing slot shows a
 * choose-image icon and forwards taps to onAddPic. A delete removes the path from the list the
 * adapter was given, then sends removal, insertion and range notifications so the cells stay in
 * step with getItemCount.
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
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class ToothPicAdapter extends RecyclerView.Adapter<ToothPicAdapter.ViewHolder> {
    private List<String> pics;
    private Context context;
    private onAddPicListener listener;

    public ToothPicAdapter(Context context, List<String> pics, onAddPicListener listener) {
        this.pics = pics;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 3 paths give 4 cells with the add slot at position 3. With 10 or more paths
        // the count is capped at 10 and no add slot is shown, so paths past index 9 never appear.
        if (pics.size() < 10) {
            return pics.size() + 1;
        }
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull ToothPicAdapter.ViewHolder holder, int position) {
        if (position < pics.size()) {
            GlideManager.getInstance().loadImg(context, pics.get(position), holder.img);
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setEnabled(true);
            // The cell is disabled so that a touch on a picture does not fire the add listener,
            // which is set on every cell.
            holder.itemView.setEnabled(false);
        } else {
            holder.img.setImageResource(R.mipmap.icon_choose_img);
            holder.delete.setVisibility(View.INVISIBLE);
            holder.delete.setEnabled(false);
            holder.itemView.setEnabled(true);
        }
        // Both listeners are installed on every cell. The enabled states set above decide which of
        // them can fire.
        holder.onAddClick(position);
        holder.onDeleteClick(position);
    }

    @NonNull
    @Override
    public ToothPicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tooth_pic, parent, false);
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
                    // The position argument is not used here, because any tap on the add slot asks
                    // for a new picture.
                    listener.onAddPic();
                }
            });
        }

        public void onDeleteClick(int position) {
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cell's position at the tap, not at its bind: a second tap before the next
                    // layout finds the cell already removed and does nothing.
                    int pos = getBindingAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    pics.remove(pos);
                    notifyItemRemoved(pos);
                    // At 10 pictures no add slot was shown; with one picture fewer it comes back.
                    if (pics.size() == 9) {
                        notifyItemInserted(pics.size());
                    }
                    // Cells after the removed one shift down, so they are rebound at their new
                    // positions; removing the last picture needs no range update.
                    if (pos != pics.size()) {
                        // Example: with 10 pictures, deleting index 4 leaves 9. That removes cell
                        // 4, inserts the add slot at 9 and rebinds cells 4 to 8.
                        notifyItemRangeChanged(pos, pics.size() - pos);
                    }
                }
            });
        }
    }

    /**
     * The only callback, fired by a tap on the trailing add slot.
     */
    public interface onAddPicListener {
        void onAddPic();
    }


}
