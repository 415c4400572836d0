/*
 * Third step of MakeRootActivity's route editor. Four texts are edited in separate activities and
 * the equipment field is typed in place. Whenever one of them changes, ever copies all five into
 * fields of the host activity and sets the host's threeflag and this step's tick. 发布 runs ever
 * again and then builds one multipart POST from the host's fields for all three steps. The host's
 * firstflag, secondflag and step counter drive the ticks and the back navigation. The activity is
 * cast to MakeRootActivity, so this fragment can only be hosted there.
 */
package com.lornerio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draneto.activity.LogininActivity;
import com.draneto.bean.ShowBean;
import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.activity.CarMessageActivity;
import com.lornerio.activity.CareAttentionActivity;
import com.lornerio.activity.IncudePriceActivity;
import com.lornerio.activity.MakeRootActivity;
import com.lornerio.activity.NoincudePriceActivity;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.RequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

/**
 * Third step of building a route: cost included, cost not included, notes, transport and
 * equipment. The first four are edited in their own screens (IncudePriceActivity "a1"/"a11",
 * NoincudePriceActivity "a2"/"a22", CareAttentionActivity "ppt"/"num", CarMessageActivity
 * "a5"/"a55"). 发布 sends the whole route (steps 1 to 3, with the cover and the days' pictures)
 * to Travelinfo/makeRoute.
 */
