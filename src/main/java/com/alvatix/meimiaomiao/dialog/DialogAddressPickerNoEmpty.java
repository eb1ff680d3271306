/*
 * Shows a bottom-sheet address picker whose wheels stay hidden until a POST to the address service
 * returns a successful list of AddressSelectBean. setCityData then puts a 全市 entry, carrying the
 * city's own code, at the front of each city's district list. It fills parallel name and code
 * lists from the first province and city, and installs listeners that rebuild the lower wheels
 * when a higher one scrolls. Confirm reports plain names through onAddressSelected and code●name
 * strings through onAddressCodeSelected, then slides the panel out. setHideCounty hides the
 * district wheel and may be called before or after onCreate.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.AddressSelectBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//地址选择器
public class DialogAddressPickerNoEmpty extends BottomSheetDialog implements View.OnClickListener {
    LinearLayout linearLayout;
    WheelPicker pickerProvince;
    WheelPicker pickerCity;
    WheelPicker pickerCounty;
    TextView txtCancel, txtConfirm;
//选择 省
    private ArrayList<String> provinceName = new ArrayList<>();
    //选择 市
    private ArrayList<String> cityName = new ArrayList<>();
    //选择 区
    private ArrayList<String> disName = new ArrayList<>();
//选择 省-code
    private ArrayList<String> provinceCode = new ArrayList<>();
    //选择 市-code
    private ArrayList<String> cityCode = new ArrayList<>();
    //选择 区-code
    private ArrayList<String> disCode = new ArrayList<>();
    /**
     * Read in onCreate, setHideCounty and onSuccess. onCreate later sets the county wheel to GONE
     * until data arrives, and onSuccess then shows it again unless this flag is set.
     */
    private boolean isHideCounty = false;

    private Context context;
    /**
     * Called without a null check on confirm, so it must be non-null whenever the confirm button
     * can be tapped.
     */
    private onAddressSelectListener listener;

    public DialogAddressPickerNoEmpty(Context context, onAddressSelectListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Slides the panel down 1000 px over 300 ms and calls the BottomSheetDialog dismiss only when
     * the slide ends.
     */
    private void animationHide() {
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000).setDuration(300));
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                DialogAddressPickerNoEmpty.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Slides the panel from 1000 px below its place up to 0 over 350 ms, right after show.
     */
    private void animationShow() {

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0).setDuration(350)
        );
        animatorSet.start();
    }

    /**
     * Every dismiss call, including the one after confirm, goes through the slide-out.
     * noAnimationDismiss is the way to close at once.
     */
    @Override
    public void dismiss() {

        animationHide();

    }

    /**
     * Closes immediately, with no slide-out animation.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each name list shares its indexes with the matching code list, so one wheel position
            // selects both a name and its code. The county wheel's position is read even while
            // that wheel is hidden.
            case R.id.txt_confirm:
                try {
                    // disName is passed as the dialog's own list, which later scrolls clear and
                    // refill. A listener that keeps this reference will see those changes.
                    listener.onAddressSelected(provinceName.get(pickerProvince.getCurrentItemPosition()).trim(),
                            cityName.get(pickerCity.getCurrentItemPosition()).trim(),
                            disName.get(pickerCounty.getCurrentItemPosition()).trim(), disName);

                    // Example: a city with code c and name n at the chosen position gives "c●n".
                    // The province string is built the same way from provinceCode and
                    // provinceName.
                    String code = provinceCode.get(pickerProvince.getCurrentItemPosition());
                    String province = provinceName.get(pickerProvince.getCurrentItemPosition());
                    String city = cityCode.get(pickerCity.getCurrentItemPosition()) + "●"+cityName.get(pickerCity.getCurrentItemPosition());
                    String county = disCode.get(pickerCounty.getCurrentItemPosition()) + "●"+disName.get(pickerCounty.getCurrentItemPosition());
                    listener.onAddressCodeSelected(code+"●"+province,city,county, disName);
                } catch (IndexOutOfBoundsException e) {
                    // Reached while the lists are still empty, for instance after a failed or
                    // unsuccessful request. The first get throws before either callback runs.
                    e.printStackTrace();
                }

            // Confirm falls through to this case, so the panel slides out after a confirm too.
            case R.id.txt_cancel:
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address_picker);
        linearLayout = findViewById(R.id.linearlayout);
        pickerProvince = findViewById(R.id.wheel_province);
        pickerCity = findViewById(R.id.wheel_city);
        pickerCounty = findViewById(R.id.wheel_county);
        txtCancel = findViewById(R.id.txt_cancel);
        txtConfirm = findViewById(R.id.txt_confirm);
        txtConfirm.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        pickerCounty.setVisibility(isHideCounty ? View.GONE : View.VISIBLE);

        pickerProvince.setVisibility(View.GONE);
        pickerCity.setVisibility(View.GONE);
        pickerCounty.setVisibility(View.GONE);
        // The request starts on each onCreate. The wheels stay GONE unless onSuccess gets a
        // successful result.
        getAddressData();
        // Full width, content height, bottom gravity and a half-dimmed backdrop.
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);

    }

    public boolean isHideCounty() {
        return isHideCounty;
    }

    /**
     * Before onCreate, pickerCounty is null, so only the flag is stored. onCreate and onSuccess
     * apply it later.
     */
    public void setHideCounty(boolean hideCounty) {
        isHideCounty = hideCounty;
        if (pickerCounty != null)
            pickerCounty.setVisibility(isHideCounty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        animationShow();
    }

    /**
     * Both error callbacks are empty, so a failure, like an unsuccessful result, leaves the wheels
     * hidden and every list empty.
     */
    public void getAddressData() {
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/getAddress", new OKHttpUICallback2.ResultCallback<AppResult2<ArrayList<AddressSelectBean>>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onError(Call request, Exception e) {

            }

            @Override
            public void onSuccess(AppResult2<ArrayList<AddressSelectBean>> result) {
                // The province and city wheels are shown before any data is set. The county wheel
                // is shown only if isHideCounty is false.
                if (result.isSuccess()){

                    pickerProvince.setVisibility(View.VISIBLE);
                    pickerCity.setVisibility(View.VISIBLE);
                    pickerCounty.setVisibility(isHideCounty ? View.GONE : View.VISIBLE);
                    setCityData(result.getData());
                }
            }
        }, null);
    }

    /**
     * Expects each province to have a non-null cities list with at least one city, and each city a
     * non-null, modifiable districts list. The 全市 entries are inserted into the request's own
     * beans, changing them in place. The name and code lists are appended to without being cleared
     * first.
     */
    private void setCityData(ArrayList<AddressSelectBean> provinceList) {
        if (provinceList == null || provinceList.isEmpty()) return;
        for (int i = 0; i < provinceList.size(); i++) {
            for (int j = 0; j < provinceList.get(i).getCities().size(); j++) {
                List<AddressSelectBean.CitiesDTO.DistrictsDTO> list = provinceList.get(i).getCities().get(j).getDistricts();
                AddressSelectBean.CitiesDTO.DistrictsDTO districts = new AddressSelectBean.CitiesDTO.DistrictsDTO();
                districts.setCode(provinceList.get(i).getCities().get(j).getCode());
                districts.setZh("全市");
                // Example: a city with districts [d1, d2] becomes [全市, d1, d2], with 全市 carrying
                // the city's code. Position 0 on the district wheel therefore stands for the whole
                // city, and each city ends up with at least one district.
                list.add(0,districts);
                provinceList.get(i).getCities().get(j).setDistricts(list);
            }
            provinceName.add(provinceList.get(i).getZh());
            provinceCode.add(provinceList.get(i).getCode());
        }

        pickerProvince.setData(provinceName);
        pickerProvince.setSelectedItemPosition(0);
        // A copy is taken because the province listener clears and refills cityList, and that must
        // not empty the province bean's own cities list.
        List<AddressSelectBean.CitiesDTO> cityList = new ArrayList<>(provinceList.get(0).getCities());


        for (int j = 0; j < cityList.size(); j++) {
            cityName.add(cityList.get(j).getZh());
            cityCode.add(cityList.get(j).getCode());

        }
        pickerCity.setData(cityName);
        pickerCity.setSelectedItemPosition(0);
        // Because of the inserted 全市 entry, this list holds at least one item.
        List<AddressSelectBean.CitiesDTO.DistrictsDTO> dis = cityList.get(0).getDistricts();
        if (dis != null)
            for (int k = 0; k < dis.size(); k++) {
                disName.add(dis.get(k).getZh());
                disCode.add(dis.get(k).getCode());

            }
        pickerCounty.setData(disName);
        pickerCounty.setSelectedItemPosition(0);

        // Refills cityList and the city names and codes from the chosen province, then fills the
        // districts of its first city. cityList.get(0) needs the province to have at least one
        // city.
        pickerProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {

                cityList.clear();
                cityList.addAll(provinceList.get(position).getCities());


                cityName.clear();
                cityCode.clear();
                for (int i = 0; i < cityList.size(); i++) {
                    cityName.add(cityList.get(i).getZh());
                    cityCode.add(cityList.get(i).getCode());
                }
                pickerCity.setData(cityName);
                pickerCity.setSelectedItemPosition(0);
                List<AddressSelectBean.CitiesDTO.DistrictsDTO> districtList;
                districtList = cityList.get(0).getDistricts();
                disName.clear();
                disCode.clear();
                for (int j = 0; j < districtList.size(); j++) {
                    disName.add(districtList.get(j).getZh());
                    disCode.add(districtList.get(j).getCode());

                }
                pickerCounty.setData(disName);


            }
        });

        // cityList always holds the currently chosen province's cities, because the province
        // listener refills it. This position therefore picks a city of that province.
        pickerCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                List<AddressSelectBean.CitiesDTO.DistrictsDTO> districtList;

                districtList = cityList.get(position).getDistricts();


                // The wheel is given a single 暂无数据 entry, then both lists are cleared. Confirm
                // then finds no district and the catch in onClick skips the callbacks.
                if (districtList == null || districtList.isEmpty()) {
                    disName.clear();
                    disCode.clear();
                    disName.add("暂无数据");
                    pickerCounty.setData(disName);
                    disName.clear();
                    disCode.clear();
                    return;
                }
                disName.clear();
                disCode.clear();
                for (int i = 0; i < districtList.size(); i++) {
                    disName.add(districtList.get(i).getZh());
                    disCode.add(districtList.get(i).getCode());

                }
                pickerCounty.setData(disName);
            }
        });
    }

    /**
     * onAddressSelected receives plain names. onAddressCodeSelected receives the same choice as
     * code●name strings. Both also receive the district name list.
     */
    public interface onAddressSelectListener {
        void onAddressSelected(String province, String city, String district, List<String> disList);
        void onAddressCodeSelected(String province, String city, String district, List<String> disList);
    }
}
