/*
 * Robolectric tests that drive the app from the splash screen through sign-in, the home screen,
 * push registration, clock-in and log-out, checking each step against the test server held in
 * `server` and against the app's ACache. Several tests change session keys in that cache to force
 * the sign-in path, such as writing "no" under is_login. The `call` helper tells whether the
 * server still accepts a session token by sending it to api/app/account and returning the HTTP
 * status.
 */
package com.caldalix.pingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.caldalix.pingo.common.ACache;
import com.caldalix.pingo.databinding.ActivityAccountBinding;
import com.caldalix.pingo.databinding.ActivityMainBinding;
import com.caldalix.pingo.databinding.ActivitySignInBinding;
import com.caldalix.pingo.databinding.ActivitySplashBinding;
import com.caldalix.pingo.entity.Store;
import com.caldalix.pingo.entity.User;
import com.caldalix.pingo.ui.MainActivity;
import com.caldalix.pingo.ui.ScanActivity;
import com.caldalix.pingo.ui.WebActivity;
import com.caldalix.pingo.ui.discount.DiscountActivity;
import com.caldalix.pingo.ui.evaluation.EvaluationActivity;
import com.caldalix.pingo.ui.goods.GoodsActivity;
import com.caldalix.pingo.ui.mainout.SignInActivity;
import com.caldalix.pingo.ui.mainout.SplashActivity;
import com.caldalix.pingo.ui.my.AccountActivity;
import com.caldalix.pingo.ui.order.Orders2Activity;
import com.caldalix.pingo.ui.qr.QrActivity;
import com.caldalix.pingo.ui.running.RunningActivity;
import com.caldalix.pingo.ui.store.StoreActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.jpush.android.api.JPushInterface;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Start, sign-in, home, push registration, clock-in, log-out. */
public class StartTest extends Screens {

