/*
 * Connects EditActivity's view fields to the inflated layout and wires up its click handling. bind
 * looks up each id through the ButterKnife Finder, casts the view to the field's declared type and
 * stores it on the target. For 13 of the 23 views it also installs a listener that forwards the
 * click to the target's single onClick, which then branches on the view id. unbind sets all 23
 * fields back to null, so it belongs after bind, and the fields must not be read after it runs.
 */
package com.draneto.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.draneto.centerview.RoundImageView;

/**
 * The bound T extends EditActivity lets bind write the activity's package-private fields directly,
 * so those fields cannot be made private without breaking these assignments.
 */
public class EditActivity$$ViewBinder<T extends EditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because every anonymous click listener below captures it; one local view
   * variable is reused for each lookup in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // the message, so a layout that drops any of these ids stops binding here instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.topbar_edit, "field 'topbarEdit'");
    // castView converts to the type of the field being assigned, here TopBar; a view of another
    // class under this id makes binding fail.
    target.topbarEdit = finder.castView(view, R.id.topbar_edit, "field 'topbarEdit'");
    // The description names both the field and the onClick method because this view serves as
    // both; the text only appears if the lookup fails.
    view = finder.findRequiredView(source, R.id.tv_datacityset, "field 'tvDatacityset' and method 'onClick'");
    target.tvDatacityset = finder.castView(view, R.id.tv_datacityset, "field 'tvDatacityset'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has moved past the
    // previous one, so a quick double tap opens the dialog, popup or screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view itself, which EditActivity.onClick needs to choose its case by
        // id.
        target.onClick(p0);
      }
    });
    // The avatar is cast to RoundImageView and gets no listener; changing the picture goes through
    // the separate change-picture icon bound next.
    view = finder.findRequiredView(source, R.id.im_data_personal, "field 'imDataPersonal'");
    target.imDataPersonal = finder.castView(view, R.id.im_data_personal, "field 'imDataPersonal'");
    view = finder.findRequiredView(source, R.id.iv_data_changepic, "field 'ivDataChangepic' and method 'onClick'");
    target.ivDataChangepic = finder.castView(view, R.id.iv_data_changepic, "field 'ivDataChangepic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etDataDynamic is the only field cast to EditText; the other et-prefixed ids land in TextView
    // fields and are changed through the activity's popups and dialogs.
    view = finder.findRequiredView(source, R.id.et_data_dynamic, "field 'etDataDynamic'");
    target.etDataDynamic = finder.castView(view, R.id.et_data_dynamic, "field 'etDataDynamic'");
    // The three photo slots get no listener; the activity sets their visibility and images from
    // the loaded album.
    view = finder.findRequiredView(source, R.id.data_iv_photo1, "field 'dataIvPhoto1'");
    target.dataIvPhoto1 = finder.castView(view, R.id.data_iv_photo1, "field 'dataIvPhoto1'");
    view = finder.findRequiredView(source, R.id.data_iv_photo2, "field 'dataIvPhoto2'");
    target.dataIvPhoto2 = finder.castView(view, R.id.data_iv_photo2, "field 'dataIvPhoto2'");
    view = finder.findRequiredView(source, R.id.data_iv_photo3, "field 'dataIvPhoto3'");
    target.dataIvPhoto3 = finder.castView(view, R.id.data_iv_photo3, "field 'dataIvPhoto3'");
    view = finder.findRequiredView(source, R.id.iv_data_picmore, "field 'ivDataPicmore' and method 'onClick'");
    target.ivDataPicmore = finder.castView(view, R.id.iv_data_picmore, "field 'ivDataPicmore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_data_nickname, "field 'etDataNickname' and method 'onClick'");
    target.etDataNickname = finder.castView(view, R.id.et_data_nickname, "field 'etDataNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_data_sex, "field 'etDataSex' and method 'onClick'");
    target.etDataSex = finder.castView(view, R.id.et_data_sex, "field 'etDataSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Age has no listener; the activity fills it when a birthday is picked.
    view = finder.findRequiredView(source, R.id.et_data_age, "field 'etDataAge'");
    target.etDataAge = finder.castView(view, R.id.et_data_age, "field 'etDataAge'");
    view = finder.findRequiredView(source, R.id.tv_data_brithday, "field 'tvDataBrithday' and method 'onClick'");
    target.tvDataBrithday = finder.castView(view, R.id.tv_data_brithday, "field 'tvDataBrithday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_data_height, "field 'etDataHeight' and method 'onClick'");
    target.etDataHeight = finder.castView(view, R.id.et_data_height, "field 'etDataHeight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_data_weight, "field 'etDataWeight' and method 'onClick'");
    target.etDataWeight = finder.castView(view, R.id.et_data_weight, "field 'etDataWeight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_data_constellation, "field 'etDataConstellation'");
    target.etDataConstellation = finder.castView(view, R.id.et_data_constellation, "field 'etDataConstellation'");
    view = finder.findRequiredView(source, R.id.tv_data_feeling, "field 'tvDataFeeling' and method 'onClick'");
    target.tvDataFeeling = finder.castView(view, R.id.tv_data_feeling, "field 'tvDataFeeling'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_data_job, "field 'etDataJob' and method 'onClick'");
    target.etDataJob = finder.castView(view, R.id.et_data_job, "field 'etDataJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_data_lovecity, "field 'etDataLovecity' and method 'onClick'");
    target.etDataLovecity = finder.castView(view, R.id.et_data_lovecity, "field 'etDataLovecity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_data_nowliving, "field 'etDataNowliving' and method 'onClick'");
    target.etDataNowliving = finder.castView(view, R.id.et_data_nowliving, "field 'etDataNowliving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_data_interest, "field 'etDataInterest' and method 'onClick'");
    target.etDataInterest = finder.castView(view, R.id.et_data_interest, "field 'etDataInterest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The identity label and the service-city row are bound without listeners; the activity
    // switches the row's visibility from the profile's authentication flags.
    view = finder.findRequiredView(source, R.id.tv_data_identity, "field 'tvDataIdentity'");
    target.tvDataIdentity = finder.castView(view, R.id.tv_data_identity, "field 'tvDataIdentity'");
    view = finder.findRequiredView(source, R.id.ll_edit_servicecity, "field 'llEditServicecity'");
    target.llEditServicecity = finder.castView(view, R.id.ll_edit_servicecity, "field 'llEditServicecity'");
  }

  /**
   * unbind only clears the fields, in the same order bind set them; the listeners installed in
   * bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.topbarEdit = null;
    target.tvDatacityset = null;
    target.imDataPersonal = null;
    target.ivDataChangepic = null;
    target.etDataDynamic = null;
    target.dataIvPhoto1 = null;
    target.dataIvPhoto2 = null;
    target.dataIvPhoto3 = null;
    target.ivDataPicmore = null;
    target.etDataNickname = null;
    target.etDataSex = null;
    target.etDataAge = null;
    target.tvDataBrithday = null;
    target.etDataHeight = null;
    target.etDataWeight = null;
    target.etDataConstellation = null;
    target.tvDataFeeling = null;
    target.etDataJob = null;
    target.etDataLovecity = null;
    target.etDataNowliving = null;
    target.etDataInterest = null;
    target.tvDataIdentity = null;
    target.llEditServicecity = null;
  }
}
