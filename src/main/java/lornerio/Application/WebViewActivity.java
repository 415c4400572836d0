/*
 * Shows one web page in a WebView. onCreate reads the "url" extra and passes it to init, which
 * sets zoom, JavaScript, file-access and layout options and then loads the page. The inner client
 * keeps link navigation in the same view. The back key steps through page history before closing
 * the activity.
 */
package lornerio.Application;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class WebViewActivity extends Activity {
    @Bind(R.id.setup_webview)
    WebView setupWebview;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_webview);
        // Binding must come after setContentView, so that setup_webview exists when ButterKnife
        // looks it up.
        ButterKnife.bind(this);
        // If the intent carries no "url" extra this is null, and it is passed on to init
        // unchanged.
        url = getIntent().getStringExtra("url");
        init(url);
    }

    private void init(String url) {
        WebSettings settings = setupWebview.getSettings();
        settings.setSupportZoom(true); //设置是否能够缩放
        settings.setJavaScriptEnabled(true);//启用JavaScript
        settings.setAllowFileAccess(false);//设置文件是否可以访问文件系统
        settings.setBuiltInZoomControls(true);//设置是否允许缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        setupWebview.loadUrl(url);
        setupWebview.setWebViewClient(new webViewClient());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while history exists. Only with no history does it finish
        // the activity. Both that branch and all other keys return false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && setupWebview.canGoBack()) {
            setupWebview.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) finish();
        return false;
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps each clicked link inside this WebView.
            view.loadUrl(url);

            return true;
        }
    }
}
