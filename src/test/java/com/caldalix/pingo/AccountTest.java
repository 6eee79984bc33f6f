/*
 * Robolectric tests that drive the account-related screens through their bound views and check
 * both what the screens show and what the shared fake server stores. Each test signs in through
 * the inherited helpers, opens a home-menu entry, follows each started activity with next(), and
 * uses waitFor for work that finishes later. The server object is both the data the screens read
 * and the record the assertions inspect. Tests therefore edit its tables before opening a screen
 * and read them back after a submit. The private helpers at the end open the account screen, reach
 * the SMS reset screen, repeat a sign-in with an old and a new password, and find fragment
 * bindings and visible row text.
 */
package com.caldalix.pingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caldalix.pingo.common.ACache;
import com.caldalix.pingo.databinding.ActivityAboutBinding;
import com.caldalix.pingo.databinding.ActivityAccountBinding;
import com.caldalix.pingo.databinding.ActivityChangePwdBinding;
import com.caldalix.pingo.databinding.ActivityRunningBinding;
import com.caldalix.pingo.databinding.ActivitySendCodeBinding;
import com.caldalix.pingo.databinding.ActivitySignInBinding;
import com.caldalix.pingo.databinding.ActivityWriteOffBinding;
import com.caldalix.pingo.databinding.FragmentRunningBinding;
import com.caldalix.pingo.databinding.FragmentWriteOffBinding;
import com.caldalix.pingo.databinding.ItemRunningBinding;
import com.caldalix.pingo.databinding.ItemWriteOffBinding;
import com.caldalix.pingo.ui.MainActivity;
import com.caldalix.pingo.ui.SendCodeActivity;
import com.caldalix.pingo.ui.WebActivity;
import com.caldalix.pingo.ui.mainout.AlterPwdActivity;
import com.caldalix.pingo.ui.mainout.SignInActivity;
import com.caldalix.pingo.ui.mainout.SplashActivity;
import com.caldalix.pingo.ui.my.AboutActivity;
import com.caldalix.pingo.ui.my.AccountActivity;
import com.caldalix.pingo.ui.my.ChangeLoginPwdActivity;
import com.caldalix.pingo.ui.my.ChangePwdActivity;
import com.caldalix.pingo.ui.my.WriteOffActivity;
import com.caldalix.pingo.ui.my.printer.PrinterActivity;
import com.caldalix.pingo.ui.running.Running2Activity;
import com.caldalix.pingo.ui.running.RunningActivity;
import com.caldalix.pingo.util.StrUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Money flows, the account screen and its entries, password reset. */
public class AccountTest extends Screens {

    @Test
    public void moneyFlowsListFilterAndPage() throws Exception {
        // Menu entry "7" leads to the flows screen. Its merchant tab opens a second screen whose
        // list loads 10 flows per page, as the wait below shows.
        openMenu(signIn("boss", "boss1234"), "7");
        RunningActivity running = next(RunningActivity.class);
        ActivityRunningBinding rb = binding(running);
        rb.clMerchant.performClick();
        Running2Activity merchant = next(Running2Activity.class);
        FragmentRunningBinding b = content(merchant);
        // The merchant flows screen hides the store picker; the store flows screen opened below
        // keeps it and filters by it.
        assertEquals(View.GONE, b.rlSelStoreName.getVisibility());
        waitFor(() -> count(b.rvRunning) == 10);
        assertTrue(shows(b.rvRunning, "交易编号：T000000000001"));
        // page 2 fails once; the next scroll asks for page 2 again
        Runnable undo = garble("funds", "trade_number");
        // A long upward drag scrolls past the last row, which is what asks for the next page.
        drag(b.rvRunning, -20000);
        // The failed page leaves the first 10 rows in place. After undo, the second drag fetches
        // the remaining 2, so the list ends at 12.
        shown("获取交易流失失败");
        undo.run();
        drag(b.rvRunning, -20000);
        waitFor(() -> count(b.rvRunning) == 12);

        ((View) withText(rb.getRoot(), "门店流水").getParent()).performClick();
        Running2Activity store = next(Running2Activity.class);
        FragmentRunningBinding s = content(store);
        waitFor(() -> count(s.rvRunning) == 10);
        choose(s.llSelStore, "鲜果时光(天河店)");
        choose(s.llSelChannelTypeName, "小微通道");
        s.etDealFundStartDat.performClick();
        // Offsets are days from today: the range below runs from 6 days ago to yesterday.
        pickDate(store, -6);
        s.etDealFundEndDat.performClick();
        pickDate(store, -1);
        // The start field must read back the same day string that day(-6) yields.
        assertEquals(day(-6), text(s.etDealFundStartDat));
        assertNotNull(withText(s.getRoot(), "鲜果时光(天河店)"));
        // The search sends the chosen store, channel and date range together.
        s.ivMerchantManageSearch1.performClick();
        // store 1, channel 3, from 6 days ago to yesterday: only flow 19 (13 is today's, 16 bank)
        waitFor(() -> count(s.rvRunning) == 1);
        assertTrue(shows(s.rvRunning, "交易编号：T000000000019"));
        assertTrue(shows(s.rvRunning, "门店：鲜果时光(天河店)"));
    }

