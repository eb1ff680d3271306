/*
 * Lists morning-post audio items in a RecyclerView and reports taps to an audioPlayListener. An
 * optional header view takes the place of row 0: getItemViewType marks it TYPE_HEADER,
 * onCreateViewHolder wraps the header view itself, and onBindViewHolder and both click handlers
 * skip position 0 while a header is set. Each normal row shows title, play count, length, creation
 * date and a watched label, and its icon and title colour follow the item's isPlay and isWatched
 * flags. Adapter positions index the audio list directly.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.MorningPostBean;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.text.DecimalFormat;
import java.util.List;

public class MorningPostAdapter extends RecyclerView.Adapter<MorningPostAdapter.ViewHolder> {
    private Context context;

    /**
     * May be null; taps are then ignored.
     */
    private audioPlayListener listener;
    private List<MorningPostBean.MorningPostAudio> audios;


    public MorningPostAdapter(Context context,List<MorningPostBean.MorningPostAudio> audios, audioPlayListener listener) {
        this.context = context;

        this.audios=audios;
        this.listener=listener;
    }


    @Override
    public int getItemCount() {
        return audios.size();
    }
    /**
     * There are only two view types, and any type other than TYPE_HEADER is built as a normal row.
     */
    public static final int TYPE_HEADER=0;
    public static final int TYPE_NORMAL=2;
    private View mHeaderView;


    @Override
    public int getItemViewType(int position) {
        if(mHeaderView==null){
            return TYPE_NORMAL;
        }
        if(position==0){
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }
    public View getmHeaderView(){
        return mHeaderView;
    }
    /**
     * The header takes the slot of row 0 without changing the count, so a change at 0 is signalled.
     */
    public void setmHeaderView(View headerView) {
        this.mHeaderView = headerView;

        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The header holder has no bound child views, so nothing is written to it.
        if(mHeaderView!=null&&position<=0){
            return;
        }
        MorningPostBean.MorningPostAudio audio=audios.get(position);
        holder.txtAudioTitle.setText(audio.getVideoName());
        holder.txtPlayNum.setText(String.valueOf(audio.getPlayCount()));

        DecimalFormat decimalFormat=new DecimalFormat("0.0");

        // getDuration() is multiplied by 1000 before formatting, so 90 becomes 90000.
        holder.txtAudioLength.setText(ToothUtil.msToString(audio.getDuration()*1000));

        // Shows the date only, in yyyy-MM-dd form, taken from the bean's creation time.
        holder.txtAudioTime.setText(TimeUtil.getDateTimeString(audio.getCreateTime(),"yyyy-MM-dd"));

        holder.txtAudioStatus.setText((audio.isWatched()? "已播放":""));

        // The icon is chosen from isPlay on every bind, so a recycled row never keeps the previous
        // item's image.
        Glide.with(context).load(audio.isPlay()? R.drawable.audio_play:R.mipmap.ic_morningpost_audio_not_play)
                .into(holder.imgPlayerStatus);


        // Playing wins over watched: an item that is both playing and watched shows colorPrimary,
        // watched alone gives text_color_656565, and neither gives text_color_282828.
        holder.txtAudioTitle.setTextColor((audio.isPlay()? context.getResources().getColor(R.color.colorPrimary):
                (audio.isWatched()?context.getResources().getColor(R.color.text_color_656565):context.getResources().getColor(R.color.text_color_282828))));

        holder.txtAudioTitle.setSelected(audio.isPlay());

        // The listeners are reattached on every bind, so they capture this row's current position.
        holder.onItemClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // The header view itself becomes the holder's itemView instead of an inflated row layout.
        if(mHeaderView!=null&&viewType==TYPE_HEADER){
            return new ViewHolder(mHeaderView,viewType);
        }
        v = LayoutInflater.from(context).inflate(R.layout.item_morning_post, parent, false);

        return new ViewHolder(v,viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_player_status)
        ImageView imgPlayerStatus;
        @BindView(R.id.txt_audio_title)
        TextView txtAudioTitle;
        @BindView(R.id.txt_play_num)
        TextView txtPlayNum;
        @BindView(R.id.txt_audio_length)
        TextView txtAudioLength;
        @BindView(R.id.txt_audio_time)
        TextView txtAudioTime;
        @BindView(R.id.txt_audio_status)
        TextView txtAudioStatus;

        public ViewHolder(View view, int type) {
            super(view);
            // Header holders skip ButterKnife binding, so their view fields stay null.
            if(type==TYPE_HEADER){
                return;
            }
            ButterKnife.bind(this, view);
        }

        /**
         * Both listeners pass the audio's original URL. The third argument is true for a tap on
         * the whole row and false for a tap on the status icon.
         */
        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With a header set, position 0 is the header and is ignored in both listeners.
                    if(mHeaderView!=null&&position<=0){
                        return;
                    }

                    if(listener!=null){
                        listener.onPlay(position,audios.get(position).getOrigUrl(),true);
                    }
                }
            });
            imgPlayerStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mHeaderView!=null&&position<=0){
                        return;
                    }
                    if(listener!=null){
                        listener.onPlay(position,audios.get(position).getOrigUrl(),false);
                    }
                }
            });


        }
    }

    /**
     * Callback for play requests. isOnBindingView tells which view was tapped, as set in
     * onItemClick.
     */
    public interface audioPlayListener{
        void onPlay(int position,String url,boolean isOnBindingView);
    }


}
