/*
 * Copies eleven views from the source into the matching fields of a ConfirmOrderActivity and, for
 * the two image buttons, installs click listeners that forward to the activity's onClick. bind
 * looks up each view by its resource id and casts it to the field's type, and unbind nulls the
 * same eleven fields so the views are released. bind must run after the layout is set, because
 * each lookup is required and fails when the id is absent.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines first fetches the view, then stores the cast view on the target. The
     * description string is used in the failure message when the id is missing or the view's type
     * does not match the field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.hiservicecreateoder_topbar, "field 'hiservicecreateoderTopbar'");
        target.hiservicecreateoderTopbar = finder.castView(view, R.id.hiservicecreateoder_topbar, "field 'hiservicecreateoderTopbar'");
        view = finder.findRequiredView(source, R.id.Confirm_tv_nickname, "field 'ConfirmTvNickname'");
        target.ConfirmTvNickname = finder.castView(view, R.id.Confirm_tv_nickname, "field 'ConfirmTvNickname'");
        view = finder.findRequiredView(source, R.id.Confirm_tv_date, "field 'ConfirmTvDate'");
        target.ConfirmTvDate = finder.castView(view, R.id.Confirm_tv_date, "field 'ConfirmTvDate'");
        view = finder.findRequiredView(source, R.id.Confirm_tv_time, "field 'ConfirmTvTime'");
        target.ConfirmTvTime = finder.castView(view, R.id.Confirm_tv_time, "field 'ConfirmTvTime'");
        view = finder.findRequiredView(source, R.id.Confirm_tv_adress, "field 'ConfirmTvAdress'");
        target.ConfirmTvAdress = finder.castView(view, R.id.Confirm_tv_adress, "field 'ConfirmTvAdress'");
        view = finder.findRequiredView(source, R.id.Confirm_tv_hour, "field 'ConfirmTvHour'");
        target.ConfirmTvHour = finder.castView(view, R.id.Confirm_tv_hour, "field 'ConfirmTvHour'");
        view = finder.findRequiredView(source, R.id.CondirmOrderServiceCharge, "field 'CondirmOrderServiceCharge'");
        target.CondirmOrderServiceCharge = finder.castView(view, R.id.CondirmOrderServiceCharge, "field 'CondirmOrderServiceCharge'");
        view = finder.findRequiredView(source, R.id.CondirmOrderInsuranceCost, "field 'CondirmOrderInsuranceCost'");
        target.CondirmOrderInsuranceCost = finder.castView(view, R.id.CondirmOrderInsuranceCost, "field 'CondirmOrderInsuranceCost'");
        view = finder.findRequiredView(source, R.id.CondirmOrderTotal, "field 'CondirmOrderTotal'");
        target.CondirmOrderTotal = finder.castView(view, R.id.CondirmOrderTotal, "field 'CondirmOrderTotal'");
        view = finder.findRequiredView(source, R.id.ReserveAtOnce, "field 'ReserveAtOnce' and method 'onClick'");
        target.ReserveAtOnce = finder.castView(view, R.id.ReserveAtOnce, "field 'ReserveAtOnce'");
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double
        // tap on the button reaches onClick once. doClick passes the clicked view on so onClick
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.TakeOneDay, "field 'TakeOneDay' and method 'onClick'");
        target.TakeOneDay = finder.castView(view, R.id.TakeOneDay, "field 'TakeOneDay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears every field set in bind; the click listeners attached to the views are not removed
     * here.
     */
    @Override public void unbind(T target) {
        target.hiservicecreateoderTopbar = null;
        target.ConfirmTvNickname = null;
        target.ConfirmTvDate = null;
        target.ConfirmTvTime = null;
        target.ConfirmTvAdress = null;
        target.ConfirmTvHour = null;
        target.CondirmOrderServiceCharge = null;
        target.CondirmOrderInsuranceCost = null;
        target.CondirmOrderTotal = null;
        target.ReserveAtOnce = null;
        target.TakeOneDay = null;
    }
}
