/*
 * Shows a dialog with no title and two choices that both start a follow-up flow for an order.
 * ButterKnife binds the view inflated in onCreateView, and the binding is released in
 * onDestroyView. Each choice casts the host activity to ApplySaleAfterActivity to read orderId, so
 * any other host throws ClassCastException. The tv_half choice opens a goods list with "1", and
 * tv_all opens BackGoodsActivity with "0" and null. Each choice also dismisses the dialog.
 */
package com.alvatix.meimiaomiao.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ApplySaleAfterActivity;
import com.alvatix.meimiaomiao.activity.BackGoodsActivity;
import com.alvatix.meimiaomiao.activity.PartGoodsListKtActivity;

public class ChooseDialogFragment extends DialogFragment {


    private static final String TAG = "ChooseDialogFragment";
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Has to run before the dialog's content view is set, which happens after this method
        // returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup
            container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.choose_dialog_fragment, container, false);


        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having assigned unbinder. Without that, this call throws
        // NullPointerException.
        unbinder.unbind();
    }


    @OnClick({R.id.tv_half, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_half:
                PartGoodsListKtActivity.Companion.startActivity(getActivity(), ((ApplySaleAfterActivity) getActivity()).orderId,"1");
                ChooseDialogFragment.this.dismiss();
                break;
            case R.id.tv_all:
                ChooseDialogFragment.this.dismiss();
                BackGoodsActivity.ActionStart(getActivity(), ((ApplySaleAfterActivity) getActivity()).orderId, "0", null);
                break;

        }
    }

}
