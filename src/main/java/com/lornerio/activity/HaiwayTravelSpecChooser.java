/*
 * Travel chooser on the parent's layout, with its own title and button images. Each button opens
 * WebViewActivity on a fixed page passed in the "url" extra, and only after the login check
 * passes.
 */
package com.lornerio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.hvlx.hvlx_android.R;

public class HaiwayTravelSpecChooser extends HaiwayTravelActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, which binds the views these calls use.
        setTopBarCentorImage(R.mipmap.beijingzititle);
        spectionRout.setImageResource(R.drawable.lvxing_btn2_web);
        spectionRout2.setImageResource(R.drawable.lvxing_btn1_web);
    }

    @Override
    @OnClick(R.id.spectionRout)
    public void onClickSpectionRout(View view){
        if(isAuthPass()) {
            Intent intent = new Intent(HaiwayTravelSpecChooser.this, lornerio.Application.WebViewActivity.class);
            // The page address goes in the "url" extra; the second handler uses the same key with
            // a different page.
            intent.putExtra("url","http://m.travel-pages.example/index.jsp");
            startActivity(intent);
        }
    }

    @Override
    @OnClick(R.id.spectionRout2)
    public void onClickSpectionRout2(View view){
        if(isAuthPass()) {
            Intent intent = new Intent(HaiwayTravelSpecChooser.this, lornerio.Application.WebViewActivity.class);
            intent.putExtra("url","http://www.travel-site.example/beijing_gaoduan.html");
            startActivity(intent);
        }
    }
}
