/*
 * A dialog with three choices: cancel, take a photo with the camera, or pick from the gallery.
 * Each photo choice first requests its runtime permissions through XXPermissions. If none is
 * denied and the host activity is still running, photo() passes the chosen source to PhotoHelper
 * using the TakePhoto set by the caller, and then the dialog closes. Callers set it up with
 * setTakePhoto, setCrap, setPatientPic and setRemainSize before showing it. A denied permission or
 * a missing TakePhoto just dismisses the dialog.
 */
package com.alvatix.meimiaomiao.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.dialog.DialogPermissionMsg;
import com.alvatix.meimiaomiao.permission.PermissionDescription;
import com.alvatix.meimiaomiao.permission.PermissionInterceptor;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.PhotoHelper;
import com.jph.takephoto.app.TakePhoto;

public class PhotoDialogFragment extends DialogFragment {
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (AppCompatActivity) context;
    }

    private AppCompatActivity activity;
    private TakePhoto takePhoto;
    /**
     * Passed to PhotoHelper for camera captures and for gallery picks that are not patient
     * pictures.
     */
    private boolean isCrap = false;
    /**
     * Count passed to PhotoHelper.fromGallery when picking patient pictures; it stays at 5 unless
     * setRemainSize changes it.
     */
    private int remainSize = 5; // 默认5

    private DialogPermissionMsg mDialogPermissionCameraMsg;
    private DialogPermissionMsg mDialogPermissionGalleryMsg;
    /**
     * take_photo_camera
     */
    private static final int CAMERA_REQUEST = 6;

    /**
     * take_photo_gallery
     */
    private static final int GALLERY_REQUEST = 7;
    /**
     * When true, the gallery path calls the fromGallery overload that takes remainSize instead of
     * isCrap; the camera path ignores it.
     */
    private boolean isPatientPic=false;


    public boolean isPatientPic() {
        return isPatientPic;
    }

    public void setPatientPic(boolean patientPic) {
        isPatientPic = patientPic;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the dialog's content is set, so it is done right after the base
        // dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_dialog, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView each time the view is torn down, so a
        // recreated view binds afresh.
        unbinder.unbind();
    }

    @OnClick({R.id.dialog_cancel, R.id.take_photo_camera, R.id.take_photo_gallery})
    public void onViewClicked(View view) {
        // Each id here is wired to this method by the companion binding class, which passes the
        // tapped view.
        switch (view.getId()) {
            case R.id.dialog_cancel: // 取消
                dismiss();
                break;
            case R.id.take_photo_camera: // 拍照
                checkPermissionCamera();
                break;
            case R.id.take_photo_gallery: // 从相册中选择
                checkPermissionGallery();
                break;
        }
    }

    private void checkPermissionCamera() {
        // Requests the camera permission alone. The interceptor and description objects are handed
        // to XXPermissions along with the request.
        XXPermissions.with(getContext())
                // 申请单个权限
                .permission(PermissionLists.getCameraPermission())
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request((grantedList, deniedList) -> {

                    // Any denied permission closes the dialog without opening the camera.
                    if (!deniedList.isEmpty()) {
                        dismiss();
                        return;
                    }

                    FragmentActivity activity = getActivity();
                    // The callback can arrive after the host has gone or begun finishing; photo()
                    // needs getActivity(), so the launch is skipped in that case.
                    if (activity != null && !activity.isFinishing()) {
                        photo(false);
                        dismiss();
                    }

                });
    }

    private void checkPermissionGallery() {
        // The four media and storage permissions go out in one request. The callback runs once
        // with both lists, and any denied entry ends the flow.
        XXPermissions.with(getContext())
                // 申请多个权限
                .permission(PermissionLists.getReadMediaImagesPermission())
                .permission(PermissionLists.getReadMediaVideoPermission())
                .permission(PermissionLists.getReadMediaVisualUserSelectedPermission())
                .permission(PermissionLists.getWriteExternalStoragePermission())
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request((grantedList, deniedList) -> {

                    if (!deniedList.isEmpty()) {
                        dismiss();
                        return;
                    }

                    FragmentActivity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        photo(true);
                        dismiss();
                    }
                });
    }

    //从相册选择或调用系统相机
    private void photo(boolean isGallery) {
        // Without a TakePhoto from setTakePhoto there is nothing to launch with, so the dialog
        // just closes.
        if (takePhoto == null) {
            dismiss();
            return;
        }

        LogUtils.INSTANCE.w("LogUtils",isPatientPic+"  "+isGallery);
        // The gallery path branches on isPatientPic; the camera path always passes isCrap.
        if (isGallery) {
            if (isPatientPic) {
                //病人照片:按剩余可选数量从相册选择
                PhotoHelper.fromGallery(takePhoto, getActivity(), remainSize);
            }else {
                PhotoHelper.fromGallery(takePhoto, getActivity(), isCrap);
            }
        } else  {
            PhotoHelper.fromCamera(takePhoto, getActivity(), isCrap);

        }
    }

    public TakePhoto getTakePhoto() {
        return takePhoto;
    }

    public boolean isCrap() {
        return isCrap;
    }

    public void setCrap(boolean crap) {
        isCrap = crap;
    }

    public void setRemainSize(int remainSize) {
        this.remainSize = remainSize;
    }

    public void setTakePhoto(TakePhoto takePhoto) {
        this.takePhoto = takePhoto;
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A second call while the fragment is already added returns early instead of adding the
        // same fragment again.
        if (isAdded()) {  //已添加时不重复显示
            return;
        }
        super.show(manager, tag);
    }
}
