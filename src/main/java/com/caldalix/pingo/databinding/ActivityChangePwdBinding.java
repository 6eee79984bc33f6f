/*
 * Wires two clickable TextViews to a ChangePwdActivity.ChangePwdEvent handler and hosts an
 * included toolbar binding. setEvent stores the handler, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears mDirtyFlags under synchronized(this), reuses or creates
 * one listener object per TextView, points both at the current handler and installs them. A click
 * on tvLoginPwd calls changeLoginPwd and a click on tvCashPwd calls changeCashPwd, each with the
 * clicked view. Only the toolbar is observed for changes; the handler itself is not.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.ui.my.ChangePwdActivity;

public class ActivityChangePwdBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the two TextViews, the toolbar include in slot 3, and two id-only
        // views in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.caldalix.pingo.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldalix.pingo.R.id.v_top, 4);
        sViewsWithIds.put(com.caldalix.pingo.R.id.v_mid, 5);
    }
    // views
    @Nullable
    public final com.caldalix.pingo.databinding.ToolbarBinding changePwdToolbar;
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.TextView tvCashPwd;
    @NonNull
    public final android.widget.TextView tvLoginPwd;
    @NonNull
    public final android.view.View vMid;
    @NonNull
    public final android.view.View vTop;
    // variables
    @Nullable
    private ChangePwdActivity.ChangePwdEvent mEvent;
    // listeners
    private com.caldalix.pingo.databinding.ActivityChangePwdBinding.OnClickListenerImpl mEventChangeCashPwdAndroidViewViewOnClickListener;
    private com.caldalix.pingo.databinding.ActivityChangePwdBinding.OnClickListenerImpl1 mEventChangeLoginPwdAndroidViewViewOnClickListener;

    public ActivityChangePwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field id, 0, for the toolbar; the event is a plain variable
        // with no registration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.changePwdToolbar = (com.caldalix.pingo.databinding.ToolbarBinding) bindings[3];
        // Links the include so its pending work counts toward this binding's and is run with it.
        setContainedBinding(this.changePwdToolbar);;
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvCashPwd = (android.widget.TextView) bindings[2];
        this.tvCashPwd.setTag(null);
        this.tvLoginPwd = (android.widget.TextView) bindings[1];
        this.tvLoginPwd.setTag(null);
        this.vMid = (android.view.View) bindings[5];
        this.vTop = (android.view.View) bindings[4];
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass sets the click listeners even when no event has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; together with the event bit 0x2 it forms the 0x6
                // mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        changePwdToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (changePwdToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id BR.event is recognised. Anything else returns false and leaves state unchanged.
        if (BR.event == variableId) {
            setEvent((ChangePwdActivity.ChangePwdEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable ChangePwdActivity.ChangePwdEvent Event) {
        // There is no updateRegistration here, so changes inside the event object never trigger a
        // rebind; only calling setEvent again does.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // BR.event matches the id that setVariable accepts.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Nullable
    public ChangePwdActivity.ChangePwdEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangePwdToolbar((com.caldalix.pingo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePwdToolbar(com.caldalix.pingo.databinding.ToolbarBinding ChangePwdToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener eventChangeCashPwdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventChangeLoginPwdAndroidViewViewOnClickListener = null;
        com.caldalix.pingo.ui.my.ChangePwdActivity.ChangePwdEvent event = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // event

        event = mEvent;
        com.caldalix.pingo.databinding.ActivityChangePwdBinding.OnClickListenerImpl cashPwdListenerImpl = null;
        // Listener objects are prepared only when the event is non-null; with a null event both
        // locals stay null.
        if ((dirtyFlags & 0x6L) != 0 && event != null) {

            // Each listener instance is cached across passes and only its target is swapped, so
            // repeated setEvent calls reuse the same objects.
            if (mEventChangeCashPwdAndroidViewViewOnClickListener == null) {
                cashPwdListenerImpl = new com.caldalix.pingo.databinding.ActivityChangePwdBinding.OnClickListenerImpl();
                mEventChangeCashPwdAndroidViewViewOnClickListener = cashPwdListenerImpl;
            }
            else {
                cashPwdListenerImpl = mEventChangeCashPwdAndroidViewViewOnClickListener;
            }

            // setValue returns the listener itself for a non-null event, which is always the case
            // inside this guarded block.
            eventChangeCashPwdAndroidViewViewOnClickListener = cashPwdListenerImpl.setValue(event);
            com.caldalix.pingo.databinding.ActivityChangePwdBinding.OnClickListenerImpl1 loginPwdListenerImpl = null;

            if (mEventChangeLoginPwdAndroidViewViewOnClickListener == null) {
                loginPwdListenerImpl = new com.caldalix.pingo.databinding.ActivityChangePwdBinding.OnClickListenerImpl1();
                mEventChangeLoginPwdAndroidViewViewOnClickListener = loginPwdListenerImpl;
            }
            else {
                loginPwdListenerImpl = mEventChangeLoginPwdAndroidViewViewOnClickListener;
            }

            eventChangeLoginPwdAndroidViewViewOnClickListener = loginPwdListenerImpl.setValue(event);
        }
        // Runs even when the event is null, passing null to setOnClickListener and removing any
        // earlier handler. For example, setEvent(null) sets 0x2; 0x2 & 0x6 is nonzero, the guarded
        // block above is skipped, and both TextViews lose their listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvCashPwd.setOnClickListener(eventChangeCashPwdAndroidViewViewOnClickListener);
            this.tvLoginPwd.setOnClickListener(eventChangeLoginPwdAndroidViewViewOnClickListener);
        }
        // The toolbar's bindings run on every pass, whether or not this binding had dirty bits.
        executeBindingsOn(changePwdToolbar);
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChangePwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_change_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag.
        if (!"layout/activity_change_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePwdBinding(bindingComponent, view);
    }
    // Listeners
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target handler, replaced on each rebind through setValue.
         */
        private com.caldalix.pingo.ui.my.ChangePwdActivity.ChangePwdEvent value;
        public OnClickListenerImpl1 setValue(com.caldalix.pingo.ui.my.ChangePwdActivity.ChangePwdEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dispatches to changeLoginPwd with the clicked view; this listener is only installed
            // after setValue has received a non-null event.
            this.value.changeLoginPwd(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.my.ChangePwdActivity.ChangePwdEvent value;
        public OnClickListenerImpl setValue(com.caldalix.pingo.ui.my.ChangePwdActivity.ChangePwdEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same dispatch, to changeCashPwd, for the tvCashPwd TextView.
            this.value.changeCashPwd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