public class MakeRootThridFragment extends Fragment implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell which text a
     * returned extra belongs to.
     */
    static final int INCLUDE = 31, NOINCLUDE = 32, ATTENTION = 33, CARINFO = 35;

    TextView tvInclude, tvNoinclude, tvAttention, tvCar;
    EditText etEquip;
    ImageView imageFristgou, imageSecondgou, imageGou;
    MakeRootActivity makeactivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_makeroot_third, container, false);
        // Cast once here; every method below reads and writes the route's state through this
        // reference.
        makeactivity = (MakeRootActivity) getActivity();
        tvInclude = (TextView) view.findViewById(R.id.tv_make_third_include);
        tvNoinclude = (TextView) view.findViewById(R.id.tv_make_third_noinclude);
        tvAttention = (TextView) view.findViewById(R.id.tv_make_third_attention);
        tvCar = (TextView) view.findViewById(R.id.tv_make_third_car);
        etEquip = (EditText) view.findViewById(R.id.et_make_third_equip);
        imageFristgou = (ImageView) view.findViewById(R.id.image_make_third_fristgou);
        imageSecondgou = (ImageView) view.findViewById(R.id.image_make_third_secondgou);
        imageGou = (ImageView) view.findViewById(R.id.image_make_third_gou);
        tvInclude.setOnClickListener(this);
        tvNoinclude.setOnClickListener(this);
        tvAttention.setOnClickListener(this);
        tvCar.setOnClickListener(this);
        view.findViewById(R.id.rl_make_third_laststep).setOnClickListener(this);
        view.findViewById(R.id.tv_make_third_submit).setOnClickListener(this);
        etEquip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke reruns ever, so the host's equiprecommend and this step's tick
                // always match the field.
                ever();
            }
        });
        // The ticks of steps 1 and 2 are read from the host only when the view is created; nothing
        // here refreshes them later.
        imageFristgou.setImageResource(makeactivity.firstflag ? R.mipmap.havegou : R.mipmap.nogou);
        imageSecondgou.setImageResource(makeactivity.secondflag ? R.mipmap.havegou : R.mipmap.nogou);
        // The top bar's next icon has no third step; this step is sent with 发布.
        makeactivity.topbarMakeroot.getmIvRight().setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_make_third_include://费用包含
                // The text already shown is sent along, so the editor starts from it.
                edit(IncudePriceActivity.class, "a1", tvInclude, INCLUDE);
                break;
            case R.id.tv_make_third_noinclude://费用不包含
                edit(NoincudePriceActivity.class, "a2", tvNoinclude, NOINCLUDE);
                break;
            case R.id.tv_make_third_attention://注意事项
                edit(CareAttentionActivity.class, "ppt", tvAttention, ATTENTION);
                break;
            case R.id.tv_make_third_car://交通
                edit(CarMessageActivity.class, "a5", tvCar, CARINFO);
                break;
            case R.id.rl_make_third_laststep://上一步
                // The back action runs only while the host's counter says 3 and lowers it to 2, so
                // a second tap does nothing.
                if (makeactivity.step == 3) {
                    if (makeactivity.threeflag) {
                        // This step's completion is copied onto the second step's tick so it shows
                        // on return; it is only ever set here, not cleared.
                        makeactivity.makeroot2.imageview_make_second_threedgou.setImageResource(R.mipmap.havegou);
                    }
                    if (makeactivity.secondflag) {
                        // The next icon comes back only if step 2 was complete, undoing the hiding
                        // done when this view was created.
                        makeactivity.topbarMakeroot.getmIvRight().setVisibility(View.VISIBLE);
                    }
                    // Hands the second step's fragment to the host with a fresh transaction.
                    makeactivity.addOrShowFragment(makeactivity.getSupportFragmentManager().beginTransaction(), makeactivity.makeroot2);
                    makeactivity.step--;
                }
                break;
            case R.id.tv_make_third_submit://发布
                // ever runs again instead of trusting threeflag, so the texts are copied into the
                // host just before they are sent.
                if (ever()) {
                    makeRoute();
                } else {
                    ToastUtil.show(getActivity(), "请填写完整信息");
                }
                break;
        }
    }

    /**
     * Opens the editor screen for one of the four texts; requestCode is how its result is routed
     * back.
     */
    private void edit(Class<?> screen, String key, TextView tv, int requestCode) {
        Intent intent = new Intent(getActivity(), screen);
        intent.putExtra(key, tv.getText().toString());
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the editor returns no Intent, for example when it is left without a result, every
        // text stays as it was.
        if (data == null) {
            return;
        }
        if (requestCode == INCLUDE) {
            // getStringExtra gives null if the key is absent; TextView shows null as empty text,
            // and ever then counts this item as missing.
            tvInclude.setText(data.getStringExtra("a11"));
        } else if (requestCode == NOINCLUDE) {
            tvNoinclude.setText(data.getStringExtra("a22"));
        } else if (requestCode == ATTENTION) {
            tvAttention.setText(data.getStringExtra("num"));
        } else if (requestCode == CARINFO) {
            tvCar.setText(data.getStringExtra("a55"));
        }
        // Refreshes the host's fields and the tick after any returned value.
        ever();
    }

    /**
     * Copies the five texts into the host and ticks the step when none is empty.
     */
    public boolean ever() {
        makeactivity.costincludes = tvInclude.getText().toString();
        makeactivity.costnotincludes = tvNoinclude.getText().toString();
        makeactivity.attention = tvAttention.getText().toString();
        makeactivity.carinfo = tvCar.getText().toString();
        makeactivity.equiprecommend = etEquip.getText().toString();
        // An item counts as missing only when it is exactly empty, so whitespace-only text passes;
        // e.g. an equipment text of two spaces still makes flag true.
        boolean flag = !"".equals(makeactivity.costincludes) && !"".equals(makeactivity.costnotincludes)
                && !"".equals(makeactivity.attention) && !"".equals(makeactivity.carinfo)
                && !"".equals(makeactivity.equiprecommend);
        // Stored in the host, where the back action reads it to tick the second step's marker.
        makeactivity.threeflag = flag;
        imageGou.setImageResource(flag ? R.mipmap.havegou : R.mipmap.nogou);
        return flag;
    }

    /**
     * 发布线路: the fields of the three steps, the days as JSON (frtcenTourinfoJson), the cover as
     * "file" and day n's k-th picture as "day"+n+"_"+k. MakeRootActivity.id is the route being edited.
     */
    private void makeRoute() {
        // Every value comes from the host's fields, as the earlier steps and ever left them. id
        // and price become text through concatenation with "", and the day list goes as a single
        // Gson JSON string. The token is "" when none is stored.
        RequestBuilder builder = OkHttpUtils.post()
                .url("https://203.0.113.10/hwTravel/Travelinfo/makeRoute")
                .addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", ""))
                .addParams("id", MakeRootActivity.id + "")
                .addParams("title", makeactivity.title)
                .addParams("begintime", makeactivity.begintime1)
                .addParams("endtime", makeactivity.endtime1)
                .addParams("days", makeactivity.days)
                .addParams("recommendreason", makeactivity.recommendreason)
                .addParams("price", makeactivity.price + "")
                .addParams("destination", makeactivity.destination)
                .addParams("linesinfo", makeactivity.linesinfo)
                .addParams("costincludes", makeactivity.costincludes)
                .addParams("costnotincludes", makeactivity.costnotincludes)
                .addParams("attention", makeactivity.attention)
                .addParams("carinfo", makeactivity.carinfo)
                .addParams("equiprecommend", makeactivity.equiprecommend)
                .addParams("frtcenTourinfoJson", new Gson().toJson(makeactivity.frtcenTourinfoJsons));
        // The cover is optional: a null or empty path adds no file part.
        if (makeactivity.file != null && !"".equals(makeactivity.file)) {
            File cover = new File(makeactivity.file);
            builder.addFile("file", cover.getName(), cover);
        }
        // pathlist holds one list of local picture paths per day. Part names count from 1, so the
        // first day's second picture is sent as "day1_2", under its own file name.
        for (int i = 0; i < makeactivity.pathlist.size(); i++) {
            for (int k = 0; k < makeactivity.pathlist.get(i).size(); k++) {
                File picture = new File(makeactivity.pathlist.get(i).get(k));
                builder.addFile("day" + (i + 1) + "_" + (k + 1), picture.getName(), picture);
            }
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(getActivity(), "获取数据失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ShowBean showBean = new Gson().fromJson(response, ShowBean.class);
                    // The server's msg is shown for every reply that parses, whatever its status.
                    ToastUtil.show(getActivity(), showBean.getHeader().getMsg());
                    // Status 0 closes MakeRootActivity. Status 3 opens the login screen and leaves
                    // this screen open so the route can be sent again. Any other status only shows
                    // the message.
                    if (showBean.getHeader().getStatus() == 0) {
                        getActivity().finish();
                    } else if (showBean.getHeader().getStatus() == 3) {
                        startActivity(new Intent(getActivity(), LogininActivity.class));
                    }
                } catch (Exception e) {
                    // Catches any exception from parsing or reading the header, such as a reply
                    // without a header, and shows the parse-failure toast instead.
                    ToastUtil.show(getActivity(), "数据解析失败");
                }
            }
        });
    }
}
