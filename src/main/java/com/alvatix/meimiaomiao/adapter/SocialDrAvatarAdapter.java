/*
 * Shows doctors as avatar cells, each with a circular photo and a verified badge, and has no click
 * handling. The list is held by reference, and binding can write back into its items.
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
import com.alvatix.meimiaomiao.entity.SocialDr;
import com.alvatix.meimiaomiao.manager.GlideManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SocialDrAvatarAdapter extends RecyclerView.Adapter<SocialDrAvatarAdapter.ViewHolder> {

    private Context context;
    private List<SocialDr> doctors;

    public SocialDrAvatarAdapter(Context context, List<SocialDr> doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null avatar is replaced with an empty string in the shared item itself. The URL below
        // then becomes just the fixed prefix instead of ending in the text "null".
        if (doctors.get(position).getAvatar() == null) {
            doctors.get(position).setAvatar("");
        }

        if (doctors.get(position).isAuth()) {
            holder.imgAuthed.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space in the cell for unverified doctors.
            holder.imgAuthed.setVisibility(View.INVISIBLE);
        }

        // Builds the URL the same way as the doctor list, fixed image host prefix plus stored
        // avatar path, with head_default passed to GlideManager.
        GlideManager.getInstance().loadImgError(context, "https://image.app-server.example/upload" + doctors.get(position).getAvatar(), holder.img, R.mipmap.head_default);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_dr_avatar, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.img_authed)
        ImageView imgAuthed;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
