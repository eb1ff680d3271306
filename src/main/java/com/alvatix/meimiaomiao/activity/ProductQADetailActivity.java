/*
 * Shows one product question with its answers, loaded a page at a time. onCreate reads the
 * question id from the intent and sets up the list, header, cart popup and share dialog, then
 * calls getData, which posts the page number and question id. A page-1 response resets the list,
 * fills the header once and sets the product bar. Scrolling to the bottom fetches the next page
 * only while canLoadMore is set. A like tap goes through changeLikeState, which updates that
 * answer in place using likePosition, the position saved by the adapter callback.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.adapter.ProductQAAnswerAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.dialog.DialogSocialShare;
import com.alvatix.meimiaomiao.entity.ProductQADetail;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.common.ui.recyclerview.util.RecyclerViewUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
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

/**
 * 商品问答详情
 */
public class ProductQADetailActivity extends BaseVideoActivity implements View.OnClickListener {


    @BindView(R.id.txt_my_qa)
    TextView txtMyQa;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.shoppingCar)
    ImageView shoppingCar;
    @BindView(R.id.txt_product_name)
    TextView txtProductName;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;


    /**
     * Bound as an ImageView; getData shows or hides it from isCanAnswer on every page-1 load.
     */
    @BindView(R.id.ll_ask)
    ImageView llAsk;
    @BindView(R.id.img_share)
    ImageView imgShare;
    /**
     * Created and registered in onCreate; shareToWx reads it before any share request.
     */
    IWXAPI mWXApi;


    /**
     * Set by getData when a page comes back full and cleared just before a next-page request, so
     * one bottom scroll triggers at most one fetch.
     */
    private boolean canLoadMore = false;
    /**
     * Pages start at 1; a pull-to-refresh and an OK result from request 666 both reset it to 1,
     * which makes getData clear the list.
     */
    private int mPage = 1;
    /**
     * Filled from each page-1 response; until then searchProductId is null and the cart and
     * product taps return early.
     */
    private String questionId, questionName, productId, searchProductId;
    private ProductQAAnswerAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and then the adapter is
     * notified.
     */
    private List<ProductQADetail.AnswersBean> answers = new ArrayList<>();
    /**
     * Inflated once; it is added to the adapter only while the adapter has no header, so its texts
     * are set on the first page-1 load only.
     */
    View headerView;
    TextView headerName, headerDate;
    private ShoppingCarPopupWindow pwCar;
    /**
     * Adapter position of the last tapped like, which counts the header row; changeLikeState's
     * response turns it back into a list index.
     */
    private int likePosition;
    private String storeId = "";//门店ID
    /**
     * Stays empty until the first page-1 response, and every share path checks it first.
     */
    private String shareTitle = "";//分享标题
    private String shareImg = "";//图片



    @Override
    public int getLayoutId() {
        return R.layout.activity_product_qa_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound view is touched below.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The GOODS_ID extra carries the question id; without it the screen closes before any list
        // setup or request.
        if (TextUtils.isEmpty(questionId = getIntent().getStringExtra("GOODS_ID"))) {
            toast("questionId为空");
            finish();
            return;
        }
        // getStringExtra returns null when the one-argument ActionStart was used, so the cart
        // popup may receive a null store id.
        storeId = getIntent().getStringExtra(Constant.STOREID);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter passes the answer's current like state and its adapter position; the
        // position is kept for the response handler.
        mAdapter = new ProductQAAnswerAdapter(this, answers, new ProductQAAnswerAdapter.onLikeAnswerListener() {
            @Override
            public void onLikeUnlikeAnswer(String answerId, boolean yesOrNo, int position) {
                likePosition = position;
                changeLikeState(answerId, yesOrNo);
            }
        });
        recycler.setAdapter(mAdapter);
        llAsk.setOnClickListener(this);
        txtMyQa.setOnClickListener(this);
        shoppingCar.setOnClickListener(this);
        imgProduct.setOnClickListener(this);
        txtProductName.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fetches the next page only when scrolling stops at the true end of the list and
                // no refresh is open. canLoadMore is cleared before the request, so more scroll
                // events before the response can't ask for the same page twice.
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1) && RecycleUtils.isVisBottom(recycler)) {
                    if (canLoadMore) {
                        canLoadMore = false;
                        mPage++;
                        getData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh stays enabled only while the first child's top is at or below
                // the list top. For example, a top of -40 after scrolling down disables it; an
                // empty list leaves it enabled.
                int firstVisiableChildView = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    firstVisiableChildView = recyclerView.getChildAt(0).getTop();
                }
                swipe.setEnabled(firstVisiableChildView >= 0);
            }
        });
        RecyclerViewUtil.changeItemAnimation(recycler, false);
        // Inflated without a parent; getData attaches it to the adapter later.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_product_qa_question, null);
        headerDate = headerView.findViewById(R.id.txt_date);
        headerName = headerView.findViewById(R.id.txt_name);
        headerName.getPaint().setFakeBoldText(true);
        pwCar = new ShoppingCarPopupWindow(this, storeId);
        pwCar.initPopUpView();
        // The in-app post option runs only once a title exists. onShareFriends passes true, which
        // shareToWx maps to the timeline scene; onShareWechat passes false, which maps to a chat
        // session.
        dialogShare = new DialogSocialShare(this, new DialogSocialShare.onShareListener() {
            @Override
            public void onShareDentalCircle() {
                dialogShare.dismiss();
                if (!TextUtils.isEmpty(shareTitle)) {
                    SocialPostMomentActivity.ActionStart(ProductQADetailActivity.this, 7, questionId, shareTitle, shareImg, "");
                }
            }

            @Override
            public void onShareFriends() {
                shareToWx(true);
            }

            @Override
            public void onShareWechat() {
                shareToWx(false);
            }
        });
        // The same app id string is used to create the API and to register it.
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
        // The first load runs with mPage at 1.
        getData();
    }

    private void getData() {
        swipeRefresh(true);
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPage);
        // The page size of 10 is also the threshold that sets canLoadMore below, so the two must
        // change together.
        map.put("pageSize", 10);
        map.put("questionId", questionId);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/product-discuss/detail-question", new OKHttpUICallback2.ResultCallback<AppResult2<ProductQADetail>>() {
            @Override
            public void onSuccess(AppResult2<ProductQADetail> result) {
                swipeRefresh(false);
                if (result.isSuccess()) {

                    // Clearing only on page 1 makes a refresh replace the list, while later pages
                    // append to it.
                    if (mPage == 1) {
                        answers.clear();
                    }
                    if (mPage == 1 && result.getData() != null) {
                        if (mAdapter.getHeaderView() == null && headerView != null) {
                            headerName.setText(result.getData().getQuestion());
                            headerDate.setText("提问于" + result.getData().getCreateTime());
                            mAdapter.addHeader(headerView);
                            shareTitle = "苗苗问答：" + result.getData().getQuestion();
                            // The image host prefix plus the picture path gives the share
                            // thumbnail; the same path loads into imgProduct below.
                            shareImg = "https://image.shop.example/upload" + result.getData().getProductPicture();

                        }
                        productId = result.getData().getProductId();
                        searchProductId = result.getData().getSearchProductId();
                        questionName = result.getData().getQuestion();
                        txtProductName.setText(result.getData().getProductName());
                        GlideManager.getInstance().loadImgError(ProductQADetailActivity.this, "https://image.shop.example/upload" + result.getData().getProductPicture(), imgProduct, R.drawable.icon_loading_text_large);
                        // The cart button shows only when the product picture path has no "-"; a
                        // missing picture counts as having none.
                        String picture = result.getData().getProductPicture();
                        if (picture == null || !picture.contains("-")) {
                            shoppingCar.setVisibility(View.VISIBLE);
                        } else {
                            shoppingCar.setVisibility(View.INVISIBLE);
                        }
                        if (result.getData().isCanAnswer()) {
                            llAsk.setVisibility(View.VISIBLE);
                        } else {
                            llAsk.setVisibility(View.INVISIBLE);
                        }
                    }

                    // A page of 10 or more answers is taken to mean more may follow. For example,
                    // 10 answers sets the flag and 7 clears it, so a last page of exactly 10 leads
                    // to one more request that adds nothing.
                    if (result.getData() != null && result.getData().getAnswers() != null && !result.getData().getAnswers().isEmpty() && result.getData().getAnswers().size() >= 10) {
                        canLoadMore = true;
                    } else {
                        canLoadMore = false;
                    }

                    if (result.getData() != null && result.getData().getAnswers() != null && !result.getData().getAnswers().isEmpty()) {
                        answers.addAll(result.getData().getAnswers());
                    }

                    // INVISIBLE keeps the empty view's layout space rather than collapsing it.
                    if (answers.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.INVISIBLE);
                    }
                    // A full refresh is used because a page-1 load can change the header and every
                    // row at once.
                    mAdapter.notifyDataSetChanged();
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
            }

            // Only this error overload shows the network toast; the Throwable overload above just
            // logs.
            @Override
            public void onError(Call call, Exception e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);

            }
        }, map);
    }

    /**
     * yesOrNo is the answer's current like state: true calls cancel-like and lowers the count by
     * 1, false calls give-like and raises it by 1. A progress dialog stays up until the response
     * arrives.
     */
    private void changeLikeState(String answerId, boolean yesOrNo) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", answerId);
        String url = yesOrNo ? "https://service.shop.example/authapi/product-discuss/cancel-like" : "https://service.shop.example/authapi/product-discuss/give-like";
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onSuccess(AppResult2<String> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    // When the header is present, adapter positions are one ahead of list indexes;
                    // for example, position 3 maps to answers index 2.
                    int pos = 0;
                    if (mAdapter.getHeaderView() != null) {
                        pos = likePosition - 1;
                    } else {
                        pos = likePosition;
                    }
                    // An index outside the list, such as after a reload shrank it, skips the local
                    // update.
                    if (pos < 0 || pos > answers.size() - 1) {
                        return;
                    }
                    if (yesOrNo) {
                        answers.get(pos).setLikeCount(answers.get(pos).getLikeCount() - 1);
                        answers.get(pos).setIsLike(false);
                    } else {
                        answers.get(pos).setLikeCount(answers.get(pos).getLikeCount() + 1);
                        answers.get(pos).setIsLike(true);
                    }
                    // Notified with the adapter position, not the list index, because the adapter
                    // counts the header row.
                    mAdapter.notifyItemChanged(likePosition);
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);

            }
        }, map);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_ask:
                ProductQAEditActivity.ActionStart(this, questionId, questionName, productId);
                break;

            case R.id.shoppingCar:
                // searchProductId is only set after a page-1 load, so an early tap does nothing.
                if (TextUtils.isEmpty(searchProductId)) {
                    return;
                }
                if (pwCar != null) {
                    pwCar.showCarPopupWindow(searchProductId, false);
                }
                break;
            case R.id.txt_product_name:
            // The product image and the product name both open the same product page.
            case R.id.img_product:
                if (TextUtils.isEmpty(searchProductId)) {
                    return;
                }
                ContainerActivity.Companion.startCommodity(this, searchProductId, true);
                break;
            case R.id.txt_my_qa:
                ProductMyQAActivity.ActionStart(this);
                break;
            case R.id.img_share:
                // The isShowing check keeps a second tap from showing the dialog twice.
                if (dialogShare != null && !dialogShare.isShowing()) {
                    dialogShare.show();
                }
                break;

        }

    }


    /**
     * Never starts the animation itself. It posts finishRefresh(1500) only when the layout's
     * opening state differs from the argument; for example, a response (false) arriving while the
     * pull header is open closes it after 1.5 s.
     */
    private void swipeRefresh(boolean isRefresh) {
        // The view may already be unbound, since this is also called from network callbacks.
        if (swipe == null) {
            return;
        }
        if (swipe.getState().isOpening != isRefresh) {
            new android.os.Handler().post(new Runnable() {
                @Override
                public void run() {
                    swipe.finishRefresh(1500);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling a dialog that is still showing keeps its window from outliving the activity.
        if (dialogShare != null && dialogShare.isShowing()) {
            dialogShare.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 666 and RESULT_OK reloads the question from page 1.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            mPage = 1;
            getData();
        }

    }

    private DialogSocialShare dialogShare;

    /**
     * isFriend true posts to the timeline scene and false to a chat session. It stops with a toast
     * when the client is missing or the title isn't loaded. The request is sent only from
     * onResourceReady, after the thumbnail has loaded as a 100×100 bitmap, so nothing goes out
     * when shareImg is empty or the load fails.
     */
    private void shareToWx(boolean isFriend) {
        if (!mWXApi.isWXAppInstalled()) {
            TT.show("微信未安装");
            return;
        }
        if (TextUtils.isEmpty(shareTitle)) {
            toast("分享标题为空");
            return;
        }
        if (!TextUtils.isEmpty(shareImg)) {
            Glide.with(this).asBitmap().load(shareImg).into(new SimpleTarget<Bitmap>(100, 100) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    WXWebpageObject webpage = new WXWebpageObject();
                    // The page link is built from questionId, and the description is read from the
                    // product name shown on screen.
                    webpage.webpageUrl = "https://m.shop.example/questionDetail/" + questionId;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = shareTitle;
                    msg.description = txtProductName.getText().toString();
                    msg.setThumbImage(resource);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.scene = isFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    req.message = msg;
                    // The current time in milliseconds gives each request its own transaction
                    // string.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    mWXApi.sendReq(req);
                }
            });
        }
    }

    /**
     * Puts no store id, so onCreate reads null for it.
     */
    public static void ActionStart(Context activity, String goodsId) {
        Intent intent = new Intent(activity, ProductQADetailActivity.class);
        intent.putExtra("GOODS_ID", goodsId);
        activity.startActivity(intent);
    }

    /**
     * Same as the form above, but it also passes a store id, which onCreate hands to the cart
     * popup.
     */
    public static void ActionStart(Context activity, String goodsId, String storeId) {
        Intent intent = new Intent(activity, ProductQADetailActivity.class);
        intent.putExtra("GOODS_ID", goodsId);
        intent.putExtra(Constant.STOREID, storeId);
        activity.startActivity(intent);
    }

}
