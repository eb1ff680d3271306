/*
 * Shows a course's description page in a WebView, alongside a strip promoting one recommended
 * product and a cart icon that lists all products. The course id arrives through the newInstance
 * arguments or later through updateData, and either way the page loads through WbViewManager.
 * updateProduct stores the product list the host supplies and fills the recommended strip from the
 * first product flagged as recommended. Clicks go through onViewClicked to a product list dialog,
 * a commodity page via ContainerActivity, or the ShoppingCarPopupWindow built in onCreateView for
 * adding a product to the cart.
 */
package com.alvatix.meimiaomiao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.adapter.LiveGoodsAdapter;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.custom.WbViewManager;
import com.alvatix.meimiaomiao.dialog.DialogMorningPostGoods;
import com.alvatix.meimiaomiao.live.LiveRoom;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.sobot.chat.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SocialVideoDetailFragment extends Fragment {

    public static final String DESCRIPTION = "description";
    @BindView(R.id.webview)       WebView       webView;
    @BindView(R.id.img_rec_good)  ImageView     imgRecGood;
    @BindView(R.id.txt_name_rec_goods)
    TextView      txtNameRecGoods;
    @BindView(R.id.txt_price_rec_good)
    TextView      txtPriceRecGood;
    @BindView(R.id.img_shop_cart_rec_good)
    ImageView     imgShopCartRecGood;
    @BindView(R.id.img_close_rec_good)
    ImageView     imgCloseRecGood;
    @BindView(R.id.rl_rec_good)
    RelativeLayout rlRecGood;
    @BindView(R.id.img_shop_cart) ImageView imgShopCart;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are valid only
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * Replaced wholesale by updateProduct and shown in the product dialog. It keeps its old
     * contents when updateProduct gets a null or empty list.
     */
    private List<LiveRoom.ProductInfo> products          = new ArrayList<>();
    private String                     description       = "";
    /**
     * Product id of the recommended item. It stays empty until updateProduct finds one, and while
     * it is empty the strip's clicks do nothing.
     */
    private String                     recProductId      = "";
    private ShoppingCarPopupWindow     pwCar;
    private DialogMorningPostGoods     dialogGoods;

    public static SocialVideoDetailFragment newInstance(String description) {
        SocialVideoDetailFragment fragment = new SocialVideoDetailFragment();
        Bundle                    bundle   = new Bundle();
        bundle.putString(DESCRIPTION, description);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null when the key is missing; the TextUtils.isEmpty checks that
            // follow treat null as empty.
            description = bundle.getString(DESCRIPTION);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_social_video_detail, null);
        unbinder = ButterKnife.bind(this, view);
        // Loads the page here only if an id came in the arguments; otherwise the WebView stays
        // blank until updateData.
        if (!TextUtils.isEmpty(description)) {
            WbViewManager.getInstance().setWebView(webView, getActivity()).addJsInterface(getActivity()).loadUrls("https://m.videoshop.example/kcpage.html?id=" + description);
        }
        // Built once per view and shared by the dialog callback and the recommended strip's cart
        // icon.
        pwCar = new ShoppingCarPopupWindow(getContext(), 1);
        pwCar.initPopUpView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The click handler and the update methods read those
        // fields, so they must not run after this.
        unbinder.unbind();
    }

    @OnClick({R.id.img_close_rec_good, R.id.img_rec_good, R.id.img_shop_cart, R.id.img_shop_cart_rec_good, R.id.txt_price_rec_good, R.id.txt_name_rec_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close_rec_good:
                // Hides only the recommended strip; a later updateProduct that finds a recommended
                // item shows it again.
                rlRecGood.setVisibility(View.INVISIBLE);
                break;
            case R.id.img_shop_cart:
                // With no products, a toast is shown and no dialog opens.
                if (products.isEmpty()) {
                    ToastUtil.showToast(getContext(), "还没有上架商品哦");
                    return;
                }
                // Created on the first tap and reused afterwards. Its callback closes the dialog
                // without animation and, for a non-empty product id, opens the cart popup for that
                // product.
                if (dialogGoods == null) {
                    dialogGoods = new DialogMorningPostGoods(getContext(), new LiveGoodsAdapter.onAddCartListener() {
                        @Override
                        public void onAddCart(String productId) {
                            dialogGoods.noAnimationDismiss();
                            if (TextUtils.isEmpty(productId)) {
                                return;
                            }
                            if (pwCar != null) {
                                pwCar.showCarPopupWindow(productId, false);
                            }
                        }
                    });
                }
                dialogGoods.show();
                // Data is set after show on every open, so the dialog always shows the latest list
                // from updateProduct.
                dialogGoods.setDatas(products);
                break;
            // These three strip views share one action: opening the commodity page for the
            // recommended product once its id is known.
            case R.id.txt_price_rec_good:
            case R.id.img_rec_good:
            case R.id.txt_name_rec_goods:
                if (!TextUtils.isEmpty(recProductId)) {
                    ContainerActivity.Companion.startCommodity(getContext(), recProductId, true);
                }
                break;
            case R.id.img_shop_cart_rec_good:
                if (!TextUtils.isEmpty(recProductId) && pwCar != null) {
                    pwCar.showCarPopupWindow(recProductId, false);
                }
                break;
        }
    }

    /**
     * Sets the course id and reloads the page, then sets the cart icon's visibility. updateProduct
     * with an empty list also hides that icon, so whichever of the two runs last decides its
     * state.
     */
    public void updateData(String courseId, boolean isNewCourse) {
        description = courseId;
        if (!TextUtils.isEmpty(description)) {
            WbViewManager.getInstance().setWebView(webView, getActivity()).addJsInterface(getActivity()).loadUrls("https://m.videoshop.example/kcpage.html?id=" + description);
        }
        if (isNewCourse) {
            imgShopCart.setVisibility(View.INVISIBLE);
        } else {
            imgShopCart.setVisibility(View.VISIBLE);
        }
    }

    public void updateProduct(@Nullable List<LiveRoom.ProductInfo> data) {
        // Null and empty lists both hide the strip and the cart icon without touching products or
        // recProductId.
        if (data == null || data.isEmpty()) {
            rlRecGood.setVisibility(View.INVISIBLE);
            imgShopCart.setVisibility(View.INVISIBLE);
        } else {
            products.clear();
            products.addAll(data);
            // Only the first product whose isRecommend equals "1" fills the strip, and then the
            // loop stops. If none matches, the strip keeps its previous visibility and contents.
            for (LiveRoom.ProductInfo product : products) {
                if (!TextUtils.isEmpty(product.getIsRecommend()) && TextUtils.equals("1", product.getIsRecommend())) {
                    rlRecGood.setVisibility(View.VISIBLE);
                    recProductId = product.getSearchProductId();
                    txtNameRecGoods.setText(product.getName());
                    // Shows the discount price after a yuan sign and a space.
                    txtPriceRecGood.setText("¥ " + product.getDiscountPrice());
                    if (!TextUtils.isEmpty(product.getPicturePath())) {
                        // The {0} placeholder in the picture path becomes 200x200, so /p/{0}.jpg
                        // turns into /p/200x200.jpg before the image host prefix is added.
                        GlideManager.getInstance().loadImgError(getContext(), "https://image.videoshop.example/upload" + product.getPicturePath().replace("{0}", "200x200"), imgRecGood, R.drawable.icon_loading_text_large);
                    }
                    break;
                }
            }
        }
    }
}
