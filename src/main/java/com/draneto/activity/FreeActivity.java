/*
 * Shows one of four bundled HTML disclaimer pages in a WebView, chosen with four tab labels.
 * onCreate loads the registered-user page first. Each label click gives that label the highlight
 * color, sets the other three to white, stores the page path in url and reloads the view through
 * init.
 */
package com.draneto.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hvlx.hvlx_android.R;

public class FreeActivity extends Activity {

    @Bind(R.id.wb_free)
    WebView wbFree;
    @Bind(R.id.zhuceyonghu)
    TextView zhuceyonghu;
    @Bind(R.id.darenxiangdao)
    TextView darenxiangdao;
    @Bind(R.id.chengshixinagdao)
    TextView chengshixinagdao;
    @Bind(R.id.daichedaoyou)
    TextView daichedaoyou;
   /**
    * Asset path last requested; assigned before every init call.
    */
   String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_free);
        ButterKnife.bind(this);
        // No label color is set here, so the starting colors come from the layout until the first
        // click.
        url="file:///android_asset/disclaimer_guide_register_user.html";
        init(url);
    }

    /**
     * JavaScript is switched on again before every load; loading a new url replaces the page in
     * the same WebView.
     */
    private void init(String url) {
        WebSettings settings=wbFree.getSettings();
        settings.setJavaScriptEnabled(true);
        wbFree.loadUrl(url);
    }
    @OnClick({R.id.zhuceyonghu, R.id.darenxiangdao, R.id.chengshixinagdao, R.id.daichedaoyou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zhuceyonghu:
                // The clicked label gets the highlight color and the others get white; all four
                // branches repeat this pattern with a different page.
                zhuceyonghu.setTextColor(Color.parseColor("#0202f6"));
                darenxiangdao.setTextColor(Color.parseColor("#ffffff"));
                chengshixinagdao.setTextColor(Color.parseColor("#ffffff"));
                daichedaoyou.setTextColor(Color.parseColor("#ffffff"));
                url="file:///android_asset/disclaimer_guide_register_user.html";
                init(url);
                break;
            case R.id.darenxiangdao:
                darenxiangdao.setTextColor(Color.parseColor("#0202f6"));
                zhuceyonghu.setTextColor(Color.parseColor("#ffffff"));
                chengshixinagdao.setTextColor(Color.parseColor("#ffffff"));
                daichedaoyou.setTextColor(Color.parseColor("#ffffff"));
                url="file:///android_asset/disclaimer_guide_register_guide.html";
                init(url);
                break;
            case R.id.chengshixinagdao:
                chengshixinagdao.setTextColor(Color.parseColor("#0202f6"));
                zhuceyonghu.setTextColor(Color.parseColor("#ffffff"));
                darenxiangdao.setTextColor(Color.parseColor("#ffffff"));
                daichedaoyou.setTextColor(Color.parseColor("#ffffff"));
                url="file:///android_asset/disclaimer_guide_city.html";
                init(url);
                break;
            case R.id.daichedaoyou:
                daichedaoyou.setTextColor(Color.parseColor("#0202f6"));
                zhuceyonghu.setTextColor(Color.parseColor("#ffffff"));
                darenxiangdao.setTextColor(Color.parseColor("#ffffff"));
                chengshixinagdao.setTextColor(Color.parseColor("#ffffff"));
                url="file:///android_asset/disclaimer_guide_car.html";
                init(url);
                break;
        }
    }
}
