/*
 * Binds a screen with three EditText fields to a ChangePwdBean in both directions and wraps an
 * included toolbar binding. Setting the bean registers it for change callbacks, and onFieldChange
 * turns each callback into a bit in mDirtyFlags. requestRebind then schedules executeBindings,
 * which reads and clears those bits and pushes pwd, newPwd and newPwd1 into the fields. Typing in
 * a field runs one of the InverseBindingListener objects, which copies the text back through the
 * matching bean setter. The bits are shared state guarded by synchronized(this), and every pass
 * also runs the toolbar's bindings.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.ChangePwdBean;

public class ActivityChangeLoginPwdBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover the root, the three EditTexts, the included toolbar and five id-only
        // views; the include sits under index 0, the root, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar1"},
            new int[] {4},
            new int[] {com.caldalix.pingo.R.layout.toolbar1});
        // Views that have an id but no binding expression; each is mapped to its slot in the
        // bindings array, 5 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldalix.pingo.R.id.ll_pwd_sign_in_pwd, 5);
        sViewsWithIds.put(com.caldalix.pingo.R.id.textView10, 6);
        sViewsWithIds.put(com.caldalix.pingo.R.id.ll_pwd_sign_in_new, 7);
        sViewsWithIds.put(com.caldalix.pingo.R.id.ll_pwd_sign_in_rep, 8);
        sViewsWithIds.put(com.caldalix.pingo.R.id.btn_next, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView btnNext;
    @Nullable
    public final com.caldalix.pingo.databinding.Toolbar1Binding changeToolbar;
    @NonNull
    public final android.widget.LinearLayout llPwdSignInNew;
    @NonNull
    public final android.widget.LinearLayout llPwdSignInPwd;
    @NonNull
    public final android.widget.LinearLayout llPwdSignInRep;
    // variables
    @Nullable
    private ChangePwdBean mBean;
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    public final android.widget.TextView textView10;
    // listeners
    private InverseBindingListener pwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.pwd
            //         is bean.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // bean
            ChangePwdBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean != null
            beanJavaLangObjectNull = (bean) != (null);
            // With a null bean the typed text is dropped; it only reaches a bean if the field is
            // edited again after setBean.
            if (beanJavaLangObjectNull) {
                bean.setPwd(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as above for the second field, feeding setNewPwd.
     */
    private InverseBindingListener newPwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.newPwd
            //         is bean.setNewPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // bean
            ChangePwdBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean != null
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setNewPwd(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the third field, feeding setNewPwd1.
     */
    private InverseBindingListener newPwd1TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.newPwd1
            //         is bean.setNewPwd1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // bean
            ChangePwdBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean != null
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setNewPwd1(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityChangeLoginPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local field ids: 0 for the toolbar and 1 for the bean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree once and fills an array indexed by the numbers used in
        // sIncludes and sViewsWithIds, so each cast below depends on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.TextView) bindings[9];
        this.changeToolbar = (com.caldalix.pingo.databinding.Toolbar1Binding) bindings[4];
        // Linking the include lets this binding track its pending work and rebind it together with
        // the parent.
        setContainedBinding(this.changeToolbar);;
        this.llPwdSignInNew = (android.widget.LinearLayout) bindings[7];
        this.llPwdSignInPwd = (android.widget.LinearLayout) bindings[5];
        this.llPwdSignInRep = (android.widget.LinearLayout) bindings[8];
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tag only served to locate this view during mapBindings, so it is cleared once the
        // view is captured.
        this.constraintRoot.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x20, so the first
        // executeBindings both fills the fields and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, and it
                // alone gates attaching the text watchers.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        changeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, because executeBindings runs it via
        // executeBindingsOn.
        if (changeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.bean, so a caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((ChangePwdBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ChangePwdBean Bean) {
        // Registers the bean under local id 1, so its property callbacks reach onChangeBean
        // through onFieldChange.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 marks a new bean instance and is part of all three text masks. For example,
            // setBean alone leaves the flags at 0x2, and 0x2 ANDed with 0x26, 0x2a or 0x32 is
            // nonzero each time, so every field is refreshed.
            mDirtyFlags |= 0x2L;
        }
        // BR.bean is the same id that setVariable accepts for the bean.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public ChangePwdBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangeToolbar((com.caldalix.pingo.databinding.Toolbar1Binding) object, fieldId);
            case 1 :
                return onChangeBean((ChangePwdBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeToolbar(com.caldalix.pingo.databinding.Toolbar1Binding ChangeToolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; other field ids return false, so
        // no rebind is recorded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each bean property id to its own bit so that only the affected field is rewritten:
     * BR._all to 0x2, pwd to 0x4, newPwd to 0x8, newPwd1 to 0x10. Unknown ids return false.
     */
    private boolean onChangeBean(ChangePwdBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.newPwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.newPwd1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String beanNewPwd1 = null;
        java.lang.String beanPwd = null;
        java.lang.String beanNewPwd = null;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for a later pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        ChangePwdBean bean = mBean;

        // 0x32 is 0x20 | 0x10 | 0x2, meaning a full refresh, a newPwd1 change or a new bean. A
        // null bean leaves the value null, and that null is what setText receives.
        if (((dirtyFlags & 0x32L) != 0)) {


                // read bean != null ? bean.newPwd1 : null
                beanNewPwd1 = ((bean) != (null)) ? (bean.getNewPwd1()) : (null);
        }
        // 0x26 is 0x20 | 0x4 | 0x2, covering pwd.
        if (((dirtyFlags & 0x26L) != 0)) {


                // read bean != null ? bean.pwd : null
                beanPwd = ((bean) != (null)) ? (bean.getPwd()) : (null);
        }
        // 0x2a is 0x20 | 0x8 | 0x2, covering newPwd. For example, a pwd-only change gives flags
        // 0x4, which hits 0x26 but not 0x2a or 0x32, so only the first field is rewritten.
        if (((dirtyFlags & 0x2aL) != 0)) {


                // read bean != null ? bean.newPwd : null
                beanNewPwd = ((bean) != (null)) ? (bean.getNewPwd()) : (null);
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanPwd);
        }
        // Watchers are attached only on a full refresh; ordinary bean changes leave the existing
        // watchers in place.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pwdTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPwdTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPwd1TextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, beanNewPwd);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, beanNewPwd1);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(changeToolbar);
    }

    @NonNull
    public static ActivityChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil produces this class for the layout and attaches it to
        // root only when attachToRoot is true.
        return (ActivityChangeLoginPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_login_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_change_login_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangeLoginPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeLoginPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including the root of a different
        // layout, is rejected with a RuntimeException.
        if (!"layout/activity_change_login_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeLoginPwdBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
