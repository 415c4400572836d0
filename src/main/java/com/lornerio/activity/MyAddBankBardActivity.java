/*
 * Lets the user enter a cardholder name, card number and opening bank and send them to the server
 * as a new bank card. The number is checked with BankCardClass when its field loses focus. The
 * bank is picked on ChosebankActivity and comes back through onActivityResult. The save tap
 * validates the three fields before addbank posts them with the stored login token, and a parsed
 * reply closes the screen.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.AddBankBardJson;
import com.lornerio.JsonBean.Chosebankjson;
import com.lornerio.permissions.BankCardClass;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class  MyAddBankBardActivity extends Activity {
    /**
     * Request code used when the opening-bank field opens the bank chooser.
     */
    public static final int AddBankrequest=1234;
    @Bind(R.id.chat_topbar)
    TopBar chatTopbar;

    @Bind(R.id.bankbardCardholder__add)
    EditText bankbardCardholder;
    @Bind(R.id.bankbardCardNumber_add)
    EditText bankbardCardNumber;
    @Bind(R.id.bankAccount)
    EditText bankAccount;
    @Bind(R.id.bankbardSaveSubmit)
    ImageView bankbardSaveSubmit;
    /**
     * Bank chosen on ChosebankActivity, kept from the last result; only its name is shown.
     */
    Chosebankjson.DataBean dataBean;
      /**
       * Outcome of the latest card-number check, set each time the number field loses focus.
       */
      boolean is_card = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_add_bankbard);
        ButterKnife.bind(this);
        bankbardCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The check runs on focus loss, so the number is validated once the user moves to
                // another field; an invalid number opens a dialog whose ll_bank view closes it.
                if (!hasFocus){
                    is_card = BankCardClass.checkBankCard(bankbardCardNumber.getText()+"");
                   if (!is_card){
                       Dialog dialog=new Dialog(MyAddBankBardActivity.this,R.style.AlertDialogStyle);
                       dialog.show();
                       dialog.getWindow().setContentView(R.layout.dialog_bank);
                       dialog.getWindow().findViewById(R.id.ll_bank).setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               dialog.dismiss();
                           }
                       });
                   }
                }
            }
        });
        // Tapping the opening-bank field opens the bank chooser for a result; the pick comes back
        // through onActivityResult.
        bankAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MyAddBankBardActivity.this, ChosebankActivity.class), AddBankrequest);
            }
        });
    }

    @OnClick(R.id.bankbardSaveSubmit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bankbardSaveSubmit:
                // All three values are trimmed, so a field holding only spaces counts as empty.
                String name=bankbardCardholder.getText().toString().trim();
                String bankAccount1=bankAccount.getText().toString().trim();
                String card=bankbardCardNumber.getText().toString().trim();
                // Fields are checked in the order name, card number, bank; the first empty one
                // shows a toast, and break leaves without sending.
                if(name==null||name.equals("")){
                    Toast.makeText(this, "持卡人姓名不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(card==null||card.equals("")){
                    Toast.makeText(this, "银行卡号不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(bankAccount1==null||bankAccount1.equals("")){
                    Toast.makeText(this, "开户行不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
               addbank("https://203.0.113.1/hwTravel/userbank/addUserBank",name,card,bankAccount1);
                break;
        }
    }


    /**
     * Posts name, bankCard and openingBank taken from the edit fields at send time to the given
     * url, with the saved token (empty if none is stored) as Authorization.
     */
    public void addbank(String url,String name,String card,String bankid){
        OkHttpUtils.post().url(url).addHeader("Authorization", StaticData.getPreference(this).getString("token","")).addParams("name", bankbardCardholder.getText().toString().trim()).addParams("bankCard",bankbardCardNumber.getText().toString().trim()).addParams("openingBank",bankAccount.getText().toString().trim()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(MyAddBankBardActivity.this,"获取数据失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                // The server message is shown and the screen closes whatever status the header
                // holds; a reply Gson cannot map leaves the screen open with a parse-failure
                // toast.
                try {
                    AddBankBardJson addBankBardJson = new Gson().fromJson(s, AddBankBardJson.class);
                  ToastUtil.show(MyAddBankBardActivity.this,addBankBardJson.getHeader().getMsg());
                    finish();
                }catch (Exception e){
                    ToastUtil.show(MyAddBankBardActivity.this,"数据解析失败");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent is read as a chooser result, and its serializable 'DataBean' extra
        // supplies the bank name shown in the field. Null data, as on backing out, leaves the
        // field as it was.
        if( data!=null){
            dataBean = (Chosebankjson.DataBean) data.getSerializableExtra("DataBean");
            bankAccount.setText(dataBean.getBANKNAME());
        }



    }
}
