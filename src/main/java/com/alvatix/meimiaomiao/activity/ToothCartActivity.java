/*
 * Shows the cart as a swipeable list, keeps the select-all icon and the price total in step with
 * the item check boxes, and sends the selected cart ids on to the order confirmation screen.
 * initData reloads the cart on each resume and on pull-to-refresh. The exception is the one resume
 * that follows a RESULT_OK return from the confirmation screen, which onActivityResult marks
 * through fromConfirmOrder. carts, selectNum and selectableNum are shared state that the
 * select-all handler, checkAllSelect, initData and deleteShoppingCart each rewrite. The adapter's
 * check callback routes every per-row change back into checkAllSelect, and only rows whose
 * isCanCustom is true count as selectable or add to the total.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.adapter.ToothCarAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.ToothCart;
import com.alvatix.meimiaomiao.entity.ToothPostPkg;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ToothCartActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Rows shown by the adapter; only changed in place (cleared and refilled, a row removed,
     * select flags rewritten), and each change is followed by an adapter notify call.
     */
    private List<ToothCart>  carts=new ArrayList<>();
    @BindView(R.id.img_car)
    ImageView imgCar;
     @BindView(R.id.toolbar)
    Toolbar toolbar;
     @BindView(R.id.txt_settle)
     TextView txtSettle;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.recycler)
    SwipeMenuRecyclerView recycler;
    @BindView(R.id.img_fg_shopping_noOrder)
    ImageView imgFgShoppingNoOrder;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;
    private ToothCarAdapter adapter;
     /**
      * Recomputed together by checkAllSelect; the select-all handler compares the two to choose
      * between clearing and selecting, so they must match carts before it runs.
      */
     private  int selectNum=0;//选择数量
     private  int selectableNum=0;//可结算数量
    /**
     * Cleared only after a load that returned rows, so the automatic select-all happens once, on
     * the first non-empty load.
     */
    private  boolean isFirstLoad=true;
    /**
     * Set by onActivityResult, then read and reset by onResume, so exactly one reload is skipped
     * after a successful return from the confirm screen.
     */
    private  boolean fromConfirmOrder =false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tooth_car;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // Each check change in a row triggers a full recount of selection and price.
        adapter=new ToothCarAdapter(this, carts, new ToothCarAdapter.onChcekChangeListener() {
            @Override
            public void onCheckChanged() {
                checkAllSelect();
            }
        });
        recycler.setAdapter(adapter);
        recycler.setSwipeMenuCreator(swipeMenuCreator);
        recycler.setSwipeMenuItemClickListener(onSwipeMenuItemClickListener);

        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as a toggle. When every selectable row is already checked, or none is
                // selectable, it clears all rows; otherwise it checks each selectable row.
                // Example: three rows, two selectable, one checked gives 1 versus 2, so both
                // selectable rows become checked, the total is their two prices, and selectNum
                // becomes 2.
                if(selectNum ==selectableNum||selectableNum==0){
                    imgCheck.setImageResource(R.mipmap.selected1_no);
                    // Clears every row, including rows that are not selectable.
                    for (ToothCart item :carts){
                        item.setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                    selectNum=0;
                    txtPrice.setText("¥0.00");
                }else{
                    imgCheck.setImageResource(R.mipmap.ic_check_s);
                    double total=0;
                    for (ToothCart item :carts){
                        // Non-selectable rows keep their flag and add nothing to the total.
                        if(item.isCanCustom()){
                            item.setSelect(true);
                            total+=item.getPrice();
                        }

                    }
                    txtPrice.setText("¥"+ToothUtil.getTwoPrice(total));
                    adapter.notifyDataSetChanged();
                    selectNum=selectableNum;
                }
            }
        });
        imgCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContainerActivity.Companion.startActivity(ToothCartActivity.this, ContainerEnum.TROLLEY.getContainerEnum(),true);
            }
        });
        // The settle button is handled by this activity's own onClick.
        txtSettle.setOnClickListener(this);
        //清除RecyclerView的默认动画
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onResume() {//从确认订单页返回时不重新加载
        super.onResume();
        if(!fromConfirmOrder) {
            swipeRefresh(true);
            initData();
        }
         fromConfirmOrder =false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 666 is the request code the settle button uses to start ConfirmToothOrderActivity;
        // Android delivers this result before onResume, so the flag is set by the time onResume
        // reads it.
        if(requestCode==666&&resultCode==RESULT_OK){
            fromConfirmOrder =true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if(carts!=null) {
            //返回实时购物车数量
            Intent intent = new Intent();
            intent.putExtra(Constant.CARTNUM, carts.size());
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Zero here means no selectable row is checked, as kept by checkAllSelect and the
        // select-all handler.
        if (selectNum == 0) {
            toast("请先选择商品");
            return;
        }
        // Collects the id of every row whose select flag is set, in list order.
        List<String> ids=new ArrayList<>();
        for (ToothCart item :carts){
            if(item.isSelect()) {
                ids.add(item.getId());
            }
        }
       ToothPostPkg postPkg =new ToothPostPkg();
        postPkg.setCartIds(ids);
        Intent intent = new Intent(this, ConfirmToothOrderActivity.class);
        intent.putExtra(Constant.TOOTHDATA, postPkg);
        intent.putExtra(Constant.FROMCART,true);
        // Same request code that onActivityResult checks.
        startActivityForResult(intent,666);
    }

    //是否全部选择
    private void checkAllSelect(){
        // Full recount from carts rather than an incremental update, so it stays right after
        // deletes and reloads. Example: two selectable rows priced 10.5 and 20, only the first
        // checked, gives selectNum 1 and selectableNum 2, a price text from getTwoPrice(10.5), and
        // an unchecked select-all icon because 1 differs from 2.
        selectNum=0;
        selectableNum=0;
        double total=0;
        for (ToothCart item :carts){
            if(item.isCanCustom()){
                selectableNum++;
                if(item.isSelect() ){
                    selectNum++;
                    total+=item.getPrice();
                }
            }

        }
        txtPrice.setText("¥"+ToothUtil.getTwoPrice(total));
        // The selectableNum > 0 test keeps an empty or all-unselectable cart from showing
        // select-all as checked.
        if(selectNum == selectableNum&&selectableNum>0){
            imgCheck.setImageResource(R.mipmap.ic_check_s);
        }else {
            imgCheck.setImageResource(R.mipmap.selected1_no);
        }

    }
    //侧滑左右菜单
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.m70);
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(ToothCartActivity.this)
                        .setBackgroundDrawable(R.color.red)
                        .setText( getResources().getString(R.string.delete))
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) getResources().getDimension(R.dimen.m7))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Only a right-side delete item is added; the left menu stays empty, so no left
                // menu appears.
                swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。

            }
        }
    };

    OnSwipeMenuItemClickListener onSwipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            Log.d("####",adapterPosition+"   "+menuPosition);
            closeable.smoothCloseMenu();// 关闭被点击的菜单
            // adapterPosition indexes carts directly, so list order and adapter positions must
            // match when the menu is tapped.
            deleteShoppingCart(carts.get(adapterPosition).getId(),adapterPosition);
        }
    };
    //删除购物车
    private void deleteShoppingCart(String toothCartId,final int position){
        // A row without an id is ignored: no dialog and no request.
        if(TextUtils.isEmpty(toothCartId)){
            return;
        }
        showDialog();
        List<String> ids =new ArrayList<>();
        ids.add(toothCartId);
        Map<String,Object> params = new HashMap<>();
        params.put("cartIds",ids);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/tooth/delete-shoppingcart", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####",e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                dismissDialog();
                if(response.isSuccess()){
                    // position is the one captured when the menu was tapped, and it is used once
                    // the response arrives.
                    carts.remove(position);
                    adapter.notifyItemRemoved(position);
                    if(position != carts.size()){ // 如果移除的是最后一个，忽略
                        // Rebinds the rows that moved up so that their positions are current.
                        // Example: with five rows, deleting index 1 leaves four, so the range
                        // starts at 1 with a count of 3.
                        adapter.notifyItemRangeChanged(position, carts.size() - position);
                    }
                    // Recount, since the removed row may have been checked.
                    checkAllSelect();
                    if (carts.isEmpty()){
                        llEmpty.setVisibility(View.VISIBLE);
                    }else {
                        llEmpty.setVisibility(View.INVISIBLE);
                    }
                }else {
                    if(!TextUtils.isEmpty(response.getMessage())) {
                        ToothCartActivity.this.toast(response.getMessage());
                    }
                    // A failed response is passed to ChatUtil.checkAuth after any message toast.
                    ChatUtil.checkAuth(response, ToothCartActivity.this);
                }
            }

            // This overload only closes the dialog and logs; it shows no toast.
            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                Log.d("####",throwable.toString());
            }
        },params);
    }
    //获取购物车数据
    private void initData(){
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/tooth/find-shoppingcart", new OKHttpUICallback2.ResultCallback<AppResult2<List<ToothCart>>>() {
            @Override
            public void onError(Call call, Exception e) {
              swipeRefresh(false);

                Log.d("####",e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<List<ToothCart>> response) {
                swipeRefresh(false);
                if(response.isSuccess()){
                    // The server list replaces the local one entirely, so select flags come from
                    // the response.
                    carts.clear();
                    carts.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                    // selectNum stays 0 here; selectableNum is recounted only when rows came back.
                    selectNum=0;
                    selectableNum=0;
                   if (carts.isEmpty()){
                       llEmpty.setVisibility(View.VISIBLE);
                   }else {
                       llEmpty.setVisibility(View.INVISIBLE);
                       for (ToothCart item :carts){
                           if(item.isCanCustom())
                               selectableNum++;
                       }
                   }
                    // Icon and price go back to the unselected state before the optional
                    // auto-select.
                    imgCheck.setImageResource(R.mipmap.selected1_no);
                    txtPrice.setText("¥0.00");
                    if(!carts.isEmpty()&&isFirstLoad) {//初次加载默认全选
                        isFirstLoad=false;
                        // performClick runs the select-all handler. With selectNum 0 and at least
                        // one selectable row, it checks all selectable rows; with none selectable,
                        // it takes the clearing branch.
                        imgCheck.performClick();
                    }
                }else {
                    if(!TextUtils.isEmpty(response.getMessage())) {
                        ToothCartActivity.this.toast(response.getMessage());
                    }
                    ChatUtil.checkAuth(response, ToothCartActivity.this);
                }
            }

            @Override
            public void onError(Throwable throwable) {
              swipeRefresh(false);

                Log.d("####",throwable.toString());
            }
        },null);
    }

    //刷新状态与目标不同时结束刷新
    private void swipeRefresh(boolean  open){
        // Acts only when the layout's opening state differs from the requested one. onResume
        // passes true, and every response callback passes false.
        if(swipe!=null && swipe.getState().isOpening != open) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Ends the refresh after a 1500 ms delay.
                            swipe.finishRefresh(1500);
                        }
                    });
                }
            });
        }
    }

        //监听物理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key calls onBackPressed here, and the event still goes on to the superclass.
        if (keyCode == event.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
