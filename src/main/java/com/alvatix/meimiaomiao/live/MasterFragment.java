/*
 * Shows the live room anchor's avatar, name and introduction, reading the room from whichever of
 * the two chat room activities hosts the fragment. onCreateView looks up the three views,
 * onViewCreated fills them once, and the host can call onCurrent again to refresh them with its
 * latest room data. Hosted anywhere else, the views are never filled.
 */
package com.alvatix.meimiaomiao.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.manager.GlideManager;

/**
 * The anchor of the live room: avatar, name and introduction, read from the room the screen
 * entered (ChatRoomActivity or ChatRoomActivityHoriz). onCurrent shows the latest room data.
 */
public class MasterFragment extends Fragment {

    /**
     * These stay null until onCreateView runs, which is why onCurrent checks txtName before using
     * them.
     */
    private ImageView imgAvatar;
    private TextView txtName;
    private TextView txtResume;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_room_master_fragment, container, false);
        imgAvatar = view.findViewById(R.id.img_master_avatar);
        txtName = view.findViewById(R.id.txt_master_name);
        txtResume = view.findViewById(R.id.txt_master_resume);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCurrent();
    }

    public void onCurrent() {
        LiveRoom room = room();
        // A call made before onCreateView would hit null views, so it returns quietly. With no
        // room the views keep whatever they showed before.
        if (room == null || txtName == null) {
            return;
        }
        txtName.setText(room.getName());
        txtResume.setText(room.getResume());
        // With an empty avatar the image view keeps its layout image. Otherwise the stored path is
        // appended to a fixed upload prefix, and the app icon shows while loading and on failure.
        if (!TextUtils.isEmpty(room.getAvatar())) {
            GlideManager.getInstance().loadImgError(requireContext(),
                    "https://image.live-mall.example/upload" + room.getAvatar(), imgAvatar, R.drawable.icon_app);
        }
    }

    /**
     * Returns null when the fragment is detached, because a null activity fails both instanceof
     * checks, or when it sits in any other activity.
     */
    @Nullable
    private LiveRoom room() {
        if (getActivity() instanceof ChatRoomActivity) {
            return ((ChatRoomActivity) getActivity()).getLiveRoomInfoIndex();
        }
        if (getActivity() instanceof ChatRoomActivityHoriz) {
            return ((ChatRoomActivityHoriz) getActivity()).getLiveRoomInfoIndex();
        }
        return null;
    }
}
