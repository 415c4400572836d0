/*
 * Hosts an EaseConversationListFragment inside the chatmessage_content container and turns a tap
 * on a conversation into opening OnlineOrderActivity for that conversation's user. The layout is
 * set and bound before the fragment is added, because the transaction places the fragment in that
 * container by id.
 */
package com.lornerio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lornerio.activity.OnlineOrderActivity;
import com.hvlx.hvlx_android.R;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

/**
 * 聊天信息
 */

public class Chatmessage extends FragmentActivity {

	@Bind(R.id.chatmessage_content)
	LinearLayout chatmessageContent;
	/**
	 * Created anew in each onCreate and added to the container below.
	 */
	EaseConversationListFragment conversationListFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chatmessage);
		ButterKnife.bind(this);
		// Keeps the soft keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		conversationListFragment = new EaseConversationListFragment();
		conversationListFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
			@Override
			public void onListItemClicked(EMConversation conversation) {
			// The conversation's user name is passed on as the "tel" extra.
			startActivity(new Intent(Chatmessage.this, OnlineOrderActivity.class).putExtra("tel",conversation.getUserName()));
			}
		});

// 通过FragmentManager向Activity中添加Fragment
		getSupportFragmentManager().beginTransaction().add(R.id.chatmessage_content, conversationListFragment).commit();
	}
}
