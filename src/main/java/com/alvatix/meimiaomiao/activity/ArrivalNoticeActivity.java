/*
 * Shows the user's arrival reminders in two tabs, loads each list from the server by a status
 * value, and lets the user select, delete or clear items or add one to the cart. The tab listener
 * sets status and calls fetchData, which replaces the shared products list that the adapter shows.
 * The adapter's select callback and the select-all handler keep selectAll, the select-all icon and
 * the delete button's count in step with each item's select flag. Every deletion goes through
 * searchProductIds: the single-delete, cart, delete-selected and clear paths each refill it, then
 * call deleteProduct, which posts the ids and drops the matching rows on success.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ArrivalNoticeAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.dialog.DialogDeleteOutStock;
import com.alvatix.meimiaomiao.dialog.DialogGeneral;
import com.alvatix.meimiaomiao.entity.OutStockProduct;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @desc ：到货通知
 * @package : com.alvatix.meimiaomiao.activity
 */

public class ArrivalNoticeActivity extends BaseVideoActivity implements View.OnClickListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.tab)
    CommonTabLayout tab;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Ids for the next deleteProduct call. Each delete path clears and refills it first. The
     * success handler reads it again when the response arrives, so the rows removed are the ids
     * held at that moment.
     */
    private List<String> searchProductIds=new ArrayList<>();
    /**
     * Value posted by fetchData. It is derived as 1 - tab position, and status 1 also switches the
     * adapter into arrived mode.
     */
    private int status=1;//已到货，暂缺货
    private List<OutStockProduct> products=new ArrayList<>();
    /**
     * Recomputed from every item's flag after each select change or delete, and reset on a tab
     * switch.
     */
    private boolean selectAll=false;//全选
    private ArrivalNoticeAdapter mAdapter;
    private DialogDeleteOutStock dialogDelete;//删除一条弹框
    private DialogGeneral dialogDeleteAll;//删除所有弹框
    private DialogGeneral dialogClearAll;//清空所有弹框
    private ShoppingCarPopupWindow pwCar;//加入购物车弹框
    /**
     * Id of the item whose cart popup was opened last. The popup's count callback deletes this
     * id's reminder.
     */
    private String deleteCartId;//删除到货提醒ID
    /**
     * Starts this screen from any context, with no extras.
     */
    public static void ActionStart(Context context) {
        Intent it = new Intent(context, ArrivalNoticeActivity.class);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrival_notice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which every later line in this method uses.
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Tab order matters: position 0 is the arrived list and position 1 the out-of-stock list,
        // through status = 1 - position below.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "已到货";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabs.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "暂缺货";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tab.setTabData(tabs);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs resets the selection UI before reloading, because the new list
                // comes with its own select flags. The clear button shows only on the first tab.
                btnClear.setVisibility(position==0?View.VISIBLE:View.GONE);
                btnDelete.setText("删除(0)");
                btnDelete.setEnabled(false);
                selectAll=false;
                imgAll.setImageResource(R.mipmap.selected1_no);
                // Example: position 0 gives status 1 and position 1 gives status 0.
                status=1-position;
                fetchData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        llAll.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnClear.setOnClickListener(this);

        // When the popup reports a cart count after onAddCart set deleteCartId, that item's
        // reminder is deleted through the shared id list, so the item leaves this screen.
        pwCar=new ShoppingCarPopupWindow(this);
        pwCar.initPopUpView();//加入购物车
        pwCar.setOnCarShoppingCount(new ShoppingCarPopupWindow.OnCarShoppingCount() {
            @Override
            public void shoppingCarCount(int count) {
                if (!TextUtils.isEmpty(deleteCartId)){
                    //删除此条商品
                    searchProductIds.clear();
                    searchProductIds.add(deleteCartId);
                    deleteProduct();
                }
            }
        });

        LinearLayoutManager manager=new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        // The adapter is given the products list, and every change made here is followed by
        // notifyDataSetChanged.
        mAdapter=new ArrivalNoticeAdapter(this, products, new ArrivalNoticeAdapter.onArrivalNoticeListener() {
            @Override
            public void onAddCart(String searchProductId) {
                //加入购物车,然后删除到货
                if (!TextUtils.isEmpty(searchProductId)){
                    deleteCartId=searchProductId;
                    pwCar.showCarPopupWindow(searchProductId,false);
                }
            }

            @Override
            public void onDelete(String searchProductId, int position) {
                //删除一条
                searchProductIds.clear();
                searchProductIds.add(searchProductId);

                // Built once and reused. Its callback reads searchProductIds at confirm time, so
                // it deletes the id set by the most recent tap.
                if (dialogDelete == null) {
                    dialogDelete = new DialogDeleteOutStock(ArrivalNoticeActivity.this, new DialogDeleteOutStock.onDeleteCartListener() {
                        @Override
                        public void onDelete() {
                            deleteProduct();
                        }
                    });
                }
                if(!dialogDelete.isShowing()){
                    dialogDelete.show();
                }
            }

            @Override
            public void onSelect(boolean isSelect) {
                // Recounts all items instead of using isSelect. Example: 3 items with 2 selected
                // give selectAll false and a count of 2; with all 3 selected, selectAll becomes
                // true.
                selectAll=true;
                int check=0;
                for (OutStockProduct norm:products){
                    if (!norm.isSelect()){
                        selectAll=false;
                    }else {
                        check++;
                    }
                }
                imgAll.setImageResource(selectAll?R.mipmap.selected1:R.mipmap.selected1_no);
                btnDelete.setText("删除("+check+")");
                btnDelete.setEnabled(check>0);
            }
        });
        recycler.setAdapter(mAdapter);
        ((SimpleItemAnimator)recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        //请求数据
        fetchData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_all:
                //全选、
                if (products.isEmpty())return;
                selectAll=!selectAll;
                // Every item gets the same new state, so the count shown is either the full size
                // or 0.
                for (int i=0;i<products.size();i++){
                    products.get(i).setSelect(selectAll);
                }
                mAdapter.notifyDataSetChanged();
                btnDelete.setText(selectAll?"删除("+products.size()+")":"删除(0)");
                btnDelete.setEnabled(selectAll);
                imgAll.setImageResource(selectAll?R.mipmap.selected1:R.mipmap.selected1_no);
                break;
            // After confirmation only the selected items are deleted.
            case R.id.btn_delete:
                //删除
                if (products.isEmpty())return;
                if (dialogDeleteAll == null) {
                    dialogDeleteAll = new DialogGeneral(this, new DialogGeneral.onConfirmCancelListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            deleteSelectIds(true);
                        }
                    },"确定删除所选产品？","");
                }
                dialogDeleteAll.show();
                break;
            // Clear deletes every loaded item in the current list, selected or not.
            case R.id.btn_clear:
                //清空
                if (products.isEmpty())return;
                if (dialogClearAll == null) {
                    dialogClearAll = new DialogGeneral(this, new DialogGeneral.onConfirmCancelListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            deleteSelectIds(false);
                        }
                    },"确定清空所有产品？","");
                }
                dialogClearAll.show();
                break;
        }
    }

    //删除商品
    private void deleteProduct(){
        Log.d("####",searchProductIds.toString());
        // With an empty id list it returns before showing the progress dialog or sending a
        // request.
        if (searchProductIds.isEmpty())return;

        String url= "https://service.shop.example/authapi/product/deleteProductArrivals";
        Map<String,Object> params=new HashMap<>();
        params.put("searchProductIds",searchProductIds);

        showDialog();
        OkHttpManger.getInstance()
                .postJsonRx(url,new OKHttpUICallback2.ResultCallback<AppResult2<String>>(){
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####",e.toString());
                        TT.showRes(R.string.net_exception);//网络异常
                    }

                    @Override
                    public void onSuccess(AppResult2<String> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Iterator.remove drops rows during the loop without a
                            // ConcurrentModificationException.
                            Iterator<OutStockProduct> iterator=products.iterator();
                            while (iterator.hasNext()){
                                String id=iterator.next().getSearchProductId();
                                if (searchProductIds.contains(id)){
                                    iterator.remove();
                                }
                            }
                            mAdapter.notifyDataSetChanged();//刷新列表

                            // Same recount as onSelect. Example: 4 items, 2 selected and deleted,
                            // leave 2 unselected, so selectAll is false and the count is 0.
                            selectAll=true;
                            int check=0;
                            for (OutStockProduct norm:products){
                                if (!norm.isSelect()){
                                    selectAll=false;
                                }else {
                                    check++;
                                }
                            }
                            imgAll.setImageResource(selectAll?R.mipmap.selected1:R.mipmap.selected1_no);
                            btnDelete.setText("删除("+check+")");
                            btnDelete.setEnabled(check>0);

                            // The empty case is set separately because the loop above leaves
                            // selectAll true when no items remain.
                            if (products.isEmpty()){
                                llEmpty.setVisibility(View.VISIBLE);
                                selectAll=false;
                                imgAll.setImageResource(R.mipmap.selected1_no);
                                btnDelete.setText("删除(0)");
                                btnDelete.setEnabled(false);
                            }else {
                                llEmpty.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // A server-side failure leaves products untouched, and a toast appears
                            // only when the message is non-empty.
                            if (!TextUtils.isEmpty(response.getMessage()))
                                toast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        Log.d("####",throwable.toString());
                    }
                } ,params);
    }
    //删除到货提醒
    private void deleteSelectIds(boolean isDelete){
        // isDelete true collects only the selected items' ids, and false collects every id.
        // Example: with 3 items and only the second selected, deleting sends one id and clearing
        // sends three.
        if (products.isEmpty())return;

        searchProductIds.clear();
        for (int i = 0; i < products.size(); i++) {
            String id=products.get(i).getSearchProductId();
            if (isDelete) {
                if (products.get(i).isSelect()) {
                    searchProductIds.add(id);
                }
            } else {
                searchProductIds.add(id);
            }
        }
        deleteProduct();
    }
    //到货或暂缺货数据
    private void fetchData(){
        // Replaces the list with the items for the current status. A success with null data keeps
        // the old list and empty view.
        String url= "https://service.shop.example/authapi/product/getProductArrivalList";
        Map<String,Object> params=new HashMap<>();
        params.put("status",status);
        showDialog();
        OkHttpManger.getInstance()
                .postJsonRx(url,new OKHttpUICallback2.ResultCallback<AppResult2<List<OutStockProduct>>>(){
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        toast("网络异常");
                    }

                    @Override
                    public void onSuccess(AppResult2<List<OutStockProduct>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            if (response.getData() == null) return;

                            products.clear();
                            products.addAll(response.getData());
                            // The adapter's mode follows status and is set before the redraw, so
                            // rows render in the right mode.
                            mAdapter.setIsArrival(status==1);
                            mAdapter.notifyDataSetChanged();
                            llEmpty.setVisibility(products.isEmpty()?View.VISIBLE:View.INVISIBLE);
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                toast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }
                } ,params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each dialog that is showing is cancelled, and its reference is dropped so none outlives
        // this activity.
        if (dialogDelete != null && dialogDelete.isShowing()) {
            dialogDelete.cancel();
        }
        dialogDelete = null;

        if (dialogDeleteAll != null && dialogDeleteAll.isShowing()) {
            dialogDeleteAll.cancel();
        }
        dialogDeleteAll = null;

        if (dialogClearAll != null && dialogClearAll.isShowing()) {
            dialogClearAll.cancel();
        }
        dialogClearAll = null;
    }
}
