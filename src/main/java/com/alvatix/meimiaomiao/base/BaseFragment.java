package com.alvatix.meimiaomiao.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alvatix.meimiaomiao.utils.common_utils.TT;

import butterknife.ButterKnife;

/**
 * Base of the app's older fragments: the view is inflated from getLayoutId() and its ButterKnife
 * views bound, and setViewAndData() runs once it exists (in onViewCreated, so after a subclass's
 * onCreateView).
 */
public abstract class BaseFragment extends Fragment {

    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    /** Fills the views and starts loading the data. */
    public abstract void setViewAndData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Bound before the view is returned, so the views are set by the time onViewCreated calls
        // setViewAndData.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewAndData();
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        // Cleared so that a later showDialog builds a new dialog instead of reusing this one.
        loadingDialog = null;
        super.onDestroyView();
    }

    public void toast(String msg) {
        TT.show(msg);
    }

    public void showDialog() {
        // The returned dialog is kept so that later calls reuse it. getActivity() is null once the
        // fragment is detached, and then nothing is shown.
        loadingDialog = LoadingDialog.show(getActivity(), loadingDialog);
    }

    public void dismissDialog() {
        LoadingDialog.dismiss(loadingDialog);
    }
}
