/*
 * Shows a user's delivery addresses in a RecyclerView and handles the edit, delete, set-default
 * and row-tap actions for each row. onBindViewHolder fills a row from the shared dataList and
 * attaches listeners that capture the bound position. Edit opens EditReceiveAddressActivity.
 * Delete, and edit on a main address, go through a centered popup that dims the screen. Ticking
 * the checkbox posts the new default to the server. Both server calls change dataList only in
 * their success callbacks, then notify the adapter and post a refresh RxBusMessage. The context
 * must be an Activity, since the popups cast it to one.
 */
package com.alvatix.meimiaomiao.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.EditReceiveAddressActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.entity.RxBusMessage;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.RxBus;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AddressAdminAdapter extends RecyclerView.Adapter<AddressAdminAdapter.ViewHolder> {
    private static final String TAG = "AddressAdminAdapter";
    private Context context;
    private List<Address> dataList;
    /**
     * Written when a default row is bound and after a successful default change.
     */
    private int mCurrentPosition = -1;
    /**
     * Called without a null check on checkbox clicks, and on row taps when isFromLottery is true,
     * so it must be set before either happens.
     */
    private AdapterDefaultAddressListener listener;
    /**
     * When true, tapping a whole row reports its Address to the listener. When false, row taps do
     * nothing.
     */
    private boolean isFromLottery;

    /**
     * The list is held by reference, so removals and default flags changed here are visible to
     * whoever passed it in.
     */
    public AddressAdminAdapter(Context context, List<Address> dataList, boolean isFromLottery) {
        this.context = context;
        this.dataList = dataList;
        this.isFromLottery = isFromLottery;
    }

    @NonNull
    @Override
    public AddressAdminAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_admin, parent, false);
        ViewHolder viewHolder= new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressAdminAdapter.ViewHolder holder, int position) {
        if (dataList.get(position).isIsDefault()) {
            mCurrentPosition = 0;
        }
        holder.cbDefault.setChecked(dataList.get(position).isIsDefault());
        holder.tvCertification.setVisibility(dataList.get(position).isMain() ? View.VISIBLE : View.GONE);

        String provinces = dataList.get(position).getProvince();
        String city = dataList.get(position).getCity();
        String district = dataList.get(position).getDistrict();
        //截取收货地址省市区
        String[] split1 = provinces.split("●");
        String[] split2 = city.split("●");
        String[] split3;
        // A null district is accepted and handled like a district with no second part.
        if (district == null) {
            split3 = new String[]{};
        } else {
           split3 = district.split("●");
        }
        // Fewer than two parts is replaced by two empty strings, so the district adds nothing to
        // the text. For example, "A●" splits to just ["A"], because split drops trailing empty
        // strings.
        if (split3.length == 0 || split3.length == 1) {
            split3 = new String[]{"", ""};
        }
        holder.tvReceive.setText(dataList.get(position).getName());
        holder.tvPhone.setText(dataList.get(position).getPhone());
        // Joins the second parts of province, city and district with the street address, with no
        // separator between them.
        holder.tvDetail.setText(split1[1] + split2[1] + split3[1] + dataList.get(position).getAddress());

        editOnClick(holder,position);

        // The listeners set here keep the position from this bind. After a delete, the range
        // notification in deleteOneAddress rebinds the later rows so that they pick up their new
        // positions.
        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e(TAG, "onClick:    position  " + position);
                String id = dataList.get(position).getId();
                // A main address only gets a hint popup whose two buttons just close it. Other
                // addresses get the delete confirmation, which carries the id and position.
                if (dataList.get(position).isMain() == true) {
                    showHintIsDeletePW("认证地址不能删除");
                } else {
                    showHintIsDeletePW(id, position);
                }
            }
        });
        cbChoiceListener(holder,position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The fields are package-private so the binding class can assign them. ButterKnife.bind finds
     * AddressAdminAdapter$ViewHolder_ViewBinding through this class's name and fills the fields
     * from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_addressadmin_receiver)
        TextView tvReceive;
        @BindView(R.id.tv_certification)
        TextView tvCertification;
        @BindView(R.id.tv_item_addressadmin_phone)
        TextView tvPhone;
        @BindView(R.id.tv_item_addressadmin_detail)
        TextView tvDetail;
        @BindView(R.id.ll_item_address_admin_delete)
        LinearLayout llDelete;
        @BindView(R.id.ll_item_address_admin_edit)
        LinearLayout llEdit;
        @BindView(R.id.cb_item_addressadmin_default)
        CheckBox cbDefault;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    /*
     * 编辑与item的点击
     * */
    private void editOnClick(AddressAdminAdapter.ViewHolder holder,int position) {
        //编辑按钮
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Address address = dataList.get(position);
                // Main addresses cannot be edited, and get the same hint popup that is used for
                // delete.
                if (address.isMain() == true) {
                    showHintIsDeletePW("认证地址不能编辑");
                } else {
                    // Address is Parcelable, so putExtra stores it under the key "class" for the
                    // editor to read back.
                    Intent intent = new Intent(context, EditReceiveAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", address);
                    intent.putExtra("class", address);
                    context.startActivity(intent);
                }
            }
        });
        //仅在抽奖入口时回调item点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps are forwarded only in the lottery flow.
                if (isFromLottery == true) {
                    listener.onAddressClicked(dataList.get(position));
                }
            }
        });
    }


    public void setListener(AdapterDefaultAddressListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host screen. onDefaultAddressChanged runs as soon as the checkbox is
     * clicked, and onAddressClicked runs on row taps in lottery mode.
     */
    public interface AdapterDefaultAddressListener {
        void onDefaultAddressChanged(Address address);

        void onAddressClicked(Address address);
    }

    /*
     * 单选listener
     * */
    private void cbChoiceListener(ViewHolder holder, int position) {
        holder.cbDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This only starts the request. The listener is told right away, before the server
                // replies, and gets the Address as it was before any flags change.
                setDefaultAddress(position);
                listener.onDefaultAddressChanged(dataList.get(position));
            }
        });
    }

    /*
     * 设置默认数据
     * */
    private void setDefaultAddress(int position) {
        String addressId = dataList.get(position).getId();
        Map<String, Object> params = new HashMap();
        params.put("addressId", addressId);
        // The ResultCallback methods run when the request completes. A network error shows the
        // net_exception toast and leaves the list unchanged.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/defaultDeliveryAddress",
                new OKHttpUICallback2.ResultCallback<AppResult>() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult response) {
                        // On success, each address's default flag is reset by comparing its id
                        // with addressId.
                        if (response.isSuccess()) {
                            for (Address address : dataList){
                                if (address.getId() != addressId){
                                    address.setIsDefault(false);
                                }else{
                                    address.setIsDefault(true);
                                }
                            }
                            mCurrentPosition =position;
                            // A full redraw is used because the previous default row's checkbox
                            // changes as well as the tapped one.
                            notifyDataSetChanged();
                            RxBus.getInstance().post(new RxBusMessage("refresh","addaddress"));
                        } else {
                            // When the server rejects the change, its message is shown and the
                            // local flags are left alone.
                            TT.show(response.getMessage());
                        }
                    }
                }, params);
    }

    /*
     * 提示弹窗
     * */
    private void showHintIsDeletePW(String hint) {
        //先調用顯示遮罩層
        ScreenDarkenAndLight.screenDarken((Activity) context);
        // The screen is dimmed before the popup appears and brightened again only in onDismiss, so
        // every way of closing the popup has to go through dismiss.
        View popupView = null;
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_service_center_contact_us, null);
        TextView popup_title = popupView.findViewById(R.id.tv_popup_general_title);
        TextView popup_left = popupView.findViewById(R.id.tv_popup_general_cancel);
        TextView popup_right = popupView.findViewById(R.id.tv_popup_general_sure);
        popup_title.setText(hint);
        popup_left.setText(R.string.cancel);
        // The last argument makes the window focusable. The size wraps the popup layout.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = LayoutInflater.from(context).inflate(R.layout.activity_service_center, null);
        // Gravity.CENTER with zero x and y offsets places the popup in the middle.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕亮度
                ScreenDarkenAndLight.screenLight((Activity) context);
            }
        });
        popup_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Both buttons only close this hint popup; neither one starts any other action.
        popup_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //消失
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Builds the same dimmed, centered popup as the hint version, but with a confirm question, and
     * wires its confirm button to the delete request for the given id and position.
     */
    private void showHintIsDeletePW(String id, int position) {
        //先調用顯示遮罩層
        ScreenDarkenAndLight.screenDarken((Activity) context);
        View popupView = null;
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_service_center_contact_us, null);
        TextView popup_title = popupView.findViewById(R.id.tv_popup_general_title);
        TextView popup_left = popupView.findViewById(R.id.tv_popup_general_cancel);
        TextView popup_right = popupView.findViewById(R.id.tv_popup_general_sure);
        popup_title.setText("是否确认删除");
        popup_left.setText(R.string.cancel);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = LayoutInflater.from(context).inflate(R.layout.activity_service_center, null);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕亮度
                ScreenDarkenAndLight.screenLight((Activity) context);
            }
        });

        popup_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Only the confirm button starts the delete. The popup stays open while the request runs,
        // and deleteOneAddress dismisses it on success and on error.
        popup_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOneAddress(id, position, popupWindow);
            }
        });
    }

    /*
     * 删除单个地址
     * */
    private void deleteOneAddress(String id, int position, PopupWindow popupWindow) {
        // Sends the address id to the delete endpoint. In every callback that dismisses, the popup
        // is closed, which restores the screen brightness.
        Map<String, Object> params = new HashMap();
        params.put("addressId", id);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/deleteDeliveryAddress?", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(AppResult result) {
                if (result.isSuccess()) {
                    // The item leaves dataList before notifyItemRemoved, so getItemCount already
                    // matches the removal the RecyclerView animates.
                    dataList.remove(position);
                    notifyItemRemoved(position);
                    RxBus.getInstance().post(new RxBusMessage("refresh", "addaddress"));
                    // For example, deleting index 1 of 4 leaves a size of 3. Since 1 != 2, rows 1
                    // to 2 (a count of 2) are rebound and their listeners capture their new
                    // positions.
                    if (position != (dataList.size() - 1)) {
                        notifyItemRangeChanged(position, dataList.size() - position);
                    } else {
                        notifyItemRangeChanged(position, dataList.size());
                    }
                } else {
                    TT.show(result.getMessage());
                }
                // The popup closes whether or not the server accepted the delete.
                popupWindow.dismiss();
            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                popupWindow.dismiss();
            }
        }, params);
    }
}
