/*
 * Binds the running screen's layout to a RunningActivity.RunningEvent: three container layouts
 * forward their clicks to the event's merchant, store and member methods, and an included toolbar
 * layout is bound as a nested binding. setEvent and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock, and
 * reattaches the listeners only when the event bit or the invalidateAll bit is set. Toolbar
 * changes set their own bit and are passed on through executeBindingsOn. The static inflate and
 * bind methods build an instance, and bind first checks the root view's layout tag.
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

public class ActivityRunningBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 is the size of the bindings array that mapBindings fills. setIncludes places the
        // toolbar1 layout included under the root (slot 0) in slot 4, which becomes
        // runningToolbar1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar1"},
            new int[] {4},
            new int[] {R.layout.toolbar1});
        // These views are found by id rather than by a binding tag: the three image views land in
        // slots 5, 6 and 7 of the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clMerchant;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView3;
    @Nullable
    public final com.caldalix.pingo.databinding.Toolbar1Binding runningToolbar1;
    // variables
    @Nullable
    private com.caldalix.pingo.ui.running.RunningActivity.RunningEvent mEvent;
    /**
     * Listener objects are created on first use in executeBindings and then reused. Each rebind
     * only swaps the event they forward to.
     */
    private OnClickListenerImpl mEventMerchantAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventMemberAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventStoreAndroidViewViewOnClickListener;

    public ActivityRunningBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; slot 0 is the toolbar binding, matched by
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.clMerchant = (android.support.constraint.ConstraintLayout) bindings[1];
        // Tagged views have their tags cleared once mapped; the image views, found by id, are left
        // as they are.
        this.clMerchant.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView1 = (android.widget.ImageView) bindings[6];
        this.imageView2 = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.constraint.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.runningToolbar1 = (com.caldalix.pingo.databinding.Toolbar1Binding) bindings[4];
        // Marks runningToolbar1 as held by this binding; invalidateAll, hasPendingBindings and
        // executeBindings all forward to it.
        setContainedBinding(this.runningToolbar1);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings attaches all three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. It falls inside the 0x6 mask in executeBindings, so the
                // listeners are rebuilt from whatever mEvent holds, and are cleared when it is
                // null.
                mDirtyFlags = 0x4L;
        }
        runningToolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar counts as pending here too, even when this
        // binding's own flags are 0.
        if (runningToolbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.event is the id setEvent reports through notifyPropertyChanged. Any other id is
        // refused with false, so the caller can tell the variable is not part of this layout.
        if (BR.event == variableId) {
            setEvent((com.caldalix.pingo.ui.running.RunningActivity.RunningEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable com.caldalix.pingo.ui.running.RunningActivity.RunningEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 marks the event as replaced. The event is never passed to
            // updateRegistration, so only a new setEvent call marks it dirty, not a change inside
            // the event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Nullable
    public com.caldalix.pingo.ui.running.RunningActivity.RunningEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRunningToolbar1((com.caldalix.pingo.databinding.Toolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunningToolbar1(com.caldalix.pingo.databinding.Toolbar1Binding RunningToolbar1, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; other field ids return false.
        // Bit 0x1 is outside the 0x6 mask in executeBindings, so it never reattaches the click
        // listeners.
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldalix.pingo.ui.running.RunningActivity.RunningEvent event = mEvent;
        android.view.View.OnClickListener eventMerchantAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventMemberAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventStoreAndroidViewViewOnClickListener = null;

        // 0x6 is the event bit 0x2 plus the invalidateAll bit 0x4. For example, setEvent leaves
        // 0x2, and 0x2 & 0x6 is nonzero, so the listeners are rebuilt. A toolbar change leaves
        // 0x1, and 0x1 & 0x6 is 0, so the listeners are kept.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null event the three locals stay null, and the block below removes the
                // click listeners from all three containers.
                if (event != null) {
                    // read event::merchant
                    eventMerchantAndroidViewViewOnClickListener = (((mEventMerchantAndroidViewViewOnClickListener == null) ? (mEventMerchantAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventMerchantAndroidViewViewOnClickListener).setValue(event));
                    // read event::member
                    eventMemberAndroidViewViewOnClickListener = (((mEventMemberAndroidViewViewOnClickListener == null) ? (mEventMemberAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventMemberAndroidViewViewOnClickListener).setValue(event));
                    // read event::store
                    eventStoreAndroidViewViewOnClickListener = (((mEventStoreAndroidViewViewOnClickListener == null) ? (mEventStoreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventStoreAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.clMerchant.setOnClickListener(eventMerchantAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventStoreAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventMemberAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's own pending bindings after this binding's, whatever bits were set
        // here.
        executeBindingsOn(runningToolbar1);
    }

    @NonNull
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRunningBinding) DataBindingUtil.inflate(inflater, R.layout.activity_running, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the root tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_running, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRunningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws here instead of being cast into the wrong fields.
        if (!"layout/activity_running_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRunningBinding(bindingComponent, view);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.running.RunningActivity.RunningEvent value;
        public OnClickListenerImpl setValue(com.caldalix.pingo.ui.running.RunningActivity.RunningEvent value) {
            this.value = value;
            // Returning null for a null event hands executeBindings a null listener, which clears
            // the click handler. onClick relies on value being set, which holds because
            // executeBindings calls setValue only with a non-null event.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.merchant(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.running.RunningActivity.RunningEvent value;
        public OnClickListenerImpl1 setValue(com.caldalix.pingo.ui.running.RunningActivity.RunningEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.member(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.running.RunningActivity.RunningEvent value;
        public OnClickListenerImpl2 setValue(com.caldalix.pingo.ui.running.RunningActivity.RunningEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.store(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): runningToolbar1
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
