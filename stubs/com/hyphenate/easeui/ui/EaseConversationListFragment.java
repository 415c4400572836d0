// Stand-in for the EaseUI chat UI kit: a plain list of the signed-in user's conversations (by the
// other party's id); a tap hands the conversation to the listener.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListFragment extends Fragment {
    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    private EaseConversationListItemClickListener itemClickListener;
    private List<EMConversation> conversations = new ArrayList<EMConversation>();
    private ArrayAdapter<String> adapter;

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClicked(conversations.get(position));
                }
            }
        });
        return list;
    }

    /** Reloaded on each resume, so a conversation started meanwhile shows up. */
    @Override
    public void onResume() {
        super.onResume();
        // The list keeps the order in which the conversations were first created, oldest first.
        // EaseUI's list is sorted by latest message, newest first, and shows that message's text
        // and time.
        conversations = EMClient.getInstance().chatManager().getAllConversations();
        adapter.clear();
        for (EMConversation conversation : conversations) {
            adapter.add(conversation.getUserName());
        }
    }
}
