/*
 * Binds PhotoAlbum's top bar, grid and container layout to its fields, and clears them on unbind.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

public class PhotoAlbum$$ViewBinder<T extends PhotoAlbum> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photoalbum_title, "field 'photoalbumTitle'");
    target.photoalbumTitle = finder.castView(view, R.id.photoalbum_title, "field 'photoalbumTitle'");
    view = finder.findRequiredView(source, R.id.photoalbum_gv, "field 'photoalbumGv'");
    target.photoalbumGv = finder.castView(view, R.id.photoalbum_gv, "field 'photoalbumGv'");
    // This id comes from the com.hyphenate.easeui resource class rather than the app's, so the
    // layout must contain a view with that library's ll id.
    view = finder.findRequiredView(source, com.hyphenate.easeui.R.id.ll, "field 'll'");
    target.ll = finder.castView(view, com.hyphenate.easeui.R.id.ll, "field 'll'");
  }

  /**
   * Clears all three references that bind set.
   */
  @Override public void unbind(T target) {
    target.photoalbumTitle = null;
    target.photoalbumGv = null;
    target.ll = null;
  }
}
