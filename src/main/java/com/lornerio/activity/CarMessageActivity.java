/*
 * Edits text passed in through the "a5" extra and shows a live count of its characters against
 * 500. When the image view is tapped, it returns the edited text under "a55" with RESULT_OK and
 * closes.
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

public class CarMessageActivity extends Activity {
	@Bind(R.id.et_car)
	EditText etCar;
	@Bind(R.id.tv_car)
	TextView tvCar;
	@Bind(R.id.iv_car)
	ImageView ivCar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_carmessage);
		// ButterKnife.bind must follow setContentView, because the views are looked up in the
		// layout that was just set.
		ButterKnife.bind(this);
		etCar.setText(getIntent().getStringExtra("a5"));
		// The counter starts from the passed text: for example, "hello" shows "5/500". In this
		// code the 500 only appears as text.
		tvCar.setText(getIntent().getStringExtra("a5").length() + "/500");
		// Places the cursor after the last character, so typing continues at the end of the passed
		// text.
		etCar.setSelection(etCar.length());
		etCar.addTextChangedListener(new TextWatcher() {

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
				// Recounts after every edit, so typing, deleting and pasting all update the
				// counter.
				tvCar.setText(etCar.length() + "/500");
			}
		});
	}

	@OnClick(R.id.iv_car)
	public void onClick() {

		Intent intent = new Intent();
		intent.putExtra("a55", etCar.getText().toString());
		setResult(RESULT_OK, intent);
		finish();

	}


}