    /**
     * Returns the ACache of the Robolectric application, the same store the activities read and
     * write, so tests can inspect or overwrite session keys.
     */
    private static ACache cache() {
        return ACache.get(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstStartShowsIntroThenSignIn() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        ActivitySplashBinding b = binding(splash);
        PagerAdapter pages = b.vpSplash.getAdapter();
        assertEquals(5, pages.getCount());
        // Starts at 1 because page 0 is already showing at launch; the loop moves through every
        // page in turn instead of jumping to the end.
        for (int i = 1; i < pages.getCount(); i++) {
            b.vpSplash.setCurrentItem(i);
        }
        next(SignInActivity.class);
        assertEquals("is_first_open_app", cache().getAsString("isFirstOpenApp"));
    }

    @Test
    public void laterStartSignsInByItselfOnlyWhenRemembered() throws Exception {
        signIn("boss", "boss1234").finish();
        launch(SplashActivity.class);
        ActivitySignInBinding b = binding(next(SignInActivity.class));
        assertEquals("boss", text(b.etUsername));
        // After a sign-in without remember, the user name is expected to be refilled but the
        // password left empty.
        assertEquals("", text(b.etPwd));
        b.etPwd.setText("boss1234");
        b.cbRemember.performClick();
        b.btnSignIn.performClick();
        next(MainActivity.class).finish();
        launch(SplashActivity.class);
        next(MainActivity.class);
        // Only is_login is changed here. The remember choice stays set, yet the splash must still
        // fall back to sign-in.
        cache().put("is_login", "no");
        launch(SplashActivity.class);
        next(SignInActivity.class);
    }

    @Test
    public void signInStoresTheSessionAndShowsRefusals() throws Exception {
        openedBefore();
        launch(SplashActivity.class);
        SignInActivity signIn = next(SignInActivity.class);
        ActivitySignInBinding b = binding(signIn);
        b.btnSignIn.performClick();
        assertEquals("请输入登录名", toast());
        b.etUsername.setText("boss");
        b.btnSignIn.performClick();
        assertEquals("请输入登录密码", toast());
        b.etPwd.setText("wrong");
        b.btnSignIn.performClick();
        waitFor(() -> "密码错误".equals(toast()));
        // A refused sign-in must not start any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        b.etPwd.setText("boss1234");
        b.btnSignIn.performClick();
        next(MainActivity.class);
        // A successful sign-in must store the whole session: is_login, user, store, system,
        // verify_url and token.
        assertEquals("yes", cache().getAsString("is_login"));
        assertEquals("boss", ((User) cache().getAsObject("user")).getUsername());
        assertEquals("1", ((Store) cache().getAsObject("store")).getId());
        assertNotNull(cache().getAsObject("system"));
        assertNotNull(cache().getAsString("verify_url"));
        // Status 200 shows that the server accepts the stored token.
        assertEquals(200, call(cache().getAsString("token")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signInLogoShowsOnTheHeader() throws Exception {
        openedBefore();
        launch(SplashActivity.class);
        ActivitySignInBinding b = binding(next(SignInActivity.class));
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        layout(b.getRoot(), 480, 800).draw(new Canvas(shot));
        // The centre is the midpoint of each edge pair, e.g. left 190 and right 290 give x = 240.
        int logo = shot.getPixel((b.ivLogo.getLeft() + b.ivLogo.getRight()) / 2, (b.ivLogo.getTop() + b.ivLogo.getBottom()) / 2);
        assertNotEquals(shot.getPixel(2, 2), logo);
    }

    @Test
    public void homeShowsStoreIncomeMenuAndAd() throws Exception {
        MainActivity main = signIn("boss", "boss1234");
        ActivityMainBinding b = binding(main);
        View root = b.getRoot();
        waitFor(() -> withText(root, "191.00") != null && b.ivAd.getVisibility() == View.VISIBLE);
        assertNotNull(withText(root, "775.20"));
        assertNotNull(withText(root, str(server.find("stores", "1"), "name")));
        assertEquals(3, b.vpItem.getAdapter().getCount());
        assertEquals(3, b.llDot.getChildCount());
        b.ivAdClose.performClick();
        assertEquals(View.GONE, b.ivAd.getVisibility());

        // Menu ids 1 to 10 map in order onto these screens. The index is id - 1, so id 9 expects
        // AccountActivity.
        Class<?>[] screens = {ScanActivity.class, Orders2Activity.class, GoodsActivity.class, StoreActivity.class,
                QrActivity.class, DiscountActivity.class, RunningActivity.class, EvaluationActivity.class,
                AccountActivity.class, WebActivity.class};
        for (int id = 1; id <= 10; id++) {
            openMenu(main, "" + id);
            assertEquals(screens[id - 1].getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void homeRegistersThePushId() throws Exception {
        signIn("boss", "boss1234");
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        waitFor(() -> server.find("users", "1").has("device_token"));
        assertEquals(id, str(server.find("users", "1"), "device_token"));
    }

    @Test
    public void staffClocksInAndOut() throws Exception {
        MainActivity main = signIn("clerk", "clerk1234");
        ActivityMainBinding b = binding(main);
        waitFor(() -> b.ivDaka.getDrawable() != null);
        assertEquals(View.VISIBLE, b.ivDaka.getVisibility());
        assertEquals(R.mipmap.daka_1, shadowOf(b.ivDaka.getDrawable()).getCreatedFromResId());
        b.ivDaka.performClick();
        waitFor(() -> shadowOf(b.ivDaka.getDrawable()).getCreatedFromResId() == R.mipmap.daka_2);
        assertEquals("1", str(server.find("users", "2"), "online"));

        // Marks the clerk's session as signed out before signing in as the owner.
        cache().put("is_login", "no");
        MainActivity owner = signIn("boss", "boss1234");
        // settle() runs before the check, so any late reply that could still show the button has
        // arrived first.
        settle();
        assertEquals(View.GONE, ((ActivityMainBinding) binding(owner)).ivDaka.getVisibility());
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        MainActivity main = signIn("boss", "boss1234");
        String token = cache().getAsString("token");
        openMenu(main, "9");
        AccountActivity account = next(AccountActivity.class);
        ((ActivityAccountBinding) binding(account)).button4.performClick();
        next(SignInActivity.class);
        waitFor(main::isFinishing);
        assertTrue(account.isFinishing());
        // The server answers 401 for a token it no longer holds, so the old session really ended.
        assertEquals(401, call(token));
        launch(SplashActivity.class);
        next(SignInActivity.class);
    }

    /** The HTTP status of an authorised call with this token. */
    private static int call(String token) throws Exception {
        Request request = new Request.Builder().url(server.url() + "api/app/account")
                .header("Authorization", "Bearer " + token).build();
        return new OkHttpClient().newCall(request).execute().code();
    }
}
