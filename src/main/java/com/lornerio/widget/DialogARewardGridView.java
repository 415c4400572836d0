/*
 * Builds the whole reward picker in code: a title, a three-column grid of AMOUNTS and a cancel
 * text, stacked in a padded white vertical layout. A tap on a grid cell hands that cell's amount
 * string to reward, which posts it asynchronously; only the reply's header status decides whether
 * the listener hears of it and the dialog closes. The token is read from the shared preferences on
 * every tap rather than once at construction.
 */
package com.lornerio.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.Application.URL;
import lornerio.Bean.OnlyOne;
import okhttp3.Call;

/**
 * Reward dialog: a grid of coin amounts. Tapping one sends the reward for the user given at
 * construction (header Authorization = the saved token, params touser and gold) to
 * FrtcenTotalcomment/reward. Status 0 is success: the amount goes to OnAReward and the dialog
 * closes. Any other status shows the server's message and leaves the dialog open.
 */
public class DialogARewardGridView extends Dialog {

    /**
     * Grid positions index this array directly in both the adapter and the click listener, so its
     * order is the display order and each string is sent unchanged as gold; for example the fifth
     * cell, position 4, sends "50".
     */
    static final String[] AMOUNTS = {"1", "5", "10", "20", "50", "100"};

    /**
     * Used for the hand-built views, the toasts and the token lookup.
     */
    Context mContext;
    /**
     * May be null; reward then skips the notification but still closes on success.
     */
    OnAReward mOnAReward;
    /**
     * Sent as the touser param of every reward request from this dialog.
     */
    String mUserId;

    public DialogARewardGridView(Context context, OnAReward onAReward, String userId) {
        super(context, R.style.AlertDialogStyle);
        mContext = context;
        mOnAReward = onAReward;
        mUserId = userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts dp to pixels; on a density-2.0 screen pad is 32 px and the grid spacing pad / 2
        // is 16 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(mContext);
        title.setText("打赏金币");
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 0, 0, pad);
        root.addView(title);

        GridView grid = new GridView(mContext);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(pad / 2);
        grid.setVerticalSpacing(pad / 2);
        grid.setAdapter(new AmountAdapter(density));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                reward(AMOUNTS[position]);
            }
        });
        root.addView(grid);

        TextView cancel = new TextView(mContext);
        cancel.setText("取消");
        cancel.setTextColor(Color.GRAY);
        cancel.setTextSize(16);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, pad, 0, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root);
    }

    /**
     * value is final so the callback can report the exact amount that was posted, not the current
     * cell.
     */
    private void reward(final String value) {
        OkHttpUtils.post().url(URL.REWARD)
                .addHeader("Authorization", StaticData.getPreference(mContext).getString("token", ""))
                .addParams("touser", mUserId)
                .addParams("gold", value)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the dialog stays open so another
                        // amount can be tried.
                        Toast.makeText(mContext, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        // Any exception here, including a reply with no header, falls to the catch
                        // below and leaves the dialog open.
                        try {
                            OnlyOne json = new Gson().fromJson(s, OnlyOne.class);
                            if (json.getHeader().getStatus() == 0) {
                                Toast.makeText(mContext, "打赏成功", Toast.LENGTH_SHORT).show();
                                if (mOnAReward != null) {
                                    mOnAReward.setOnAReward(value);
                                }
                                dismiss();
                            } else {
                                Toast.makeText(mContext, json.getHeader().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(mContext, "数据解析失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    class AmountAdapter extends BaseAdapter {
        float density;

        AmountAdapter(float density) {
            this.density = density;
        }

        @Override
        public int getCount() {
            return AMOUNTS.length;
        }

        @Override
        public Object getItem(int position) {
            return AMOUNTS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast holds because this adapter only ever creates TextViews; styling runs only
            // for a new view, while a reused one keeps its style and just gets new text.
            TextView tv = (TextView) convertView;
            if (tv == null) {
                tv = new TextView(mContext);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#E67E22"));
                tv.setBackgroundColor(Color.parseColor("#FFF3E0"));
                tv.setMinHeight((int) (48 * density));
            }
            tv.setText(AMOUNTS[position] + "金币");
            return tv;
        }
    }

    /**
     * Called only after a status-0 reply, with the amount string exactly as posted.
     */
    public interface OnAReward {
        void setOnAReward(String value);
    }
}
