/*
 * Sets up a Bluetooth printer: it scans for nearby devices, lists them, connects to the tapped one
 * through the BluetoothChatService singleton and keeps print settings in ACache under
 * "printer_params". init registers a broadcast receiver for discovery and adapter-state events and
 * loads the cached settings. It shows them only if the service already reports state 3; otherwise
 * it starts with a new PrinterBean and a permission check that leads to discovery. Connection
 * progress arrives as Message objects on RxBus: what 1 with the state in arg1 shows or hides the
 * settings rows and saves the connected device's name. The devices list is shared by reference
 * between the receiver, which appends to it, and the adapter.
 */
package com.caldalix.pingo.ui.my.printer;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;

import com.aigestudio.wheelpicker.WheelPicker;
import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.BTDeviceAdapter;
import com.caldalix.pingo.been.PrinterBean;
import com.caldalix.pingo.common.ACache;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityPrinterBinding;
import com.caldalix.pingo.databinding.DialogPickCountBinding;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.LogUtil;
import com.caldalix.pingo.util.PermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PrinterActivity extends BaseActivity {

    /**
     * Request code sent with the location permission request and matched in
     * onRequestPermissionsResult.
     */
    private static int COARSE_LOCATION_REQUEST_ID = 0;
    private ActivityPrinterBinding bind;
    private PrinterBean bean;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Same list object the adapter displays. The receiver appends to it and clickSearch clears it,
     * and each change is followed by a notify call.
     */
    private List<BluetoothDevice> devices;
    private BTDeviceAdapter adapter;
    /**
     * Set by the discovery started and finished broadcasts; startSearch does nothing while it is
     * true.
     */
    private boolean isSearch;
    /**
     * Last device tapped in the list, read when the connected message arrives to get the name that
     * is saved.
     */
    private BluetoothDevice clickDevice;

    private Animation rotateAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_printer);

        bind.setEvent(new PrinterEvent());
        setAppBar(bind.printerToolbar.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));

        init();
    }

    private void init() {
        // aCache has to be assigned before the switch listener saves to it and before the cached
        // settings are read further down.
        aCache = ACache.get(this);
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_ani);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        devices = new ArrayList<>();
        adapter = new BTDeviceAdapter();
        adapter.setData(devices);
        bind.rvPrinter.setAdapter(adapter);
        adapter.setOnItemClickListener(new BTDeviceAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View v, int position) {
                BluetoothDevice bluetoothDevice = devices.get(position);
                String address = bluetoothDevice.getAddress();
                // The device is looked up again by its address, and the connect call only starts
                // the attempt; its result comes back later through RxBus.
                BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
                clickDevice = device;
                BluetoothChatService.getInstance().connect(device, true);
            }
        });
        bind.switchAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle saves the whole bean at once. The listener also fires for the
                // setChecked call in the connected branch below, and by then bean is already
                // assigned.
                bean.setAutoPrinter(isChecked);
                bind.switchAuto.setChecked(isChecked);
                aCache.put("printer_params", bean);
            }
        });
        // The receiver is registered before any discovery starts, so the started and found
        // broadcasts are not missed.
        registerRec();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Null when nothing has been saved yet. The else branch below then replaces any cached
        // bean with a new one, so cached settings are only kept while a connection exists.
        bean = (PrinterBean) aCache.getAsObject("printer_params");
        // 3: already connected
        if (BluetoothChatService.getInstance().getState() == 3 && bean != null) {
            setSettingsVisibility(View.VISIBLE);
            bind.switchAuto.setChecked(bean.isAutoPrinter());
        } else {
            bean = new PrinterBean();
            checkBluetoothPermission();
        }

        // The bean is bound only after the choice above, so the layout shows either the cached or
        // the new settings.
        bind.setBean(bean);

        registerObs();
    }

    private void registerObs() {
        // observeOn the main thread lets the handler touch views directly. The subscription is
        // added to listDisposable.
        listDisposable.add(RxBus.get().toFlowable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof Message) {
                            Message msg = (Message) o;
                            // Only what == 1 is acted on; any other message, or any object that is
                            // not a Message, is ignored.
                            switch (msg.what) {
                                case 1:
                                    // msg.arg1 carries the connection state
                                    switch (msg.arg1) {
                                        // On connection, discovery is stopped and the settings
                                        // rows appear. When the tap came from this list, the
                                        // device name is saved with the copy count reset to "1联".
                                        case 3:
                                            // 设置连接状态
                                            bluetoothAdapter.cancelDiscovery();
                                            setSettingsVisibility(View.VISIBLE);
                                            // clickDevice is null if no device was tapped on this
                                            // screen; then only the settings rows are shown.
                                            if (clickDevice != null) {
                                                String deviceName = clickDevice.getName();
                                                bean.setDeviceName(deviceName);
                                                bean.setPrintNum("1联");
                                                getA().put("printer_params", bean);
                                                toast("已连接到" + deviceName);
                                                LogUtil.d("----connected");
                                            }
                                            break;
                                        case 2:
                                            LogUtil.d("----connecting");
                                            break;
                                        // States 1 and 0 are both treated as a failed or lost
                                        // connection: the settings rows are hidden and a toast is
                                        // shown.
                                        case 1:
                                        case 0:
                                            setSettingsVisibility(View.GONE);
                                            toast("连接失败");
                                            LogUtil.d("----not_connected");
                                            break;
                                    }
                                    break;
                            }
                        }
                    }
                }));
    }

    private void setSettingsVisibility(int visibility) {
        bind.tvPrinter1.setVisibility(visibility);
        bind.rlPrinter2.setVisibility(visibility);
        bind.rlPrinter3.setVisibility(visibility);
        bind.rlPrinter4.setVisibility(visibility);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil.d("--state-->" + action);
            // Only ACTION_STATE_CHANGED carries this extra. For the other actions the default 0
            // matches none of the adapter state constants and falls through to the default case.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (blueState) {
                case BluetoothAdapter.STATE_TURNING_ON:
                    LogUtil.d("blueState: STATE_TURNING_ON");
                    toast("正在打开蓝牙");
                    break;
                case BluetoothAdapter.STATE_ON:
                    LogUtil.d("blueState: STATE_ON");
                    // Discovery cannot run while the adapter is off, so this continues a search
                    // whose start found Bluetooth disabled and called enable().
                    bluetoothAdapter.startDiscovery();
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    LogUtil.d("blueState: STATE_TURNING_OFF");
                    break;
                case BluetoothAdapter.STATE_OFF:
                    LogUtil.d("blueState: STATE_OFF");
                    toast("蓝牙关闭");
                    break;
                default:
                    break;
            }

            // The state switch runs for every intent, and then at most one of these action checks
            // matches, since an intent has a single action.
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                // 开始扫描添加旋转动画
                isSearch = true;
                bind.llLoading.setVisibility(View.VISIBLE);
                bind.tvPrinterCount.setVisibility(View.VISIBLE);
                bind.ivLoading.startAnimation(rotateAnimation);
            }
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // 扫描完成清除旋转动画
                isSearch = false;
                bind.ivLoading.clearAnimation();
                bind.llLoading.setVisibility(View.GONE);
                bind.tvPrinterCount.setVisibility(View.GONE);
            }
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // 发现设备，加入列表
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    // indexOf relies on BluetoothDevice equality, so a device found again during
                    // the same scan is not listed twice; the count text follows the adapter's
                    // size.
                    if (devices.indexOf(device) == -1) {
                        devices.add(device);
                        adapter.notifyDataSetChanged();
                        bind.tvPrinterCount.setText("发现" + adapter.getItemCount() + "台设备");
                    }
                }
            }
        }
    };

    private void registerRec() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
    }

    private void checkBluetoothPermission() {
        // Discovery returns no devices on newer Android versions without location permission, so
        // scanning waits for the grant.
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, COARSE_LOCATION_REQUEST_ID);
        } else {
            startSearch();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == COARSE_LOCATION_REQUEST_ID) {
            // Only when the grant results pass PermissionUtil.verifyPermissions does the scan
            // start; a refusal only shows a toast.
            if (PermissionUtil.verifyPermissions(grantResults)) {
                startSearch();
            } else {
                toast("您拒绝了app获取大致位置的权限，请到设置面板授予权限");
            }
        }
    }

    private void startSearch() {
        // While a scan is running, nothing happens. enable() returns before the adapter is on, and
        // startDiscovery fails while it is off; the STATE_ON branch of the receiver starts
        // discovery once the adapter is up.
        if (!isSearch) {
            if (bluetoothAdapter == null) {
                toast("设备不支持蓝牙");
            } else {
                if (!bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                }
                if (!bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.startDiscovery();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_test, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_printer_test:
                // The test print sends fixed text, encoded with the platform default charset,
                // through the shared chat service to whatever device it is connected to.
                String lun = "\nhello world!\nhello world!\nhello world!\nhello world!\n";
                byte[] send = lun.getBytes();
                BluetoothChatService.getInstance().write(send);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Discovery is not tied to this activity, so it is cancelled here; the receiver registered
        // in init is removed so it is not leaked.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
        }
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    public class PrinterEvent {

        public void clickSearch(View v) {
            // 先清空数据，再扫描设备
            devices.clear();
            adapter.notifyDataSetChanged();
            // If a scan is already running, startSearch returns at once, and that scan keeps
            // filling the list that was just cleared.
            startSearch();
        }

        public void selPrintCount(View v) {
            // 选择打印联数
            showBottomSheet(v.getContext());
        }

        private void showBottomSheet(Context context) {
            final BottomSheetDialog dialog = new BottomSheetDialog(context);
            // Inflated with no parent because the dialog supplies the container through
            // setContentView.
            DialogPickCountBinding countBind =
                    DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pick_count, null, false);
            String[] stringArray = getResources().getStringArray(R.array.print_count);
            List<String> strings = Arrays.asList(stringArray);
            countBind.wheelCount.setData(strings);
            countBind.tvAreaOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            countBind.wheelCount.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    // Wheel positions are zero-based, so position 0 saves "1联" and position 2
                    // saves "3联". Each selection is saved right away; the OK button only closes
                    // the dialog.
                    bean.setPrintNum((position + 1) + "联");
                    aCache.put("printer_params", bean);
                }
            });

            //设置内容区域
            dialog.setContentView(countBind.getRoot());
            //显示弹出
            dialog.show();
        }

    }
}
