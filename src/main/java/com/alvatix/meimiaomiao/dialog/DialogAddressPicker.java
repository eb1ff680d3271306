/*
 * Shows a dimmed dialog at the bottom of the screen with three linked wheels for province, city
 * and district. The wheels are filled from a caller-supplied tree of Nation.DataBean nodes, where
 * each node's child list holds the next level. onCreate fills the wheels from the first entry at
 * each level and installs listeners: scrolling the province wheel rebuilds the city and district
 * names, and scrolling the city wheel rebuilds the district names. A level with no children gets a
 * single one-space placeholder, so each wheel keeps one entry. show and dismiss slide the panel in
 * and out, and confirm passes the three trimmed names to the listener.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.Nation;

import java.util.ArrayList;
import java.util.List;

//地址选择器
public class DialogAddressPicker extends Dialog implements View.OnClickListener {
    LinearLayout linearLayout;
    WheelPicker pickerProvince;
    WheelPicker pickerCity;
    WheelPicker pickerCounty;
    TextView txtCancel, txtConfirm;

    /**
     * These are the wheels' data, kept in step with the current selection. onClick indexes them by
     * each wheel's current position, and the listeners clear and refill them before handing them
     * back through setData.
     */
    private ArrayList<String> provinceName = new ArrayList<>();
    private ArrayList<String> cityName = new ArrayList<>();
    private ArrayList<String> disName = new ArrayList<>();

    private Context context;
    private onAddressSelectListener listener;
    private List<Nation.DataBean> provinceList;

    public DialogAddressPicker(Context context, onAddressSelectListener listener, List<Nation.DataBean> provinceList) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
        this.provinceList = provinceList;
    }

    /**
     * Slides the panel 1000 px down over 300 ms and calls Dialog.dismiss only in onAnimationEnd,
     * so the window stays open until the slide finishes. The listener is attached after start,
     * which still catches the end because the animation runs for 300 ms.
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
                DialogAddressPicker.super.dismiss();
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
     * Slides the panel from 1000 px below its resting place up to 0 over 350 ms.
     */
    private void animationShow() {

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0).setDuration(350)
        );
        animatorSet.start();
    }

    /**
     * Every dismiss call goes through the slide-out. That includes touches outside the dialog,
     * because Dialog.cancel calls dismiss.
     */
    @Override
    public void dismiss() {

        animationHide();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This case has no break, so it falls through to cancel. The dialog closes after the
            // names are delivered, and also when the lookup throws.
            case R.id.txt_confirm:
                try {
                    listener.onAddressSelected(
                            provinceName.get(pickerProvince.getCurrentItemPosition()).trim(),
                            cityName.get(pickerCity.getCurrentItemPosition()).trim(),
                            disName.get(pickerCounty.getCurrentItemPosition()).trim());
                } catch (IndexOutOfBoundsException e) {
                    // Thrown when a name list has no entry at the wheel's position. For example,
                    // if provinceList was null or empty, onCreate returned before filling any
                    // list, and the listener is not called.
                    e.printStackTrace();
                }

            case R.id.txt_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Placeholders with a single space as name and id. emptyCity's only child is emptyDistrict, so
     * a province without cities still gives one blank city and one blank district.
     */
    private Nation.DataBean emptyCity;
    private Nation.DataBean emptyDistrict;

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
        emptyDistrict = new Nation.DataBean();
        emptyCity = new Nation.DataBean();
        emptyDistrict.setName(" ");
        emptyDistrict.setId(" ");
        emptyCity.setName(" ");
        emptyCity.setId(" ");
        List<Nation.DataBean> list = new ArrayList<>();
        list.add(emptyDistrict);
        emptyCity.setChild(list);

        // With no provinces, the wheels get no data and no listeners. The window layout and
        // outside-touch cancel below are skipped as well.
        if (provinceList == null || provinceList.isEmpty()) return;

        for (int i = 0; i < provinceList.size(); i++) {
            provinceName.add(provinceList.get(i).getName());
        }

        pickerProvince.setData(provinceName);
        pickerProvince.setSelectedItemPosition(0);
        List<Nation.DataBean> cityList;
        // The first province's cities are copied into a new list, because the province listener
        // clears and refills cityList and must not empty the bean's own child list.
        if (provinceList.get(0).getChild() == null || provinceList.get(0).getChild().isEmpty()) {
            cityList = new ArrayList<>();
            cityList.add(emptyCity);
        } else cityList = new ArrayList<>(provinceList.get(0).getChild());


        for (int j = 0; j < cityList.size(); j++) {

            cityName.add(cityList.get(j).getName());
        }

        pickerCity.setData(cityName);
        pickerCity.setSelectedItemPosition(0);
        List<Nation.DataBean> dis;
        // These are the first city's districts. For a province without cities this is emptyCity,
        // whose child list yields one blank district.
        if (cityList.get(0).getChild() == null || cityList.get(0).getChild().isEmpty()) {
            dis = new ArrayList<>();
            dis.add(emptyDistrict);
        } else
            dis = cityList.get(0).getChild();
        if (dis != null)
            for (int k = 0; k < dis.size(); k++) {
                disName.add(dis.get(k).getName());
            }
        pickerCounty.setData(disName);
        pickerCounty.setSelectedItemPosition(0);

        // Example: choosing a province with no children sets cityList to [emptyCity] and cityName
        // to one space. The district wheel then gets emptyDistrict's single blank name, because
        // emptyCity's child list is not empty.
        pickerProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {

                // The city listener reads this same cityList, so refilling it here makes city
                // positions refer to the chosen province's cities.
                cityList.clear();
                if (provinceList.get(position).getChild() != null && !provinceList.get(position).getChild().isEmpty())
                    cityList.addAll(provinceList.get(position).getChild());
                else cityList.add(emptyCity);
                cityName.clear();
                for (int i = 0; i < cityList.size(); i++) {
                    cityName.add(cityList.get(i).getName());
                }
                pickerCity.setData(cityName);
                pickerCity.setSelectedItemPosition(0);
                List<Nation.DataBean> districtList;
                if (cityList.get(0).getChild() != null && !cityList.get(0).getChild().isEmpty())
                    districtList = cityList.get(0).getChild();
                else {
                    districtList = new ArrayList<>();
                    districtList.add(emptyDistrict);
                }
                disName.clear();
                for (int j = 0; j < districtList.size(); j++) {
                    disName.add(districtList.get(j).getName());
                }
                pickerCounty.setData(disName);

            }
        });

        // Rebuilds only the district names, from the city at this position in the current
        // cityList. A city without districts falls back to a one-item list holding emptyDistrict.
        pickerCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                List<Nation.DataBean> districtList;
                if (cityList.get(position).getChild() != null && !cityList.get(position).getChild().isEmpty())
                    districtList = cityList.get(position).getChild();
                else {
                    districtList = new ArrayList<>();
                    districtList.add(emptyDistrict);
                }


                if (districtList == null || districtList.isEmpty()) {
                    disName.clear();
                    disName.add("暂无数据");
                    pickerCounty.setData(disName);

                    disName.clear();
                    return;

                }
                disName.clear();
                for (int i = 0; i < districtList.size(); i++) {

                    disName.add(districtList.get(i).getName());

                }
                pickerCounty.setData(disName);
            }
        });

        // Stretches the window to full width, wraps its height, pins it to the bottom and dims the
        // backdrop by half.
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

    /**
     * The slide-in starts after super.show, because the first show runs onCreate, which sets
     * linearLayout.
     */
    @Override
    public void show() {
        super.show();
        animationShow();
    }

    /**
     * Receives the trimmed province, city and district names when confirm is pressed.
     */
    public interface onAddressSelectListener {
        void onAddressSelected(String province, String city, String district);
    }
}
