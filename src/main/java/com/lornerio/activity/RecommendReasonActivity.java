/*
 * Edits a recommendation reason passed in under the "pptt" extra and returns the edited text to
 * the caller. The counter shows the current length out of 500 and is refreshed after every edit.
 * The confirm image returns the text under "numnum" with result code 100 and closes the screen.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hvlx.hvlx_android.R;

public class RecommendReasonActivity extends Activity {


    @Bind(R.id.et_careword)
    EditText etCareword;
    @Bind(R.id.tv_carenum)
    TextView tvCarenum;
    @Bind(R.id.iv_recommend)
    ImageView ivRecommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommendreason);
        ButterKnife.bind(this);

        etCareword.setText(getIntent().getStringExtra("pptt"));
        // The launching intent must carry a "pptt" string; if it is absent, length() is called on
        // null.
        tvCarenum.setText(getIntent().getStringExtra("pptt").length() + "/500");
        // Puts the cursor after the prefilled text; for a 12-character reason the cursor goes to
        // position 12.
        etCareword.setSelection(etCareword.length());

        etCareword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCarenum.setText(etCareword.length() + "/500");
            }
        });

    }

    @OnClick(R.id.iv_recommend)
    public void onClick() {
        Intent intent = new Intent();
        intent.putExtra("numnum",etCareword.getText().toString());
        // Uses code 100 rather than RESULT_OK, so the caller must check for 100 before reading the
        // "numnum" extra.
        RecommendReasonActivity.this.setResult(100, intent);
        finish();
    }
}
