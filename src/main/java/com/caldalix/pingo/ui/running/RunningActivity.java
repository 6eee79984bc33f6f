/*
 * Entry screen for running records. It binds a RunningEvent so that each of three layout actions
 * opens Running2Activity with its own type string. The merchant section is hidden for users whose
 * cached role id is "1".
 */
package com.caldalix.pingo.ui.running;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ActivityRunningBinding;
import com.caldalix.pingo.entity.User;
import com.caldalix.pingo.ui.BaseActivity;

public class RunningActivity extends BaseActivity {

    /**
     * Kept as a field because init runs after onCreate's binding and needs it to hide the merchant
     * view.
     */
    private ActivityRunningBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_running);
        setAppBar(bind.runningToolbar1.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));
        bind.setEvent(new RunningEvent());
        init();
    }

    private void init() {
        User user = (User) getA().getAsObject("user");
        String roleId = user.getRole_id();
        // Role "1" loses access to the merchant ("dealfund") entry, so only the other two entries
        // remain.
        if ("1".equals(roleId)) {
            bind.clMerchant.setVisibility(View.GONE);
        }
    }


    /**
     * Set as the binding's event, so the layout calls these handlers directly from its views.
     */
    public class RunningEvent {

        public void merchant(View v){
            toRunning2("dealfund", v.getContext());
        }

        public void store(View v){
            toRunning2("storefunds", v.getContext());
        }

        public void member(View v){
            toRunning2("stafffunds", v.getContext());
        }

        /**
         * The extra key must equal the one Running2Activity reads, which then passes the type on
         * to RunningFragment.
         */
        private void toRunning2(String runningType, Context cxt) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("running_type", runningType);
            intent.putExtras(bundle);
            intent.setClass(cxt, Running2Activity.class);
            startActivity(intent);
        }
    }
}
