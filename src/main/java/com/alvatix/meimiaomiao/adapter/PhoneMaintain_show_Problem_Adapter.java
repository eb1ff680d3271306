/*
 * Shows the chosen problems of one repair item as tappable rows. Tapping any row opens a bottom
 * popup that lists all of that item's problems with check states, through
 * PhoneMaintain_choose_Problem_Adapter. On confirm, the checked problems replace the shown rows,
 * and their ids and summed price are written into the matching allList entry. The deal row's total
 * text is then updated and the hosting PhoneMaintain_gotoDeal_Activity recomputes its total. The
 * screen is darkened while the popup is open, and the context is cast to
 * PhoneMaintain_gotoDeal_Activity throughout.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_gotoDeal_Activity;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.phone_maintain.RepaireDealBean;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;

import java.util.ArrayList;
import java.util.List;

public class PhoneMaintain_show_Problem_Adapter extends RecyclerView.Adapter<PhoneMaintain_show_Problem_Adapter.MyViewHolder> {

    private Context context;
    /**
     * Rows currently shown; the confirm handler points this field at a new list.
     */
    private List<RepaireDealBean.ItemsBean.ProblemsBean> tList;
    int dealPosition;
    /**
     * All repair items of the screen; the entry at the deal holder's absolute adapter position
     * receives the new problem ids and price.
     */
    List<RepaireDealBean.ItemsBean> allList;
    /**
     * Row of the outer deal adapter that owns this list; its position indexes allList and its
     * tvTotalMoney shows the summed price.
     */
    private PhoneMaintain_goto_Deal_Adapter.MyViewHolder dealHolder;

    public PhoneMaintain_show_Problem_Adapter(Context context,
                                              List<RepaireDealBean.ItemsBean.ProblemsBean> tList,
                                              PhoneMaintain_goto_Deal_Adapter.MyViewHolder dealHolder,
                                              int dealPosition, List<RepaireDealBean.ItemsBean> allList) {
        this.context = context;
        this.tList = tList;
        this.dealPosition = dealPosition;
        this.dealHolder = dealHolder;
        this.allList = allList;
    }

    /**
     * The holder must be bound to a position, because its absolute adapter position is read again
     * on every confirm to index allList.
     */
    private void showPopupWindow_Problem(PhoneMaintain_goto_Deal_Adapter.MyViewHolder holder) {
        ScreenDarkenAndLight.screenDarken((PhoneMaintain_gotoDeal_Activity) context);
        View content = LayoutInflater.from(context).inflate(R.layout.popup_choose_problem, null);

        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so that touches outside the
        // popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        final TextView tvCancel = (TextView) content.findViewById(R.id.tv_popup_three_level_linkage_cancel);
        final TextView tvSure = (TextView) content.findViewById(R.id.tv_popup_three_level_linkage_sure);
        final RecyclerView rivChooseProblem = (RecyclerView) content.findViewById(R.id.rv_choose_problem);
        rivChooseProblem.setLayoutManager(new WrapContentLinearLayoutManager((PhoneMaintain_gotoDeal_Activity) context, WrapContentLinearLayoutManager.VERTICAL, false));
        // The popup lists every problem of the item, not only the chosen ones; confirm reads the
        // check flags back from this adapter's list.
        final PhoneMaintain_choose_Problem_Adapter adapter = new PhoneMaintain_choose_Problem_Adapter(context,
                allList.get(holder.getAbsoluteAdapterPosition()).getProblems());
        LogUtils.INSTANCE.w("LogUtils", holder.getAbsoluteAdapterPosition() + "   " + allList.get(holder.getAbsoluteAdapterPosition()).getProblems().toString());
        rivChooseProblem.setAdapter(adapter);

        // The tapped row is attached, so its window token places the popup.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(holder.itemView, Gravity.BOTTOM, 0, 0);
        // Created once per popup opening; confirm appends the checked beans to it.
        final List<RepaireDealBean.ItemsBean.ProblemsBean> listChoose = new ArrayList<>();

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: problems priced 50, 30 and 20 with the first and third checked give two
                // ids, totalMoney 70.0 and the text "¥70.00".
                for (RepaireDealBean.ItemsBean.ProblemsBean problemsBean : adapter.gettList()) {
                    if (problemsBean.isCheck()) {
                        listChoose.add(problemsBean);
                    }
                }
                double totalMoney = 0;
                List<String> problemIds = new ArrayList<>();
                for (RepaireDealBean.ItemsBean.ProblemsBean problemsBean : listChoose) {
                    problemIds.add(problemsBean.getId());
                    totalMoney += problemsBean.getPrice();
                }

                // Clearing first empties the list object handed in through the constructor or
                // settList, and only then is the field pointed at listChoose.
                tList.clear();
                tList = listChoose;
                // With nothing checked, one placeholder row named "请选择" with no id is added, so a
                // row remains to tap and reopen the popup.
                if (tList.size() == 0) {
                    RepaireDealBean.ItemsBean.ProblemsBean problemsBean = new RepaireDealBean.ItemsBean.ProblemsBean();
                    problemsBean.setName("请选择");
                    tList.add(problemsBean);
                }
                LogUtils.INSTANCE.w("LogUtils", holder.getAbsoluteAdapterPosition() + " " + problemIds.size());
                allList.get(holder.getAbsoluteAdapterPosition()).setProblemIds(problemIds);
                holder.tvTotalMoney.setText("¥" + String.format("%.2f", totalMoney));
                // The price is stored before totalPrice is called, so the activity's recomputation
                // sees the new value.
                allList.get(holder.getAbsoluteAdapterPosition()).setPrice(totalMoney);
                ((PhoneMaintain_gotoDeal_Activity) context).totalPrice(false);
                // The rows are rebound after tList is swapped, so they show the new problem names.
                notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Runs for cancel, confirm and outside touches alike, so the screen brightness is always
        // restored.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight((PhoneMaintain_gotoDeal_Activity) context);
            }
        });
    }


    @Override
    public int getItemCount() {
        // tList must be non-null here, even though onBindViewHolder tolerates null.
        return tList.size();
    }

    public void setAllList(List<RepaireDealBean.ItemsBean> allList) {
        this.allList = allList;
    }

    public void setDealHolder(PhoneMaintain_goto_Deal_Adapter.MyViewHolder dealHolder) {
        this.dealHolder = dealHolder;
    }

    public void setDealPosition(int dealPosition) {
        this.dealPosition = dealPosition;
    }

    public void settList(List<RepaireDealBean.ItemsBean.ProblemsBean> tList) {
        this.tList = tList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (tList == null || tList.size() <= 0) {

        } else {
            String problem = tList.get(position).getName();
            holder.tvProblem.setText(problem);
            // Every row opens the same popup for dealHolder, whichever problem row was tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.INSTANCE.w("LogUtils", dealHolder.getAbsoluteAdapterPosition() + "");
                    showPopupWindow_Problem(dealHolder);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_listview, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvProblem;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvProblem = (TextView) itemView.findViewById(R.id.tv_item);
        }
    }
}
