/*
 * Shows a single-choice list of credential types; each row has a name, two images and a check
 * mark. The adapter keeps the caller's list by reference, and the items' select flags are the only
 * selection state. A row tap sets the tapped item's flag, clears every other flag, marks all rows
 * for rebinding and then tells the listener. onBindViewHolder fills a row and attaches its click
 * handler again on each bind, so the handler uses the position from the latest bind.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvatix.meimiaomiao.R;

import java.util.List;

public class SocialCredentialTypeAdapter extends RecyclerView.Adapter<SocialCredentialTypeAdapter.ViewHolder> {

    /**
     * This is the caller's list, not a copy, and row clicks change the items' select flags in
     * place.
     */
    private List<CredentialType> credentialTypeList;
    private Context context;
    private onTypeSelectListener listener;

    public SocialCredentialTypeAdapter(Context context, List<CredentialType> credentialTypeList, onTypeSelectListener listener) {
        this.context = context;
        this.credentialTypeList = credentialTypeList;
        this.listener = listener;
    }


    /**
     * Data for one row: the display name, two image resource ids that Glide loads, and whether
     * this row is the chosen one.
     */
    public static class CredentialType {
        private String name;
        private int resId1;
        private int resId2;
        private boolean select;

        public CredentialType() {
        }

        public CredentialType(String name, int resId1, int resId2, boolean select) {
            this.name = name;
            this.resId1 = resId1;
            this.resId2 = resId2;
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getResId1() {
            return resId1;
        }

        public void setResId1(int resId1) {
            this.resId1 = resId1;
        }

        public int getResId2() {
            return resId2;
        }

        public void setResId2(int resId2) {
            this.resId2 = resId2;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }


    public interface onTypeSelectListener {
        /**
         * type is the 1-based row position; tapping the first row reports type 1 together with
         * that row's name.
         */
        void onTypeSelected(int type, String name);
    }


    @Override
    public int getItemCount() {
        return credentialTypeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txt.setText(credentialTypeList.get(position).getName());
        Glide.with(context).load(credentialTypeList.get(position).getResId1()).into(holder.img1);
        Glide.with(context).load(credentialTypeList.get(position).getResId2()).into(holder.img2);
        // The check icon comes from the select flag, so the rebind after notifyDataSetChanged
        // shows the new choice.
        if (credentialTypeList.get(position).isSelect()) {
            holder.imgCheck.setImageResource(R.mipmap.ic_check_s);
        } else {
            holder.imgCheck.setImageResource(R.mipmap.ic_check);
        }
        holder.onItemCLick(position);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_credential_type, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.txt)
        TextView txt;
        @BindView(R.id.img_1)
        ImageView img1;
        @BindView(R.id.img_2)
        ImageView img2;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        public void onItemCLick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks every item so that only the tapped one stays selected; with three
                    // items and position 1 tapped, the flags become false, true, false.
                    for (int i = 0; i < credentialTypeList.size(); i++) {
                        if (i == position) {
                            credentialTypeList.get(i).setSelect(true);
                        } else {
                            credentialTypeList.get(i).setSelect(false);
                        }
                    }
                    // All rows are marked for rebinding before the listener is called.
                    notifyDataSetChanged();
                    listener.onTypeSelected(position + 1, credentialTypeList.get(position).getName());
                }
            });
        }
    }


}
