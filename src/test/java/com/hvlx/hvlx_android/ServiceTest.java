/*
 * Robolectric tests that drive the app's service screens the way a user would, through clicks,
 * popup windows, dialogs and activity results, and then check what the fake backend's store
 * recorded. A test signs in, opens screens with open, and hands results back to the calling screen
 * with answer. open records every controller in OPENED, and closeScreens tears each one down after
 * every test. After each click, idle drains the main looper, and await waits for replies that come
 * back later, so assertions see a settled screen. Dates come from today plus an offset, through
 * day and pickDate, so work days and bookings always lie in the future.
 */
package com.hvlx.hvlx_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.draneto.activity.MyHaiTravelActivity;
import com.lornerio.JsonBean.ServiceJsonBean;
import com.lornerio.activity.CarMessageActivity;
import com.lornerio.activity.CareAttentionActivity;
import com.lornerio.activity.CityServiceActivity;
import com.lornerio.activity.ConfirmOrderActivity;
import com.lornerio.activity.HaiServeActivity;
import com.lornerio.activity.HaiwayTravelServiceChooser;
import com.lornerio.activity.HelloCameraActivity;
import com.lornerio.activity.HiservieceCreateorder;
import com.lornerio.activity.IncudePriceActivity;
import com.lornerio.activity.InsuranceMessage;
import com.lornerio.activity.MakeRootActivity;
import com.lornerio.activity.MyOrderTimeSelectionActivity;
import com.lornerio.activity.NoincudePriceActivity;
import com.lornerio.activity.ProvinceActivity;
import com.lornerio.activity.ResercationPlaceActivity;
import com.lornerio.activity.RootMoreActivity;
import com.lornerio.fragment.MakeRootFristFragment;
import com.lornerio.fragment.PersonalCenterFragmentactivity;
import com.lornerio.staticclass.StaticData;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