    @Test
    public void staffSeeOnlyTheirStoresFlows() throws Exception {
        openMenu(signIn("clerk", "clerk1234"), "7");
        RunningActivity running = next(RunningActivity.class);
        ActivityRunningBinding rb = binding(running);
        // Staff get no merchant tab; its view is gone.
        assertEquals(View.GONE, rb.clMerchant.getVisibility());
        ((View) withText(rb.getRoot(), "员工流水").getParent()).performClick();
        FragmentRunningBinding b = content(next(Running2Activity.class));
        // The staff flows screen also hides the store picker, and its rows are already limited to
        // the clerk's store.
        assertEquals(View.GONE, b.rlSelStoreName.getVisibility());
        // staff flows of store 1: 25 and 28
        waitFor(() -> count(b.rvRunning) == 2);
        assertTrue(shows(b.rvRunning, "员工：clerk"));
    }

    @Test
    public void flowRowsShowEachLineTheyHave() throws Exception {
        // the 小微 channel's merchant flows have no staff user
        for (String id : new String[]{"1", "3", "5", "7", "9", "11"}) {
            // With user_id removed from these six flows, the staff line of their rows has nothing
            // to show.
            server.find("funds", id).remove("user_id");
        }
        openMenu(signIn("boss", "boss1234"), "7");
        ((ActivityRunningBinding) binding(next(RunningActivity.class))).clMerchant.performClick();
        FragmentRunningBinding b = content(next(Running2Activity.class));
        waitFor(() -> count(b.rvRunning) == 10);
        // The staff line is hidden, not left blank, when a flow has no user.
        assertEquals(View.GONE, ((ItemRunningBinding) row(b.rvRunning, 0)).tvName.getVisibility());
        // Filtering to the bank channel leaves the 6 flows that kept user_id. Each of them shows
        // its staff line with the boss name.
        choose(b.llSelChannelTypeName, "银行通道");
        b.ivMerchantManageSearch1.performClick();
        waitFor(() -> count(b.rvRunning) == 6);
        for (int i = 0; i < 6; i++) {
            ItemRunningBinding row = row(b.rvRunning, i);
            assertEquals("员工：boss", text(row.tvName));
            assertEquals(View.VISIBLE, row.tvName.getVisibility());
        }
    }

