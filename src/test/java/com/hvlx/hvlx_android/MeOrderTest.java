/*
 * Tests the my-orders screen end to end against the backend that AppTest starts. Each test puts
 * service or travel orders straight into the backend store, signs a user in, opens the screen from
 * the me tab, then taps rows and waits for the lists to change. The server's own status changes,
 * such as payment or acceptance, are made by editing the stored JsonObject in place and then
 * reloading a tab, which clicks the tab and waits for a new adapter. Assertions read both the
 * freshly built rows and the store objects the server updated. Lists are found by child position
 * inside the fragment container, so the tests depend on which fragments are shown.
 */
package com.hvlx.hvlx_android;

import static com.hvlx.hvlx_android.MeTest.click;
import static com.hvlx.hvlx_android.MeTest.dialog;
import static com.hvlx.hvlx_android.MeTest.next;
import static com.hvlx.hvlx_android.MeTest.row;
import static com.hvlx.hvlx_android.MeTest.text;
import static com.hvlx.hvlx_android.MeTest.toast;
import static com.hvlx.hvlx_android.MeTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alipay.mAlipay;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornerio.activity.EvaluateActivity;
import com.lornerio.activity.MyOrderActivity;
import com.lornerio.activity.MyOrderTimeSelectionActivity;
import com.lornerio.activity.PayWayActivity;
import com.lornerio.fragment.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** My orders, service (booked and served) and travel. */
public class MeOrderTest extends AppTest {
    /**
     * A day in milliseconds. The L suffix makes fromToday * DAY long arithmetic: with int, 30 days
     * would be 2,592,000,000, which overflows.
     */
    static final long DAY = 24 * 3600 * 1000L;

    static String day(int fromToday) {
        // Adds whole days to the current clock and formats the result in the default time zone, so
        // day(-1) is yesterday and day(0) is today.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * DAY));
    }

    /** A service order as ServiceApi's booking stores it. */
    static JsonObject serviceOrder(JsonObject customer, JsonObject guide, String workDate, int status) {
        // Gson's parseString reads leniently, so unquoted names and single-quoted strings are
        // accepted. The fields that vary between tests are added below.
        JsonObject o = JsonParser.parseString("{workBeginTime: '09:00', workEndTime: '12:00', appointTime: 3, addr: '天安门广场',"
                + " orderAmt: 300, insurance: 0, type: 1, createTime: '2026-01-05 10:00:00'}").getAsJsonObject();
        // userId is the customer who booked the order and toUser is the guide who serves it. The
        // tests rely on these two fields to put an order in booked(a) or in list(a, 0).
        o.add("userId", customer.get("id"));
        o.add("toUser", guide.get("id"));
        o.addProperty("workDate", workDate);
        o.addProperty("status", status);
        // The returned object is the one the server reads and writes. Tests later change its
        // status through it, or read fields the server adds, such as remindCount or deletedBy.
        return backend.store.insert("serviceOrder", o);
    }

    /** A travel order as RouteApi's booking stores it. */
    static JsonObject travelOrder(JsonObject customer, String begin, String end, int status) {
        // orderAmt 616.0 is the figure the pay step later expects as the int extra 616.
        JsonObject o = JsonParser.parseString("{travelInfo: 101, title: '长城一日游', memberCount: 2, orderAmt: 616.0,"
                + " createTime: '2026-01-05 10:00:00'}").getAsJsonObject();
        o.add("userId", customer.get("id"));
        // The begin and end dates come from day(). The date-filter step expects the row to show
        // them as begin~end.
        o.addProperty("workBeginTime", begin);
        o.addProperty("workEndTime", end);
        o.addProperty("status", status);
        return backend.store.insert("travelOrder", o);
    }

    static JsonObject user(String telphone) {
        // substring(7) keeps the last four digits of the 11-digit numbers the tests pass. So
        // 13900000401 gets a nickname ending in 0401, which the first test asserts. Unlike signIn,
        // these users get no password; they only serve as the other party to an order.
        return backend.store.insert("user", JsonParser.parseString("{telphone: '" + telphone + "', nickName: '导游" + telphone.substring(7) + "'}").getAsJsonObject());
    }

