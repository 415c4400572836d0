/*
 * Robolectric tests of MainActivity's bottom tabs and top bar, of the round trip through
 * CityListActivity to pick the current city, and of a location fix reaching the app's preferences.
 * Each test builds its activities with Robolectric controllers. It drives them by clicking views
 * and then checks which fragment is current, what the top bar shows or what StaticData's
 * preferences hold. Where a screen fills asynchronously, the inherited await is given a label and
 * a condition. The main looper is idled where posted work must run before the next check.
 */
package com.hvlx.hvlx_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lornerio.activity.CityListActivity;
import com.lornerio.fragment.DiscoverFragment;
import com.lornerio.fragment.HomeFragment;
import com.lornerio.fragment.MainActivity;
import com.lornerio.fragment.MeFragment;
import com.lornerio.fragment.MessageFragment;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The tabs of the main shell, choosing the current city, the location fix. */
public class ShellTest extends AppTest {
    @Test
    public void tabsSwitchFragmentAndTopBar() {
        // setup() takes the activity through create, start and resume, so the home tab is already
        // attached when the assertions run.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopBar top = (TopBar) a.findViewById(R.id.top_tab);
        assertTrue(a.currentFragment instanceof HomeFragment);
        // isShown is true only when the view and every ancestor are visible, so this checks the
        // city label as the user would see it.
        assertTrue(top.mIvLeftText.isShown());

        a.findViewById(R.id.fragment_bottom_discover).performClick();
        assertTrue(a.currentFragment instanceof DiscoverFragment);
        assertFalse("the city is shown on the home tab only", top.mIvLeftText.isShown());

        a.findViewById(R.id.fragment_bottom_message).performClick();
        assertTrue(a.currentFragment instanceof MessageFragment);
        // On the message tab the top bar itself stays visible. Only the city label is checked as
        // hidden, on the discover tab.
        assertEquals(View.VISIBLE, top.getVisibility());

        a.findViewById(R.id.fragment_bottom_me).performClick();
        assertTrue(a.currentFragment instanceof MeFragment);
        // The me tab removes the whole top bar with GONE, not just the city label.
        assertEquals(View.GONE, top.getVisibility());

        a.findViewById(R.id.fragment_bottom_home).performClick();
        assertTrue(a.currentFragment instanceof HomeFragment);
        assertTrue(top.mIvLeftText.isShown());
        // After going back to home, only the home fragment may be visible. The discover fragment,
        // created earlier, must be hidden rather than left showing underneath.
        assertTrue(a.homefragment.isVisible());
        assertFalse(a.discoverfragment.isVisible());
    }

