/*
 * Binds the write-off screen: a root layout, an included toolbar layout held as writeOffToolbar,
 * and a WriteOffEvent handler whose tyj and dd methods back clicks on llTyj and llDd. Bits in
 * mDirtyFlags record what changed, and executeBindings applies and clears them. invalidateAll and
 * hasPendingBindings also cover the toolbar's binding, and each executeBindings pass ends by
 * running the toolbar's bindings.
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

public class ActivityWriteOffBinding extends android.databinding.ViewDataBinding {
    /**
     * Ten binding slots. The entry at index 0 (the root) places the include tagged toolbar1 in
     * slot 3, using R.layout.toolbar1.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(0, 
            new String[] {"toolbar1"},
            new int[] {3},
            new int[] {com.caldalix.pingo.R.layout.toolbar1});
        // Views with ids but no expressions, placed in slots 4 to 9.
        sViewsWithIds.put(R.id.ll_choice, 4);
        sViewsWithIds.put(R.id.iv_dd, 5);
        sViewsWithIds.put(R.id.tv_dd, 6);
        sViewsWithIds.put(R.id.iv_tyj, 7);
        sViewsWithIds.put(R.id.tv_tyj, 8);
        sViewsWithIds.put(R.id.fl_content, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.ImageView ivDd;
    @NonNull
    public final android.widget.ImageView ivTyj;
    @NonNull
    public final android.widget.LinearLayout llChoice;
    /**
     * llDd and llTyj are the only views that receive click listeners.
     */
    @NonNull
    public final android.widget.LinearLayout llDd;
    @NonNull
    public final android.widget.LinearLayout llTyj;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDd;
    @NonNull
    public final android.widget.TextView tvTyj;
    /**
     * Binding of the included toolbar layout, taken from slot 3.
     */
    @Nullable
    public final com.caldalix.pingo.databinding.Toolbar1Binding writeOffToolbar;
    // variables
    @Nullable
    private com.caldalix.pingo.ui.my.WriteOffActivity.WriteOffEvent mEvent;
    /**
     * Created on the first pass with a non-null handler and reused after that; setValue only
     * points them at the current handler.
     */
    private OnClickListenerImpl mEventTyjAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventDdAndroidViewViewOnClickListener;

    public ActivityWriteOffBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, which the toolbar binding uses at local field 0.
        super(bindingComponent, root, 1);
        // Ten entries, slots 0 to 9, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flContent = (android.widget.FrameLayout) bindings[9];
        this.ivDd = (android.widget.ImageView) bindings[5];
        this.ivTyj = (android.widget.ImageView) bindings[7];
        this.llChoice = (android.widget.LinearLayout) bindings[4];
        this.llDd = (android.widget.LinearLayout) bindings[1];
        // Tags are cleared on llDd, llTyj and the root, the views set up through the binding.
        this.llDd.setTag(null);
        this.llTyj = (android.widget.LinearLayout) bindings[2];
        this.llTyj.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDd = (android.widget.TextView) bindings[6];
        this.tvTyj = (android.widget.TextView) bindings[8];
        this.writeOffToolbar = (com.caldalix.pingo.databinding.Toolbar1Binding) bindings[3];
        // Registers the toolbar as a child binding, so its changes arrive at onFieldChange with
        // local field 0.
        setContainedBinding(this.writeOffToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-pass bit and is included in the 0x6 mask, so the next pass
                // attaches listeners. The toolbar is invalidated too, so it also rebinds in full.
                mDirtyFlags = 0x4L;
        }
        writeOffToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's own flags are clear.
        if (writeOffToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id BR.event is accepted here, routed to setEvent. Any other id returns false.
        if (BR.event == variableId) {
            setEvent((com.caldalix.pingo.ui.my.WriteOffActivity.WriteOffEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls in the 0x6 mask, so the next pass rebuilds and reattaches both click
     * listeners.
     */
    public void setEvent(@Nullable com.caldalix.pingo.ui.my.WriteOffActivity.WriteOffEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Nullable
    public com.caldalix.pingo.ui.my.WriteOffActivity.WriteOffEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWriteOffToolbar((com.caldalix.pingo.databinding.Toolbar1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change from the toolbar sets bit 0x1 and returns true; any other field id returns
     * false.
     */
    private boolean onChangeWriteOffToolbar(com.caldalix.pingo.databinding.Toolbar1Binding WriteOffToolbar, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so changes made during this pass set bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventTyj = null;
        android.view.View.OnClickListener eventDd = null;
        com.caldalix.pingo.ui.my.WriteOffActivity.WriteOffEvent event = mEvent;

        // Example: setEvent(null) sets 0x2, 0x2 & 0x6 is nonzero, and with a null handler both
        // locals stay null. Both layouts are then given null listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                if (event != null) {
                    // event::tyj
                    eventTyj = (((mEventTyjAndroidViewViewOnClickListener == null) ? (mEventTyjAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventTyjAndroidViewViewOnClickListener).setValue(event));
                    // event::dd
                    eventDd = (((mEventDdAndroidViewViewOnClickListener == null) ? (mEventDdAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventDdAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // Same mask as above, so the layouts get exactly the listeners computed there.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llDd.setOnClickListener(eventDd);
            this.llTyj.setOnClickListener(eventTyj);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass whatever the
        // flags.
        executeBindingsOn(writeOffToolbar);
    }

    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWriteOffBinding>inflate(inflater, R.layout.activity_write_off, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the result.
        return bind(inflater.inflate(R.layout.activity_write_off, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWriteOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWriteOffBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; otherwise this throws with the tag that was
        // found.
        if (!"layout/activity_write_off_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWriteOffBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.my.WriteOffActivity.WriteOffEvent value;
        /**
         * Stores the handler but returns null for a null one, so no listener is attached;
         * OnClickListenerImpl1 does the same.
         */
        public OnClickListenerImpl setValue(com.caldalix.pingo.ui.my.WriteOffActivity.WriteOffEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on llTyj to tyj.
            this.value.tyj(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldalix.pingo.ui.my.WriteOffActivity.WriteOffEvent value;
        public OnClickListenerImpl1 setValue(com.caldalix.pingo.ui.my.WriteOffActivity.WriteOffEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on llDd to dd.
            this.value.dd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): writeOffToolbar
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