    @Test
    public void accountShowsTheUserAndOpensItsEntries() throws Exception {
        ActivityAccountBinding b = binding(account(signIn("boss", "boss1234")));
        assertEquals("boss", text(b.tvName));
        assertEquals("ID：1", text(b.tvId));
        assertEquals("店主", text(b.role));
        // The fee rate is shown per mille.
        assertEquals("费率6‰", text(b.tvRate));
        // The avatar loads after the screen opens, so the test waits for its drawable.
        waitFor(() -> b.ivHead.getDrawable() != null);
        // The two arrays run in parallel: clicking entries[i] must start screens[i].
        View[] entries = {b.tvPwd, b.tvAuth, b.tvWriteOff, b.tvPrinter, b.tvAbout};
        Class<?>[] screens = {ChangePwdActivity.class, WebActivity.class, WriteOffActivity.class,
                PrinterActivity.class, AboutActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // getNextStartedActivity takes the intent this click queued, so each pass of the loop
            // checks only its own click.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The auth entry, at index 1, opens a web screen whose url extra points at the
            // server's verify page.
            if (i == 1) {
                assertEquals(server.url() + "page/verify", started.getStringExtra("url"));
            }
        }

        // Setting is_login to "no" sends the next sign-in through the sign-in screen again, which
        // signInRefusedThenAccepted relies on as well.
        ACache.get(RuntimeEnvironment.getApplication()).put("is_login", "no");
        ActivityAccountBinding staff = binding(account(signIn("clerk", "clerk1234")));
        assertEquals("店员", text(staff.role));
        // A clerk sees neither the fee rate nor the auth entry.
        assertEquals(View.GONE, staff.tvRate.getVisibility());
        assertEquals(View.GONE, staff.tvAuth.getVisibility());
    }

    @Test
    public void changingTheLoginPasswordNeedsTheOldOne() throws Exception {
        ActivityAccountBinding account = binding(account(signIn("boss", "boss1234")));
        account.tvPwd.performClick();
        ((ActivityChangePwdBinding) binding(next(ChangePwdActivity.class))).tvLoginPwd.performClick();
        ChangeLoginPwdActivity change = next(ChangeLoginPwdActivity.class);
        View root = binding(change).getRoot();
        field(root, "请输入原密码").setText("wrong");
        field(root, "请输入新密码").setText("newpass1");
        field(root, "请再次输入新密码").setText("newpass2");
        withText(root, "确认修改").performClick();
        // The mismatch toast is read right after the click with no wait. The old password is
        // checked only afterwards, with a wait.
        assertEquals("两次密码不一致", toast());
        field(root, "请再次输入新密码").setText("newpass1");
        withText(root, "确认修改").performClick();
        waitFor(() -> "原密码错误".equals(toast()));
        field(root, "请输入原密码").setText("boss1234");
        withText(root, "确认修改").performClick();
        waitFor(change::isFinishing);
        assertEquals("密码修改成功", toast());
        // The server keeps the StrUtil.md5 hash of the new password.
        assertEquals(StrUtil.md5("newpass1"), str(server.find("users", "1"), "password"));
        signInRefusedThenAccepted("boss1234", "newpass1");
    }

