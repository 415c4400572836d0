/*
 * Tests the me tab and the account screens against the backend, and supplies the static helpers
 * that MeOrderTest imports. Screens are built with Robolectric and driven by click, which idles
 * the main looper after each tap so posted work runs before the next step. Replies from the server
 * are waited for with await. A screen that another one starts is taken from the starter's shadow
 * and built by next. Picker results are handed back with receiveResult. Backend state is seeded
 * and checked through the store's own JsonObjects, for example by setting gold on the signed-in
 * user before the screen loads.
 */
package com.hvlx.hvlx_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draneto.activity.LogininActivity;
import com.draneto.activity.MasterHomeActivity;
import com.draneto.activity.MyHaiServiceActivity;
import com.draneto.activity.MyHaiTravelActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornerio.activity.ChosebankActivity;
import com.lornerio.activity.ForgetPassWordActivity;
import com.lornerio.activity.ModifyPassWordActivity;
import com.lornerio.activity.MyAccountActivity;
import com.lornerio.activity.MyAddBankBardActivity;
import com.lornerio.activity.MyBankBardActivity;
import com.lornerio.activity.ProposedPasswordManagementActivity;
import com.lornerio.activity.TransactionRecordActivity;
import com.lornerio.activity.WitdrawalsActivity;
import com.lornerio.fragment.MainActivity;
import com.lornerio.staticclass.StaticData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The me tab and my account. */
public class MeTest extends AppTest {
    @Test
    public void loggedOutTheMeTabOffersLoginAndEachPersonalScreenAsksForIt() {
        MainActivity a = meTab();
        // Logged out, ll_teb4_11 is hidden. Tapping ll_teb4_1 starts the login screen with no
        // toast.
        assertEquals(View.GONE, a.findViewById(R.id.ll_teb4_11).getVisibility());
        click(a.findViewById(R.id.ll_teb4_1));
        assertEquals(LogininActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        for (int id : new int[]{R.id.rl_tab4_apply, R.id.rl_tab4_account, R.id.rl_tab4_order, R.id.rl_tab4_collection,
                R.id.rl_tab4_chat, R.id.rl_tab4_travel, R.id.rl_tab4_service, R.id.rl_tab4_attention}) {
            // The toast is cleared for each row, so the assertion cannot pass on the toast left by
            // the previous tap.
            ShadowToast.reset();
            click(a.findViewById(id));
            assertEquals(LogininActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertEquals("您还未登录，请登录", toast());
        }
    }

    @Test
    public void loggedInTheMeTabShowsMyFiguresExplainsWhatIMayNotOpenAndTakesMyApplication() {
        JsonObject me = signIn("13900000305");
        me.addProperty("dynamic", "爱旅行");
        me.addProperty("gold", 40);
        String id = me.get("id").getAsString();
        for (String f : new String[]{id + ",12001", "12001," + id, "12002," + id}) {
            backend.store.insert("follow", JsonParser.parseString("{userId: " + f.replace(",", ", followUserId: ") + "}").getAsJsonObject());
        }
        MainActivity a = meTab();
        await("my figures", () -> "13900000305".equals(text(a, R.id.tv_nickname_personal)));
        assertEquals("爱旅行 40 1 2", text(a, R.id.tv_tab4_dynamic) + " " + text(a, R.id.tv_tab4_last) + " "
                + text(a, R.id.tv_tab4_attention) + " " + text(a, R.id.tv_tab4_beattention));
        assertEquals(View.GONE, a.findViewById(R.id.iv_share).getVisibility());
        // The profile is changed in the store after the first load. Leaving the tab and coming
        // back shows the new nickname and gold, so returning to the tab reloads the profile.
        me.addProperty("gold", 80);
        me.addProperty("nickName", "回访者");
        click(a.findViewById(R.id.fragment_bottom_home));
        click(a.findViewById(R.id.fragment_bottom_me));
        await("figures anew", () -> "回访者 80".equals(text(a, R.id.tv_nickname_personal) + " " + text(a, R.id.tv_tab4_last)));
        click(a.findViewById(R.id.rl_tab4_travel));
        // Without the authentication flags set later in aGuideOpens…, these rows open a dialog
        // instead of a screen.
        assertEquals("您还没有上传线路的权限", dialog());
        click(a.findViewById(R.id.rl_tab4_service));
        assertEquals("您还不是达人，请先申请认证", dialog());

        click(a.findViewById(R.id.rl_tab4_apply));
        MasterHomeActivity apply = next(a, MasterHomeActivity.class);
        type(apply, R.id.et_master_name, "王小明");
        type(apply, R.id.et_master_idcard, "110101199001011234");
        click(apply.findViewById(R.id.tv_master_submit));
        // Checked at once with no wait, so the incomplete form is refused on the device before any
        // request.
        assertEquals("请填写完整信息", toast());
        type(apply, R.id.et_master_phone, "13900000305");
        type(apply, R.id.et_master_introduce, "熟悉北京胡同");
        click(apply.findViewById(R.id.tv_master_submit));
        await("applied", apply::isFinishing);
        assertEquals("王小明", backend.store.find("masterApply", "userId", id).get("name").getAsString());
        // A second application screen is built directly and every field gets the same value. The
        // server refuses it because the first application is still pending.
        MasterHomeActivity again = Robolectric.buildActivity(MasterHomeActivity.class).setup().get();
        for (int f : new int[]{R.id.et_master_name, R.id.et_master_idcard, R.id.et_master_phone, R.id.et_master_introduce}) {
            type(again, f, "13900000305");
        }
        click(again.findViewById(R.id.tv_master_submit));
        await("one application at a time", () -> "您的申请正在审核中".equals(toast()));
    }

    @Test
    public void theMeTabShowsTheAccountNowSignedInAndWaitsForItsProfile() {
        signIn("13900000311");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        click(a.findViewById(R.id.fragment_bottom_me));
        await("her profile", () -> "13900000311".equals(text(a, R.id.tv_nickname_personal)));
        // An empty token counts as signed out at the next resume. Signing in as another user
        // before the following resume must show the new profile.
        StaticData.getPreference(RuntimeEnvironment.getApplication()).edit().putString("token", "").commit();
        main.pause().resume();
        signIn("13900000312");
        main.pause().resume();
        await("his profile", () -> "13900000312".equals(text(a, R.id.tv_nickname_personal)));

        // A token the server does not accept sends the user to login. Because no profile was
        // loaded, none of the three taps below starts a screen.
        StaticData.getPreference(RuntimeEnvironment.getApplication()).edit().putString("token", "no-longer-valid").commit();
        MainActivity b = meTab();
        await("sent to log in", () -> shadowOf(b).peekNextStartedActivity() != null);
        assertEquals(LogininActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        for (int id : new int[]{R.id.rl_tab4_travel, R.id.rl_tab4_service, R.id.iv_tab4_edit}) click(b.findViewById(id));
        assertEquals("no profile, nothing opens", null, shadowOf(b).getNextStartedActivity());
    }

    @Test
    public void aGuideOpensTravelAndServiceAndSharesHerCardForTheDailyReward() {
        JsonObject me = signIn("13900000306");
        // Both flags set to 1 let the travel and service rows open screens. The album photo is
        // inserted before the tab loads, and the share button is then expected to show.
        me.addProperty("masterAuthentication", 1);
        me.addProperty("uploadingAuthentication", 1);
        backend.store.insert("album", JsonParser.parseString("{userId: " + me.get("id") + ", photoUrl: 'https://203.0.113.10/hwTravel/files/a.png'}").getAsJsonObject());
        MainActivity a = meTab();
        await("share offered", () -> a.findViewById(R.id.iv_share).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.rl_tab4_travel));
        assertEquals(MyHaiTravelActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.rl_tab4_service));
        // The service screen starts only after a reply, hence the wait; the travel screen starts
        // at once.
        await("my service", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MyHaiServiceActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        click(a.findViewById(R.id.iv_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ShareQQ));
        await("reward", () -> "打赏成功".equals(dialog()));
        // The user starts with no gold, so any positive amount after sharing shows the reward was
        // credited.
        assertTrue("the daily reward", me.get("gold").getAsInt() > 0);
    }

    @Test
    public void coinsChangeToBalanceByTheRulesAndShowInTheHistory() {
        JsonObject me = signIn("13900000301");
        me.addProperty("gold", 350);
        MyAccountActivity a = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        await("account", () -> "350".equals(text(a, R.id.AccountGongHaiText)));
        click(a.findViewById(R.id.AccountDuiHuan));
        await("exchange dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ExchangeAmountEdit) != null);
        View exchange = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("350元", text(exchange, R.id.ExchangeTotalAmountText));
        EditText amount = (EditText) exchange.findViewById(R.id.ExchangeAmountEdit);
        // 150 is not a multiple of 100 and 400 exceeds the 350 held; each gets its own dialog with
        // no request sent. 300 succeeds, leaving 350 − 300 = 50.
        amount.setText("150");
        click(exchange.findViewById(R.id.ExchangeQueDing));
        assertEquals("兑换说明：兑换数量须为100的整数倍", dialog());
        amount.setText("400");
        click(exchange.findViewById(R.id.ExchangeQueDing));
        assertEquals("余额不足", dialog());
        amount.setText("300");
        click(exchange.findViewById(R.id.ExchangeQueDing));
        await("exchanged", () -> "兑换成功".equals(dialog()));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_duihuanshuoming));
        await("balance", () -> "300.00".equals(text(a, R.id.AccountBalanceInteger)) && "50".equals(text(a, R.id.AccountShengYuHaiText)));
        assertEquals(50, me.get("gold").getAsInt());

        click(a.findViewById(R.id.AccountJiaYiJiLu));
        TransactionRecordActivity h = next(a, TransactionRecordActivity.class);
        ListView list = (ListView) h.findViewById(R.id.TransactionListView);
        await("history", () -> list.getAdapter().getCount() == 1);
        assertEquals("充值 300.00元", text(row(list, 0), R.id.TransactionContent) + " " + text(row(list, 0), R.id.TransactionJine));
        click(h.findViewById(R.id.iv_right));
        // A full back press is sent while delete mode is on. It must only leave delete mode, which
        // is shown by the row's delete control being hidden again.
        h.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        h.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("back leaves delete mode, not the screen", View.GONE, row(list, 0).findViewById(R.id.TransactionDelete).getVisibility());
        assertFalse(h.isFinishing());
        click(h.findViewById(R.id.iv_right));
        click(row(list, 0).findViewById(R.id.TransactionDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.deletebankbard_suer));
        await("record deleted", () -> list.getAdapter().getCount() == 0);
        // Deleting the history row removes the user's transaction records from the store.
        assertTrue(backend.store.where("transaction", "userId", me.get("id").getAsString()).isEmpty());
        MyAccountActivity again = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // Even after the exchange and the deleted record, the AccountGongHaiText figure still
        // shows 350.
        await("the total kept", () -> "350".equals(text(again, R.id.AccountGongHaiText)));
    }

    @Test
    public void bankCardAddedWithTheChosenBankIsCheckedListedAndDeleted() {
        signIn("13900000302");
        MyAccountActivity a = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        click(a.findViewById(R.id.AccountYinHuangKa));
        MyBankBardActivity cards = next(a, MyBankBardActivity.class);
        click(cards.findViewById(R.id.iv_right));
        MyAddBankBardActivity add = next(cards, MyAddBankBardActivity.class);
        type(add, R.id.bankbardCardholder__add, "王小明");
        EditText number = (EditText) add.findViewById(R.id.bankbardCardNumber_add);
        // The number is checked when its field loses focus, so focus is given to it and then moved
        // away. The first number is refused with a dialog.
        number.requestFocus();
        number.setText("6222020200112233445");
        add.findViewById(R.id.bankbardCardholder__add).requestFocus();
        assertEquals("请填写正确的银行卡号", dialog());

        click(add.findViewById(R.id.bankAccount));
        Intent choose = shadowOf(add).getNextStartedActivity();
        ChosebankActivity banks = Robolectric.buildActivity(ChosebankActivity.class, choose).setup().get();
        ListView bankList = (ListView) banks.findViewById(R.id.chosebank_listview);
        // Waits until the picker lists every row of the bank table.
        await("banks", () -> bankList.getAdapter().getCount() == backend.store.table("bank").size());
        shadowOf(bankList).performItemClick(1);
        shadowOf(add).receiveResult(choose, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        assertEquals("中国工商银行", text(add, R.id.bankAccount));
        click(add.findViewById(R.id.bankbardSaveSubmit));
        // Saving with the refused number still typed fails on the server. Changing only the last
        // digit gets the card added.
        await("refused", () -> "银行卡号不正确".equals(toast()));
        number.setText("6222020200112233446");
        click(add.findViewById(R.id.bankbardSaveSubmit));
        await("added", () -> "添加成功".equals(toast()));

        // A fresh card list loads from the server and shows the card that was added.
        ListView list = (ListView) Robolectric.buildActivity(MyBankBardActivity.class).setup().get().findViewById(R.id.myBankbardlistview);
        await("my cards", () -> list.getAdapter().getCount() == 1);
        assertEquals("6222020200112233446 中国工商银行", text(row(list, 0), R.id.BankCardNumber) + " " + text(row(list, 0), R.id.BankName));
        click(row(list, 0).findViewById(R.id.delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.deletebankbard_suer));
        await("card deleted", () -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void withdrawalPasswordSetChangedAndResetBySms() {
        JsonObject me = signIn("13900000303");
        MyAccountActivity a = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        click(a.findViewById(R.id.AccountTiXianMiMa));
        ProposedPasswordManagementActivity p = next(a, ProposedPasswordManagementActivity.class);
        // Child 1 of the password grid is the EditText that takes the digits. Setting it twice
        // enters a password and then its confirmation. The first pair differs and is refused by a
        // toast; the second pair matches and is stored on the user.
        EditText grid = (EditText) ((ViewGroup) p.findViewById(R.id.gpv_normal)).getChildAt(1);
        grid.setText("111111");
        grid.setText("222222");
        assertEquals("输入错误，请重新输入", toast());
        grid.setText("123456");
        grid.setText("123456");
        await("set", () -> "设置成功".equals(dialog()));
        assertEquals("123456", me.get("tradePassword").getAsString());

        ProposedPasswordManagementActivity again = Robolectric.buildActivity(ProposedPasswordManagementActivity.class).setup().get();
        // A one-slot array lets the lambda hand the intent out. Each pass taps modify and takes
        // the started intent, repeating until it carries pd, which happens once the screen has
        // loaded the password.
        Intent[] modify = new Intent[1];
        await("the password known", () -> {
            click(again.findViewById(R.id.tv_password_modify));
            modify[0] = shadowOf(again).getNextStartedActivity();
            return modify[0].getStringExtra("pd") != null;
        });
        ModifyPassWordActivity m = Robolectric.buildActivity(ModifyPassWordActivity.class, modify[0]).setup().get();
        type(m, R.id.ModifyPassOld, "000000");
        click(m.findViewById(R.id.ll_ModifyPass_Submit));
        assertEquals("密码输入错误", toast());
        type(m, R.id.ModifyPassOld, "123456");
        type(m, R.id.ModifyPassNP, "654321");
        type(m, R.id.ModifyPassSureNP, "654321");
        click(m.findViewById(R.id.ll_ModifyPass_Submit));
        await("changed", m::isFinishing);
        assertEquals("654321", me.get("tradePassword").getAsString());

        click(again.findViewById(R.id.tv_password_forget));
        ForgetPassWordActivity f = next(again, ForgetPassWordActivity.class);
        type(f, R.id.ForgetPassPhone, "13900000303");
        click(f.findViewById(R.id.ForgetPassVerificationImage));
        await("code sent", () -> backend.store.find("smsCode", "telphone", "13900000303") != null);
        String code = backend.store.find("smsCode", "telphone", "13900000303").get("code").getAsString();
        // Picks a code that is sure to differ from the one sent, so the first submit fails.
        type(f, R.id.ForgetPassVerification, code.equals("000000") ? "111111" : "000000");
        type(f, R.id.ForgetPassNP, "777777");
        type(f, R.id.ForgetPassSureNP, "777777");
        click(f.findViewById(R.id.ll_ForgetPass_Submit));
        await("wrong code", () -> "验证码错误".equals(toast()));
        type(f, R.id.ForgetPassVerification, code);
        click(f.findViewById(R.id.ll_ForgetPass_Submit));
        await("reset", f::isFinishing);
        assertEquals("777777", me.get("tradePassword").getAsString());
    }

    @Test
    public void withdrawalNeedsCardPasswordAndBalanceThenShowsInTheHistory() {
        JsonObject me = signIn("13900000304");
        // Balance, trade password and one card are seeded, so only the choices made on screen
        // decide each outcome.
        me.addProperty("balance", 500);
        me.addProperty("tradePassword", "246810");
        backend.store.insert("bankCard", JsonParser.parseString("{userId: " + me.get("id") + ", bankCard: '6222020200112233446', openingBank: '招商银行'}").getAsJsonObject());
        MyAccountActivity a = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        await("balance", () -> "500.00".equals(text(a, R.id.AccountBalanceInteger)));
        click(a.findViewById(R.id.AccountTiXian));
        WitdrawalsActivity w = next(a, WitdrawalsActivity.class);
        assertEquals("当前余额500.00元", text(w, R.id.WitdrawalsZonge));
        click(w.findViewById(R.id.WitdrawalsSubmit));
        // With no card chosen, submitting is refused by a toast at once.
        assertEquals("请选择提现银行卡", toast());

        click(w.findViewById(R.id.withdrawals_layout_changebank));
        Intent pick = shadowOf(w).getNextStartedActivity();
        MyBankBardActivity cards = Robolectric.buildActivity(MyBankBardActivity.class, pick).setup().get();
        ListView list = (ListView) cards.findViewById(R.id.myBankbardlistview);
        await("my cards", () -> list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        shadowOf(w).receiveResult(pick, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
        // The chosen card is shown masked down to its last four digits.
        assertEquals("****3446", text(w, R.id.WitdrawalsName));

        EditText amount = (EditText) w.findViewById(R.id.WitdrawalsForeheadEdit);
        amount.setText("200");
        // 200 with the wrong password, then 800 over the 500 balance, then 200 correctly, which
        // leaves 500 − 200 = 300.
        withdraw(w, "111111");
        await("wrong password", () -> "提现密码错误".equals(toast()));
        amount.setText("800");
        withdraw(w, "246810");
        await("over balance", () -> "余额不足".equals(dialog()));
        amount.setText("200");
        withdraw(w, "246810");
        await("withdrawn", () -> "提现申请已提交".equals(dialog()));
        assertEquals(300, me.get("balance").getAsInt());

        ListView history = (ListView) Robolectric.buildActivity(TransactionRecordActivity.class).setup().get().findViewById(R.id.TransactionListView);
        await("history", () -> history.getAdapter().getCount() == 1);
        assertEquals("提现 200.00元", text(row(history, 0), R.id.TransactionContent) + " " + text(row(history, 0), R.id.TransactionJine));
    }

    private static void withdraw(WitdrawalsActivity w, String password) {
        // Submit opens the password dialog. Filling its grid is all that follows before the tests
        // wait for a reply, so completing the digits is what sends the request.
        click(w.findViewById(R.id.WitdrawalsSubmit));
        ViewGroup grid = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.proposed_password_gv);
        ((EditText) grid.getChildAt(1)).setText(password);
    }

    /** The me tab as the app shows it: the main screen, then its fourth tab. */
    static MainActivity meTab() {
        // setup runs the main screen through its start-up lifecycle before the tap.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a.findViewById(R.id.fragment_bottom_me));
        return a;
    }

    /** The screen the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the oldest recorded start off the shadow's queue, so each
        // start can be consumed only once.
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** A tap, and the main looper idled after it (ButterKnife takes no second tap before that). */
    static void click(View v) {
        // Idling the main looper after each tap runs what the tap posted. That includes the post
        // that lets ButterKnife accept the next tap.
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly with no key events. Listeners registered on the text still see the
     * change.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static View row(ListView list, int i) {
        // With a null convertView the adapter builds a new row each time. Reads therefore reflect
        // the adapter's current data, and the returned view is not one the list is showing.
        return list.getAdapter().getView(i, null, list);
    }

    static String toast() {
        // Returns the latest toast since the last reset, so a stale toast can still match.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first text the latest dialog shows. */
    static String dialog() {
        // Gives null when no dialog has been shown yet, so waits on it keep polling.
        return ShadowDialog.getLatestDialog() == null ? null : first(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static String first(View v) {
        // Searches depth-first in layout order for the first non-empty TextView that is not an
        // EditText. Buttons are TextViews too, so the first non-empty text in the layout is
        // returned, whichever kind of view holds it.
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = first(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }
}
