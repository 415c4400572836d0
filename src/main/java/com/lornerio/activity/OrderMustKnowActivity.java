/*
 * Shows an HTML page bundled in the app's assets inside a WebView with JavaScript turned on.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class OrderMustKnowActivity extends Activity {

    @Bind(R.id.wb_tuiding)
    WebView wbTuiding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ordernow_mustknow);
        ButterKnife.bind(this);
        // Enabled before loadUrl so scripts in the page run as it loads.
        wbTuiding.getSettings().setJavaScriptEnabled(true);
        wbTuiding.loadUrl("file:///android_asset/tuidingxuzhi.html");
    }
}
