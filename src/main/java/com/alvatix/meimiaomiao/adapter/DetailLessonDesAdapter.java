/*
 * Shows a list of strings as name and description rows, splitting each entry at its colons so the
 * first part goes to txtName and the second to txtDes.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

import java.util.List;

public class DetailLessonDesAdapter extends RecyclerView.Adapter<DetailLessonDesAdapter.ViewHolder> {

    private List<String> des;
    private Context context;

    public DetailLessonDesAdapter(List<String> des, Context context) {
        this.des = des;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return des.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String data = des.get(position);
        // Empty or null entries set neither view.
        if (!TextUtils.isEmpty(data)) {
            if (data.contains(":")) {
                // split takes a regex and drops trailing empty parts. "Size:Large" gives name Size
                // and description Large, and "a:b:c" shows only a and b. "Size:" gives ["Size"],
                // so only txtName is set, while ":x" gives an empty name and x.
                String[] array = data.split(":");
                if (array.length > 0) {
                    holder.txtName.setText(array[0]);
                }
                if (array.length > 1) {
                    holder.txtDes.setText(array[1]);
                }
            } else {
                // Without a colon the whole entry becomes the name and the description is blanked.
                holder.txtName.setText(data);
                holder.txtDes.setText("");
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_detail_lesson_des, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_des)
        TextView txtDes;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
