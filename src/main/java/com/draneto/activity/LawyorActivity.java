/*
 * Shows an HTML page bundled in the app's assets inside a WebView with JavaScript enabled; the
 * layout is set before ButterKnife.bind so that wb_lawyer exists when the field is filled.
 */
package com.draneto.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class LawyorActivity extends Activity {
    @Bind(R.id.wb_lawyer)
    WebView wbLawyer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_lawyer);
        ButterKnife.bind(this);
        wbLawyer.getSettings().setJavaScriptEnabled(true);
        wbLawyer.loadUrl("file:///android_asset/falushengmingyisitiaokuan.htm");
    }
}
