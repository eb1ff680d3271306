/*
 * Shows one second-hand transfer listing, identified by an id taken from the launching intent.
 * onCreate binds the views, wires the share, phone and chat rows, and builds the share dialog and
 * the WeChat API object. getData then posts the id and fills the title, price, location,
 * description and photo banner. The success callback also stores the phone number, the chat
 * account and the WeChat share text in fields. The click handlers read those fields, so the phone,
 * chat and WeChat actions do nothing useful or show a toast until the load succeeds. Dialogs still
 * showing are cancelled in onDestroy.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogSocialShare;
import com.alvatix.meimiaomiao.entity.SocialIdle;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgNoScanActivity;
import com.netease.nim.uikit.InfoPkg;
import com.netease.nim.uikit.api.NimUIKit;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SocialUnUsedDetailActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Starts this screen with the listing id carried under the Constant.PATIENTID extra key, which
     * onCreate reads back.
     */
    public static void ActionStart(Context context, String ID) {
        Intent intent = new Intent(context, SocialUnUsedDetailActivity.class);
        intent.putExtra(Constant.PATIENTID, ID);
        context.startActivity(intent);
    }

    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_chat)
    RelativeLayout rlChat;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_location)
    TextView txtLocation;
    @BindView(R.id.txt_desc)
    TextView txtDesc;
    @BindView(R.id.banner)
    ConvenientBanner banner;

    /**
     * Listing id from the intent; it is sent to the detail request, put into the share link and
     * passed on to chat and moment posts.
     */
    private String id = "";
    private DialogSocialShare dialogShare;
    /**
     * WeChat API handle created and registered in onCreate; shareToWx uses it to check that WeChat
     * is installed and to send requests.
     */
    IWXAPI mWXApi;

    /**
     * Seller phone filled from the loaded listing; while empty, the phone row is hidden or its tap
     * is ignored.
     */
    private String phone = "";
    /**
     * Chat account filled from the loaded listing; while empty, a tap on the chat row does
     * nothing.
     */
    private String imid = "";

    /**
     * WeChat share title and description, built in getData; an empty title makes shareToWx stop
     * with a toast.
     */
    private String wxShareTitle = "";
    private String wxShareDes = "";
    /**
     * 警告弹窗
     */
    private Dialog dialogWarning;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_unused_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        id = getIntent().getStringExtra(Constant.PATIENTID);
        // An empty or missing id shows an error toast and closes the screen.
        if(TextUtils.isEmpty(id)){
            toast("data error");
            finish();
        }
        imgShare.setOnClickListener(this);
        rlChat.setOnClickListener(this);
        rlPhone.setOnClickListener(this);
        // The share dialog offers three targets: posting to the in-app circle, or sending through
        // WeChat via shareToWx.
        dialogShare = new DialogSocialShare(this, new DialogSocialShare.onShareListener() {
            @Override
            public void onShareDentalCircle() {
                dialogShare.dismiss();
                // Reads the title currently on screen, so it is only the prefix if the listing has
                // not loaded yet.
                String shareTitle = "转让：" + txtTitle.getText().toString().trim();
                SocialPostMomentActivity.ActionStart(SocialUnUsedDetailActivity.this, 3, id, shareTitle, "", "");
            }

            @Override
            public void onShareFriends() {
                // true selects the WeChat timeline scene in shareToWx; the false below selects a
                // chat session.
                shareToWx(true);
            }

            @Override
            public void onShareWechat() {
                shareToWx(false);
            }
        });
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将应用的appId注册到微信
        mWXApi.registerApp("YOUR_WX_APP_ID");
        getData();
    }

    /**
     * Shows the loading dialog and posts the id as "transferId". Both error callbacks and the
     * success callback dismiss the dialog.
     */
    private void getData(){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("transferId", id);
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/discovery-transfer/detail", new OKHttpUICallback2.ResultCallback<AppResult2<SocialIdle>>() {

            @Override
            public void onError(Call call, Exception e) {
                Log.d("####",e.toString());
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<SocialIdle> result) {
                dismissDialog();
                if(result.isSuccess()){
                    SocialIdle idle = result.getData();
                    txtTitle.setText(idle.getTransferTitle());
                    txtPrice.setText("¥ " + ToothUtil.getTwoPrice(idle.getPrice()));
                    txtLocation.setText(idle.getProvince() + "/" + idle.getCity() + "/" + idle.getArea());
                    txtDesc.setText(idle.getTransferDesc());
                    // The price is appended raw, with no separator and without the two-decimal
                    // formatting used on screen.
                    wxShareTitle = "闲置转让：" + idle.getTransferTitle() + idle.getPrice() + "元";
                    wxShareDes = idle.getTransferDesc();
                    phone = idle.getPhone();
                    imid = idle.getAccid();
                    // No phone number means the phone row is hidden entirely.
                    if(TextUtils.isEmpty(phone)){
                        rlPhone.setVisibility(View.GONE);
                    }
                    initBanner(idle.getPhotos());
                }else {
                    // On a failed result, any server message is shown before ChatUtil.checkAuth
                    // gets the result.
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    ChatUtil.checkAuth(result,SocialUnUsedDetailActivity.this);
                }
            }
            @Override
            public void onError(Throwable e) {
                Log.d("####",e.toString());
                dismissDialog();
            }
        }, map);
    }


    /**
     * 开启网易云信
     * @param accid
     */
    private void gotoChat(String accid) {
        // Stops with a toast when ChatUtil.accidNull reports true for this context.
        if(ChatUtil.accidNull(this)){
            toast("用户accid为空");
            return;
        }
        // Blocks opening a chat with the user's own account.
        if (accid.equals(NimUIKit.getAccount())) {
            toast("不能和自己聊天");
            return;
        }
        String title = "闲置转让";
        String desc = "转让：" + txtTitle.getText().toString().trim();
        // Packs the listing title and id into the chat payload, so the conversation opens with
        // this listing attached.
        InfoPkg pkg = new InfoPkg(title, desc, "2", id,"");
        pkg.setRequestType(1);
        ChatUtil.startChatWithData(SocialUnUsedDetailActivity.this, accid, pkg);
    }

    /**
     * An empty string hides the banner. Otherwise the string is split on ";" and each piece is
     * appended as-is to the upload base URL, so "/a.jpg;/b.jpg" gives two pages. Java's split
     * drops trailing empty pieces, so "/a.jpg;" gives one page, while a leading ";" yields an
     * empty first piece that becomes the bare base URL.
     */
    private void initBanner(String imgs) {
        if(TextUtils.isEmpty(imgs)){
            banner.setVisibility(View.GONE);
            return;
        }
        String[] split = imgs.split(";");
        final List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            bannerList.add("https://image.app.example/upload" + split[i]);
        }
        // Each page is drawn by a LocalImageHolderView; the two mipmaps serve as the normal and
        // selected indicator dots, aligned to the right.
        banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, bannerList)
                .setPageIndicator(new int[]{R.mipmap.normal,
                        R.mipmap.focused})
                .setPageIndicatorAlign(
                        ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (bannerList == null || bannerList.isEmpty())
                            return;
                        // Opens the image viewer on the full URL list, starting at the tapped
                        // page.
                        CheckImgNoScanActivity.ActionStart(SocialUnUsedDetailActivity.this, bannerList, position);
                    }
                });
    }

    /**
     * @param scene false 发送给朋友，true 发到朋友圈
     */
    private void shareToWx(boolean scene){
        // Checks in order: WeChat must be installed, and a share title must exist, which happens
        // only after a successful load.
        if(!mWXApi.isWXAppInstalled()){
            TT.show("微信未安装");
            return;
        }
        if(TextUtils.isEmpty(wxShareTitle)){
            toast("分享标题为空");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://m.app.example/transferDetail?id=" + id;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = wxShareTitle ;
        if(!TextUtils.isEmpty(wxShareDes)){
            // Caps the description at 20 characters: a 20-character text is kept whole, and a
            // 25-character one is cut to its first 20.
            if(wxShareDes.length() < 21){
                msg.description = wxShareDes;
            }else {
                msg.description= wxShareDes.substring(0, 20);
            }
        }
        // Decodes the thumbnail from a bundled image every time this method runs.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_social_share_idle);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        // Uses the current time in milliseconds as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        mWXApi.sendReq(req);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The phone and chat cases do nothing while their
        // fields are still empty.
        switch (v.getId()) {
            case R.id.img_share:
                // Skips show when the dialog is already visible, so repeated taps do not stack it.
                if (dialogShare != null && !dialogShare.isShowing()) {
                    dialogShare.show();
                }
                break;
            case R.id.rl_phone:
                if(!TextUtils.isEmpty(phone)){
                    showDialDialog(phone);
                }
                break;
            case R.id.rl_chat:
                if(!TextUtils.isEmpty(imid)){
                    gotoChat(imid);
                }
                break;
        }
    }

    /**
     * Builds a fresh Dialog from the generic layout on every call, with the phone number as its
     * title, the content hidden and the confirm button labelled for dialling. The dialog is stored
     * in dialogWarning, replacing any earlier one, so that the buttons and onDestroy can reach it.
     */
    private void showDialDialog(final String phone) {
        View window_layout = LayoutInflater.from(this).inflate(
                R.layout.dialog_general, null);
        TextView txtTitle = window_layout.findViewById(R.id.txt_title);
        TextView txtCancel = window_layout.findViewById(R.id.txt_cancel);
        TextView txtConfirm = window_layout.findViewById(R.id.txt_confirm);
        TextView txtContent = window_layout.findViewById(R.id.txt_content);
        txtContent.setVisibility(View.GONE);
        txtConfirm.setText("拨打");
        txtTitle.setText(phone);

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
                // 用intent启动拨打电话
                Intent intent = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });

        dialogWarning = new Dialog(this);
        dialogWarning.setContentView(window_layout);
        dialogWarning.setCanceledOnTouchOutside(true);

        Window window = dialogWarning.getWindow();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = null;
        // getWindow can return null, so the size and gravity are set only when a window exists.
        if (window != null) {
            lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER_VERTICAL);
            window.setAttributes(lp);
        }
        dialogWarning.show();
    }

    /**
     * Banner page holder. createView makes the ImageView that UpdateUI later fills, so UpdateUI
     * relies on createView having run first for this holder.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // 用代码创建图片控件
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads the page URL into the holder's image, with the given drawable used for the
            // error case.
            GlideManager.getInstance().loadImgError(context, data, imageView, R.drawable.icon_loading_text_large);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels dialogs still on screen so they are not left attached to a destroyed activity's
        // window.
        if (dialogWarning != null && dialogWarning.isShowing()) {
            dialogWarning.cancel();
        }
        if (dialogShare != null && dialogShare.isShowing()) {
            dialogShare.cancel();
        }
    }

}
