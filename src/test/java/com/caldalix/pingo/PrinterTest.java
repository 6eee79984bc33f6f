/*
 * Drives the app's printer screen and its order-printing buttons under Robolectric, with the
 * shadowed Bluetooth adapter standing in for a receipt printer. Each test signs in through
 * Screens, reaches the printer screen from the home menu and the account screen, fakes a scan with
 * discovery broadcasts, and connects by tapping a device row. A daemon thread copies the bytes the
 * app writes to the RFCOMM socket into a buffer, which is decoded as GBK and compared with the
 * expected print. Before every test the Bluetooth service's static instance is cleared, so one
 * test's connection never reaches the next.
 */
package com.caldalix.pingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.View;

import com.caldalix.pingo.been.PrinterBean;
import com.caldalix.pingo.common.ACache;
import com.caldalix.pingo.databinding.ActivityAccountBinding;
import com.caldalix.pingo.databinding.ActivityOrderDetail1Binding;
import com.caldalix.pingo.databinding.ActivityOrders2Binding;
import com.caldalix.pingo.databinding.ActivityPrinterBinding;
import com.caldalix.pingo.databinding.FragmentOrder1Binding;
import com.caldalix.pingo.databinding.FragmentOrder2Binding;
import com.caldalix.pingo.databinding.ItemDevicesBinding;
import com.caldalix.pingo.databinding.ItemOrder1Binding;
import com.caldalix.pingo.ui.MainActivity;
import com.caldalix.pingo.ui.my.AccountActivity;
import com.caldalix.pingo.ui.my.printer.BluetoothChatService;
import com.caldalix.pingo.ui.my.printer.PrinterActivity;
import com.caldalix.pingo.ui.order.OrderDetail1Activity;
import com.caldalix.pingo.ui.order.Orders2Activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The receipt printer and printing an order over Bluetooth; Robolectric's Bluetooth shadows are
 * the printer.
 */
public class PrinterTest extends Screens {
    /**
     * The address that discover names "PT-210" and whose socket the tests read as the paper.
     */
    private static final String PRINTER = "00:11:22:33:44:55";
    /**
     * Any address other than PRINTER is named "Device 66" by discover.
     */
    private static final String HEADSET = "66:77:88:99:AA:BB";
    /**
     * Set by openPrinter, so that a test can reopen the printer screen from the same account
     * screen after finishing it.
     */
    private AccountActivity account;

