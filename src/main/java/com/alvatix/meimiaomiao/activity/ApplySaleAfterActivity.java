package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.databinding.ApplyAfterSaleActivityBinding;
import com.alvatix.meimiaomiao.fragment.ChooseDialogFragment;

/**
 * 申请售后: the kind of after-sale for an order. 退货退款 asks whether all or part of the order
 * goes back (ChooseDialogFragment, which reads {@link #orderId}); 仅退款 and 换货 open their forms
 * (BackGoodsActivity type "2", the goods choice for type "3"). An order not shipped yet (status 2,
 * 待发货) can only be refunded.
 */
public class ApplySaleAfterActivity extends BaseActivity {

    private static final String EXTRA_ORDER_ID = "ORDER_ID";
    private static final String EXTRA_ORDER_STATE = "ORDER_STATE";
    /** 待发货: paid, nothing shipped. */
    private static final int STATE_TO_SHIP = 2;

    /** The order the after-sale is for; ChooseDialogFragment reads it. */
    public String orderId;

    public static void ActionStart(Context context, String orderId, int orderState) {
        Intent intent = new Intent(context, ApplySaleAfterActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_ORDER_STATE, orderState);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.apply_after_sale_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplyAfterSaleActivityBinding binding = ApplyAfterSaleActivityBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        boolean shipped = getIntent().getIntExtra(EXTRA_ORDER_STATE, -1) != STATE_TO_SHIP;

        binding.imgOrderdetailBack.setOnClickListener(v -> finish());
        // 退货退款: all or part of the goods
        binding.rlAfterSale1.setOnClickListener(v ->
                new ChooseDialogFragment().show(getFragmentManager(), "ChooseDialogFragment"));
        // 仅退款
        binding.rlAfterSale2.setOnClickListener(v -> BackGoodsActivity.ActionStart(this, orderId, "2", null));
        // 换货: the goods to exchange are chosen first
        binding.rlAfterSale3.setOnClickListener(v -> PartGoodsListKtActivity.Companion.startActivity(this, orderId, "3"));

        int returnRows = shipped ? View.VISIBLE : View.GONE;
        binding.rlAfterSale1.setVisibility(returnRows);
        binding.view1.setVisibility(returnRows);
        binding.rlAfterSale3.setVisibility(returnRows);
        binding.view3.setVisibility(returnRows);
    }
}
