/*
 * Looks up the seventeen views of the personal-data screen by id, stores each on the matching
 * field of a Personaldata target, and clears them again on unbind. Every lookup goes through
 * findRequiredView, so the target's layout must contain all seventeen ids. The first missing id
 * stops binding with an error that names its field. No click handlers are attached here; the
 * activity sets the top bar's left-button listener itself after binding.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.draneto.centerview.RoundImageView;

public class Personaldata$$ViewBinder<T extends Personaldata> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView call converts it to the declared
    // type of the field it fills.
    View view;
    // The portrait is cast to RoundImageView, so the view at this id must be of that type or a
    // subclass; otherwise castView fails with the given description.
    view = finder.findRequiredView(source, R.id.personaldata_iv_portrait, "field 'personaldataIvPortrait'");
    target.personaldataIvPortrait = finder.castView(view, R.id.personaldata_iv_portrait, "field 'personaldataIvPortrait'");
    // From here through the identity field, every view is cast to TextView, matching the fields
    // the activity fills with text after binding.
    view = finder.findRequiredView(source, R.id.personaldata_tv_hibimunber, "field 'personaldataTvHibimunber'");
    target.personaldataTvHibimunber = finder.castView(view, R.id.personaldata_tv_hibimunber, "field 'personaldataTvHibimunber'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_state, "field 'personaldataTvState'");
    target.personaldataTvState = finder.castView(view, R.id.personaldata_tv_state, "field 'personaldataTvState'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_nickname, "field 'personaldataTvNickname'");
    target.personaldataTvNickname = finder.castView(view, R.id.personaldata_tv_nickname, "field 'personaldataTvNickname'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_sex, "field 'personaldataTvSex'");
    target.personaldataTvSex = finder.castView(view, R.id.personaldata_tv_sex, "field 'personaldataTvSex'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_age, "field 'personaldataTvAge'");
    target.personaldataTvAge = finder.castView(view, R.id.personaldata_tv_age, "field 'personaldataTvAge'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_birthday, "field 'personaldataTvBirthday'");
    target.personaldataTvBirthday = finder.castView(view, R.id.personaldata_tv_birthday, "field 'personaldataTvBirthday'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_height, "field 'personaldataTvHeight'");
    target.personaldataTvHeight = finder.castView(view, R.id.personaldata_tv_height, "field 'personaldataTvHeight'");
    // The binder refers to this field by name, so the spelling "weitgt" must match both the layout
    // id and the activity field exactly.
    view = finder.findRequiredView(source, R.id.personaldata_tv_weitgt, "field 'personaldataTvWeitgt'");
    target.personaldataTvWeitgt = finder.castView(view, R.id.personaldata_tv_weitgt, "field 'personaldataTvWeitgt'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_constellation, "field 'personaldataTvConstellation'");
    target.personaldataTvConstellation = finder.castView(view, R.id.personaldata_tv_constellation, "field 'personaldataTvConstellation'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_emotion, "field 'personaldataTvEmotion'");
    target.personaldataTvEmotion = finder.castView(view, R.id.personaldata_tv_emotion, "field 'personaldataTvEmotion'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_job, "field 'personaldataTvJob'");
    target.personaldataTvJob = finder.castView(view, R.id.personaldata_tv_job, "field 'personaldataTvJob'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_favoritecity, "field 'personaldataTvFavoritecity'");
    target.personaldataTvFavoritecity = finder.castView(view, R.id.personaldata_tv_favoritecity, "field 'personaldataTvFavoritecity'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_residence, "field 'personaldataTvResidence'");
    target.personaldataTvResidence = finder.castView(view, R.id.personaldata_tv_residence, "field 'personaldataTvResidence'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_interest, "field 'personaldataTvInterest'");
    target.personaldataTvInterest = finder.castView(view, R.id.personaldata_tv_interest, "field 'personaldataTvInterest'");
    view = finder.findRequiredView(source, R.id.personaldata_tv_identityauthentication, "field 'personaldataTvIdentityauthentication'");
    target.personaldataTvIdentityauthentication = finder.castView(view, R.id.personaldata_tv_identityauthentication, "field 'personaldataTvIdentityauthentication'");
    // The top bar is bound last. The activity calls setLeftClickListener on it right after
    // binding, so this lookup has to succeed before that call.
    view = finder.findRequiredView(source, R.id.personaldata_topbar, "field 'personaldata_topbar'");
    target.personaldata_topbar = finder.castView(view, R.id.personaldata_topbar, "field 'personaldata_topbar'");
  }

  /**
   * Clears the same seventeen fields that bind set, in the same order, so the activity no longer
   * holds its views. Any field later added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.personaldataIvPortrait = null;
    target.personaldataTvHibimunber = null;
    target.personaldataTvState = null;
    target.personaldataTvNickname = null;
    target.personaldataTvSex = null;
    target.personaldataTvAge = null;
    target.personaldataTvBirthday = null;
    target.personaldataTvHeight = null;
    target.personaldataTvWeitgt = null;
    target.personaldataTvConstellation = null;
    target.personaldataTvEmotion = null;
    target.personaldataTvJob = null;
    target.personaldataTvFavoritecity = null;
    target.personaldataTvResidence = null;
    target.personaldataTvInterest = null;
    target.personaldataTvIdentityauthentication = null;
    target.personaldata_topbar = null;
  }
}
