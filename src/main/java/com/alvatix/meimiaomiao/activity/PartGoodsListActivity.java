/*
 * Shows the goods of one order as a checkable list for a return or exchange. onCreate reads the
 * order number and back type from the intent that ActionStart builds and sets the title from the
 * type. It then attaches a BackGoodsPartListAdapter, which starts empty, and loads the order's
 * goods from ApiClient into it. The select-all checkbox passes its checked state to the adapter.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.BackGoodsPartListAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.GoodsBean;
import com.alvatix.meimiaomiao.entity.user.BackGoodsBean;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.HttpObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PartGoodsListActivity extends BaseActivity
{
  private static final String TAG = "PartGoodsListActivity";
  private BackGoodsPartListAdapter adapter;

  @BindView(R.id.cb_goods_all)
  public CheckBox cbGoodsAll;

  @BindView(R.id.img_orderdetail_back)
  ImageView imgOrderdetailBack;
  private List<GoodsBean> listAll = new ArrayList<>();
  private String orderNo;
  private String refundType;

  @BindView(R.id.rv_good_list)
  RecyclerView rvGoodList;

  @BindView(R.id.tv_price)
  public TextView tvPrice;

  @BindView(R.id.tv_sure)
  TextView tvSure;

  @BindView(R.id.tv_title)
  TextView tvTitle;

  /**
   * Fetches the order's goods while a loading dialog shows. On success the fetched list replaces
   * listAll and is handed to the adapter. That is why onCreate creates the adapter before calling
   * this.
   */
  private void initData()
  {
    showDialog();
    new HashMap<>().put("id", this.orderNo);
    ApiClient.INSTANCE.orderProductList(this.orderNo, "", new HttpObserver<BackGoodsBean>(this)
    {
      @Override
      public void success(BackGoodsBean bean)
      {
        PartGoodsListActivity.this.dismissDialog();
        PartGoodsListActivity.this.listAll = bean.getGoods();
        PartGoodsListActivity.this.adapter.updateData(PartGoodsListActivity.this.listAll);
      }
    });
  }

  public static void ActionStart(Context context, String orderId, String backType)
  {
    Intent intent = new Intent(context, PartGoodsListActivity.class);
    intent.putExtra("ORDER_ID", orderId);
    intent.putExtra("BACK_TYPE", backType);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId()
  {
    return R.layout.activity_part_goods_list;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    Intent intent = getIntent();
    this.orderNo = intent.getStringExtra("ORDER_ID");
    this.refundType = intent.getStringExtra("BACK_TYPE");
    // The type is matched by hash code and then by equals. "1" (hash 49) gives i = 0 and the
    // return-list title, and "3" (hash 51) gives i = 1 and the exchange-list title. Any other
    // value keeps the layout's title. BACK_TYPE must be present, because a null type fails at
    // hashCode.
    int i = -1;
    switch (this.refundType.hashCode())
    {
    default:
      break;
    case 51:
      if (this.refundType.equals("3"))
        i = 1;
      break;
    case 49:
      if (this.refundType.equals("1"))
        i = 0;
      break;
    }
    switch (i)
    {
    default:
      break;
    case 1:
      this.tvTitle.setText("换货清单");
      break;
    case 0:
      this.tvTitle.setText("退货清单");
    }
    // false means the list is not reversed.
    this.rvGoodList.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false));
    this.adapter = new BackGoodsPartListAdapter(new ArrayList<>(), this);
    this.rvGoodList.setAdapter(this.adapter);
    initData();
    this.cbGoodsAll.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Reads the checkbox after the click has toggled it, so the adapter gets the new state.
        PartGoodsListActivity.this.adapter.setAllChoice(PartGoodsListActivity.this.cbGoodsAll.isChecked());
      }
    });
  }

  @OnClick({2131363128, 2131366302})
  public void onViewClicked(View view)
  {
    // Only the back image is handled here, and it closes the screen.
    switch (view.getId())
    {
    case R.id.img_orderdetail_back:
      finish();
    }
  }
}
