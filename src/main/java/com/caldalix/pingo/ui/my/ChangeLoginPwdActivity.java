/*
 * Form for changing either the login password or the cash password, chosen by the "type" extra.
 * `init` copies the cached user's mobile into `ChangePwdBean` and changes the title for type "3".
 * `changPwd` checks the fields in order, MD5-hashes the old and new passwords with `StrUtil`, and
 * sends them through one shared `Observer`. That observer shows a progress dialog on subscribe,
 * dismisses it on a result or an error, and finishes the screen only on code 0.
 */
package com.caldalix.pingo.ui.my;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.ChangePwdBean;
import com.caldalix.pingo.databinding.ActivityChangeLoginPwdBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.User;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.StrUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ChangeLoginPwdActivity extends BaseActivity {

    private ChangePwdBean bean;
    /**
     * "3" selects the cash-password title and request; any other value, null included, uses the
     * login-password request.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangeLoginPwdBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_change_login_pwd);
        setAppBar(bind.changeToolbar.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));
        bean = new ChangePwdBean();
        // `init` fills the bean before it is set on the binding, so the mobile is already present
        // when the layout first reads it.
        init();
        bind.setBean(bean);

    }

    private void init() {
        User user = (User) getA().getAsObject("user");
        bean.setMobile(user.getMobile());
        // ChangePwdActivity passes "2" for the login password and "3" for the cash password.
        type = getIntent().getStringExtra("type");
        if ("3".equals(type)) {
            setToolbarTitle("修改提现密码");
        }

    }

    public void changPwd(View v) {
        // The first check that fails shows its toast and nothing is sent. For example, with the
        // old and new passwords filled but the confirmation empty, the user sees "请再次输入新密码".
        if (TextUtils.isEmpty(bean.getPwd())) {
            toast("请输入密码");
        } else if (TextUtils.isEmpty(bean.getNewPwd())) {
            toast("请输入新密码");
        } else if (TextUtils.isEmpty(bean.getNewPwd1())) {
            toast("请再次输入新密码");
        } else if (!bean.getNewPwd().equals(bean.getNewPwd1())) {
            toast("两次密码不一致");
        } else {
            Map<String, Object> params = new HashMap<>();
            // Only MD5 hashes are put in the request, under "password" and "new_pwd"; the
            // plaintext entries stay in the bean.
            params.put("password", StrUtil.md5(bean.getPwd()));
            params.put("new_pwd", StrUtil.md5(bean.getNewPwd()));
            Observer<Base> o = new Observer<Base>() {
                @Override
                public void onSubscribe(Disposable d) {
                    listDisposable.add(d);
                    // `pd` is an inherited field. It is created here and dismissed in `onNext` or
                    // `onError`.
                    pd = ProgressDialog.show(cxt, "", "正在提交数据...");
                }

                @Override
                public void onNext(Base base) {
                    pd.dismiss();
                    // Code 0 means success. Any other code shows the server's message and leaves
                    // the form open for another try.
                    if (base.getCode() == 0) {
                        toast("密码修改成功");
                        finish();
                    } else {
                        toast(base.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    pd.dismiss();
                    toast("密码修改失败");
                }

                @Override
                public void onComplete() {

                }
            };
            // The cash path carries the token inside the params map, while the login path passes
            // it as a separate argument.
            if ("3".equals(type)) {
                params.put("token", getToken());
                AMethod.getInstance().doCashPwdChange(params, o);
            } else {
                AMethod.getInstance().doChangePwd(getToken(), params, o);
            }
        }
    }
}
