/*
 * Shows cart entries as swipeable rows, each with maker and model, patient name and id, the chosen
 * tooth positions on a ToothView, a two-decimal price and a check mark. The list passed in is
 * shared with the caller. Tapping the check mark flips the entry's select flag in that list in
 * place, redraws the row and calls the listener, so the caller can recompute from the same list.
 * Tapping anywhere else on the row opens EditToothActivity with the entry's id. Rows are inflated
 * in onCreateContentView and wrapped in a holder by onCompatCreateViewHolder, not by
 * onCreateViewHolder.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.EditToothActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.ToothCart;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.widget.ToothView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ToothCarAdapter extends SwipeMenuAdapter<ToothCarAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so select flags written here are seen by the caller. Changes the caller
     * makes show up only after a notify call.
     */
    private List<ToothCart> carts;
    /**
     * Called after every check-mark toggle without a null check, so it must be non-null.
     */
    private onChcekChangeListener listener;

    public ToothCarAdapter(Context context, List<ToothCart> carts,onChcekChangeListener listener) {
        this.context = context;
        this.carts = carts;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return carts.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Passing parent lets the row's layout params resolve, and attach is false because
        // RecyclerView adds the row itself.
        return LayoutInflater.from(context).inflate(R.layout.item_tooth_cart, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ToothCart cart = carts.get(position);
        // Maker and model go on two lines, and the fake-bold paint set next applies to both.
        holder.txtName.setText(cart.getFactoryName() + "\n" + cart.getModelName());
        holder.txtName.getPaint().setFakeBoldText(true);
        holder.txtNum.setText("患者姓名：" + cart.getCustomName() + "\n义齿编号：" + cart.getId());
        // ToothUtil converts the stored tooth positions into the points that ToothView highlights.
        holder.toothView.setSelectPonits(ToothUtil.getPointForToothView(cart.getToothPos()));
        holder.txtPrice.setText("¥" + ToothUtil.getTwoPrice(cart.getPrice()));

        // Entries that cannot be customised get the grey background and a disabled check mark. A
        // disabled view performs no click, so their select flag cannot be toggled from this row.
        if (cart.isCanCustom()) {
            holder.relativeLayout.setBackgroundResource(R.color.white);
            holder.imgCheck.setEnabled(true);
        } else {
            holder.relativeLayout.setBackgroundResource(R.color.screenBackground);
            holder.imgCheck.setEnabled(false);
        }

        // Both branches set an image, so a recycled holder never keeps the previous row's check
        // state.
        if (cart.isSelect()) {
            holder.imgCheck.setImageResource(R.mipmap.ic_check_s);
        } else {
            holder.imgCheck.setImageResource(R.mipmap.selected1_no);
        }
        // Listeners are re-registered on every bind, replacing the ones set for the holder's
        // previous position.
        holder.onChcekClick(position);
        holder.onItemClick(position);
    }

    @Override
    public ToothCarAdapter.ViewHolder onCompatCreateViewHolder(View view, int i) {
        // The view-type argument is passed through, but the holder ignores it.
        return new ToothCarAdapter.ViewHolder(view, i);
    }

    /**
     * Inner (non-static) class, so its click handlers can reach carts, listener, context and the
     * adapter's notifyItemChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_num)
        TextView txtNum;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.toothview)
        ToothView toothView;
        @BindView(R.id.relativelayout)
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView, int ViewType) {
            super(itemView);
            // Fills the @BindView fields, so it must run before onBindViewHolder touches any of
            // them.
            ButterKnife.bind(this, itemView);
        }

        public void onChcekClick(final int position) {
            imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Flips the flag on the shared entry (false becomes true, for example),
                    // rebinds only this row so its image swaps, and then tells the listener, which
                    // therefore sees the updated flag.
                    boolean isCheck = carts.get(position).isSelect();

                    carts.get(position).setSelect(!isCheck);
                    notifyItemChanged(position);
                    listener.onCheckChanged();
                }
            });
        }

        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit screen receives only the entry's id under Constant.CARTID, not the
                    // entry itself.
                    Intent intent = new Intent(context, EditToothActivity.class);
                    intent.putExtra(Constant.CARTID, carts.get(position).getId());
                    context.startActivity(intent);


                }
            });
        }
    }

    /**
     * The callback carries no data, so a receiver learns the new selection from the list it passed
     * in.
     */
    public interface onChcekChangeListener{
        public void onCheckChanged();
    }
}
