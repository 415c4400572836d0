/*
 * Robolectric tests for the home screen, the classic and one-day route lists, a route's details
 * screen, booking and payment, all run against the shared `backend.store`. Each test builds a
 * screen and drives it with `click`, which also idles the main looper. It waits for server replies
 * with `await` and reads the intent the screen started with `next`. It then opens that intent as a
 * real screen with `start`, so one test walks from screen to screen. Tests that change store rows
 * put them back in `finally` blocks, because the store, the `StaticData` preferences and the
 * `EMClient` singleton outlive a single test. `signIn` must run before building any screen whose
 * behaviour depends on the saved token.
 */
package com.hvlx.hvlx_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.mAlipay;
import com.draneto.activity.LogininActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lornerio.activity.ChatDisplayActivity;
import com.lornerio.activity.CityServiceActivity;
import com.lornerio.activity.ClassicActivity;
import com.lornerio.activity.ExclusiveActivity;
import com.lornerio.activity.HaiServeActivity;
import com.lornerio.activity.HaiwayTravelActivity;
import com.lornerio.activity.HaiwayTravelServiceChooser;
import com.lornerio.activity.HaiwayTravelSpecChooser;
import com.lornerio.activity.OnlineOrderActivity;
import com.lornerio.activity.OrderMustKnowActivity;
import com.lornerio.activity.OrderNowActivity;
import com.lornerio.activity.PayWayActivity;
import com.lornerio.activity.RootMoreActivity;
import com.lornerio.activity.TravelerInformationActivity;
import com.lornerio.fragment.MainActivity;
import com.lornerio.myview.wimagecycleview.ImageCycleView;
import com.lornerio.staticclass.StaticData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import lornerio.Application.WebViewActivity;

