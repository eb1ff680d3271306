/*
 * Draws the goods rows inside one sub-order card and wires their clicks. Each bind loads the
 * product picture, writes the name, spec, quantity and unit price, and toggles the plus badge, the
 * tag and the tag strip. It then calls onItemClick to attach handlers for that position. Tapping
 * the picture, name or spec opens the product page. Tapping the registration label posts the order
 * number and product id, then opens a PDF or image viewer on the returned paths.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.LookRegisterAtivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.entity.OrderDetail;
import com.alvatix.meimiaomiao.entity.user.PictureBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.widget.mupdf.DocumentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class OrderDetailGoodAdapter extends RecyclerView.Adapter<OrderDetailGoodAdapter.ViewHolder> {

    private Context context;
    private List<OrderDetail.GoodsBea> orders;
    private String orderNo;

    /**
     * orderNo is the parent order's number. It is needed both for the registration request and for
     * the image viewer's extras.
     */
    public OrderDetailGoodAdapter(Context context, List<OrderDetail.GoodsBea> orders,String orderNo) {
        this.context = context;
        this.orders = orders;
        this.orderNo = orderNo;
    }



    @Override
    public int getItemCount() {
        return orders.size();
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDetail.GoodsBea orderBean = orders.get(position);

        // The "{0}" placeholder in picturePath becomes the size "400x400". For example,
        // "/p/{0}.jpg" turns into "/p/400x400.jpg", which is then appended to the fixed image
        // host. icon_app is passed as the error drawable.
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload"+orderBean.getPicturePath().replace("{0}","400x400"), holder.imgProduct, R.drawable.icon_app);

        holder.txtProductName.setText(orderBean.getProductName());

        // The spec is cleared explicitly when blank, so a recycled row does not keep the previous
        // product's spec text.
        if (!TextUtils.isEmpty(orderBean.getStandard())){
            holder.txtProductSpec.setText("规格："+ orderBean.getStandard());
        }else {
            holder.txtProductSpec.setText("");
        }

        holder.txtProductNum.setText("X" + orderBean.getAmount());
        // Fake bold is set on the paint, so the price is drawn bold without needing a bold
        // typeface.
        holder.txtProductPrice.getPaint().setFakeBoldText(true);
        holder.txtProductPrice.setText(ToothUtil.getTwoPrice(orderBean.getUnitPrice()));

        // The badge shows only when tagList contains that exact string. A null list hides it.
        if (orderBean.getTagList()!=null && orderBean.getTagList().contains("plus专享")){
            holder.tvPlus.setVisibility(View.VISIBLE);
        }else {
            holder.tvPlus.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderBean.getTag())){
            holder.txtTag.setVisibility(View.VISIBLE);
            holder.txtTag.setText(orderBean.getTag());
        }else {
            // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not shift
            // between tagged and untagged goods.
            holder.txtTag.setVisibility(View.INVISIBLE);
        }

        // ViewExtKt.setTags fills llTags from productTags. The strip is removed entirely when the
        // list is null or empty.
        if (orderBean.getProductTags()!=null && !orderBean.getProductTags().isEmpty()){
            holder.llTags.setVisibility(View.VISIBLE);
            ViewExtKt.setTags(holder.llTags,context, orderBean.getProductTags(),false);
        }else {
            holder.llTags.setVisibility(View.GONE);
        }

        // Handlers are reattached on each bind so they read the goods entry at this position.
        holder.onItemClick(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_good, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.txt_product_name)
        TextView txtProductName;
        @BindView(R.id.tv_look_register)
        TextView tvLookRegister;
        @BindView(R.id.txt_product_spec)
        TextView txtProductSpec;
        @BindView(R.id.txt_tag)
        TextView txtTag;
        @BindView(R.id.txt_product_price)
        TextView txtProductPrice;
        @BindView(R.id.txt_product_num)
        TextView txtProductNum;
        @BindView(R.id.tv_plus)
        MaterialTextView tvPlus;
        @BindView(R.id.ll_tags)
        LinearLayout llTags;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(int position) {
            // The picture, name and spec handlers behave alike: each calls
            // ContainerActivity.Companion.startCommodity with searchProductId and true. A blank id
            // makes the tap do nothing.
            imgProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(orders.get(position).getSearchProductId())) {
                        ContainerActivity.Companion.startCommodity(context, orders.get(position).getSearchProductId(), true);
                    }
                }
            });

            txtProductName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(orders.get(position).getSearchProductId())) {
                        ContainerActivity.Companion.startCommodity(context, orders.get(position).getSearchProductId(), true);
                    }
                }
            });

            txtProductSpec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(orders.get(position).getSearchProductId())) {
                        ContainerActivity.Companion.startCommodity(context, orders.get(position).getSearchProductId(), true);
                    }
                }
            });


            // Requires both orderNo and productId to be non-empty. It then posts them as the JSON
            // keys orderNo and productId to the registration endpoint through
            // OkHttpManger.postJsonRx.
            tvLookRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String productId = orders.get(position).getProductId();

                    if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(productId)) {
                        return;
                    }

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("orderNo", orderNo);
                    params.put("productId", productId);

                    String url = "https://api.shop.example/authapi/order/getRegistration";

                    OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<PictureBean>() {
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onSuccess(PictureBean bean) {

                            // The response is acted on only when its success flag is set and data
                            // is not null.
                            if (bean.isIsSuccess() && bean.getData() != null){
                                List<String> path = bean.getData();

                                // An empty path list shows a short toast and opens nothing.
                                if (path.size()<=0){
                                    ToastUtils.showShort("暂无注册证");
                                    return;
                                }

                                Intent intent;
                                //如果是PDF
                                if (path.get(0).contains(".PDF") || path.get(0).contains(".pdf")){
                                    intent = new Intent(context, DocumentActivity.class);
                                    // DocumentActivity receives the list under PATHLIST with
                                    // IS_BILL set to 1.
                                    intent.putStringArrayListExtra("PATHLIST", (ArrayList<String>) path);
                                    intent.putExtra("IS_BILL", 1);
                                }else {
                                    intent = new Intent(context, LookRegisterAtivity.class);
                                    // LookRegisterAtivity receives the list under pathList,
                                    // together with productId and orderNo.
                                    intent.putStringArrayListExtra("pathList", (ArrayList<String>) path);
                                    intent.putExtra("productId", productId);
                                    intent.putExtra("orderNo", orderNo);
                                }

                                context.startActivity(intent);
                            }

                        }
                    }, params);



                }
            });

        }
    }


}
