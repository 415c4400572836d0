/*
 * Lets the user pick one of three payment rows, then confirm or cancel. onCreate reads the price
 * and order id from the starting intent. Each row click sets Skip and swaps the three icons so
 * that only the chosen one shows its plain resource and the others their "hui" resource. Confirm
 * reads Skip to choose the next step: 1 starts mAlipay with the order id, and 2 calls
 * Wxpayutil.pay with the price.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.mAlipay;
import com.hvlx.hvlx_android.R;
import com.soltetia.Wxpayutil;

/**
 * 支付方式界面
 */
public class PayWayActivity extends Activity {
    /**
     * Read from the "price" extra; it is 1 when the extra is absent.
     */
    int price;
    @Bind(R.id.iv_alipay)
    ImageView ivAlipay;
    @Bind(R.id.ll_alipay)
    LinearLayout llAlipay;
    @Bind(R.id.iv_chat)
    ImageView ivChat;
    @Bind(R.id.ll_chat)
    LinearLayout llChat;
    @Bind(R.id.iv_union)
    ImageView ivUnion;
    @Bind(R.id.ll_union)
    LinearLayout llUnion;
    @Bind(R.id.ll_pay_cancel)
    LinearLayout llPayCancel;
    @Bind(R.id.ll_pay_sure)
    LinearLayout llPaySure;
    /**
     * Holds the current choice, 1, 2 or 3, one per row. It starts at 1, so confirming without
     * tapping a row takes the mAlipay path.
     */
    int Skip = 1;
    Intent intent = new Intent();
    /**
     * Static, so every instance shares it and it keeps the last value read in onCreate. It is 0
     * when the extra is missing.
     */
    public static long orderId;                //订单id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_way);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        price = getIntent().getIntExtra("price", 1);
        orderId = getIntent().getLongExtra("orderId", 0);
    }

    @OnClick({R.id.ll_alipay, R.id.ll_chat, R.id.ll_union, R.id.ll_pay_cancel, R.id.ll_pay_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
                Skip = 1;
                ivAlipay.setImageResource(R.mipmap.zhifubao);
                ivChat.setImageResource(R.mipmap.weixinzhifuhui);
                ivUnion.setImageResource(R.mipmap.yinlianzhifuhui);
                break;
            case R.id.ll_chat:
                Skip = 2;
                ivAlipay.setImageResource(R.mipmap.zhifubaohui);
                ivChat.setImageResource(R.mipmap.weixinzhifu);
                ivUnion.setImageResource(R.mipmap.yinlianzhifuhui);
                break;
            case R.id.ll_union:
                Skip = 3;
                ivAlipay.setImageResource(R.mipmap.zhifubaohui);
                ivChat.setImageResource(R.mipmap.weixinzhifuhui);
                ivUnion.setImageResource(R.mipmap.yinlianzhifu);
                break;
            case R.id.ll_pay_cancel:
                finish();
                break;
            case R.id.ll_pay_sure:
                if (Skip == 1) {

                    intent.setClass(PayWayActivity.this, mAlipay.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                } else if (Skip == 2) {
                    Wxpayutil.pay(this, price);
                }
                break;
        }
    }
}
