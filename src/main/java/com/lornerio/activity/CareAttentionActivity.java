/*
 * Lets the user edit text passed in under the "ppt" extra while a counter shows its length against
 * 500. A tap on the image button returns the text under "num" with result code 100 and closes the
 * screen.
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

public class CareAttentionActivity extends Activity {
	@Bind(R.id.tv_recommend)
	TextView tvRecommend;
	@Bind(R.id.et_recommend)
	EditText etRecommend;
	@Bind(R.id.iv_recommend_message)
	ImageView ivRecommend;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_careattention);
		ButterKnife.bind(this);
		etRecommend.setText(getIntent().getStringExtra("ppt"));
		// For example, a 12-character text starts the counter at "12/500".
		tvRecommend.setText(getIntent().getStringExtra("ppt").length() + "/500");
		etRecommend.setSelection(etRecommend.length());
		etRecommend.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The counter is recomputed from the whole field after each change, not from the
				// change itself.
				tvRecommend.setText(etRecommend.length() + "/500");
			}
		});
	}

	@OnClick(R.id.iv_recommend_message)
	public void onClick() {
		Intent intent = new Intent();
		intent.putExtra("num", etRecommend.getText().toString());
		// The result code is the literal 100 rather than RESULT_OK, so the caller must compare
		// against 100 when it reads the result.
		setResult(100, intent);
		finish();
	}

	

}
