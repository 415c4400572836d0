/*
 * Base screen with a top bar and two image buttons, each opening its screen only after a login
 * check. Subclasses reuse this layout and binding, change the images in onCreate and override both
 * handlers.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.draneto.activity.LogininActivity;

public class HaiwayTravelActivity extends Activity {

    @Bind(R.id.PubliTopBar)
    TopBar topBar;

    @Bind(R.id.spectionRout)
    ImageView spectionRout;

    @Bind(R.id.spectionRout2)
    ImageView spectionRout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haiway_travel);
        // Must come after setContentView, since the views are looked up in that content.
        // Subclasses rely on the fields being set once super.onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * Lets subclasses swap the title image on the shared top bar.
     */
    protected void setTopBarCentorImage(int resID) {
        topBar.setmIvCenterTitle(resID);
    }

    @OnClick(R.id.spectionRout)
    public void onClickSpectionRout(View view){
        if(isAuthPass()) {
            Intent intent = new Intent(HaiwayTravelActivity.this, HaiwayTravelSpecChooser.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.spectionRout2)
    public void onClickSpectionRout2(View view){
        if(isAuthPass()) {
            Intent intent = new Intent(HaiwayTravelActivity.this,ClassicActivity.class);
            startActivity(intent);
        }
    }

    /**
     * With an empty or missing token it opens login, shows a prompt and returns false so the
     * caller stops. Otherwise it returns true and does nothing else.
     */
    protected boolean isAuthPass() {
        if ("".equals(StaticData.getPreference(this).getString("token", ""))) {
            Intent intent = new Intent(this, LogininActivity.class);
            startActivity(intent);
            ToastUtil.show(this, "您还未登录，请登录");
            return false;
        }
        return true;
    }
}
