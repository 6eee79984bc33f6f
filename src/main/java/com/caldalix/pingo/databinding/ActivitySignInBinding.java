/*
 * Binds the sign-in layout's views to a LoginBean and a SignHandler. The constructor pulls every
 * view out of the inflated tree into fields by slot index, then marks everything dirty and asks
 * for a rebind. setBean, setEvent and the bean's property notifications OR bits into mDirtyFlags
 * under the object lock. executeBindings takes and clears those bits, then updates only the parts
 * whose bits are set: click listeners from the handler and EditText text from the bean. Text
 * watchers installed on the first pass copy user edits from the two EditTexts back into the bean,
 * which makes the text binding two-way.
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

public class ActivitySignInBinding extends android.databinding.ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the array that mapBindings returns, here slots 7 to
     * 11; the constructor clears tags on the views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.cb_remember, 9);
        sViewsWithIds.put(R.id.tv_sign_up, 10);
        sViewsWithIds.put(R.id.tv_protocol, 11);
    }
    // views
    @NonNull
    public final android.widget.Button btnSignIn;
    @NonNull
    public final android.widget.CheckBox cbRemember;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivPwd;
    @NonNull
    public final android.widget.ImageView ivUsername;
    /**
     * Root ConstraintLayout of the layout, held in slot 0 and not exposed.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvForget;
    @NonNull
    public final android.widget.TextView tvProtocol;
    @NonNull
    public final android.widget.TextView tvSignUp;
    // variables
    @Nullable
    private com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler mEvent;
    @Nullable
    private com.caldalix.pingo.been.LoginBean mBean;
    /**
     * Listener objects are created on the first pass with a non-null handler and reused
     * afterwards; setValue only points them at the current handler.
     */
    private OnClickListenerImpl mEventClearUsernameAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventToForgetAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventClearPwdAndroidViewViewOnClickListener;
    /**
     * Runs after each edit of etPwd through the watcher set up in executeBindings. It reads the
     * current text and stores it with setPwd; if no bean is set, the edit is dropped.
     */
    private android.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.pwd
            //         is bean.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // bean
            com.caldalix.pingo.been.LoginBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of the password listener for etUsername, storing the text with setUsername and
     * dropping it when no bean is set.
     */
    private android.databinding.InverseBindingListener etUsernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.username
            //         is bean.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.caldalix.pingo.been.LoginBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * The 1 passed to super is the number of observable slots; slot 0 is the one setBean registers
     * the bean in.
     */
    public ActivitySignInBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns 12 entries, slots 0 to 11, one for each view the casts below read.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSignIn = (android.widget.Button) bindings[6];
        // Tags are cleared only on the views in slots 0 to 6; the views taken from sViewsWithIds
        // keep their ids and tags.
        this.btnSignIn.setTag(null);
        this.cbRemember = (android.widget.CheckBox) bindings[9];
        this.etPwd = (android.widget.EditText) bindings[3];
        this.etPwd.setTag(null);
        this.etUsername = (android.widget.EditText) bindings[1];
        this.etUsername.setTag(null);
        this.ivBg = (android.widget.ImageView) bindings[8];
        this.ivLogo = (android.widget.ImageView) bindings[7];
        this.ivPwd = (android.widget.ImageView) bindings[4];
        this.ivPwd.setTag(null);
        this.ivUsername = (android.widget.ImageView) bindings[2];
        this.ivUsername.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForget = (android.widget.TextView) bindings[5];
        this.tvForget.setTag(null);
        this.tvProtocol = (android.widget.TextView) bindings[11];
        this.tvSignUp = (android.widget.TextView) bindings[10];
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10. Every test in executeBindings (0x12, 0x1d, 0x19,
                // 0x15, 0x10) includes that bit, so the next pass redoes listeners, both texts and
                // the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work to do.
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
        // BR.event is routed to setEvent and BR.bean to setBean. Any other id returns false, so the
        // caller can tell the variable was not taken.
        if (BR.event == variableId) {
            setEvent((com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.caldalix.pingo.been.LoginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is covered by the 0x12 mask, so the next pass rebuilds and reapplies all four click
     * listeners. It does not touch the texts.
     */
    public void setEvent(@Nullable com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Nullable
    public com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler getEvent() {
        return mEvent;
    }
    /**
     * Registers the new bean at slot 0 first, so its property changes reach onFieldChange with
     * localFieldId 0. Bit 0x1 then makes the next pass read both username (mask 0x15) and pwd
     * (mask 0x19).
     */
    public void setBean(@Nullable com.caldalix.pingo.been.LoginBean Bean) {
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.caldalix.pingo.been.LoginBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.caldalix.pingo.been.LoginBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property notification into a dirty bit. fieldId 0 means the whole bean changed
     * and sets 0x1, which rereads both fields. BR.username sets only the username bit 0x4, and
     * BR.pwd sets only the pwd bit 0x8. Any other id returns false and requests no rebind.
     */
    private boolean onChangeBean(com.caldalix.pingo.been.LoginBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventClearUsername = null;
        android.view.View.OnClickListener eventLogin = null;
        android.view.View.OnClickListener eventToForget = null;
        java.lang.String beanUsername = null;
        java.lang.String beanPwd = null;
        com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler event = mEvent;
        android.view.View.OnClickListener eventClearPwd = null;
        com.caldalix.pingo.been.LoginBean bean = mBean;

        // Set on the first pass (0x10) or after setEvent (0x2).
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null handler the four locals stay null, so the views below are given null
                // listeners. Otherwise each cached listener is created once and pointed at the
                // current handler.
                if (event != null) {
                    // event::clearUsername
                    eventClearUsername = (((mEventClearUsernameAndroidViewViewOnClickListener == null) ? (mEventClearUsernameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClearUsernameAndroidViewViewOnClickListener).setValue(event));
                    // event::login
                    eventLogin = (((mEventLoginAndroidViewViewOnClickListener == null) ? (mEventLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventLoginAndroidViewViewOnClickListener).setValue(event));
                    // event::toForget
                    eventToForget = (((mEventToForgetAndroidViewViewOnClickListener == null) ? (mEventToForgetAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventToForgetAndroidViewViewOnClickListener).setValue(event));
                    // event::clearPwd
                    eventClearPwd = (((mEventClearPwdAndroidViewViewOnClickListener == null) ? (mEventClearPwdAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventClearPwdAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0x1d covers bean, username, pwd and the first-pass bit, so a pass caused only by
        // setEvent (0x2) skips reading the bean.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: a BR.username notification sets 0x4. 0x4 & 0x15 is nonzero but 0x4 & 0x19
            // is zero, so only the username is read and only etUsername is updated.
            if ((dirtyFlags & 0x15L) != 0) {
                // A null bean leaves the string null, and that null is what gets passed to setText
                // below.
                if(bean != null) {
                    // read bean.username
                    beanUsername = bean.getUsername();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(bean != null) {
                    // read bean.pwd
                    beanPwd = bean.getPwd();
                }
            }
        }
        // Same mask as the listener build above, so views get exactly the listeners computed
        // there, null ones included.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnSignIn.setOnClickListener(eventLogin);
            this.ivPwd.setOnClickListener(eventClearPwd);
            this.ivUsername.setOnClickListener(eventClearUsername);
            this.tvForget.setOnClickListener(eventToForget);
        }
        // Runs for bean, pwd or first-pass bits (0x19).
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, beanPwd);
        }
        // Only the first-pass bit 0x10 reaches here, so watchers are installed after construction
        // or invalidateAll and not on ordinary bean or handler changes. Only the after-change
        // inverse listener is supplied.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        // Runs for bean, username or first-pass bits (0x15).
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, beanUsername);
        }
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_sign_in into the given parent and returns its
        // binding.
        return DataBindingUtil.<ActivitySignInBinding>inflate(inflater, R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the result.
        return bind(inflater.inflate(R.layout.activity_sign_in, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, or none, throws with the tag
        // that was found.
        if (!"layout/activity_sign_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignInBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler this listener forwards clicks to.
         */
        private com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler value;
        /**
         * Stores the handler even when it is null, but then returns null so the caller gets no
         * listener. The other three listener classes follow the same rule.
         */
        public OnClickListenerImpl setValue(com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to clearUsername.
            this.value.clearUsername(arg0); 
        }
    }
    /**
     * Forwards clicks to login; it is attached to btnSignIn.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler value;
        public OnClickListenerImpl1 setValue(com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.login(arg0); 
        }
    }
    /**
     * Forwards clicks to toForget; it is attached to tvForget.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler value;
        public OnClickListenerImpl2 setValue(com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toForget(arg0); 
        }
    }
    /**
     * Forwards clicks to clearPwd; it is attached to ivPwd.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler value;
        public OnClickListenerImpl3 setValue(com.caldalix.pingo.ui.mainout.SignInActivity.SignHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearPwd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): event
        flag 2 (0x4L): bean.username
        flag 3 (0x8L): bean.pwd
        flag 4 (0x10L): null
    flag mapping end*/
}
