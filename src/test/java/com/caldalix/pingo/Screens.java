package com.caldalix.pingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caldalix.pingo.been.MainItem;
import com.caldalix.pingo.common.ACache;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityMainBinding;
import com.caldalix.pingo.databinding.ActivitySignInBinding;
import com.caldalix.pingo.ui.MainActivity;
import com.caldalix.pingo.ui.mainout.SignInActivity;
import com.caldalix.pingo.ui.mainout.SplashActivity;
import com.caldalix.pingo.widget.SublimePickerFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Predicate;

import io.reactivex.processors.FlowableProcessor;

import shopserver.ShopServer;

/**
 * Base of the job tests: the stub shop server runs in-process (one per test JVM, since AMethod
 * reads the API setting once) and is reset before each test; the app runs under Robolectric from
 * its real screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    protected static ShopServer server;
    /** The permissions that taking or choosing a picture asks for. */
    protected static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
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
        // a closed screen leaves nothing listening on the app's event bus
        assertFalse(((FlowableProcessor<Object>) RxBus.get().toFlowable()).hasSubscribers());
    }

    /**
     * Gives this field of every row of the server's table a shape the app can't read, so that the
     * lists it sends next fail in the app; the returned call puts the values back.
     */
    protected static Runnable garble(String table, String key) {
        Map<JsonObject, JsonElement> kept = new IdentityHashMap<>();
        for (JsonObject row : server.table(table)) {
            kept.put(row, row.get(key));
            row.add(key, new JsonObject());
        }
        return () -> kept.forEach((row, value) -> row.add(key, value));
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

    /** Waits until a toast with this text has been shown (later toasts may cover it). */
    protected static void shown(String text) throws Exception {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** The server row's value of this field as a string ("" if it has none). */
    protected static String str(JsonObject row, String key) {
        return row.get(key) == null || row.get(key).isJsonNull() ? "" : row.get(key).getAsString();
    }

    /** The server path of the i-th uploaded file. */
    protected static String file(int i) {
        return str(server.table("files").get(i), "pathurl");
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

    /** The field (editable or pickable) under root that shows this hint. */
    protected static TextView field(View root, String hint) {
        return (TextView) find(root, v -> v instanceof TextView && hint.equals(String.valueOf(((TextView) v).getHint())));
    }

    /** Measures the view at this width and height (0: as tall as it wants) and lays it out, as a frame would. */
    protected static <V extends View> V layout(V view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, height == 0 ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + view.getMeasuredWidth(), view.getTop() + view.getMeasuredHeight());
        return view;
    }

    /** The number of rows the list's adapter holds (0 while it has none). */
    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The binding of the list's row at this position, scrolled to and laid out as the next frame would. */
    protected static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list, list.getWidth(), list.getHeight());
        B row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
        row.executePendingBindings();
        return row;
    }

    /** The fragment that a FragmentPagerAdapter shows at this position of the pager. */
    protected static Fragment page(FragmentActivity activity, int pager, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position);
    }

    /** Lets the screen draw its next frames (pending bindings, layout, animations). */
    protected static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A finger dragging the view by dy pixels, holding still and letting go; then the next frames. */
    protected static void drag(View v, int dy) {
        swipe(v, dy);
        frames();
    }

    /** The touches of drag without the frames after them, so that two can run before a reply comes in. */
    protected static void swipe(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        int x = v.getWidth() / 2, y = v.getHeight() / 2;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1010, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * Pulls the list down from its top and lets go. The spinner then settles in an animation that
     * ends on a drawn frame, which Robolectric does not draw: its end is handed to the spinner.
     */
    protected static void pull(SwipeRefreshLayout layout) throws Exception {
        settle();
        drag(layout, 600);
        assertTrue(layout.isRefreshing());
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(find(layout, v -> v.getClass().getSimpleName().equals("CircleImageView")));
    }

    /** Taps the view and, once its popup list is bound, the entry showing this text; gives that popup. */
    protected static PopupWindow choose(View field, String entry) throws Exception {
        field.performClick();
        waitFor(() -> popup() != null && popup().isShowing() && withText(layout(popup().getContentView(), 480, 0), entry) != null);
        settle();
        PopupWindow pop = popup();
        View v = withText(pop.getContentView(), entry);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
        return pop;
    }

    /** The popup window shown last. */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The day this many days from today (negative: before) as the app writes it. */
    protected static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /** Sets the date/time picker that just opened (widget.SublimePickerFragment) and taps 确定. */
    protected static void pick(FragmentActivity activity, Consumer<View> set) throws Exception {
        settle();
        View picker = ((SublimePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("SUBLIME_PICKER")).getView();
        set.accept(picker);
        withText(picker, "确定").performClick();
        settle();
    }

    /** Picks the day this many days from today in the date picker that just opened. */
    protected static void pickDate(FragmentActivity activity, int days) throws Exception {
        LocalDate d = LocalDate.now().plusDays(days);
        pick(activity, p -> ((DatePicker) find(p, v -> v instanceof DatePicker))
                .updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth()));
    }

    /** Taps the date field, picks the day this many days from today and checks the field shows it; gives that day. */
    protected static String pickDate(View field, int days) throws Exception {
        field.performClick();
        pickDate((FragmentActivity) field.getContext(), days);
        assertEquals(day(days), text(field));
        return day(days);
    }

    /** The user allows the camera and storage, as taking or choosing a picture asks. */
    protected static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /**
     * Taps 拍照 or 从相册选择 in the open picture sheet and, as the camera or the album would, hands the
     * screen a real picture (one solid colour); gives the intent the screen started.
     */
    protected static Intent picture(Activity activity, String choice) throws Exception {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri uri = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent result = null;
        if (uri == null) {
            ContentValues photo = new ContentValues();
            photo.put(MediaStore.Images.Media.DISPLAY_NAME, "shop.png");
            photo.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
            result = new Intent().setData(uri);
        }
        try (OutputStream os = activity.getContentResolver().openOutputStream(uri)) {
            Files.copy(Paths.get("stubs/server/uploads/goods1.png"), os);
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        return started;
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
