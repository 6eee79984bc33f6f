/*
 * Camera QR scanner screen that either collects a payment or verifies a code, depending on the
 * intent extras. init copies the extras into a ScanBean bound to the layout, asks for camera
 * permission if it is missing, and registers this activity as the scanner's delegate. The
 * lifecycle methods open, start and close the camera. Each successful scan vibrates and then sends
 * the code either as a payment auth code or as a verification code. Server replies appear in a
 * dialog whose OK button posts "refresh_balance" on RxBus and closes the screen.
 */
package com.caldalix.pingo.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.ScanBean;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityScanBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.OutlineOrder;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.util.LogUtil;
import com.caldalix.pingo.util.PermissionUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements QRCodeView.Delegate, so scanView reports decoded text through onScanQRCodeSuccess and
 * camera failures through onScanQRCodeOpenCameraError.
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private ActivityScanBinding bind;
    /**
     * Holds the extras-derived state; its scanType decides which request a scan triggers.
     */
    private ScanBean scanBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bind = DataBindingUtil.setContentView(this, R.layout.activity_scan);
        init();
    }

    private void init() {
        scanBean = new ScanBean();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            scanBean.setTitle(bundle.getString("title"));
            scanBean.setScanType(bundle.getString("scan_type"));
            LogUtil.d("-----scanType----->" + scanBean.getScanType());
            // Only the "receiver" type reads pay_type and money; the money string gets a currency
            // sign in front, e.g. "12.50" becomes "￥12.50".
            if ("receiver".equals(scanBean.getScanType())) {
                scanBean.setPayType(bundle.getInt("pay_type"));
                scanBean.setMoney(bundle.getString("money"));
                scanBean.setMoneyName("￥" + scanBean.getMoney());
                scanBean.setTip("请扫描消顾客的付款码完成收款");
            } else {
                // Any other scan type gets an empty amount and the generic tip; without extras
                // scanType is left unset, so a scan falls through to writeOff.
                scanBean.setMoney("");
                scanBean.setTip("请将二维码对准扫码框");
            }
        } else {
            scanBean.setMoney("");
            scanBean.setTip("请将二维码对准扫码框");
        }
        // Bound after every field is filled so the layout shows the final values.
        bind.setBean(scanBean);

        // If permission has to be requested, the grant arrives later in
        // onRequestPermissionsResult, which starts spotting itself.
        if (!PermissionUtil.checkCamera(this)) {
            PermissionUtil.requestCamera(this);
        }

        bind.scanView.setDelegate(this);
    }

    private void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Posted before finish so other RxBus subscribers can reload the balance; every
                // writeOff reply and a successful payment reply end here.
                RxBus.get().post("refresh_balance");
               finish();
            }
        });
        builder.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Camera opening and closing are paired across onStart and onStop, while recognition is
        // restarted in onResume.
        bind.scanView.startCamera();
        bind.scanView.showScanRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bind.scanView.startSpot();
    }

    @Override
    protected void onStop() {
        bind.scanView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner's resources.
        bind.scanView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Short 60 ms pulse to confirm a scan.
            vibrator.vibrate(60);
        }
    }

    /**
     * Takes a View so the layout can wire it as a click handler.
     */
    public void scanBack(View v) {
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PermissionUtil.CAMERA) {
            // Without the camera the screen has no use, so a denial closes it. A grant restarts
            // spotting, because onResume may already have run before the permission existed.
            if (!PermissionUtil.verifyPermissions(grantResults)) {
                toast("您拒绝该App打开相机的权限, 如需使用该功能请从系统设置中打开");
                finish();
            } else {
                bind.scanView.startSpot();
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtil.d("---result---->" + result);
        vibrate();
        if (TextUtils.isEmpty(result)) {
            toast("扫码结果为空");
        } else {
            String scanType = scanBean.getScanType();
            LogUtil.d("-----scansuccessType---->" + scanType);
            if ("receiver".equals(scanType)) {   //收款
                receiverMoney(result);
            } else {                             //核销
                writeOff(result);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtil.d("打开相机出错");
    }

    //核销
    private void writeOff(String code) {
        // Sends the token and the scanned code. A progress dialog opens on subscribe and is
        // dismissed in either onNext or onError.
        AMethod.getInstance().doVerifyCode(getToken(), code, new Observer<Base>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                pd = ProgressDialog.show(cxt, "", "正在提交数据...");
            }

            @Override
            public void onNext(Base base) {
                LogUtil.d("-----base----->" + base);
                pd.dismiss();
                // The server message is shown as is; its result code is not checked here.
                showDialog(base.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("-----e----->" + e.getMessage());
                pd.dismiss();
                // Failure also uses showDialog, so pressing OK still posts the refresh and
                // finishes.
                showDialog("核销失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void receiverMoney(String authCode) {
        // Request body for a payment: type is fixed at 0, money is the string from the extras, and
        // auth_code is the scanned customer code.
        Map<String, Object> params = new HashMap<>();
        params.put("token", getToken());
        params.put("paytype", scanBean.getPayType());
        params.put("type", 0);
        params.put("money", scanBean.getMoney());
        params.put("auth_code", authCode);
        AMethod.getInstance().doOutlineOrder(params, new Observer<Base<OutlineOrder>>() {

            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
                pd = ProgressDialog.show(cxt, "", "正在提交数据...");
            }

            @Override
            public void onNext(Base<OutlineOrder> base) {
                LogUtil.d("----createorder--------->" + base);
                pd.dismiss();
                showDialog(base.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                pd.dismiss();
                LogUtil.d("----createorder--eee--------->" + e);
                // Unlike writeOff, a failure here only shows a toast and leaves the scanner open.
                toast("创建订单失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
