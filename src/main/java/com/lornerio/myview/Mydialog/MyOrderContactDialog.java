/*
 * Shows a phone number in a dialog and lets the user dial it or close the dialog. Each constructor
 * stores the number and the context. The onCreate method then inflates the layout, binds the views
 * through the generated binder and puts the number in the text view. One image view opens the
 * dialer prefilled with the number and closes the dialog, and the other image view only closes it.
 */
package com.lornerio.myview.Mydialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hvlx.hvlx_android.R;

/**
 * 联系导游
 */
public class MyOrderContactDialog extends Dialog {
    String telephone;
    /**
     * Kept to reach the package manager and to start the dialer activity from the click handler.
     */
    Context mContext;

    @Bind(R.id.imv_dialog_myorder_shi)
    ImageView imvDialogMyorderShi;
    @Bind(R.id.imv_dialog_myorder_fou)
    ImageView imvDialogMyorderFou;
    @Bind(R.id.ll_notcomplete)
    LinearLayout llNotcomplete;
    @Bind(R.id.tv_myorder_whether_contact_Guide)
    TextView tv_contact_Guide;

    public MyOrderContactDialog(Context context, String telephone) {
        super(context);
        this.telephone = telephone;
        mContext = context;
    }

    public MyOrderContactDialog(Context context, int themeResId, String telephone) {
        super(context, themeResId);
        this.telephone = telephone;
        mContext = context;
    }

    protected MyOrderContactDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, String telephone) {
        super(context, cancelable, cancelListener);
        this.telephone = telephone;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_myorder_contactguide);
        // This must follow setContentView, because binding looks the views up in the layout that
        // was just inflated.
        ButterKnife.bind(this);
        tv_contact_Guide.setText(telephone);
    }

    @OnClick({R.id.imv_dialog_myorder_fou, R.id.imv_dialog_myorder_shi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_dialog_myorder_fou:
                this.dismiss();
                break;
            case R.id.imv_dialog_myorder_shi:
                // ACTION_DIAL only fills in the number in the dialer without placing the call. For
                // example, "12345" becomes the URI tel:12345.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + telephone));
                // If no app handles the intent, resolveActivity returns null and startActivity
                // would throw. In that case nothing happens and the dialog stays open.
                if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(intent);
                    this.dismiss();
                }
                break;
        }
    }
}