    @Test
    public void cashPasswordEntryChangesTheCashPassword() throws Exception {
        ActivityAccountBinding account = binding(account(signIn("boss", "boss1234")));
        account.tvPwd.performClick();
        ((ActivityChangePwdBinding) binding(next(ChangePwdActivity.class))).tvCashPwd.performClick();
        ChangeLoginPwdActivity change = next(ChangeLoginPwdActivity.class);
        // The same activity handles the login password; opened from the cash entry, it carries the
        // cash title.
        assertEquals("修改提现密码", text(change.findViewById(R.id.tv_toolbar_title)));
        View root = binding(change).getRoot();
        field(root, "请输入原密码").setText("boss1234");
        field(root, "请输入新密码").setText("135790");
        field(root, "请再次输入新密码").setText("135790");
        withText(root, "确认修改").performClick();
        // The login password is refused as the old cash password, so the two passwords are checked
        // apart.
        waitFor(() -> "原密码错误".equals(toast()));
        field(root, "请输入原密码").setText("666888");
        withText(root, "确认修改").performClick();
        waitFor(change::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals(StrUtil.md5("135790"), str(server.find("users", "1"), "cash_password"));
        // The login hash still matches the old password, so this change touched only
        // cash_password.
        assertEquals(StrUtil.md5("boss1234"), str(server.find("users", "1"), "password"));
    }

    @Test
    public void writeOffHistoryListsBothTabsByDate() throws Exception {
        ActivityAccountBinding account = binding(account(signIn("boss", "boss1234")));
        account.tvWriteOff.performClick();
        WriteOffActivity writeOff = next(WriteOffActivity.class);
        FragmentWriteOffBinding orders = content(writeOff);
        // The start date of the order tab defaults to today.
        assertEquals(day(0), text(orders.getRoot().findViewById(R.id.tv_start_time)));
        // today's order write-offs: 1..11, newest first
        waitFor(() -> count(orders.writeOffRv) == 10);
        assertTrue(shows(orders.writeOffRv, "订单号：PG20239010"));
        assertTrue(shows(orders.writeOffRv, "￥45.00"));
        assertTrue(shows(orders.writeOffRv, "点餐"));
        assertTrue(shows(orders.writeOffRv, "已经消费"));
        drag(orders.writeOffRv, -20000);
        // The second page adds the 11th write-off.
        waitFor(() -> count(orders.writeOffRv) == 11);
        // a new range, searched after paging, is listed from its first page: 3 days ago to yesterday;
        // its newest write-off has no order, and its row shows none
        server.find("writeoffs", "12").remove("order");
        // This pickDate overload takes the date view itself. Other calls pass the activity after
        // the view has been clicked.
        pickDate(orders.getRoot().findViewById(R.id.tv_start_time), -3);
        pickDate(orders.getRoot().findViewById(R.id.tv_end_time), -1);
        withText(orders.getRoot(), "查询").performClick();
        waitFor(() -> count(orders.writeOffRv) == 3);
        assertTrue(shows(orders.writeOffRv, "订单号：PG20238002"));
        // The row of write-off 12, whose order was removed, leaves its order line as an empty
        // string.
        assertEquals("", text(((ItemWriteOffBinding) row(orders.writeOffRv, 0)).tvContent1));

        ((ActivityWriteOffBinding) binding(writeOff)).llTyj.performClick();
        FragmentWriteOffBinding coupons = content(writeOff);
        waitFor(() -> count(coupons.writeOffRv) == 3);
        assertTrue(shows(coupons.writeOffRv, "卡券"));
        coupons.getRoot().findViewById(R.id.tv_start_time).performClick();
        // Moving the start back to two days ago adds one coupon write-off: from 3 rows to 4.
        pickDate(writeOff, -2);
        withText(coupons.getRoot(), "查询").performClick();
        waitFor(() -> count(coupons.writeOffRv) == 4);
    }

    @Test
    public void aboutShowsHotlineCompanyAndVersion() throws Exception {
        ActivityAccountBinding account = binding(account(signIn("boss", "boss1234")));
        account.tvAbout.performClick();
        ActivityAboutBinding b = binding(next(AboutActivity.class));
        assertEquals("服务电话（400-800-1234）", text(b.tvHotline));
        assertEquals("鲜果时光科技有限公司\n备案号 粤ICP备00000000号", text(b.tvCompany));
        assertEquals("版本号 1.0", text(b.tvVersion));
        b.tvHotline.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The hotline opens the dialler with the digits only, as a tel URI, and does not place the
        // call.
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        ActivitySendCodeBinding b = forget();
        b.etPhone.setText("13800000001");
        b.btnSendCode.performClick();
        waitFor(() -> "发送成功".equals(toast()));
        // After a successful send the button stays disabled.
        assertFalse(b.btnSendCode.isEnabled());
        // smsCode gives the code the server issued for this phone, or null if none was issued.
        String code = server.smsCode("13800000001");
        assertNotNull(code);
        b.etCode.setText(code);
        // The code is not checked here. In the next test a wrong code still opens this screen and
        // is refused only on the final submit.
        b.btnSubmit.performClick();
        AlterPwdActivity alter = next(AlterPwdActivity.class);
        View root = binding(alter).getRoot();
        field(root, "请输入新密码").setText("reset123");
        field(root, "请再次输入新密码").setText("reset123");
        withText(root, "确定").performClick();
        waitFor(alter::isFinishing);
        assertEquals("密码修改成功", toast());
        assertEquals(StrUtil.md5("reset123"), str(server.find("users", "1"), "password"));
        signInRefusedThenAccepted("boss1234", "reset123");
    }

    @Test
    public void passwordResetShowsTheRefusals() throws Exception {
        ActivitySendCodeBinding b = forget();
        b.etPhone.setText("13900000000");
        b.btnSendCode.performClick();
        // An unregistered phone is refused before any code is sent.
        waitFor(() -> "该手机号未注册".equals(toast()));
        b.etPhone.setText("13800000002");
        b.btnSendCode.performClick();
        waitFor(() -> "发送成功".equals(toast()));
        // The wrong code is chosen to always differ from the issued one: if the server issued
        // 000000 the test types 111111, otherwise 000000.
        String wrong = server.smsCode("13800000002").equals("000000") ? "111111" : "000000";
        b.etCode.setText(wrong);
        b.btnSubmit.performClick();
        AlterPwdActivity alter = next(AlterPwdActivity.class);
        View root = binding(alter).getRoot();
        field(root, "请输入新密码").setText("reset123");
        field(root, "请再次输入新密码").setText("reset124");
        withText(root, "确定").performClick();
        // The password mismatch is refused locally, before the code is ever checked.
        assertEquals("两次密码不一致", toast());
        field(root, "请再次输入新密码").setText("reset123");
        withText(root, "确定").performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        // User 2's stored hash is unchanged, so the refused reset wrote nothing.
        assertEquals(StrUtil.md5("clerk1234"), str(server.find("users", "2"), "password"));
    }

    // ---- helpers

    private static AccountActivity account(MainActivity main) throws Exception {
        // Menu entry "9" opens the account screen.
        openMenu(main, "9");
        return next(AccountActivity.class);
    }

    /** From the sign-in screen's "forgot password" link to the SMS code screen. */
    private static ActivitySendCodeBinding forget() throws Exception {
        openedBefore();
        launch(SplashActivity.class);
        ((ActivitySignInBinding) binding(next(SignInActivity.class))).tvForget.performClick();
        return binding(next(SendCodeActivity.class));
    }

    /** Boss's old password no longer signs in; the new one does. */
    private static void signInRefusedThenAccepted(String old, String now) throws Exception {
        // Clearing is_login before the launch makes the splash lead to the sign-in screen, as
        // next(SignInActivity) below expects.
        ACache.get(RuntimeEnvironment.getApplication()).put("is_login", "no");
        launch(SplashActivity.class);
        ActivitySignInBinding b = binding(next(SignInActivity.class));
        b.etUsername.setText("boss");
        b.etPwd.setText(old);
        b.btnSignIn.performClick();
        // The test waits for the server's refusal before retrying on the same form with the new
        // password.
        waitFor(() -> "密码错误".equals(toast()));
        b.etPwd.setText(now);
        b.btnSignIn.performClick();
        // Reaching the home screen is the check that the new password was accepted.
        next(MainActivity.class);
    }

    /** The binding of the fragment the screen shows in fl_content. */
    private static <B extends ViewDataBinding> B content(FragmentActivity activity) throws Exception {
        // settle() runs pending work first, so the fragment is in place before it is looked up by
        // its container id.
        settle();
        return binding(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content));
    }

    /** Whether a row on screen shows this text (after a layout pass). */
    private static boolean shows(RecyclerView list, String text) {
        // The list is laid out at 480 by 800 so that its rows exist as child views before their
        // text is searched.
        return withText(layout(list, 480, 800), text) != null;
    }
}
