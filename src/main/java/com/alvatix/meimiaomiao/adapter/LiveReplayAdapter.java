/*
 * Lists recorded replay files below an optional header in a RecyclerView: position 0 is held for
 * the header, and position p shows files[p-1] with its start time, title and cover picture.
 * Tapping a row opens LiveReplayActivity with that file's play address when the address is
 * non-empty. setFiles swaps the list without notifying the adapter, so a redraw needs a separate
 * notify call.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.LiveReplayActivity;
import com.alvatix.meimiaomiao.entity.LiveUserInfo;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LiveReplayAdapter extends RecyclerView.Adapter<LiveReplayAdapter.ViewHolder> {
    private List<LiveUserInfo.FileListBean> files;
    private Context context;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 2;
    private View mHeaderView;

    public LiveReplayAdapter(Context context, List<LiveUserInfo.FileListBean> files) {
        this.context = context;
        this.files = files;
    }

    public List<LiveUserInfo.FileListBean> getFiles() {
        return files;
    }

    public void setFiles(List<LiveUserInfo.FileListBean> files) {
        this.files = files;
    }

    @Override
    public int getItemCount() {
        // Always one more than the file count, for the position-0 slot; an empty list still gives
        // 1.
        return files.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With no header view, position 0 reports TYPE_NORMAL and gets a row layout that
        // onBindViewHolder leaves unfilled.
        if(mHeaderView == null)
            return TYPE_NORMAL;
        if(position == 0)
            return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    public View getmHeaderView() {
        return mHeaderView;
    }
    /**
     * The header slot is already included in getItemCount, so the header is announced as a change.
     */
    public void setmHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemChanged(0);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(position > 0) {
            // Concatenating with an empty string turns the start time into text; position 1 shows
            // files.get(0).
            holder.txtTime.setText("" + files.get(position-1).getStime());
            holder.txtTitle.setText(files.get(position-1).getTitle());
            // The cover path is appended to a fixed base address before the image is loaded.
            GlideManager.getInstance().loadImgError(context, "https://images.example/upload" + files.get(position-1).getPicturePath(), holder.img, R.drawable.icon_loading_text_large);
            holder.onItemClick(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // The header holder wraps the supplied view; other rows inflate item_live_replay without
        // attaching it to parent.
        if(mHeaderView != null && viewType == TYPE_HEADER){
            holder = new ViewHolder(mHeaderView, viewType);
        } else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_replay, parent, false);
            holder = new ViewHolder(view, viewType);
        }
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_time)
        TextView txtTime;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // The header view has none of the row ids, so binding is skipped for it.
            if(viewType == TYPE_HEADER)
                return;
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The range check reads files at tap time, which may be a list set later
                    // through setFiles rather than the list used at bind time.
                    if(position >= 1 && position<= files.size()) {
                        String localUrl = files.get(position - 1).getUrl();
                        //播放地址为空时，不进行跳转
                        if (!TextUtils.isEmpty(localUrl))
                            LiveReplayActivity.ActionStart(context, localUrl);
                    }
                }
            });
        }
    }
}
