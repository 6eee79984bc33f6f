/*
 * Verification-code screen. It sends an SMS code to the entered phone, counts down before the code
 * can be resent, and then passes the phone and code on to the next step. The layout binds a
 * CodeBean for input and a SendCodeEvent for clicks. sendCode marks the bean as having a code and
 * starts the countdown only when the server replies with code 0. submit checks the phone, the code
 * and that flag, then routes by the bean's type. init fixes that type at 1, so submit opens
 * AlterPwdActivity.
 */
package com.caldalix.pingo.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.CodeBean;
import com.caldalix.pingo.databinding.ActivitySendCodeBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.mainout.AlterPwdActivity;
import com.caldalix.pingo.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class SendCodeActivity extends BaseActivity {


    private ActivitySendCodeBinding bind;
    private CodeBean codeBean;

    /**
     * Countdown length in seconds; timing uses it both as the tick limit and to turn tick indices
     * into remaining seconds.
     */
    private int count = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bind = DataBindingUtil.setContentView(this, R.layout.activity_send_code);
        setAppBar(bind.sendCodeToolbar.myToolbar, true);
        init();
    }

    private void init() {
        codeBean = new CodeBean();
        // Type 1 selects the login-password branch in submit.
        codeBean.setType(1);
        bind.setBean(codeBean);
        // The layout calls the public View-taking methods of this handler.
        bind.setEvent(new SendCodeEvent());
    }

    public class SendCodeEvent {

        public void sendCode(View v) {
            String phone = codeBean.getPhone();
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号码");
            } else {
                AMethod.getInstance().doCode(phone, new Observer<Base>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        // The dialog uses the clicked view's context; it is dismissed in onNext or
                        // onError.
                        pd = ProgressDialog.show(v.getContext(), "", "正在发送验证码...");
                    }

                    @Override
                    public void onNext(Base base) {
                        pd.dismiss();
                        // Code 0 means sent. Setting getCode is what lets submit proceed, and the
                        // countdown blocks resending; any other code shows the server message.
                        if (base.getCode() == 0) {
                            toast("发送成功");
                            codeBean.setGetCode(true);
                            timing();
                        } else {
                            toast(base.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("---------e--------->" + e.getMessage());
                        pd.dismiss();
                        toast("验证码发送失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }

        private void timing() {
            // Added to listDisposable so clearing that collection stops the timer, which triggers
            // doOnDispose to restore the button.
            listDisposable.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(count)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(@NonNull Long aLong) throws Exception {
                            // interval emits 0, 1, 2 and so on from the start, and take(120) stops
                            // after index 119. Tick n displays 120 - (n + 1), so the text goes
                            // from 119 down to 0.
                            return (count - (aLong + 1));
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable d) throws Exception {
                            // The button is disabled and greyed as soon as the countdown is
                            // subscribed.
                            bind.btnSendCode.setEnabled(false);
                            bind.btnSendCode.setBackgroundColor(ContextCompat.getColor(cxt, R.color.grey500));
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Natural end of the countdown restores the button's state, text and
                            // primary colour.
                            bind.btnSendCode.setEnabled(true);
                            bind.btnSendCode.setText("发送验证码");
                            bind.btnSendCode.setBackgroundColor(ContextCompat.getColor(cxt, R.color.colorPrimary));
                        }
                    })
                    .doOnDispose(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Same restore when the timer is cancelled early, so the button does
                            // not stay disabled.
                            bind.btnSendCode.setEnabled(true);
                            bind.btnSendCode.setText("发送验证码");
                            bind.btnSendCode.setBackgroundColor(ContextCompat.getColor(cxt, R.color.colorPrimary));
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            bind.btnSendCode.setText("剩余" + aLong + "秒");
                        }
                    }));
        }

        public void submit(View v) {
            // Checks run in order: phone, code, then that a code was successfully sent on this
            // screen.
            if (TextUtils.isEmpty(codeBean.getPhone())) {
                toast("请输入手机号");
            } else if (TextUtils.isEmpty(codeBean.getCode())) {
                toast("请输入验证码");
            } else if (!codeBean.isGetCode()) {
                toast("请先获取验证码");
            } else {
                // Type chooses the next screen; with init's value of 1 only the first branch is
                // reached.
                if (codeBean.getType() == 1) {       //修改登录密码
                    toChangeLoginPwd();
                } else if (codeBean.getType() == 2) { //修改手机号
                    toPhoneActivity();
                } else if (codeBean.getType() == 3) { //修改支付密码
                    toChangeCashPwd();
                }
            }
        }

        private void toPhoneActivity() {

        }

        /**
         * 跳转到修改登录密码
         */
        private void toChangeLoginPwd() {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The phone and code go on as "phone" and "code" extras. finish removes this screen,
            // so going back from AlterPwdActivity does not return here.
            bundle.putString("phone", codeBean.getPhone());
            bundle.putString("code", codeBean.getCode());
            intent.putExtras(bundle);
            intent.setClass(cxt, AlterPwdActivity.class);
            startActivity(intent);
            finish();
        }

        /**
         * 跳转到修改提现密码
         */
        private void toChangeCashPwd() {

        }
    }
}
