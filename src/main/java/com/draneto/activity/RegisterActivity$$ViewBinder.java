/*
 * Wires RegisterActivity's layout views to its fields and click handler. bind looks up each
 * required view by resource id and casts it into the matching field of the target. For five of the
 * views it also attaches a debouncing listener that forwards the click to target.onClick. unbind
 * clears the nine fields again. bind has to run after the content view is set, because
 * findRequiredView searches the already inflated source.
 */
package com.draneto.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

/**
 * Generic over T, so a subclass of RegisterActivity reuses the same bindings. The fields are
 * assigned directly from this class, so they cannot be private in the activity.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Here source is the activity passed to ButterKnife.bind. findRequiredView fails at once when
     * an id is absent from the layout, and its quoted description names the field in the error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only until its field and
    // listener are set.
    View view;
      view = finder.findRequiredView(source, R.id.iv_register_back, "field 'ivRegisterBack' and method 'onClick'");
    target.ivRegisterBack = finder.castView(view, R.id.iv_register_back, "field 'ivRegisterBack'");
       // The debouncing listener collapses rapid repeated taps into one call. All five listeners
       // go to the same onClick, which tells the views apart by id.
       view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     // Text fields get no listener; the activity only reads their text when a button is pressed.
     view = finder.findRequiredView(source, R.id.et_register_phonenum, "field 'etRegisterPhonenum'");
    target.etRegisterPhonenum = finder.castView(view, R.id.et_register_phonenum, "field 'etRegisterPhonenum'");
     view = finder.findRequiredView(source, R.id.et_register_letter, "field 'etRegisterLetter'");
    target.etRegisterLetter = finder.castView(view, R.id.et_register_letter, "field 'etRegisterLetter'");
     view = finder.findRequiredView(source, R.id.et_register_password, "field 'etRegisterPassword'");
    target.etRegisterPassword = finder.castView(view, R.id.et_register_password, "field 'etRegisterPassword'");
     view = finder.findRequiredView(source, R.id.iv_register_register, "field 'ivRegisterRegister' and method 'onClick'");
    target.ivRegisterRegister = finder.castView(view, R.id.iv_register_register, "field 'ivRegisterRegister'");
       view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     view = finder.findRequiredView(source, R.id.iv_register_gou, "field 'ivRegisterGou' and method 'onClick'");
    target.ivRegisterGou = finder.castView(view, R.id.iv_register_gou, "field 'ivRegisterGou'");
       view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     view = finder.findRequiredView(source, R.id.tv_register_treaty, "field 'tvRegisterTreaty' and method 'onClick'");
    target.tvRegisterTreaty = finder.castView(view, R.id.tv_register_treaty, "field 'tvRegisterTreaty'");
       view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     view = finder.findRequiredView(source, R.id.tv_register_yanzheng, "field 'tvRegisterYanzheng' and method 'onClick'");
    target.tvRegisterYanzheng = finder.castView(view, R.id.tv_register_yanzheng, "field 'tvRegisterYanzheng'");
       view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     // The confirmation field is declared TextView in the activity, and castView converts to that
     // declared type.
     view = finder.findRequiredView(source, R.id.et_register_password2, "field 'etRegisterPassword2'");
    target.etRegisterPassword2 = finder.castView(view, R.id.et_register_password2, "field 'etRegisterPassword2'");
    }

  /**
   * Drops the references to all nine views. The listeners set in bind remain attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.ivRegisterBack = null;
    target.etRegisterPhonenum = null;
    target.etRegisterLetter = null;
    target.etRegisterPassword = null;
    target.ivRegisterRegister = null;
    target.ivRegisterGou = null;
    target.tvRegisterTreaty = null;
    target.tvRegisterYanzheng = null;
    target.etRegisterPassword2 = null;
  }
}
