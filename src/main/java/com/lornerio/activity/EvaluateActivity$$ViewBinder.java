/*
 * Fills the four view fields of an EvaluateActivity from the source by resource id and clears them
 * again on unbind. No click listeners are installed here, so the submit button's handler is set by
 * the activity itself.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required: a missing id, or a view of the wrong type, fails with the
     * description string naming the field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.EvaluateRatingBar, "field 'EvaluateRatingBar'");
        target.EvaluateRatingBar = finder.castView(view, R.id.EvaluateRatingBar, "field 'EvaluateRatingBar'");
        view = finder.findRequiredView(source, R.id.EvaluatePingJiaEdit, "field 'EvaluatePingJiaEdit'");
        target.EvaluatePingJiaEdit = finder.castView(view, R.id.EvaluatePingJiaEdit, "field 'EvaluatePingJiaEdit'");
        view = finder.findRequiredView(source, R.id.EvaluatePingJiaText, "field 'EvaluatePingJiaText'");
        target.EvaluatePingJiaText = finder.castView(view, R.id.EvaluatePingJiaText, "field 'EvaluatePingJiaText'");
        view = finder.findRequiredView(source, R.id.imv_evaluate_Submit, "field 'imvEvaluateSubmit'");
        target.imvEvaluateSubmit = finder.castView(view, R.id.imv_evaluate_Submit, "field 'imvEvaluateSubmit'");
    }

    /**
     * Nulls the same four fields that bind sets.
     */
    @Override public void unbind(T target) {
        target.EvaluateRatingBar = null;
        target.EvaluatePingJiaEdit = null;
        target.EvaluatePingJiaText = null;
        target.imvEvaluateSubmit = null;
    }
}
