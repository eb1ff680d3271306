/*
 * Full-screen panel for a two-level choice. First-level items are listed in one flex-wrapped
 * RecyclerView, and picking one fills a second list with that item's values. select1 and select2
 * hold the current picks, and name1 and name2 hold the headings shown above each list. setInfoList
 * loads a bean before or after onCreate, so its view and adapter accesses are null-checked, and
 * onCreate reads the fields it set. Confirm requires both picks and reports them together with the
 * position and originPos given to setInfoList. The panel slides in from the right and closes only
 * after sliding back out.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ToothFlowAdapter;
import com.alvatix.meimiaomiao.adapter.ToothMaterialAdapter;
import com.alvatix.meimiaomiao.entity.ToothEditPkg;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectMaterial extends Dialog implements View.OnClickListener {

    private Context context;
    private ToothMaterialAdapter materialAdapter;
    private ToothFlowAdapter secondAdapter;
    private onMaterialSelectListener listener;
    private List<ToothEditPkg.MaterialContent> infoList = new ArrayList<>();
    private List<String> secondList = new ArrayList<>();
    /**
     * Not used inside the dialog; both this and originPos are passed back to the listener as
     * received.
     */
    private int position;
    private int originPos;

    /**
     * name1 comes from the loaded bean; name2 comes from the currently picked first-level item.
     */
    private String name1 = "";
    private String name2 = "";
    /**
     * An empty value means nothing is picked; confirm checks these with TextUtils.isEmpty.
     */
    private String select1 = "";
    private String select2 = "";

    RelativeLayout linearlayout;
    TextView confirm, reset;

    RecyclerView recycler1, recycler2;

    Toolbar toolbar;

    TextView txt1, txt2;
    View view;

    public DialogSelectMaterial(Context context, onMaterialSelectListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }


    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        // Slides horizontally from 1000 px to the right, unlike the bottom sheets, which move
        // vertically.
        ObjectAnimator viewIn1 = ObjectAnimator.ofFloat(this.linearlayout, "translationX", 1000f, 0f).setDuration(400);//设置动画
        animatorSet.playTogether(viewIn1); //设置动画
        animatorSet.start(); //启动
    }

    private void animationHide() {
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator viewIn1 = ObjectAnimator.ofFloat(this.linearlayout, "translationX", 0f, 1000f).setDuration(350);//设置动画
        animatorSet.playTogether(viewIn1); //设置动画
        animatorSet.start(); //启动
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Closes the window for real once the slide-out has ended.
                DialogSelectMaterial.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void show() {
        super.show();
        animationShow();
    }

    @Override
    public void dismiss() {
        animationHide();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view:
                // cancel() ends in the overridden dismiss, so a tap on the backdrop also animates
                // out, and any cancel listener is notified.
                cancel();
                break;

            case R.id.confirm:
                // The picks are checked in order, so when both are empty only the first heading is
                // named.
                if (TextUtils.isEmpty(select1)) {
                    TT.show("请选择" + name1);
                    return;
                }

                if (TextUtils.isEmpty(select2)) {
                    TT.show("请选择" + name2);
                    return;
                }

                // The listener runs before the slide-out starts; material receives select1 and
                // flower receives select2.
                listener.onMaterialSelected(select1, select2, position, originPos);

                dismiss();
                break;
            case R.id.reset:
                // Reset clears both picks, the second heading and list, and each item's remembered
                // second-level value, but keeps the first-level items and name1.
                select1 = "";
                select2 = "";
                name2 = "";
                if (txt2 != null) txt2.setText("");
                materialAdapter.setSelect("");
                materialAdapter.notifyDataSetChanged();

                for (int i = 0; i < infoList.size(); i++) {
                    // Without this step, picking an item again after a reset would restore its old
                    // second-level value through onProductSelected.
                    infoList.get(i).getContent().setSelectSingleValue("");
                }

                secondList.clear();
                secondAdapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_material);
        linearlayout = findViewById(R.id.linearlayout);
        confirm = findViewById(R.id.confirm);
        recycler1 = findViewById(R.id.recycler_1);
        recycler2 = findViewById(R.id.recycler_2);
        toolbar = findViewById(R.id.toolbar);
        reset = findViewById(R.id.reset);
        txt1 = findViewById(R.id.txt_1);
        txt2 = findViewById(R.id.txt_2);
        view = findViewById(R.id.view);


        // Shows the headings from a setInfoList call made before the dialog was created.
        txt1.setText(name1);
        txt2.setText(name2);

        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(context);
        manager1.setFlexDirection(FlexDirection.ROW);
        manager1.setFlexWrap(FlexWrap.WRAP);
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(context);
        manager2.setFlexDirection(FlexDirection.ROW);
        manager2.setFlexWrap(FlexWrap.WRAP);
        recycler1.setLayoutManager(manager1);
        recycler2.setLayoutManager(manager2);
        // The initial highlight comes from select1 as it stands when the dialog is created.
        materialAdapter = new ToothMaterialAdapter(context, infoList, select1, new ToothMaterialAdapter.onProductSelectListener() {
            @Override
            public void onProductSelected(int position, String select) {
                select1 = select;
                // Switching the first-level pick swaps the second list to that item's values and
                // restores the item's stored second-level choice. For example, picking an item
                // whose stored value is "B" sets select2 to "B" and highlights it; an empty stored
                // value leaves the second pick unset.
                name2 = infoList.get(position).getContent().getName();
                txt2.setText(name2);
                secondList.clear();
                secondList.addAll(infoList.get(position).getContent().getValue());
                select2 = infoList.get(position).getContent().getSelectSingleValue();
                secondAdapter.setSelectSingleValue(infoList.get(position).getContent().getSelectSingleValue());
                secondAdapter.notifyDataSetChanged();
            }
        });
        recycler1.setAdapter(materialAdapter);

        secondAdapter = new ToothFlowAdapter(context, secondList, select2, new ToothFlowAdapter.onSelectListener() {
            @Override
            public void onSelected(String select) {
                // Only select2 changes; the item's stored value in infoList is left as it was.
                select2 = select;
            }
        });
        recycler2.setAdapter(secondAdapter);

        confirm.setOnClickListener(this);
        view.setOnClickListener(this);
        reset.setOnClickListener(this);


        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The panel fills the screen, and the view with id view acts as the backdrop that
            // cancels it.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public void setInfoList(ToothEditPkg.ContentBean content, int position, int originPos) {
        this.position = position;
        this.originPos = originPos;

        // Refilled in place because the adapter holds this list instance.
        infoList.clear();
        infoList.addAll(content.getContent());

        // The bean's stored first-level value becomes the current pick, and it may be empty.
        select1 = content.getSelectSingleValue();

        if (materialAdapter != null) {
            materialAdapter.notifyDataSetChanged();
            materialAdapter.setSelect(content.getSelectSingleValue());
        }

        name1 = content.getName();
        if (txt1 != null) txt1.setText(name1);

        // Cleared first, so a bean with no stored pick, or with no matching item, shows no second
        // list or heading.
        name2 = "";
        if (txt2 != null) txt2.setText("");


        secondList.clear();

        // Restores the second level by finding the item whose name equals the stored first-level
        // value. Each match appends its values, so items with duplicate names would have their
        // lists merged.
        if (!TextUtils.isEmpty(content.getSelectSingleValue())) {
            for (ToothEditPkg.MaterialContent item : content.getContent()) {
                if (item.getName().equals(content.getSelectSingleValue())) {
                    secondList.addAll(item.getContent().getValue());

                    select2 = item.getContent().getSelectSingleValue();
                    if (secondAdapter != null) secondAdapter.setSelectSingleValue(select2);

                    if (item.getContent() != null)
                        name2 = item.getContent().getName();
                    if (txt2 != null) txt2.setText(name2);
                }
            }
        }

        // One refresh covers both the cleared and the refilled second list.
        if (secondAdapter != null) {
            secondAdapter.notifyDataSetChanged();
        }
    }

    public interface onMaterialSelectListener {
        void onMaterialSelected(String material, String flower, int position, int originPos);
    }
}
