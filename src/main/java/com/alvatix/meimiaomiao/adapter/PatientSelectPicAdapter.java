/*
 * Shows a grid of chosen pictures, each with a delete button and an editable caption, plus one add
 * tile at the end. The pics list comes from the caller and is changed in place when a picture is
 * deleted. The titles list is kept index-aligned with pics and is padded with empty captions as
 * rows bind. onBindViewHolder first calls setTitle so the row's text watcher knows its position,
 * then loads the image or the add icon, then wires the click handlers with the bound position.
 * Tapping a picture opens a viewer; tapping the add tile reports, through onAddPicListener, how
 * many more pictures may be picked.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.blankj.utilcode.util.ToastUtils;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgActivity;

import java.util.ArrayList;
import java.util.List;

public class PatientSelectPicAdapter extends RecyclerView.Adapter<PatientSelectPicAdapter.ViewHolder> {

    private Context context;
    private List<String> pics;
    /**
     * Upper bound on the number of pictures; once it is reached, the add tile is no longer shown.
     */
    private int mPicSize;
    private onAddPicListener listener;
    /**
     * Captions, one per picture at the same index; setTitles replaces this list by reference.
     */
    private List<String> titles = new ArrayList<>();

    public PatientSelectPicAdapter(Context context, List<String> pics, int size, onAddPicListener listener) {
        this.pics = pics;
        this.context = context;
        mPicSize = size;
        this.listener = listener;
    }

    /**
     * Called when the add tile is tapped, with the number of picture slots still free.
     */
    public interface onAddPicListener {
        void onAddPic(int maxSelectNum);
    }

    @Override
    public int getItemCount() {
        // One extra row holds the add tile while below the limit: with a limit of 9, 3 pics give 4
        // rows and 9 pics give 9 rows.
        if (pics.size() < mPicSize) {
            return pics.size() + 1;
        } else {
            return mPicSize;
        }
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_patient_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Runs first so titles has an entry for this picture before titles.get reads it below, and
        // so the watcher writes to this position.
        holder.setTitle(position);
        Log.d("lgh", "onBindViewHolder:titles "+titles.size());
        if (position < pics.size()) {
            Log.d("lgh", "onBindViewHolder:   position < pics.size()");
            // Paths starting with /case/ are relative and get the fixed image host prefix, and any
            // text after the ● marker is dropped before loading; other values are loaded as given.
            if (pics.get(position).startsWith("/case/")) {
                if (pics.get(position).contains("●")) {
                    String str = pics.get(position).split("●")[0];
                    GlideManager.getInstance().loadImg(this.context, "https://images.example/upload" + str, holder.img);
                } else {
                    GlideManager.getInstance().loadImg(this.context, "https://images.example/upload" + pics.get(position), holder.img);
                }
            } else {
                GlideManager.getInstance().loadImg(this.context, pics.get(position), holder.img);
            }
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.imgDelete.setEnabled(true);
            holder.itemView.setEnabled(true);
            holder.editTitle.setVisibility(View.VISIBLE);

            holder.editTitle.setText(titles.get(position));
        } else {
            // The add tile shows a placeholder icon with no delete button and no caption.
            holder.img.setImageResource(R.mipmap.ic_patient_add_pic);
            holder.imgDelete.setVisibility(View.INVISIBLE);
            holder.imgDelete.setEnabled(false);
            holder.itemView.setEnabled(true);
            holder.editTitle.setVisibility(View.INVISIBLE);
            holder.editTitle.setText("");
        }
        holder.onAddClick(position);
        holder.onDeleteClick(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.et_item_patient_pic_titile)
        EditText editTitle;
        TxtWatcher txtWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            txtWatcher = new TxtWatcher();

        }

        public void onAddClick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position < pics.size() && pics.get(position) != null) {
                        Log.d("lgh", "onClick: "+pics.get(position));
                        CheckImgActivity.ActionStart(context, pics, position);
                    } else {
                        // Free slots are the limit minus the add tile's position: with a limit of
                        // 9 and the tile at position 3, up to 6 more are requested.
                        listener.onAddPic(mPicSize - position);
                    }
                }
            });
        }

        public void onDeleteClick(int position) {
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the captured bind position from both lists so captions
                    // stay aligned with pictures, then redraws all rows.
                    pics.remove(position);
                    titles.remove(position);
                    notifyDataSetChanged();
                    if (position != pics.size()) {
                        notifyDataSetChanged();
                    }
                    Log.d("lgh", "onDeleteClick:titles "+titles.size());
                }
            });
        }

        public void setTitle(int postion) {

            txtWatcher.buildWatcher(postion);
            if (postion < pics.size()) {
                // Adds at most one empty caption per bind while titles is shorter than pics, so
                // rows bound in order each get an entry.
                if (titles.size()<pics.size()){
                    titles.add("");
                }
                editTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The watcher is attached only while the caption has focus, so setText
                        // during binding of an unfocused row does not write into titles.
                        if (hasFocus) {
                            editTitle.addTextChangedListener(txtWatcher);
                        } else {
                            editTitle.removeTextChangedListener(txtWatcher);
                        }
                    }
                });

            }
        }

        /**
         * Writes each caption edit back into titles at the position last set by buildWatcher.
         */
        public class TxtWatcher implements TextWatcher {
            private int mPosition;

            public void buildWatcher(int position) {
                mPosition = position;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Shows a toast when the text reaches 10 characters; this method does not shorten
                // the text.
                if (s.toString().length() == 10) {
                    ToastUtils.showShort("限制10个字以内");
                }
                // A position equal to titles.size() has no entry yet, so the edit is ignored
                // instead of writing past the end.
                if (mPosition== titles.size()){
                    return;
                }
                Log.d("lgh", "afterTextChanged: postion  "+mPosition );
                Log.d("lgh", "afterTextChanged:  title2 "+str);
                titles.set(mPosition, str);
            }
        }
    }

}
