/*
 * Lets the user type an amount on a keypad and then take payment, either by opening the scanner
 * (type "0") or by asking the server for a payment QR code and showing it (type "1"). The type
 * comes from the "type" intent extra and decides both the toolbar title and what the two pay
 * buttons do. Every keypad method funnels one token into setMoney, which edits the amount on the
 * ReceiverBean bound to the layout. The pay methods read that amount and the type back from the
 * same bean.
 */
package com.caldalix.pingo.ui.order;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.ReceiverBean;
import com.caldalix.pingo.databinding.ActivityReceiverBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.OutlineOrder;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.ui.ScanActivity;
import com.caldalix.pingo.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 收款和收款码界面
 * 0:收款  1:收款码
 */
public class ReceiverActivity extends BaseActivity {
    /**
     * Holds the page type and the amount being typed, and is shared by init and every handler in
     * ReceiverEvent.
     */
    private ReceiverBean receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReceiverBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_receiver);
        setAppBar(bind.receiverToolbar.myToolbar, true);
        bind.setEvent(new ReceiverEvent());
        // The bean is created and bound before init runs, so the type set in init lands on the
        // instance the layout already shows.
        receiver = new ReceiverBean();
        bind.setBean(receiver);
        init();
    }

    private void init() {
        Bundle extras = getIntent().getExtras();
        // Without extras the type keeps whatever ReceiverBean starts with, and neither title below
        // is set.
        if (extras != null) {
            receiver.setType(extras.getString("type"));
        }
        if ("0".equals(receiver.getType())) {
            setToolbarTitle("收款");
        } else if ("1".equals(receiver.getType())) {
            setToolbarTitle("收款码");
        }
    }

    /**
     * Bound to the layout as its click target. Digit, point, "del" and "clear" keys all pass one
     * token to setMoney, and the two pay keys differ only in the payType they pass.
     */
    public class ReceiverEvent {
        public void reOne(View view) {
            setMoney("1");
        }

        public void reTwo(View view) {
            setMoney("2");
        }

        public void reThree(View view) {
            setMoney("3");
        }

        public void reFour(View view) {
            setMoney("4");
        }

        public void reFive(View view) {
            setMoney("5");
        }

        public void reSix(View view) {
            setMoney("6");
        }

        public void reSeven(View view) {
            setMoney("7");
        }

        public void reEight(View view) {
            setMoney("8");
        }

        public void reNine(View view) {
            setMoney("9");
        }

        public void reZero(View view) {
            setMoney("0");
        }

        public void rePoint(View view) {
            setMoney(".");
        }

        public void reDel(View view) {
            setMoney("del");
        }

        public void reClear(View view) {
            setMoney("clear");
        }

        /**
         * The type is parsed with Integer.parseInt, so the activity must have been started with a
         * numeric type extra for this key to work.
         */
        public void reWxzf(View view) {
            toPay(0, Integer.parseInt(receiver.getType()));
        }

        public void reZfb(View view) {
            toPay(1, Integer.parseInt(receiver.getType()));
        }

        /**
         * An empty amount only shows a toast. Otherwise type 0 opens the scanner and type 1
         * requests a QR code, and any other type does nothing.
         */
        private void toPay(int payType, int type) {
            if (TextUtils.isEmpty(receiver.getMoney())) {
                toast("请输入金额");
            } else {
                if (type == 0) {
                    toScan(payType);
                } else if (1 == type) {
                    createQrCode(payType);
                }
            }
        }

        /**
         * Hands the amount and payType to ScanActivity under the keys money and pay_type, with
         * scan_type fixed to receiver.
         */
        private void toScan(int payType) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("money", receiver.getMoney());
            bundle.putString("title", "扫码收款");
            bundle.putInt("pay_type", payType);
            bundle.putString("scan_type", "receiver");
            intent.putExtras(bundle);
            intent.setClass(cxt, ScanActivity.class);
            startActivity(intent);
        }

        /**
         * Sends the token, payType, a fixed type of 1 and the amount. A progress dialog is shown
         * when the request is subscribed and is dismissed in onNext or onError.
         */
        private void createQrCode(final int payType) {
            Map<String, Object> params = new HashMap<>();
            params.put("token", getToken());
            params.put("paytype", payType);
            params.put("type", 1);
            params.put("money", receiver.getMoney());
            AMethod.getInstance().doOutlineOrder(params, new Observer<Base<OutlineOrder>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Kept in listDisposable together with the activity's other requests.
                    listDisposable.add(d);
                    // pd is assigned only here, and onNext and onError both dismiss it, so they
                    // depend on onSubscribe having run first.
                    pd = ProgressDialog.show(cxt, "", "正在提交数据...");
                }

                @Override
                public void onNext(Base<OutlineOrder> base) {
                    LogUtil.d("----createorder--------->" + base);
                    pd.dismiss();
                    // Code 0 with data opens the QR screen. Code 0 with null data, or any other
                    // code, only toasts the server message.
                    if (base.getCode() == 0) {
                        OutlineOrder data = base.getData();
                        if (data == null) {
                            toast(base.getMsg());
                        } else {
                            // The amount is read again when the response arrives, so it is the
                            // current amount, not the one that was sent.
                            toQrShow(payType, data.getQcode_url(), receiver.getMoney());
                        }
                    } else {
                        toast(base.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    pd.dismiss();
                    LogUtil.d("----createorder--eee--------->" + e);
                    toast("创建订单失败");
                }

                @Override
                public void onComplete() {
                }
            });
        }

        /**
         * payType 0 and 1 each pick a title. Any other value sends no title extra.
         */
        private void toQrShow(int payType, String qUrl, String money) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("qcode_url", qUrl);
            bundle.putString("money", money);
            if (payType == 0) {
                bundle.putString("title", "微信扫码");
            } else if (1 == payType) {
                bundle.putString("title", "支付宝扫码");
            }
            intent.putExtras(bundle);
            intent.setClass(cxt, QrShowActivity.class);
            startActivity(intent);
        }

        /**
         * "del" drops the last character, for example "12.5" becomes "12.". "clear" empties the
         * amount. Any other token is appended unless a refusal rule below matches.
         */
        private void setMoney(String num) {
            String oldMoney = receiver.getMoney();
            if ("del".equals(num)) {
                // 删除
                if (!TextUtils.isEmpty(oldMoney)) {
                    // An empty amount is left as it is, so the substring never runs on a
                    // zero-length string.
                    receiver.setMoney(oldMoney.substring(0, oldMoney.length() - 1));
                }
            } else if ("clear".equals(num)) {
                // 清空
                if (!TextUtils.isEmpty(num)) {
                    receiver.setMoney("");
                }
            } else {
                // 输入数字
                if ((!TextUtils.isEmpty(oldMoney) && oldMoney.matches("^\\d+(\\.\\d{2})+$")) ||
                        ((".".equals(num) && oldMoney.contains(".") || (TextUtils.isEmpty(oldMoney) && ".".equals(num))) ||
                                ("0".equals(num) && ("0.0".equals(oldMoney) || "0".equals(oldMoney))))) {

                } else {
                    // Input is refused when the amount is digits followed by one or more groups of
                    // exactly two decimals, when a point is typed and one is already there, when
                    // a point is typed first, or when 0 is typed after "0" or "0.0". For example,
                    // "12" plus "." gives "12.", then a second "." is ignored, and "0" plus "0"
                    // stays "0".
                    receiver.setMoney(oldMoney + num);
                }
            }
        }
    }

}
