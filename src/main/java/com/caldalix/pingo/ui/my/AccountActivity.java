/*
 * Account screen. `loadUser` copies role, rate, id, username and avatar from the cached "user"
 * object into an `AccountBean` bound to the layout, and hides views that don't apply. The inner
 * `AccountEvent`, set on the binding, handles taps that open the password, verification web page,
 * write-off, printer and about screens, and it handles logout. Logout sends the token to the
 * server, and on either success or error calls `out()`. `out()` opens sign-in, marks "is_login" as
 * "no", posts "finish_main" on `RxBus` and finishes this activity.
 */
package com.caldalix.pingo.ui.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.AccountBean;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityAccountBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.User;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.ui.WebActivity;
import com.caldalix.pingo.ui.mainout.SignInActivity;
import com.caldalix.pingo.ui.my.printer.PrinterActivity;
import com.caldalix.pingo.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountActivity extends BaseActivity {

    private ActivityAccountBinding bind;
    private AccountBean accountBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_account);
        setAppBar(bind.toolbarAccount.myToolbar, true);
        bind.setEvent(new AccountEvent());
        accountBean = new AccountBean();
        bind.setBean(accountBean);
        init();
    }

    private void init() {
        loadUser();
    }


    private void loadUser() {
        // With no cached user, nothing is filled in and every view keeps its layout visibility and
        // the bean's initial values.
        User user = (User) getA().getAsObject("user");
        LogUtil.d("-----user---->" + user);
        if (user != null) {
            String role = user.getRole();
            // An empty or null role hides the role view instead of showing blank text.
            if (TextUtils.isEmpty(role)) {
                bind.role.setVisibility(View.GONE);
            } else {
                accountBean.setRoleStr(role);
            }

            String rate = user.getRate();
            // The rate is shown per mille, so "5" becomes "费率5‰"; an empty rate leaves `rateStr`
            // unset.
            if (!TextUtils.isEmpty(rate)) {
                accountBean.setRateStr("费率" + rate + "‰");
            }

            // The id is concatenated as is, so id 12 gives "ID：12".
            accountBean.setIdStr("ID：" + user.getId());
            accountBean.setUsername(user.getUsername());
            accountBean.setStore_logo(user.getAvatar());

            String roleId = user.getRole_id();
            // Role id "1" hides the rate and verification views. Putting the literal first keeps a
            // null `role_id` from throwing.
            if ("1".equals(roleId)) {
                bind.tvRate.setVisibility(View.GONE);
                bind.tvAuth.setVisibility(View.GONE);
                bind.ivAuth.setVisibility(View.GONE);
                bind.ivAuth1.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Declared as an inner, non-static class so its handlers can use the activity's `cxt`, `bind`,
     * `getA()` and `startActivity`.
     */
    public class AccountEvent {

        public void pwd(View v) {
            startActivity(new Intent(cxt, ChangePwdActivity.class));
        }

        public void auth(View v) {
            // The cached verify URL and a title go to `WebActivity` under the keys "url" and
            // "title".
            String verifyUrl = getA().getAsString("verify_url");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("url", verifyUrl);
            bundle.putString("title", "实名认证");
            intent.putExtras(bundle);
            intent.setClass(v.getContext(), WebActivity.class);
            startActivity(intent);
        }

        public void writeOf(View v) {
            startActivity(new Intent(cxt, WriteOffActivity.class));
        }

        public void printer(View v) {
            startActivity(new Intent(cxt, PrinterActivity.class));
        }

        public void about(View v) {
            startActivity(new Intent(cxt, AboutActivity.class));
        }


        public void quit(View v) {
            AMethod.getInstance().doLogout(getToken(), new Observer<Base>() {
                @Override
                public void onSubscribe(Disposable d) {
                    listDisposable.add(d);
                    // `button4` becomes unclickable as soon as the request is subscribed, so
                    // repeated taps don't send another logout. It is not re-enabled here because
                    // `out()` finishes the activity.
                    bind.button4.setClickable(false);
                }

                @Override
                public void onNext(Base base) {
                    out();
                }

                @Override
                public void onError(Throwable e) {
                    // An error also logs out locally, so the user leaves the account even when the
                    // server call fails.
                    out();
                }

                @Override
                public void onComplete() {

                }
            });

        }

        /**
         * Opens sign-in before finishing, and posts "finish_main" on `RxBus` for whatever
         * subscriber listens for it.
         */
        private void out() {
            startActivity(new Intent(cxt, SignInActivity.class));
            getA().put("is_login", "no");
            RxBus.get().post("finish_main");
            finish();
        }
    }

}
