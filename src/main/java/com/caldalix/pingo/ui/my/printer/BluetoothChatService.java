/*
 * Keeps a single shared Bluetooth printer link. connect opens an RFCOMM socket, finishes the
 * blocking connect on a new thread and then publishes the output stream, and write sends bytes
 * only while state is 3, with the print helpers wrapping ESC/POS commands around it. Every state
 * change goes through setState, which posts it on RxBus. socket, out and state are guarded by the
 * instance lock, which the worker thread takes again before touching them. The static column
 * helpers pad text by its GBK byte width.
 */
package com.caldalix.pingo.ui.my.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Message;

import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.util.LogUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 蓝牙打印服务：连接打印机的串口（RFCOMM），写入 ESC/POS 指令。
 * 状态 0 无、1 监听（连接失败或断开后）、2 连接中、3 已连接；每次变化在 RxBus 上发出
 * Message(what = 1, arg1 = 状态)。
 */
public class BluetoothChatService {

    /**
     * The same service record UUID is used for both secure and insecure sockets.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    // 58mm 打印纸一行 32 个字符（汉字占两个）
    private static final int LINE_SIZE = 32;
    /**
     * Width of the first column in printThreeData, so the middle column always starts at character
     * 16.
     */
    private static final int LEFT_SIZE = 16;

    /**
     * Created lazily in getInstance, and the static synchronized method keeps two threads from
     * creating two instances.
     */
    private static BluetoothChatService instance;

    /**
     * Starts at 0 (none) as an int default until connect runs.
     */
    private int state;
    private BluetoothSocket socket;
    private OutputStream out;

    private BluetoothChatService() {

    }

    public static synchronized BluetoothChatService getInstance() {
        if (instance == null) {
            instance = new BluetoothChatService();
        }
        return instance;
    }

    public synchronized int getState() {
        return state;
    }

    private synchronized void setState(int state) {
        this.state = state;
        // what = 1 marks a state change, and arg1 carries the new state.
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = state;
        RxBus.get().post(msg);
    }

    /**
     * Drops any earlier connection and connects to the device on a background thread.
     */
    public synchronized void connect(BluetoothDevice device, boolean secure) {
        // Releases any earlier socket and clears out first, so the old link cannot receive writes
        // meant for this one.
        close();
        try {
            socket = secure ? device.createRfcommSocketToServiceRecord(SPP_UUID)
                    : device.createInsecureRfcommSocketToServiceRecord(SPP_UUID);
        } catch (IOException e) {
            LogUtil.d("----create socket failed: " + e.getMessage());
            setState(1);
            return;
        }
        // The thread keeps this copy to check later whether its attempt is still the current
        // socket.
        final BluetoothSocket s = socket;
        setState(2);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 搜索会拖慢连接
                BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                try {
                    // Blocks until linked or failed, so it runs off the caller's thread and
                    // outside the lock, leaving getState and write usable meanwhile.
                    s.connect();
                    OutputStream os = s.getOutputStream();
                    synchronized (BluetoothChatService.this) {
                        // a newer connect() has replaced this socket
                        if (socket == s) {
                            out = os;
                            setState(3);
                        }
                    }
                } catch (IOException e) {
                    LogUtil.d("----connect failed: " + e.getMessage());
                    synchronized (BluetoothChatService.this) {
                        // A failure from an attempt that has been replaced is ignored, so it
                        // cannot close the newer socket or report state 1 over it.
                        if (socket == s) {
                            close();
                            setState(1);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Does not change state, so callers that end a link call setState(1) afterwards.
     */
    private synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                LogUtil.d("----close failed: " + e.getMessage());
            }
        }
        socket = null;
        out = null;
    }

    /**
     * Writes to the printer; does nothing unless connected. A failed write means the link is gone.
     */
    public synchronized void write(byte[] bytes) {
        // out is set together with state 3 and cleared by close before the state changes, so this
        // check covers the write to out.
        if (state != 3) {
            return;
        }
        try {
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            LogUtil.d("----write failed: " + e.getMessage());
            // Drops the socket and reports state 1, so later writes return early until a new
            // connect succeeds.
            close();
            setState(1);
        }
    }

    /** ESC @ 初始化打印机 */
    public void printReset() {
        write(new byte[]{0x1B, 0x40});
    }

    /** GS ! n 字符大小 */
    public void printSize(int size) {
        // The cast keeps only the low 8 bits, so values above 255 wrap around.
        write(new byte[]{0x1D, 0x21, (byte) size});
    }

    /** ESC a 1 居中 */
    public void printCenter() {
        write(new byte[]{0x1B, 0x61, 1});
    }

    /** ESC J n 走纸 n 点 */
    public void print(int dots) {
        // Same cast as printSize: dots wrap around above 255.
        write(new byte[]{0x1B, 0x4A, (byte) dots});
    }

    /**
     * 两列：左列靠左，右列靠右，共 32 个字符宽。
     */
    public static String printTwoData(String left, String right) {
        StringBuilder sb = new StringBuilder(left);
        // For example, left "合计" (4 bytes) and right "12.00" (5 bytes) get 32 − 4 − 5 = 23 spaces,
        // and when the two together exceed 32 the count is negative and they are joined with no
        // space.
        appendSpaces(sb, LINE_SIZE - width(left) - width(right));
        return sb.append(right).toString();
    }

    /**
     * 三列：左列占前 16 个字符（过长截断），中列紧随其后，右列靠右。
     */
    public static String printThreeData(String left, String middle, String right) {
        // Drops one character at a time until left is at most 15 bytes wide, which leaves at least
        // one space before the middle column; for example, 8 Chinese characters (16 bytes) become
        // 7 (14 bytes), followed by 2 spaces.
        while (width(left) > LEFT_SIZE - 1) {
            left = left.substring(0, left.length() - 1);
        }
        StringBuilder sb = new StringBuilder(left);
        appendSpaces(sb, LEFT_SIZE - width(left));
        sb.append(middle);
        // At least one space always separates middle and right; for example, middle "x2" (2) and
        // right "30.00" (5) get 32 − 16 − 2 − 5 = 9 spaces.
        appendSpaces(sb, Math.max(1, LINE_SIZE - LEFT_SIZE - width(middle) - width(right)));
        return sb.append(right).toString();
    }

    private static int width(String s) {
        // GBK gives 2 bytes per Chinese character and 1 per ASCII character, which is the column
        // count the padding needs.
        return s.getBytes(Charset.forName("GBK")).length;
    }

    private static void appendSpaces(StringBuilder sb, int count) {
        for (int i = 0; i < count; i++) {
            sb.append(' ');
        }
    }
}
