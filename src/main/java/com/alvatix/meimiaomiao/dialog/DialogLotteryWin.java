/*
 * Tells the user they won a lottery prize and collects a delivery address. The Builder shows the
 * award text. The first tap on the address button loads the user's main saved address, reveals the
 * address card and relabels the button, and the next tap posts lotteryId and addressId. When the
 * context is ChatRoomActivity, tapping the card opens AddressAdminActivity for a result and
 * registers a listener that fills the card with the picked address. A successful submit closes the
 * dialog and shows a custom toast. Submission does nothing until setLotteryId has set a value
 * other than -1.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ToastUtils;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.AddressAdminActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.live.ChatRoomActivity;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 抽奖的中奖
 */
public class DialogLotteryWin extends Dialog {


    /**
     * The request code passed to startActivityForResult when the address card opens the address
     * screen.
     */
    public static final int LOTTERY_DIALOG_CODE = 0x21;
    /**
     * Set by the first two constructors. The three-argument constructor leaves it null.
     */
    private Context context;

    public DialogLotteryWin(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public DialogLotteryWin(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DialogLotteryWin(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {

        private TextView tvAward;
        private Button btAddress;
        private DialogLotteryWin dialogLotteryWin;
        /**
         * Makes the address button work in two steps: false means the next tap reveals the address
         * card, true means the next tap submits.
         */
        private boolean isShowAddress = false;
        private ImageView ivClose;
        private ImageView ivJumpTo;
        private CardView cardView;
        private TextView etName;
        private TextView etPhone;
        private TextView etAddress;
        /**
         * Filled by the default-address lookup or by a picked address. It is the value
         * submitAddress sends, and stays null if neither has filled it.
         */
        private String addressId;
        /**
         * -1 marks the id as unset and makes submitAddress return without sending anything.
         */
        private int lotteryId = -1;

        public Builder(Context context, String award) {
            this.dialogLotteryWin = new DialogLotteryWin(context, R.style.lotterydialog);
            View view = LayoutInflater.from(context).inflate(R.layout.lottery_dialog_win, null, false);
            dialogLotteryWin.addContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
            this.tvAward = view.findViewById(R.id.tv_dialog_lottery_win_award);
            this.btAddress = view.findViewById(R.id.bt_dialog_lottery_win_address);
            this.ivClose = view.findViewById(R.id.iv_dialog_win_close);
            this.ivJumpTo = view.findViewById(R.id.iv_dialog_lottery_win_address_jump_to);
            this.cardView = view.findViewById(R.id.cardView_dialog_lottery_win_msg);
            this.etName = view.findViewById(R.id.tv_dialog_lottery_win_name);
            this.etPhone = view.findViewById(R.id.tv_dialog_lottery_win_phone);
            this.etAddress = view.findViewById(R.id.tv_dialog_lottery_win_address_info);
            // Marks the award view as selected, which a TextView needs for marquee scrolling if
            // its layout enables it.
            tvAward.setSelected(true);
            // A null or empty award shows the loading text in its place.
            if (!TextUtils.isEmpty(award)) {
                tvAward.setText(award);
            } else {
                tvAward.setText("加载中");
            }
            btAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Once the card is showing, every later tap submits the current addressId.
                    if (isShowAddress) {
                        submitAddress(context);
                        return;
                    }
                    if (!isShowAddress) {
                        // On the first tap, the card is shown before the lookup replies, so its
                        // fields fill in when the response arrives.
                        getDefaultAddress();
                        cardView.setVisibility(View.VISIBLE);
                        btAddress.setText("提交收货信息");
                        isShowAddress = true;
                    }
                }
            });

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AddressAdminActivity.class);
                    intent.putExtra("IS_FROM_LOTTERY", true);
                    // For any other context, tapping the card does nothing.
                    if (context instanceof ChatRoomActivity) {
                        ((ChatRoomActivity) context).startActivityForResult(intent, LOTTERY_DIALOG_CODE);
                        ((ChatRoomActivity) context).setDefaultAddressListener(new ChatRoomActivity.DefaultAddressListener() {
                            @Override
                            public void onDefaultAddressPicked(Address address) {
                                if (address != null) {
                                    addressId = address.getId();
                                    etName.setText(address.getName());
                                    etPhone.setText(address.getPhone());
                                    // Province and city are each split on "●" and their second
                                    // segments are used. For example, "a●b", "c●d" and address "e"
                                    // give "bde". If either value has no separator, the address
                                    // line keeps its earlier text.
                                    String[] province = address.getProvince().split("●");
                                    String[] city = address.getCity().split("●");
                                    if (province.length > 1 && city.length > 1) {
                                        etAddress.setText(province[1] + city[1] + address.getAddress());
                                    }
                                }
                            }
                        });

                    }
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogLotteryWin.dismiss();
                }
            });

        }


        /**
         * 获取默认收货地址
         */
        private void getDefaultAddress() {
            // Sent with no parameter map. The reply is the user's list of saved addresses.
            OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/searchDeliveryAddress?",
                    new OKHttpUICallback2.ResultCallback<AppResult2<List<Address>>>() {

                        @Override
                        public void onError(Call call, Exception e) {
                            TT.showRes(R.string.net_exception);
                        }

                        // Errors of this kind are dropped without any message.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onSuccess(AppResult2<List<Address>> response) {
                            if (response.isSuccess()) {
                                List<Address> addressList = response.getData();
                                if (addressList != null) {
                                    for (int i = 0; i < addressList.size(); i++) {
                                        // The first address marked as main fills the fields and
                                        // ends the loop. If no address is marked as main,
                                        // addressId and the card keep their earlier values.
                                        if (addressList.get(i).isMain() == true) {
                                            Address address = addressList.get(i);
                                            addressId = address.getId();
                                            etName.setText(address.getName());
                                            etPhone.setText(address.getPhone());
                                            String[] province = address.getProvince().split("●");
                                            String[] city = address.getCity().split("●");
                                            if (province.length > 1 && city.length > 1) {
                                                etAddress.setText(province[1] + city[1] + address.getAddress());
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }, null);
        }

        /**
         * toast
         */
        private void showToast(Context context) {
            // The custom layout is inflated and used as the toast's view, centred on screen.
            View inflate = LayoutInflater.from(context).inflate(R.layout.lottery_dialog_toast_layout, null);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(inflate);
            toast.show();
        }

        /**
         * 提交收货信息
         *
         * @param context 上下文
         */
        private void submitAddress(Context context) {
            // Returns silently, leaving the dialog open, until setLotteryId has set an id.
            if (lotteryId == -1) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("lotteryId", lotteryId);
            map.put("addressId", addressId);
            OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/live/submitAddress", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {

                @Override
                public void onError(Call call, Exception e) {
                    Log.d("####", e.toString());
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("####", e.toString());
                }

                @Override
                public void onSuccess(AppResult2<String> response) {
                    // On success, the dialog closes and the custom toast appears. Otherwise the
                    // server message is shown and the dialog stays open for another attempt.
                    if (response.isSuccess()) {
                        Log.d("lgh", " 提交收货信息成功 ");
                        dialogLotteryWin.dismiss();
                        showToast(context);
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }
            }, map);
        }


        public DialogLotteryWin create() {
            // The back key cancels the dialog, but taps outside it do not.
            dialogLotteryWin.setCancelable(true);
            dialogLotteryWin.setCanceledOnTouchOutside(false);
            return dialogLotteryWin;
        }

        /**
         * Has to be set before the submit tap, because submitAddress checks it against -1.
         */
        public Builder setLotteryId(int lotteryId) {
            this.lotteryId = lotteryId;
            return this;
        }
    }
}
