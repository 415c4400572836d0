/*
 * Collects a star rating and a text review and sends them to one of two server endpoints, chosen
 * by the "index" extra the activity was started with. Listeners set up in onCreate keep a
 * character counter and the stars field current. The submit button reads the intent extras: index
 * 1 calls service_comment with the user and order ids, and index 2 calls travel_comment with the
 * travel info and id. Both requests handle the reply the same way: status 0 opens a success dialog
 * whose button sets a result and finishes, with result code 2 for a service comment and 3 for a
 * travel comment.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateActivity extends Activity {

    @Bind(R.id.EvaluateRatingBar)
    RatingBar EvaluateRatingBar;
    @Bind(R.id.EvaluatePingJiaEdit)
    EditText EvaluatePingJiaEdit;
    @Bind(R.id.EvaluatePingJiaText)
    TextView EvaluatePingJiaText;
    @Bind(R.id.imv_evaluate_Submit)
    ImageView imvEvaluateSubmit;
    /**
     * count_num holds the current length of the review text and is used only for the counter
     * label.
     */
    int count_num = 0;
    /**
     * stars stays at 2 until the rating bar reports a change, so a submission without touching the
     * bar sends two stars.
     */
    int stars = 2;

    MyOrderActivity myOrderActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);

        EvaluatePingJiaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is recomputed from the whole text after each edit, so pasting or
                // deleting several characters at once still gives the right count. For example, 12
                // characters shows "12/300".
                count_num = EvaluatePingJiaEdit.getText().length();
                EvaluatePingJiaText.setText(count_num + "/300");
            }
        });

        EvaluateRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast drops the fraction, so a rating of 3.5 is sent as 3.
                stars = (int) rating;
            }
        });

        //评论提价按钮添加监听器
        imvEvaluateSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // The default of 0 matches neither branch, so a click without an index extra sends
                // nothing.
                int index = intent.getIntExtra("index", 0);
                if (index == 1) {
                    String toUser = intent.getStringExtra("toUser");
                    String orderId = intent.getStringExtra("orderId");
                    service_comment(toUser, orderId,stars);
                } else if (index == 2) {
                    String travelInfo = intent.getStringExtra("TravelInfo");
                    String id = intent.getStringExtra("Id");
                    travel_comment(travelInfo, stars, id);

                }
            }
        });

    }

    /**
     * This is sent as a POST with form parameters, so the library encodes the review text. The
     * text is read from the edit field at call time rather than passed in.
     */
    public void travel_comment(String travelInfo, int stars, String id) {
        OkHttpUtils.post().url("https://203.0.113.1/hwTravel/Travelorder/comment")
                .addParams("travelinfo", travelInfo)
                .addParams("contend", EvaluatePingJiaEdit.getText().toString())
                .addParams("starlevel", "" + stars)
                .addParams("orderId", id)
                .addHeader("Authorization", StaticData.getPreference(getApplicationContext()).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Only a network failure reaches here. A reply that is not valid JSON is
                        // caught below and only printed, with no message to the user.
                        ToastUtil.show(getApplicationContext(), "获取数据失败");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject header = jsonObject.getJSONObject("header");
                            int status = header.getInt("status");
                            if (status == 0) {
                                final Dialog dialog = new Dialog(EvaluateActivity.this, R.style.AlertDialogStyle);
                                dialog.show();
                                dialog.getWindow().setContentView(R.layout.dialog_commentsuccess);
                                dialog.getWindow().findViewById(R.id.ll_commentsuccess).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Intent intents = new Intent();
                                        intents.putExtra("OK", "ok");
                                        // Result code 3 tells the caller a travel comment
                                        // succeeded; service_comment uses 2 so the caller can tell
                                        // them apart.
                                        setResult(3, intents);
                                        finish();
                                    }
                                });

                            } else {
                                ToastUtil.show(getApplicationContext(), header.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * This is sent as a GET: the user id, order id and review text are URL-encoded into the query,
     * while stars is an int appended as digits.
     */
    public void service_comment(String toUser, String orderId,int stars) {
        OkHttpUtils.get()
                .url("https://203.0.113.1/hwTravel/UserService/saveContent?toUser=" + Uri.encode(toUser) + "&orderId=" + Uri.encode(orderId) + "&content=" + Uri.encode(EvaluatePingJiaEdit.getText().toString())+"&stars="+stars)
                .addHeader("Authorization", StaticData.getPreference(getApplicationContext()).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.show(getApplicationContext(), "获取数据失败");

                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject header = jsonObject.getJSONObject("header");
                            int status = header.getInt("status");
                            // A non-zero status shows the server's msg. A missing header or status
                            // key throws JSONException, which is only printed.
                            if (status == 0) {
                                final Dialog dialog = new Dialog(EvaluateActivity.this, R.style.AlertDialogStyle);
                                dialog.show();
                                dialog.getWindow().setContentView(R.layout.dialog_commentsuccess);
                                dialog.getWindow().findViewById(R.id.ll_commentsuccess).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Intent intents = new Intent();
                                        intents.putExtra("OK", "ok");
                                        setResult(2, intents);
                                        finish();
                                    }

                                });
                            } else {
                                ToastUtil.show(getApplicationContext(), header.getString("msg"));
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
