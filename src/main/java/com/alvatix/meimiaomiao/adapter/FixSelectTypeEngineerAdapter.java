/*
 * Fills a RecyclerView with engineer rows, each showing avatar, name, star rating, skills,
 * door-to-door services and region, plus call and order buttons. onBindViewHolder reads the
 * EngineerIndex at the row position and formats the service and region lists through
 * EngineerDataUtil. It then calls the holder's onItemClick to attach the three click listeners for
 * that position. currentCity is shared state: it shapes the region text and is passed on when a
 * row opens the engineer detail screen, and changing it rebinds every row. Call taps go out
 * through the listener handed to the constructor.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.EngineerDetailActivity;
import com.alvatix.meimiaomiao.activity.FixOthersActivity;
import com.alvatix.meimiaomiao.entity.EngineerIndex;
import com.alvatix.meimiaomiao.utils.EngineerDataUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 选择维修类型后选择工程师的适配器
 */
public class FixSelectTypeEngineerAdapter extends RecyclerView.Adapter<FixSelectTypeEngineerAdapter.ViewHolder> {

    private Context context;
    private List<EngineerIndex> engineers;
    private EngineerListAdapter.onCallEngineerListener listener;
    /**
     * Starts empty, so the region text and the detail screen get an empty city until
     * setCurrentCity is called.
     */
    private String currentCity = "";

    public FixSelectTypeEngineerAdapter(Context context, List<EngineerIndex> engineers, EngineerListAdapter.onCallEngineerListener listener) {
        this.context = context;
        this.engineers = engineers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return engineers.size();
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
        // A full refresh is needed because the region text and detail click of every visible row
        // depend on the city.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fix_select_type_engineer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row reads its entry by index on each bind, so the list must hold at least position +
        // 1 items.
        EngineerIndex data = engineers.get(position);
        // 头像
        Glide.with(context)
                .load("https://image.shop.example/upload" + data.getUserPicture())
                .apply(new RequestOptions().error(R.mipmap.ic_engineer_default_avatar).placeholder(R.mipmap.ic_engineer_default_avatar))
                .into(holder.imgAvatar);

        // 姓名
        holder.txtName.setText(data.getUserName());
        // 擅长
        holder.txtSkill.setText(EngineerDataUtil.getStrFromServiceList(data.getGoodServices()));
        // 支持上门
        holder.txtVisit.setText(EngineerDataUtil.getStrFromServiceList(data.getDoorServices()));
        // 所在区域
        holder.txtLocation.setText(EngineerDataUtil.getStrFromRegionList(data.getRegionList(), currentCity));
        // 评分
        holder.ratingbar.setRating((float) data.getRealStar());
        // 评分
        holder.txtRating.setText(String.valueOf(data.getRealStar()));

        // 只能处理官方工程师的订单
        holder.btnPlaceOrder.setVisibility(data.getIsOfficial() == 1 ? View.VISIBLE : View.INVISIBLE);

        // Listeners are set again on every bind because a recycled holder may now stand for a
        // different position.
        holder.onItemClick(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.ratingbar)
        AppCompatRatingBar ratingbar;
        @BindView(R.id.txt_rating)
        TextView txtRating;
        @BindView(R.id.txt_skill)
        TextView txtSkill;
        @BindView(R.id.txt_visit)
        TextView txtVisit;
        @BindView(R.id.txt_location)
        TextView txtLocation;
        @BindView(R.id.btn_place_order)
        ImageView btnPlaceOrder;
        @BindView(R.id.btn_call)
        ImageView btnCall;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * The listeners capture this position, and each tap reads the entry at that index from
         * engineers at click time.
         */
        public void onItemClick(int position) {
            // 打电话给工程师
            btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, tapping call does nothing.
                    if (listener != null) {
                        listener.onCallEngineer(engineers.get(position).getId(), engineers.get(position).getPhone());
                    }
                }
            });

            // 点击下单
            btnPlaceOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order button opens FixOthersActivity with the same fixed argument,
                    // whichever row was tapped.
                    FixOthersActivity.ActionStart(context, 4);
                }
            });

            // 跳转到工程师
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen gets the engineer id and the currentCity value at the
                    // moment of the tap.
                    EngineerDetailActivity.ActionStart(context, engineers.get(position).getId(), currentCity);
                }
            });
        }

    }
}