    /** My orders as the me tab opens them. */
    static MyOrderActivity myOrders() {
        MainActivity main = MeTest.meTab();
        // rl_tab4_order is the me tab's orders row. next builds whatever activity that tap
        // started.
        click(main.findViewById(R.id.rl_tab4_order));
        return next(main, MyOrderActivity.class);
    }

    /** Shows the orders going or done anew, and waits for them. */
    static void reload(MyOrderActivity a, ListView list, int tab) {
        // The current adapter is kept so the wait can tell when the tab click has installed a new
        // one. If the screen reused its adapter, reload would time out after 30 s.
        Object before = list.getAdapter();
        click(a.findViewById(tab));
        await("orders", () -> list.getAdapter() != before);
    }

    static String status(ListView list) {
        // Reads the first row's status. row() builds that row anew from the adapter's current
        // data.
        return text(row(list, 0), R.id.tv_myorder_row_status);
    }

    /** The list of the n-th fragment shown (0 service: the orders I serve; then travel). */
    static ListView list(MyOrderActivity a, int n) {
        // n picks a child of frag_myorder by position, so its meaning depends on the order in
        // which the fragments were added.
        return (ListView) ((ViewGroup) a.findViewById(R.id.frag_myorder)).getChildAt(n).findViewById(R.id.lv_fragment_myorder);
    }

    /** The service orders I booked, under those I serve. */
    static ListView booked(MyOrderActivity a) {
        // findViewById searches the whole fragment container and returns the first view it meets
        // with this id.
        return (ListView) a.findViewById(R.id.frag_myorder).findViewById(R.id.lv_fragment_myorder_user);
    }

    @Test
    public void theCustomerPaysUnpaidRemindsTheGuideAndAsksForARefund() {
        JsonObject guide = user("13900000401");
        JsonObject me = signIn("13900000402");
        JsonObject order = serviceOrder(me, guide, day(2), 0);
        serviceOrder(guide, me, day(3), 1);
        MyOrderActivity a = myOrders();
        ListView list = booked(a);
        await("my booked service", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("and the one I serve above it", "天安门广场", text(row(list(a, 0), 0), R.id.tv_adapter_myorder_didian));
        assertEquals("待付款 导游0401", status(list) + " " + text(row(list, 0), R.id.tv_myorder_row_name));
        click(row(list, 0).findViewById(R.id.tv_myorder_row_pay));
        // The pay dialog's confirm starts mAlipay. Building that activity runs its setup, but
        // nothing changes the stored status, so the reload still shows the order unpaid.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_pay_sure));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(mAlipay.class.getName(), pay.getComponent().getClassName());
        Robolectric.buildActivity(mAlipay.class, pay).setup();
        reload(a, list, R.id.tv_myorder_going);
        assertEquals("still unpaid", "待付款", status(list));

        // The server's change on payment is made directly in the store; the reload then reads
        // status 1.
        order.addProperty("status", 1);
        reload(a, list, R.id.tv_myorder_going);
        await("paid", () -> "待接单".equals(status(list)));
        click(row(list, 0).findViewById(R.id.tv_myorder_row_remind));
        await("reminded", () -> "已提醒向导接单".equals(toast()));
        // The remind tap is checked by the counter the server keeps on the stored order.
        assertEquals(1, order.get("remindCount").getAsInt());

        order.addProperty("status", 2);
        reload(a, list, R.id.tv_myorder_going);
        await("accepted", () -> "已接单".equals(status(list)));
        click(row(list, 0).findViewById(R.id.tv_myorder_row_refund));
        await("refund", () -> "已申请退款".equals(status(list)));
    }

    @Test
    public void theGuideAcceptsMeetsPhonesEndsAndDeletesAnOrder() {
        JsonObject customer = user("13900000403");
        JsonObject me = signIn("13900000404");
        // The order is dated today with status 1. After it is accepted, the test expects the
        // yihuihe control to become visible.
        JsonObject order = serviceOrder(customer, me, day(0), 1);
        MyOrderActivity a = myOrders();
        ListView list = list(a, 0);
        await("orders I serve", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("天安门广场", text(row(list, 0), R.id.tv_adapter_myorder_didian));
        click(row(list, 0).findViewById(R.id.imv_adapter_myorder_querenjiedan));
        await("accepted", () -> "接单成功".equals(toast()));

        reload(a, list, R.id.tv_myorder_going);
        await("the service day", () -> row(list, 0).findViewById(R.id.imv_adapter_myorder_yihuihe).getVisibility() == View.VISIBLE);
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        // Registers an activity for this exact dial intent, so a lookup for it finds something.
        // The number is the customer's, which the contact dialog also shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13900000403")), dialer);
        click(row(list, 0).findViewById(R.id.imv_adapter_myorder_lianxiyonghu));
        assertEquals("13900000403", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_myorder_whether_contact_Guide));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.imv_dialog_myorder_shi));
        // The dial intent is read from the application's shadow, not the activity's.
        Intent dialed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13900000403", dialed.getAction() + " " + dialed.getData());

