/*
 * Keeps three TextViews of the write-off history screen in step with a WriteOffHisBean and a
 * WriteOffFragment.WriteOffEvent. setBean and setEvent store their variable, set its dirty bit and
 * schedule a rebind. setBean also registers the bean in observed slot 0, so the bean's own
 * property notices come back through onFieldChange and onChangeBean as narrower bits.
 * executeBindings takes and clears the bits under the lock, then rewrites only the views whose
 * masks match: start time on the first TextView, end time on the second, and click listeners on
 * all three.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.WriteOffHisBean;
import com.caldalix.pingo.ui.my.WriteOffFragment;

/**
 * Binding for fragment_write_off. The bean's start and end dates are shown in two TextViews that
 * open the date pickers; the third TextView runs the search.
 */
public class FragmentWriteOffBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout and the list are found by id, in slots 4 and 5; the root and the
        // three TextViews reach slots 0 to 3 through the tags they carry, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.write_off_srl, 4);
        sViewsWithIds.put(R.id.write_off_rv, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RecyclerView writeOffRv;
    @NonNull
    public final SwipeRefreshLayout writeOffSrl;
    // variables
    @Nullable
    private WriteOffFragment.WriteOffEvent mEvent;
    @Nullable
    private WriteOffHisBean mBean;
    // listeners
    private OnClickListenerImpl mEventSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventSelEndTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventSelStartTimeAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public FragmentWriteOffBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, used for the bean through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Six slots: the root, three TextViews, the refresh layout at 4 and the list at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.writeOffRv = (RecyclerView) bindings[5];
        this.writeOffSrl = (SwipeRefreshLayout) bindings[4];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind flag; every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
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
        if (BR.event == variableId) {
            setEvent((WriteOffFragment.WriteOffEvent) variable);
        } else if (BR.bean == variableId) {
            setBean((WriteOffHisBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The event is not observed, so changing it needs a new setEvent call; that call sets bit 0x2,
     * and the next pass re-points the listeners.
     */
    public void setEvent(@Nullable WriteOffFragment.WriteOffEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public WriteOffFragment.WriteOffEvent getEvent() {
        return mEvent;
    }

    public void setBean(@Nullable WriteOffHisBean Bean) {
        // Moves the field observer from the old bean to the new one before the bean is stored;
        // with a null bean the slot is only unregistered.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding itself; super.requestRebind
        // schedules executeBindings, so several setter calls before the next frame share one pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public WriteOffHisBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeBean((WriteOffHisBean) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class to schedule a rebind; a property this layout does not
     * show returns false and costs no pass.
     */
    private boolean onChangeBean(WriteOffHisBean Bean, int fieldId) {
        // whole bean
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        // start_time
        } else if (fieldId == BR.start_time) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        // end_time
        } else if (fieldId == BR.end_time) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are taken and cleared under the lock, a change reported while the
            // views are being set leaves new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WriteOffFragment.WriteOffEvent event = mEvent;
        WriteOffHisBean bean = mBean;
        java.lang.String beanStartTime = null;
        java.lang.String beanEndTime = null;
        View.OnClickListener eventSearchAndroidViewViewOnClickListener = null;
        View.OnClickListener eventSelEndTimeAndroidViewViewOnClickListener = null;
        View.OnClickListener eventSelStartTimeAndroidViewViewOnClickListener = null;

        // 0x12 is the event bit 0x2 plus full refresh 0x10; with a null event all three listener
        // locals stay null, so the clicks are removed below.
        if ((dirtyFlags & 0x12L) != 0) {
            if (event != null) {
                eventSearchAndroidViewViewOnClickListener = (((mEventSearchAndroidViewViewOnClickListener == null) ? (mEventSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventSearchAndroidViewViewOnClickListener).setValue(event));
                eventSelEndTimeAndroidViewViewOnClickListener = (((mEventSelEndTimeAndroidViewViewOnClickListener == null) ? (mEventSelEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventSelEndTimeAndroidViewViewOnClickListener).setValue(event));
                eventSelStartTimeAndroidViewViewOnClickListener = (((mEventSelStartTimeAndroidViewViewOnClickListener == null) ? (mEventSelStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventSelStartTimeAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // Example: a bean notice for start_time sets only 0x4, which matches 0x1d and 0x15 but not
        // 0x19 or 0x12, so only the start time is read and written to the first TextView, and the
        // end time and listeners stay as they were.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (bean != null) {
                    // read bean.start_time
                    beanStartTime = bean.getStart_time();
                }
            }
            // 0x19 is full refresh, the end_time bit 0x8 and the bean bit 0x1; replacing the bean
            // sets 0x1, so both texts are re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                if (bean != null) {
                    // read bean.end_time
                    beanEndTime = bean.getEnd_time();
                }
            }
        }
        // With no bean the text is set to null, which clears the date shown.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanStartTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setOnClickListener(eventSelStartTimeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventSelEndTimeAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, beanEndTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WriteOffFragment.WriteOffEvent value;
        public OnClickListenerImpl setValue(WriteOffFragment.WriteOffEvent value) {
            this.value = value;
            // Returns null for a null event, so the result can be handed straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to the third TextView; forwards the clicked view to the event's search
            // handler.
            this.value.search(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WriteOffFragment.WriteOffEvent value;
        public OnClickListenerImpl1 setValue(WriteOffFragment.WriteOffEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to the second TextView, the end-date field.
            this.value.selEndTime(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private WriteOffFragment.WriteOffEvent value;
        public OnClickListenerImpl2 setValue(WriteOffFragment.WriteOffEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to the first TextView, the start-date field.
            this.value.selStartTime(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): event
        flag 2 (0x4L): bean.start_time
        flag 3 (0x8L): bean.end_time
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static FragmentWriteOffBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_write_off_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWriteOffBinding(bindingComponent, view);
    }
}
