/*
 * Shows a GoodsType name in the single TextView that is the row's root, and routes the row's
 * clicks to a PopAddGAdapter.PopEvent. The adapter supplies both through setBean and setEvent, or
 * through the generic setVariable, and each setter marks its own dirty bit and schedules a rebind.
 * The bean is observed in slot 0, so a name change raised by the bean itself arrives through
 * onFieldChange as bit 0x4 without a new setBean call. executeBindings reads and clears the bits,
 * then sets the text, the listener or both.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.adapter.PopAddGAdapter;
import com.caldalix.pingo.entity.GoodsType;

/**
 * Binds one GoodsType name to a dropdown row of item_add_g_pop. A click on the row, whose tag the
 * adapter sets to the GoodsType, goes to PopAddGAdapter.PopEvent.itemClick.
 */
public class ItemAddGPopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root TextView is the only view, and it is found through its tag at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    private GoodsType mBean;
    @Nullable
    private PopAddGAdapter.PopEvent mEvent;
    /**
     * Created on the first pass with a non-null event and reused afterwards, re-pointed at each
     * new event.
     */
    private OnClickListenerImpl mEventItemClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public ItemAddGPopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: the bean, whose name is shown.
        super(bindingComponent, root, 1);
        // One slot, because the root TextView is the entire layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; both masks used in executeBindings, 0xd and 0xa,
            // include it, so a full pass sets both the text and the listener.
            mDirtyFlags = 0x8L;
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
        // Ids other than BR.bean and BR.event return false, so the caller knows this layout did
        // not take the variable.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((GoodsType) variable);
        } else if (BR.event == variableId) {
            setEvent((PopAddGAdapter.PopEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable GoodsType Bean) {
        // Re-targets the observer in slot 0 at the new bean; with null the old bean is only
        // released.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setEvent(@Nullable PopAddGAdapter.PopEvent Event) {
        // Stored without registration: the event is never observed, only replaced.
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by setBean.
        switch (localFieldId) {
            case 0:
                return onChangeBean((GoodsType) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 (whole object) maps to 0x1 and BR.name (name) to 0x4; other ids are ignored.
     */
    private boolean onChangeBean(GoodsType Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any notice that arrives mid-pass for the following
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        android.view.View.OnClickListener eventItemClickAndroidViewViewOnClickListener = null;
        GoodsType bean = mBean;
        PopAddGAdapter.PopEvent event = mEvent;

        // 0xd = 0x8 | 0x4 | 0x1: full refresh, name changed or bean replaced.
        if ((dirtyFlags & 0xdL) != 0) {
            // With no bean, beanName stays null and the row's text is set to null below.
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
        }
        // 0xa = 0x8 | 0x2: full refresh or event replaced.
        if ((dirtyFlags & 0xaL) != 0) {
            if (event != null) {
                // read event::itemClick
                eventItemClickAndroidViewViewOnClickListener = (((mEventItemClickAndroidViewViewOnClickListener == null) ? (mEventItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventItemClickAndroidViewViewOnClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setEvent alone sets 0x2, which matches 0xa but not 0xd, so only the
            // listener is replaced and the text is left as it is.
            this.mboundView0.setOnClickListener(eventItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, beanName);
        }
    }

    @NonNull
    public static ItemAddGPopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_add_g_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddGPopBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PopAddGAdapter.PopEvent value;

        public OnClickListenerImpl setValue(PopAddGAdapter.PopEvent value) {
            this.value = value;
            // A null event yields a null listener, which removes click handling from the row.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the row view itself, so the handler sees the view that was clicked.
            this.value.itemClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): event
        flag 2 (0x4L): bean.name
        flag 3 (0x8L): null
    flag mapping end*/
}
