/*
 * Collects a name and an ID-card number and shows a start date received from the caller, plus an
 * end date derived from it, then hands these back as the activity result. onCreate binds the
 * views, reads the 'WorkDate' extra and calls initpage to fill both date fields. The save button
 * validates the inputs in onClick and, on success, sets WorkDateBool before calling ReturnData.
 * The top bar's left button and the back key also end in ReturnData, so every exit shown passes
 * through it.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornerio.JsonBean.FrtcenSafeJsonBean;
import com.lornerio.permissions.mToolClass;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

import java.text.ParseException;
import java.util.Date;

/*
旅游意外保险信息
 */
public class InsuranceMessage extends Activity {
    @Bind(R.id.insurancemessage_topbar)
    TopBar insurancemessageTopbar;
    @Bind(R.id.insurancemessage_starttime)
    TextView insurancemessageStarttime;
    @Bind(R.id.insurancemessage_tv_endtime)
    TextView insurancemessageTvEndtime;
    @Bind(R.id.insurancemessage_iv_save)
    ImageView insurancemessageIvSave;
    @Bind(R.id.insurancemessage_tv_name)
    EditText insurancemessageTvName;
    @Bind(R.id.insurancemessage_tv_number)
    EditText insurancemessageTvNumber;
    String  WorkDate="";  //工作日期（出发时间）
    /**
     * Becomes true only when a save passes every check; ReturnData uses it to decide whether to
     * include the form values.
     */
    Boolean WorkDateBool=false; //Intent过来的开始时间设置正确
    FrtcenSafeJsonBean safeBean=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.insurancemessage);
        ButterKnife.bind(this);
        WorkDate=getIntent().getStringExtra("WorkDate");
        insurancemessageTopbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReturnData();
            }
        });
        initpage();
    }

    private void initpage() {
        insurancemessageStarttime.setText(WorkDate);
        Date Work=null;
        try {
            // A parse failure is only logged: Work stays null, so the end-date field keeps
            // whatever text the layout gave it.
            Work = mToolClass.ConverToDate(WorkDate);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        if(Work!=null) {
            // The end date is the parsed start date passed through getDateAfter with an offset of
            // 1, then formatted back with ConverToString.
            Work = mToolClass.getDateAfter(Work, 1);
            insurancemessageTvEndtime.setText(mToolClass.ConverToString(Work));
        }
    }

    @OnClick({R.id.insurancemessage_iv_save, R.id.insurancemessage_starttime, R.id.insurancemessage_tv_endtime})
    public void onClick(View view) {
        // Only the save id has a case; taps on the start and end time views reach here and do
        // nothing.
        switch (view.getId()) {
            case R.id.insurancemessage_iv_save:
            {
                boolean im_Number = false;
                try {
                    // The ID is validated before the empty checks. A ParseException leaves
                    // im_Number false, so that input is treated as an invalid number.
                    im_Number = mToolClass.IDCardValidate("" + insurancemessageTvNumber.getText());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Checks run in order (empty name, empty number, then invalid ID), and only the
                // first failing one shows a dialog. Both empty cases share the same reminder
                // layout.
                if (insurancemessageTvName.getText().toString().equals("")) {
                    Dialog dialog = new Dialog(InsuranceMessage.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_notcomplete_reminder);
                    dialog.getWindow().findViewById(R.id.ll_notcomplete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                } else if (insurancemessageTvNumber.getText().toString().equals("")) {
                    Dialog dialog = new Dialog(InsuranceMessage.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_notcomplete_reminder);
                    dialog.getWindow().findViewById(R.id.ll_notcomplete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                }
                else if (!im_Number) {
                    final Dialog dialog = new Dialog(InsuranceMessage.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.dialog_shenfenhaonotright);
                    dialog.getWindow().findViewById(R.id.ll_haonotright).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    WorkDateBool = true;
                    ReturnData();
                }
                break;
            }

        }


    }


    private void ReturnData()
    {
        Bundle bundle = new Bundle();
        if(WorkDateBool) {
            bundle.putBoolean("WorkDateBool", WorkDateBool);
            bundle.putString("StartTime",insurancemessageStarttime.getText().toString());
            bundle.putString("EndTime",insurancemessageTvEndtime.getText().toString());
            bundle.putString("Number",insurancemessageTvNumber.getText().toString());
            bundle.putString("Name",insurancemessageTvName.getText().toString());
        }
        else
        {
            bundle.putBoolean("WorkDateBool",WorkDateBool);
        }
        // The result code is RESULT_CANCELED in both branches, so the caller must read the
        // WorkDateBool extra to learn whether data was saved. The extras are added to the
        // launching intent, so the returned intent still carries 'WorkDate' as well.
        setResult(RESULT_CANCELED, getIntent().putExtras(bundle));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool=false;
        // Returning true consumes the back key, so ReturnData's result and finish are the only
        // handling it gets.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ReturnData();
            bool=true;
        }
        else {
            bool=super.onKeyDown(keyCode, event);
        }
        return bool;
    }
}
