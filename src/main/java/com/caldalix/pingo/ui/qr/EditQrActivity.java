/*
 * Edits the desk number of one QR code. The id, desk number and code number arrive as intent
 * extras and are bound to an EditQrBean. saveQr validates the input and sends the id and number to
 * the server. On success it posts "refresh_qr_list" on RxBus so that the QR list in QrFragment
 * reloads, then closes with a fade.
 */
package com.caldalix.pingo.ui.qr;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.EditQrBean;
import com.caldalix.pingo.common.RxBus;
import com.caldalix.pingo.databinding.ActivityEditQrBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EditQrActivity extends BaseActivity {
    private EditQrBean bean;
    /**
     * Kept as a field because init binds the bean after onCreate has set the content view.
     */
    ActivityEditQrBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_edit_qr);
        bind.setEvent(new EditQrEvent());

        init();
    }

    /**
     * Missing extras leave the bean's fields unset, so a later save stops at the empty-number
     * checks.
     */
    private void init() {
        Bundle extras = getIntent().getExtras();
        bean = new EditQrBean();
        if (extras != null) {
            bean.setId(extras.getString("id"));
            bean.setNum(extras.getString("num"));
            bean.setQr_number(extras.getString("qr_number"));
        }

        bind.setBean(bean);
    }

    /**
     * The desk number is checked before the code number. Only the id and the desk number are sent,
     * and qr_number only has to be non-empty.
     */
    private void editQrCode() {
        if (TextUtils.isEmpty(bean.getNum())) {
            toast("请输入桌号");
        } else if (TextUtils.isEmpty(bean.getQr_number())) {
            toast("编号为空");
        } else {
            AMethod.getInstance().editQrCode(getToken(), bean.getId(), bean.getNum(), new Observer<Base>() {
                @Override
                public void onSubscribe(Disposable d) {
                    listDisposable.add(d);
                    pd = ProgressDialog.show(cxt, "", "正在编辑");
                }

                @Override
                public void onNext(Base base) {
                    pd.dismiss();
                    if (base.getCode() == 0) {
                        // This string must match the one QrFragment filters for, or the list will
                        // not refresh.
                        RxBus.get().post("refresh_qr_list");
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                    // The server message is toasted on success as well as on failure; on success
                    // this happens after finish has been called.
                    toast(base.getMsg());
                }

                @Override
                public void onError(Throwable e) {
                    pd.dismiss();
                    toast("编辑失败");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every exit path here uses the same fade pair: back, finishAc, and a successful save.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public class EditQrEvent {
        public void finishAc(View view) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

        public void saveQr(View v) {
            editQrCode();
        }
    }
}
