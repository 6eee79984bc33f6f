/*
 * Robolectric tests of collecting money, verifying codes and opening web pages, each run as the
 * boss against the fake `server`. The receiver screen takes an amount from `keys`, which presses
 * on-screen keys by their labels, then either hands off to the scan screen or to the QR screen,
 * and the tests check the rows the server records. Scanner results are delivered by calling
 * `onScanQRCodeSuccess` directly, and `answer` waits for the resulting message dialog. Web entries
 * are checked through `web`, which compares the screen title and the URL the WebView loaded.
 */
package com.caldalix.pingo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.caldalix.pingo.databinding.ActivityAccountBinding;
import com.caldalix.pingo.databinding.ActivityMainBinding;
import com.caldalix.pingo.databinding.ActivityQrShowBinding;
import com.caldalix.pingo.databinding.ActivityScanBinding;
import com.caldalix.pingo.databinding.ActivityWebBinding;
import com.caldalix.pingo.ui.MainActivity;
import com.caldalix.pingo.ui.ScanActivity;
import com.caldalix.pingo.ui.WebActivity;
import com.caldalix.pingo.ui.my.AccountActivity;
import com.caldalix.pingo.ui.order.QrShowActivity;
import com.caldalix.pingo.ui.order.ReceiverActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Collecting by scan or by code, verifying codes, web pages. */
public class PaymentTest extends Screens {

    @Before
    public void grantCamera() {
        // The scan screens opened in these tests need the camera permission to be granted before
        // any of them starts.
        allowCamera();
    }

    @Test
    public void collectByScanningTheCustomersCode() throws Exception {
        MainActivity main = signIn("boss", "boss1234");
        View home = binding(main).getRoot();
        // The home total starts at 191.00 and must read 216.50 after the scan, which is 191.00 +
        // 25.50.
        waitFor(() -> withText(home, "191.00") != null);
        ReceiverActivity receiver = open(main, "收款", ReceiverActivity.class);
        assertEquals("收款", title(receiver));
        // Pressing 2, 5, point, 5 enters 25.5, and the Alipay key sends that amount on to the scan
        // screen.
        keys(receiver, "2", "5", ".", "5", "支付宝");
        ScanActivity scan = next(ScanActivity.class);
        ActivityScanBinding b = binding(scan);
        // The scan screen shows the amount as entered, while the server stores it with two
        // decimals, as 25.50.
        assertEquals("￥25.5", text(b.tvMoney));
        scan.onScanQRCodeSuccess("134567890123456789");
        AlertDialog dialog = answer("收款成功，金额 ¥25.50");
        JsonObject order = last(server.table("orders"));
        assertEquals("25.50", str(order, "money"));
        assertEquals("1", str(order, "paytype"));
        assertEquals("1", str(order, "paystate"));
        assertEquals("134567890123456789", str(order, "pay_info"));
        // Closing the answer dialog ends the scan screen and sends the user back to the home
        // screen, which reloads its total.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(scan::isFinishing);
        waitFor(() -> withText(home, "216.50") != null);
    }

    @Test
    public void keypadKeepsAnAmountOfAtMostTwoDecimals() throws Exception {
        ReceiverActivity receiver = open(signIn("boss", "boss1234"), "收款", ReceiverActivity.class);
        keys(receiver, "微信");
        // A payment key pressed with no amount entered is refused with a toast.
        assertEquals("请输入金额", toast());
        keys(receiver, ".", "0", "0", ".", "0", "5", "6", "7");
        // The repeated point and the digits after the second decimal place are ignored, so the
        // sequence ends as 0.05.
        assertEquals("0.05", amount(receiver));
        keys(receiver, "删除", "删除", "删除");
        assertEquals("0", amount(receiver));
        // Clearing resets the amount, so the next digit starts a new one instead of being
        // appended.
        keys(receiver, "清空", "7");
        assertEquals("7", amount(receiver));
    }

    @Test
    public void collectByShowingAPaymentCode() throws Exception {
        ReceiverActivity receiver = open(signIn("boss", "boss1234"), "收款码", ReceiverActivity.class);
        assertEquals("收款码", title(receiver));
        keys(receiver, "8", "8", "微信");
        QrShowActivity show = next(QrShowActivity.class);
        JsonObject order = last(server.table("orders"));
        assertEquals("88.00", str(order, "money"));
        assertEquals("0", str(order, "paytype"));
        // The order is created unpaid before the code is shown, and it stays unpaid until the
        // customer pays.
        assertEquals("0", str(order, "paystate"));
        ActivityQrShowBinding b = binding(show);
        assertEquals("微信扫码", title(show));
        assertEquals("￥88", text(b.tvQrShowMoney));
        // The payment code image is served from the server's uploads folder and named after the
        // new order's id.
        assertEquals(server.url() + "uploads/pay_" + str(order, "id") + ".png", b.getBean().getCode_url());
        waitFor(() -> b.ivQrShow.getDrawable() != null);
    }

