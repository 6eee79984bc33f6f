/*
 * Write-off screen with two tabs that share the `fl_content` container. The `dd` tab shows a
 * `WriteOffFragment` created with "0", and `tyj` shows one created with "3". Each tap restyles
 * both tab headers: the chosen one gets a background and grey200 tint, the other has its
 * background cleared and gets grey500. The tap then replaces the container's content.
 */
package com.caldalix.pingo.ui.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ActivityWriteOffBinding;
import com.caldalix.pingo.ui.BaseActivity;

public class WriteOffActivity extends BaseActivity {

    /**
     * Both fragments are kept in fields so that switching tabs reuses the same instances instead
     * of creating new ones.
     */
    private WriteOffFragment orderFragment, quanFragment;
    private ActivityWriteOffBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_write_off);
        setAppBar(bind.writeOffToolbar.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));
        bind.setEvent(new WriteOffEvent());
        init();
    }

    private void init() {
        // The "0" fragment is created eagerly because it is the tab shown when the screen opens.
        orderFragment = WriteOffFragment.newInstance("0");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, orderFragment).commit();
    }

    public class WriteOffEvent {

        public void dd(View v) {
            bind.llDd.setBackgroundResource(R.mipmap.ka_1);
            bind.ivDd.setColorFilter(ContextCompat.getColor(cxt, R.color.grey200));
            bind.tvDd.setTextColor(ContextCompat.getColor(cxt, R.color.grey200));

            // Resource id 0 removes the background entirely.
            bind.llTyj.setBackgroundResource(0);
            bind.ivTyj.setColorFilter(ContextCompat.getColor(cxt, R.color.grey500));
            bind.tvTyj.setTextColor(ContextCompat.getColor(cxt, R.color.grey500));

            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, orderFragment).commit();
        }

        public void tyj(View v) {
            bind.llTyj.setBackgroundResource(R.mipmap.k_3);
            bind.ivTyj.setColorFilter(ContextCompat.getColor(cxt, R.color.grey200));
            bind.tvTyj.setTextColor(ContextCompat.getColor(cxt, R.color.grey200));

            bind.llDd.setBackgroundResource(0);
            bind.ivDd.setColorFilter(ContextCompat.getColor(cxt, R.color.grey500));
            bind.tvDd.setTextColor(ContextCompat.getColor(cxt, R.color.grey500));
            // The "3" fragment is created only on the first tap of this tab.
            if (quanFragment == null) {
                quanFragment = WriteOffFragment.newInstance("3");
            }
            // The replaced fragment is not added to the back stack, so Back leaves the activity
            // instead of returning to the previous tab.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, quanFragment).commit();
        }
    }

}
