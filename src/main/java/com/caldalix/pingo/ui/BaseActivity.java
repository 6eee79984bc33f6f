/*
 * Gives subclass activities shared setup and helpers. onCreate sets up the cache, the disposable
 * container and the context, and onDestroy clears the container so subscriptions that subclasses
 * add end with the activity. getToken builds the Authorization header value for RequestInterface
 * calls. Other helpers set status bar colour and layout flags, and install a toolbar whose title
 * is shown in a custom TextView.
 */
package com.caldalix.pingo.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalix.pingo.R;
import com.caldalix.pingo.common.ACache;

import io.reactivex.internal.disposables.ListCompositeDisposable;

public class BaseActivity extends AppCompatActivity {
    /**
     * Subclasses add their request subscriptions here; all of them are disposed in onDestroy.
     */
    protected ListCompositeDisposable listDisposable;
    protected ACache aCache;
    protected ProgressDialog pd;
    protected Context cxt;
    /**
     * Raw token loaded lazily from the cache on first use.
     */
    private String token;
    private TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getA still checks for null, so it also works if called before onCreate has run.
        aCache = ACache.get(this);
        listDisposable = new ListCompositeDisposable();
        cxt = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        listDisposable.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity. The item still goes to super, whose result
        // is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the "token" cache entry again on every call while the held value is empty, and keeps
     * it once it is non-empty. The result is that value prefixed with "Bearer ".
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = ACache.get(this).getAsString("token");
        }
        return "Bearer " + token;
    }

    public ACache getA() {
        if (aCache == null) {
            aCache = ACache.get(this);
        }
        return aCache;
    }


    /**
     * Null or empty messages are ignored, so callers can pass server messages without checking
     * them.
     */
    protected void toast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }


    // 让内容布局延伸到状态栏下方
    protected void setStatusBarLight() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps
            // the layout insets steady when the system bars change.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    protected void setLayoutStatusBar() {
        // Applies the same flags as setStatusBarLight, but without the API-level check.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }


    protected void setStatusBarTransparent() {
        // Window.setStatusBarColor exists only from Lollipop on, so older devices skip the call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //设置透明状态栏
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * color is a colour int that is applied directly.
     */
    protected void setStatusBarColor(int color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(color);
        }
    }


    /**
     * The action bar's own title is blanked and the activity title is shown in tv_toolbar_title
     * instead. That view must be in the layout, or the setText call below throws.
     */
    protected void setAppBar(Toolbar toolbar, boolean isShowBack) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isShowBack);
            actionBar.setTitle("");
            tvTitle = (TextView) findViewById(R.id.tv_toolbar_title);
            tvTitle.setText(getTitle());
        }
    }

    protected void setAppBar(Toolbar toolbar, boolean isShowBack, int colorResId) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbar.setBackgroundColor(colorResId);
            actionBar.setDisplayHomeAsUpEnabled(isShowBack);
            actionBar.setTitle("");
            tvTitle = (TextView) findViewById(R.id.tv_toolbar_title);
            tvTitle.setText(getTitle());
        }
    }

    /**
     * Does nothing until setAppBar has found the title view.
     */
    protected void setToolbarTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }
}
