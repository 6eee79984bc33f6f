/*
 * Shows the running list for the type passed in the "running_type" extra. It sets the toolbar as
 * app bar and the status bar color, titles the screen by that type and places a RunningFragment
 * for the same type in the content area.
 */
package com.caldalix.pingo.ui.running;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ActivityRunning2Binding;
import com.caldalix.pingo.ui.BaseActivity;

public class Running2Activity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRunning2Binding bind = DataBindingUtil.setContentView(this, R.layout.activity_running2);
        setAppBar(bind.r2Toolbar1.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));
        init();
    }

    private void init() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String runningType = extras.getString("running_type");
            // Only the three known types change the title. Any other value, or a missing one,
            // keeps the default title, but a fragment is still created with that value.
            if ("dealfund".equals(runningType)) {
                setToolbarTitle("商家流水");
            } else if ("storefunds".equals(runningType)) {
                setToolbarTitle("门店流水");
            } else if ("stafffunds".equals(runningType)) {
                setToolbarTitle("员工流水");
            }


            // With no extras at all, no fragment is added and the content area stays empty.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, RunningFragment.newInstance(runningType)).commit();
        }
    }
}
