/*
 * Turns MainBean properties and MainEvent callbacks into view state through one dirty-bit word.
 * setBean, setEvent and property notices from the bean OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of the bits, clears them under the lock, reads only the
 * bean getters whose own bit, bean bit or invalidate-all bit 0x400 is set, and writes the matching
 * views. The bean sits in observer slot 0. The event is not observed and is read only during a
 * rebind.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.MainBean;
import com.caldalix.pingo.entity.Ads;
import com.caldalix.pingo.ui.MainActivity;

/**
 * Binding for activity_main, the home screen: store header, income, the three actions and the ad
 * picture from the observed MainBean; clicks go to MainEvent. MainActivity itself fills the menu
 * pager and dots and shows or hides ivDaka, ivAd and ivAdClose.
 */
public class ActivityMainBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // vp_item and ll_dot get ids but no expressions. Their slots 14 and 15 come after the
        // expression-bound views 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_item, 14);
        sViewsWithIds.put(R.id.ll_dot, 15);
    }

    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final ImageView ivAdClose;
    @NonNull
    public final ImageView ivDaka;
    @NonNull
    public final LinearLayout llDot;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final ViewPager vpItem;
    /**
     * Observed in slot 0 once passed through setBean.
     */
    @Nullable
    private MainBean mBean;
    /**
     * Not registered for changes. Swapping it only takes effect through setEvent.
     */
    @Nullable
    private MainActivity.MainEvent mEvent;
    /**
     * Each cached listener is created on first use and then retargeted by setValue on later
     * rebinds, so views keep the same listener instances.
     */
    private OnClickListenerImpl mEventAdsCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventAdsToAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventToScanAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventToReceiverAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventToQrAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventDaKaAndroidViewViewOnClickListener;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: 0 is the bean.
        super(bindingComponent, root, 1);
        // Maps 16 tagged views. Each expression-bound view then has its tag cleared with
        // setTag(null), since the tag only served to find it.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivAd = (ImageView) bindings[12];
        this.ivAd.setTag(null);
        this.ivAdClose = (ImageView) bindings[13];
        this.ivAdClose.setTag(null);
        this.ivDaka = (ImageView) bindings[6];
        this.ivDaka.setTag(null);
        this.llDot = (LinearLayout) bindings[15];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.vpItem = (ViewPager) bindings[14];
        // setRootTag links the binding to the root view. invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 10. Every mask tested in executeBindings includes 0x400, so all views
            // are rebound. This replaces the all-ones starting value of mDirtyFlags.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than bean or event, so the caller can tell the variable
        // is not used here.
        if (BR.bean == variableId) {
            setBean((MainBean) variable);
        }
        else if (BR.event == variableId) {
            setEvent((MainActivity.MainEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable MainBean Bean) {
        // Moves the slot 0 observer from the old bean to the new one. A null bean just drops the
        // observer.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Flag 0 is part of every bean mask (0x405 to 0x601), so a new bean rereads all eight
            // properties.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding, which is itself observable, see that the bean
        // changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MainBean getBean() {
        return mBean;
    }
    public void setEvent(@Nullable MainActivity.MainEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Flag 1 only appears in mask 0x402, so a new event rewires the six click listeners
            // and leaves text and images alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Nullable
    public MainActivity.MainEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((MainBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(MainBean Bean, int fieldId) {
        // BR._all means the whole bean changed, so it sets the same bit as setBean.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.storeBg) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.storeLogo) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.openTime) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.openStatusName) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.todayIncome) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.historyIncome) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.ads) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. Changes that arrive during this pass set
        // fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. With a null bean or event, texts and images are bound to null
        // and click listeners are removed.
        java.lang.String beanStoreBg = null;
        java.lang.String beanStoreLogo = null;
        java.lang.String beanStoreName = null;
        java.lang.String beanOpenTime = null;
        java.lang.String beanOpenStatusName = null;
        java.lang.String beanTodayIncome = null;
        java.lang.String beanHistoryIncome = null;
        Ads beanAds = null;
        java.lang.String beanAdsImage = null;
        android.view.View.OnClickListener eventAdsClose = null;
        android.view.View.OnClickListener eventAdsTo = null;
        android.view.View.OnClickListener eventToScan = null;
        android.view.View.OnClickListener eventToReceiver = null;
        android.view.View.OnClickListener eventToQr = null;
        android.view.View.OnClickListener eventDaKa = null;
        // Reads the fields once so the whole pass uses one bean and one event, even if a setter
        // runs meanwhile.
        MainBean bean = mBean;
        MainActivity.MainEvent event = mEvent;

        // 0x402 is invalidate-all plus flag 1, the event.
        if ((dirtyFlags & 0x402L) != 0) {
            // With a null event these stay null, and the setOnClickListener calls below then clear
            // the clicks.
            if (event != null) {
                // event::adsClose
                eventAdsClose = (((mEventAdsCloseAndroidViewViewOnClickListener == null) ? (mEventAdsCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventAdsCloseAndroidViewViewOnClickListener).setValue(event));
                // event::adsTo
                eventAdsTo = (((mEventAdsToAndroidViewViewOnClickListener == null) ? (mEventAdsToAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventAdsToAndroidViewViewOnClickListener).setValue(event));
                // event::toScan
                eventToScan = (((mEventToScanAndroidViewViewOnClickListener == null) ? (mEventToScanAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventToScanAndroidViewViewOnClickListener).setValue(event));
                // event::toReceiver
                eventToReceiver = (((mEventToReceiverAndroidViewViewOnClickListener == null) ? (mEventToReceiverAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventToReceiverAndroidViewViewOnClickListener).setValue(event));
                // event::toQr
                eventToQr = (((mEventToQrAndroidViewViewOnClickListener == null) ? (mEventToQrAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventToQrAndroidViewViewOnClickListener).setValue(event));
                // event::daKa
                eventDaKa = (((mEventDaKaAndroidViewViewOnClickListener == null) ? (mEventDaKaAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventDaKaAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // 0x7fd is every bit except flag 1. A new bean, any bean property change or a full
        // invalidate enters this branch.
        if ((dirtyFlags & 0x7fdL) != 0) {
            if (bean != null) {
                // Worked example: a BR.todayIncome notice sets 0x80. Then 0x80 & 0x481 is nonzero
                // while 0x80 & 0x405 and the other masks are zero, so only getTodayIncome is read
                // and only mboundView7 is rewritten.
                if ((dirtyFlags & 0x405L) != 0) {
                    beanStoreBg = bean.getStoreBg();
                }
                if ((dirtyFlags & 0x409L) != 0) {
                    beanStoreLogo = bean.getStoreLogo();
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    beanStoreName = bean.getStoreName();
                }
                if ((dirtyFlags & 0x421L) != 0) {
                    beanOpenTime = bean.getOpenTime();
                }
                if ((dirtyFlags & 0x441L) != 0) {
                    beanOpenStatusName = bean.getOpenStatusName();
                }
                if ((dirtyFlags & 0x481L) != 0) {
                    beanTodayIncome = bean.getTodayIncome();
                }
                if ((dirtyFlags & 0x501L) != 0) {
                    beanHistoryIncome = bean.getHistoryIncome();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    beanAds = bean.getAds();
                }
            }
            // read bean.ads.image
            if (beanAds != null) {
                beanAdsImage = beanAds.getImage();
            }
        }
        // Listeners are reset only when the event changed or on a full invalidate, never for bean
        // property changes.
        if ((dirtyFlags & 0x402L) != 0) {
            this.ivAd.setOnClickListener(eventAdsTo);
            this.ivAdClose.setOnClickListener(eventAdsClose);
            this.ivDaka.setOnClickListener(eventDaKa);
            this.mboundView10.setOnClickListener(eventToReceiver);
            this.mboundView11.setOnClickListener(eventToQr);
            this.mboundView9.setOnClickListener(eventToScan);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // Store background through ImageLoader.loadImage. The logo below uses loadCircleImage.
            com.caldalix.pingo.util.ImageLoader.loadImage(this.mboundView1, beanStoreBg);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            com.caldalix.pingo.util.ImageLoader.loadCircleImage(this.mboundView2, beanStoreLogo);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, which
            // avoids resetting the cursor or layout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanStoreName);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanOpenTime);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanOpenStatusName);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanTodayIncome);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanHistoryIncome);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The ad picture reloads only for bits 0, 9 or 10.
            com.caldalix.pingo.util.ImageLoader.loadImage(this.ivAd, beanAdsImage);
        }
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for activity_main. Otherwise a RuntimeException
        // names the tag it found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Installed on ivAdClose. setValue returns null for a null event, so the view ends up with
         * no listener rather than one that would dereference null.
         */
        private MainActivity.MainEvent value;
        public OnClickListenerImpl setValue(MainActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a later setValue retargets a listener that is
            // already installed.
            this.value.adsClose(arg0);
        }
    }
    /**
     * Installed on ivAd and forwards to adsTo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MainActivity.MainEvent value;
        public OnClickListenerImpl1 setValue(MainActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.adsTo(arg0);
        }
    }
    /**
     * Installed on mboundView9 and forwards to toScan.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MainActivity.MainEvent value;
        public OnClickListenerImpl2 setValue(MainActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toScan(arg0);
        }
    }
    /**
     * Installed on mboundView10 and forwards to toReceiver.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MainActivity.MainEvent value;
        public OnClickListenerImpl3 setValue(MainActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toReceiver(arg0);
        }
    }
    /**
     * Installed on mboundView11 and forwards to toQr.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MainActivity.MainEvent value;
        public OnClickListenerImpl4 setValue(MainActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toQr(arg0);
        }
    }
    /**
     * Installed on ivDaka and forwards to daKa.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MainActivity.MainEvent value;
        public OnClickListenerImpl5 setValue(MainActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.daKa(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): event
        flag 2 (0x4L): bean.storeBg
        flag 3 (0x8L): bean.storeLogo
        flag 4 (0x10L): bean.storeName
        flag 5 (0x20L): bean.openTime
        flag 6 (0x40L): bean.openStatusName
        flag 7 (0x80L): bean.todayIncome
        flag 8 (0x100L): bean.historyIncome
        flag 9 (0x200L): bean.ads
        flag 10 (0x400L): null
    flag mapping end*/
}