        click(row(list, 0).findViewById(R.id.imv_adapter_myorder_yihuihe));
        await("met", () -> row(list, 0).findViewById(R.id.imv_adapter_myorder_yijieshu).getVisibility() == View.VISIBLE);
        click(row(list, 0).findViewById(R.id.imv_adapter_myorder_yijieshu));
        // Ending the only going order hides the list and shows tv_myorder_dingdan in its place.
        // The stored status becomes 4.
        await("ended", () -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_myorder_dingdan).getVisibility());
        assertEquals(4, order.get("status").getAsInt());

        reload(a, list, R.id.tv_myorder_done);
        await("done orders", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1);
        // fl_right is tapped before the row's imv_adapter_myorder_cha control is used.
        click(a.findViewById(R.id.fl_right));
        click(row(list, 0).findViewById(R.id.imv_adapter_myorder_cha));
        await("deleted", () -> list.getAdapter().getCount() == 0);
        // Deleting records my id in deletedBy on the stored order, and the row then drops out of
        // my list.
        assertTrue(order.getAsJsonArray("deletedBy").contains(me.get("id")));
    }

    @Test
    public void ordersInProgressCannotBeDeletedAndEndedOnesAreRatedOnce() {
        JsonObject guide = user("13900000405");
        JsonObject me = signIn("13900000406");
        // Status 2, dated tomorrow, is an order in progress. The delete attempt is refused, and
        // deletedBy never appears on it.
        JsonObject going = serviceOrder(me, guide, day(1), 2);
        MyOrderActivity a = myOrders();
        ListView list = booked(a);
        await("my booked service", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        click(a.findViewById(R.id.fl_right));
        click(row(list, 0).findViewById(R.id.tv_myorder_row_delete));
        await("refused", () -> "进行中的订单不能删除".equals(toast()));
        assertFalse(going.has("deletedBy"));

        // Status 4, dated yesterday, is listed under done and offers the comment button.
        JsonObject ended = serviceOrder(me, guide, day(-1), 4);
        reload(a, list, R.id.tv_myorder_done);
        await("ended", () -> list.getVisibility() == View.VISIBLE && "已完成".equals(status(list)));
        click(row(list, 0).findViewById(R.id.tv_myorder_row_comment));
        EvaluateActivity e = next(a, EvaluateActivity.class);
        click(e.findViewById(R.id.imv_evaluate_Submit));
        // Submitting with an empty text box is refused by a toast.
        await("empty refused", () -> "请输入评价内容".equals(toast()));
        type(e, R.id.EvaluatePingJiaEdit, "讲解细致");
        ((android.widget.RatingBar) e.findViewById(R.id.EvaluateRatingBar)).setRating(4);
        click(e.findViewById(R.id.imv_evaluate_Submit));
        await("rated", () -> "评价成功".equals(dialog()));
        // The review is looked up by the order id as a string. The star count comes from the
        // RatingBar value of 4.
        JsonObject review = backend.store.find("serviceComment", "orderId", ended.get("id").getAsString());
        assertEquals("讲解细致 4 " + guide.get("id"), review.get("content").getAsString() + " " + review.get("stars") + " " + review.get("toUser"));
        click(e.findViewById(R.id.imv_evaluate_Submit));
        // A second submit on the same screen is refused, so each order takes one review.
        await("once", () -> "您已评价过该订单".equals(toast()));
        reload(a, list, R.id.tv_myorder_done);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_myorder_row_comment).getVisibility());
    }

    @Test
    public void travelOrdersArePaidRefundedRatedAndDeleted() {
        JsonObject me = signIn("13900000407");
        JsonObject unpaid = travelOrder(me, day(10), day(11), 0);
        MyOrderActivity a = myOrders();
        // The travel tab shows the second fragment, which is why list(a, 1) is used.
        click(a.findViewById(R.id.tv_myorder_travel));
        ListView list = list(a, 1);
        await("my trips", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("待付款 长城一日游", status(list) + " " + text(row(list, 0), R.id.tv_myorder_row_name));
        click(row(list, 0).findViewById(R.id.tv_myorder_row_pay));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        // The price extra is an int, so the orderAmt of 616.0 arrives as 616.
        assertEquals(616, pay.getIntExtra("price", 0));

        unpaid.addProperty("status", 1);
        reload(a, list, R.id.tv_myorder_going);
        await("paid", () -> "已付款".equals(status(list)));
        click(row(list, 0).findViewById(R.id.tv_myorder_row_refund));
        await("refunding", () -> "退款中".equals(status(list)));

        // A paid trip whose dates have passed is listed under done as completed even though its
        // stored status is 1. Rating it sets the status to 4.
        JsonObject over = travelOrder(me, day(-3), day(-2), 1);
        reload(a, list, R.id.tv_myorder_done);
        await("the trip is over", () -> list.getVisibility() == View.VISIBLE && "已完成".equals(status(list)));
        click(row(list, 0).findViewById(R.id.tv_myorder_row_comment));
        EvaluateActivity e = next(a, EvaluateActivity.class);
        type(e, R.id.EvaluatePingJiaEdit, "长城很美");
        click(e.findViewById(R.id.imv_evaluate_Submit));
        await("rated", () -> "评价成功".equals(dialog()));
        assertEquals(4, over.get("status").getAsInt());
        assertEquals("长城很美", backend.store.find("routeComment", "orderId", over.get("id").getAsString()).get("content").getAsString());

        reload(a, list, R.id.tv_myorder_done);
        await("rated trip", () -> "已评价".equals(status(list)));
        click(a.findViewById(R.id.fl_right));
        click(row(list, 0).findViewById(R.id.tv_myorder_row_delete));
        await("deleted", () -> list.getAdapter().getCount() == 0);
        assertTrue(over.has("deletedBy"));

        // This unpaid trip and the refunding one from above make the two going trips.
        travelOrder(me, day(20), day(21), 0);
        reload(a, list, R.id.tv_myorder_going);
        await("two trips going", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 2);
        click(a.findViewById(R.id.tv_myorder_date));
        Intent choose = shadowOf(a).getNextStartedActivity();
        // The date picker lists one date for each going trip.
        MyOrderTimeSelectionActivity dates = Robolectric.buildActivity(MyOrderTimeSelectionActivity.class, choose).setup().get();
        ListView days = (ListView) dates.findViewById(R.id.OrderSelectionListview);
        await("trip dates", () -> days.getAdapter() != null && days.getAdapter().getCount() == 2);
        shadowOf(days).performItemClick(0);
        // The first date is picked and its result is fed back to the orders screen with request
        // code choose and result code 1. The list then keeps only the trip beginning on day(10).
        shadowOf(a).receiveResult(choose, 1, shadowOf(dates).getResultIntent());
        assertEquals(day(10), text(a, R.id.tv_myorder_date));
        await("the trip that day", () -> list.getAdapter().getCount() == 1);
        assertEquals(day(10) + "~" + day(11), text(row(list, 0), R.id.tv_myorder_row_date));
    }
}
