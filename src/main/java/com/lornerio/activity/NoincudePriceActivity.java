/*
 * Lets the user edit a text passed in under the a2 extra, with a live character counter, and sends
 * the edited text back under a22 with RESULT_OK when the image view is tapped.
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

public class NoincudePriceActivity extends Activity {

    @Bind(R.id.et_noincude)
    EditText etNoincude;
    @Bind(R.id.tv_noincude)
    TextView tvNoincude;
    @Bind(R.id.iv_noincude)
    ImageView ivNoincude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noincudeprice);
        ButterKnife.bind(this);
        etNoincude.setText(getIntent().getStringExtra("a2"));
        // The a2 extra must be present; the counter starts at the length of the given text, out of
        // 500.
        tvNoincude.setText(getIntent().getStringExtra("a2").length() + "/500");
        // Moves the cursor to the end of the prefilled text.
        etNoincude.setSelection(etNoincude.length());
        etNoincude.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts after every edit, including pastes and deletions.
                tvNoincude.setText(etNoincude.length() + "/500");
            }
        });

    }

    @OnClick(R.id.iv_noincude)
    public void onClick() {
        Intent intent=new Intent();
        intent.putExtra("a22", etNoincude.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
