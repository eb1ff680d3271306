/*
 * Binds the editable list of repair items on the deal screen and writes user edits straight back
 * into the shared item list. Each item shows in one of two billing modes, selected by its type
 * value: 0 is automatic and 1 is manual. In automatic mode the price is the sum of the item's
 * selected problems, which a nested problem adapter lists. In manual mode the user types the
 * problem text and the price. The billing popup, the repair switch and three text watchers per
 * holder each update the item at their bound position. The context must be a
 * PhoneMaintain_gotoDeal_Activity, because the code casts it to reach screen dimming, photo
 * picking and totalPrice.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_gotoDeal_Activity;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.phone_maintain.RepaireDealBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class PhoneMaintain_goto_Deal_Adapter extends RecyclerView.Adapter<PhoneMaintain_goto_Deal_Adapter.MyViewHolder> {
    private static final String TAG = "PhoneMaintain_goto_Deal";
    /**
     * The item model. Binding, the popup, the switch and the watchers all change these objects in
     * place. The same list is also handed to every nested problem adapter.
     */
    public List<RepaireDealBean.ItemsBean> tList;
    private Context context;

    public PhoneMaintain_goto_Deal_Adapter(Context context, List<RepaireDealBean.ItemsBean> tList) {
        this.context = context;
        this.tList = tList;
    }


    /**
     * Opens a bottom wheel popup holding the two billing-mode labels. The wheel index is also the
     * type value stored on the item, so the label order must stay automatic first, manual second.
     * The screen is darkened here and lightened again only in the dismiss listener.
     */
    private void showPopupWindow_chooseType(MyViewHolder holder, int position) {
        ScreenDarkenAndLight.screenDarken(((PhoneMaintain_gotoDeal_Activity) context));
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_old_one_level_linkage, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        TextView tvCanel = inflate.findViewById(R.id.tv_popup_three_level_linkage_cancel);
        TextView tvSure = inflate.findViewById(R.id.tv_popup_three_level_linkage_sure);
        WheelPicker wp = inflate.findViewById(R.id.wp_popup_three_level_linkage_city);
        List<String> strings = new ArrayList<>();
        strings.add("自动计费");
        strings.add("手动计费");
        wp.setData(strings);
        // The wheel starts on the mode the row currently shows. It reads the label text rather
        // than the model, and any text other than the manual label selects index 0.
        if (TextUtils.equals(holder.tvPhoneMoneyChoose.getText().toString(), "手动计费")) {
            wp.setSelectedItemPosition(1);
        } else {
            wp.setSelectedItemPosition(0);
        }
        wp.setSelectedItemTextColor(Color.parseColor("#28b97e"));
        //设置可软键盘交互
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //在底部显示
        popupWindow.showAtLocation(holder.itemView, Gravity.BOTTOM, 0, 0);

        tvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, confirming the second entry gives i = 1. The row text becomes the
                // manual label, the item type becomes 1, and the view switches to the price and
                // problem edit fields.
                int i = wp.getCurrentItemPosition();
                holder.tvPhoneMoneyChoose.setText(strings.get(i));
                tList.get(position).setType(i);
                if (i == 1) {
                    holder.etTotalMoney.setVisibility(View.VISIBLE);
                    holder.etPhoneChooseProblem.setVisibility(View.VISIBLE);
                    holder.tvTotalMoney.setVisibility(View.GONE);
                    holder.rvProblem.setVisibility(View.GONE);
                    holder.tvTag.setText("费    用: ¥");
                } else {
                    holder.etTotalMoney.setVisibility(View.GONE);
                    holder.etPhoneChooseProblem.setVisibility(View.GONE);
                    holder.tvTotalMoney.setVisibility(View.VISIBLE);
                    holder.rvProblem.setVisibility(View.VISIBLE);
                    holder.tvTag.setText("费    用:");
                }
                popupWindow.dismiss();
            }
        });
        // Dismissal by cancel, confirm or an outside touch all pass through here, so the dimming
        // undo is done once in this listener.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(((PhoneMaintain_gotoDeal_Activity) context));

            }
        });

    }


    @Override
    public int getItemCount() {
        return tList.size();
    }

    /**
     * Returning the position as the view type gives every row its own type. RecyclerView then only
     * reuses a holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An empty or null list binds nothing. getItemCount already dereferences tList, though, so
        // a null list fails there first.
        if (tList != null && tList.size() > 0) {
            RepaireDealBean.ItemsBean listBean = tList.get(position);
            holder.tvPhoneName.setText("名    称：" + listBean.getServiceName());
            holder.tvPhoneBrand.setText("品    牌：" + listBean.getServiceBrand());
            holder.tvPhoneType.setText("型    号：" + listBean.getServiceModel());
            // The image loads only when a picture path exists; the path is appended to a fixed URL
            // prefix. Otherwise the layout's own image stays.
            if (!TextUtils.isEmpty(listBean.getPicturePath())) {
                GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + listBean.getPicturePath(), holder.imgPhonePic, R.mipmap.icon_add_phone);
            }
            holder.etPhoneSerialNum.setText(listBean.getSerialNum());
            LogUtils.INSTANCE.w("LogUtils", "" + listBean.getType());
            // Any type other than 0 is labelled as manual.
            holder.tvPhoneMoneyChoose.setText(listBean.getType() == 0 ? "自动计费" : "手动计费");
            holder.rlChooseMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindow_chooseType(holder, position);
                }
            });

            holder.rvProblem.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false));
            PhoneMaintain_show_Problem_Adapter adapter;
            // Each selected problem id is matched against every problem of the item. Matches are
            // collected for display and their prices summed. An id listed twice is counted twice,
            // and an id with no match adds nothing.
            List<String> problem_ids = tList.get(position).getProblemIds();
            double totalPrice = 0;
            ArrayList<RepaireDealBean.ItemsBean.ProblemsBean> problemsBeans = new ArrayList<>();
            if (problem_ids != null && tList.get(position).getProblemIds().size() > 0) {
                for (String id : tList.get(position).getProblemIds()) {
                    for (RepaireDealBean.ItemsBean.ProblemsBean problemsBean : listBean.getProblems()) {
                        if (TextUtils.equals(problemsBean.getId(), id)) {
                            problemsBeans.add(problemsBean);
                            totalPrice += problemsBean.getPrice();
                        }
                    }
                }
            } else {
                // With no selected ids, a single placeholder entry with only a name fills the list
                // instead. totalPrice then stays 0.
                RepaireDealBean.ItemsBean.ProblemsBean problemsBean = new RepaireDealBean.ItemsBean.ProblemsBean();
                problemsBean.setName("请选择");
                problemsBeans.add(problemsBean);
            }
            // A fresh problem adapter is built on every bind. It gets the whole item list and this
            // holder, so it can reach back into the row.
            adapter = new PhoneMaintain_show_Problem_Adapter(context, problemsBeans, null, 0, tList);
            adapter.setAllList(tList);
            adapter.setDealHolder(holder);
            holder.rvProblem.setAdapter(adapter);
            // Automatic mode shows the computed sum and overwrites the item's stored price. For
            // example, selected problems priced 30 and 20.5 show " ¥50.50" and store a price of
            // 50.5.
            if (listBean.getType() == 0) {
                holder.rvProblem.setVisibility(View.VISIBLE);
                holder.tvTotalMoney.setVisibility(View.VISIBLE);
                holder.etPhoneChooseProblem.setVisibility(View.GONE);
                holder.etTotalMoney.setVisibility(View.GONE);
                holder.tvTotalMoney.setText(" ¥" + String.format("%.2f", totalPrice));
                tList.get(position).setPrice(totalPrice);
                holder.tvTag.setText("费    用:");
            } else {
                holder.rvProblem.setVisibility(View.GONE);
                holder.tvTotalMoney.setVisibility(View.GONE);
                holder.etPhoneChooseProblem.setVisibility(View.VISIBLE);
                holder.etTotalMoney.setVisibility(View.VISIBLE);
                holder.etPhoneChooseProblem.setText(listBean.getProblem());
                // Manual mode shows the stored problem text and price instead. A stored price of 0
                // therefore appears as "0.00".
                holder.etTotalMoney.setText(String.format("%.2f", listBean.getPrice()));
                holder.tvTag.setText("费    用: ¥");
            }
            // On gaining focus, a field whose text converts to zero (such as "0.00") is cleared,
            // so typing starts from empty rather than after the zeros.
            holder.etTotalMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    String s = holder.etTotalMoney.getText().toString();
                    if (hasFocus) {
                        if (LumberUtils.INSTANCE.safeToDouble(s) == 0) {
                            holder.etTotalMoney.setText("");
                        }
                    }
                }
            });

            // The switch shows the inverse of the not-repair flag: on means the item will be
            // repaired.
            holder.switchButton.setChecked(!listBean.isNotRepair());
            holder.imgPhonePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PhoneMaintain_gotoDeal_Activity) context).choosePhoto(holder, position);
                }
            });
            // The model is updated before totalPrice is called, so the activity sees the new flag.
            holder.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    tList.get(position).setNotRepair(!isChecked);
                    ((PhoneMaintain_gotoDeal_Activity) context).totalPrice(false);
                    // The mode changes only while the item is in automatic mode. Turning the
                    // switch off moves the item to manual mode. Once the type is 1, later toggles
                    // leave the mode as it is.
                    if (listBean.getType() == 0) {
                        if (!isChecked) {
                            listBean.setType(1);
                            holder.tvPhoneMoneyChoose.setText("手动计费");
                            holder.etTotalMoney.setVisibility(View.VISIBLE);
                            holder.etPhoneChooseProblem.setVisibility(View.VISIBLE);
                            holder.tvTotalMoney.setVisibility(View.GONE);
                            holder.rvProblem.setVisibility(View.GONE);
                            holder.tvTag.setText("费    用: ¥");
                        } else {
                            listBean.setType(0);
                            holder.tvPhoneMoneyChoose.setText("自动计费");
                            holder.etTotalMoney.setVisibility(View.GONE);
                            holder.etPhoneChooseProblem.setVisibility(View.GONE);
                            holder.tvTotalMoney.setVisibility(View.VISIBLE);
                            holder.rvProblem.setVisibility(View.VISIBLE);
                            holder.tvTag.setText("费    用:");
                        }
                    }

                }
            });
            // The watchers belong to the holder and are created once. Rebinding only points them
            // at the new position, so the text they receive goes into the item at that index.
            holder.textWatcher1.setPosition(position, holder);
            holder.textWatcher2.setPosition(position, holder);
            holder.textWatcher3.setPosition(position, holder);
            holder.etPhoneSerialNum.addTextChangedListener(holder.textWatcher1);
            holder.etPhoneChooseProblem.addTextChangedListener(holder.textWatcher2);
            holder.etTotalMoney.addTextChangedListener(holder.textWatcher3);
        }
    }

    /**
     * Looks up the row's views once and keeps the three text watchers that write the edit fields
     * back into the model.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgPhonePic;
        public TextView tvPhoneName;
        public TextView tvPhoneBrand;
        public TextView tvPhoneType;
        EditText etPhoneSerialNum;
        public RelativeLayout rlChooseMoney;
        public TextView tvPhoneMoneyChoose;
        EditText etPhoneChooseProblem;
        public TextView tvTotalMoney;
        EditText etTotalMoney;
        SwitchButton switchButton;
        MyTextWatcher1 textWatcher1;
        MyTextWatcher2 textWatcher2;
        MyTextWatcher3 textWatcher3;
        RecyclerView rvProblem;
        public TextView tvTag;

        /**
         * The watchers come from onCreateViewHolder, not from inside the holder. The position they
         * write to is set later, during binding.
         */
        public MyViewHolder(View itemView, MyTextWatcher1 textWatcher1, MyTextWatcher2 textWatcher2,
                            MyTextWatcher3 textWatcher3) {
            super(itemView);
            this.textWatcher1 = textWatcher1;
            this.textWatcher2 = textWatcher2;
            this.textWatcher3 = textWatcher3;
            imgPhonePic = (ImageView) itemView.findViewById(R.id.img_phone_pic);
            tvPhoneName = (TextView) itemView.findViewById(R.id.tv_phone_name);
            tvPhoneBrand = (TextView) itemView.findViewById(R.id.tv_phone_brand);
            tvPhoneType = (TextView) itemView.findViewById(R.id.tv_phone_type);
            etPhoneSerialNum = (EditText) itemView.findViewById(R.id.et_phone_serial_num);
            rlChooseMoney = (RelativeLayout) itemView.findViewById(R.id.rl_choose_money);
            tvPhoneMoneyChoose = (TextView) itemView.findViewById(R.id.tv_phone_money_choose);
            etPhoneChooseProblem = (EditText) itemView.findViewById(R.id.et_phone_choose_problem);
            rvProblem = (RecyclerView) itemView.findViewById(R.id.lv_phone_show_problem);
            tvTotalMoney = (TextView) itemView.findViewById(R.id.tv_total_money);
            etTotalMoney = (EditText) itemView.findViewById(R.id.et_total_money);
            switchButton = (SwitchButton) itemView.findViewById(R.id.sb_phone_switch);
            tvTag = (TextView) itemView.findViewById(R.id.tv_phone_1);
        }
    }

    /**
     * Copies the serial number field into the item at the stored position after each change.
     */
    public class MyTextWatcher1 implements TextWatcher {
        private int position;

        public void setPosition(int position, MyViewHolder holder) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            tList.get(position).setSerialNum(s.toString());
        }
    }

    /**
     * Copies the problem description field into the item at the stored position after each change.
     */
    public class MyTextWatcher2 implements TextWatcher {
        private int position;

        public void setPosition(int position, MyViewHolder holder) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            tList.get(position).setProblem(s.toString());
        }
    }

    /**
     * Parses the manual price field into the item at the stored position, then calls the
     * activity's totalPrice.
     */
    public class MyTextWatcher3 implements TextWatcher {
        private int position;

        public void setPosition(int position, MyViewHolder holder) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text that does not parse, for example the empty text left by the focus-clearing
            // step, throws NumberFormatException. The item then keeps its previous price and the
            // total is not recomputed.
            try {
                double price = Double.parseDouble(s.toString());
                tList.get(position).setPrice(price);
                ((PhoneMaintain_gotoDeal_Activity) context).totalPrice(false);
            } catch (NumberFormatException e) {
                LogUtils.INSTANCE.w("LogUtils", s.toString() + "NumberFormatException");
                e.printStackTrace();
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Each holder gets its own three new watchers, so two rows never share watcher state.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_phone_maintain_prepair_deal, parent, false);
        return new MyViewHolder(v, new MyTextWatcher1(), new MyTextWatcher2(), new MyTextWatcher3());
    }
}
