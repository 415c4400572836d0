/*
 * Drives the me-tab screens under Robolectric against the in-memory backend store inherited from
 * AppTest. Each test seeds rows with record, builds an activity with setup(), and then polls with
 * await until the asynchronous list loads land. It then asserts on adapter rows, started intents,
 * dialogs and toasts. Anything that triggers a fragment transaction or a posted callback is
 * followed by idling the main looper, so the next lookup sees the new views; click, list and pages
 * bundle that step. Rows are built straight from the adapter with no convertView, so each one is a
 * fresh view and not the one on screen.
 */
package com.hvlx.hvlx_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.draneto.activity.JobSetupActivity;
import com.draneto.activity.LogininActivity;
import com.draneto.activity.MyAttentionActivity;
import com.draneto.activity.MyCollectActivity;
import com.draneto.activity.MyHaiChatActivity;
import com.draneto.activity.MyHaiServiceActivity;
import com.draneto.activity.MyHaiTravelActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.lornerio.activity.OnlineOrderActivity;
import com.lornerio.activity.RootMoreActivity;
import com.lornerio.fragment.Chatmessage;
import com.lornerio.fragment.MainActivity;
import com.lornerio.fragment.PersonalCenterFragmentactivity;
import com.lornerio.staticclass.StaticData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The me tab's own lists, as the app opens them, against the backend replacement. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest extends AppTest {
    /** The seeded poster whose posts and routes the operator's review passed, refused or left waiting. */
    static final String POSTER = "13900000141";

    /** The posts and routes I collected, a route opening its details. */
    @Test
    public void myCollection() throws Exception {
        // signIn returns the signed-in user as a JsonObject; its "id" element links every seeded
        // record to this user.
        JsonObject me = signIn("13900000143");
        // The id is passed as a JsonElement, so record stores it unchanged and keeps its JSON
        // type, which the screen's queries compare against.
        record("postCollect", "userId", me.get("id"), "postId", 1401);
        record("routeCollect", "userId", me.get("id"), "routeId", 101);
        // setup() runs create, start and resume, so the screen has already sent its load request
        // when the lookups below run.
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        ListView posts = list(a, R.id.collect_haichat_listview);
        // The count is polled because the list fills only once the backend answer has been
        // delivered to the main thread.
        await("collected posts", () -> posts.getCount() == 1);
        assertEquals("长城上看日出", text(row(posts, 0), R.id.ChatTitle_word));

        // Switching tabs attaches the routes page through a fragment transaction; click idles the
        // looper so the route ListView exists when list looks it up.
        click(a, R.id.ll_collect_haitravel);
        ListView routes = list(a, R.id.collect_haitravel_listview);
        await("collected routes", () -> routes.getCount() == 1);
        View route = row(routes, 0);
        assertEquals("长城一日游", text(route, R.id.tv_adp_exc_title));
        // The row was built off-screen, but its listeners were set by the adapter, so the click
        // still starts the details screen; getNextStartedActivity consumes that intent.
        route.findViewById(R.id.iv_tuo).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(RootMoreActivity.class.getName(), details.getComponent().getClassName());
        // The route id travels as a long extra; the default of 0 makes a missing extra fail the
        // comparison.
        assertEquals(101L, details.getLongExtra("id", 0));
        StartTest.show(a, "mine-collect");
    }

    /** My follows; unfollow and follow again, remove one, open a page. */
    @Test
    public void myFollows() throws Exception {
        JsonObject me = signIn("13900000142");
        JsonObject ann = record("user", "telphone", "13900001421", "nickName", "安妮");
        JsonObject bob = record("user", "telphone", "13900001422", "nickName", "老鲍");
        record("follow", "userId", me.get("id"), "followUserId", ann.get("id"));
        record("follow", "userId", me.get("id"), "followUserId", bob.get("id"));
        MyAttentionActivity a = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        ListView lv = list(a, R.id.lv_myatten);
        await("follows", () -> lv.getCount() == 2);
        View first = row(lv, 0);
        assertEquals("安妮", text(first, R.id.tv_myatten_nickname));

        // Tapping the follow icon of a user already followed unfollows them and shows the dialog
        // that holds ll_yiquxiao.
        first.findViewById(R.id.iv_myatten_atten).performClick();
        await("unfollowed", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_yiquxiao) != null);
        // follows counts only records with ifconcern 0 or absent, so the unfollowed record no
        // longer counts and the result is 0.
        assertEquals(0, follows(me, ann));
        first.findViewById(R.id.iv_myatten_atten).performClick();
        // The same row view is tapped again; the store change arrives asynchronously, so the count
        // is awaited rather than asserted.
        await("followed again", () -> follows(me, ann) == 1);

        // iv_right switches the list into edit mode; the second row is built after the switch, so
        // its delete cross is already visible.
        a.findViewById(R.id.iv_right).performClick();
        View second = row(lv, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_myatten_cha).getVisibility());
        second.findViewById(R.id.iv_myatten_cha).performClick();
        await("removed", () -> lv.getCount() == 1);
        // The store is queried with the id as a string; an empty result shows that the follow
        // record itself was removed.
        assertTrue(backend.store.where("follow", "followUserId", bob.get("id").getAsString()).isEmpty());

        // After the removal only the first followed user is left, so row 0 is that user, and their
        // id is expected as the userID extra.
        row(lv, 0).findViewById(R.id.im_myatten_touxiang).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonalCenterFragmentactivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ann.get("id").getAsString(), page.getStringExtra("userID"));
        StartTest.show(a, "mine-follows");
    }

    /** My posts, published (and delete one), refused with the reason, under review, my comments, comments on mine. */
    @Test
    public void myPosts() throws Exception {
        JsonObject me = signIn(POSTER);
        // A second published post by the same user, so the published list holds the seeded post
        // plus this one, 2 rows in all.
        JsonObject extra = record("post", "userId", me.get("id"), "type", 2, "text", "删掉这条", "image1", "https://203.0.113.10/hwTravel/files/p.png");
        JsonObject fan = record("user", "telphone", "13900001411", "nickName", "路人");
        record("postComment", "postId", 1401, "userId", fan.get("id"), "content", "好美", "createTime", "2024-05-02 08:00:00");
        record("postComment", "postId", 12103, "userId", me.get("id"), "content", "去吃钵钵鸡", "createTime", "2024-05-04 08:00:00");
        MyHaiChatActivity a = Robolectric.buildActivity(MyHaiChatActivity.class).setup().get();
        ListView published = list(a, R.id.myhaichat_yifabu_listview);
        await("published posts", () -> published.getCount() == 2);
        assertEquals("长城上看日出", text(row(published, 0), R.id.ChatTitle_word));
        a.findViewById(R.id.iv_right).performClick();
        // Row 1 is the extra post; in edit mode its cross deletes it, leaving 1 row.
        row(published, 1).findViewById(R.id.picture_cha).performClick();
        await("post deleted", () -> published.getCount() == 1);
        // find returns null once the post row is gone from the store, so the deletion reached the
        // backend and was not just hidden.
        assertNull(backend.store.find("post", "id", extra.get("id").getAsString()));

        // The refused tab lists the poster's posts that the review refused; the reason opens in a
        // dialog from the row.
        click(a, R.id.ll_haichat_weirelease);
        ListView refused = list(a, R.id.chat_weipath_listview);
        await("refused posts", () -> refused.getCount() == 1);
        assertEquals("加我微信领优惠", text(row(refused, 0), R.id.ChatTitle_word));
        row(refused, 0).findViewById(R.id.chatTotalRanking).performClick();
        await("reason", () -> ShadowDialog.getLatestDialog() != null);
        // The reason is read from the dialog's decor view, since the text view lives in the dialog
        // window and not in the activity.
        assertEquals("含有广告信息", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ExchangeAmountEdit));
        // ll_weirelease_check switches from the refused list to the list of posts still waiting
        // for review.
        click(a, R.id.ll_weirelease_check);
        ListView waiting = list(a, R.id.chat_checking_listview);
        await("posts under review", () -> waiting.getCount() == 1);
        assertEquals("西湖边的晚霞", text(row(waiting, 0), R.id.ChatTitle_word));

        click(a, R.id.ll_haichat_comment);
        ListView mine = list(a, R.id.myhaichat_mycomment_listview);
        await("my comments", () -> mine.getCount() == 1);
        // Each comment row embeds its own list; nested reads the text from the first inner row.
        assertEquals("去吃钵钵鸡", nested(row(mine, 0), R.id.lv_item_chat_display_pic_comment, R.id.comment_content_pic));
        click(a, R.id.ll_chat_comment_commenttome);
        ListView onMine = list(a, R.id.chat_commenttome_listview);
        await("comments on mine", () -> onMine.getCount() == 1);
        assertEquals("好美", nested(row(onMine, 0), R.id.lv_item_chat_display_pic_comment, R.id.comment_content_pic));
        StartTest.show(a, "mine-posts");
    }

    /** My routes, published, refused with the reason, under review, my comments, comments on mine. */
    @Test
    public void myRoutes() throws Exception {
        JsonObject me = signIn(POSTER);
        JsonObject fan = record("user", "telphone", "13900001412", "nickName", "驴友");
        // A comment by another user on the poster's route 1411, which should appear under comments
        // on my routes.
        record("routeComment", "routeId", 1411, "userId", fan.get("id"), "content", "路线很赞", "starLevel", 5, "createTime", "2024-06-01 10:00:00");
        // A comment by the poster on another route, which should appear under my route comments.
        record("routeComment", "routeId", 102, "userId", me.get("id"), "content", "适合散步", "starLevel", 4, "createTime", "2024-06-02 10:00:00");
        MyHaiTravelActivity a = Robolectric.buildActivity(MyHaiTravelActivity.class).setup().get();
        ListView published = list(a, R.id.myhaitravel_yifabu_listview);
        await("published routes", () -> published.getCount() == 1);
        View route = row(published, 0);
        assertEquals("胡同骑行半日", text(route, R.id.tv_classic_content));
        route.findViewById(R.id.rl_adp_classic).performClick();
        // Opening the published route passes its id as a long extra, 1411 for the poster's seeded
        // route.
        assertEquals(1411L, shadowOf(a).getNextStartedActivity().getLongExtra("id", 0));

        click(a, R.id.ll_haitravel_weirelease);
        ListView refused = list(a, R.id.mytravle_weipath_listview);
        await("refused routes", () -> refused.getCount() == 1);
        assertEquals("夜爬黄山", text(row(refused, 0), R.id.tv_classic_content));
        // iv_for_reason_check opens the dialog that shows why the route was refused.
        row(refused, 0).findViewById(R.id.iv_for_reason_check).performClick();
        await("reason", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("行程介绍不完整", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ExchangeAmountEdit));
        click(a, R.id.ll_weirelease_check);
        ListView waiting = list(a, R.id.mytravle_checking_listview);
        await("routes under review", () -> waiting.getCount() == 1);
        assertEquals("乌镇水乡两日", text(row(waiting, 0), R.id.tv_classic_content));

        click(a, R.id.ll_haitravel_comment);
        ListView mine = list(a, R.id.mytravle_mycomment_listview);
        await("my route comments", () -> mine.getCount() == 1);
        assertEquals("适合散步", nested(row(mine, 0), R.id.iv_for_exc_reason_content, R.id.comment_content_pic));
        click(a, R.id.ll_comment_commenttome);
        ListView onMine = list(a, R.id.mytravle_commenttome_listview);
        await("comments on my routes", () -> onMine.getCount() == 1);
        assertEquals("路线很赞", nested(row(onMine, 0), R.id.iv_for_reason_content, R.id.comment_content_pic));
        StartTest.show(a, "mine-routes");
    }

    /** The dashboard and reviews of my service; a work day switched on with its hours, saved and read back. */
    @Test
    public void myServiceAndWorkSchedule() throws Exception {
        JsonObject me = signIn("13900000144");
        me.addProperty("guidesAuthentication", 1);
        // The client's photo is the first carousel image URL from the store, so the review row has
        // an image to load.
        JsonObject client = record("user", "telphone", "13900001441", "nickName", "游客甲", "photo", backend.store.table("carousel").get(0).get("imageUrl"));
        record("serviceComment", "userId", client.get("id"), "toUser", me.get("id"), "content", "讲解很细致", "stars", 5, "createTime", "2024-06-01 12:00:00");
        // A second review with only stars: no content, date, nickname or photo, used below to test
        // row reuse.
        record("serviceComment", "userId", record("user", "telphone", "13900001442").get("id"), "toUser", me.get("id"), "stars", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.fragment_bottom_me);
        // The me tab shows the phone number as the nickname; waiting for it shows that the profile
        // load has finished.
        await("me tab", () -> text(main.getWindow().getDecorView(), R.id.tv_nickname_personal).equals("13900000144"));
        click(main, R.id.rl_tab4_service);
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity on the
        // next line still returns it.
        await("service screen opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MyHaiServiceActivity.class.getName(), open.getComponent().getClassName());
        // The screen is built with the intent that was started, so it receives the same extras the
        // app would pass.
        MyHaiServiceActivity service = Robolectric.buildActivity(MyHaiServiceActivity.class, open).setup().get();
        TextView online = (TextView) service.findViewById(R.id.tv_service_total);
        await("dashboard", () -> online.getText().length() > 0);
        assertEquals("13900000144", text(service.getWindow().getDecorView(), R.id.tv_service_nickname));
        // No work day has been saved yet, so the online total is 0 hours.
        assertEquals("累计在线：0小时", online.getText().toString());
        ListView reviews = (ListView) service.findViewById(R.id.personalcenterviewpagerlinear1_listview);
        await("reviews", () -> reviews.getAdapter() != null && reviews.getCount() == 2);
        View reused = row(reviews, 0);
        assertEquals("讲解很细致", text(reused, R.id.tv_commentitem_comment));
        // The photo loads asynchronously, so the drawable is awaited before the row is reused.
        await("the reviewer's photo", () -> ((ImageView) reused.findViewById(R.id.scenicspotguide_iv)).getDrawable() != null);
        // Row 0 is handed back as the convertView for position 1, the bare review, to check that
        // the adapter clears every field it does not fill.
        reviews.getAdapter().getView(1, reused, reviews);
        // Three empty texts joined by bars, then a null drawable printed as "null", give
        // "|||null"; any value left over from the first review would show up in this string.
        assertEquals("a bare review reusing the row shows nothing of the first", "|||null", text(reused, R.id.tv_commentitem_comment) + "|"
                + text(reused, R.id.tv_commentitem_date) + "|" + text(reused, R.id.tv_commentitem_nickname) + "|" + ((ImageView) reused.findViewById(R.id.scenicspotguide_iv)).getDrawable());
        click(service, R.id.iv_service_job);
        assertEquals(JobSetupActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());

        // A fresh JobSetupActivity is built directly; the intent above only proved that the
        // service screen opens it.
        JobSetupActivity a = Robolectric.buildActivity(JobSetupActivity.class).setup().get();
        ListView days = list(a, R.id.slv_jobtime);
        // ll_job_onemore adds one day row; row 0 is that new day.
        click(a, R.id.ll_job_onemore);
        View day = row(days, 0);
        day.findViewById(R.id.iv_adp_jobsetup_open).performClick();
        // Tapping the start time opens a time picker dialog, which is the latest dialog shown.
        day.findViewById(R.id.tv_adp_jobsetup_starttime).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker time = (TimePicker) find(picker.getWindow().getDecorView(), TimePicker.class);
        time.setHour(9);
        time.setMinute(30);
        // The positive button delivers the picked time through a callback; idling the looper lets
        // that callback update the row before the date is set.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        day.findViewById(R.id.tv_adp_jobsetup_data).performClick();
        AlertDialog calendar = (AlertDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar when = java.util.Calendar.getInstance();
        // The day is 5 days ahead, so the saved date matches DataUtil.getsomedaytodaydate(5) when
        // it is read back.
        when.add(java.util.Calendar.DAY_OF_MONTH, 5);
        ((DatePicker) find(calendar.getWindow().getDecorView(), DatePicker.class))
                .updateDate(when.get(java.util.Calendar.YEAR), when.get(java.util.Calendar.MONTH), when.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(a, R.id.iv_job_sure);
        // Saving shows a new dialog; waiting until the latest dialog is no longer the calendar
        // means the save answer has arrived.
        await("saved", () -> ShadowDialog.getLatestDialog() != calendar);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("设置成功", text(done.getWindow().getDecorView(), R.id.caiguo_text));
        // Dismissing the success dialog finishes the setup screen.
        done.findViewById(R.id.ll_caiguo).performClick();
        assertTrue(a.isFinishing());

        // A new screen loads the schedule from the backend, so the rows read below come from what
        // was saved.
        JobSetupActivity again = Robolectric.buildActivity(JobSetupActivity.class).setup().get();
        ListView read = list(again, R.id.slv_jobtime);
        await("schedule read back", () -> read.getCount() == 1);
        View saved = row(read, 0);
        assertEquals(com.example.mytools.DataUtil.getsomedaytodaydate(5), text(saved, R.id.tv_adp_jobsetup_data));
        assertEquals("09:30", text(saved, R.id.tv_adp_jobsetup_starttime));
        // The end time is never set by the test, so 23:30 is the value the new row starts with.
        assertEquals("23:30", text(saved, R.id.tv_adp_jobsetup_endtime));
        StartTest.show(again, "mine-jobsetup");
        service = Robolectric.buildActivity(MyHaiServiceActivity.class).setup().get();
        TextView online2 = (TextView) service.findViewById(R.id.tv_service_total);
        // A fresh service screen reads the saved day: 09:30 to 23:30 is 14 hours, hence the total
        // of 14.
        await("online hours", () -> online2.getText().toString().equals("累计在线：14小时"));
        StartTest.show(service, "mine-service");
    }

    /** The message tab's completed-order notice, dismissed; a conversation in platform messages, opened. */
    @Test
    public void messages() throws Exception {
        JsonObject me = signIn("13900000145");
        // A service order with status 4, which the message tab reports as a completed order notice
        // naming its id.
        JsonObject order = record("serviceOrder", "userId", me.get("id"), "toUser", 11001, "workDate", "2024-06-01",
                "workBeginTime", "09:00", "workEndTime", "11:00", "appointTime", 2, "status", 4, "createTime", "2024-05-30 10:00:00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.fragment_bottom_message);
        ListView notices = list(main, R.id.lv_message_notice);
        await("notices", () -> notices.getCount() == 1);
        View notice = row(notices, 0);
        assertEquals("您的订单 " + order.get("id").getAsString() + "已完成", text(notice, R.id.tv_adp_fragdis_order));
        StartTest.show(main, "mine-messages");
        // The cross dismisses the notice, and the list empties once that change is applied.
        notice.findViewById(R.id.iv_adp_cha).performClick();
        await("dismissed", () -> notices.getCount() == 0);
        // A second completed order, created after the dismissal, should be the only notice after a
        // reload.
        JsonObject later = record("serviceOrder", "userId", me.get("id"), "toUser", 11001, "workDate", "2024-06-02",
                "workBeginTime", "09:00", "workEndTime", "10:00", "appointTime", 1, "status", 4, "createTime", "2024-05-31 10:00:00");
        click(main, R.id.fragment_bottom_home);
        // Leaving the tab and coming back reloads the notices; getting only the later order shows
        // the dismissed one stays gone.
        click(main, R.id.fragment_bottom_message);
        await("notices reloaded", () -> notices.getCount() == 1);
        assertEquals("您的订单 " + later.get("id").getAsString() + "已完成", text(row(notices, 0), R.id.tv_adp_fragdis_order));

        EMClient chat = EMClient.getInstance();
        // Both chat accounts are created, or kept if they already exist, with the phone number as
        // both name and password.
        account(chat, "13900000145");
        account(chat, "13800011001");
        // Signing in as the other party and sending a text to the user creates a conversation;
        // signing back in as the user then makes it visible on the list.
        chat.login("13800011001", "13800011001", NO_CALLBACK);
        chat.chatManager().sendTextMessage("13900000145", "明天几点见");
        chat.login("13900000145", "13900000145", NO_CALLBACK);
        click(main, R.id.fragment_bottom_me);
        click(main, R.id.rl_tab4_chatmessage);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Chatmessage.class.getName(), open.getComponent().getClassName());
        Chatmessage list = Robolectric.buildActivity(Chatmessage.class, open).setup().get();
        ListView conversations = (ListView) find(list.findViewById(R.id.chatmessage_content), ListView.class);
        // performItemClick runs the list's item listener with a row built from its adapter, which
        // opens the conversation.
        conversations.performItemClick(row(conversations, 0), 0, 0);
        Intent talk = shadowOf(list).getNextStartedActivity();
        assertEquals(OnlineOrderActivity.class.getName(), talk.getComponent().getClassName());
        // The conversation opens with the other party's phone number as the tel extra.
        assertEquals("13800011001", talk.getStringExtra("tel"));
        // Logs out of the chat client before the test returns.
        chat.logout(true, NO_CALLBACK);
    }

    /** A token the server no longer knows (status 3): the list screens send the user to log in and close. */
    @Test
    public void staleLoginSendsToLogin() {
        // commit writes the stale token synchronously, so the screens built next already send it.
        StaticData.getPreference(RuntimeEnvironment.getApplication()).edit().putString("token", "stale").commit();
        MyAttentionActivity follows = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        // The refusal arrives asynchronously; the screen finishing is the sign that it was
        // handled.
        await("follows refused", follows::isFinishing);
        assertEquals(LogininActivity.class.getName(), shadowOf(follows).getNextStartedActivity().getComponent().getClassName());
        MyHaiServiceActivity service = Robolectric.buildActivity(MyHaiServiceActivity.class).setup().get();
        await("dashboard refused", service::isFinishing);
        assertEquals(LogininActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
        // the user leaves the tab screens before their refusals arrive (the server answers once they are gone): nothing is shown
        ShadowToast.reset();
        // The three screens are created and destroyed while this thread holds the store's monitor,
        // so any backend code that locks the same store waits until all of them are gone.
        synchronized (backend.store) {
            Robolectric.buildActivity(MyCollectActivity.class).setup().pause().stop().destroy();
            Robolectric.buildActivity(MyHaiChatActivity.class).setup().pause().stop().destroy();
            Robolectric.buildActivity(MyHaiTravelActivity.class).setup().pause().stop().destroy();
        }
        // Waits 1.5 seconds of wall time for late refusals to be delivered; none of them may show
        // a toast.
        long later = System.currentTimeMillis() + 1500;
        await("refusals of the left screens", () -> System.currentTimeMillis() > later);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** Turned (recreated) on a later tab, the tab screens show the first tab's page alone, and still switch tabs. */
    @Test
    public void tabScreensTurnedShowOnePage() {
        signIn(POSTER);
        ActivityController<MyCollectActivity> collect = Robolectric.buildActivity(MyCollectActivity.class).setup();
        click(collect.get(), R.id.ll_collect_haitravel);
        // Recreated while the second tab was shown, the container holds 1 page.
        assertEquals(1, pages(collect.recreate().get(), R.id.frag_collect));
        click(collect.get(), R.id.ll_collect_haitravel);
        // Switching tabs again after the recreation adds the second page, giving 2.
        assertEquals(2, pages(collect.get(), R.id.frag_collect));
        ActivityController<MyHaiChatActivity> chat = Robolectric.buildActivity(MyHaiChatActivity.class).setup();
        click(chat.get(), R.id.ll_haichat_comment);
        assertEquals(1, pages(chat.recreate().get(), R.id.frag_haichat));
        ActivityController<MyHaiTravelActivity> travel = Robolectric.buildActivity(MyHaiTravelActivity.class).setup();
        click(travel.get(), R.id.ll_haitravel_comment);
        assertEquals(1, pages(travel.recreate().get(), R.id.frag_haitravel));
    }

    /** Switching off a work day that holds an order is refused (status 2) and nothing is saved; at most 30 days. */
    @Test
    public void workScheduleRefusals() {
        JsonObject me = signIn("13900000146");
        // The day after today; the order seeded below falls on this day, inside its 08:00 to 12:00
        // hours.
        String day = com.example.mytools.DataUtil.getsomedaytodaydate(1);
        // The only day switched on (status 1); the loop adds days that are off.
        JsonObject open = record("workTime", "userId", me.get("id"), "workDate", day, "workBeginTime", "08:00", "workEndTime", "12:00", "status", 1);
        record("serviceOrder", "userId", 12003, "toUser", me.get("id"), "workDate", day, "workBeginTime", "09:00", "workEndTime", "10:00", "status", 2);
        // i runs from 2 to 29, adding 28 days; with the open day, the schedule shows 29 rows.
        for (int i = 2; i < 30; i++) {
            record("workTime", "userId", me.get("id"), "workDate", com.example.mytools.DataUtil.getsomedaytodaydate(i),
                    "workBeginTime", "08:00", "workEndTime", "12:00", "status", 0);
        }
        JobSetupActivity a = Robolectric.buildActivity(JobSetupActivity.class).setup().get();
        ListView days = list(a, R.id.slv_jobtime);
        await("schedule", () -> days.getCount() == 29);
        // Row 0 is tomorrow; tapping its switch turns that day off, and it holds the order with
        // status 2.
        row(days, 0).findViewById(R.id.iv_adp_jobsetup_open).performClick();
        click(a, R.id.iv_job_sure);
        await("refused", () -> ShadowDialog.getLatestDialog() != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("您关闭的时间有订单，请重新设置", text(refused.getWindow().getDecorView(), R.id.caiguo_text));
        refused.findViewById(R.id.ll_caiguo).performClick();
        assertFalse(a.isFinishing());
        // The record returned by record still reads status 1 after the refusal.
        assertEquals(1, open.get("status").getAsInt());

        // One more day brings the list to 30; the next add is refused with a toast and the count
        // stays 30.
        click(a, R.id.ll_job_onemore);
        assertEquals(30, days.getCount());
        click(a, R.id.ll_job_onemore);
        assertEquals(30, days.getCount());
        assertEquals("最多只能提交30个", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    static final EMCallBack NO_CALLBACK = new EMCallBack() {
        // Every callback method is empty, so login and logout results are ignored and the test
        // goes on at once.
        public void onSuccess() {
        }

        public void onError(int code, String error) {
        }

        public void onProgress(int progress, String status) {
        }
    };

    /** A record as another screen or the operator leaves it in the store. */
    static JsonObject record(String table, Object... fields) {
        // fields alternates name and value; an odd count fails at fields[i + 1].
        JsonObject o = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            Object v = fields[i + 1];
            // A Number stays numeric in the JSON, a JsonElement such as an id is added unchanged,
            // and anything else is stored as String.valueOf, so a null value becomes the string
            // "null".
            if (v instanceof Number) o.addProperty((String) fields[i], (Number) v);
            else if (v instanceof JsonElement) o.add((String) fields[i], (JsonElement) v);
            else o.addProperty((String) fields[i], String.valueOf(v));
        }
        // Returns what the store's insert returns; callers read the new record's id from it.
        return backend.store.insert(table, o);
    }

    /** A chat account, as registering makes one (phone number as name and password). */
    static void account(EMClient chat, String tel) {
        try {
            // Any HyphenateException is swallowed, not only the one for an existing account.
            chat.createAccount(tel, tel);
        } catch (HyphenateException e) {
            // made before
        }
    }

    /** How many of my follow records name the user as followed (ifconcern 0). */
    static int follows(JsonObject me, JsonObject whom) {
        int n = 0;
        for (JsonObject f : backend.store.where("follow", "userId", me.get("id").getAsString())) {
            // Ids are compared as JsonElements, so a number and a string with the same digits do
            // not match; a record without ifconcern counts as followed.
            if (f.get("followUserId").equals(whom.get("id")) && (!f.has("ifconcern") || f.get("ifconcern").getAsInt() == 0)) n++;
        }
        return n;
    }

    /** Clicks a view, then lets ButterKnife's click guard and any fragment transaction run. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs the posted click handling and any pending fragment transaction before the
        // caller inspects views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many pages the container holds once pending fragment transactions ran. */
    static int pages(Activity a, int id) {
        // Idles first so pages added or removed by a pending transaction are counted.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewGroup) a.findViewById(id)).getChildCount();
    }

    /**
     * Idles first so a page attached by the preceding click is in the view tree, then casts the
     * view found by id to a ListView.
     */
    static ListView list(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) a.findViewById(id);
    }

    /** The row the list shows at position i. */
    static View row(ListView lv, int i) {
        // A null convertView makes the adapter inflate a new view, so two calls for the same
        // position return different views.
        return lv.getAdapter().getView(i, null, lv);
    }

    /** The text of the first row of a list inside a row. */
    static String nested(View row, int listId, int textId) {
        // Only the first inner row is read; the outer row is passed as its parent view.
        ListAdapter inner = ((ListView) row.findViewById(listId)).getAdapter();
        return text(inner.getView(0, null, (ViewGroup) row), textId);
    }

    static String text(View parent, int id) {
        // The id must name a TextView inside parent, otherwise the cast or the call fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search starting with v itself; returns the first view of the given type, or null
     * when none is found.
     */
    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
