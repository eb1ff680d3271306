/*
 * Shows first-level study categories, each with a name and a logo, and sends a tap either to a web
 * page or to a category screen. onCreateViewHolder inflates the item layout, and the ViewHolder
 * binds img and txt through ButterKnife. onBindViewHolder then fills those views from the list
 * entry and attaches a click listener for that position. The constructor keeps the caller's list
 * itself rather than a copy, so getItemCount and the bindings read whatever that list holds at the
 * time.
 */
package com.alvatix.meimiaomiao.module.study.adapter;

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
import com.alvatix.meimiaomiao.entity.study.StudyHomeBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.module.study.StudyTypeMoreActivity;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class StudyTypeAdapter extends RecyclerView.Adapter<StudyTypeAdapter.ViewHolder> {

    private Context context;
    private List<StudyHomeBean.OneLevelListBean> typesBeanList;

    public StudyTypeAdapter(Context context, List<StudyHomeBean.OneLevelListBean> typesBeanList) {
        this.context = context;
        this.typesBeanList = typesBeanList;
    }

    @Override
    public int getItemCount() {
        return typesBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudyHomeBean.OneLevelListBean typesBean = typesBeanList.get(position);
        holder.txt.setText(typesBean.getOneLevelName());
        // The logo path is made absolute by ToothUtil.fullPicUrl, and the loading drawable is
        // shown if the image fails to load.
        GlideManager.getInstance().loadImgError(context, ToothUtil.fullPicUrl(typesBean.getLogo()), holder.img, R.drawable.icon_loading_text_large);
        // Each bind replaces the item view's click listener, so a recycled holder does not keep
        // the listener from its previous row.
        holder.onItemCLick(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_social_study_type, parent, false);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.txt)
        TextView txt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This comes after super so that itemView exists, and it fills img and txt from that
            // view.
            ButterKnife.bind(this, itemView);
        }

        public void onItemCLick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is looked up in the adapter's list when the tap happens, not when
                    // the row is bound.
                    StudyHomeBean.OneLevelListBean typesBean = typesBeanList.get(position);
                    // A non-empty link takes priority and opens the web page activity with its
                    // title bar shown. Only when the link is empty does a non-empty id open the
                    // category list. If both are empty, the tap does nothing.
                    if (!TextUtils.isEmpty(typesBean.getLink())) {
                        Intent intent = new Intent(context, FourOralActivity.class);
                        intent.putExtra("isShowTitle", true);
                        intent.putExtra("title", typesBean.getOneLevelName());
                        intent.putExtra("link", typesBean.getLink());
                        context.startActivity(intent);
                    } else if (!TextUtils.isEmpty(typesBean.getId())) {
                        // The category name becomes the screen title, and the id and the live flag
                        // select which courses that screen loads.
                        StudyTypeMoreActivity.ActionStart(context, typesBean.getOneLevelName(), typesBean.getId(),typesBean.getIsLive());
                    }
                }
            });
        }

    }


}
