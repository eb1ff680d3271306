/*
 * Fills a RecyclerView with name/info rows from a list of OrderInfoBean and routes the per-row
 * button to a callback. onCreateViewHolder inflates one layout per row. The ViewHolder keeps the
 * button's default label and text size from that layout. onBindViewHolder writes the row's text,
 * shows or hides the button, and either restyles it or restores those defaults. It then attaches a
 * click listener that picks one of the two onCopyOrderNoListener methods from the row name.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.util.TypedValue;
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

/**
 * 订单详情信息列表适配器
 */
public class OrderDetailInfoAdapter extends RecyclerView.Adapter<OrderDetailInfoAdapter.ViewHolder> {


    /**
     * The caller's list is kept by reference, so later edits to it reach the screen only when the
     * adapter is notified.
     */
    private List<OrderInfoBean> infoList;
    private Context context;
    /**
     * The listener is not null-checked; it is only dereferenced when a row's button is clicked.
     */
    private onCopyOrderNoListener listener;

    public OrderDetailInfoAdapter(Context context, List<OrderInfoBean> infoList, onCopyOrderNoListener listener) {
        this.context = context;
        this.listener = listener;
        this.infoList = infoList;
    }


    @Override
    public int getItemCount() {
        return infoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name gets a colon suffix, e.g. "Order no" shows as "Order no:".
        holder.txtName.setText(infoList.get(position).getName() + ":");
        holder.txtInfo.setText(infoList.get(position).getInfo());
        // INVISIBLE rather than GONE keeps the button's space, so rows with and without the button
        // keep the same layout.
        if (infoList.get(position).isShowCopyBtn()) {
            holder.btnCopy.setVisibility(View.VISIBLE);
        } else {
            holder.btnCopy.setVisibility(View.INVISIBLE);
        }
        // Only rows whose name contains this text get the download label and smaller size; other
        // rows get the layout's label and size back, since holders are recycled.
        if (infoList.get(position).getName().contains("注册证")) {
            holder.btnCopy.setText("批量下载");
            // This one-argument setTextSize takes scaled units, unlike the pixel-based restore
            // below.
            holder.btnCopy.setTextSize(10f);
        } else {
            holder.btnCopy.setText(holder.defaultCopyText);
            // getTextSize in the constructor returns pixels, so the restore must pass
            // COMPLEX_UNIT_PX to get back the same size.
            holder.btnCopy.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultCopyTextSize);
        }
        // The click listener is replaced on every bind, so a recycled holder acts on the name of
        // the row it now shows.
        holder.onItemCLick(infoList.get(position).getName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_orderdetail_info, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_info)
        TextView txtInfo;
        @BindView(R.id.btn_copy)
        TextView btnCopy;

        /**
         * Both defaults are read in the constructor, before any bind changes the button, so they
         * hold the layout's own values.
         */
        CharSequence defaultCopyText;
        float defaultCopyTextSize;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These reads must follow ButterKnife.bind, which is what sets btnCopy.
            defaultCopyText = btnCopy.getText();
            defaultCopyTextSize = btnCopy.getTextSize();
        }

        /**
         * The listener captures name and tests it at click time. A name containing the
         * registration text calls downLoadRegistrations, and any other name calls onCopyOrderNo.
         */
        public void onItemCLick(String name) {
            btnCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (name.contains("注册证")) {
                        listener.downLoadRegistrations();
                    } else {
                        listener.onCopyOrderNo();
                    }

                }
            });
        }
    }

    /**
     * 名称，信息，是否有复制键
     */
    public static class OrderInfoBean {
        private String name;
        private String info;
        private boolean showCopyBtn;

        public OrderInfoBean(String name, String info, boolean showCopyBtn) {
            this.name = name;
            this.info = info;
            this.showCopyBtn = showCopyBtn;
        }

        /**
         * This constructor leaves showCopyBtn at its default false, so the row's button is hidden.
         */
        public OrderInfoBean(String name, String info) {
            this.name = name;
            this.info = info;
        }

        public String getInfo() {
            return info;
        }

        public String getName() {
            return name;
        }

        public boolean isShowCopyBtn() {
            return showCopyBtn;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowCopyBtn(boolean showCopyBtn) {
            this.showCopyBtn = showCopyBtn;
        }
    }

    public interface onCopyOrderNoListener {

        void onCopyOrderNo();

        void downLoadRegistrations();

    }
}
