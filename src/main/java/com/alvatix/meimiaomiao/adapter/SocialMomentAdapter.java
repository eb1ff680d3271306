/*
 * Binds a list of social moments into a RecyclerView using two row kinds: a header row that
 * announces new activity, and a full moment card. getItemViewType picks the header layout only for
 * an entry whose share type is 666 and whose liker count is positive; onCreateViewHolder inflates
 * the matching layout and onBindViewHolder fills it. Card binding builds nested adapters for
 * comments, goods and photos, and sizes a single picture or video cover from the stored width and
 * height. Taps either open other screens directly or go to the owner's onMomentListener with the
 * moment id and adapter position. The moments list is shared with the caller and changed in place
 * by like toggles, share rows clearing photos, and the header click removing entry 0.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.ProductQADetailActivity;
import com.alvatix.meimiaomiao.activity.SocialDrInfoActivity;
import com.alvatix.meimiaomiao.activity.SocialMomentsNewsActivity;
import com.alvatix.meimiaomiao.activity.SocialMyAccountActivity;
import com.alvatix.meimiaomiao.activity.SocialUnUsedDetailActivity;
import com.alvatix.meimiaomiao.activity.SocialVideoDetailActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogDynamicCheck;
import com.alvatix.meimiaomiao.entity.SocialMoment;
import com.alvatix.meimiaomiao.live.LiveRoomUtil;
import com.alvatix.meimiaomiao.module.study.StudyDetailsActivity;
import com.alvatix.meimiaomiao.module.study.StudyDetailsLiveActivity;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgActivity;
import com.alvatix.meimiaomiao.widget.videoplay.SimpleVodActivity;
import com.netease.nim.uikit.common.fragment.ReportFragmentDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocialMomentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both constants equal the literals that getItemViewType returns, so onCreateViewHolder can
     * compare against TYPE_HEADER. Any other type value falls through to the card layout.
     */
    public static final int TYPE_NORMAL = 888;
    public static final int TYPE_HEADER = 666;

    /**
     * Used for inflating layouts, loading colors, reading preferences and starting activities. The
     * report button only opens its dialog when this is a FragmentActivity.
     */
    private Context context;
    /**
     * Holds the caller's list itself, so both sides see every change. The adapter writes to it
     * when a like is toggled, when a shared moment's photos are cleared during binding, and when
     * the header row removes entry 0.
     */
    private List<SocialMoment> moments;
    /**
     * Receives the actions the adapter does not handle itself: like, delete, comment and reply,
     * and opening a shared patient.
     */
    private onMomentListener listener;
    /**
     * Holds the most recent rejection-reason dialog; each tap on the rejection label or its
     * question icon replaces it with a new dialog.
     */
    private DialogDynamicCheck dialogDynamicCheck;

    /**
     * Callbacks raised from card rows. Each one carries the adapter position that was current when
     * the row was bound.
     */
    public interface onMomentListener {

        /**
         * change is the like state before the tap; the model has already been flipped when this is
         * called, so true means the moment was liked and is now unliked.
         */
        void onChangeLike(boolean change, String feedId, int position);

        void onDelete(String feedId, int position);

        /**
         * For a tap on the card's comment icon, replyUserId and replyContent are empty, isReply is
         * false and pos is -1. Nested comment rows pass their own reply data and index through
         * onReplyed.
         */
        void onComment(String feedId, int position, String replyUserId, String replyContent, boolean isReply, int pos);

        /**
         * Called for share type 2 with the share's compose id, instead of opening a screen from
         * the adapter.
         */
        void onCheckPatient(String patientId);

    }

    /**
     * Stores the arguments as given; the list is kept by reference and never copied.
     */
    public SocialMomentAdapter(Context context, List<SocialMoment> moments, onMomentListener listener) {
        this.context = context;
        this.moments = moments;
        this.listener = listener;
    }

    /**
     * Joins the likers' names with full-width commas, then makes each name clickable. A tap opens
     * the user's own account screen when the liker id matches the stored user id, and the
     * SocialDrInfoActivity screen otherwise.
     */
    private SpannableStringBuilder splitClickLiker(List<SocialMoment.LikerBean> likeUsers) {
        StringBuilder stringBuilder = new StringBuilder();
        // A separator is appended after every name and the last one is cut off below. For example,
        // names A and B give "A，B，", which is trimmed to "A，B".
        for (int i = 0; i < likeUsers.size(); i++) {
            stringBuilder.append(likeUsers.get(i).getName());
            stringBuilder.append("，");
        }
        String origins = stringBuilder.substring(0, stringBuilder.lastIndexOf("，"));
        SpannableStringBuilder style = new SpannableStringBuilder(origins);
        if (likeUsers.size() > 0) {
            for (int i = 0; i < likeUsers.size(); i++) {
                final int index = i;
                String name = likeUsers.get(i).getName();
                // The span position comes from the first occurrence of the name in the joined
                // text, not from a running offset.
                int nameIndex = origins.indexOf(name);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // An empty stored user id never matches, so the tap then always goes to
                        // the other-user screen.
                        String myUserId = MySharedPreference.get(Constant.USERID, "", context);
                        if (!TextUtils.isEmpty(myUserId) && myUserId.equals(likeUsers.get(index).getUserId())) {
                            SocialMyAccountActivity.ActionStart(context);
                        } else {
                            SocialDrInfoActivity.ActionStart(context, likeUsers.get(index).getUserId());
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                // Flag 0 gives the span default behaviour. The text only reacts to taps because
                // the caller sets LinkMovementMethod on the TextView.
                style.setSpan(clickableSpan, nameIndex, nameIndex + name.length(), 0);
            }
        }
        return style;
    }

    @Override
    public int getItemCount() {
        return moments.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (moments.get(position).getShareType() == 666 && moments.get(position).getLikerCount() > 0)
            return 666;
        return 888;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder holder1 = (HeaderViewHolder) holder;
            // The header reuses the entry's liker count as the number of new items and its avatar
            // as the picture.
            holder1.txt.setText("您有" + moments.get(position).getLikerCount() + "条新动态 >");
            // Relative avatar paths are prefixed with the image host before Glide loads them; the
            // large loading drawable is the placeholder.
            ViewExtKt.glide("https://image.example/upload" + moments.get(position).getAvatar(), holder1.img,
                    R.drawable.icon_loading_text_large, false);
            // Click handlers are attached again on every bind because recycled holders may have
            // been bound to other entries.
            holder1.onItemClick();
        } else {
            SViewHolder holder1 = (SViewHolder) holder;
            SocialMoment moment = moments.get(position);
            //设置头像
            ViewExtKt.glide("https://image.example/upload" + moment.getAvatar(), holder1.imgAvatar,
                    R.drawable.icon_loading_text_large, false);
            ViewExtKt.plusHeader(holder1.ivAvatarPlus, context, moment.isHasPlus());
            //设置名字
            holder1.txtName.setText(moment.getName());

            // Colors the first hashtag, from the first '#' through the next '#' inclusive. For "hi
            // #tag# ok", first is 3, end is 7, and the span covers indexes 3 to 7, which is
            // "#tag#".
            if (!TextUtils.isEmpty(moment.getContent())) {
                SpannableStringBuilder builder = new SpannableStringBuilder(moment.getContent());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
                int first = moment.getContent().indexOf("#");
                // A '#' in the last position cannot open a tag, so the text is shown plain,
                // exactly as when there is no '#'.
                if (first < 0 || first >= moment.getContent().length() - 1) {
                    holder1.txtContent.setText(moment.getContent());
                } else {
                    int end = moment.getContent().indexOf("#", first + 1);
                    // With no closing '#', indexOf returns -1, which is below first, so the text
                    // stays plain.
                    if (end > first) {
                        builder.setSpan(foregroundColorSpan, first, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder1.txtContent.setText(builder);
                    } else {
                        holder1.txtContent.setText(moment.getContent());
                    }
                }
            } else {
                holder1.txtContent.setText(moment.getContent());
            }




            //设置时间
            holder1.txtTime.setText(moment.getPubTime());

            //设置IP属地
            if (!TextUtils.isEmpty(moment.getIpPossession())) {
                // Each optional field sets both the visible and the hidden state, so a recycled
                // row never keeps a label from its previous entry.
                holder1.txtIp.setText(" · 来自" + moment.getIpPossession());
                holder1.txtIp.setVisibility(View.VISIBLE);
            } else {
                holder1.txtIp.setVisibility(View.GONE);
            }

            //设置删除按钮
            if (moment.isMine()) {
                // A row hides its delete button with INVISIBLE rather than GONE, so it keeps its
                // space, and the report button is shown in its place.
                holder1.txtDelete.setVisibility(View.VISIBLE);
                holder1.frameReport.setVisibility(View.GONE);
            } else {
                holder1.txtDelete.setVisibility(View.INVISIBLE);
                holder1.frameReport.setVisibility(View.VISIBLE);
            }

            //设置位置
            if (!TextUtils.isEmpty(moment.getAddress())) {
                holder1.txtAddress.setText(moment.getAddress());
                holder1.txtAddress.setVisibility(View.VISIBLE);
            } else {
                holder1.txtAddress.setVisibility(View.GONE);
            }

            //设置认证
            if (moment.isAuth()) {
                // INVISIBLE keeps the badge slot reserved, so the name does not shift between
                // verified and unverified rows.
                holder1.imgAuth.setVisibility(View.VISIBLE);
            } else {
                holder1.imgAuth.setVisibility(View.INVISIBLE);
            }

            //设置官方用户
            if (moment.isOfficial()) {
                holder1.imgOffical.setVisibility(View.VISIBLE);
            } else {
                holder1.imgOffical.setVisibility(View.INVISIBLE);
            }

            //设置置顶
            if (moment.isTop()) {
                // Pinned moments never show a review status, whatever getApprovedOrNot holds.
                holder1.imgTop.setVisibility(View.VISIBLE);
                holder1.txtCheck.setVisibility(View.GONE);
                holder1.imageQuestion.setVisibility(View.GONE);
            } else {
                holder1.imgTop.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(moment.getApprovedOrNot())) {
                    // "0" shows the red rejection label and question icon; both open a dialog with
                    // the rejection reason. "2" shows the orange pending label without the icon.
                    // Any other value, or an empty one, hides both.
                    if (moment.getApprovedOrNot().equals("0")) {
                        holder1.txtCheck.setText("审核未通过");
                        holder1.txtCheck.setTextColor(0xFFFF460C);
                        holder1.txtCheck.setVisibility(View.VISIBLE);
                        holder1.imageQuestion.setVisibility(View.VISIBLE);
                        holder1.txtCheck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogDynamicCheck = new DialogDynamicCheck(context, moment.getReasonRejection());
                                dialogDynamicCheck.show();
                            }
                        });
                        holder1.imageQuestion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogDynamicCheck = new DialogDynamicCheck(context, moment.getReasonRejection());
                                dialogDynamicCheck.show();
                            }
                        });
                    } else if (moment.getApprovedOrNot().equals("2")) {
                        holder1.txtCheck.setText("审核中");
                        holder1.txtCheck.setTextColor(0xFFFC9700);
                        holder1.txtCheck.setVisibility(View.VISIBLE);
                        holder1.imageQuestion.setVisibility(View.GONE);
                    } else {
                        holder1.txtCheck.setVisibility(View.GONE);
                        holder1.imageQuestion.setVisibility(View.GONE);
                    }
                } else {
                    holder1.txtCheck.setVisibility(View.GONE);
                    holder1.imageQuestion.setVisibility(View.GONE);
                }
            }

            //设置热门
            if (moment.isHot()) {
                holder1.rlHot.setVisibility(View.VISIBLE);
            } else {
                holder1.rlHot.setVisibility(View.GONE);
            }

            // Width and height are read once and used below to size the single large image or
            // video cover; 0 or a negative value means no usable size.
            int picHeight = moment.getPicHeight();
            int picWidth = moment.getPicWidth();
            RelativeLayout.LayoutParams params;
            // This layout-params object is changed in place by the sizing code further down.
            params = (RelativeLayout.LayoutParams) holder1.imgBigPic.getLayoutParams();

            //评论
            if (moment.getComments() != null && !moment.getComments().isEmpty()) {
                holder1.rlComment.setVisibility(View.VISIBLE);

                // A new layout manager and comment adapter are made on every bind. The reply
                // callback adds this moment's id and position before forwarding to onComment.
                holder1.recyclerComment.setLayoutManager(new LinearLayoutManager(context));
                SocialMomentCommentAdapter commentAdapter = new SocialMomentCommentAdapter(context, moment.getComments(), new SocialMomentCommentAdapter.onReplyCommentListener() {
                    @Override
                    public void onReplyed(String replyUserId, String replyContent, boolean isReply, int pos) {
                        listener.onComment(moments.get(position).getId(), position, replyUserId, replyContent, isReply, pos);
                    }
                });
                holder1.recyclerComment.setAdapter(commentAdapter);
            } else {
                holder1.rlComment.setVisibility(View.GONE);
            }
            //设置商品图片
            if (moment.getSelectGoodsBeans() != null && moment.getSelectGoodsBeans().size() > 0) {
                holder1.recGoods.setVisibility(View.VISIBLE);
                // Goods are shown in a horizontal list, built anew on every bind.
                holder1.recGoods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                SocialGoodsAdapter goodsAdapter = new SocialGoodsAdapter(context, moment.getSelectGoodsBeans());
                holder1.recGoods.setAdapter(goodsAdapter);
                goodsAdapter.notifyDataSetChanged();
            } else {
                holder1.recGoods.setVisibility(View.GONE);
            }

            //点赞
            if (moment.getLiker() != null && !moment.getLiker().isEmpty()) {
                holder1.rlLike.setVisibility(View.VISIBLE);
                // LinkMovementMethod is needed for the ClickableSpans from splitClickLiker to
                // receive taps.
                holder1.txtLike.setMovementMethod(LinkMovementMethod.getInstance());
                holder1.txtLike.setText(splitClickLiker(moment.getLiker()), TextView.BufferType.SPANNABLE);
            } else {
                holder1.rlLike.setVisibility(View.GONE);
            }


            if (moment.isLike()) {
                holder1.imgLike.setImageResource(R.mipmap.ic_social_like_s);
            } else {
                holder1.imgLike.setImageResource(R.mipmap.ic_social_like);
            }

            //分享类型为1   即分享类型为动态图文
            if (moment.getShareType() == 1) {
                holder1.llShare.setVisibility(View.GONE);
            } else {
                holder1.llShare.setVisibility(View.VISIBLE);
                moment.setPhotos("");
                holder1.txtShare.setText(moment.getShareTitle());
                String url;
                // A share picture may hold several paths joined by '●'; only the part before the
                // first one is used as the cover.
                if (moment.getSharePicture().contains("●")) {
                    url = moment.getSharePicture().split("●")[0];
                } else {
                    url = moment.getSharePicture();
                }


                // 短视频的封面地址不加图片前缀
                if (moment.getShareType() != 6) {
                    // Types 2 and 3 get their own placeholder drawables; every other type uses the
                    // generic loading image.
                    url = "https://image.example/upload" + url;
                }
                if (moment.getShareType() == 2) {
                    ViewExtKt.glide(url, holder1.imgShare, R.drawable.ic_social_share_patient, false);
                } else if (moment.getShareType() == 3) {
                    ViewExtKt.glide(url, holder1.imgShare, R.drawable.ic_social_share_idle, false);
                } else {
                    ViewExtKt.glide(url, holder1.imgShare, R.drawable.icon_loading_text_large, false);
                }
            }

            //九宫格
            if (TextUtils.isEmpty(moment.getPhotos())) {
                holder1.recyclerPic.setVisibility(View.GONE);
                if (TextUtils.isEmpty(moment.getSnapshot()) || TextUtils.isEmpty(moment.getVideo())) {
                    holder1.rlBigPic.setVisibility(View.GONE);
                } else {
                    holder1.rlBigPic.setVisibility(View.VISIBLE);
                    holder1.imgBigPic.setVisibility(View.VISIBLE);
                    holder1.imgVideo.setVisibility(View.VISIBLE);
                    // The long side is fixed at 200dp and the short side scales with the aspect
                    // ratio, unless the ratio is above 2:1. In that case the short side is capped
                    // at 100dp and the image is cropped. Example: 800x600 gives width 200dp and
                    // height 200dp*600/800, which is 150dp, with FIT_XY.
                    if (picWidth > 0 && picHeight > 0) {
                        if (picWidth > picHeight) {
                            params.width = ScreenUtil.dip2px(200);
                            if (picWidth > picHeight * 2) {
                                params.height = ScreenUtil.dip2px(100);
                                holder1.imgBigPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                // Integer arithmetic: dip2px(200) is multiplied by the height
                                // before dividing, so the result is not truncated to zero first.
                                params.height = ScreenUtil.dip2px(200) * picHeight / picWidth;
                                holder1.imgBigPic.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                        } else {
                            params.height = ScreenUtil.dip2px(200);
                            if (picHeight > picWidth * 2) {
                                params.width = ScreenUtil.dip2px(100);
                                holder1.imgBigPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                params.width = ScreenUtil.dip2px(200) * picWidth / picHeight;
                                holder1.imgBigPic.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                        }
                    } else {
                        // With an unknown size, a 150dp-wide by 200dp-high box is used and the
                        // image is cropped to fill it.
                        params.height = ScreenUtil.dip2px(200);
                        params.width = ScreenUtil.dip2px(150);
                        holder1.imgBigPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    ViewExtKt.glide(moment.getSnapshot(), holder1.imgBigPic, R.drawable.icon_loading_text_large, false);
                    // The video flag makes a tap open the player with the moment's video URL; the
                    // snapshot link is only used for images.
                    holder1.onBigImgClick(moment.getSnapshot(), true, position);
                }
            } else {
                // Photos are separated by ';'. split drops trailing empty pieces, so a value made
                // only of separators, such as ";", gives an empty list.
                List<String> photos = Arrays.asList(moment.getPhotos().split(";"));
                if (photos == null || photos.isEmpty()) {
                    holder1.recyclerPic.setVisibility(View.GONE);
                    holder1.rlBigPic.setVisibility(View.GONE);
                } else {
                    // One photo is shown as a large image, using the same sizing rule as the video
                    // cover. Two to four photos use a 2-column grid, and five or more use 3
                    // columns.
                    if (photos.size() < 2) {
                        holder1.recyclerPic.setVisibility(View.GONE);
                        holder1.rlBigPic.setVisibility(View.VISIBLE);
                        holder1.imgBigPic.setVisibility(View.VISIBLE);
                        holder1.imgVideo.setVisibility(View.INVISIBLE);
                        if (picWidth > 0 && picHeight > 0) {
                            if (picWidth > picHeight) {
                                params.width = ScreenUtil.dip2px(200);
                                if (picWidth > picHeight * 2) {
                                    params.height = ScreenUtil.dip2px(100);
                                    holder1.imgBigPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                } else {
                                    params.height = ScreenUtil.dip2px(200) * picHeight / picWidth;
                                    holder1.imgBigPic.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                            } else {
                                params.height = ScreenUtil.dip2px(200);
                                if (picHeight > picWidth * 2) {
                                    params.width = ScreenUtil.dip2px(100);
                                    holder1.imgBigPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                } else {
                                    params.width = ScreenUtil.dip2px(200) * picWidth / picHeight;
                                    holder1.imgBigPic.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                            }
                        } else {
                            params.height = ScreenUtil.dip2px(200);
                            params.width = ScreenUtil.dip2px(150);
                            holder1.imgBigPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        // Sets the params on the view again so the new size is applied to the
                        // single-photo view.
                        holder1.imgBigPic.setLayoutParams(params);
                        // The single photo path is relative and gets the image host prefix; a tap
                        // opens the image viewer with just this photo.
                        ViewExtKt.glide("https://image.example/upload" + photos.get(0), holder1.imgBigPic, R.drawable.icon_loading_text_large, false);
                        holder1.onBigImgClick(photos.get(0), false, position);
                    } else if (photos.size() < 5) {
                        holder1.recyclerPic.setVisibility(View.VISIBLE);
                        holder1.rlBigPic.setVisibility(View.GONE);
                        holder1.recyclerPic.setLayoutManager(new GridLayoutManager(context, 2));
                    } else {
                        holder1.recyclerPic.setVisibility(View.VISIBLE);
                        holder1.rlBigPic.setVisibility(View.GONE);
                        holder1.recyclerPic.setLayoutManager(new GridLayoutManager(context, 3));
                    }
                }
                // The grid adapter is set for every non-empty photo list, even when the grid is
                // hidden and a single large image is shown instead.
                SocialMomentPicAdapter PicAdapter = new SocialMomentPicAdapter(context, photos);
                holder1.recyclerPic.setAdapter(PicAdapter);


            }
            // Click handlers capture this bind's position and read the moment back from the list
            // by that index when tapped.
            holder1.onItemCLick(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header type gets the small header layout; every other type gets the full moment
        // card.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.header_moment, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_moment, parent, false);
        return new SViewHolder(view);
    }

    /**
     * Card holder. ButterKnife binds every annotated view in the constructor, so the item layout
     * must contain each listed id.
     */
    public class SViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.img_auth)
        ImageView imgAuth;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_content)
        TextView txtContent;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_address)
        TextView txtAddress;
        @BindView(R.id.txt_like)
        TextView txtLike;
        @BindView(R.id.img_like)
        ImageView imgLike;
        @BindView(R.id.img_comment)
        ImageView imgComment;
        @BindView(R.id.img_top)
        ImageView imgTop;
        @BindView(R.id.txt_check)
        TextView txtCheck;
        @BindView(R.id.img_offical)
        ImageView imgOffical;
        @BindView(R.id.recycler_pic)
        RecyclerView recyclerPic;
        @BindView(R.id.rl_like)
        RelativeLayout rlLike;
        @BindView(R.id.recycler_comment)
        RecyclerView recyclerComment;
        @BindView(R.id.img_share)
        ImageView imgShare;
        @BindView(R.id.ll_share)
        LinearLayout llShare;
        @BindView(R.id.rl_comment)
        RelativeLayout rlComment;
        @BindView(R.id.rl_hot)
        RelativeLayout rlHot;
        @BindView(R.id.txt_delete)
        TextView txtDelete;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.txt_share)
        TextView txtShare;
        @BindView(R.id.rl_big_pic)
        RelativeLayout rlBigPic;
        @BindView(R.id.img_big_pic)
        ImageView imgBigPic;
        @BindView(R.id.img_video)
        ImageView imgVideo;
        @BindView(R.id.txt_ip)
        TextView txtIp;
        @BindView(R.id.image_question)
        ImageView imageQuestion;
        @BindView(R.id.frame_report)
        RelativeLayout frameReport;
        @BindView(R.id.img_report)
        ImageView imageReport;
        @BindView(R.id.iv_avatar_plus)
        ImageView ivAvatarPlus;
        @BindView(R.id.rec_goods)
        RecyclerView recGoods;

        public SViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Replaces the large-image tap handler. Video moments open the player, and the goods list
         * is copied into it when the moment has one. Images open the viewer on a one-item list at
         * index 0.
         */
        public void onBigImgClick(String link, boolean isVideo, int position) {
            rlBigPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isVideo) {
                        if (moments.get(position).getSelectGoodsBeans() == null) {
                            SimpleVodActivity.ActionStart(context, moments.get(position).getVideo());
                        } else {
                            SimpleVodActivity.ActionStart(context, moments.get(position).getVideo(), new ArrayList<>(moments.get(position).getSelectGoodsBeans()));
                        }

                    } else {
                        List<String> list = new ArrayList<>();
                        list.add(link);
                        CheckImgActivity.ActionStart(context, list, 0);
                    }
                }
            });
        }

        /**
         * Wires all card buttons for the given position. Avatar and name behave the same way: they
         * open the user's own account for their own moments, otherwise the SocialDrInfoActivity
         * screen by user id.
         */
        public void onItemCLick(int position) {
            imgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (moments.get(position).isMine()) {
                        SocialMyAccountActivity.ActionStart(context);
                    } else {
                        SocialDrInfoActivity.ActionStart(context, moments.get(position).getUserId());
                    }
                }
            });
            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moments.get(position).isMine()) {
                        SocialMyAccountActivity.ActionStart(context);
                    } else {
                        SocialDrInfoActivity.ActionStart(context, moments.get(position).getUserId());
                    }
                }
            });

            frameReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtils.INSTANCE.w("LogUtils", "" + (context instanceof FragmentActivity));
                    // The report dialog needs a support FragmentManager, so with any other kind of
                    // context the tap does nothing. The dialog gets the displayed name and the
                    // moment text.
                    if (context instanceof FragmentActivity) {
                        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                        ReportFragmentDialog reportFragmentDialog = new ReportFragmentDialog(txtName.getText().toString(), moments.get(position).getContent());
                        reportFragmentDialog.show(manager, "SocialMomentAdapter");
                    }
                }
            });

            imageReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The report icon sits inside the report frame and simply reuses its handler.
                    frameReport.performClick();
                }
            });

            llShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The compose id is the target of every share route; when it is empty the tap
                    // is ignored. Share types not listed in the switch, including 1, do nothing.
                    String shareUrl = moments.get(position).getComposeId();
                    if (TextUtils.isEmpty(shareUrl)) return;
                    switch (moments.get(position).getShareType()) {
                        case 2:         //分享类别为 患者
                            listener.onCheckPatient(shareUrl);
                            break;
                        case 3:         //分享类别为 闲置
                            SocialUnUsedDetailActivity.ActionStart(context, shareUrl);
                            break;
                        case 4:         //  分享类别为 商品
                            ContainerActivity.Companion.startCommodity(context, shareUrl, true);
                            break;
                        case 5:        //分享类别为 四式
                            Intent intent = new Intent(context, FourOralActivity.class);
                            intent.putExtra("link", shareUrl);
                            intent.putExtra("title", moments.get(position).getShareTitle());
                            context.startActivity(intent);
                            break;
                        case 6:     //分享类别为 短视频
                            SocialVideoDetailActivity.ActionStart(context, shareUrl);
                            break;
                        case 7:   //分享类别为 问答
                            ProductQADetailActivity.ActionStart(context, shareUrl);
                            break;
                        case 8:   //分享类别为 直播
                            LiveRoomUtil.getRoomInfo(context, shareUrl);
                            break;
                        case 9:   //分享类别为 课程 点播
                            StudyDetailsActivity.ActionStart(context, shareUrl);
                            break;
                        case 10:   //分享类别为 课程 直播
                            StudyDetailsLiveActivity.ActionStart(context, shareUrl);
                            break;
                    }


                }
            });

            imgLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is flipped before the listener is called, and the old value is
                    // what gets passed. The icon itself is only updated on the next bind.
                    boolean isChange = moments.get(position).isLike();
                    moments.get(position).setLike(!isChange);
                    listener.onChangeLike(isChange, moments.get(position).getId(), position);
                }
            });
            txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDelete(moments.get(position).getId(), position);
                }
            });

            imgComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 and isReply false mark a new top-level comment rather than a reply.
                    listener.onComment(moments.get(position).getId(), position, "", "", false, -1);
                }
            });
        }
    }

    /**
     * Header holder; its views are looked up by id rather than bound with ButterKnife.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txt;
        ImageView img;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.txt);
            img = itemView.findViewById(R.id.img);
        }

        /**
         * Opens the news screen. It then removes entry 0 from the shared list, if there is one,
         * and refreshes the remaining rows so that their positions shift down by one.
         */
        public void onItemClick() {
            txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SocialMomentsNewsActivity.ActionStart(context);
                    if (moments.size() > 0) {
                        moments.remove(0);
                        notifyItemRemoved(0);
                        notifyItemRangeChanged(0, moments.size());
                    }
                }
            });
        }
    }
}
