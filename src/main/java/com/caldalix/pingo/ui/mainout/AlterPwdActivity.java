/*
 * Lets the user set a new password after a verification code step. init copies the code and phone
 * from the launching intent's extras into an AlterBean bound to the layout. confirmPwd validates
 * that bean, then sends mobile, the password passed through StrUtil.md5, and the code via
 * AMethod.doForget. The progress dialog opened on subscribe is dismissed on either outcome, and a
 * zero result code closes the screen.
 */
package com.caldalix.pingo.ui.mainout;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.AlterBean;
import com.caldalix.pingo.databinding.ActivityAlterPwdBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.util.StrUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AlterPwdActivity extends BaseActivity {
    private ActivityAlterPwdBinding bind;
    private AlterBean alterBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_pwd);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_alter_pwd);
        setAppBar(bind.alterPwdToolbar.myToolbar, true);

        init();
    }

    private void init() {
        alterBean = new AlterBean();
        // Without extras the bean keeps no code or phone, so confirmPwd stops at its first check
        // and never sends a request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            alterBean.setCode(bundle.getString("code"));
            alterBean.setPhone(bundle.getString("phone"));
        }
        bind.setBean(alterBean);
    }

    public void confirmPwd(View v) {
        // The checks run in a fixed order and stop at the first failure. getPwd is known to be
        // non-empty before equals is called, so a null second entry counts as a mismatch rather
        // than throwing.
        if (TextUtils.isEmpty(alterBean.getCode())) {
            toast("请先获取验证码");
        } else if (TextUtils.isEmpty(alterBean.getPhone())) {
            toast("手机号不能为空");
        } else if (TextUtils.isEmpty(alterBean.getPwd())) {
            toast("请输入密码");
        } else if (!alterBean.getPwd().equals(alterBean.getPwdAgain())) {
            toast("两次密码不一致");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", alterBean.getPhone());
            params.put("password", StrUtil.md5(alterBean.getPwd()));
            params.put("code", alterBean.getCode());
            AMethod.getInstance().doForget(params, new Observer<Base>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The Disposable joins listDisposable with the activity's other subscriptions.
                    // The dialog opens here because onSubscribe runs before any result can arrive.
                    listDisposable.add(d);
                    pd = ProgressDialog.show(cxt, "", "正在提交数据...");
                }

                @Override
                public void onNext(Base base) {
                    pd.dismiss();
                    // A code of 0 means success and finishes the activity. Any other code shows
                    // the server's message and leaves the screen open for another try.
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
            });
        }
    }
}
