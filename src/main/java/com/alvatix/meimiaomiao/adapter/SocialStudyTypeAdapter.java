/*
 * Shows top-level social-study categories (SocialStudyNewHome.OneLevelListBean) as items with an
 * icon and a name, and sends a tap to one of two screens. onBindViewHolder sets the name, loads
 * the logo through GlideManager and attaches the click handler for that position. A tap opens
 * FourOralActivity when the item has a link, otherwise opens SocialStudyFilterActivity when it has
 * an id, and otherwise does nothing.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.SocialStudyFilterActivity;
import com.alvatix.meimiaomiao.entity.SocialStudyNewHome;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class SocialStudyTypeAdapter extends RecyclerView.Adapter<SocialStudyTypeAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference as passed in. Item count, binding and clicks all read it
     * directly.
     */
    private List<SocialStudyNewHome.OneLevelListBean> typesBeanList;

    public SocialStudyTypeAdapter(Context context, List<SocialStudyNewHome.OneLevelListBean> typesBeanList) {
        this.context = context;
        this.typesBeanList = typesBeanList;
    }

    @Override
    public int getItemCount() {
        return typesBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SocialStudyTypeAdapter.ViewHolder holder, int position) {

        SocialStudyNewHome.OneLevelListBean bean = typesBeanList.get(position);

        holder.txt.setText(bean.getOneLevelName());
        // ToothUtil.fullPicUrl builds a full URL from the bean's logo path before loading, and
        // icon_loading_text_large is passed to loadImgError with it.
        GlideManager.getInstance().loadImgError(context, ToothUtil.fullPicUrl(bean.getLogo()), holder.img, R.drawable.icon_loading_text_large);

        holder.onItemCLick(position);
    }

    @NonNull
    @Override
    public SocialStudyTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_study_type, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.txt)
        TextView txt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemCLick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is read from the list again when the tap happens rather than kept
                    // from bind time.
                    SocialStudyNewHome.OneLevelListBean bean = typesBeanList.get(position);
                    // A non-empty link takes priority: the item opens FourOralActivity with its
                    // name as title and the link as extras. The return stops the id branch from
                    // also running.
                    if (!TextUtils.isEmpty(bean.getLink())){
                        Intent intent = new Intent(context, FourOralActivity.class);
                        intent.putExtra("title", bean.getOneLevelName());
                        intent.putExtra("link",bean.getLink());
                        context.startActivity(intent);
                        return;
                    }
                    // Without a link, an item needs a non-empty id to open the filter screen, with
                    // "-1" as the last argument. An item with neither a link nor an id ignores the
                    // tap.
                    if (!TextUtils.isEmpty(bean.getId()))
                        SocialStudyFilterActivity.ActionStart(context,bean.getOneLevelName(),bean.getId(),"-1");
                }
            });
        }

    }


}
