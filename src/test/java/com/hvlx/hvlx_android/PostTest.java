/*
 * Robolectric tests that drive the app's discover feed, chat bar, post comment screen and person
 * page, then check both what the views show and what `backend.store` holds afterwards. Each test
 * signs in with its own phone number, builds activities, clicks views, waits on a condition
 * through `await`, and compares the result with counts read from the store. `backend` is reached
 * from static helpers, so its store is shared by all tests; records a test inserts are removed in
 * a `finally` block. The helpers at the end read rendered rows and texts, count audit-passed
 * records and find the dialog currently shown.
 */
package com.hvlx.hvlx_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.draneto.activity.LogininActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lornerio.BigPicture.BigBitMap1;
import com.lornerio.JsonBean.AppointmentDateChangeBean;
import com.lornerio.JsonBean.Mycollect_HaichatJson;
import com.lornerio.activity.ChatCommentActivity;
import com.lornerio.activity.ChatDisplayActivity;
import com.lornerio.activity.HiservieceCreateorder;
import com.lornerio.activity.Personaldata;
import com.lornerio.activity.PhotoAlbum;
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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/** The discover feed, the chat bar, a post and its comments, a person's page. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostTest extends AppTest {
    /**
     * Prefix for the photo URLs the inserted records carry; the booking test expects the avatar
     * extra to be this prefix plus a file name, so the prefix has to match the one the page passes
     * on.
     */
    static final String FILES = "https://203.0.113.10/hwTravel/files/";

    @Test
    public void discoverFeedRefreshMoreAndSearchBox() throws Exception {
        // A separate account per test keeps per-user records (likes, collects, gold, follows) from
        // one test out of another's counts.
        signIn("13700000001");
        List<JsonObject> extra = new ArrayList<>();
        // Twelve posts dated in 2030 sort ahead of the stored ones and fill the first page of
        // twelve exactly; i = 11 gets the latest time, 00:00:21, which is why row 0 must read
        // "第11条".
        for (int i = 0; i < 12; i++) {
            extra.add(record("post", "userId", 12002, "type", 3, "text", "第" + i + "条", "createTime", "2030-01-01 00:00:" + (10 + i)));
        }
        // A user with at least one album record is counted as a talent below, so this photo gives
        // user 12003 a place in the tally.
        JsonObject photo = record("album", "userId", 12003, "photoUrl", FILES + "album-12003.png", "createTime", "2024-06-02 09:00:00");
        try {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            click(a, R.id.fragment_bottom_discover);
            PullToRefreshListView feed = (PullToRefreshListView) a.findViewById(R.id.lv_tab2_root);
            // `count` returns -1 while the list has no adapter, so this cannot pass before the
            // first reply has been bound.
            await("first page", () -> count(feed) == 12);
            assertEquals("第11条", text(row(feed.getRefreshableView(), 0), R.id.ChatTitle_word));
            pull(feed, true);
            int routes = 0, talents = 0;
            // The expected total is every published post plus every route that passed audit (no
            // `audit` field or `audit` == 1) plus every user with an album record. With 30 in all,
            // the second page shows 24 and the third shows 30.
            for (JsonObject r : backend.store.table("route")) if (!r.has("audit") || num(r, "audit") == 1) routes++;
            for (JsonObject u : backend.store.table("user")) if (!backend.store.where("album", "userId", u.get("id").getAsString()).isEmpty()) talents++;
            int all = published(0) + routes + talents;
            await("second page", () -> count(feed) == Math.min(24, all));
            pull(feed, true);
            await("all of it", () -> count(feed) == Math.min(36, all));
            ListView lv = feed.getRefreshableView();
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                Mycollect_HaichatJson.DataBean item = (Mycollect_HaichatJson.DataBean) lv.getAdapter().getItem(i);
                // Rows of types 4 and 5 carry travel info and open it from different views; the
                // started intent must carry that travel id as the long extra "id". Type 6 rows
                // hold a photo grid whose viewer shows a "1/1" style counter.
                if (item.getType() == 4 || item.getType() == 5) {
                    row(lv, i).findViewById(item.getType() == 4 ? R.id.rl_adp_classic : R.id.iv_tuo).performClick();
                    assertEquals(item.getTravelInfoMessage().getID(), shadowOf(a).getNextStartedActivity().getLongExtra("id", 0));
                } else if (item.getType() == 6) {
                    GridView photos = (GridView) row(lv, i).findViewById(R.id.dscoverphoto_mygridview);
                    photos.performItemClick(null, 0, 0);
                    assertTrue(texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("1/1"));
                }
            }
            // Pulling the other way refreshes from the top, which drops the extra pages and leaves
            // the first twelve.
            pull(feed, false);
            await("refreshed", () -> count(feed) == 12);

            // The label and the search box take turns: clicking the label hides it, shows the box
            // and focuses the field, and an empty field collapses them back.
            View label = a.findViewById(R.id.ll_tab2_1), box = a.findViewById(R.id.ll_tab2_2);
            assertEquals(View.GONE, box.getVisibility());
            click(a, R.id.ll_tab2_1);
            EditText search = (EditText) a.findViewById(R.id.et_tab2_search);
            assertTrue(box.getVisibility() == View.VISIBLE && label.getVisibility() == View.GONE && search.hasFocus());
            search.setText("长城");
            // Setting a term and then clearing it checks that the collapse comes from the text
            // becoming empty, not from a click.
            search.setText("");
            assertTrue(box.getVisibility() == View.GONE && label.getVisibility() == View.VISIBLE);
            StartTest.show(a, "post-discover");
            click(a, R.id.ll_tab2_1);
            search.setText("杭州");
            // After searching, the first row must show the term, and every row must match it in
            // its travel destination (types above 3) or in its position (other types).
            click(a, R.id.iv_tab2_search1);
            await("what is in 杭州", () -> texts(row(lv, 0)).contains("杭州"));
            for (int i = 0; i < count(feed); i++) {
                Mycollect_HaichatJson.DataBean item = (Mycollect_HaichatJson.DataBean) lv.getAdapter().getItem(i);
                assertTrue((item.getType() > 3 ? item.getTravelInfoMessage().getDestination() : item.getPosition()).contains("杭州"));
            }
        } finally {
            // Removal runs even when an assertion fails, since the shared store would otherwise
            // keep these rows for later tests.
            backend.store.table("post").removeAll(extra);
            backend.store.table("album").remove(photo);
        }
    }

    @Test
    public void chatBarFeedsRefreshAndMore() throws Exception {
        signIn("13700000002");
        // The recommended tab is shown first and pages by six; pulling up adds at most six more
        // published posts of any type.
        ChatDisplayActivity a = chatBar();
        PullToRefreshListView recommend = tab(a, 0, R.id.tv_chatdisplay_recommend);
        await("recommended", () -> count(recommend) == 6);
        pull(recommend, true);
        await("more recommended", () -> count(recommend) == Math.min(12, published(0)));
        // The loop shows the tabs in type order, and tabs are appended on first show after
        // recommended at index 0, so child index `type` is the feed of that type.
        int[] tabs = {R.id.tv_chatdisplay_video, R.id.tv_chatdisplay_picture, R.id.tv_chatdisplay_word};
        for (int type = 1; type <= 3; type++) {
            PullToRefreshListView feed = tab(a, type, tabs[type - 1]);
            int n = Math.min(6, published(type));
            await("feed of type " + type, () -> count(feed) == n);
            for (int i = 0; i < n; i++) {
                assertEquals(type, ((Mycollect_HaichatJson.DataBean) feed.getRefreshableView().getAdapter().getItem(i)).getType());
            }
            // The count alone is already `n` before the refresh; a different adapter instance is
            // what shows that the refresh reply was bound.
            ListAdapter before = feed.getRefreshableView().getAdapter();
            pull(feed, false);
            await("refreshed feed of type " + type, () -> feed.getRefreshableView().getAdapter() != before && count(feed) == n);
        }
        StartTest.show(a, "post-chatbar");
    }

    @Test
    public void likeTrampleCollectAndUncollectAPost() throws Exception {
        JsonObject me = signIn("13700000003");
        ListView feed = wordFeed();
        View first = row(feed, 0), second = row(feed, 1);
        // Row 0 is used for liking and row 1 for trampling, so each post gets only one vote from
        // this user before the opposite vote is tried.
        String liked = item(feed, 0).get("id").getAsString(), trampled = item(feed, 1).get("id").getAsString();
        int likes = backend.store.where("postUp", "postId", liked).size();
        int tramples = backend.store.where("postDown", "postId", trampled).size();

        // The count shown must move from the store's count before the click to one more, and the
        // store must gain exactly one like by this user.
        first.findViewById(R.id.ll_commandBottomMenu_pic).performClick();
        await("liked", () -> ("" + (likes + 1)).equals(text(first, R.id.command_text_pic)));
        assertEquals(1, mine("postUp", liked, me));
        // Trampling a post this user already liked shows a dialog instead of storing anything.
        first.findViewById(R.id.ll_trampleBottomMenu_pic).performClick();
        assertTrue(shownDialogHas(R.id.ll_zanguo));
        second.findViewById(R.id.ll_trampleBottomMenu_pic).performClick();
        await("trampled", () -> ("" + (tramples + 1)).equals(text(second, R.id.trample_text_pic)));
        assertEquals(1, mine("postDown", trampled, me));
        // Liking a post the user trampled is refused too, and no like record is stored for it.
        second.findViewById(R.id.ll_commandBottomMenu_pic).performClick();
        assertTrue(shownDialogHas(R.id.ll_caiguo));
        assertEquals(0, mine("postUp", trampled, me));

        // Collect toggles: the first click stores one collect record and shows one dialog, the
        // second removes it and shows another.
        first.findViewById(R.id.ll_collectBottomMenu_pic).performClick();
        await("collected", () -> shownDialogHas(R.id.ll_shoucang));
        assertEquals(1, mine("postCollect", liked, me));
        first.findViewById(R.id.ll_collectBottomMenu_pic).performClick();
        await("uncollected", () -> shownDialogHas(R.id.ll_quxiao));
        assertEquals(0, mine("postCollect", liked, me));
    }

    @Test
    public void shareEarnsTheDailyCoinOnceAndARewardMovesCoins() throws Exception {
        JsonObject me = signIn("13700000004");
        ListView feed = wordFeed();
        View row = row(feed, 0);
        JsonObject post = item(feed, 0), poster = backend.store.find("user", "id", post.get("userId").getAsString());
        int shares = num(post, "share");
        // A fresh account starts without gold, so a single successful share must leave exactly 1
        // coin and raise the post's share counter by one.
        row.findViewById(R.id.ll_shareItBottomMenu_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ShareWeChat).performClick();
        await("daily coin", () -> shownDialogHas(R.id.ll_hailiaobi));
        assertEquals(shares + 1, num(post, "share"));
        assertEquals(1, num(me, "gold"));
        // the server pays the coin once a day, also when the device forgot that it was paid
        StaticData.getPreference(RuntimeEnvironment.getApplication()).edit().remove("time").commit();
        row.findViewById(R.id.ll_shareItBottomMenu_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ShareQQ).performClick();
        await("no second coin", () -> "今天已领取过分享奖励".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, num(me, "gold"));

        // With 1 coin, a reward of 5 is refused. After gold is set to 10 on the record `signIn`
        // returned, the reward goes through: 10 − 5 leaves 5 for the user, and the poster gains 5.
        int posterGold = num(poster, "gold");
        reward(row, 5);
        await("refused", () -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        // `me` is the object the store holds, so writing gold here changes what the server side
        // reads, and the later `num(me, ...)` reads see its updates.
        me.addProperty("gold", 10);
        reward(row, 5);
        await("rewarded", () -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, num(me, "gold"));
        assertEquals(posterGold + 5, num(poster, "gold"));
    }

    @Test
    public void openThePostersPageOrRankingPlayAVideoAndViewPictures() throws Exception {
        signIn("13700000005");
        ChatDisplayActivity a = chatBar();
        PullToRefreshListView videos = tab(a, 1, R.id.tv_chatdisplay_video);
        await("videos", () -> count(videos) > 0);
        View video = row(videos.getRefreshableView(), 0);
        String poster = item(videos.getRefreshableView(), 0).get("userId").getAsString();
        // The avatar opens the poster's page with type 0, and the ranking button opens the same
        // page with type 1, so both intents must carry the poster's id.
        video.findViewById(R.id.HeadPortrait).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonalCenterFragmentactivity.class.getName(), page.getComponent().getClassName());
        assertEquals(poster + "/0", page.getStringExtra("userID") + "/" + page.getIntExtra("type", -1));
        video.findViewById(R.id.chatTotalRanking).performClick();
        Intent ranking = shadowOf(a).getNextStartedActivity();
        assertEquals(poster + "/1", ranking.getStringExtra("userID") + "/" + ranking.getIntExtra("type", -1));

        // Clicking the player should put a "playing" text in its view tree; full screen moves
        // playback into a dialog, so the dialog's decor view is searched next.
        JCVideoPlayer player = (JCVideoPlayer) video.findViewById(R.id.mVideoView);
        player.performClick();
        assertTrue(texts(player).contains("playing"));
        video.findViewById(R.id.videoFullScreen).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("playing"));

        PullToRefreshListView pictures = tab(a, 2, R.id.tv_chatdisplay_picture);
        await("pictures", () -> count(pictures) > 0);
        Mycollect_HaichatJson.DataBean shown = (Mycollect_HaichatJson.DataBean) pictures.getRefreshableView().getAdapter().getItem(0);
        row(pictures.getRefreshableView(), 0).findViewById(R.id.chatDisplayImage_pic).performClick();
        PopupWindow viewer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(viewer instanceof BigBitMap1 && viewer.isShowing());
        // The viewer's counter total follows the post's image fields as named: a third image means
        // 3, otherwise a second means 2, otherwise 1. A post with two images shows "1/2".
        int pics = shown.getImgge3() != null ? 3 : shown.getImage2() != null ? 2 : 1;
        assertTrue(texts(viewer.getContentView()).contains("1/" + pics));
    }

    @Test
    public void readPostAndLikeAPostsComments() throws Exception {
        signIn("13700000006");
        ListView feed = wordFeed();
        JsonObject post = item(feed, 0);
        row(feed, 0).findViewById(R.id.ll_CommentBottomMenu_pic).performClick();
        // The feed row's context is the chat bar activity, which started the comment screen;
        // building from that intent gives the screen the same extras.
        Intent open = shadowOf((Activity) feed.getContext()).getNextStartedActivity();
        ChatCommentActivity a = Robolectric.buildActivity(ChatCommentActivity.class, open).setup().get();
        ListView hot = (ListView) a.findViewById(R.id.nslv_chatcomment_zuihai), all = (ListView) a.findViewById(R.id.nslv_chatcomment_zuixin);
        int before = backend.store.where("postComment", "postId", post.get("id").getAsString()).size();
        await("comments", () -> all.getAdapter() != null && all.getAdapter().getCount() == before);
        assertEquals(post.get("text").getAsString(), text(a.getWindow().getDecorView(), R.id.ChatTitle));

        EditText box = (EditText) a.findViewById(R.id.et_chatcomment_send);
        // An empty comment is refused with a toast before anything is sent.
        click(a, R.id.tv_chatcomment_send);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        box.setText("写得真好");
        click(a, R.id.tv_chatcomment_send);
        // The new comment must land at row 0 of the newest list, and the header count must read
        // one more than before.
        await("my comment", () -> all.getAdapter().getCount() == before + 1);
        View mine = row(all, 0);
        assertEquals("写得真好", text(mine, R.id.comment_content));
        assertEquals("最新评论（" + (before + 1) + "）", text(a.getWindow().getDecorView(), R.id.tv_chatcomment_zuixin));

        // Liking one's own comment sets its count to 1; a second like shows the already-liked
        // dialog.
        mine.findViewById(R.id.ll_display_comment).performClick();
        await("liked comment", () -> "1".equals(text(mine, R.id.ItmeCommendNumber)));
        mine.findViewById(R.id.ll_display_comment).performClick();
        assertTrue(shownDialogHas(R.id.ll_zanguo));
        box.setText("再来一条");
        click(a, R.id.tv_chatcomment_send);
        // Sending another comment reloads both lists; by then the hottest list must hold at least
        // one row, with the liked comment first.
        await("hottest comments", () -> all.getAdapter().getCount() == before + 2 && hot.getAdapter().getCount() >= 1);
        assertTrue(texts(row(hot, 0)).contains("写得真好"));
        StartTest.show(a, "post-comments");
    }

    @Test
    public void personsPageHeaderHomeTabDetailsAlbumPostsAndFootprints() throws Exception {
        signIn("13700000007");
        List<JsonObject> made = new ArrayList<>();
        // Two album photos and a five-star service comment for user 12001; with only these, the
        // rating is 100% good and 5 stars, the second photo slot shows and the third stays
        // invisible.
        made.add(record("album", "userId", 12001, "photoUrl", FILES + "album-1.png"));
        made.add(record("album", "userId", 12001, "photoUrl", FILES + "album-2.png"));
        made.add(record("serviceComment", "userId", 12003, "toUser", 12001, "content", "很专业", "stars", 5, "createTime", "2024-06-01 10:00:00"));
        try {
            PersonalCenterFragmentactivity a = person("12001", 0);
            assertEquals("好评率:100%", text(a.getWindow().getDecorView(), R.id.personalcenter_tv_feedbackrate));
            assertEquals(5f, ((RatingBar) a.findViewById(R.id.small_ratingbar)).getRating(), 0.01);
            // Lets queued main-looper work bind the comment list before it is read.
            idle();
            ListView comments = (ListView) a.findViewById(R.id.personalcenterviewpagerlinear1_listview);
            assertEquals("很专业", text(row(comments, 0), R.id.tv_commentitem_comment));
            assertEquals(View.VISIBLE, a.findViewById(R.id.personalcenterviewpagerlinear1_iv_photo2).getVisibility());
            assertEquals(View.INVISIBLE, a.findViewById(R.id.personalcenterviewpagerlinear1_iv_photo3).getVisibility());
            StartTest.show(a, "post-person");

            a.findViewById(R.id.personalcenterviewpagerlinear1_iv_moredetile).performClick();
            // Each button starts another activity, which is then built from the started intent so
            // it gets the page's extras.
            Personaldata details = Robolectric.buildActivity(Personaldata.class, shadowOf(a).getNextStartedActivity()).setup().get();
            assertEquals("景区导游", text(details.getWindow().getDecorView(), R.id.personaldata_tv_identityauthentication));
            idle();
            a.findViewById(R.id.personalcenterviewpagerlinear1_iv_photomore).performClick();
            PhotoAlbum album = Robolectric.buildActivity(PhotoAlbum.class, shadowOf(a).getNextStartedActivity()).setup().get();
            assertEquals(2, ((GridView) album.findViewById(R.id.photoalbum_gv)).getAdapter().getCount());

            click(a, R.id.personalcenter_iv_chat);
            // Both tabs use the same list id, so the list is looked up again after each click, and
            // its expected size comes from the user's audit-passed records.
            ListView chat = (ListView) a.findViewById(R.id.lv_pathroot);
            await("her posts", () -> chat.getAdapter().getCount() == passed("post", "12001").size());
            click(a, R.id.personalcenter_iv_path);
            ListView path = (ListView) a.findViewById(R.id.lv_pathroot);
            List<JsonObject> routes = passed("route", "12001");
            await("her footprints", () -> path.getAdapter().getCount() == routes.size());
            assertTrue(texts(row(path, 0)).contains(routes.get(0).get("title").getAsString()));
        } finally {
            // `made` mixes album and service-comment records, so each one is removed from every
            // table.
            for (JsonObject o : made) for (List<JsonObject> t : backend.store.tables.values()) t.remove(o);
        }
    }

    @Test
    public void rankingByYearAndMonthFollowUnfollowAndReward() throws Exception {
        JsonObject fan = signIn("13700000008");
        // 20 coins before rewarding 10 should leave the fan 10 and add 10 to user 12001, checked
        // together as "10/…".
        fan.addProperty("gold", 20);
        JsonObject her = backend.store.find("user", "id", "12001");
        int herGold = num(her, "gold");
        PersonalCenterFragmentactivity page = person("12001", 0);
        click(page, R.id.personalcenter_iv_homepage);
        click(page, R.id.personalcenter_reward);
        rewardIn(ShadowDialog.getLatestDialog(), 10);
        await("rewarded", () -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10 + "/" + (herGold + 10), num(fan, "gold") + "/" + num(her, "gold"));

        JsonObject me = signIn("13700000009");
        // The second account opens the ranking tab (type 1); the fan's row must show the fan's
        // name as the phone number and the amount as "X10".
        PersonalCenterFragmentactivity a = person("12001", 1);
        View fanRow = row(ranking(a, 0), 0);
        assertEquals("13700000008 X10", text(fanRow, R.id.ranklistitem_tv_name) + " " + text(fanRow, R.id.ranklistitem_tv_himoney));
        fanRow.findViewById(R.id.ranklistitem_iv_attention).performClick();
        await("followed from the ranking", () -> shownDialogHas(R.id.ll_yiguanzhu));
        // In the follow record, `ifconcern` 0 marks following and 1 marks unfollowed, and clicking
        // again flips it on the same record.
        JsonObject f = follow(me, fan.get("id").getAsString());
        assertEquals(0, num(f, "ifconcern"));
        fanRow.findViewById(R.id.ranklistitem_iv_attention).performClick();
        await("unfollowed from the ranking", () -> shownDialogHas(R.id.ll_yiquxiao));
        assertEquals(1, num(f, "ifconcern"));
        // The month ranking is the second list added, and this month's reward puts the fan first
        // there as well.
        click(a, R.id.ranklist_tab2);
        View monthRow = row(ranking(a, 1), 0);
        assertEquals("13700000008 X10", text(monthRow, R.id.ranklistitem1_tv_name) + " " + text(monthRow, R.id.ranklistitem1_tv_himoney));
        StartTest.show(a, "post-ranking");

        // The header's follow flag writes the same kind of record for the page owner, with the
        // same 0 and 1 meaning.
        click(a, R.id.personalcenter_iv_attentionflag);
        await("followed her", () -> shownDialogHas(R.id.ll_yiguanzhu));
        assertEquals(0, num(follow(me, "12001"), "ifconcern"));
        click(a, R.id.personalcenter_iv_attentionflag);
        await("unfollowed her", () -> shownDialogHas(R.id.ll_yiquxiao));
        assertEquals(1, num(follow(me, "12001"), "ifconcern"));
    }

    @Test
    public void bookHerServiceAndShareHerPageForTheDailyCoin() throws Exception {
        JsonObject me = signIn("13700000010");
        // `LocalDate.toString` gives an ISO date such as 2024-06-02, the same form the work-date
        // records hold.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        // An open work day (status 1) tomorrow gives user 12001 something to book, and the booking
        // intent must carry it in its "adcb" extra.
        JsonObject day = record("workTime", "userId", 12001, "workDate", tomorrow, "workBeginTime", "09:00", "workEndTime", "18:00", "status", 1);
        try {
            PersonalCenterFragmentactivity a = person("12001", 0);
            click(a, R.id.personalcenter_iv_askedher);
            await("booking screen", () -> shadowOf(a).peekNextStartedActivity() != null);
            Intent book = shadowOf(a).getNextStartedActivity();
            assertEquals(HiservieceCreateorder.class.getName(), book.getComponent().getClassName());
            // The extras are joined with spaces so one comparison checks id, nickname, hourly rate
            // and avatar URL together.
            assertEquals("12001 小海 80 " + FILES + "user-12001.png", book.getStringExtra("UserID") + " " + book.getStringExtra("NickName")
                    + " " + book.getStringExtra("HourlyRate") + " " + book.getStringExtra("ImageUrl"));
            assertEquals(tomorrow, ((AppointmentDateChangeBean) book.getSerializableExtra("adcb")).getData().getWorkDate());

            // Sharing a person's page pays the daily coin as a post share does, so a fresh account
            // ends with 1.
            click(a, R.id.personalcenter_iv_share);
            ShadowDialog.getLatestDialog().findViewById(R.id.ShareWeibo).performClick();
            await("daily coin", () -> shownDialogHas(R.id.ll_hailiaobi));
            assertEquals(1, num(me, "gold"));
        } finally {
            backend.store.table("workTime").remove(day);
        }
    }

    @Test
    public void pageRulesSelfRewardNoServiceNoPostsAndGuestFollow() throws Exception {
        // This number signs in as the owner of page 12001, so the reward button shows the
        // self-reward dialog instead of the amount grid.
        signIn("13800012001");
        PersonalCenterFragmentactivity own = person("12001", 0);
        click(own, R.id.personalcenter_reward);
        assertEquals("自己不能打赏自己", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_login_text));

        JsonObject quiet = signIn("13700000011");
        // User 12003 offers no service, so asking for her shows a dialog, and an account without
        // posts shows another one on the posts tab.
        click(person("12003", 0), R.id.personalcenter_iv_askedher);
        assertTrue(shownDialogHas(R.id.ll_fuqu));
        click(person(quiet.get("id").getAsString(), 0), R.id.personalcenter_iv_chat);
        await("no posts", () -> shownDialogHas(R.id.ll_shuo));
        int before = backend.store.table("follow").size();
        // The page for an id with no user is built directly, because `person` reads the nickname
        // from the store and would fail; no "type" extra is passed here.
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterFragmentactivity.class).putExtra("userID", "99999");
        PersonalCenterFragmentactivity missing = Robolectric.buildActivity(PersonalCenterFragmentactivity.class, gone).setup().get();
        await("no such person", () -> PersonalCenterFragmentactivity.CenterBean != null);
        // On the empty page, following, the home tab and the album button must not throw, the
        // album gives a toast, and the follow table keeps its size.
        click(missing, R.id.personalcenter_iv_attentionflag);
        click(missing, R.id.personalcenter_iv_homepage);
        click(missing, R.id.personalcenterviewpagerlinear1_iv_photomore);
        assertEquals("暂无相册信息", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.store.table("follow").size());

        // An empty token leaves the app signed out, so following shows the login dialog and stores
        // nothing.
        StaticData.getPreference(RuntimeEnvironment.getApplication()).edit().putString("token", "").commit();
        int follows = backend.store.table("follow").size();
        click(person("12001", 0), R.id.personalcenter_iv_attentionflag);
        assertTrue(shownDialogHas(R.id.ll_login));
        assertEquals(follows, backend.store.table("follow").size());
    }

    @Test
    public void leavingTheChatBarWithinASecondOfItsFeedsLoading() throws Exception {
        // No sign-in here; the three tab clicks start three feed requests at once.
        ActivityController<ChatDisplayActivity> bar = Robolectric.buildActivity(ChatDisplayActivity.class).setup();
        for (int tab : new int[]{R.id.tv_chatdisplay_video, R.id.tv_chatdisplay_picture, R.id.tv_chatdisplay_word}) click(bar.get(), tab);
        // `await` serves as a wall-clock wait of half a second, so the requests are still running
        // when the activity is destroyed.
        long until = System.currentTimeMillis() + 500;
        await("the feeds' replies", () -> System.currentTimeMillis() > until);
        bar.pause().stop().destroy();
        // Sleeping past the replies and then idling delivers any late callbacks to the destroyed
        // activity; the test passes if nothing throws.
        Thread.sleep(1100);
        idle();
    }

    @Test
    public void feedRulesGuestAndExpiredToken() throws Exception {
        // Without signing in, the word feed still loads, but liking shows the login dialog.
        ListView feed = wordFeed();
        String post = item(feed, 0).get("id").getAsString();
        int likes = backend.store.where("postUp", "postId", post).size();
        row(feed, 0).findViewById(R.id.ll_commandBottomMenu_pic).performClick();
        assertTrue(shownDialogHas(R.id.ll_login));
        // Idling first lets any queued work run before the store count is compared.
        idle();
        assertEquals(likes, backend.store.where("postUp", "postId", post).size());

        // A token the server rejects makes a new chat bar finish itself and start the login
        // activity.
        StaticData.getPreference(RuntimeEnvironment.getApplication()).edit().putString("token", "no-longer-valid").commit();
        ChatDisplayActivity a = Robolectric.buildActivity(ChatDisplayActivity.class).setup().get();
        await("sent to log in", a::isFinishing);
        assertEquals(LogininActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers

    /** The chat bar, as the home tab opens it. */
    static ChatDisplayActivity chatBar() {
        // The chat bar is reached from the home tab so it is built from the intent the main screen
        // sends.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_chatBa).performClick();
        return Robolectric.buildActivity(ChatDisplayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Shows a chat-bar tab; its feed is the n-th one added (tabs are added on first show). */
    static PullToRefreshListView tab(Activity a, int n, int tabId) {
        // The click is followed by `idle`, so the tab's fragment has been added before its child
        // is looked up.
        click(a, tabId);
        return (PullToRefreshListView) ((ViewGroup) a.findViewById(R.id.frag_chatdisplay)).getChildAt(n).findViewById(R.id.chatDisPlayRefreshList);
    }

    static ListView wordFeed() {
        ChatDisplayActivity a = chatBar();
        // On a freshly opened chat bar the word tab is the second one shown, after recommended, so
        // its feed is child 1 here; in the type loop above it is child 3.
        PullToRefreshListView feed = tab(a, 1, R.id.tv_chatdisplay_word);
        // Callers use rows 0 and 1, so the feed must hold more than one row.
        await("text feed", () -> count(feed) > 1);
        return feed.getRefreshableView();
    }

    /** A person's page with the extras the feed passes (type 1: on the ranking tab), once its header is filled. */
    static PersonalCenterFragmentactivity person(String userId, int type) {
        // Both extras are set the way the feed sets them; the store must hold a user with this id,
        // since its nickname is read next.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterFragmentactivity.class).putExtra("userID", userId).putExtra("type", type);
        PersonalCenterFragmentactivity a = Robolectric.buildActivity(PersonalCenterFragmentactivity.class, i).setup().get();
        String name = backend.store.find("user", "id", userId).get("nickName").getAsString();
        // The header name is the last field the page fills from the reply, so waiting for it means
        // the header is complete.
        await("the page of " + name, () -> name.equals(text(a.getWindow().getDecorView(), R.id.personalcenter_tv_name)));
        return a;
    }

    /** The ranking tab's list: 0 the year, 1 the month (in the order first shown), once filled. */
    static ListView ranking(Activity a, int tab) {
        ViewGroup frame = (ViewGroup) a.findViewById(R.id.frag_rank);
        // The list counts only once its tab has been added and an adapter is set; until then this
        // holds false.
        await("ranking " + tab, () -> frame.getChildCount() > tab && ((ListView) frame.getChildAt(tab).findViewById(R.id.lv_pathroot)).getAdapter() != null);
        return (ListView) frame.getChildAt(tab).findViewById(R.id.lv_pathroot);
    }

    /** A record as another screen (or the operator) leaves it in the store. */
    static JsonObject record(String table, Object... fields) {
        JsonObject o = new JsonObject();
        // Fields come in name/value pairs: Number values are stored as numbers and any other value
        // is cast to String. An odd count or a value of another type throws.
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof Number) o.addProperty((String) fields[i], (Number) fields[i + 1]);
            else o.addProperty((String) fields[i], (String) fields[i + 1]);
        }
        // The object `insert` returns is the one callers keep and later remove from the table.
        return backend.store.insert(table, o);
    }

    /** The post a feed row shows, as the store holds it. */
    static JsonObject item(ListView feed, int position) {
        // Feed items carry the post id as `getPositionId`; it is turned into a string to look up
        // the stored post.
        return backend.store.find("post", "id", "" + ((Mycollect_HaichatJson.DataBean) feed.getAdapter().getItem(position)).getPositionId());
    }

    /** Published posts of the type (0: all). */
    static int published(int type) {
        int n = 0;
        for (JsonObject p : backend.store.table("post")) {
            // A post counts when it has no `audit` field or `audit` is 1, and when `type` is 0 or
            // matches. With three posts of type 3, one with audit 0, `published(3)` is 2.
            if ((!p.has("audit") || num(p, "audit") == 1) && (type == 0 || num(p, "type") == type)) n++;
        }
        return n;
    }

    /** The user's posts or routes the review passed. */
    static List<JsonObject> passed(String table, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : backend.store.where(table, "userId", userId)) {
            // The same audit rule, applied to one user's rows in any table.
            if (!o.has("audit") || num(o, "audit") == 1) out.add(o);
        }
        return out;
    }

    static int mine(String table, String postId, JsonObject me) {
        int n = 0;
        for (JsonObject o : backend.store.where(table, "postId", postId)) {
            // Ids are compared as strings, so a numeric 12001 and a string "12001" count as the
            // same user.
            if (o.get("userId").getAsString().equals(me.get("id").getAsString())) n++;
        }
        return n;
    }

    static JsonObject follow(JsonObject me, String userId) {
        // Returns the first follow record from this user to `userId`, or null if there is none.
        for (JsonObject f : backend.store.where("follow", "userId", me.get("id").getAsString())) {
            if (f.get("followUserId").getAsString().equals(userId)) return f;
        }
        return null;
    }

    static int num(JsonObject o, String field) {
        // A missing field counts as 0, so a user with no gold field reads as 0 coins.
        return o.has(field) ? o.get(field).getAsInt() : 0;
    }

    static void reward(View row, int gold) {
        // The reward button opens a dialog with a grid of amounts; the amount is picked there.
        row.findViewById(R.id.chatReward).performClick();
        rewardIn(ShadowDialog.getLatestDialog(), gold);
    }

    /** Picks an amount in the reward dialog's grid. */
    static void rewardIn(Dialog dialog, int gold) {
        GridView amounts = grid(dialog.getWindow().getDecorView());
        // Grid items are compared as strings with the amount. Each match is clicked, and an amount
        // that is not offered clicks nothing and raises no error.
        for (int i = 0; i < amounts.getAdapter().getCount(); i++) {
            if (amounts.getAdapter().getItem(i).equals("" + gold)) amounts.performItemClick(null, i, i);
        }
    }

    static GridView grid(View v) {
        // Depth first: children are searched before the view itself, and the first grid found in
        // child order is returned, or null if there is none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            GridView g = grid(((ViewGroup) v).getChildAt(i));
            if (g != null) return g;
        }
        return v instanceof GridView ? (GridView) v : null;
    }

    static boolean shownDialogHas(int id) {
        // Only the latest dialog is checked; it counts only while showing and only if its layout
        // holds the id. The tests tell the app's dialogs apart by that id.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null;
    }

    static int count(PullToRefreshListView list) {
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        // -1 marks a list that has no adapter yet, so a wait for 0 rows cannot pass before the
        // first bind.
        return adapter == null ? -1 : adapter.getCount();
    }

    static View row(ListView lv, int position) {
        // A fresh row view is built with no view to reuse. Tests keep this view and read it again
        // after clicks, so the changes they see are those the adapter's listeners make on that
        // same view.
        return lv.getAdapter().getView(position, null, lv);
    }

    static String text(View v, int id) {
        // The view must be a TextView; any other view type throws.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The texts a view shows, one a line. */
    static String texts(View v) {
        // Pre-order: the view's own text comes first, then its children's texts in child order,
        // each ending with a newline.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Clicks a view, then lets ButterKnife's click guard and any fragment transaction run. */
    static void click(Activity a, int id) {
        // Idling after the click means a test can read the result without waiting.
        a.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        // Runs the tasks queued on the main looper, which includes replies and click handlers
        // posted there.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
