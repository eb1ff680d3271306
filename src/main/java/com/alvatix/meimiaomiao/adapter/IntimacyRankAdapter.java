/*
 * Shows a live intimacy ranking. onBindViewHolder takes the user at each list index and fills the
 * name, the avatar, the IntimacyView through setUpPoint and the total score. It derives the
 * displayed rank from the index, so the order of datas alone decides the ranking and who gets a
 * crown. The first three positions get their own colours and crown images, and the rest share a
 * neutral style.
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

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.LiveIntimacyRank;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.widget.IntimacyView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class IntimacyRankAdapter extends RecyclerView.Adapter<IntimacyRankAdapter.ViewHolder> {

    private Context context;
    private List<LiveIntimacyRank.LiveRankUser> datas;

    public IntimacyRankAdapter(Context context, List<LiveIntimacyRank.LiveRankUser> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        LiveIntimacyRank.LiveRankUser entity = datas.get(position);

        holder.txtName.setText(entity.getName());
        // The avatar value is appended directly to the upload base URL, with no size placeholder
        // replaced.
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + entity.getAvatar(), holder.imgAvatar, R.drawable.icon_app);

        holder.intimacy.setUpPoint(entity.getIntimacy());
        // Concatenating with "" gives a String, so setText never treats the number as a resource
        // id.
        holder.txtScore.setText(""+entity.getTotalIntimacy());
        // Pads ranks below 10 to two digits: index 0 gives "01", index 8 gives "09", and index 9
        // gives "10".
        holder.txtPosition.setText((position + 1) < 10 ? "0" + (position + 1) : "" + (position + 1));

        // Every branch sets all three colours, so a recycled holder that last showed a top-three
        // row does not keep that colour.
        if (position == 0) {
            holder.txtPosition.setTextColor(context.getResources().getColor(R.color.live_rank_1));
            holder.txtScore.setTextColor(context.getResources().getColor(R.color.live_rank_1));
            holder.imgAvatar.setBorderColor(context.getResources().getColor(R.color.live_rank_1));
            holder.imgCrown.setImageResource(R.mipmap.live_crown_1);
        } else if (position == 1) {
            holder.txtPosition.setTextColor(context.getResources().getColor(R.color.live_rank_2));
            holder.txtScore.setTextColor(context.getResources().getColor(R.color.live_rank_2));
            holder.imgAvatar.setBorderColor(context.getResources().getColor(R.color.live_rank_2));
            holder.imgCrown.setImageResource(R.mipmap.live_crown_2);
        } else if (position == 2) {
            holder.txtPosition.setTextColor(context.getResources().getColor(R.color.live_rank_3));
            holder.txtScore.setTextColor(context.getResources().getColor(R.color.live_rank_3));
            holder.imgAvatar.setBorderColor(context.getResources().getColor(R.color.live_rank_3));
            holder.imgCrown.setImageResource(R.mipmap.live_crown_3);
        } else {
            holder.txtPosition.setTextColor(context.getResources().getColor(R.color.text_color_282828));
            holder.txtScore.setTextColor(context.getResources().getColor(R.color.text_color_282828));
            holder.imgAvatar.setBorderColor(context.getResources().getColor(R.color.transparent));
        }

        // INVISIBLE rather than GONE keeps the crown's space in the layout for positions 3 and up.
        holder.imgCrown.setVisibility(position < 3 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_intimacy_rank, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * ButterKnife.bind fills these fields by the annotated ids through
     * IntimacyRankAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_position)
        TextView txtPosition;
        @BindView(R.id.txt_score)
        TextView txtScore;
        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;
        @BindView(R.id.intimacy)
        IntimacyView intimacy;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.img_crown)
        ImageView imgCrown;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
