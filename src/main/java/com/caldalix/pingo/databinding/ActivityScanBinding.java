/*
 * Two-way binds the scan screen's two text views to a ScanBean. executeBindings writes the bean's
 * moneyName into tvMoney and its tip into tvTip, and text that changes in those views is written
 * back through the two InverseBindingListener fields. setBean registers the bean as observed slot
 * 0, so its property changes arrive in onChangeBean, which sets one of three bits in mDirtyFlags;
 * invalidateAll sets a fourth. executeBindings clears the bits under the lock and updates only the
 * views whose bits are set. The text watchers are installed only after invalidateAll.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;

public class ActivityScanBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // There are no includes; only the scan view is found by id, landing in slot 3 of the
        // four-slot bindings array.
        sViewsWithIds.put(R.id.scan_view, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final cn.bingoogolapple.qrcode.zxing.ZXingView scanView;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvTip;
    // variables
    @Nullable
    private com.caldalix.pingo.been.ScanBean mBean;
    /**
     * Called by the text watcher that executeBindings installs whenever tvMoney's text changes.
     * With no bean set, the new text is dropped rather than stored.
     */
    private android.databinding.InverseBindingListener tvMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.moneyName
            //         is bean.setMoneyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvMoney);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.caldalix.pingo.been.ScanBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setMoneyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * tvTip's counterpart, which writes its text to the bean's tip under the same null check.
     */
    private android.databinding.InverseBindingListener tvTipandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.tip
            //         is bean.setTip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTip);
            // bean
            com.caldalix.pingo.been.ScanBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setTip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityScanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, which setBean and onFieldChange use for the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanView = (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[3];
        this.tvMoney = (android.widget.TextView) bindings[1];
        this.tvMoney.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[2];
        this.tvTip.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass reads both texts and
        // installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it falls inside both 0xb and 0xd, so both texts are
                // reread and the text watchers are installed again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.bean is the id setBean reports. Other ids return false.
        if (BR.bean == variableId) {
            setBean((com.caldalix.pingo.been.ScanBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.caldalix.pingo.been.ScanBean Bean) {
        // Moves observation to the new bean, so later property changes in it reach onFieldChange
        // as slot 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 stands for the whole bean, so both texts are reread from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.caldalix.pingo.been.ScanBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.caldalix.pingo.been.ScanBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.caldalix.pingo.been.ScanBean Bean, int fieldId) {
        // fieldId 0 marks the whole bean dirty, so both texts are reread. BR.moneyName and BR.tip
        // mark only moneyName or only tip. Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.moneyName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tip) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bean.tip
        java.lang.String beanTip = null;
        // bean.moneyName
        java.lang.String beanMoneyName = null;
        // bean
        com.caldalix.pingo.been.ScanBean bean = mBean;

        // 0xf covers every bit; the two tests below narrow it to each text.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: a new bean, a tip change or invalidateAll. For example, a
            // BR.tip change leaves 0x4, which passes this test but fails the 0xb test, so only
            // tvTip is touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (bean != null) {
                    // read bean.tip
                    beanTip = bean.getTip();
                }
            }
            // 0xb is 0x1, 0x2 and 0x8: a new bean, a moneyName change or invalidateAll.
            if ((dirtyFlags & 0xbL) != 0) {

                if (bean != null) {
                    // read bean.moneyName
                    beanMoneyName = bean.getMoneyName();
                }
            }
        }
        // With a null bean, beanMoneyName stays null and that null is what setText receives.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, beanMoneyName);
        }
        // Watchers are attached only when invalidateAll has run; setBean and property changes
        // never set this bit.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTip, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTipandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same null rule applies to tvTip.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, beanTip);
        }
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_scan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other tag, or none, throws.
        if (!"layout/activity_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.moneyName
        flag 2 (0x4L): bean.tip
        flag 3 (0x8L): null
    flag mapping end*/
}
