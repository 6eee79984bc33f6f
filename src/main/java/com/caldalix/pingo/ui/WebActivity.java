/*
 * Screen that shows one web page: it inflates its layout through data binding, makes the included
 * toolbar the app bar, and then takes the title and the url from the Intent extras.
 */
package com.caldalix.pingo.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.caldalix.pingo.R;
import com.caldalix.pingo.databinding.ActivityWebBinding;

/**
 * In-app web page: shows the page of the "url" extra under the "title" extra.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_web);
        setAppBar(bind.webToolbar.myToolbar, true);
        Bundle bundle = getIntent().getExtras();
        // Without extras the toolbar keeps no title and the WebView loads nothing.
        if (bundle != null) {
            setToolbarTitle(bundle.getString("title"));
            bind.webView.loadUrl(bundle.getString("url"));
        }
    }
}
