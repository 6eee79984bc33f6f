/*
 * Chooser screen with two options. Each opens `ChangeLoginPwdActivity` with the "type" extra set
 * to "2" for the login password or "3" for the cash password.
 */
package com.caldalix.pingo.ui.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ActivityChangePwdBinding;
import com.caldalix.pingo.ui.BaseActivity;

public class ChangePwdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangePwdBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_change_pwd);
        setAppBar(bind.changePwdToolbar.myToolbar, true);
        bind.setEvent(new ChangePwdEvent());

    }

    public class ChangePwdEvent {

        public void changeLoginPwd( View v) {
            toSendCode("2");
        }

        public void changeCashPwd( View v) {
            toSendCode("3");
        }

        /**
         * Finishing right after starting the form takes the chooser off the back stack, so Back
         * from the form goes to the screen before the chooser.
         */
        private void toSendCode(String type) {
            startActivity(new Intent(cxt, ChangeLoginPwdActivity.class).putExtra("type", type));
            finish();
        }

    }
}
