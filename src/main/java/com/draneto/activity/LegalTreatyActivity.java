/*
 * Shows the legal-terms screen and opens one of two further screens, depending on which of its two
 * rows is tapped.
 */
package com.draneto.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hvlx.hvlx_android.R;

/**
 * 法律条款: the settings' legal terms, the legal statement (LawyorActivity) and the disclaimers
 * (FreeActivity).
 */
public class LegalTreatyActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legaltreaty);
        findViewById(R.id.ll_legal_lawyer).setOnClickListener(this);
        findViewById(R.id.ll_legal_free).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both rows share this activity as their listener, so the tapped view's id decides which
        // screen starts, and any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_legal_lawyer:
                // This screen stays on the back stack, so pressing back returns here.
                startActivity(new Intent(this, LawyorActivity.class));
                break;
            case R.id.ll_legal_free:
                startActivity(new Intent(this, FreeActivity.class));
                break;
        }
    }
}
