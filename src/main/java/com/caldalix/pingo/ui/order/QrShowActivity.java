/*
 * Displays a QR code, an amount and a title taken from the launching intent through a data-bound
 * bean, and makes the code's container square once it has been laid out.
 */
package com.caldalix.pingo.ui.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.ViewGroup;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.QrShowBean;
import com.caldalix.pingo.databinding.ActivityQrShowBinding;
import com.caldalix.pingo.ui.BaseActivity;

public class QrShowActivity extends BaseActivity {
    private ActivityQrShowBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_qr_show);
        setAppBar(bind.qrShowToolbar.myToolbar, true);
        init();
    }

    private void init() {
        final QrShowBean qrShowBean = new QrShowBean();
        bind.setBean(qrShowBean);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            setToolbarTitle(title);
            // The amount gets a yuan-sign prefix; a missing money extra yields the text "￥null".
            qrShowBean.setMoneyName("￥" + bundle.getString("money"));
            qrShowBean.setCode_url(bundle.getString("qcode_url"));
        }
        // Posted so it runs after layout, when the container's width is known; the height is set
        // to that width, making it square, and an elevation of 8 pixels is added.
        bind.ivQrShow.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = bind.rlQrShow.getLayoutParams();
                lp.height = bind.rlQrShow.getWidth();
                bind.rlQrShow.setLayoutParams(lp);
                ViewCompat.setElevation(bind.rlQrShow, 8f);
            }
        });
    }
}
