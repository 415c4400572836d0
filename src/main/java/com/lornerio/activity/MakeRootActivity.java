/*
 * Runs a three-step form for starting a group tour, with each step a fragment shown in the
 * frag_makeroot container. The top bar's right button copies the current fragment's inputs into
 * this activity's public fields and switches to the next fragment, counting step from 1 to 3.
 * addOrShowFragment hides the visible fragment and adds or reshows the next, so earlier steps keep
 * their views. The back button asks for confirmation before finishing. onResume sends the user to
 * a permission screen when camera or storage permissions are missing on API 23 and later, and
 * onActivityResult passes other results to the current step's fragment.
 */
package com.lornerio.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lornerio.JsonBean.FrtcenTourinfoJson;
import com.lornerio.fragment.MakeRootFristFragment;
import com.lornerio.fragment.MakeRootSecondFragment;
import com.lornerio.fragment.MakeRootThridFragment;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.permission.PermissionsActivity;
import com.permission.PermissionsChecker;

import java.util.ArrayList;
import java.util.List;

//发起跟团
public class MakeRootActivity extends FragmentActivity {

    // 所需的全部权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @Bind(R.id.topbar_makeroot)
    public TopBar topbarMakeroot;
    @Bind(R.id.frag_makeroot)
    FrameLayout fragMakeroot;
    /**
     * The fragment now visible in the container; addOrShowFragment hides it before showing
     * another, so it must always point at the fragment actually on screen.
     */
    Fragment currentFragment;
    //第一步内容值
    public String title;
    public String begintime1;
    public String endtime1;
    public String days;
    public String recommendreason;
    public double price;
    public String destination;
    public String linesinfo;
    public String equiprecommend;
    public String costincludes;//费用包含
    public String costnotincludes;//费用不包含
    public String attention;//注意事项
    public String carinfo;//交通
    /**
     * Path read from the first fragment's path field when leaving step 1.
     */
    public String file;
    public String secondFile;
    public static long id;
    /**
     * The three step fragments are created up front, so the null checks before showing them only
     * matter if one of these fields is set to null elsewhere.
     */
    public MakeRootFristFragment makeroot1 = new MakeRootFristFragment();
    public MakeRootSecondFragment makeroot2 = new MakeRootSecondFragment();
    public MakeRootThridFragment makeroot3 = new MakeRootThridFragment();
    /**
     * Gathering times from step 2, one per viewlist entry, each with ":00" appended; rebuilt from
     * scratch when step 2 is left.
     */
    public List<String> Gathertime1 = new ArrayList<String>();
    public List<FrtcenTourinfoJson> frtcenTourinfoJsons = new ArrayList<>();
    /**
     * Filled from makeroot2.pathlist; addAll copies the outer list, but the inner lists are the
     * same objects.
     */
    public List<List<String >> pathlist=new ArrayList<>();
    /**
     * One-based number of the visible step. Only the right-button handler increments it, and
     * onActivityResult uses it to choose which fragment receives results.
     */
    public int step = 1;
    public boolean firstflag;
    /**
     * Read when entering step 2 to decide whether the top bar's right icon is shown.
     */
    public boolean secondflag;//第二步是否已有数据
    public boolean threeflag;//第三步是否已有数据
    //请求状态码
    public static int REQUEST_CODE = 12344;
    PermissionsChecker mPermissionsChecker;//检测权限工具

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makeroot);
        ButterKnife.bind(this);
        // Keeps the soft keyboard closed when the screen opens, even though step 1 has text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mPermissionsChecker = new PermissionsChecker(this);
        init();
    }

    private void init() {
        //添加第一个fragment
        initTab();
        // The right icon starts hidden on step 1; each later transition sets it from the next
        // step's flag.
        topbarMakeroot.getmIvRight().setVisibility(View.GONE);
        topbarMakeroot.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads makeroot1's views directly, so the first fragment must already have
                // created them.
                if (step == 1) {
                    title = makeroot1.etMakeTitle.getText().toString();
                    begintime1 = makeroot1.start;
                    endtime1 = makeroot1.end;
                    days = makeroot1.days;
                    recommendreason = makeroot1.tvMakeReason.getText().toString();
                    file = makeroot1.path;
                    try {
                        // A blank or non-numeric fee, e.g. "" or "abc", makes parseDouble throw
                        // and price falls back to 0; "128.5 " becomes 128.5 after trim.
                        price = Double.parseDouble(makeroot1.etMakeMoney.getText().toString().trim());
                    } catch (Exception e) {
                        price = 0;
                    }//团费
                    destination = makeroot1.tvMakeDestination.getText().toString();
                    linesinfo = makeroot1.tvMakeRootmessage.getText().toString();
                    if (makeroot2 == null) {
                        makeroot2 = new MakeRootSecondFragment();
                    }
                    if(secondflag){
                        topbarMakeroot.getmIvRight().setVisibility(View.VISIBLE);
                    }else {
                        topbarMakeroot.getmIvRight().setVisibility(View.GONE);
                    }
                    // A new transaction is begun for each switch, because a FragmentTransaction
                    // can be committed only once.
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), makeroot2);
                    step++;
                } else if (step == 2) {
                    // The three lists are emptied first, so they hold only the entries built from
                    // the step-2 views below.
                    Gathertime1.clear();
                    frtcenTourinfoJsons.clear();
                    pathlist.clear();

                    // Each viewlist entry maps the keys "place", "introduce", "title" and "time"
                    // to views; the casts throw ClassCastException if a view is of another type.
                    for (int i = 0; i < makeroot2.viewlist.size(); i++) {
                        FrtcenTourinfoJson frtcenTourinfoJson = new FrtcenTourinfoJson();
                        frtcenTourinfoJson.setGatheraddr(((EditText)makeroot2.viewlist.get(i).get("place")).getText().toString());
                        frtcenTourinfoJson.setTourintroduce(((TextView)makeroot2.viewlist.get(i).get("introduce")).getText().toString());
                        frtcenTourinfoJson.setTourtitle(((EditText) makeroot2.viewlist.get(i).get("title")).getText().toString());
                        // Appends seconds to the entered time, e.g. "08:30" becomes "08:30:00";
                        // the same string goes into Gathertime1, keeping both lists index-aligned
                        // with viewlist.
                        frtcenTourinfoJson.setGathertimes(((TextView)makeroot2.viewlist.get(i).get("time")).getText().toString() + ":00");
                        frtcenTourinfoJsons.add(frtcenTourinfoJson);
                        Gathertime1.add(((TextView)makeroot2.viewlist.get(i).get("time")).getText().toString() + ":00");
                    }
                   pathlist.addAll(makeroot2.pathlist);
                    if(threeflag){
                        topbarMakeroot.getmIvRight().setVisibility(View.VISIBLE);
                    }else {
                        topbarMakeroot.getmIvRight().setVisibility(View.GONE);
                    }
                    if (makeroot3 == null) {
                        makeroot3 = new MakeRootThridFragment();
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), makeroot3);
                    step++;
                }
            }
        });
        topbarMakeroot.setmBackListenerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel only closes the dialog; confirm closes it and finishes the activity,
                // discarding everything entered.
                final Dialog dialog = new Dialog(MakeRootActivity.this, R.style.AlertDialogStyle);
                dialog.show();
                dialog.getWindow().setContentView(R.layout.dialog_select);
                dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
                dialog.getWindow().findViewById(R.id.dialogSelectCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.getWindow().findViewById(R.id.dialogSelectDetermine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing before finish keeps the dialog's window from outliving the
                        // activity.
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        //将第一步的Fragment添加进容器中
        if (makeroot1 == null) {
            makeroot1 = new MakeRootFristFragment();
        }
        // The isAdded check keeps the first fragment from being added twice, and currentFragment
        // is set only when the add happens.
        if (!makeroot1.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frag_makeroot, makeroot1)
                    .commit();
            currentFragment = makeroot1;
        }
    }

    /**
     * 添加或者显示碎片
     *
     * @param transaction
     * @param fragment
     */
    public void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // Returns without committing when the target is already visible, so hide is never applied
        // to the fragment being shown.
        if (currentFragment == fragment)
            return;

        // On the first visit the fragment is added next to the hidden one; on later visits it is
        // only shown again, so its views and typed input survive.
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment)
                    .add(R.id.frag_makeroot, fragment)
                    .commit();
        } else {
            transaction.hide(currentFragment)
                    .show(fragment)
                    .commit();
        }

        // Updated after commit so the next switch hides this fragment.
        currentFragment = fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            // Only a denied result closes the form; any other result from the permission screen
            // leaves it open.
            if (resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
                finish();// 权限被拒绝时关闭页面
            }
        } else {
            // Step 1 results go to makeroot1 and step 2 results to makeroot2; at step 3 nothing is
            // forwarded.
            if (step == 1) {
                makeroot1.onActivityResult(requestCode, resultCode, data);
            } else if (step == 2) {
                makeroot2.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker.getAndroidSDKVersion() >= 23) {
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                startPermissionsActivity();
            }
        }
    }

    private void startPermissionsActivity() {
        // Started for a result under REQUEST_CODE so onActivityResult can recognize the permission
        // screen's answer.
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }
}
