/*
 * Shows four feeds as tabs in one container. The tab labels and the fragments are kept in two
 * arrays whose indexes match, and showTab(i) is the one path that recolours the labels and swaps
 * the fragment. The four fragments are made once per activity instance. Each is added the first
 * time its tab is chosen and later only hidden and shown, so a feed keeps its view while another
 * tab is up.
 */
package com.lornerio.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.lornerio.fragment.PictureFragment;
import com.lornerio.fragment.RecommendFragment;
import com.lornerio.fragment.VideoFragment;
import com.lornerio.fragment.WordFragment;
import com.hvlx.hvlx_android.R;

/**
 * 海聊吧: the recommended, video, picture and text feeds as four tabs in frag_chatdisplay; a tab
 * added once is kept and shown again.
 */
public class ChatDisplayActivity extends FragmentActivity implements View.OnClickListener {

    TextView[] tabs;
    /**
     * Order must match the tabs array built in onCreate: index 0 is the recommended feed, 1 video,
     * 2 picture, 3 text.
     */
    Fragment[] fragments = {new RecommendFragment(), new VideoFragment(), new PictureFragment(), new WordFragment()};
    Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_display_tabs);
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_chatdisplay_recommend), (TextView) findViewById(R.id.tv_chatdisplay_video),
                (TextView) findViewById(R.id.tv_chatdisplay_picture), (TextView) findViewById(R.id.tv_chatdisplay_word)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        // Finds the tapped label by identity and shows that index; a view not in the array does
        // nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    private void showTab(int i) {
        for (int j = 0; j < tabs.length; j++) {
            // Recolouring runs before the early return, so tapping the current tab again only sets
            // the same colours.
            tabs[j].setTextColor(j == i ? Color.BLACK : Color.GRAY);
        }
        Fragment fragment = fragments[i];
        if (currentFragment == fragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Adding an already added fragment makes the FragmentManager throw, so an added tab is
        // shown instead.
        if (!fragment.isAdded()) {
            transaction.add(R.id.frag_chatdisplay, fragment);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        currentFragment = fragment;
    }
}
