/*
 * A payment-method picker dialog. Tapping a method row records the choice in Skip and swaps the
 * three icons so that only the chosen one is highlighted. The confirm row then acts on Skip:
 * choice 1 starts the mAlipay activity with the index and url extras, choice 2 calls Wxpayutil.pay
 * with the price, and choice 3 does nothing. The dialog dismisses after confirm or cancel. The
 * union row is hidden in onCreate, so tapping can only select choices 1 and 2.
 */
package com.lornerio.myview.Mydialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.mAlipay;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.soltetia.Wxpayutil;

public class PaymentDialog extends Dialog {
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
     * Skip starts at 1, so confirming without tapping a row takes the mAlipay branch.
     */
    int Skip = 1;
    /**
     * index and url keep these defaults when the three-argument constructor is used, and are still
     * passed as extras in that case.
     */
    int index = -1;
    String url = "";
    Context mContext;
    int PriceNumber;
    /**
     * Writes haibi into the static StaticData.hailiaobi, so the value is shared beyond this
     * dialog; url and index keep their defaults.
     */
    public PaymentDialog(Context context, int Number,int haibi) {
        super(context, R.style.AlertDialogStyle);
        mContext = context;
        PriceNumber = Number;
        StaticData.hailiaobi=haibi;
    }

    /**
     * Sets url and index for the mAlipay extras and leaves StaticData untouched.
     */
    public PaymentDialog(Context context, int Number, String url, int index) {
        super(context, R.style.AlertDialogStyle);
        mContext = context;
        PriceNumber = Number;
        this.url = url;
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment);
        // Binding must follow setContentView because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        llUnion.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_alipay, R.id.ll_chat, R.id.ll_union, R.id.ll_pay_cancel, R.id.ll_pay_sure})
    public void onClick(View view) {
        // The intent is created on every click but only used by the confirm branch with Skip 1.
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.ll_alipay:
                Skip = 1;

                ivAlipay.setImageResource(R.mipmap.zhifubao);
                ivUnion.setImageResource(R.mipmap.yinlianzhifuhui);
                ivChat.setImageResource(R.mipmap.weixinzhifuhui);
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
                this.dismiss();
                break;
            case R.id.ll_pay_sure:
                // Skip holds the last row tapped, for example 2 after tapping the chat row, which
                // routes confirm to Wxpayutil.pay.
                if (Skip == 1) {
                    intent.setClass(mContext, mAlipay.class);
                    intent.putExtra("index", index);
                    intent.putExtra("url", url);
                    mContext.startActivity(intent);

                } else if (Skip == 2) {
                      Wxpayutil.pay(mContext,PriceNumber);

                } else if (Skip == 3) {

                }
                // Dismisses after any confirm, including when Skip is 3 and nothing was started.
                this.dismiss();
                break;
        }
    }
}