    @Test
    public void verifyWritesOffAnUnusedCodeOnce() throws Exception {
        MainActivity main = signIn("boss", "boss1234");
        ScanActivity scan = open(main, "扫一扫", ScanActivity.class);
        scan.onScanQRCodeSuccess("880000000001");
        AlertDialog dialog = answer("核销成功");
        // A successful write-off marks the code row used and appends a row to writeoffs.
        assertEquals("1", str(server.find("codes", "1"), "used"));
        assertEquals("880000000001", str(last(server.table("writeoffs")), "code"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(scan::isFinishing);

        // Menu entry "1" opens the scanner again, this time from the menu instead of the home
        // button.
        openMenu(main, "1");
        scan = next(ScanActivity.class);
        int writeOffs = server.table("writeoffs").size();
        scan.onScanQRCodeSuccess("880000000001");
        answer("该码已核销，请勿重复核销");
        scan.onScanQRCodeSuccess("123456");
        answer("无效的核销码");
        scan.onScanQRCodeSuccess("880000000009");
        answer("该码已核销，请勿重复核销");
        // None of the three rejected scans adds a write-off row.
        assertEquals(writeOffs, server.table("writeoffs").size());
    }

    @Test
    public void adAndWebMenuOpenTheirPages() throws Exception {
        MainActivity main = signIn("boss", "boss1234");
        ActivityMainBinding b = binding(main);
        // The ad image appears only after the home data loads, so it can only be tapped once it is
        // visible.
        waitFor(() -> b.ivAd.getVisibility() == View.VISIBLE);
        b.ivAd.performClick();
        web("新店开业活动", "page/ad");
        openMenu(main, "10");
        web("帮助中心", "page/help");
    }

    @Test
    public void realNameEntryOpensTheVerifyPage() throws Exception {
        openMenu(signIn("boss", "boss1234"), "9");
        AccountActivity account = next(AccountActivity.class);
        ((ActivityAccountBinding) binding(account)).tvAuth.performClick();
        web("实名认证", "page/verify");
    }

    /** Taps a home button and opens the screen it starts. */
    private static <T extends Activity> T open(MainActivity main, String button, Class<T> cls) throws Exception {
        withText(binding(main).getRoot(), button).performClick();
        return next(cls);
    }

    /** Presses keypad keys (digits, point, 删除, 清空, 微信, 支付宝) by their labels. */
    private static void keys(ReceiverActivity receiver, String... labels) {
        View root = binding(receiver).getRoot();
        for (String label : labels) {
            // Keys are matched on a clickable TextView with exactly this label, so the 0.00 amount
            // display is never pressed by mistake.
            find(root, v -> v.hasOnClickListeners() && v instanceof TextView && label.equals(text(v))).performClick();
        }
    }

    private static String amount(ReceiverActivity receiver) {
        // Pending bindings are run first so the amount field shows the latest key presses.
        binding(receiver).executePendingBindings();
        return text(field(binding(receiver).getRoot(), "0.00"));
    }

    private static String title(Activity activity) {
        return text(activity.findViewById(R.id.tv_toolbar_title));
    }

    /** Waits for the scanner's answer dialog with this message. */
    private static AlertDialog answer(String msg) throws Exception {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Requiring both the message and a dialog that is showing keeps a dialog left from an
            // earlier scan with a different message from passing.
            return d instanceof AlertDialog && d.isShowing()
                    && msg.equals(text(d.findViewById(android.R.id.message)));
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Checks the web screen that opened: its title and the address its WebView loaded. */
    private static void web(String title, String page) throws Exception {
        WebActivity web = next(WebActivity.class);
        assertEquals(title, title(web));
        ActivityWebBinding b = binding(web);
        // The loaded address is the server's base URL followed by the page path.
        assertEquals(server.url() + page, shadowOf(b.webView).getLastLoadedUrl());
    }

    private static JsonObject last(List<JsonObject> rows) {
        // An empty list throws here, so a test that expects a new row fails if none was written.
        return rows.get(rows.size() - 1);
    }
}
