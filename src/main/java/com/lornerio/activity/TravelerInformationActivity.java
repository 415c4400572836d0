/*
 * Edits one main traveler (name, ID card, phone) plus any number of extra traveler rows, and
 * returns them all to the caller as a result. onCreate fills the main fields from the
 * tname/tcard/tphone extras, and visibleview rebuilds one extra row per entry of the incoming list
 * extra. addView1 both inflates a row and records its three EditText views in list, the only place
 * confirm reads extra rows from. Card and phone fields check themselves when focus leaves and
 * offer a dialog that clears a bad value, but confirm validates everything again from the current
 * text. A valid confirm sends the strings and a fresh MypatenerJson list back with RESULT_OK.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.lornerio.JsonBean.MypatenerJson;
import com.lornerio.permissions.mToolClass;
import com.hvlx.hvlx_android.R;
import com.soltetia.VerifyPhoneNumber;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//点击添加按钮之后的弹框 所展示的内容
public class TravelerInformationActivity extends Activity {

    @Bind(R.id.et_traveler_name)
    EditText etTravelerName;  //联系人名字
    @Bind(R.id.et_traveler_card)
    EditText etTravelerCard;  //联系人身份证
    @Bind(R.id.et_traveler_phonenum)
    EditText etTravelerPhonenum;   //联系人电话
    @Bind(R.id.iv_traveler_add)
    ImageView ivTravelerAdd;
    @Bind(R.id.tv_traveler_none)
    TextView tvTravelerNone;
    @Bind(R.id.ll_traveler_hide)
    LinearLayout llTravelerHide;
    @Bind(R.id.ll_traveler_jia)
    LinearLayout llTravelerJia;
    @Bind(R.id.ll_teaveler_1)
    LinearLayout llTeaveler1;
    @Bind(R.id.iv_traveler_sure)
    ImageView ivTravelerSure;
    String somename;
    /**
     * Written by the focus checks: the im_ flags for extra rows, shared by every row so the last
     * check wins, and the is_ flags for the main fields. onClick recomputes validity rather than
     * reading them.
     */
    boolean im_Number = false;
    boolean is_Number = false;
    boolean is_Phone = false;
    boolean im_Phone = false;
    /**
     * One map per extra row, holding that row's name, card and phone EditText views and the row
     * view itself. Entries are only appended, by addView1, in the same order as the rows in
     * llTravelerJia.
     */
    List<HashMap<String, Object>> list = new ArrayList<>();   //滚动添加的集和装的就是联系人的数据
    /**
     * Holds the incoming list while rows are rebuilt and is then cleared; confirm replaces it with
     * a new list built from what the rows contain.
     */
    List<MypatenerJson> listdata = new ArrayList<>();         //点击保存的时候 yao获取的内容就是他



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traveler_information);
        ButterKnife.bind(this);
        // Keeps the keyboard closed when the screen opens, even though it starts with editable
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Prefills the main traveler from the caller; a missing extra arrives as null.
        etTravelerName.setText(getIntent().getStringExtra("tname"));    //取出首次填写的联系人信息
        etTravelerCard.setText(getIntent().getStringExtra("tcard"));
        etTravelerPhonenum.setText(getIntent().getStringExtra("tphone"));

        /***检查身份证号码是否正确*/
        etTravelerCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A check runs only when focus leaves, so a field the user never enters is never
                // checked here.
                if (!hasFocus) {
                    try {
                        // A ParseException skips the dialog and leaves is_Number as it was.
                        is_Number = mToolClass.IDCardValidate(etTravelerCard.getText()+"");
                        if (is_Number == false) {
                            final Dialog dialog = new Dialog(TravelerInformationActivity.this, R.style.AlertDialogStyle);
                            dialog.show();
                            dialog.getWindow().setContentView(R.layout.dialog_shenfenhaonotright);
                            // Once emptied, the card field fails the card check on confirm until
                            // it is re-entered.
                            View ll_nomiu = dialog.getWindow().findViewById(R.id.ll_haonotright);    //点击清空输入并关闭弹框
                            ll_nomiu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    etTravelerCard.setText("");
                                    dialog.dismiss();
                                }
                            });
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        /**自 检手机号码是否正确*/
        etTravelerPhonenum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Appending "" turns the Editable into a String; an empty field is checked
                    // like any other text.
                    is_Phone = VerifyPhoneNumber.isMobileNO(etTravelerPhonenum.getText()+"");
                    if (is_Phone == false) {
                        final Dialog dialog = new Dialog(TravelerInformationActivity.this, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_isphone);
                        View ll_nomiu = dialog.getWindow().findViewById(R.id.ll_phone);    //点击清空输入并关闭弹框
                        ll_nomiu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                etTravelerPhonenum.setText("");
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
        visibleview();
    }

    /***动态添加一个View操作*/
    private View addView1() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, so the caller must add the returned view to a container for
        // it to appear.
        final View convertView = inflater.inflate(R.layout.traveler_jia, null);
        final EditText name = (EditText) convertView.findViewById(R.id.et_jia_name);
        final EditText card = (EditText) convertView.findViewById(R.id.et_jia_cardnum);
        final EditText phone = (EditText) convertView.findViewById(R.id.et_jia_phonenum);


        // Each row gets its own listeners bound to its own fields, but they all write the shared
        // im_ flags.
        card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        im_Number = mToolClass.IDCardValidate(card.getText()+"");
                        if (im_Number == false) {
                            final Dialog dialog = new Dialog(TravelerInformationActivity.this, R.style.AlertDialogStyle);
                            dialog.show();
                            dialog.getWindow().setContentView(R.layout.dialog_shenfenhaonotright);
                            View ll_nomiu = dialog.getWindow().findViewById(R.id.ll_haonotright);    //点击清空输入并关闭弹框
                            ll_nomiu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    card.setText("");
                                    dialog.dismiss();
                                }
                            });
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        /**自 检手机号码是否正确*/
        phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    im_Phone = VerifyPhoneNumber.isMobileNO(phone.getText()+"");
                    if (im_Phone == false) {
                        final Dialog dialog = new Dialog(TravelerInformationActivity.this, R.style.AlertDialogStyle);
                        dialog.show();
                        dialog.getWindow().setContentView(R.layout.dialog_isphone);
                        View ll_nomiu = dialog.getWindow().findViewById(R.id.ll_phone);    //点击清空输入并关闭弹框
                        ll_nomiu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                phone.setText("");
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        });

        // The map keeps live EditText references rather than text, so confirm reads whatever the
        // user typed last.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("name", name);
        hashMap.put("card", card);
        hashMap.put("phone", phone);
        hashMap.put("convertView", convertView);
        // Appending here keeps list index i aligned with the i-th row added to llTravelerJia,
        // which visibleview depends on.
        list.add(hashMap);
        return convertView;
    }


    @OnClick({R.id.iv_traveler_add, R.id.iv_traveler_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_traveler_add:    //点击添加的按钮
                // The first add swaps the placeholder for the row container; each later add
                // appends another empty row.
                llTravelerHide.setVisibility(View.GONE);
                llTravelerJia.setVisibility(View.VISIBLE);
                llTravelerJia.addView(addView1());
                break;
            case R.id.iv_traveler_sure:   //点击确定按钮的操作
                // Rebuilt on every press, so a confirm that fails part-way leaves nothing stale
                // for the next try.
                listdata = new ArrayList<>();   //联系人的集和

                for (int i = 0; i < list.size(); i++) {
                    // For extra rows only card and phone are checked, so an empty name passes. The
                    // first failing row stops the whole confirm. For example, with row A valid and
                    // row B holding a bad phone, A is added to listdata, B fails, the method
                    // returns and nothing is sent back.
                    if (!idCard((EditText) list.get(i).get("card")) || !VerifyPhoneNumber.isMobileNO(((EditText) list.get(i).get("phone")).getText() + "")) {
                        ToastUtil.show(TravelerInformationActivity.this, "请完善我的信息");
                        return;
                    }
                    MypatenerJson mypatenerJson = new MypatenerJson();
                    mypatenerJson.setIdcard(((EditText) (list.get(i).get("card"))).getText().toString());
                    mypatenerJson.setName(((EditText) (list.get(i).get("name"))).getText().toString());
                    mypatenerJson.setTelphone(((EditText) (list.get(i).get("phone"))).getText().toString());
                    // Extra rows always carry 0 here.
                    mypatenerJson.setKeyperson(0L);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    listdata.add(mypatenerJson);
                }

                /*新建的lianxiren的相关信息*/
                if ("".equals(etTravelerName.getText().toString())){
                    // Unlike the extra rows, the main traveler must have a non-empty name. Name,
                    // card and phone are checked in that order, after all extra rows, and each
                    // failure returns with the same toast.
                    ToastUtil.show(TravelerInformationActivity.this,"请完善我的信息");
                    return;
                }
                // Reads the current text, so it catches edits made after the focus check ran.
                if (!idCard(etTravelerCard)){
                    ToastUtil.show(TravelerInformationActivity.this,"请完善我的信息");
                    return;
                }
                if (!VerifyPhoneNumber.isMobileNO(etTravelerPhonenum.getText() + "")){
                    ToastUtil.show(TravelerInformationActivity.this,"请完善我的信息");
                    return;
                }
                Intent intentthome = new Intent();
                Bundle bd = new Bundle();
                // Plain strings go through putSerializable, as String is Serializable, under the
                // same keys this screen was opened with.
                bd.putSerializable("tname", etTravelerName.getText().toString());
                bd.putSerializable("tcard", etTravelerCard.getText().toString());
                bd.putSerializable("tphone", etTravelerPhonenum.getText().toString());
                // listdata is the ArrayList created at the start of this case, and ArrayList is
                // Serializable.
                bd.putSerializable("list", (Serializable) listdata);
                intentthome.putExtras(bd);
                // The result is set before finish() so the caller receives it with RESULT_OK.
                setResult(Activity.RESULT_OK, intentthome);
                finish();
                break;
        }
    }

    /** The card as its field checks it when the focus leaves; a birth date that is no date makes no card. */
    private static boolean idCard(EditText card) {
        try {
            // Appending "" reads the field as a String at call time.
            return mToolClass.IDCardValidate(card.getText() + "");
        } catch (ParseException e) {
            return false;
        }
    }

    /*获取序列化传递过来的上一个界面的内容*/
    private void visibleview() {
        // An unchecked cast of whatever list the caller put under "list"; an absent extra gives
        // null and skips the rebuild.
        listdata = (List<MypatenerJson>) getIntent().getSerializableExtra("list");
        if (listdata!= null && listdata.size()>0){
            llTravelerHide.setVisibility(View.GONE);
            llTravelerJia.setVisibility(View.VISIBLE);
            // list starts empty here, so the row addView1 has just appended is list.get(i). For
            // example, with two incoming entries the rows land at indexes 0 and 1 and receive
            // those entries' name, card and phone.
            for (int i=0;i<listdata.size();i++){
                llTravelerJia.addView(addView1());
                ((EditText) (list.get(i).get("name"))).setText(listdata.get(i).getName());
                ((EditText) (list.get(i).get("card"))).setText(listdata.get(i).getIdcard());
                ((EditText) (list.get(i).get("phone"))).setText(listdata.get(i).getTelphone());
            }
            // Emptied once the rows hold the data, since confirm builds its result from the rows
            // and not from this list.
            listdata.clear();
        }
    }
}
