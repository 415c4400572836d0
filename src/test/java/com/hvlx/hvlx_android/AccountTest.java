/*
 * Runs the account screens in Robolectric against the test backend inherited from AppTest; the
 * tests both seed its store and check it. Each test builds activities, types into fields and taps
 * through click. It follows popups and dialogs, and builds the next activity from the intent its
 * predecessor started. Server replies arrive asynchronously, so results are polled with await on
 * toasts, finishing activities, store rows or preferences. The helpers at the end model single
 * user steps, such as requesting an SMS code, ticking the terms or picking a gallery picture, and
 * the tests combine them.
 */
package com.hvlx.hvlx_android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.draneto.activity.EditActivity;
import com.draneto.activity.ForgetPasswordActivity;
import com.draneto.activity.FreeActivity;
import com.draneto.activity.LawyorActivity;
import com.draneto.activity.LegalTreatyActivity;
import com.draneto.activity.LogininActivity;
import com.draneto.activity.PhotoalbumMoreActivity;
import com.draneto.activity.RegisterActivity;
import com.draneto.activity.SetupActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.lornerio.activity.CityListActivity;
import com.lornerio.fragment.MainActivity;
import com.lornerio.staticclass.StaticData;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/** Log in, guest, SMS codes, register, reset the password, my profile and album, settings, log out. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest extends AppTest {
    /**
     * Runs whatever a test left queued on the main thread once the test body ends.
     */
    @After
    public void letTapsIn() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInStoresTokenSignsIntoChatAndCloses() throws Exception {
        // The stored user row, which the token saved after login must resolve to.
        JsonObject u = user("15800090101", "pass123");
        // A chat account for this number is made beforehand, so the chat sign-in awaited at the
        // end has an account to use.
        EMClient.getInstance().createAccount("15800090101", "15800090101");
        LogininActivity a = Robolectric.buildActivity(LogininActivity.class).setup().get();
        type(a, R.id.et_login_phonenum, "15800090101");
        // A wrong password comes first: the refusal toast appears, the screen stays open and no
        // token is stored.
        type(a, R.id.et_login_password, "wrong1");
        click(a.findViewById(R.id.iv_login_login));
        await("refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals("", prefs().getString("token", ""));

        type(a, R.id.et_login_password, "pass123");
        click(a.findViewById(R.id.iv_login_login));
        await("login", a::isFinishing);
        // The saved token resolves to this very user row, and userid holds its id.
        assertEquals(u, backend.store.userByToken(prefs().getString("token", "")));
        assertEquals(u.get("id").getAsString(), prefs().getString("userid", ""));
        assertFalse("the password is not kept on the phone", prefs().contains("password"));
        await("chat login", () -> prefs().getBoolean(StaticData.Huanxindenglu, false));
    }

    @Test
    public void guestOpensMainScreenFromLogin() {
        LogininActivity a = Robolectric.buildActivity(LogininActivity.class).setup().get();
        click(a.findViewById(R.id.iv_login_stroll));
        // The guest path starts MainActivity and stores no token.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    public void smsCodeOnRegisterAndForgottenPasswordScreens() {
        user("15800090302", "pass123");
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Ten digits: refused locally with the ll_phone dialog.
        type(reg, R.id.et_register_phonenum, "1580009030");
        click(reg.findViewById(R.id.tv_register_yanzheng));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_phone));
        type(reg, R.id.et_register_phonenum, "15800090301");
        click(reg.findViewById(R.id.tv_register_yanzheng));
        await("code made", () -> backend.store.find("smsCode", "telphone", "15800090301") != null);
        // Idling lets any toast from the reply be posted before asserting that there is none.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a new number gets its code silently", ShadowToast.getTextOfLatestToast());
        TextView label = (TextView) reg.findViewById(R.id.tv_register_yanzheng);
        // The button turns into a countdown ending in 秒 and is marked not clickable meanwhile.
        assertTrue(label.getText().toString().endsWith("秒"));
        assertFalse(label.isClickable());

        type(reg, R.id.et_register_phonenum, "15800090302");
        // performClick still reaches a listener on a view marked not clickable, so the taken
        // number can be tried on the same screen.
        click(reg.findViewById(R.id.tv_register_yanzheng));
        await("taken number", () -> "验证码已发送，该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        // The forgotten-password screen reverses the rule: an account's number gets its code
        // silently and an unknown one gets the toast.
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // Clears the register screen's last toast, so the silence check below sees only this
        // screen's reply.
        ShadowToast.reset();
        type(forget, R.id.et_forget_phonenum, "15800090302");
        click(forget.findViewById(R.id.tv_forget_yanzheng));
        await("code made", () -> backend.store.find("smsCode", "telphone", "15800090302") != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("an account's number gets its code silently", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_forget_phonenum, "15800090303");
        click(forget.findViewById(R.id.tv_forget_yanzheng));
        await("unknown number", () -> "验证码已发送，该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerFromLoginThenLogInWithTheNewAccount() {
        LogininActivity login = Robolectric.buildActivity(LogininActivity.class).setup().get();
        click(login.findViewById(R.id.iv_login_register));
        Intent open = shadowOf(login).getNextStartedActivity();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, open).setup().get();
        // requestCode also types the received code into the code field.
        requestCode(reg, R.id.et_register_phonenum, R.id.tv_register_yanzheng, "15800090401");
        click(reg.findViewById(R.id.tv_register_treaty));
        // The terms open in a popup whose WebView must point at an existing asset.
        WebView terms = (WebView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.webview_user);
        assertAsset(shadowOf(terms).getLastLoadedUrl());
        tickTerms(reg, true);
        type(reg, R.id.et_register_password, "abc123");
        type(reg, R.id.et_register_password2, "abc123");
        click(reg.findViewById(R.id.iv_register_register));
        await("registered", reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The store keeps the password exactly as typed.
        assertEquals("abc123", backend.store.find("user", "telphone", "15800090401").get("password").getAsString());

        // Unlike the first test, no chat account is made beforehand, so the chat sign-in depends
        // on registration.
        logIn("15800090401", "abc123");
        await("chat login with the account made at registration", () -> prefs().getBoolean(StaticData.Huanxindenglu, false));
    }

    @Test
    public void registerRefusesMissingCodeShortOrUnequalPasswordUntickedTermsWrongCodeAndTakenNumber() {
        user("15800090502", "pass123");
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Ticked first, so each refusal below comes from one missing or wrong field at a time.
        tickTerms(reg, true);
        type(reg, R.id.et_register_phonenum, "15800090501");
        type(reg, R.id.et_register_password, "abc123");
        type(reg, R.id.et_register_password2, "abc123");
        // No code typed yet.
        assertRefusedByDialog(reg);
        // Any six characters fill the code field, so the next refusal is due to the five-character
        // password alone.
        type(reg, R.id.et_register_letter, "000000");
        type(reg, R.id.et_register_password, "abc12");
        assertRefusedByDialog(reg);
        type(reg, R.id.et_register_password, "abc123");
        type(reg, R.id.et_register_password2, "abc124");
        // Unequal passwords give a toast rather than the dialog.
        click(reg.findViewById(R.id.iv_register_register));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_register_password2, "abc123");
        tickTerms(reg, false);
        assertRefusedByDialog(reg);

        tickTerms(reg, true);
        // A real code is requested and typed; the next line overwrites it with one that cannot
        // match.
        requestCode(reg, R.id.et_register_phonenum, R.id.tv_register_yanzheng, "15800090501");
        // wrongCode gives a value certain to differ: 111111 when the real code is 000000,
        // otherwise 000000.
        type(reg, R.id.et_register_letter, wrongCode("15800090501"));
        click(reg.findViewById(R.id.iv_register_register));
        await("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Switching to the registered number must end in the taken-number toast.
        type(reg, R.id.et_register_phonenum, "15800090502");
        click(reg.findViewById(R.id.iv_register_register));
        await("taken number", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
        // Nothing was registered for the number used throughout.
        assertNull(backend.store.find("user", "telphone", "15800090501"));
    }

    @Test
    public void resetForgottenPasswordThenLogInWithTheNewOne() {
        user("15800090601", "old123");
        LogininActivity login = Robolectric.buildActivity(LogininActivity.class).setup().get();
        click(login.findViewById(R.id.iv_login_forget));
        ForgetPasswordActivity f = Robolectric.buildActivity(ForgetPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        type(f, R.id.et_forget_password, "new123");
        click(f.findViewById(R.id.iv_forget_register));
        // Without a code, the ll_password dialog refuses.
        assertNotNull("no code: refused", ShadowDialog.getLatestDialog().findViewById(R.id.ll_password));

        requestCode(f, R.id.et_forget_phonenum, R.id.tv_forget_yanzheng, "15800090601");
        type(f, R.id.et_forget_letter, wrongCode("15800090601"));
        click(f.findViewById(R.id.iv_forget_register));
        await("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(f, R.id.et_forget_letter, code("15800090601"));
        click(f.findViewById(R.id.iv_forget_register));
        await("reset", f::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // The old password no longer works after the reset.
        LogininActivity old = logInAttempt("15800090601", "old123");
        await("old password refused", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(old.isFinishing());
        logIn("15800090601", "new123");
    }

    @Test
    public void editProfileChooseCitiesChangePhotoAndSave() throws Exception {
        // u is the live stored row: properties set on it are what the server returns, and after
        // saving the test reads the saved values back from it.
        JsonObject u = signIn("15800090701");
        u.addProperty("nickName", "小明");
        u.addProperty("height", "170");
        u.addProperty("weight", "60");
        ActivityController<EditActivity> c = openProfile();
        EditActivity e = c.get();
        // The profile loads asynchronously, so the nickname field is awaited.
        await("profile", () -> "小明".equals(text(e, R.id.et_data_nickname)));
        assertEquals("170", text(e, R.id.et_data_height));

        // The nickname field opens a popup editor, whose sure button applies the new name.
        click(e.findViewById(R.id.et_data_nickname));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_pp_comment)).setText("大明");
        click(popup.findViewById(R.id.iv_pp_sure));
        click(e.findViewById(R.id.et_data_sex));
        // rl_nan is saved as gender 1 and shown as 男 when the profile is reopened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_nan));
        // mm 1 fills the place of residence and mm 2 the favourite city.
        chooseCity(c, R.id.et_data_nowliving, 1, "杭州");
        chooseCity(c, R.id.et_data_lovecity, 2, "上海");
        assertEquals("杭州", text(e, R.id.et_data_nowliving));
        assertEquals("上海", text(e, R.id.et_data_lovecity));

        File picture = picture(e);
        pickPicture(e, e.findViewById(R.id.iv_data_changepic), picture);
        assertNotNull(((ImageView) e.findViewById(R.id.im_data_personal)).getDrawable());
        click(e.findViewById(R.id.iv_right));
        // Saving ends with a dialog holding ll_save; tapping it later closes the screen.
        await("saved", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_save) != null);
        await("photo kept", () -> u.has("photo"));
        assertEquals("大明", u.get("nickName").getAsString());
        assertEquals("1", u.get("gender").getAsString());
        assertEquals("杭州", u.get("residence").getAsString());
        assertEquals("上海", u.get("favoritecity").getAsString());
        // Fields that were not edited are sent back unchanged.
        assertEquals("height untouched stays", "170", u.get("height").getAsString());
        assertEquals("60", u.get("weight").getAsString());
        String photo = u.get("photo").getAsString();
        // The upload is stored under the photo URL's last path segment, and its bytes must equal
        // those of the picked file.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), backend.store.files.get(photo.substring(photo.lastIndexOf('/') + 1)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_save));
        assertTrue(e.isFinishing());
        // The lifecycle is run to destroy, so the check below can see that no location listener is
        // left.
        c.pause().stop().destroy();
        assertTrue("closed, it stops locating", shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());

        // A fresh screen reads the saved profile back.
        EditActivity again = openProfile().get();
        ImageView shown = (ImageView) again.findViewById(R.id.im_data_personal);
        await("photo shown back", () -> shown.getDrawable() != null);
        assertEquals("大明", text(again, R.id.et_data_nickname));
        assertEquals("男", text(again, R.id.et_data_sex));
        click(again.findViewById(R.id.iv_data_picmore));
        assertEquals(PhotoalbumMoreActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        StartTest.show(again, "account-profile");
    }

    @Test
    public void albumManagerUploadsAndDeletesPictures() throws Exception {
        JsonObject u = signIn("15800090702");
        PhotoalbumMoreActivity a = Robolectric.buildActivity(PhotoalbumMoreActivity.class).setup().get();
        GridView grid = (GridView) a.findViewById(R.id.gv_photoalbum);
        pickPicture(a, a.findViewById(R.id.fl_right), picture(a));
        // The grid's count comes from its adapter and is polled until the upload reply arrives.
        await("uploaded", () -> grid.getAdapter().getCount() == 1);
        assertEquals(1, backend.store.where("album", "userId", u.get("id").getAsString()).size());
        // A row built fresh from the adapter carries the delete button for the first picture.
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_photoalbum_delete));
        await("deleted", () -> grid.getAdapter().getCount() == 0);
        assertTrue(backend.store.where("album", "userId", u.get("id").getAsString()).isEmpty());
    }

    @Test
    public void profileWithUnknownTokenClosesWithServerMessage() {
        // A token the backend does not know.
        prefs().edit().putString("token", "expired").commit();
        EditActivity e = openProfile().get();
        await("refused", e::isFinishing);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsCacheDialogsLegalTermsAndDisclaimers() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "pictures.tmp"))) {
            // 2048 bytes are expected to show as 2.00KB, that is 2048 / 1024 with two decimals.
            out.write(new byte[2048]);
        }
        SetupActivity s = Robolectric.buildActivity(SetupActivity.class).setup().get();
        assertEquals("2.00KB", text(s, R.id.tv_clearcache));
        assertEquals("1.0", text(s, R.id.ll_current_version_value));
        click(s.findViewById(R.id.ll_clearcache));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_clear_ok));
        // The looper is advanced 500 ms, so delayed work from the clearing runs before the label
        // and the directory are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("0K", text(s, R.id.tv_clearcache));
        assertEquals(0, cache.listFiles().length);
        // Pairs of a row that opens a dialog and the button that closes it.
        int[][] dialogs = {{R.id.ll_aboutour, R.id.iv_aboutour_ok}, {R.id.ll_recommendfeedback, R.id.iv_feedback_ok},
                {R.id.ll_callservice, R.id.iv_callservice_ok}};
        for (int[] d : dialogs) {
            click(s.findViewById(d[0]));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            click(dialog.findViewById(d[1]));
            assertFalse(dialog.isShowing());
        }

        click(s.findViewById(R.id.ll_legaltreaty));
        LegalTreatyActivity legal = Robolectric.buildActivity(LegalTreatyActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        click(legal.findViewById(R.id.ll_legal_lawyer));
        LawyorActivity lawyer = Robolectric.buildActivity(LawyorActivity.class, shadowOf(legal).getNextStartedActivity()).setup().get();
        assertAsset(shadowOf((WebView) lawyer.findViewById(R.id.wb_lawyer)).getLastLoadedUrl());
        click(legal.findViewById(R.id.ll_legal_free));
        FreeActivity free = Robolectric.buildActivity(FreeActivity.class, shadowOf(legal).getNextStartedActivity()).setup().get();
        WebView page = (WebView) free.findViewById(R.id.wb_free);
        // The first tab's page is shown before any tab is tapped.
        assertEquals("file:///android_asset/disclaimer_guide_register_user.html", shadowOf(page).getLastLoadedUrl());
        int[] tabs = {R.id.zhuceyonghu, R.id.darenxiangdao, R.id.chengshixinagdao, R.id.daichedaoyou};
        String[] pages = {"register_user", "register_guide", "city", "car"};
        // Tabs are tapped from last to first, so the first tab's page is checked after another
        // page has replaced it, not just left over from the start.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(free.findViewById(tabs[i]));
            assertEquals("file:///android_asset/disclaimer_guide_" + pages[i] + ".html", shadowOf(page).getLastLoadedUrl());
            assertAsset(shadowOf(page).getLastLoadedUrl());
            for (int t = 0; t < tabs.length; t++) {
                // Only the selected tab's text is 0xff0202f6; the others are white.
                assertEquals(t == i ? 0xff0202f6 : 0xffffffff, ((TextView) free.findViewById(tabs[t])).getCurrentTextColor());
            }
        }
        StartTest.show(free, "account-disclaimers");
    }

    @Test
    public void logOutClearsLoginAndReturnsToLauncherLoggedOut() {
        signIn("15800090801");
        // The chat flag is set by hand, so the logout can be seen to clear it.
        prefs().edit().putBoolean(StaticData.Huanxindenglu, true).commit();
        MainActivity shell = Robolectric.buildActivity(MainActivity.class).setup().get();
        shell.findViewById(R.id.fragment_bottom_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(shell.findViewById(R.id.rl_tab4_setup));
        SetupActivity s = Robolectric.buildActivity(SetupActivity.class, shadowOf(shell).getNextStartedActivity()).setup().get();
        click(s.findViewById(R.id.iv_outlogin));
        // The default x tells an emptied token from a removed one: logout leaves an empty string.
        assertEquals("", prefs().getString("token", "x"));
        // A default of true shows that the flag was written as false, not left unset.
        assertFalse(prefs().getBoolean(StaticData.Huanxindenglu, true));
        Intent launcher = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // The launcher intent clears the activities above MainActivity.
        assertTrue((launcher.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        main.findViewById(R.id.fragment_bottom_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The me tab of the relaunched shell shows ll_teb4_1 for the logged-out user.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_teb4_1).getVisibility());

        // Tapping logout again while logged out opens the login screen with a toast.
        click(s.findViewById(R.id.iv_outlogin));
        assertEquals(LogininActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertEquals("您还未登录，请登录", ShadowToast.getTextOfLatestToast());
    }

    // --- helpers: what a user does on these screens

    private static SharedPreferences prefs() {
        return StaticData.getPreference(RuntimeEnvironment.getApplication());
    }

    /**
     * Inserts a user whose nickname is the phone number and returns the stored row.
     */
    private static JsonObject user(String telphone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("telphone", telphone);
        u.addProperty("password", password);
        u.addProperty("nickName", telphone);
        return backend.store.insert("user", u);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A tap, as a user makes it: after what is due on the main thread (ButterKnife takes one tap per frame). */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns false when no click listener is set, so the assertion catches taps
        // on views that do nothing.
        assertTrue(v.performClick());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String code(String telphone) {
        return backend.store.find("smsCode", "telphone", telphone).get("code").getAsString();
    }

    private static String wrongCode(String telphone) {
        // For a stored code of 000000 this returns 111111; for any other code it returns 000000.
        return code(telphone).equals("000000") ? "111111" : "000000";
    }

    /** Types the number, taps "get the code" and waits for the server to make it (the SMS the user reads). */
    private static void requestCode(Activity a, int phoneId, int buttonId, String telphone) {
        type(a, phoneId, telphone);
        // Any earlier code for the number is dropped first, so the wait below passes only on a
        // newly made one.
        backend.store.table("smsCode").remove(backend.store.find("smsCode", "telphone", telphone));
        click(a.findViewById(buttonId));
        await("code made", () -> backend.store.find("smsCode", "telphone", telphone) != null);
        // The code field is chosen by screen type: register or forgotten password.
        type(a, a instanceof RegisterActivity ? R.id.et_register_letter : R.id.et_forget_letter, code(telphone));
    }

    /** Taps the terms tick until it shows the wanted state (the tick is kept for the process). */
    private static void tickTerms(RegisterActivity reg, boolean ticked) {
        ImageView gou = (ImageView) reg.findViewById(R.id.iv_register_gou);
        // Taps only when the shown drawable differs from the wanted one; the assertion then checks
        // the result.
        if ((shadowOf(gou.getDrawable()).getCreatedFromResId() == R.mipmap.havegou) != ticked) click(gou);
        assertEquals(ticked ? R.mipmap.havegou : R.mipmap.nogou, shadowOf(gou.getDrawable()).getCreatedFromResId());
    }

    private static void assertRefusedByDialog(RegisterActivity reg) {
        click(reg.findViewById(R.id.iv_register_register));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The refusal dialog must close when its ll_password view is tapped.
        click(d.findViewById(R.id.ll_password));
        assertFalse(d.isShowing());
    }

    /**
     * Returns without waiting, so callers can check a refusal.
     */
    private static LogininActivity logInAttempt(String telphone, String password) {
        LogininActivity a = Robolectric.buildActivity(LogininActivity.class).setup().get();
        type(a, R.id.et_login_phonenum, telphone);
        type(a, R.id.et_login_password, password);
        click(a.findViewById(R.id.iv_login_login));
        return a;
    }

    private static void logIn(String telphone, String password) {
        LogininActivity a = logInAttempt(telphone, password);
        await("login", a::isFinishing);
        assertEquals(telphone, backend.store.userByToken(prefs().getString("token", "")).get("telphone").getAsString());
    }

    private static void assertAsset(String url) {
        try {
            RuntimeEnvironment.getApplication().getAssets().open(url.substring("file:///android_asset/".length())).close();
        } catch (Exception e) {
            throw new AssertionError("no asset for " + url, e);
        }
    }

    /** EditActivity as the me tab opens it. */
    private static ActivityController<EditActivity> openProfile() {
        // The controller is returned, so tests can drive the profile's lifecycle and reach its
        // started intents.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("dymic", "").putExtra("upload", 0);
        return Robolectric.buildActivity(EditActivity.class, i).setup();
    }

    /** Opens CityListActivity as the profile asks for it ("mm"), taps the city, and comes back to the profile. */
    private static void chooseCity(ActivityController<EditActivity> c, int field, int mm, String city) {
        click(c.get().findViewById(field));
        Intent open = shadowOf(c.get()).getNextStartedActivity();
        // The request code travels as the mm extra; a missing one reads as 0 and fails.
        assertEquals(mm, open.getIntExtra("mm", 0));
        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, open).setup().get();
        ListView list = (ListView) cities.findViewById(R.id.lv_city_names);
        await("cities", () -> list.getCount() > 0);
        for (int i = 0; i < list.getCount(); i++) {
            // Every row whose item equals the city is clicked.
            if (city.equals(list.getItemAtPosition(i))) shadowOf(list).performItemClick(i);
        }
        assertTrue(cities.isFinishing());
        // Pausing and resuming the profile stands for leaving it and coming back from the city
        // list.
        c.pause().resume();
    }

    private static File picture(Activity a) throws Exception {
        // nanoTime keeps file names apart between calls.
        File f = new File(a.getFilesDir(), "pick-" + System.nanoTime() + ".png");
        // A 40 by 40 single-colour bitmap, written as a PNG at quality 100.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3a7bd5);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Opens the photo popup from the button, picks "从相册选择" and answers the gallery with the picture. */
    private static void pickPicture(Activity a, View button, File picture) {
        click(button);
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's second child must be the gallery option.
        assertEquals("从相册选择", ((TextView) popup.getChildAt(1)).getText().toString());
        click(popup.getChildAt(1));
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Answers the gallery request with RESULT_OK and the file's Uri, as a picker would.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
