// Stand-in for the EaseUI chat UI kit: a plain chat screen with the other party's id, the messages as
// text and an entry with a send button; sends go through the stand-in chat service.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.EaseConstant;

public class EaseChatFragment extends Fragment {
    private String toChatUsername;
    private TextView messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Only the user id is read. EaseUI's fragment also reads EXTRA_CHAT_TYPE, which this stub
        // ignores, so every chat is treated as one-to-one.
        toChatUsername = args == null ? null : args.getString(EaseConstant.EXTRA_USER_ID);
        LinearLayout column = new LinearLayout(getActivity());
        column.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getActivity());
        title.setText(toChatUsername);
        messages = new TextView(getActivity());
        LinearLayout entryRow = new LinearLayout(getActivity());
        final EditText entry = new EditText(getActivity());
        Button send = new Button(getActivity());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = entry.getText().toString().trim();
                if (text.length() > 0
                        && EMClient.getInstance().chatManager().sendTextMessage(toChatUsername, text)) {
                    entry.setText("");
                    showMessages();
                }
            }
        });
        entryRow.addView(entry, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        entryRow.addView(send);
        column.addView(title);
        column.addView(messages);
        column.addView(entryRow);
        return column;
    }

    @Override
    public void onResume() {
        super.onResume();
        showMessages();
    }

    /**
     * The text refreshes only on resume and after a send. EaseUI's fragment also refreshes when a
     * message arrives.
     */
    private void showMessages() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        messages.setText(conversation == null ? "" : TextUtils.join("\n", conversation.getAllMessages()));
    }
}
