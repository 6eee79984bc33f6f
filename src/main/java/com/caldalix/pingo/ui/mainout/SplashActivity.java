/*
 * Decides where the app starts. On the first launch, detected by having no "isFirstOpenApp" value
 * in getA(), it sets that flag and shows a pager of splash images whose last, empty page leads to
 * SignInActivity. On later launches it tries an automatic login with the LoginBean saved by
 * SignInActivity, and on success stores the login data and opens MainActivity. A missing bean, an
 * "is_login" value other than "yes", an empty username or password, a non-zero result code or an
 * error all send the user to sign-in instead.
 */
package com.caldalix.pingo.ui.mainout;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldalix.pingo.R;
import com.caldalix.pingo.been.LoginBean;
import com.caldalix.pingo.common.Constant;
import com.caldalix.pingo.common.RxSchedulers;
import com.caldalix.pingo.databinding.ActivitySplashBinding;
import com.caldalix.pingo.entity.Base;
import com.caldalix.pingo.entity.Login;
import com.caldalix.pingo.entity.User;
import com.caldalix.pingo.net.AMethod;
import com.caldalix.pingo.ui.BaseActivity;
import com.caldalix.pingo.ui.MainActivity;
import com.caldalix.pingo.util.ImageLoader;
import com.caldalix.pingo.util.LogUtil;
import com.caldalix.pingo.util.StrUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding bind;
    /**
     * Holds one ImageView per entry of resId, in the same order, so each adapter position indexes
     * both arrays alike.
     */
    private List<ImageView> imageViews;
    private int[] resId;
    private LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarLight();
        setStatusBarTransparent();
        bind = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        init();
    }

    private void init() {
        String isFirstOpenApp = getA().getAsString("isFirstOpenApp");
        String isLogin = getA().getAsString("is_login");
        if (TextUtils.isEmpty(isFirstOpenApp)) {
            initViewPager();
            // The flag is written right after the pager is set up. Even if the app is closed while
            // the pages are showing, the next launch skips them and goes straight to the login
            // checks.
            getA().put("isFirstOpenApp", "is_first_open_app");
        } else {
            loginBean = (LoginBean) getA().getAsObject("login_bean");
            // Every condition must hold for an automatic login. For example, a bean saved with
            // remember unchecked has an empty password, so it goes to toLogin.
            if (loginBean == null
                    || !"yes".equals(isLogin)
                    || TextUtils.isEmpty(loginBean.getUsername())
                    || TextUtils.isEmpty(loginBean.getPwd())) {
                toLogin();
            } else {
                doLogin();
            }
        }
    }

    private void doLogin() {
        Map<String, Object> params = new HashMap<>();
        params.put("username", loginBean.getUsername());
        params.put("password", StrUtil.md5(loginBean.getPwd()));
        // Unlike in SignInActivity, no progress dialog is shown here. Failures are reported by
        // toast and then routed to toLogin.
        AMethod.getInstance().doLogin(params, new Observer<Base<Login>>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
            }

            @Override
            public void onNext(Base<Login> loginBase) {
                LogUtil.d("----login---->" + loginBase);
                if (loginBase.getCode() != 0) {
                    toast(loginBase.getMsg());
                    toLogin();
                } else {
                    saveToken(loginBase.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                toast("登录失败");
                toLogin();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void saveToken(final Login loginBase) {
        // Observable.create emits the one Login it was given. The map then repeats the writes
        // SignInActivity makes, and the Consumer opens MainActivity once they are done.
        listDisposable.add(Observable.create(new ObservableOnSubscribe<Login>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Login> emitter) throws Exception {
                emitter.onNext(loginBase);
            }
        })
                .map(new Function<Login, Login>() {
                    @Override
                    public Login apply(@io.reactivex.annotations.NonNull Login login) throws Exception {
                        User user = login.getUser();
                        if (user != null) {
                            Constant.IMG_URL = user.getBase_url();
                            getA().put("user", user);
                        }
                        getA().put("token", login.getToken());
                        getA().put("store", login.getStore());
                        getA().put("system", login.getSystem());
                        getA().put("verify_url", login.getVerify_url());
                        getA().put("is_login", "yes");
                        // The bean is written back unchanged, so the password that allowed this
                        // login stays stored for the next launch.
                        getA().put("login_bean", loginBean);
                        return login;
                    }
                })
                .compose(RxSchedulers.<Login>io_main())
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Login login) throws Exception {
                        startActivity(new Intent(cxt, MainActivity.class));
                        finish();
                    }
                }));
    }

    private void initViewPager() {
        imageViews = new ArrayList<>();
        // the last, empty page only triggers the move to the login screen
        resId = new int[]{R.mipmap.splash_1, R.mipmap.splash_2, R.mipmap.splash_3, R.mipmap.splash_4, 0};

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A resId of 0 still gets an ImageView and is passed to ImageLoader. The list therefore
        // holds five views, and the fifth, empty one is the page onPageSelected watches for.
        for (int aResId : resId) {
            ImageView iv = new ImageView(SplashActivity.this);
            iv.setLayoutParams(params);
            ImageLoader.loadImageById(iv, aResId);
            imageViews.add(iv);
        }

        SplashPagerAdapter pagerAdapter = new SplashPagerAdapter();
        bind.vpSplash.setAdapter(pagerAdapter);
        bind.vpSplash.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With five views, the check fires at position 4, the page after the last splash
                // image.
                if (position == imageViews.size() - 1) {
                    toLogin();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void toLogin() {
        startActivity(new Intent(SplashActivity.this, SignInActivity.class));
        finish();
    }

    private class SplashPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // resId.length equals imageViews.size() because initViewPager builds one view per
            // entry.
            return resId.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because instantiateItem returns the page's View itself as
            // its key object.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // This only detaches the view. The ImageView stays in imageViews and is added again by
            // instantiateItem when the page comes back.
            container.removeView(imageViews.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }
    }
}
