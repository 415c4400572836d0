/*
 * A popup menu of three touchable rows, inflated from a layout, that highlights the pressed row's
 * icon and reports a string code to a callback. The constructor builds the window and wires one
 * touch listener per row. On press, a listener sets all three icons so only the pressed row shows
 * its highlighted image. On release, it passes that row's code to the OnAddPopWindow given at
 * construction and dismisses the window. showPopupWindow opens or closes it from outside.
 */
package com.lornerio.myview.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.hvlx.hvlx_android.R;

public class AddPopWindow extends PopupWindow {
    private View conentView;
    /**
     * Receives each row's code on release; the listeners call it directly, so the constructor
     * argument is expected to be non-null.
     */
    OnAddPopWindow mApw = null;

    public AddPopWindow(final Activity context, OnAddPopWindow Apw) {
        mApw = Apw;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.add_popup_dialog, null);
        context.getWindowManager().getDefaultDisplay().getHeight();
        context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        // Width is a fixed 120 pixels, while height follows the inflated content.
        this.setWidth(120);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A non-null background together with focusable and outside-touchable lets a touch outside
        // the popup dismiss it; a transparent drawable keeps the layout's own look.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimationPreview);

        LinearLayout popup_ll_all = (LinearLayout) conentView
                .findViewById(R.id.popup_ll_all);
        final ImageView popup_iv_all = (ImageView) conentView
                .findViewById(R.id.popup_iv_all);
        LinearLayout popup_ll_shuaige = (LinearLayout) conentView
                .findViewById(R.id.popup_ll_shuaige);
        final ImageView popup_iv_shuaige = (ImageView) conentView
                .findViewById(R.id.popup_iv_shuaige);
        LinearLayout popup_ll_meinv = (LinearLayout) conentView
                .findViewById(R.id.popup_ll_meinv);
        final ImageView popup_iv_meinv = (ImageView) conentView
                .findViewById(R.id.popup_iv_meinv);
        popup_ll_all.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press only swaps icons so the touched row looks selected; nothing is reported
                // until the finger lifts.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    popup_iv_all.setImageResource(R.mipmap.quanbu);
                    popup_iv_shuaige.setImageResource(R.mipmap.shuaige1);
                    popup_iv_meinv.setImageResource(R.mipmap.meinv1);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Releasing on this row reports "2", while the other two rows report "1" and
                    // "0".
                    mApw.setOnAddPopWindow("2");
                    dismiss();
                }
                // Returning true consumes the gesture, which keeps later events, including
                // ACTION_UP, coming to this listener.
                return true;
            }
        });
        popup_ll_shuaige.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Same pattern as the first row, with this row's icon being the highlighted one.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    popup_iv_all.setImageResource(R.mipmap.quanbu1);
                    popup_iv_shuaige.setImageResource(R.mipmap.shuaige);
                    popup_iv_meinv.setImageResource(R.mipmap.meinv1);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mApw.setOnAddPopWindow("1");
                    dismiss();
                }
                return true;
            }
        });
        popup_ll_meinv.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    popup_iv_all.setImageResource(R.mipmap.quanbu1);
                    popup_iv_meinv.setImageResource(R.mipmap.meinv);
                    popup_iv_shuaige.setImageResource(R.mipmap.shuaige1);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mApw.setOnAddPopWindow("0");
                    dismiss();
                }
                return true;
            }
        });
    }

    /**
     * 显示popupWindow，已显示时关闭
     */
    public void showPopupWindow(View parent) {
        // Toggles: the first call shows the popup, and a call while it is visible closes it.
        if (!this.isShowing()) {
            // Placed relative to the parent's window at its top-right corner, offset 40 pixels in
            // from the right and 120 down from the top.
            this.showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, 40, 120);
        } else {
            this.dismiss();
        }
    }

    /**
     * Implemented by the caller to learn which row was chosen, as one of the codes "0", "1" or
     * "2".
     */
    public interface OnAddPopWindow {
        void setOnAddPopWindow(String type);
    }
}
