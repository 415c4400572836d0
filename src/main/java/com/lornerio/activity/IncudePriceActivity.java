/*
 * Edits a block of text passed in through the 'a1' extra and shows a live 'length/500' counter
 * beside it. When the image view is tapped, it returns the edited text to the caller. Views are
 * bound in onCreate, a TextWatcher keeps the counter in step, and onClick packs the result and
 * closes the screen.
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

public class IncudePriceActivity extends Activity {

    @Bind(R.id.et_incudeprice)
    EditText etIncudeprice;
    @Bind(R.id.tv_incudeprica)
    TextView tvIncudeprica;
    @Bind(R.id.iv_inchdeprice)
    ImageView ivInchdeprice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incudeprice);
        ButterKnife.bind(this);
        etIncudeprice.setText(getIntent().getStringExtra("a1"));
        // Requires the 'a1' extra to be present, since its length is read directly. For example, a
        // 12-character string shows '12/500'. The 500 is only displayed here, not enforced.
        tvIncudeprica.setText(""+getIntent().getStringExtra("a1").length()+"/500");
        // Puts the cursor after the last character so typing continues the existing text.
        etIncudeprice.setSelection(etIncudeprice.length());
        etIncudeprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvIncudeprica.setText(""+etIncudeprice.length()+"/500");
            }
        });
    }

    @OnClick(R.id.iv_inchdeprice)
    public void onClick() {
        Intent intent =new Intent();
        intent.putExtra("a11",etIncudeprice.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }
}
