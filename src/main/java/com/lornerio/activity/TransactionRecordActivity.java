/*
 * Shows the user's transaction records in a list and lets single rows be deleted on the server.
 * Each onResume posts a token-authorized fetch. A status of 1 replaces the contents of
 * dataBeanList, which the adapter shares by reference, so notifyDataSetChanged alone redraws it.
 * The adapter's deleteflag is the only mode state: the top bar's right button turns it on to
 * reveal per-row delete icons, and the bar's back button or the back key turns it off before
 * either can close the screen. A confirmed delete posts the row's id and, on status 1, drops that
 * row locally.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.DataUtil;
import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.TransactionJson;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*现在的交易记录的具体内容*/
public class TransactionRecordActivity extends Activity {


    @Bind(R.id.TransactionTopBar)
    TopBar TransactionTopBar;
    @Bind(R.id.TransactionListView)
    ListView TransactionListView;
    MyAdspter adapter;
    /**
     * Handed to the adapter at construction, and the adapter keeps the same reference. Fetch and
     * delete callbacks therefore change rows by mutating this list in place; it is never
     * reassigned.
     */
    List<TransactionJson.DataBean> dataBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_record);
        // Must run before initpage, which dereferences the bound top bar and list view.
        ButterKnife.bind(this);
        initpage();
    }

    private void initpage() {
        // mTitleClickListener is a field initializer, so it already exists here even though it is
        // declared further down.
        TransactionTopBar.setRightClickListener(mTitleClickListener);
        TransactionTopBar.setmBackListenerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {     //导航栏的返回按钮
                // adapter is read only when a click arrives; it is assigned a few lines below,
                // before any click can be handled.
                if (adapter.deleteflag) {
                    adapter.deleteflag = false;
                    adapter.notifyDataSetChanged();
                } else {
                    finish();
                }
            }
        });
        adapter = new MyAdspter(TransactionRecordActivity.this, dataBeanList);
        TransactionListView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only at creation, so the list reloads after
        // another screen closes.
        getMytranssction("https://203.0.113.1/hwTravel/background/frtcenRechargeLog/getRechargelogList");
    }

    /*获取明细*/
    public void getMytranssction(String url) {
        // Sends the stored token as Authorization, or an empty string when none is saved; no body
        // parameters are posted.
        OkHttpUtils.post().
                url(url)
                .addHeader("Authorization", StaticData.getPreference(TransactionRecordActivity.this).getString("token", "")).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A network failure keeps whatever rows are already shown.
                Toast.makeText(TransactionRecordActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    // Any exception here, from malformed JSON to a missing header, lands in the
                    // catch and shows the parse-error toast.
                    TransactionJson transactionJson = new Gson().fromJson(s, TransactionJson.class);
                    if (transactionJson.getHeader().getStatus() == 1) {
                        // Clears and then refills, so a reload replaces rows instead of appending
                        // to them. If getData() were null, addAll would throw after the clear,
                        // leaving the list empty and showing the parse-error toast.
                        dataBeanList.clear();
                        dataBeanList.addAll(transactionJson.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        // Any status other than 1 leaves the list untouched and shows the server's
                        // message.
                        ToastUtil.show(TransactionRecordActivity.this, transactionJson.getHeader().getMsg());
                    }
                } catch (Exception e) {
                    ToastUtil.show(TransactionRecordActivity.this, "数据解析错误");
                }
            }
        });
    }


    /****点击返回键或主页键*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In delete mode the key only leaves that mode, returning true to consume the event.
        // Otherwise finish() is called and the event still passes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            if (adapter.deleteflag) {
                adapter.deleteflag = false;
                adapter.notifyDataSetChanged();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 自定义适配器
     */
    public class MyAdspter extends MyCommonAdapter<TransactionJson.DataBean> {
        List<TransactionJson.DataBean> list;
        Context context;
        /**
         * Read by getView to show or hide each row's delete icon. It is set by the title's right
         * button and cleared by back, each followed by notifyDataSetChanged so the visible rows
         * redraw.
         */
        public boolean deleteflag = false;

        public MyAdspter(Context context, List<TransactionJson.DataBean> list) {
            super(context, list);
            this.list = list;
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = new ViewHolder(context, parent,
                    R.layout.item_transaction_record, position);
            TextView TransactionContent = holder.getView(R.id.TransactionContent);
            TextView TransactionTime = holder.getView(R.id.TransactionTime);
            TextView TransactionJine = holder.getView(R.id.TransactionJine);
            ImageView TransactionDelete = holder.getView(R.id.TransactionDelete);

            // Type 1 gets one label; every other value, such as 0 or 2, gets the other.
            if (list.get(position).getType() == 1) {
                TransactionContent.setText("充值");
            } else {
                TransactionContent.setText("提现");
            }
            // The time value is turned into a string before DataUtil formats it with this pattern,
            // which ends in a space.
            TransactionTime.setText(DataUtil.getDateriqi1(list.get(position).getRechargeTime()+"", "yyyy-MM-dd HH:mm:ss "));
            // The amount is concatenated as-is with a currency suffix; for example, an amount
            // printing as 50 shows as 50元.
            TransactionJine.setText(list.get(position).getAmount() + "元");


            /**判断是否处于删除状态*/
            if (!deleteflag) {
                TransactionDelete.setVisibility(View.GONE);
            } else {
                TransactionDelete.setVisibility(View.VISIBLE);
            }
            // The listener is attached even while the icon is hidden. It captures this row's
            // position, which the confirm handler later uses both to read the id and to remove the
            // row.
            TransactionDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = new Dialog(TransactionRecordActivity.this, R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.deletebankbard);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
                    ImageView deletebankbard_cancel = (ImageView) dialog.getWindow().findViewById(R.id.deletebankbard_cancel);
                    ImageView deletebankbard_suer = (ImageView) dialog.getWindow().findViewById(R.id.deletebankbard_suer);
                    deletebankbard_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Confirm posts the row's id as a string form parameter (42 becomes "42") with
                    // the same token header. It then closes the dialog at once, without waiting
                    // for the reply.
                    deletebankbard_suer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            /****网络请求进行数据的删除操作*/
                            OkHttpUtils
                                    .post()
                                    .url("https://203.0.113.1/hwTravel/background/frtcenRechargeLog/deleteByPrimaryKey")
                                    .addHeader("Authorization", StaticData.getPreference(TransactionRecordActivity.this).getString("token", ""))
                                    .addParams("id", list.get(position).getID() + "")
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            Toast.makeText(TransactionRecordActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onResponse(String s, int i) {
                                            try {
                                                TransactionJson transactionJson = new Gson().fromJson(s, TransactionJson.class);
                                                if (transactionJson.getHeader().getStatus() == 1) {
                                                    ToastUtil.show(TransactionRecordActivity.this, transactionJson.getHeader().getMsg());
                                                    // Removes by the position captured when the row was
                                                    // drawn, then redraws. The server's message is shown
                                                    // on success and on failure alike.
                                                    dataBeanList.remove(position);
                                                    adapter.notifyDataSetChanged();
                                                } else {
                                                    ToastUtil.show(TransactionRecordActivity.this, transactionJson.getHeader().getMsg());
                                                }

                                            } catch (Exception e) {
                                                ToastUtil.show(TransactionRecordActivity.this, "数据解析错误");
                                            }
                                        }
                                    });
                            dialog.dismiss();
                        }
                    });
                }
            });
            return holder.getConvertView();
        }
    }


    /**
     * 点击事件的集合
     */
    private View.OnClickListener mTitleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any other view id coming from the top bar is ignored.
            int vid = v.getId();
            switch (vid) {
                case R.id.iv_right:     //点击了右上角的删除进行删除的操作

                    // Turning the flag on shows on screen only after notifyDataSetChanged rebinds
                    // the rows.
                    adapter.deleteflag = true;
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };
}