    /** The app's Bluetooth service is a singleton that outlives a test: each test starts unconnected. */
    @Before
    public void noPrinterConnected() throws Exception {
        // Clearing the static field through reflection, before every test, drops whatever
        // connection the previous test left behind.
        Field instance = BluetoothChatService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void printerScreenConnectsSetsCopiesAndTestPrints() throws Exception {
        MainActivity main = signIn("boss", "boss1234");
        PrinterActivity printer = openPrinter(main);
        ActivityPrinterBinding b = binding(printer);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        assertEquals(View.GONE, b.rlPrinter2.getVisibility());
        // Three found broadcasts carry only two distinct addresses, so the count of 2 shows that a
        // device reported twice is listed once.
        discover(printer, PRINTER, HEADSET, PRINTER);
        assertEquals("发现2台设备", text(b.tvPrinterCount));
        printer.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        settle();
        // The device count is hidden once the scan-finished broadcast has arrived.
        assertEquals(View.GONE, b.tvPrinterCount.getVisibility());
        assertEquals("PT-210", text(((ItemDevicesBinding) row(b.rvPrinter, 0)).tvDeviceName));
        assertEquals("Device 66", text(((ItemDevicesBinding) row(b.rvPrinter, 1)).tvDeviceName));

        row(b.rvPrinter, 0).getRoot().performClick();
        waitFor(() -> "已连接到PT-210".equals(toast()));
        settle();
        for (View v : new View[]{b.tvPrinter1, b.rlPrinter2, b.rlPrinter3, b.rlPrinter4}) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        assertEquals("PT-210", text(b.tvConnectedDeviceName));
        assertEquals("1联", text(b.tvPrinterNum));
        // The scan has stopped once the connection is made.
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        pickCopies(b, "3联");
        assertEquals("3联", text(b.tvPrinterNum));
        b.switchAuto.performClick();
        // Toggling auto-print writes the device name, the copies and the auto flag together under
        // "printer_params" in ACache.
        PrinterBean saved = (PrinterBean) ACache.get(printer).getAsObject("printer_params");
        assertEquals("PT-210", saved.getDeviceName());
        assertEquals("3联", saved.getPrintNum());
        assertTrue(saved.isAutoPrinter());

        // The reader is started before the test-print menu item is clicked, so every byte is
        // captured as it is written.
        ByteArrayOutputStream paper = drain(socket());
        shadowOf(printer).clickMenuItem(R.id.action_printer_test);
        String hello = "\nhello world!\nhello world!\nhello world!\nhello world!\n";
        waitFor(() -> hello.equals(text(paper)));

        // The reopened screen must still show the connected printer, 3 copies and auto-print on,
        // although the first screen is gone.
        printer.finish();
        ((ActivityAccountBinding) binding(account)).tvPrinter.performClick();
        ActivityPrinterBinding again = binding(next(PrinterActivity.class));
        assertEquals(View.VISIBLE, again.rlPrinter3.getVisibility());
        assertEquals("PT-210", text(again.tvConnectedDeviceName));
        assertEquals("3联", text(again.tvPrinterNum));
        assertTrue(again.switchAuto.isChecked());
    }

    @Test
    public void failedConnectionHidesThePrinterSettings() throws Exception {
        PrinterActivity printer = openPrinter(signIn("boss", "boss1234"));
        ActivityPrinterBinding b = binding(printer);
        connect(printer);
        // Closing the shadow socket before the tap makes the connection attempt fail.
        socket().close();
        row(b.rvPrinter, 0).getRoot().performClick();
        waitFor(() -> "连接失败".equals(toast()));
        for (View v : new View[]{b.tvPrinter1, b.rlPrinter2, b.rlPrinter3, b.rlPrinter4}) {
            assertEquals(View.GONE, v.getVisibility());
        }
        // Pins the state the service reports after a failed connection.
        assertEquals(1, BluetoothChatService.getInstance().getState());
    }

    @Test
    public void bluetoothPrintsPaymentOrderAndOrderDetails() throws Exception {
        MainActivity main = signIn("boss", "boss1234");
        openMenu(main, "2");
        Orders2Activity orders = next(Orders2Activity.class);
        FragmentOrder1Binding pay = binding(page(orders, R.id.vp_order2, 0));
        // More than one row is needed because the test taps the second row.
        waitFor(() -> count(pay.rv) > 1);
        ((ItemOrder1Binding) row(pay.rv, 1)).btnPrinter.performClick();
        sheet("蓝牙打印");
        // With no printer connected, choosing Bluetooth printing only shows a toast.
        assertEquals("蓝牙未连接", toast());

        PrinterActivity printer = openPrinter(main);
        pickCopies(connect(printer), "2联");
        // The printer screen is closed, and the service singleton keeps the connection for the
        // orders screen.
        printer.finish();
        ByteArrayOutputStream paper = drain(socket());
        ((ItemOrder1Binding) row(pay.rv, 1)).btnPrinter.performClick();
        sheet("蓝牙打印");
        String receipt = receipt(paper, 2);
        String store = str(server.find("stores", "1"), "name");
        // The store name ends a line once per copy, so two copies give 2.
        assertEquals(2, count(receipt, store + "\n"));
        assertTrue(receipt.contains("合计：") && receipt.contains("27.34") && receipt.contains("实付金额：")
                && receipt.contains("27.50") && receipt.contains("支付宝支付") && receipt.contains("PG20240002"));

        // The buffer is emptied so that the detail receipt is counted on its own.
        paper.reset();
        ((ActivityOrders2Binding) binding(orders)).vpOrder2.setCurrentItem(1);
        FragmentOrder2Binding goods = binding(page(orders, R.id.vp_order2, 1));
        waitFor(() -> count(goods.rv) > 0);
        row(goods.rv, 0).getRoot().performClick();
        ActivityOrderDetail1Binding detail = binding(next(OrderDetail1Activity.class));
        waitFor(() -> detail.getOrderBean() != null);
        detail.btnOrderDetailPrinter.performClick();
        sheet("蓝牙打印");
        receipt = receipt(paper, 2);
        // The item name appears once per copy, so two copies give 2.
        assertEquals(2, count(receipt, "烟台红富士"));
        assertTrue(receipt.contains("x3") && receipt.contains("￥9.90") && receipt.contains("29.52")
                && receipt.contains("PG20240015"));
    }

    /** Home menu 9 -> account -> printer, with the location permission that discovery needs. */
    private PrinterActivity openPrinter(MainActivity main) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        openMenu(main, "9");
        account = next(AccountActivity.class);
        ((ActivityAccountBinding) binding(account)).tvPrinter.performClick();
        return next(PrinterActivity.class);
    }

