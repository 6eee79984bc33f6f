/*
 * Handles sign-in. init restores a LoginBean saved under "login_bean" via getA(), syncs the
 * remember-password checkbox with it, and wires clear icons to the two fields. SignHandler, set as
 * the layout's event handler, validates the bean and calls AMethod.doLogin with the username and
 * the password passed through StrUtil.md5. On a zero result code, saveToken writes the login data
 * and the bean back through getA(), then opens MainActivity and closes this screen. The bean
 * written there is what SplashActivity reads when deciding on an automatic login.
 */
package com.caldalix.pingo.ui.mainout;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.LoginBean;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.common.RxSchedulers;
import com.caldalix.pingo.databinding.ActivitySignInBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.Login;
import com.caldalix.pingo.entity.User;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.ui.MainActivity;
import com.caldalix.pingo.ui.SendCodeActivity;
import com.caldalix.pingo.util.LogUtil;
import com.caldalix.pingo.util.StrUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class SignInActivity extends BaseActivity {
    private ActivitySignInBinding bind;
    private LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarLight();
        setStatusBarTransparent();
        bind = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        init();
    }

    private void init() {
        bind.setEvent(new SignHandler());
        // When no bean was saved, a fresh LoginBean is used, so the rest of init can call its
        // getters without null checks.
        loginBean = (LoginBean) getA().getAsObject("login_bean");
        if (loginBean == null)
            loginBean = new LoginBean();
        boolean savePwd = loginBean.isSavePwd();
        // A password is shown only when it was saved together with the remember flag. For example,
        // a stored bean with savePwd true but an empty password still gets the box unchecked and
        // pwd set to "".
        if (!savePwd || TextUtils.isEmpty(loginBean.getPwd())) {
            loginBean.setPwd("");
            bind.cbRemember.setChecked(false);
        } else {
            bind.cbRemember.setChecked(true);
        }
        bind.setBean(loginBean);
        // The listener is attached after the setChecked calls above, so those initial calls leave
        // loginBean's savePwd as it was. Only later changes to the box update it.
        bind.cbRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (loginBean != null) {
                    loginBean.setSavePwd(isChecked);
                }
            }
        });
        // Each field's clear icon is shown only while that field has text, and is hidden again
        // once the field is emptied.
        bind.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    bind.ivPwd.setVisibility(View.GONE);
                } else {
                    bind.ivPwd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bind.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    bind.ivUsername.setVisibility(View.GONE);
                } else {
                    bind.ivUsername.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public class SignHandler {
        public void login(View v) {
            // The username is checked before the password, and only the first missing one is
            // reported.
            if (TextUtils.isEmpty(loginBean.getUsername())) {
                toast("请输入登录名");
            } else if (TextUtils.isEmpty(loginBean.getPwd())) {
                toast("请输入登录密码");
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("username", loginBean.getUsername());
                params.put("password", StrUtil.md5(loginBean.getPwd()));
                AMethod.getInstance().doLogin(params, new Observer<Base<Login>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable.add(d);
                        // The dialog opened here is dismissed in both onNext and onError.
                        pd = ProgressDialog.show(cxt, "", "正在登录...");
                    }

                    @Override
                    public void onNext(Base<Login> loginBase) {
                        LogUtil.d("----login---->" + loginBase);
                        pd.dismiss();
                        // Any non-zero code is treated as a failure and shows the server message.
                        // Only code 0 passes its Login on to saveToken.
                        if (loginBase.getCode() != 0) {
                            toast(loginBase.getMsg());
                        } else {
                            saveToken(loginBase.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("登录失败");
                        pd.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }

        /**
         * The writes happen inside map, on the single item from Observable.just and ahead of
         * compose(RxSchedulers.io_main()), so they follow whatever scheduling that transformer
         * applies. Navigation in the Consumer runs only after all the writes have finished.
         */
        private void saveToken(Login loginBase) {
            listDisposable.add(Observable.just(loginBase)
                    .map(new Function<Login, Login>() {
                        @Override
                        public Login apply(@io.reactivex.annotations.NonNull Login login) throws Exception {
                            User user = login.getUser();
                            if (user != null) {
                                // Constant.IMG_URL is a static field, so the user's base URL
                                // replaces any earlier value for every later reader in the app.
                                Constant.IMG_URL = user.getBase_url();
                                getA().put("user", user);
                            }
                            getA().put("token", login.getToken());
                            getA().put("store", login.getStore());
                            getA().put("system", login.getSystem());
                            getA().put("verify_url", login.getVerify_url());
                            // "yes" is the exact value SplashActivity compares against before it
                            // attempts an automatic login.
                            getA().put("is_login", "yes");
                            // 未勾选记住密码时不保存密码，下次启动回到登录页
                            if (!loginBean.isSavePwd()) {
                                loginBean.setPwd("");
                            }
                            // The bean is stored after the password is cleared. With remember
                            // unchecked, SplashActivity therefore finds an empty password and
                            // sends the user back to this screen instead of logging in.
                            getA().put("login_bean", loginBean);
                            return login;
                        }
                    })
                    .compose(RxSchedulers.<Login>io_main())
                    .subscribe(new Consumer<Login>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Login login) throws Exception {
                            startActivity(new Intent(cxt, MainActivity.class));
                            // finish removes the sign-in screen, so pressing back from
                            // MainActivity does not return to it.
                            finish();
                        }
                    }));
        }

        public void toForget(View v) {
            startActivity(new Intent(v.getContext(), SendCodeActivity.class));
        }

        /**
         * Clearing changes the bound bean rather than the EditText. The login checks read from the
         * bean, so they see the cleared value.
         */
        public void clearUsername(View v) {
            loginBean.setUsername("");
        }

        public void clearPwd(View v) {
            loginBean.setPwd("");
        }
    }

}