    @Test
    public void cityChosenInListShowsInHomeTopBarAndAllResets() {
        // The controller is kept so the main activity can be paused and resumed later, which is
        // when it shows the chosen city.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TopBar top = (TopBar) main.get().findViewById(R.id.top_tab);
        assertEquals("全国", top.mIvLeftText.getText().toString());
        top.findViewById(R.id.ll_left).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds
        // CityListActivity itself from this same intent.
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CityListActivity.class.getName(), open.getComponent().getClassName());

        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, open).setup().get();
        ListView list = (ListView) cities.findViewById(R.id.lv_city_names);
        // The domestic list fills asynchronously; four entries are expected before searching.
        await("domestic cities", () -> list.getCount() == 4);
        cities.findViewById(R.id.ll_citylist_3).performClick();
        ((EditText) cities.findViewById(R.id.et_search4)).setText("杭");
        // Typing "杭" narrows the four domestic entries to one, which is then picked.
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        // Picking a city finishes the picker rather than leaving it on screen.
        assertTrue(cities.isFinishing());

        // The label is only checked after a pause and resume of the main activity, so the test
        // cycles it instead of expecting an immediate update.
        main.pause().resume();
        assertEquals("杭州", top.mIvLeftText.getText().toString());

        // A second picker built from the same intent is used to test the abroad list and a
        // configuration change.
        ActivityController<CityListActivity> turned = Robolectric.buildActivity(CityListActivity.class, open).setup();
        CityListActivity again = turned.get();
        again.findViewById(R.id.lv_citylist_guonwai).performClick();
        // Idling runs the posted fragment switch before the frame is inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewGroup frame = (ViewGroup) again.findViewById(R.id.frag_citylist);
        // After switching, the frame holds two children: the domestic list at index 0 and the
        // abroad list, with two cities, at index 1.
        await("abroad cities", () -> frame.getChildCount() == 2
                && ((ListView) frame.getChildAt(1).findViewById(R.id.lv_city_names)).getCount() == 2);
        again.findViewById(R.id.ll_citylist_3).performClick();
        ((EditText) again.findViewById(R.id.et_search4)).setText("巴");
        assertEquals("the abroad list is filtered", 1, ((ListView) frame.getChildAt(1).findViewById(R.id.lv_city_names)).getCount());
        turned.recreate(); // the phone turned: back on the one domestic list, which the search filters
        // After recreate, get() returns the rebuilt activity, so the frame and search field are
        // looked up again instead of reusing the old views.
        ViewGroup shown = (ViewGroup) turned.get().findViewById(R.id.frag_citylist);
        ((EditText) turned.get().findViewById(R.id.et_search4)).setText("杭");
        // Only one child is expected after the rebuild, so the abroad list is not restored; the
        // new search filters the domestic list to one entry.
        await("one domestic list", () -> shown.getChildCount() == 1 && ((ListView) shown.getChildAt(0).findViewById(R.id.lv_city_names)).getCount() == 1);
        ((TopBar) turned.get().findViewById(R.id.city_topbar)).findViewById(R.id.fl_right).performClick();
        assertTrue(turned.get().isFinishing());
        main.pause().resume();
        // Leaving through fl_right instead of picking a city puts the label back to "全国".
        assertEquals("全国", top.mIvLeftText.getText().toString());
    }

    @Test
    public void locationFixIsStored() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.04);
        fix.setLongitude(114.51);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and the fix simulated before MainActivity exists, so the test
        // shows the activity picks up a fix that is already present.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling the main looper runs any posted callbacks, so the coordinates are written before
        // they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The coordinates are stored as strings with the same digits. The default "" tells a
        // missing value apart from a stored one.
        assertEquals("38.04", StaticData.getPreference(RuntimeEnvironment.getApplication()).getString("lat", ""));
        assertEquals("114.51", StaticData.getPreference(RuntimeEnvironment.getApplication()).getString("lng", ""));
    }

    @Test
    public void theMeTabIsAddedOnceAndLeavingSoonAfterDiscoverLoadsStopsTheWork() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        // The sequence visits me twice, so a second visit can be checked not to add another view.
        for (int tab : new int[]{R.id.fragment_bottom_me, R.id.fragment_bottom_discover, R.id.fragment_bottom_me}) {
            a.findViewById(tab).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Exactly three children means the second visit to me reused the existing fragment.
        assertEquals("home, me, discover", 3, ((ViewGroup) a.findViewById(R.id.content_layout)).getChildCount());
        ListView found = ((PullToRefreshListView) a.findViewById(R.id.lv_tab2_root)).getRefreshableView();
        // Waiting for discover's data makes the activity be destroyed only after that load has
        // answered.
        await("discover's reply", () -> found.getAdapter() != null && found.getAdapter().getCount() > 0);
        main.pause().stop().destroy();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        // The real-time sleep and the idle give any work still pending after destroy the chance to
        // run and store the new fix before the check.
        Thread.sleep(1100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // An empty latitude means the fix sent after destroy was never written to the preferences.
        assertEquals("no fix after leaving", "", StaticData.getPreference(RuntimeEnvironment.getApplication()).getString("lat", ""));
    }
}
