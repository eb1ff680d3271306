/*
 * Feeds a RecyclerView with live rooms: position 0 is reserved for an optional header view, and
 * each later position p shows datas[p-1] with the host name, viewer count, follow icon, cover,
 * avatar and title. For a room that is not live but has a future start time, binding starts a
 * CountDownTimer that rewrites the row's status text every second and switches to the streaming
 * icon when it ends. These timers are tracked in countDownMap so that cancelAllTimers can stop
 * them. Row taps and follow-button taps are routed to the onEnterRoomListener supplied at
 * construction.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.LiveHomeInfo;
import com.alvatix.meimiaomiao.live.ToastHelper;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 直播主界面 adapter
 */
public class LiveMainAdapter extends RecyclerView.Adapter<LiveMainAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 2;
    private List<LiveHomeInfo> datas;
    private Context context;
    private View mHeaderView;
    private onEnterRoomListener listener;
    /**
     * Row timers keyed by the hash code of the row's status TextView, so a recycled holder's new
     * timer replaces its old entry instead of adding another one.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public LiveMainAdapter(Context context, List<LiveHomeInfo> datas, onEnterRoomListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
        countDownMap = new SparseArray<>();
    }

    /**
     * Stops each timer still held in countDownMap; the entries themselves stay in the map.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // The size is read once, which works because nothing adds to or removes from the map
        // inside the loop.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is always counted for position 0, whether or not a header view is set;
        // with 5 rooms this returns 6.
        return datas.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header view, position 0 also reports TYPE_NORMAL, so it gets an inflated row
        // that onBindViewHolder does not fill.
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
     * Announces the header as a change at 0, since getItemCount already counted that slot.
     */
    public void setmHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            // Position 0 is the header slot and is skipped; position 3, for example, binds
            // datas.get(2).
            if (position > 0) {
                LiveHomeInfo info = datas.get(position - 1);
                holder.txtUserName.setText(info.getUserName());
                holder.txtNum.setText("" + info.getNumberUser());
                // A recycled holder may still carry the timer of the room it showed before;
                // cancelling it first keeps that timer from overwriting this row's status text.
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                //1是正在直播
                if (info.getStatus() == 1 || info.getStatus() == 3) {
                    holder.txtStatus.setVisibility(View.INVISIBLE);
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    GlideManager.getInstance().loadImgResource(context, R.mipmap.streaming, holder.imgStatus);
                } else {
                    //非正在直播，判断是否有时间 status,没有时间不显示，小于当前系统时间不显示
                    if (info.getLtime() > 0 && (info.getLtime() - System.currentTimeMillis()) > 0) {
                        long l = info.getLtime() - System.currentTimeMillis();
                        holder.countDownTimer = new CountDownTimer(l, 1000) {
                            @Override
                            public void onTick(long l) {
                                // l here is the remaining time in milliseconds, which is formatted
                                // for display after the start label.
                                holder.txtStatus.setVisibility(View.VISIBLE);
                                holder.imgStatus.setVisibility(View.INVISIBLE);
                                holder.txtStatus.setText("开播：" + TimeUtil.getElapseTimeForShow(l));
                            }

                            @Override
                            public void onFinish() {
                                holder.txtStatus.setVisibility(View.INVISIBLE);
                                holder.imgStatus.setVisibility(View.VISIBLE);
                                GlideManager.getInstance().loadImgResource(context, R.mipmap.streaming, holder.imgStatus);
                            }
                        }.start();
                        // Stored so that cancelAllTimers can reach it; because the key comes from
                        // the status view, each on-screen holder has at most one entry.
                        countDownMap.put(holder.txtStatus.hashCode(), holder.countDownTimer);
                    } else {
                        // No start time, or a start time already in the past, hides both status
                        // views.
                        holder.txtStatus.setVisibility(View.INVISIBLE);
                        holder.imgStatus.setVisibility(View.INVISIBLE);
                    }
                }
                // A true user status shows the followed icon, and false shows the add-follow icon.
                holder.txtFollow.setImageResource(info.isUserStatus() ? R.mipmap.ic_live_followed : R.mipmap.ic_live_add_follow);
                // The cover and avatar paths are each appended to the same fixed base address
                // before they are loaded into the row.
                GlideManager.getInstance().loadImgError(context, "https://images.example/upload" + info.getPicturePath(), holder.img, R.drawable.icon_loading_text_large);
                GlideManager.getInstance().loadImgError(context, "https://images.example/upload" + info.getAvatar(), holder.imgAvatar, R.drawable.icon_app);
                holder.txtTitle.setText(info.getName());
                // Click listeners are reattached on every bind so that they capture this bind's
                // position.
                holder.onItemClick(position);
            }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // The header holder wraps the supplied view itself; other rows inflate item_live_main
        // without attaching it to parent, because RecyclerView attaches the view.
        if(mHeaderView != null && viewType == TYPE_HEADER){
            holder = new ViewHolder(mHeaderView, viewType);
        } else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_main, parent, false);
             holder = new ViewHolder(view, viewType);
        }
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;
        @BindView(R.id.txt_user_name)
        TextView txtUserName;
        @BindView(R.id.txt_follow)
        ImageView txtFollow;
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.img_num_hot)
        ImageView imgNumHot;
        @BindView(R.id.txt_num)
        TextView txtNum;
        @BindView(R.id.ll_num)
        LinearLayout llNum;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        /**
         * Timer that drives this row's countdown, or null if none was started; kept on the holder
         * so that a rebind can cancel it.
         */
        public CountDownTimer countDownTimer;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // The header view has none of the row ids, so binding is skipped and its view fields
            // stay null.
            if(viewType == TYPE_HEADER)
                return;
            ButterKnife.bind(this, itemView);
        }

        /**
         * position is fixed at bind time, while datas is read at tap time, so the range check is
         * made against the list as it is when the tap happens.
         */
        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("#####", "click livemain");
                    if (position>=1 && position <= datas.size()) {
                        listener.onEnterRoom(datas.get(position -1).getCid(), datas.get(position-1).getUserId(), datas.get(position-1).getStatus());
                    } else {
                        // A position outside 1 to datas.size() only shows a toast.
                        ToastHelper.showToast(context, "wrong position");
                    }
                }
            });
            txtFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(position>=1 && position<= datas.size()) {
                        // Passes the host id and the follow flag as they stand in datas at tap
                        // time.
                        listener.onFollow(datas.get(position -1).getUserId(), datas.get(position -1).isUserStatus());
                    }
                }
            });
        }
    }

    /**
     * Callbacks for row taps (room cid, host user id and status) and follow-button taps (host id
     * and current follow flag).
     */
    public interface onEnterRoomListener {
        void onEnterRoom(String cid, String uID, int status);
        void onFollow(String uid, boolean isFollow);
    }
}
