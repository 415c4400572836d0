/*
 * Service chooser on the parent's layout, with its own title and button images. The first button
 * opens the HaiServeActivity grid and the second opens CityServiceActivity, each only after the
 * login check.
 */
package com.lornerio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.hvlx.hvlx_android.R;

public class HaiwayTravelServiceChooser extends HaiwayTravelActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the bound fields are already set.
        setTopBarCentorImage(R.mipmap.order_haifuwu_selected);
        spectionRout.setImageResource(R.drawable.fuwu_btn3);
        spectionRout2.setImageResource(R.drawable.fuwu_btn4);
    }

    @Override
    @OnClick(R.id.spectionRout)
    public void onClickSpectionRout(View view){
        if(isAuthPass()) {
            Intent intent = new Intent(HaiwayTravelServiceChooser.this, HaiServeActivity.class);
            startActivity(intent);
        }
    }

    @Override
    @OnClick(R.id.spectionRout2)
    public void onClickSpectionRout2(View view){
        if(isAuthPass()) {
            Intent intent = new Intent(HaiwayTravelServiceChooser.this, CityServiceActivity.class);
            startActivity(intent);
        }
    }
}