/** The route builder and publishing, expert companions, a city's car services, booking a guide, the camera. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceTest extends AppTest {
    /**
     * Builds a route in MakeRootActivity's three steps, starting from an existing route's update
     * button, and publishes it. The route must then be stored once for this user with audit 0, and
     * appear in the list of the user's routes that are under review.
     */
    @Test
    public void routeBuiltInThreeStepsIsPublishedAndWaitsForReview() throws Exception {
        // The returned record's "id" is later used to find this user's rows in the store.
        JsonObject me = signIn("13700000801");
        StaticData.getPreference(RuntimeEnvironment.getApplication()).edit().putInt("root", 1).commit();
        RootMoreActivity route = open(RootMoreActivity.class, new Intent().putExtra("id", 103L));
        // The update button is only pressed once the route's title has arrived, so the builder is
        // started from a filled details screen.
        await("the route's details", () -> "北京经典三日游".equals(((TextView) route.findViewById(R.id.tv_more_title)).getText().toString()));
        click(route.findViewById(R.id.iv_more_update));
        // started consumes the queued start intent and checks its target, so the builder is opened
        // with exactly the extras the details screen sent.
        MakeRootActivity make = open(MakeRootActivity.class, started(route, MakeRootActivity.class));

        MakeRootFristFragment one = make.makeroot1;
        click(one.ivMakeCover);
        // The cover tap shows a popup window, and its entry is found by its shown text rather than
        // by an id.
        click(text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择"));
        // The album choice must start ACTION_GET_CONTENT for a result. It is answered with a file
        // URI to a small blue PNG that picture writes into the cache dir.
        ShadowActivity.IntentForResult album = shadowOf(make).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(make).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(make, "cover.png"))));
        click(one.tvMakeBegin);
        // Begin is ten days and end twelve days from today, so the end never comes before the
        // begin.
        pickDate(10);
        click(one.tvMakeEnd);
        pickDate(12);
        click(one.tvMakeDestination);
        // Tapping the first province row makes ProvinceActivity finish, and answer passes its
        // result back. The assertion below shows that row is 北京.
        answer(make, ProvinceActivity.class, p -> ((ListView) p.findViewById(R.id.lv_province)).performItemClick(null, 0, 0));
        assertEquals("北京", one.tvMakeDestination.getText().toString());
        one.etMakeTitle.setText("京郊三日游");
        one.tvMakeDay.setText("3");
        one.etMakeMoney.setText("520");
        one.tvMakeRootmessage.setText("长城、古北水镇、雾灵山");
        one.tvMakeReason.setText("避开人流的京郊");
        // The top bar's right button shows only while every step-one field is filled: clearing the
        // title hides it, and retyping the title brings it back.
        assertEquals(View.VISIBLE, make.topbarMakeroot.getmIvRight().getVisibility());
        one.etMakeTitle.setText("");
        assertEquals("the title cleared again", View.GONE, make.topbarMakeroot.getmIvRight().getVisibility());
        one.etMakeTitle.setText("京郊三日游");
        // Pressing the button while it is visible moves the builder on to step two.
        click(make.topbarMakeroot.getmIvRight());

        // viewlist holds one map of views per day, keyed by "time", "title", "place", "introduce"
        // and "gv". Index 0 is day one.
        TextView time = (TextView) make.makeroot2.viewlist.get(0).get("time");
        click(time);
        pickDate(10);
        ((EditText) make.makeroot2.viewlist.get(0).get("title")).setText("慕田峪长城");
        ((EditText) make.makeroot2.viewlist.get(0).get("place")).setText("东直门");
        ((EditText) make.makeroot2.viewlist.get(0).get("introduce")).setText("上午登长城，下午去古北水镇");
        // All of day one's text is filled here, yet the button stays hidden, so a day also needs a
        // picture before the builder can move on.
        assertEquals("day one has no picture yet", View.GONE, make.topbarMakeroot.getmIvRight().getVisibility());
        ((GridView) make.makeroot2.viewlist.get(0).get("gv")).performItemClick(null, 0, 0);
        click(text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择"));
        // The result goes to the request the grid tap started, and it carries a second cached PNG.
        shadowOf(make).receiveResult(shadowOf(make).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture(make, "day1.png"))));
        // With the picture in place, day one counts as complete and the next button shows.
        assertEquals(View.VISIBLE, make.topbarMakeroot.getmIvRight().getVisibility());
        click(make.topbarMakeroot.getmIvRight());

        View three = make.makeroot3.getView();
        click(three.findViewById(R.id.tv_make_third_include));
        // Each of the four detail rows opens its own screen for a result. type fills that screen's
        // field and presses its confirm button, and answer returns the text to the builder.
        answer(make, IncudePriceActivity.class, a -> type(a, R.id.et_incudeprice, "门票、住宿两晚", R.id.iv_inchdeprice));
        click(three.findViewById(R.id.tv_make_third_noinclude));
        answer(make, NoincudePriceActivity.class, a -> type(a, R.id.et_noincude, "晚餐", R.id.iv_noincude));
        click(three.findViewById(R.id.tv_make_third_attention));
        answer(make, CareAttentionActivity.class, a -> type(a, R.id.et_recommend, "带好身份证", R.id.iv_recommend_message));
        click(three.findViewById(R.id.tv_make_third_car));
        answer(make, CarMessageActivity.class, a -> type(a, R.id.et_car, "七座商务车", R.id.iv_car));
        // The route count is taken before submitting, so the check after publishing proves exactly
        // one row was added.
        int routes = backend.store.table("route").size();
        click(three.findViewById(R.id.tv_make_third_submit));
        // A submit with the equipment field empty is refused with this toast and nothing is sent.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        ((EditText) three.findViewById(R.id.et_make_third_equip)).setText("登山鞋");
        click(three.findViewById(R.id.tv_make_third_submit));
        // The builder finishes itself once publishing succeeds, which is what the await watches
        // for.
        await("published", make::isFinishing);

        assertEquals(routes + 1, backend.store.table("route").size());
        // where filters the route table by the signed-in user's id. The test expects this user's
        // new route as the first row.
        JsonObject made = backend.store.where("route", "userId", me.get("id").getAsString()).get(0);
        assertEquals(0, made.get("audit").getAsInt());
        assertEquals("京郊三日游", made.get("title").getAsString());
        assertEquals("北京", made.get("destination").getAsString());
        assertEquals(520, made.get("price").getAsInt());
        assertEquals("七座商务车", made.get("carInfo").getAsString());
        JsonArray days = made.getAsJsonArray("schedulings");
        assertEquals("慕田峪长城", days.get(0).getAsJsonObject().get("tourTitle").getAsString());
        String cover = made.get("imageUrl").getAsString();
        // The cover is stored under the last path segment of imageUrl. For example, ".../abc.png"
        // is looked up as "abc.png" in store.files.
        assertNotNull(backend.store.files.get(cover.substring(cover.lastIndexOf('/') + 1)));

        MyHaiTravelActivity mine = open(MyHaiTravelActivity.class, new Intent());
        // These two taps lead to the section whose list view holds the user's routes under review.
        click(mine.findViewById(R.id.ll_haitravel_weirelease));
        click(mine.findViewById(R.id.ll_weirelease_check));
        ListView checking = (ListView) mine.findViewById(R.id.mytravle_checking_listview);
        // The list fills after a reply, so the await waits for both an adapter and exactly one
        // row.
        await("my routes under review", () -> checking.getAdapter() != null && checking.getAdapter().getCount() == 1);
        // Row 0's view is built from the adapter and searched for the route's title.
        assertNotNull(text(checking.getAdapter().getView(0, null, checking), "京郊三日游"));
    }

    /**
     * Opens the companion grid for 北京, which holds two entries, and filters it to the women with
     * the popup. The one remaining cell must open that guide's page with her id and latitude.
     */
    @Test
    public void companionsListFilterByGenderAndOpenOne() throws Exception {
        signIn("13700000802");
        // current_location is written before the chooser opens, so the grid lists 北京's companions.
        StaticData.getPreference(RuntimeEnvironment.getApplication()).edit().putString("current_location", "北京").commit();
        HaiwayTravelServiceChooser chooser = open(HaiwayTravelServiceChooser.class, new Intent());
        click(chooser.findViewById(R.id.spectionRout));
        HaiServeActivity serve = open(HaiServeActivity.class, started(chooser, HaiServeActivity.class));
        GridView grid = ((PullToRefreshGridView) serve.findViewById(R.id.haiserveactivity_gr)).getRefreshableView();
        await("Beijing's companions", () -> grid.getAdapter().getCount() == 2);

        click(serve.findViewById(R.id.iv_right));
        View women = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_ll_meinv);
        // The popup entry gets a down touch and then an up touch instead of performClick.
        touch(women, MotionEvent.ACTION_DOWN);
        touch(women, MotionEvent.ACTION_UP);
        await("the women among them", () -> grid.getAdapter().getCount() == 1);
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("导游小美", ((TextView) cell.findViewById(R.id.haiserveviewitem_tv_name)).getText().toString());

        // The item click must start the guide's page, and its extras carry the guide id and
        // latitude as strings.
        grid.performItemClick(cell, 0, 0);
        Intent person = started(serve, PersonalCenterFragmentactivity.class);
        assertEquals("11001", person.getStringExtra("userID"));
        assertEquals("39.916", person.getStringExtra("Lat"));
    }

    /**
     * Opens 北京's car services, where the fake data holds one provider. The test checks the name
     * and the per-day price on its cell, then checks that tapping it opens the provider's page
     * with id 11004.
     */
    @Test
    public void cityCarServicesListAndOpenAProvider() throws Exception {
        signIn("13700000803");
        StaticData.getPreference(RuntimeEnvironment.getApplication()).edit().putString("current_location", "北京").commit();
        HaiwayTravelServiceChooser chooser = open(HaiwayTravelServiceChooser.class, new Intent());
        click(chooser.findViewById(R.id.spectionRout2));
        CityServiceActivity city = open(CityServiceActivity.class, started(chooser, CityServiceActivity.class));
        GridView grid = ((PullToRefreshGridView) city.findViewById(R.id.CityServiceGridView)).getRefreshableView();
        await("Beijing's car services", () -> grid.getAdapter().getCount() == 1);
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("别克GL8 七座商务车", ((TextView) cell.findViewById(R.id.CityName)).getText().toString());
        assertEquals("500元/一天", ((TextView) cell.findViewById(R.id.CitymPrice)).getText().toString());

        grid.performItemClick(cell, 0, 0);
        assertEquals("11004", started(city, PersonalCenterFragmentactivity.class).getStringExtra("userID"));
    }

    /**
     * Guide 11001 works two future days, 09:00 to 18:00 and 10:00 to 16:00. The customer books two
     * hours on the first day with a meeting place and insurance, then adds the whole second day.
     * Both orders must be stored unpaid, and the same two dates must be listed for the customer
     * and after the second sign-in.
     */
    @Test
    public void guideBookedForTwoDaysStandsUnpaidForCustomerAndGuide() throws Exception {
        String day1 = day(3), day2 = day(4);
        workDay("11001", day1, "09:00", "18:00");
        workDay("11001", day2, "10:00", "16:00");
        JsonObject me = signIn("13700000804");
        // The booking screen opens with a dialog that already shows the guide's first working day.
        HiservieceCreateorder order = booking("11001", "导游小美");
        Dialog booking = ShadowDialog.getLatestDialog();
        assertEquals(day1, ((TextView) booking.findViewById(R.id.OrderBoolingReservationDate)).getText().toString());
        // Two hours, first offered slot: the slot starts at the day's 09:00 begin, giving
        // 09:00~11:00.
        hours(booking.findViewById(R.id.ll_OrderBoolingReservationTime), 2, 0);
        assertEquals(day1, textOf(order, R.id.hiservicecreateoder_tv_date));
        assertEquals("09:00~11:00", textOf(order, R.id.hiservicecreateoder_tv_time));
        click(order.findViewById(R.id.hiservicecreateoder_iv_genggaiadress));
        // The place screen searches for the typed name. Its confirm dialog's 确定 finishes the
        // screen, and answer then returns the place to the booking screen.
        answer(order, ResercationPlaceActivity.class, place -> {
            click(place.findViewById(R.id.ll_souSuoBox));
            ((EditText) place.findViewById(R.id.SearchEdit)).setText("天安门广场");
            click(place.findViewById(R.id.SearchDetermine));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        });
        assertEquals("天安门广场", textOf(order, R.id.hiservicecreateoder_tv_adress));
        insure(order);
        click(order.findViewById(R.id.hiservicecreateoder_iv_submit));

        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, started(order, ConfirmOrderActivity.class));
        assertEquals("09:00~11:00", textOf(confirm, R.id.Confirm_tv_time));
        assertEquals("天安门广场", textOf(confirm, R.id.Confirm_tv_adress));
        // The fee is the hours times the hourly rate: 2 × 100 = 200.
        assertEquals("服务费用 2小时X100元/小时= 200元", textOf(confirm, R.id.CondirmOrderServiceCharge));
        // The 208 total is the 200 fee plus 8. The uninsured second order below totals exactly its
        // fee.
        assertEquals("208", textOf(confirm, R.id.CondirmOrderTotal));
        // The help dialog is opened from the top bar and its entry tapped before another day is
        // added.
        click(confirm.findViewById(R.id.hiservicecreateoder_topbar).findViewById(R.id.iv_right));
        assertNotNull("the booking help", ShadowDialog.getLatestDialog().findViewById(R.id.ll_yuyue));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_yuyue));
        // TakeOneDay starts another booking screen for a further day of the same guide.
        click(confirm.findViewById(R.id.TakeOneDay));

        HiservieceCreateorder more = open(HiservieceCreateorder.class, started(confirm, HiservieceCreateorder.class));
        booking = ShadowDialog.getLatestDialog();
        // The day list has two rows, one per work day. Row 1 is chosen and then row 0, so the
        // check below shows that coming back to the first day brings back its full 09:00~18:00
        // hours.
        pickDay(booking.findViewById(R.id.OrderBoolingModificationDate), 1);
        pickDay(booking.findViewById(R.id.OrderBoolingModificationDate), 0);
        assertEquals(day1 + " 09:00~18:00", ((TextView) booking.findViewById(R.id.OrderBoolingReservationDate)).getText() + " "
                + ((TextView) booking.findViewById(R.id.OrderBoolingReservationTime)).getText());
        // Closes the dialog, so the second day is chosen again through the screen's own date
        // button.
        click(booking.findViewById(R.id.OrderBoolingReturn));
        pickDay(more.findViewById(R.id.hiservicecreateoder_iv_genggaidate), 1);
        // Choosing day two fills its whole working window, 10:00~16:00.
        assertEquals(day2 + " 10:00~16:00", textOf(more, R.id.hiservicecreateoder_tv_date) + " " + textOf(more, R.id.hiservicecreateoder_tv_time));
        click(more.findViewById(R.id.hiservicecreateoder_iv_submit));
        Intent toSecond = started(more, ConfirmOrderActivity.class);
        // The intent to the second confirm screen carries the first day's insurance list, which
        // holds a single entry.
        assertEquals("the first day's insurance once", 1, ((List<?>) toSecond.getSerializableExtra("FrtcenSafeJson")).size());
        ConfirmOrderActivity second = open(ConfirmOrderActivity.class, toSecond);
        // Six hours from 10:00 to 16:00 at 100 an hour make the 600 total, with no insurance
        // added.
        assertEquals("600", textOf(second, R.id.CondirmOrderTotal));
        click(second.findViewById(R.id.ReserveAtOnce));
        // The notice dialog only appears after the order reply arrives, so the test waits for it
        // before tapping it.
        await("the order's notice", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_yuetahaode) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_yuetahaode));
        assertTrue(second.isFinishing());

        // The orders come back in booking order: the insured two-hour order first, then the whole
        // second day.
        List<JsonObject> orders = backend.store.where("serviceOrder", "userId", me.get("id").getAsString());
        assertEquals(2, orders.size());
        JsonObject first = orders.get(0);
        // status 0 is the unpaid state the test name refers to.
        assertEquals(day1 + " 09:00~11:00 天安门广场 208 张三 0", first.get("workDate").getAsString() + " " + first.get("workBeginTime").getAsString()
                + "~" + first.get("workEndTime").getAsString() + " " + first.get("addr").getAsString() + " " + first.get("orderAmt").getAsInt()
                + " " + first.get("safeName").getAsString() + " " + first.get("status").getAsInt());
        assertEquals(day2 + " 10:00 600 0", orders.get(1).get("workDate").getAsString() + " " + orders.get(1).get("workBeginTime").getAsString()
                + " " + orders.get(1).get("orderAmt").getAsInt() + " " + orders.get(1).get("insurance").getAsInt());
        // The signed-in customer's order list offers one date per order.
        assertEquals(2, orderDates().size());
        signIn("13800011001");
        // After the second sign-in, which the test name treats as the guide's, the same two dates
        // come back in order.
        assertEquals(List.of(day1, day2), orderDates());
    }

    /**
     * Guide 11002 works one day from 09:00 to 13:00. A second customer who reuses the same confirm
     * intent for 09:00~11:00 is refused, and only one order is stored. The booking dialog then
     * offers only 11:00~13:00. A rejected token asks the user to log in again.
     */
    @Test
    public void bookedHoursAreNotOfferedAgainAndAStaleBookingIsRefused() {
        String day = day(5);
        workDay("11002", day, "09:00", "13:00");
        // The confirm intent is built directly: one two-hour service at an hourly rate of 60,
        // which matches service's amount of 120.
        Intent confirm = new Intent().putExtra("UserID", "11002").putExtra("NickName", "达人大刘").putExtra("HourlyRate", "60")
                .putExtra("date", day).putExtra("ServiceJson", new ArrayList<>(List.of(service("11002", day, "09:00", "11:00"))));
        signIn("13700000805");
        ConfirmOrderActivity first = open(ConfirmOrderActivity.class, confirm);
        click(first.findViewById(R.id.ReserveAtOnce));
        await("the first booking", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_yuetahaode) != null);

        signIn("13700000806");
        ConfirmOrderActivity stale = open(ConfirmOrderActivity.class, confirm);
        click(stale.findViewById(R.id.ReserveAtOnce));
        // The refusal names the day in its toast.
        await("the refusal", () -> (day + " 该时段已被预约").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.store.where("serviceOrder", "toUser", "11002").size());

        booking("11002", "达人大刘");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_OrderBoolingReservationTime));
        // The hours list has four rows, one to four hours, for the four-hour window. Row 1 means
        // two hours. With 09:00~11:00 taken, only one two-hour slot is left.
        pickFromList(4, 1);
        pickFromList(1, 0);
        assertEquals("11:00~13:00", ShadowToast.getTextOfLatestToast());

        // Overwriting the stored token makes the next request carry a token the backend refuses,
        // which shows up as the log-in toast.
        StaticData.getPreference(RuntimeEnvironment.getApplication()).edit().putString("token", "expired").commit();
        ConfirmOrderActivity loggedOut = open(ConfirmOrderActivity.class, confirm);
        click(loggedOut.findViewById(R.id.ReserveAtOnce));
        await("log in again", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Guide 11003 gets no work day in this test, so 预约 on that page ends in the fully-booked
     * dialog. Car provider 11004 is then booked by the day with insurance.
     */
    @Test
    public void fullyBookedGuideAndACarBookedByTheDayWithInsurance() {
        signIn("13700000807");
        page("11003", "达人阿珍");
        await("no free day", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_yueman) != null);

        String day = day(6);
        workDay("11004", day, "08:00", "18:00");
        HiservieceCreateorder order = booking("11004", "张师傅");
        // Cancelling the dialog still leaves the screen with the first working day, as the
        // assertion below checks.
        ShadowDialog.getLatestDialog().cancel();
        // The cancel's callbacks are posted to the looper, so the looper is drained before the
        // date is read.
        idle();
        assertEquals(day, textOf(order, R.id.hiservicecreateoder_tv_date));
        insure(order);
        click(order.findViewById(R.id.hiservicecreateoder_iv_submit));
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, started(order, ConfirmOrderActivity.class));
        // This provider charges per day, so the fee is 500 for one day, and with insurance the
        // total is 508.
        assertEquals("服务费用 500元/天= 500元", textOf(confirm, R.id.CondirmOrderServiceCharge));
        assertEquals("508", textOf(confirm, R.id.CondirmOrderTotal));
    }

    /**
     * The insurance form computes its end date as the day after WorkDate, and refuses a missing
     * name and a bad identity number. The place screen refuses confirming without a place, and
     * returns SelectBool false when left.
     */
    @Test
    public void insuranceAndPlaceFormsRefuseMissingDetails() {
        InsuranceMessage form = open(InsuranceMessage.class, new Intent().putExtra("WorkDate", "2030-05-01"));
        assertEquals("2030-05-02", textOf(form, R.id.insurancemessage_tv_endtime));
        click(form.findViewById(R.id.insurancemessage_iv_save));
        // Saving without a name shows the incomplete-details dialog.
        assertNotNull("no name", ShadowDialog.getLatestDialog().findViewById(R.id.ll_notcomplete));
        ((EditText) form.findViewById(R.id.insurancemessage_tv_name)).setText("张三");
        // This number differs from the one insure uses only in its last character, and it is
        // refused without finishing the form.
        type(form, R.id.insurancemessage_tv_number, "110105194912310021", R.id.insurancemessage_iv_save);
        assertNotNull("a wrong check digit", ShadowDialog.getLatestDialog().findViewById(R.id.ll_haonotright));
        assertFalse(form.isFinishing());

        ResercationPlaceActivity place = open(ResercationPlaceActivity.class, new Intent());
        click(place.findViewById(R.id.SearchDetermine));
        assertEquals("请选择地点", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.caiguo_text)).getText().toString());
        click(place.findViewById(R.id.SearchSignOut));
        // The result is read with true as the default, so the assertion holds only if the screen
        // actually put false.
        assertFalse(shadowOf(place).getResultIntent().getBooleanExtra("SelectBool", true));
    }

    /**
     * The camera screen's photo, album and video buttons each start a system intent for a result.
     * The results come back as toasts and as the shown image. When the photo folder cannot be
     * created, the photo intent goes out without an output file.
     */
    @Test
    public void cameraPhotoGalleryPictureAndVideoComeBackThroughResults() throws Exception {
        HelloCameraActivity camera = open(HelloCameraActivity.class, new Intent());
        ImageView image = (ImageView) camera.findViewById(R.id.imageView);

        click(camera.findViewById(R.id.buttonPicture));
        ShadowActivity.IntentForResult photo = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.intent.getAction());
        // The photo intent names an output file URI, and its path ends in .jpg.
        Uri shot = (Uri) photo.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(shot.getPath().endsWith(".jpg"));
        Bitmap thumbnail = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.RED);
        // The result carries the output URI together with a red thumbnail under "data". The screen
        // shows the thumbnail, as the pixel check below proves.
        shadowOf(camera).receiveResult(photo.intent, Activity.RESULT_OK, new Intent().setData(shot).putExtra("data", thumbnail));
        assertEquals("Image saved to:\n" + shot, ShadowToast.getTextOfLatestToast());
        assertEquals(Color.RED, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
        Object photoShown = image.getDrawable();

        click(camera.findViewById(R.id.buttonPictureImage));
        ShadowActivity.IntentForResult album = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(camera).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(camera, "album.png"))));
        assertEquals("相册", ShadowToast.getTextOfLatestToast());
        // Only the drawable's identity is compared, because both the photo and the album picture
        // replace it.
        assertNotSame("the picked picture replaces the photo", photoShown, image.getDrawable());

        click(camera.findViewById(R.id.buttonVideo));
        ShadowActivity.IntentForResult video = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, video.intent.getAction());
        assertTrue(((Uri) video.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath().endsWith(".mp4"));
        // An OK video result with an empty intent is reported with the toast "RESULT_OK".
        shadowOf(camera).receiveResult(video.intent, Activity.RESULT_OK, new Intent());
        assertEquals("RESULT_OK", ShadowToast.getTextOfLatestToast());
        click(camera.findViewById(R.id.buttonPicture));
        // A cancelled photo gets a null result intent and shows the cancel toast.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("用户取消了图片捕获", ShadowToast.getTextOfLatestToast());

        File folder = new File(shot.getPath()).getParentFile(); // a folder that cannot be made: the camera keeps its own place
        Files.delete(folder.toPath());
        // The folder is replaced by a symbolic link into a missing directory, so creating the
        // folder fails.
        Files.createSymbolicLink(folder.toPath(), new File("/nonexistent", folder.getName()).toPath());
        click(camera.findViewById(R.id.buttonPicture));
        // Without a usable folder, the photo intent carries no EXTRA_OUTPUT.
        assertNull(shadowOf(camera).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // Only the link is removed, and the target never existed.
        Files.delete(folder.toPath());
    }

    // ---- helpers: what a user does on these screens

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /**
     * setup runs the screen through create, start and resume so it is visible. The controller is
     * kept so closeScreens can destroy it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    /** Closes the screens a test opened, so that nothing of them (late replies, pictures, refresh ends) reaches the next. */
    @After
    public void closeScreens() {
        // Each screen is paused, stopped and destroyed in the order it was opened. The static list
        // is cleared so no controller carries over into the next test.
        for (ActivityController<?> c : OPENED) c.pause().stop().destroy();
        OPENED.clear();
        // Runs whatever the teardown posted before the next test starts.
        idle();
    }

    private static void idle() {
        // Runs the main looper's tasks that are due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        // performClick returns false when the view has no click listener, so a view that is not
        // wired fails here with its description.
        assertTrue("clickable: " + v, v.performClick());
        idle();
    }

    private static void touch(View v, int action) {
        // Both down and up times are 0, the touch is at (1,1) inside the view, and there is no
        // meta state.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        idle();
    }

    private static void type(Activity a, int field, String text, int done) {
        ((EditText) a.findViewById(field)).setText(text);
        // The text is set first, because the done button reads the field.
        click(a.findViewById(done));
    }

    private static String textOf(Activity a, int id) {
        // Throws if the id is missing from the screen or its view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first TextView under root that shows the text, or null. */
    private static View text(View root, String text) {
        // Depth-first in child order. The whole shown text must equal the argument.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends Activity> Intent started(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so each start can be taken
        // only once. It fails if nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Runs the screen that `from` has started for a result, lets the user work on it, and hands its result back. */
    private static <T extends Activity> void answer(Activity from, Class<T> screen, Consumer<T> use) {
        // Peeking keeps the for-result entry, so receiveResult can match this intent to the
        // request code it was started with.
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        T a = open(screen, started(from, screen));
        use.accept(a);
        idle();
        // A screen that has not finished has set no final result, so the test stops here.
        assertTrue(screen.getSimpleName() + " done", a.isFinishing());
        // The child's own result code and intent go back to the caller, whether it is OK or
        // cancelled.
        shadowOf(from).receiveResult(request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        idle();
    }

    /** In the shown date picker: today plus the days, then 确定. */
    private static void pickDate(int days) {
        // The latest dialog must be the date picker.
        Dialog d = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Calendar carries over month ends. For example, January 25 plus 10 days is February 4.
        // DatePicker takes the same zero-based month that Calendar returns.
        c.add(Calendar.DAY_OF_MONTH, days);
        find(d.getWindow().getDecorView(), DatePicker.class).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The confirm button is found by its 确定 text.
        click(text(d.getWindow().getDecorView(), "确定"));
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Depth-first, returning the first view of the type, or null when there is none.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a list dialog of `count` rows to open, then picks the row. */
    private static void pickFromList(int count, int row) {
        // The list may be filled by a reply, and its row count shows that the expected list, not
        // an earlier one, is on screen.
        await("a list of " + count, () -> {
            ListView lv = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_OrderBookingList);
            return lv != null && lv.getCount() == count;
        });
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_OrderBookingList)).performItemClick(null, row, row);
        idle();
    }

    /** From a date button: the row in the list of the guide's days that opens. */
    private static void pickDay(View button, int row) {
        // The dialog on screen before the tap is remembered, so the await can tell when a new one
        // opens.
        Dialog before = ShadowDialog.getLatestDialog();
        click(button);
        await("the days", () -> ShadowDialog.getLatestDialog() != before);
        // The tests that use this set up two work days, so the day list has two rows.
        pickFromList(2, row);
    }

    /** From the booking dialog's time row: the number of hours, then the slot in that row of the offered ones. */
    private static void hours(View timeRow, int hours, int slot) {
        click(timeRow);
        ListView lv = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_OrderBookingList);
        // Row i means i+1 hours, so hours 2 taps row 1.
        lv.performItemClick(null, hours - 1, hours - 1);
        // The slot list opens in a new dialog, so the test waits until the latest list view is a
        // different one.
        await("the free slots", () -> ShadowDialog.getLatestDialog().findViewById(R.id.lv_OrderBookingList) != lv);
        // The row count is taken from the list that just opened, so the count check in
        // pickFromList always passes, whatever the number of slots.
        pickFromList(((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_OrderBookingList)).getCount(), slot);
    }

    /** A guide's page as the companion and car-service lists open it, then 预约 on it. */
    private static PersonalCenterFragmentactivity page(String guide, String name) {
        PersonalCenterFragmentactivity person = open(PersonalCenterFragmentactivity.class,
                new Intent().putExtra("userID", guide).putExtra("Lat", "0").putExtra("Lon", "0"));
        TextView shown = (TextView) person.findViewById(R.id.personalcenter_tv_name);
        // 预约 is only pressed after the guide's name has arrived, which shows the page is loaded.
        await("the guide's page", () -> name.equals(shown.getText().toString()));
        click(person.findViewById(R.id.personalcenter_iv_askedher));
        return person;
    }

    /** The booking screen that 预约 on the guide's page opens. */
    private static HiservieceCreateorder booking(String guide, String name) {
        PersonalCenterFragmentactivity person = page(guide, name);
        // The booking screen may start only after a reply, so the test waits for a queued start
        // before taking it.
        await("the booking screen", () -> shadowOf(person).peekNextStartedActivity() != null);
        return open(HiservieceCreateorder.class, started(person, HiservieceCreateorder.class));
    }

    /** 购买保险: the real-name details for the travel insurance. */
    private static void insure(Activity order) {
        // Ticking insurance shows a confirm dialog first, and its sure button opens the insurance
        // form for a result.
        click(order.findViewById(R.id.hiservicecreateoder_ck_insurance));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_zhenshi_sure));
        answer(order, InsuranceMessage.class, form -> {
            ((EditText) form.findViewById(R.id.insurancemessage_tv_name)).setText("张三");
            // This is the number the form accepts, unlike the one the form test shows being
            // refused.
            type(form, R.id.insurancemessage_tv_number, "11010519491231002X", R.id.insurancemessage_iv_save);
        });
    }

    /** The dates MyOrderTimeSelectionActivity offers for the signed-in user's service orders. */
    private static List<String> orderDates() {
        // hiflag 0 selects the list of the user's service-order dates.
        MyOrderTimeSelectionActivity a = open(MyOrderTimeSelectionActivity.class, new Intent().putExtra("hiflag", 0));
        ListView lv = (ListView) a.findViewById(R.id.OrderSelectionListview);
        await("order dates", () -> lv.getAdapter() != null);
        List<String> out = new ArrayList<>();
        // Each row's item is expected to be the date string itself.
        for (int i = 0; i < lv.getCount(); i++) out.add((String) lv.getItemAtPosition(i));
        return out;
    }

    /** A day the guide has opened in her work schedule (JobSetupActivity saves these). */
    private static void workDay(String guide, String date, String begin, String end) {
        JsonObject w = new JsonObject();
        // The id is stored as a number, and status 1 marks the day as open.
        w.addProperty("userId", Long.parseLong(guide));
        w.addProperty("workDate", date);
        w.addProperty("workBeginTime", begin);
        w.addProperty("workEndTime", end);
        w.addProperty("status", 1);
        backend.store.insert("workTime", w);
    }

    private static ServiceJsonBean service(String guide, String date, String begin, String end) {
        ServiceJsonBean s = new ServiceJsonBean();
        s.setTouser(guide);
        s.setWorkDateTemp(date);
        s.setWorkBeginTimeTemp(begin);
        s.setWorkEndTimeTemp(end);
        // The two hours and the amount of 120 agree with an hourly rate of 60.
        s.setAppointtime("2");
        s.setOrderamt("120");
        return s;
    }

    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        // Uses the default locale and time zone. For example, with 3 it gives the date three days
        // from today, such as "2030-05-04" when today is "2030-05-01".
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static File picture(Activity a, String name) throws Exception {
        // The file is written in the screen's cache dir, so the screen receives a path it can
        // read.
        File f = new File(a.getCacheDir(), name);
        write(f, Color.BLUE);
        return f;
    }

    private static void write(File f, int color) throws Exception {
        // The parent folder is created first, so the stream can be opened.
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality of 100 is ignored. The try block closes the stream
            // even if compress throws.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
