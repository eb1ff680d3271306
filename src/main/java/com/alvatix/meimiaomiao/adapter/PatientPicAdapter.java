/*
 * Shows a grid or list of patient pictures. Each entry is a path, optionally followed by a
 * separator character and a title. onBindViewHolder splits the entry, loads the path through
 * GlideManager and shows the title only when it is real. Tapping a row rebuilds bigPics with every
 * entry's path and opens CheckImgNoScanActivity at the tapped position. That way the viewer can
 * page through all pictures.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgNoScanActivity;

import java.util.ArrayList;
import java.util.List;

public class PatientPicAdapter extends RecyclerView.Adapter<PatientPicAdapter.ViewHolder> {

    private List<String> pics;
    private Context context;

    /**
     * Reused across taps; it is cleared and refilled on each click rather than reallocated.
     */
    private List<String> bigPics = new ArrayList<>();

    public PatientPicAdapter(Context context, List<String> pics) {
        this.pics = pics;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The delete icon is always hidden in this adapter; INVISIBLE keeps its space in the
        // layout.
        holder.imgDelete.setVisibility(View.INVISIBLE);
        String s = pics.get(position);
        Log.d("lgh", "onBindViewHolder:  url  " + s);
        String title = "";
        // Splitting "path●title" gives s = "path" and title = "title". An entry with no separator
        // keeps the whole string as the path. Any text after a second separator is ignored.
        String[] tempList = s.split("●");
        if (tempList.length > 1) {
            s = tempList[0];
            title = tempList[1];
        } else {
            s = tempList[0];
        }
        Log.d("lgh", "onBindViewHolder:  pic  " + s);
        GlideManager.getInstance().loadImgError(context, "https://image.example/upload" + s, holder.img, R.drawable.icon_loading_text_large);
        holder.editTitle.setText(TextUtils.isEmpty(title) ? "无标题" : title);
        // The placeholder title is stored in the field but then hidden. A real title sets
        // visibility back to VISIBLE, so a recycled holder that was hidden shows it again.
        if (TextUtils.isEmpty(title) || title.equals("无标题")) {
            holder.editTitle.setVisibility(View.INVISIBLE);
        } else {
            holder.editTitle.setVisibility(View.VISIBLE);
            holder.editTitle.setText(title);
            // A real title is made non-focusable, so the EditText acts as a read-only label.
            holder.editTitle.setFocusable(false);
            holder.editTitle.setFocusableInTouchMode(false);
        }
        holder.onItemClick(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_patient_pic, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.et_item_patient_pic_titile)
        EditText editTitle;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every entry is stripped to its path, so titles are never passed to the
                    // viewer.
                    bigPics.clear();
                    for (String s : pics) {
                        String pic = s;
                        pic = pic.split("●")[0];
                        bigPics.add(pic);
                    }
                    // The tapped row's position is also its index in bigPics, since both follow
                    // the order of pics.
                    CheckImgNoScanActivity.ActionStart(context, bigPics, position);
                }
            });
        }
    }
}
