/*
 * Renders one custom chat message as a card with an icon and text, and turns a tap on the card
 * into an activity launch. The adapter calls convert, which stores the row view, context and
 * message. It then calls inflate, which finds the child views, inflates the card layout into the
 * container at most once, and calls inflateContentView. That method reads the message's
 * CustomAttachment and adjusts its content, icon or desc by type code. It then shows the title and
 * content, loads the icon with Glide, and installs a click listener that picks the target activity
 * from the numeric type.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;

/**
 * 消息列表项
 */

public class BigItemViewHolder extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    /**
     * Row view of the current binding, set in convert and used by findViewById, so inflate must
     * not run before convert.
     */
    protected View view;
    protected Context context;
    /**
     * Message shown by this binding; it is replaced on each convert because the holder is reused
     * across rows.
     */
    protected IMMessage message;
    protected BaseMultiItemFetchLoadAdapter adapter;

    /**
     * Icons forced onto type "1" and type "2" attachments, replacing whatever icon they arrived
     * with.
     */
    private String linkBinLi = "https://images.example/upload/dicon/binli.png";
    private String linkXianZhi = "https://images.example/upload/dicon/transfer.png";

    /**
     * 内容容器，为空时填充消息布局。
     */
    FrameLayout contentContainer;
    ImageView img;
    TextView txt;

    private String pkgName = "com.alvatix.meimiaomiao";
    /**
     * Built from pkgName during field initialisation, so pkgName must stay declared above this
     * field.
     */
    private String actPkgName = pkgName + ".activity.";

    public BigItemViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * 填充消息内容
     */
    private void inflateContentView() {
        // The cast assumes every message bound here carries a CustomAttachment; any other
        // attachment type throws ClassCastException, and a null attachment fails at getType below.
        CustomAttachment attachment = (CustomAttachment) message.getAttachment();
        //直播消息的图标以发送者头像为准
        if (TextUtils.equals("8", attachment.getType())) {
            // The content is overwritten before the text is set, so type "8" always shows this
            // fixed prompt. The sender's avatar replaces the icon only when the provider knows the
            // sender; otherwise the attachment keeps its own icon.
            attachment.setContent("苗苗直播开始了，点击速看 >>");
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
            if (userInfo != null) {
                attachment.setIcon(userInfo.getAvatar());
            }
        }

        // With a title the text has two lines, title then content; otherwise it shows the content
        // alone.
        if (!TextUtils.isEmpty(attachment.getTitle())) {
            txt.setText(attachment.getTitle() + "\n" + attachment.getContent());
        } else {
            txt.setText(attachment.getContent());
        }
        // This runs before the Glide load, so the icon overrides apply on this bind. Type "9" gets
        // a fixed non-empty desc so that its tap passes the empty-desc check in the listener.
        if (TextUtils.equals("1", attachment.getType())) {
            attachment.setIcon(linkBinLi);
        } else if (TextUtils.equals("2", attachment.getType())) {
            attachment.setIcon(linkXianZhi);
        } else if (TextUtils.equals("9", attachment.getType())) {
            attachment.setDesc("111");
        }


        // fallback covers a null icon and error covers a failed load; both show icon_new.
        RequestOptions requestOptions = new RequestOptions().fallback(R.drawable.icon_new).error(R.drawable.icon_new);
        Glide.with(view.getContext())
                .load(attachment.getIcon())
                .apply(requestOptions)
                .into(img);
        // Each bind installs a new listener over the old one, and it captures this bind's
        // attachment, so a recycled row opens the current message's target.
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                String desc = attachment.getDesc();
                // Taps do nothing when desc is empty or the type is not all digits, so
                // Integer.valueOf only sees digit strings. Numbers with no case, such as 5, fall
                // through the switch and start nothing.
                if (TextUtils.isEmpty(desc)) {
                    return;
                }
                if (!isNumeric(attachment.getType())) {
                    return;
                }
                switch (Integer.valueOf(attachment.getType())) {
                    case 1:
                        intent.setClassName(pkgName, actPkgName+"PatientDetailActivity");
                        intent.putExtra("patientId", desc);
                        view.getContext().startActivity(intent);
                        break;
                    case 2:
                        intent.setClassName(pkgName, actPkgName+"SocialUnUsedDetailActivity");
                        intent.putExtra("patientId", desc);
                        view.getContext().startActivity(intent);
                        break;
                    case 3:
                        intent.setClassName(pkgName, actPkgName+"NewCommodityDetailActivity");
                        intent.putExtra("link", desc);
                        view.getContext().startActivity(intent);
                        break;
                    case 4:
                        intent.setClassName(pkgName, actPkgName+"FourOralActivity");
                        intent.putExtra("link", desc);
                        view.getContext().startActivity(intent);
                        break;

                    // Sends the message itself in a one-element list under the notify-content key,
                    // instead of sending desc.
                    case 8:
                        intent.setClassName(pkgName, actPkgName+"MainInterfaceActivity");
                        ArrayList<IMMessage> imMessages = new ArrayList<>();
                        imMessages.add(message);
                        intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", imMessages);
                        view.getContext().startActivity(intent);
                        break;

                    // Only a boolean flag is sent; desc matters here only for the non-empty check
                    // above.
                    case 9:
                        intent.setClassName(pkgName, actPkgName+"EngineerCertificFeedbackActivity");
                        intent.putExtra("fromChat", true);
                        view.getContext().startActivity(intent);
                        break;
                }

            }
        });
    }

    /**
     * Scans from the last character to the first. Null or empty gives false, "12" gives true and
     * "1a" gives false.
     */
    private boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The unchecked cast lets callers assign the result to any View subtype; the wrong target type
     * fails with ClassCastException at the assignment.
     */
    public <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public final void inflate() {
        img = findViewById(R.id.img);
        txt = findViewById(R.id.txt);
        contentContainer = findViewById(R.id.fl_container);
        // The card layout is added only when the container is empty, so a recycled row does not
        // stack a second copy.
        if (contentContainer.getChildCount() == 0) {
            View.inflate(view.getContext(), R.layout.item_message_big, contentContainer);
        }
        inflateContentView();
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        // These fields must be set before inflate, which uses view for lookups and message for the
        // attachment.
        this.view = holder.getConvertView();
        this.context = holder.getContext();
        this.message = data;
        inflate();
    }
}
