/*
 * Shows the about screen. `init` reads the cached "system" object through `getA()` to fill the
 * hotline and company text, and reads the installed package's `versionName` for the version label.
 * `toPhone` opens the dialer, using the `hotLine` value that `init` stored.
 */
package com.caldalix.pingo.ui.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ActivityAboutBinding;
import com.caldalix.pingo.ui.BaseActivity;

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding bind;
    /**
     * Phone string taken from the system entry in `init`; `toPhone` later reads it to build the
     * dial URI.
     */
    private String hotLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_about);
        setAppBar(bind.aboutToolbar.myToolbar1, true);
        setStatusBarColor(ContextCompat.getColor(cxt, R.color.toolbar));

        init();
    }

    private void init() {
        try {
            // Fully qualified to avoid the clash with java.lang.System
            com.caldalix.pingo.entity.System system = (com.caldalix.pingo.entity.System) getA().getAsObject("system");
            hotLine = system.getPhone();
            String name = system.getName();
            // Turns the space before "备案" into a line break, so that part starts on a second line
            // of `tvCompany`; for example "X 备案Y" becomes "X\n备案Y".
            if (name.contains(" 备案")) {
                name = name.replace(" 备案", "\n备案");
            }
            bind.tvHotline.setText("服务电话（" + hotLine + "）");
            bind.tvCompany.setText(name);

            // Flag 0 requests no extra package data, since only `versionName` is read.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            bind.tvVersion.setText("版本号 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the label keeps its prefix and shows no version.
            bind.tvVersion.setText("版本号  ");
        }
    }

    public void toPhone(View v) {
        // Hyphens are stripped before building the URI; for example "400-123-4567" becomes
        // "tel:4001234567". `ACTION_DIAL` only fills in the dialer and does not place the call.
        String number = hotLine.replace("-", "");
        Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + number));
        startActivity(dialIntent);
    }
}