/** Home, the route lists, a route's details and booking it, against the backend replacement. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouteTest extends AppTest {
    /** Seeded routes: a classic three-day Beijing route and an exclusive one-day route. */
    static final long CLASSIC = 103, ONE_DAY = 101;

    @Test
    public void homeShowsCarouselAndRoutesAndOpensBannerPage() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) a.findViewById(R.id.homefragment_gv);
        ImageCycleView cycle = (ImageCycleView) a.findViewById(R.id.homefragment_carousel);
        List<JsonObject> banners = backend.store.table("carousel");
        // The home screen counts as loaded only when the grid has rows and the carousel holds
        // exactly one child more than the carousel table has rows.
        await("home", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0 && cycle.getChildCount() == banners.size() + 1);
        JsonObject first = backend.store.table("route").get(0);
        // `getView(0, null, grid)` inflates a fresh cell from the adapter rather than reading the
        // one on screen, but its click listener is wired the same way.
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals(first.get("destination").getAsString(), text(cell, R.id.tv_homefraggridviewitem_city));
        click(cell.findViewById(R.id.rl_homefragmentgridviewitem));
        // The details screen receives the route id as the long extra "id", so a missing extra
        // would read back as 0 and fail the comparison.
        Intent detail = next(a, RootMoreActivity.class);
        assertEquals(first.get("id").getAsLong(), detail.getLongExtra("id", 0));

        click(cycle.getChildAt(1));
        String page = "http://" + banners.get(1).get("url").getAsString();
        Intent web = next(a, WebViewActivity.class);
        assertEquals(page, web.getStringExtra("url"));
        WebViewActivity w = start(WebViewActivity.class, web);
        assertEquals(page, shadowOf((WebView) w.findViewById(R.id.setup_webview)).getLastLoadedUrl());
        // A volume key must not be treated as back.
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse("a volume key leaves the page open", w.isFinishing());
        StartTest.show(a, "route-home");
    }

    @Test
    public void newerVersionShowsNoticeThatOpensDownloadPage() throws Exception {
        JsonObject version = backend.store.table("version").get(0);
        String held = version.get("version").getAsString();
        // The stored version row is edited in place so the app sees a version newer than its own.
        // The `finally` block restores it for the other tests.
        version.addProperty("version", "9.9");
        try {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The notice is a `PopupWindow`, so it is found through the application shadow rather
            // than `ShadowDialog`.
            await("notice", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
            PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(notice.isShowing());
            assertEquals("有新版本请更新", text(notice.getContentView(), R.id.tv_location));
            click(notice.getContentView().findViewById(R.id.iv_location_sure));
            assertEquals("http://www.travel-app.example/download.html", next(a, WebViewActivity.class).getStringExtra("url"));
            // The cancel button is clicked on the same content view after the confirm click, which
            // shows that confirming left the notice open.
            click(notice.getContentView().findViewById(R.id.iv_location_cancel));
            assertFalse(notice.isShowing());
        } finally {
            version.addProperty("version", held);
        }
    }

    @Test
    public void homeSectionsOpenTheirScreensAndAskGuestsToLogIn() {
        signIn("13900102001");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a.findViewById(R.id.iv_travel));
        HaiwayTravelActivity travel = start(HaiwayTravelActivity.class, next(a, HaiwayTravelActivity.class));
        // `travel` is started once and reused later in this test, after the token has been
        // cleared.
        click(travel.findViewById(R.id.spectionRout2));
        next(travel, ClassicActivity.class);
        click(travel.findViewById(R.id.spectionRout));
        HaiwayTravelSpecChooser spec = start(HaiwayTravelSpecChooser.class, next(travel, HaiwayTravelSpecChooser.class));
        click(spec.findViewById(R.id.spectionRout));
        assertEquals("http://m.travel-pages.example/index.jsp", next(spec, WebViewActivity.class).getStringExtra("url"));
        click(spec.findViewById(R.id.spectionRout2));
        assertEquals("http://www.travel-site.example/beijing_gaoduan.html", next(spec, WebViewActivity.class).getStringExtra("url"));

        click(a.findViewById(R.id.iv_hiservice));
        HaiwayTravelServiceChooser service = start(HaiwayTravelServiceChooser.class, next(a, HaiwayTravelServiceChooser.class));
        click(service.findViewById(R.id.spectionRout));
        next(service, HaiServeActivity.class);
        click(service.findViewById(R.id.spectionRout2));
        next(service, CityServiceActivity.class);
        click(a.findViewById(R.id.iv_chatBa));
        next(a, ChatDisplayActivity.class);

        // Blanking the token after `travel` was built shows that the login check runs at click
        // time: the same button now opens the login screen with a toast.
        StaticData.getPreference(a).edit().putString("token", "").commit();
        click(travel.findViewById(R.id.spectionRout2));
        next(travel, LogininActivity.class);
        assertEquals("您还未登录，请登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classicRoutesPageRefreshAndSearchByCity() throws Exception {
        List<JsonObject> added = new ArrayList<>();
        // Thirteen Shanghai classic routes, one more than a page, so a load-more is needed to see
        // them all.
        for (int i = 0; i < 13; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("linesType", 1);
            r.addProperty("title", "上海经典" + i);
            r.addProperty("destination", "上海");
            r.addProperty("price", 100 + i);
            added.add(backend.store.insert("route", r));
        }
        try {
            // Counted from the store before the screen loads, giving the total that paging must
            // finally reach.
            int all = published(1, "");
            ClassicActivity c = start(ClassicActivity.class, new Intent());
            PullToRefreshListView lv = (PullToRefreshListView) c.findViewById(R.id.lv_root);
            ListView list = lv.getRefreshableView();
            // A first page holds 12 rows.
            await("first page", () -> list.getCount() == 12);
            StartTest.show(c, "route-classic");
            // `pull` with true loads the next page and with false refreshes back to one page, as
            // the counts awaited after each call show.
            pull(lv, true);
            await("more", () -> list.getCount() == all);
            pull(lv, false);
            await("refreshed", () -> list.getCount() == 12);
            click(c.findViewById(R.id.ll_classic_1));
            ((EditText) c.findViewById(R.id.et_search)).setText("上海");
            click(c.findViewById(R.id.iv_search1));
            // The first Shanghai row must be "上海经典0", which checks the search reply's order and
            // not just its size.
            await("Shanghai routes", () -> list.getCount() == 12 && text(list.getAdapter().getView(0, null, list), R.id.tv_classic_content).equals("上海经典0"));
            pull(lv, true);
            // 13 Shanghai rows: 12 on the first page plus the one left over.
            await("more Shanghai routes", () -> list.getCount() == 13);
            pull(lv, false);
            await("Shanghai reloaded", () -> list.getCount() == 12 && text(list.getAdapter().getView(0, null, list), R.id.tv_classic_content).equals("上海经典0"));

            click(c.findViewById(R.id.ll_classic_1));
            ((EditText) c.findViewById(R.id.et_search)).setText("杭州");
            click(c.findViewById(R.id.iv_search1));
            await("Hangzhou routes", () -> list.getCount() == published(1, "杭州"));
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("江南水乡四日游", text(row, R.id.tv_classic_content));
            assertEquals("￥1800", text(row, R.id.tv_classic_price));
            click(row.findViewById(R.id.rl_adp_classic));
            // 104 is the id of the seeded Hangzhou route shown in the first row.
            assertEquals(104, next(c, RootMoreActivity.class).getLongExtra("id", 0));

            EditText search = (EditText) c.findViewById(R.id.et_search);
            search.setText("成都");
            // Sends the keyboard's search action instead of pressing the search icon, so both ways
            // of searching are covered.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // An empty result shows `ll_classic_hide` and hides `ll_classic_show`.
            await("nothing found", () -> c.findViewById(R.id.ll_classic_hide).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, c.findViewById(R.id.ll_classic_show).getVisibility());
        } finally {
            // Removes the exact objects `insert` returned, so later tests see only the seeded
            // routes.
            backend.store.table("route").removeAll(added);
        }
    }

    @Test
    public void exclusiveOneDayRoutesListAndSearch() throws Exception {
        ExclusiveActivity e = start(ExclusiveActivity.class, new Intent());
        ListView list = ((PullToRefreshListView) e.findViewById(R.id.lv_aty_exc)).getRefreshableView();
        // Exclusive routes are `linesType` 2, and the list must show every published one.
        await("exclusive routes", () -> list.getCount() == published(2, ""));
        click(e.findViewById(R.id.ll_exclusive_1));
        ((EditText) e.findViewById(R.id.et_exclusive_search)).setText("北京");
        click(e.findViewById(R.id.iv_exclusive_search1));
        await("Beijing one-day routes", () -> list.getCount() == 1);
        StartTest.show(e, "route-exclusive");
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("长城一日游", text(row, R.id.tv_adp_exc_title));
        // The exclusive row price carries a "/人" suffix that the classic row's "￥1800" does not.
        assertEquals("￥300 /人", text(row, R.id.tv_adp_exc_price));
        click(row.findViewById(R.id.rl_adp_adp_exc));
        assertEquals(ONE_DAY, next(e, RootMoreActivity.class).getLongExtra("id", 0));
        ((EditText) e.findViewById(R.id.et_exclusive_search)).setText("成都");
        click(e.findViewById(R.id.iv_exclusive_search1));
        await("nothing found", () -> e.findViewById(R.id.ll_exc_hide).getVisibility() == View.VISIBLE);
    }

    @Test
    public void routeDetailsTabsAndDayPhotos() throws Exception {
        JsonObject rating = new JsonObject();
        rating.addProperty("routeId", CLASSIC);
        // `signIn` returns the user row, whose id ties the comment to that user.
        rating.add("userId", signIn("13900102007").get("id"));
        rating.addProperty("content", "导游很专业");
        rating.addProperty("starLevel", 5);
        backend.store.insert("routeComment", rating);
        RootMoreActivity m;
        try {
            m = details(CLASSIC);
        } finally {
            // The comment is removed right after the details reply arrives; the screen already
            // holds it, so the assertions below still see it.
            backend.store.table("routeComment").remove(rating);
        }
        assertEquals("1200 /人", text(m, R.id.tv_more_price));
        assertEquals("2027-05-01~2027-05-03", text(m, R.id.tv_more_data));
        assertEquals("小海", text(m, R.id.tv_more_name));
        assertEquals("三天游遍北京的经典景点。", text(m, R.id.tv_rootmessage_content));
        ListView comments = (ListView) m.findViewById(R.id.lv_rootmessage_comment);
        View comment = comments.getAdapter().getView(0, null, comments);
        // The nickname shown is the commenter's phone number.
        assertEquals("13900102007", text(comment, R.id.tv_commentitem_nickname));
        assertEquals("导游很专业", text(comment, R.id.tv_commentitem_comment));
        // `iv_more_price` and `iv_more_arrange` switch the details screen's tabs; their views are
        // read only after the matching click.
        click(m.findViewById(R.id.iv_more_price));
        assertEquals("门票、住宿两晚、午餐", text(m, R.id.tv_price_include));
        click(m.findViewById(R.id.iv_more_arrange));
        ListView days = (ListView) m.findViewById(R.id.lv_arrange_days);
        // One itinerary row per day of the three-day classic route.
        assertEquals(3, days.getCount());
        View day2 = days.getAdapter().getView(1, null, days);
        assertEquals("D2长城", text(day2, R.id.tv_adp_arrange_coomment));
        click(day2.findViewById(R.id.tv_adp_arrange_pic));
        PopupWindow photos = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(photos.isShowing());
        // The first text in the photo popup is a position counter: "1/2" means the first of two
        // photos.
        assertEquals("1/2", texts(photos.getContentView()).get(0));
        StartTest.show(m, "route-details");
    }

    @Test
    public void likeAndCollectToggleOnTheServer() {
        JsonObject me = signIn("13900102002");
        // Route 999 is not in the store, so the screen reports "线路不存在".
        RootMoreActivity gone = start(RootMoreActivity.class, new Intent().putExtra("id", 999L));
        await("a route no longer there", () -> "线路不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The chat login flag is set so that only the missing route can explain why the four
        // controls do nothing.
        StaticData.getPreference(gone).edit().putBoolean(StaticData.Huanxindenglu, true).commit();
        for (int id : new int[]{R.id.ll_root_1, R.id.ll_root_2, R.id.iv_more_advice, R.id.iv_right}) click(gone.findViewById(id));
        assertNull("nothing to like, collect, ask or share", ShadowDialog.getLatestDialog());
        assertNull(shadowOf(gone).getNextStartedActivity());
        RootMoreActivity m = details(CLASSIC);
        click(m.findViewById(R.id.ll_root_1));
        await("liked", () -> "1".equals(text(m, R.id.tv_xin)));
        // `mark` finds the like row for this user and route, proving the click reached the server
        // and not only the label.
        assertNotNull(mark("routeUp", me));
        click(m.findViewById(R.id.ll_root_2));
        await("collected", () -> "1".equals(text(m, R.id.collect)));
        assertNotNull(mark("routeCollect", me));
        // A fresh details screen shows "1" only if the like count comes from the server.
        RootMoreActivity again = details(CLASSIC);
        assertEquals("1", text(again, R.id.tv_xin));
        click(again.findViewById(R.id.ll_root_1));
        await("unliked", () -> "0".equals(text(again, R.id.tv_xin)));
        click(again.findViewById(R.id.ll_root_2));
        await("uncollected", () -> "0".equals(text(again, R.id.collect)));
        assertNull(mark("routeUp", me));
        assertNull(mark("routeCollect", me));

        // With the token blank, a like click opens the login dialog instead of calling the server.
        StaticData.getPreference(m).edit().putString("token", "").commit();
        click(m.findViewById(R.id.ll_root_1));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_login));
    }

    @Test
    public void shareEarnsTheDailyReward() throws Exception {
        JsonObject me = signIn("13900102003");
        RootMoreActivity m = details(ONE_DAY);
        // `gold` reads the field at call time, so the later call sees any change made to the same
        // `me` object.
        int before = gold(me);
        click(m.findViewById(R.id.iv_right));
        Dialog choices = ShadowDialog.getLatestDialog();
        click(choices.findViewById(R.id.ShareCircleOfFriends));
        // Picking a share target closes the choices dialog before the reward notice appears.
        assertFalse(choices.isShowing());
        await("coin notice", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_hailiaobi) != null);
        assertTrue(gold(me) > before);
    }

    @Test
    public void chatWithThePublisher() {
        JsonObject me = signIn("13900102004");
        RootMoreActivity m = details(CLASSIC);
        click(m.findViewById(R.id.iv_more_advice));
        // Before any chat login, asking the publisher shows the error dialog instead of opening a
        // chat.
        assertEquals("环信登录错误", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.caiguo_text));

        chatAccount(me.get("telphone").getAsString());
        chatAccount("13800012001");
        // Both accounts must exist before logging in: the user's and the publisher's.
        EMClient.getInstance().login(me.get("telphone").getAsString(), "pw", noCallBack);
        StaticData.getPreference(m).edit().putBoolean(StaticData.Huanxindenglu, true).commit();
        click(m.findViewById(R.id.iv_more_advice));
        Intent chat = next(m, OnlineOrderActivity.class);
        // The chat opens with the publisher's phone as "tel".
        assertEquals("13800012001", chat.getStringExtra("tel"));
        // Logs out of the singleton client so later tests start signed out.
        EMClient.getInstance().logout(true, noCallBack);
    }

    @Test
    public void bookARouteThenPayLeavesItUnpaid() throws Exception {
        JsonObject me = signIn("13900102005");
        RootMoreActivity m = details(CLASSIC);
        click(m.findViewById(R.id.iv_more_order));
        OrderNowActivity order = start(OrderNowActivity.class, next(m, OrderNowActivity.class));
        assertEquals("北京经典三日游", text(order, R.id.tv_jingdianluxian));
        // The total for the default single traveller; the headcount change below doubles it to
        // 2416.
        assertEquals("1208", text(order, R.id.tv_ordersure_total));

        click(order.findViewById(R.id.id_ordersure_notice));
        OrderMustKnowActivity notice = start(OrderMustKnowActivity.class, next(order, OrderMustKnowActivity.class));
        assertEquals("file:///android_asset/tuidingxuzhi.html", shadowOf((WebView) notice.findViewById(R.id.wb_tuiding)).getLastLoadedUrl());

        travellers(order, "张三", "11010519491231002X", "13912345678", "李四", "110105199001011232", "13912345679");
        // Traveller names are joined with spaces and end with trailing spaces, so the comparison
        // includes them.
        assertEquals("张三 李四  ", text(order, R.id.tv_chuxingzhexinxi));
        click(((ViewGroup) order.findViewById(R.id.buytimes_picker)).getChildAt(2));
        assertEquals("2416", text(order, R.id.tv_ordersure_total));
        dates(order, 2027, 5, 1, 2027, 5, 3);
        // The day count includes both ends: May 1 to May 3 gives 3.
        assertEquals("3 天 ", text(order, R.id.tv_xingchengtianshu));
        StartTest.show(order, "route-order");
        click(order.findViewById(R.id.iv_ordersure_now));
        await("order placed", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_liji) != null);
        JsonObject stored = backend.store.where("travelOrder", "userId", me.get("id").getAsString()).get(0);
        // The stored order must match the form: two members, the doubled amount and the chosen end
        // date.
        assertEquals(2, stored.get("memberCount").getAsInt());
        assertEquals(2416, stored.get("orderAmt").getAsInt());
        assertEquals("2027-05-03", stored.get("workEndTime").getAsString());
        // The first partner is the companion, not the main traveller, who is absent from
        // "partners".
        assertEquals("李四", stored.getAsJsonArray("partners").get(0).getAsJsonObject().get("name").getAsString());

        // As the unpaid order's pay button opens it (MyOrderLxAdapter).
        Intent pay = new Intent(order, PayWayActivity.class).putExtra("price", 2416).putExtra("orderId", stored.get("id").getAsLong());
        PayWayActivity p = start(PayWayActivity.class, pay);
        click(p.findViewById(R.id.ll_union));
        click(p.findViewById(R.id.ll_pay_sure));
        // Union pay with confirm starts nothing.
        assertNull(shadowOf(p).getNextStartedActivity());
        click(p.findViewById(R.id.ll_alipay));
        click(p.findViewById(R.id.ll_pay_sure));
        Intent alipay = next(p, mAlipay.class);
        assertEquals(stored.get("id").getAsLong(), alipay.getLongExtra("orderId", 0));
        // Builds the Alipay screen from the captured intent, so its start-up with this order id is
        // exercised too.
        Robolectric.buildActivity(mAlipay.class, alipay).setup();
        click(p.findViewById(R.id.ll_chat));
        click(p.findViewById(R.id.ll_pay_sure));
        assertNull(shadowOf(p).getNextStartedActivity());
        // Paying by chat starts nothing and leaves the screen open. The order stays at status 0,
        // since no payment has completed.
        assertFalse(p.isFinishing());
        assertEquals(0, stored.get("status").getAsInt());
    }

    @Test
    public void bookingChecksTravellersDatesAndHeadcount() throws Exception {
        JsonObject me = signIn("13900102006");
        RootMoreActivity m = details(ONE_DAY);
        click(m.findViewById(R.id.iv_more_order));
        Intent booking = next(m, OrderNowActivity.class);
        OrderNowActivity order = start(OrderNowActivity.class, booking);
        click(order.findViewById(R.id.iv_ordersure_now));
        // With no travellers, ordering shows the incomplete-form dialog.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_notcomplete));

        travellers(order, "王五", "11010519491231002X", "13912345670");
        click(order.findViewById(R.id.iv_ordersure_now));
        // With travellers but no dates, the choose-day dialog appears.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_choseday));
        dates(order, 2027, 4, 30, 2027, 5, 1);
        // A range starting 2027-04-30 brings up the `ll_nei` dialog rather than being accepted.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_nei));
        dates(order, 2027, 5, 1, 2027, 5, 1);
        // A same-day range counts as 1 day.
        assertEquals("1 天 ", text(order, R.id.tv_xingchengtianshu));
        click(((ViewGroup) order.findViewById(R.id.buytimes_picker)).getChildAt(2));
        click(order.findViewById(R.id.iv_ordersure_now));
        // The third headcount option with only one traveller entered brings up the `ll_wanzheng`
        // dialog.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wanzheng));
        click(((ViewGroup) order.findViewById(R.id.buytimes_picker)).getChildAt(0));
        // The first `iv_ordersure_gou` click makes the form incomplete again and the second undoes
        // it, so the order of these clicks matters.
        click(order.findViewById(R.id.iv_ordersure_gou));
        click(order.findViewById(R.id.iv_ordersure_now));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_notcomplete));
        click(order.findViewById(R.id.iv_ordersure_gou));
        click(order.findViewById(R.id.iv_ordersure_now));
        await("one-day order placed", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_liji) != null);
        // Exactly one order was stored, so none of the rejected attempts reached the server.
        assertEquals(1, backend.store.where("travelOrder", "userId", me.get("id").getAsString()).size());

        // A new booking screen from the same intent starts empty: with only dates set it is still
        // incomplete.
        OrderNowActivity second = start(OrderNowActivity.class, booking);
        dates(second, 2027, 5, 2, 2027, 5, 2);
        click(second.findViewById(R.id.iv_ordersure_now));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_notcomplete));
    }

    @Test
    public void travellerDetailsAreChecked() {
        TravelerInformationActivity t = start(TravelerInformationActivity.class, new Intent());
        EditText card = (EditText) t.findViewById(R.id.et_traveler_card);
        card.requestFocus();
        card.setText("123456");
        // Moving focus away from the card field runs its check, which shows a dialog.
        t.findViewById(R.id.et_traveler_name).requestFocus();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_haonotright));
        // Dismissing that dialog with `ll_haonotright` clears the card field.
        assertEquals("", card.getText().toString());
        ((EditText) t.findViewById(R.id.et_traveler_name)).setText("张三");
        ((EditText) t.findViewById(R.id.et_traveler_phonenum)).setText("13912345678");
        card.setText("123456"); // no focus change: the field's own check has not run
        click(t.findViewById(R.id.iv_traveler_sure));
        // The confirm button rejects the form without closing the screen.
        assertEquals("请完善我的信息", ShadowToast.getTextOfLatestToast());
        assertFalse(t.isFinishing());
    }

    // ---- helpers

    static int published(int linesType, String city) {
        // `published` counts the store's routes of one line type that the lists should show.
        int n = 0;
        for (JsonObject r : backend.store.where("route", "linesType", String.valueOf(linesType))) {
            // A route is published when it has no "audit" field or its audit is 1. An empty `city`
            // matches every destination, since every string contains "".
            if ((!r.has("audit") || r.get("audit").getAsInt() == 1) && r.get("destination").getAsString().contains(city)) n++;
        }
        return n;
    }

    /** The details screen of a route, as the lists open it, once its reply has arrived. */
    static RootMoreActivity details(long id) {
        // Opens the details screen the way a list row does, then waits until the route's stored
        // title shows before returning.
        RootMoreActivity m = start(RootMoreActivity.class, new Intent().putExtra("id", id));
        String title = backend.store.find("route", "id", String.valueOf(id)).get("title").getAsString();
        await("route details", () -> title.equals(text(m, R.id.tv_more_title)));
        return m;
    }

    static int gold(JsonObject user) {
        // A user with no "gold" field counts as 0.
        return user.has("gold") ? user.get("gold").getAsInt() : 0;
    }

    static JsonObject mark(String table, JsonObject me) {
        // Scans only rows for the `CLASSIC` route and returns the first whose `userId` equals the
        // user's id, or null if there is none.
        for (JsonObject o : backend.store.where(table, "routeId", String.valueOf(CLASSIC))) {
            if (o.get("userId").getAsLong() == me.get("id").getAsLong()) return o;
        }
        return null;
    }

    /** Fills the traveller screen as OrderNowActivity opens it (name, card, phone, then companions) and hands the result back. */
    static void travellers(OrderNowActivity order, String... who) {
        // `who` is read in triples: the first triple is the main traveller and each further triple
        // is a companion. A length that is not a multiple of three fails at `who[i + 1]` or `who[i
        // + 2]`.
        click(order.findViewById(R.id.rr_chuxingzhexinxi));
        Intent open = next(order, TravelerInformationActivity.class);
        TravelerInformationActivity t = start(TravelerInformationActivity.class, open);
        ((EditText) t.findViewById(R.id.et_traveler_name)).setText(who[0]);
        ((EditText) t.findViewById(R.id.et_traveler_card)).setText(who[1]);
        ((EditText) t.findViewById(R.id.et_traveler_phonenum)).setText(who[2]);
        for (int i = 3; i < who.length; i += 3) {
            click(t.findViewById(R.id.iv_traveler_add));
            ViewGroup jia = (ViewGroup) t.findViewById(R.id.ll_traveler_jia);
            // The newly added companion block is the last child of `ll_traveler_jia`.
            View block = jia.getChildAt(jia.getChildCount() - 1);
            ((EditText) block.findViewById(R.id.et_jia_name)).setText(who[i]);
            ((EditText) block.findViewById(R.id.et_jia_cardnum)).setText(who[i + 1]);
            ((EditText) block.findViewById(R.id.et_jia_phonenum)).setText(who[i + 2]);
        }
        click(t.findViewById(R.id.iv_traveler_sure));
        // Confirming must finish the traveller screen, or there would be no result to hand back.
        assertTrue(t.isFinishing());
        // The two screens were built separately, so the result code and intent are delivered to
        // the booking screen by hand.
        shadowOf(order).receiveResult(open, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
    }

    /** Picks a date range in the booking screen's picker (months from 1). */
    static void dates(OrderNowActivity order, int y1, int m1, int d1, int y2, int m2, int d2) {
        click(order.findViewById(R.id.rl_yudingriqi));
        // The date range is entered in the dialog's two `DatePicker`s.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<DatePicker> pickers = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), DatePicker.class, pickers);
        // `collect` walks the tree depth-first, so the first picker found sets the start date and
        // the second the end. `DatePicker` months count from 0.
        pickers.get(0).updateDate(y1, m1 - 1, d1);
        pickers.get(1).updateDate(y2, m2 - 1, d2);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * A callback that ignores every outcome, for chat calls whose result the tests check in other
     * ways.
     */
    static final EMCallBack noCallBack = new EMCallBack() {
        public void onSuccess() {
        }

        public void onError(int code, String message) {
        }

        public void onProgress(int progress, String status) {
        }
    };

    static void chatAccount(String name) {
        try {
            // Any exception is swallowed, so a name registered by an earlier test does not fail
            // this one.
            EMClient.getInstance().createAccount(name, "pw");
        } catch (Exception alreadyThere) {
        }
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        // `setup()` takes the screen through create, start and resume, so it is live when
        // returned.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The screen the activity started last, which must be of the given class. */
    static Intent next(Activity a, Class<?> c) {
        // `getNextStartedActivity` removes the intent it returns, so each started screen can be
        // read by `next` only once.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started, expected " + c.getSimpleName(), i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Clicks, then lets ButterKnife's click guard and what the click posted run. */
    static void click(View v) {
        // `performClick` returns false when no listener is attached, so an unwired view fails
        // here.
        assertTrue(v.performClick());
        // Idling the main looper runs whatever the click posted before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        // `text` reads from the whole window so views in any part of the layout are found.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // A missing id or a view that is not a `TextView` throws here, failing the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static List<String> texts(View root) {
        // Texts come back in depth-first order, a parent before its children.
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> out = new ArrayList<>();
        for (TextView v : views) out.add(v.getText().toString());
        return out;
    }

    static <T> void collect(View v, Class<T> type, List<T> into) {
        // Checks each view before its children, so matches are added in pre-order across the whole
        // tree.
        if (type.isInstance(v)) into.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, into);
        }
    }
}
