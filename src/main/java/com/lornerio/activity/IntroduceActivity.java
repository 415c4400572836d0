/*
 * Lets the user edit a text passed in through the "pp" extra and hands the result back to the
 * caller. onCreate fills the edit field, keeps the caller's "index" and shows a live "n/500"
 * character count that a TextWatcher refreshes after every edit. Tapping the image returns the
 * text under "sss" with the same index as RESULT_OK and closes the screen.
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

public class IntroduceActivity extends Activity {
    @Bind(R.id.et_introduce)
    EditText etIntroduce;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.iv_introduce)
    ImageView ivIntroduce;
     /**
      * Position supplied by the caller through the "index" extra, 0 if absent; it is returned
      * unchanged so the caller can match the text to its item.
      */
     int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
        ButterKnife.bind(this);
        etIntroduce.setText(getIntent().getStringExtra("pp"));
        index=getIntent().getIntExtra("index",0);
        // The first count comes from the extra's length, e.g. a 12-character text shows "12/500".
        tvIntroduce.setText(getIntent().getStringExtra("pp").length()+"/500");
        // Puts the cursor after the last character so typing continues the existing text.
        etIntroduce.setSelection(etIntroduce.length());
        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts from the field after each change, e.g. deleting 2 characters from 12
                // shows "10/500".
                tvIntroduce.setText(etIntroduce.length()+"/500");
            }
        });
    }

    @OnClick(R.id.iv_introduce)
    public void onClick() {
        Intent intent = new Intent();
        Bundle bd = new Bundle();
        bd.putString("sss", etIntroduce.getText().toString());
        bd.putInt("index",index);
        intent.putExtras(bd);
        setResult(RESULT_OK, intent);
        finish();
    }

}
