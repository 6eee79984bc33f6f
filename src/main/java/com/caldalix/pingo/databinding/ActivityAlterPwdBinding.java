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
import android.widget.EditText;
import android.widget.TextView;

import com.caldalix.pingo.BR;

/**
 * Binds the password-change layout to an AlterBean and embeds the toolbar layout as a child
 * binding. The dirty bits are: 0x1 for toolbar binding changed, 0x2 for bean replaced or all its
 * properties changed, 0x4 for bean field BR.pwd, 0x8 for bean field BR.pwdAgain, and 0x10 for full
 * invalidation.
 */
public class ActivityAlterPwdBinding extends ViewDataBinding {

    /**
     * Inflates the views included in the layout with the given parent.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent
     * is true), or else simply an object that provides a set of LayoutParams values for
     * root of the returned hierarchy (if attachToParent is false.)
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     * parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
     * for the root view in the XML.
     * @param bindingComponent The DataBindingComponent to use with this Binding.
     * @return The ActivityAlterPwdBinding for the inflated views.
     */
    @NonNull
    public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAlterPwdBinding)DataBindingUtil.<ViewDataBinding>inflate(
                inflater, com.caldalix.pingo.R.layout.activity_alter_pwd, parent, attachToParent,
                bindingComponent);
    }

    /**
     * Inflates the views included in the layout with the given parent.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent
     * is true), or else simply an object that provides a set of LayoutParams values for
     * root of the returned hierarchy (if attachToParent is false.)
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     * parent parameter. If false, parent is only used to create the correct subclass of LayoutParams
     * for the root view in the XML.
     * @return The ActivityAlterPwdBinding for the inflated views.
     */
    @NonNull
    public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views included in the layout.
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use with this Binding.
     * @return The ActivityAlterPwdBinding for the inflated views.
     */
    @NonNull
    public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.caldalix.pingo.R.layout.activity_alter_pwd, null, false),
                bindingComponent);
    }

    /**
     * Inflates the views included in the layout.
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ActivityAlterPwdBinding for the inflated views.
     */
    @NonNull
    public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlterPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlterPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's, including no tag at all, throws instead of
        // binding.
        if (!"layout/activity_alter_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlterPwdBinding(bindingComponent, view);
    }

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view (index 0) includes the toolbar layout, whose binding is stored at index 3
        // of the 6-slot array. The two id-only TextViews take indices 4 and 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.caldalix.pingo.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldalix.pingo.R.id.tv_new_pwd, 4);
        sViewsWithIds.put(com.caldalix.pingo.R.id.tv_confirm_pwd, 5);
    }
    // views
    @Nullable
    public final ToolbarBinding alterPwdToolbar;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    public final TextView tvConfirmPwd;
    @NonNull
    public final TextView tvNewPwd;
    // variables
    @Nullable
    private com.caldalix.pingo.been.AlterBean mBean;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Writes the first password field back into bean.pwd. The bean is read once into a local
        // so the check and the setter agree, and input is dropped while no bean is set.
        @Override
        public void onChange() {
            // Inverse of bean.pwd
            //         is bean.setPwd((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.caldalix.pingo.been.AlterBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back from the second field into bean.pwdAgain.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.pwdAgain
            //         is bean.setPwdAgain((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.caldalix.pingo.been.AlterBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setPwdAgain(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityAlterPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the toolbar child binding and 1 for the bean. onFieldChange
        // dispatches on these same indices.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.alterPwdToolbar = (ToolbarBinding) bindings[3];
            // Registers the toolbar as a child binding, so its changes are reported here through
            // slot 0.
            setContainedBinding(this.alterPwdToolbar);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConfirmPwd = (TextView) bindings[5];
        this.tvNewPwd = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidation is passed on to the toolbar, so the included layout is rebound as well as
        // this layout's own views.
        alterPwdToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings runs it too.
        if (alterPwdToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.bean is the bean id also passed to notifyPropertyChanged; any other id returns false.
        if (BR.bean == variableId) {
            setBean((com.caldalix.pingo.been.AlterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.caldalix.pingo.been.AlterBean Bean) {
        // Uses slot 1 because slot 0 holds the toolbar.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.caldalix.pingo.been.AlterBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlterPwdToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.caldalix.pingo.been.AlterBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlterPwdToolbar(ToolbarBinding AlterPwdToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.caldalix.pingo.been.AlterBean Bean, int fieldId) {
        // Field 0 (everything changed) sets the bean bit 0x2. Field BR.pwd sets 0x4, which re-reads
        // only pwd, and field BR.pwdAgain sets 0x8, which re-reads only pwdAgain.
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
        else if (fieldId == BR.pwdAgain) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String beanPwd = null;
        String beanPwdAgain = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldalix.pingo.been.AlterBean bean = mBean;


        // 0x1e = 0x10 | 0x8 | 0x4 | 0x2 covers every bean-related bit. For example, a change to
        // field BR.pwd sets 0x4, which passes 0x16 but not 0x1a, so only the first field is
        // rewritten.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    // read bean != null ? bean.pwd : null
                    beanPwd = (bean != null) ? bean.getPwd() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read bean != null ? bean.pwdAgain : null
                    beanPwdAgain = (bean != null) ? bean.getPwdAgain() : null;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanPwd);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on full invalidation, and they drive the inverse
            // listeners above.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, beanPwdAgain);
        }
        // The toolbar rebinds on every pass, whatever flags were set here.
        executeBindingsOn(alterPwdToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