    /** What the system reports during a scan, the way the adapter broadcasts it. */
    private static void discover(PrinterActivity printer, String... addresses) throws Exception {
        printer.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        for (String address : addresses) {
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            // Names are set on the shadow device before the broadcast, because the screen reads
            // them when it lists the row.
            shadowOf(device).setName(PRINTER.equals(address) ? "PT-210" : "Device 66");
            printer.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        }
        settle();
    }

    private static ActivityPrinterBinding connect(PrinterActivity printer) throws Exception {
        ActivityPrinterBinding b = binding(printer);
        discover(printer, PRINTER);
        row(b.rvPrinter, 0).getRoot().performClick();
        waitFor(() -> "已连接到PT-210".equals(toast()));
        return b;
    }

    private static void pickCopies(ActivityPrinterBinding b, String copies) throws Exception {
        b.rlPrinter2.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Selects the copies entry and then confirms; the dialog must then be closed.
        withText(dialog.getWindow().getDecorView(), copies).performClick();
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    private static void sheet(String choice) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), choice).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Robolectric's one Bluetooth socket of this test: what the app writes lands in its sink. */
    private static BluetoothSocket socket() throws Exception {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER).createRfcommSocketToServiceRecord(UUID.randomUUID());
    }

    /** The printer reads its socket on its own thread (the pipe holds only 1 KB). */
    private static ByteArrayOutputStream drain(BluetoothSocket socket) {
        InputStream in = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream paper = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[256];
            try {
                // The loop ends on end of stream (-1) or an empty read, and any exception ends the
                // thread quietly; setDaemon below keeps that thread from holding the JVM open.
                for (int n; (n = in.read(buf)) > 0; ) {
                    paper.write(buf, 0, n);
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        return paper;
    }

    /** Waits until the last of the copies has come out and no further one follows. */
    private static String receipt(ByteArrayOutputStream paper, int copies) throws Exception {
        // Both conditions are needed: the count alone could match while the last copy is still
        // arriving, and the "-\n\n\n" ending alone could match after the first copy. For example,
        // with copies 2 the wait ends only once two "订单编号：" headers are present and the text ends
        // on that footer.
        waitFor(() -> count(text(paper), "订单编号：") == copies && text(paper).endsWith("-\n\n\n"));
        settle();
        // The check is repeated after settle, so a copy that arrives after the wait shows up as a
        // failure.
        assertEquals(copies, count(text(paper), "订单编号："));
        return text(paper);
    }

    private static String text(ByteArrayOutputStream paper) {
        // The printer bytes are decoded as GBK, so the Chinese text on the receipt compares equal
        // with the expected strings.
        return new String(paper.toByteArray(), Charset.forName("GBK"));
    }

    private static int count(String s, String part) {
        // Pattern.quote makes part match literally, and the -1 limit keeps trailing empty pieces.
        // For example, "a-b-" split on "-" gives ["a","b",""], so 3 - 1 = 2.
        return s.split(Pattern.quote(part), -1).length - 1;
    }
}
