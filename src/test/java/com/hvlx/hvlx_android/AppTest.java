package com.hvlx.hvlx_android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.google.gson.JsonObject;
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
     * tap in per frame and the next by a post, which an earlier test may have left unrun.
     */
    @Before
    public void userGrantsAndTaps() throws Exception {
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

    /** Idles the main looper until the condition holds (replies arrive on OkHttp's threads), or fails after 30 s. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
