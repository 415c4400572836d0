/*
 * Shows the activity_proposed_password layout and nothing more; no views are bound and no input is
 * handled.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.os.Bundle;

import com.hvlx.hvlx_android.R;

/**
 * 修改密码
 */
public class ProposedPasswordActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposed_password);


    }
}
