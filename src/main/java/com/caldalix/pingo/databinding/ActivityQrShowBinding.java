/*
 * Binds the activity_qr_show layout to a QrShowBean. The bean's code_url is loaded into an
 * ImageView through the app's ImageLoader. Its moneyName is shown in a TextView, which also writes
 * edits back to the bean. setBean stores the bean, registers an observer on it and sets a dirty
 * bit, and observer callbacks set finer bits for each property. executeBindings snapshots and
 * clears the bits, then updates only the views whose inputs changed, and it rebinds the included
 * toolbar at the end of every pass.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.QrShowBean;

public class ActivityQrShowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots: the root is 0, the image 1, the money text 2, and the included
        // toolbar layout's binding 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{3},
                new int[]{R.layout.toolbar});
        // rl_qr_show and tv_tip carry no expressions and are found by id into slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_qr_show, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }

    @Nullable
    private QrShowBean mBean;

    /**
     * The bits are 0x1 toolbar, 0x2 bean, 0x4 bean.code_url, 0x8 bean.moneyName and 0x10 full
     * initial pass; -1 sets them all until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    @Nullable
    public final ToolbarBinding qrShowToolbar;

    @NonNull
    public final ConstraintLayout clQrShow;

    @NonNull
    public final ImageView ivQrShow;

    @NonNull
    public final RelativeLayout rlQrShow;

    @NonNull
    public final TextView tvQrShowMoney;
    @NonNull
    public final TextView tvTip;

    public ActivityQrShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observed local fields: 0 is the toolbar binding and 1 is the bean.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.clQrShow = (ConstraintLayout) bindings[0];
        this.clQrShow.setTag(null);
        this.ivQrShow = (ImageView) bindings[1];
        this.ivQrShow.setTag(null);
        this.qrShowToolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.qrShowToolbar);
        this.rlQrShow = (RelativeLayout) bindings[4];
        this.tvQrShowMoney = (TextView) bindings[2];
        this.tvQrShowMoney.setTag(null);
        this.tvTip = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-pass bit, which forces both views and the text watcher to be
            // set on the next pass.
            mDirtyFlags = 16;
        }
        qrShowToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qrShowToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id BR.bean is the bean. Any other id returns false.
        if (BR.bean == variableId) {
            setBean((QrShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable QrShowBean Bean) {
        // Registers this binding as an observer of the given bean under local field 1, so the
        // bean's property changes reach onChangeBean.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both code_url and moneyName.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its bean variable changed, then schedules a rebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public QrShowBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar and 1 is the bean; any other id returns false.
                return onChangeQrShowToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBean((QrShowBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrShowToolbar(ToolbarBinding qrShowToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 means the whole bean changed. Fields BR.code_url and BR.moneyName map to code_url
     * (0x4) and moneyName (0x8), as listed in the flag mapping below.
     */
    private boolean onChangeBean(QrShowBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.code_url) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.moneyName) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id of the bean returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a change that arrives while the
            // views are updating sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanCodeUrl = null;
        java.lang.String beanMoneyName = null;
        QrShowBean bean = mBean;

        // 0x1e is 0x2|0x4|0x8|0x10, every bit that could need a bean read, so a toolbar-only
        // change (0x1) skips reading the bean.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x16 is 0x2|0x4|0x10 (the whole bean, code_url, or the full pass). For example, a
            // moneyName-only change leaves 0x8, and 0x8 & 0x16 is 0, so the image is not reloaded.
            if ((dirtyFlags & 0x16L) != 0) {
                // With no bean the value stays null, and null is what reaches the view below.
                if (bean != null) {
                    // read bean.code_url
                    beanCodeUrl = bean.getCode_url();
                }
            }
            // 0x1a is 0x2|0x8|0x10, the inputs that moneyName depends on.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (bean != null) {
                    // read bean.moneyName
                    beanMoneyName = bean.getMoneyName();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Loads the image from the code_url value, which is null when no bean is set.
            com.caldalix.pingo.util.ImageLoader.loadImage(this.ivQrShow, beanCodeUrl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQrShowMoney, beanMoneyName);
        }
        // Only the full pass attaches the watcher, so the inverse listener is installed once per
        // invalidateAll rather than on every text update.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvQrShowMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvQrShowMoneyandroidTextAttrChanged);
        }
        // The toolbar runs its own pending bindings last.
        ViewDataBinding.executeBindingsOn(qrShowToolbar);
    }
    /**
     * This is the two-way half of the moneyName binding: when the watcher reports a text change,
     * the current text is written into the bean.
     */
    private android.databinding.InverseBindingListener tvQrShowMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.moneyName
            //         is bean.setMoneyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvQrShowMoney);
            // localize variables for thread safety
            // bean
            QrShowBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            // Without a bean the edited text is simply dropped.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setMoneyName(((java.lang.String) callbackArg_0));
            }
        }
    };

    @NonNull
    public static ActivityQrShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attach flag, DataBindingUtil does the inflation with the chosen
        // component.
        return DataBindingUtil.<ActivityQrShowBinding>inflate(inflater, R.layout.activity_qr_show, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQrShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly.
        return bind(inflater.inflate(R.layout.activity_qr_show, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQrShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view is tagged as the root of activity_qr_show.
        if (!"layout/activity_qr_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrShowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): qrShowToolbar
        flag 1 (0x2L): bean
        flag 2 (0x4L): bean.code_url
        flag 3 (0x8L): bean.moneyName
        flag 4 (0x10L): null
    flag mapping end*/
}
