package com.caldalix.pingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalix.pingo.been.MainItem;
import com.caldalix.pingo.common.ACache;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.databinding.ActivityMainBinding;
import com.caldalix.pingo.databinding.ActivitySignInBinding;
import com.caldalix.pingo.ui.MainActivity;
import com.caldalix.pingo.ui.mainout.SignInActivity;
import com.caldalix.pingo.ui.mainout.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import shopserver.ShopServer;

/**
 * Base of the job tests: the stub shop server runs in-process (one per test JVM, since AMethod
 * reads the API setting once) and is reset before each test; the app runs under Robolectric from
 * its real screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    protected static ShopServer server;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
            Constant.API_URL = server.url();
        }
        server.reset();
        // FileProvider keeps its roots for the process, but every test has new app folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Closes the screens a test opened, so none of their timers or replies runs on into the next test. */
    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.close();
        }
        screens.clear();
        settle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets pending requests finish and their replies reach the screen. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return open(Robolectric.buildActivity(cls));
    }

    private static <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /** Waits for the next screen the app starts, checks its class and opens it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> cls) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return open(Robolectric.buildActivity(cls, started[0]));
    }

    /** The binding of an activity's content view. */
    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    protected static <B extends ViewDataBinding> B binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view under root (depth first) that matches, or null. */
    protected static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root showing exactly this text. */
    protected static View withText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Taps the home menu item with this id, paging the menu as a user would. */
    protected static void openMenu(MainActivity main, String id) throws Exception {
        ActivityMainBinding b = binding(main);
        waitFor(() -> b.vpItem.getAdapter() != null && b.vpItem.getAdapter().getCount() > 0);
        for (int page = 0; page < b.vpItem.getAdapter().getCount(); page++) {
            b.vpItem.setCurrentItem(page, false);
            settle();
            View item = find(b.vpItem, v -> v.getTag() instanceof MainItem && id.equals(((MainItem) v.getTag()).getId()));
            if (item != null) {
                item.performClick();
                return;
            }
        }
        fail("no menu item " + id);
    }

    /** The app has been opened before: the start goes to sign-in rather than the intro pages. */
    protected static void openedBefore() {
        ACache.get(RuntimeEnvironment.getApplication()).put("isFirstOpenApp", "is_first_open_app");
    }

    /** Starts the app from its launcher screen and signs in on the sign-in screen. */
    protected static MainActivity signIn(String username, String password) throws Exception {
        openedBefore();
        launch(SplashActivity.class);
        SignInActivity signIn = next(SignInActivity.class);
        ActivitySignInBinding b = binding(signIn);
        b.etUsername.setText(username);
        b.etPwd.setText(password);
        b.btnSignIn.performClick();
        MainActivity main = next(MainActivity.class);
        assertNotNull(main);
        return main;
    }
}
