/*
 * Shows one image tile per HomeData.SecondIconBean and turns a tap on a tile into navigation
 * chosen from that item's link string. onCreateViewHolder inflates each tile, and onBindViewHolder
 * loads the picture from a fixed upload prefix plus the item's picture path, then attaches a click
 * listener. The listener tests the link against substrings in a fixed order, and the first match
 * decides the target. The course and mmxia branches first read the stored "token" preference and
 * go through QuickLoginUtil when it is empty. listAll is shared by reference with callers of
 * setListAll and is read again when a tile is clicked.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FixSelectTypeActivity;
import com.alvatix.meimiaomiao.activity.SocialStudyMainActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.constants.SourceEnum;
import com.alvatix.meimiaomiao.entity.HomeData;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

public class FragmentAdapterImg extends RecyclerView.Adapter<FragmentAdapterImg.ViewHolder> {
    /**
     * Backs both the row count and the click lookups; getItemCount dereferences it, so it must be
     * non-null while the adapter is attached.
     */
    private List<HomeData.SecondIconBean> listAll;
    private Context context;

    public FragmentAdapterImg(List<HomeData.SecondIconBean> listAll, Context context) {
        this.listAll = listAll;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listAll.size();
    }

    public List<HomeData.SecondIconBean> getListAll() {
        return listAll;
    }

    /**
     * Replaces the reference only; rows already drawn keep their content until the adapter is
     * notified of a change.
     */
    public void setListAll(List<HomeData.SecondIconBean> listAll) {
        this.listAll = listAll;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The picture path is appended to the prefix with no separator inserted between them. The
        // item is found by the holder's current adapter position.
        String imgPath = "https://image.shop.example/upload" +
                listAll.get(holder.getAdapterPosition()).getPicturePath();
        ViewExtKt.glide(imgPath, holder.imageView,
                com.alvatix.meimiaomiao.R.drawable.icon_loading_large, false);
        //点击进入详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listAll == null) {
                    Log.d("lgh", "登录聊天服务器失败问题onBindViewHolder: listAll==null");
                }
                if (listAll != null) {
                    // Reads the position at click time rather than bind time, so the link belongs
                    // to the row as it sits in the list now, even after items have moved.
                    String link = listAll.get(holder.getAdapterPosition()).getLink();
                    Log.d("lgh", "登录聊天服务器失败问题onBindViewHolder:-" + link);
                    // The first match wins. A link containing both "login" and "course", say one
                    // ending in course/login, goes to quick login. A link such as /tinyApp/live
                    // reaches the live branch, not linkGoto.
                    if (!TextUtils.isEmpty(link) && link.contains("login")) {
                        // Starts quick login; both listener callbacks are empty, so this adapter
                        // opens no screen after login.
                        QuickLoginUtil.quickLogin(context, new QuickLoginListener() {
                            @Override
                            public void onSocialLoginSuccess() {
                            }

                            @Override
                            public void onLoginSuccess() {

                            }
                        });

                    } else if (!TextUtils.isEmpty(link) && link.contains("course")) {
                        //社交课堂
                        if (TextUtils.isEmpty(MySharedPreference.get("token", "",
                                context))) {
                            // With no stored token, the course screen opens only from
                            // onSocialLoginSuccess; onLoginSuccess leaves the user where they are.
                            QuickLoginUtil.quickLogin(context, new QuickLoginListener() {
                                @Override
                                public void onLoginSuccess() {
                                }

                                @Override
                                public void onSocialLoginSuccess() {
                                    Intent intent = new Intent(context,
                                            SocialStudyMainActivity.class);
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            // A non-empty token skips login and opens the course screen at once.
                            Intent intent = new Intent(context,
                                    SocialStudyMainActivity.class);
                            context.startActivity(intent);
                        }
                    } else if (!TextUtils.isEmpty(link) && link.contains("live")) {
                        //直播列表
                        MainActivity.Companion.setPictureTo(context, link, "");
                    } else if (!TextUtils.isEmpty(link) && link.contains("mmxia")) {
                        //维修侠
                        if (TextUtils.isEmpty(MySharedPreference.get("token", "",
                                context))) {
                            QuickLoginUtil.quickLogin(context, new QuickLoginListener() {
                                @Override
                                public void onLoginSuccess() {

                                }

                                @Override
                                public void onSocialLoginSuccess() {
                                    // After social login, isNewRepair picks the repair screen:
                                    // true opens the MAINTAIN_MAIN container and false opens
                                    // FixSelectTypeActivity.
                                    ApiClient.INSTANCE.isNewRepair(new HttpObserver<Boolean>(context) {
                                        @Override
                                        public void success(Boolean data) {

                                            if (data) {
                                                ContainerActivity.Companion.startActivity(
                                                        context,
                                                        ContainerEnum.MAINTAIN_MAIN.getContainerEnum(), true
                                                );
                                            } else {
                                                FixSelectTypeActivity.ActionStart(context);
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            // Same server check as the logged-out path, run immediately because a
                            // token is already stored.
                            ApiClient.INSTANCE.isNewRepair(new HttpObserver<Boolean>(context) {
                                @Override
                                public void success(Boolean data) {

                                    if (data) {
                                        ContainerActivity.Companion.startActivity(
                                                context,
                                                ContainerEnum.MAINTAIN_MAIN.getContainerEnum(), true
                                        );
                                    } else {
                                        FixSelectTypeActivity.ActionStart(context);
                                    }
                                }
                            });
                        }
                    } else if (!TextUtils.isEmpty(link) && link.startsWith("/tinyApp")) {
                        // Only links starting with /tinyApp and matching none of the earlier
                        // substrings reach linkGoto, with SourceEnum.UNKNOWN as the source.
                        LinkGotoExt.INSTANCE.linkGoto(context, link, "",
                                SourceEnum.UNKNOWN);
                    } else {
                        // Fallback for every other link, including a null or empty one, which is
                        // passed to setPictureTo as it is.
                        MainActivity.Companion.setPictureTo(context, link, "");
                    }
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is still passed so the layout's own params apply.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_adapter_fg_img, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    /**
     * Looks up img_fg once per holder, so binding does not search the hierarchy again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //点击图片跳转
        private ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_fg);
        }
    }
}
