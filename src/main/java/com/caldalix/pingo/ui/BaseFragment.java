/*
 * Fragment version of BaseActivity, with the same lazy token and cache helpers. These use the
 * context captured in onCreate, so they need onCreate to have run first. onDestroy disposes the
 * subscriptions and dismisses the progress dialog if it is still showing.
 */
package com.caldalix.pingo.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.caldalix.pingo.common.ACache;

import io.reactivex.internal.disposables.ListCompositeDisposable;

public class BaseFragment extends Fragment {
    protected ListCompositeDisposable listDisposable;
    protected ACache aCache;
    protected Context cxt;
    protected ProgressDialog pd;
    private String token;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listDisposable = new ListCompositeDisposable();
        // getContext is read once here; getToken, getA and toast all depend on it.
        cxt = getContext();
    }

    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = ACache.get(cxt).getAsString("token");
        }
        return "Bearer " + token;
    }

    public ACache getA() {
        if (aCache == null) {
            aCache = ACache.get(cxt);
        }
        return aCache;
    }

    protected void toast(String msg) {
        Toast.makeText(cxt, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listDisposable != null) {
            listDisposable.clear();
        }
        // Closes a dialog that is still showing so it does not outlive the fragment.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

}
