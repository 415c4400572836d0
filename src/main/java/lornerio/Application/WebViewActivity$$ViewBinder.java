/*
 * Connects WebViewActivity's setupWebview field to the setup_webview view when ButterKnife binds
 * it, failing if that view is missing. On unbind it clears the field so the activity no longer
 * holds the WebView.
 */
package lornerio.Application;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setup_webview, "field 'setupWebview'");
    target.setupWebview = finder.castView(view, R.id.setup_webview, "field 'setupWebview'");
  }

  @Override public void unbind(T target) {
    target.setupWebview = null;
  }
}
