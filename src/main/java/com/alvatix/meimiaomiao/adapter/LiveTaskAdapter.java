/*
 * Shows live tasks in a RecyclerView, one row per entry, with no header slot. Each row sets an
 * icon chosen by the task's 1-based pic number, an HTML-formatted description, an explanation, and
 * an action button whose look and enabled state depend on whether its text is the completed label.
 * Button taps are dispatched by row position to the DialogLiveIntimacy.LiveIntimacyActionListener
 * given at construction, so what a tap does depends on the order of the tasks list.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.dialog.DialogLiveIntimacy;
import com.alvatix.meimiaomiao.entity.LiveTaskEntity;

import java.util.List;

/**
 * 直播任务列表 adapter
 */
public class LiveTaskAdapter extends RecyclerView.Adapter<LiveTaskAdapter.ViewHolder> {
    private Context context;
    private List<LiveTaskEntity> tasks;
    private DialogLiveIntimacy.LiveIntimacyActionListener listener;

    public LiveTaskAdapter(Context context, List<LiveTaskEntity> tasks, DialogLiveIntimacy.LiveIntimacyActionListener listener) {
        this.context = context;
        this.tasks = tasks;
        this.listener = listener;
    }

    /**
     * Task icons indexed by pic number: pic n uses entry n-1, so pic values 1 to 10 map to an
     * icon.
     */
    private int[] mipmaps = {R.mipmap.live_task_1,
    R.mipmap.live_task_2,
    R.mipmap.live_task_3,
    R.mipmap.live_task_4,
    R.mipmap.live_task_5,
    R.mipmap.live_task_6,
    R.mipmap.live_task_7,
    R.mipmap.live_task_8,
    R.mipmap.live_task_9,
    R.mipmap.live_task_10};

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // pic 4 selects mipmaps[3]; a pic of 0, a negative pic or a pic above 10 skips
        // setImageResource, so a recycled row keeps the icon it showed before.
        if (tasks.get(position).getPic() > 0) {
            if (tasks.get(position).getPic() <= mipmaps.length) {
                holder.img.setImageResource(mipmaps[tasks.get(position).getPic() - 1]);
            }
        }
        // desc is parsed as HTML, so any markup in it is rendered as styled text.
        holder.txt.setText(Html.fromHtml(tasks.get(position).getDesc()));
        holder.txtIntro.setText(tasks.get(position).getExplanation());
        // An empty or null action text hides the button.
        holder.btn.setVisibility(TextUtils.isEmpty(tasks.get(position).getActionTxt()) ? View.GONE : View.VISIBLE);
        holder.btn.setText(tasks.get(position).getActionTxt());
        // For the completed label "已完成", the background is removed (resource 0), the text turns
        // gray and the button is disabled; any other text gets the yellow background and white
        // text, and the button is enabled.
        holder.btn.setBackgroundResource(TextUtils.equals("已完成", tasks.get(position).getActionTxt()) ?
                0 : R.drawable.bg_yellow_btn);
        holder.btn.setTextColor(TextUtils.equals("已完成", tasks.get(position).getActionTxt()) ?
                context.getResources().getColor(R.color.text_color_656565) : Color.WHITE);
        holder.btn.setEnabled(!TextUtils.equals("已完成", tasks.get(position).getActionTxt()));
        // The listener is reattached on every bind so that it captures this row's position.
        holder.onItemCLick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_task, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.btn)
        TextView btn;
        @BindView(R.id.txt)
        TextView txt;
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 按任务位置分发按钮动作：0、1、9 打开购物车，2 关注，3 发表评论，5 分享
         */
        public void onItemCLick(final int position) {
            // The action depends on row position, not on task content; positions 4, 6, 7, 8 and
            // anything above 9 do nothing, and a button disabled for a completed task does not
            // deliver this click.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(position == 0 || position == 1) {
                        listener.onShowCart();
                        return;
                    }
                    if(position == 2) {
                        listener.onFollow();
                        return;
                    }
                    if(position == 3) {
                        listener.onShowInput();
                        return;
                    }
                    if (position == 5) {
                        listener.onShowShare();
                        return;
                    }
                    if (position == 9) {
                        listener.onShowCart();
                        return;
                    }
                }
            });
        }
    }
}
