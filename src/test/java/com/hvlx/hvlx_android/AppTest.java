package com.hvlx.hvlx_android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Instrumentation;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AbsListView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lornerio.staticclass.StaticData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

/** Base of the app's tests: the backend replacement runs once per run; replies reach the screen as the main looper idles. */
@RunWith(AppTest.Runner.class)
public abstract class AppTest {
    /** Keeps the backend (and the Gson it shares with the tests) out of Robolectric's sandboxes: one server per run. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("backend.").doNotAcquirePackage("com.google.gson.").build();
        }
    }

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    /**
     * The user has granted what the home tab asks for (several screens close themselves without it). ButterKnife lets one
     * tap in per frame and the next by a post, which an earlier test may have left unrun. Windows open in touch mode, as on
     * a phone (Robolectric's start out of it, where a list keeps a selected row).
     */
    @Before
    public void userGrantsAndTaps() throws Exception {
        new Instrumentation().setInTouchMode(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A user in the backend, signed in on the device as LogininActivity leaves it (token and userid stored). */
    protected static JsonObject signIn(String telphone) {
        JsonObject u = backend.store.find("user", "telphone", telphone);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("telphone", telphone);
            u.addProperty("password", "secret1");
            u.addProperty("nickName", telphone);
            backend.store.insert("user", u);
        }
        StaticData.getPreference(RuntimeEnvironment.getApplication()).edit()
                .putString("token", backend.store.login(u))
                .putString("userid", u.get("id").getAsString())
                .putString("telphone", telphone).commit();
        return u;
    }

    /**
     * A finger drags the list of a pull-to-refresh view half its height up or down, a frame between its moves, and lets go,
     * again while that moves the list: the last drag, at the list's end or top, is the pull that loads more or refreshes.
     */
    protected static void pull(PullToRefreshBase<?> v, boolean up) {
        AbsListView list = v.getRefreshableView();
        String at;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            at = at(list);
            float x = v.getWidth() / 2f, y = list.getTop() + list.getHeight() * (up ? 3 : 1) / 4f, dy = list.getHeight() / (up ? -2f : 2f);
            long down = SystemClock.uptimeMillis();
            v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 11; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                long t = SystemClock.uptimeMillis();
                int action = i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                v.dispatchTouchEvent(MotionEvent.obtain(down, t, action, x, y + dy * Math.min(i, 10) / 10, 0));
            }
        } while (!at.equals(at(list)));
    }

    private static String at(AbsListView list) {
        return list.getFirstVisiblePosition() + ":" + (list.getChildCount() == 0 ? 0 : list.getChildAt(0).getTop());
    }

    /** Idles the main looper until the condition holds (replies arrive on OkHttp's threads), or fails after 30 s. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (backend.store) { // the server changes the store under this lock while it answers
                if (condition.getAsBoolean()) return;
            }
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
