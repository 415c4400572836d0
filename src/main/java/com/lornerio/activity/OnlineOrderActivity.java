/*
 * Opens a one-to-one chat screen by placing an EaseChatFragment into the layout's container, with
 * the chat partner's id taken from the tel extra.
 */
package com.lornerio.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

import com.hvlx.hvlx_android.R;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;

public class OnlineOrderActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_order);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        EaseChatFragment chatFragment=new EaseChatFragment();
        //传入参数
        Bundle args = new Bundle();
        args.putInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        args.putString(EaseConstant.EXTRA_USER_ID, getIntent().getStringExtra("tel"));
        // The fragment reads its chat type and partner id from these arguments, so they are set
        // before it is added.
        chatFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.activity_online_content, chatFragment).commit();

    }
}
