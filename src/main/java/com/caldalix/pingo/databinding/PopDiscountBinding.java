/*
 * Turns a DiscountActivity.PopEvent into click listeners on three rows of the pop_discount layout.
 * setPopEvent stores the event, raises dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2 for a full rebind; executeBindings acts when either bit is set. Each row has its
 * own listener class, and one instance per row is created on first use, then re-pointed at the
 * current event on every later pass. A null event leaves all three rows with no click listener.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.ui.discount.DiscountActivity;

/**
 * Binds the pop_discount layout to a DiscountActivity.PopEvent. Rows 1 to 3 forward their clicks
 * to addCouponsCash, addCouponsDiscounts and addCouponsExperience.
 */
public class PopDiscountBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills slots 0 to 3 from the layout's bound views: the root at 0
     * and the three clickable rows at 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    // variables
    @Nullable
    private DiscountActivity.PopEvent mPopEvent;
    /**
     * These three are created lazily on the first pass with a non-null event and reused after
     * that; each keeps the event from the latest pass.
     */
    private OnClickListenerImpl mPopEventAddCouponsCashAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPopEventAddCouponsDiscountsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPopEventAddCouponsExperienceAndroidViewViewOnClickListener;
    // dirty flags: 0x1 popEvent, 0x2 full rebind
    private long mDirtyFlags = -1;

    public PopDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three rows.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending 0x1 is dropped, since a full rebind
            // already re-reads mPopEvent.
            mDirtyFlags = 0x2L;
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
        // Starts true and is set to false only for an id other than BR.popEvent.
        boolean variableSet = true;
        // BR.popEvent is the only variable.
        if (BR.popEvent == variableId) {
            // The cast throws ClassCastException if a caller passes an object of another type
            // under this id.
            setPopEvent((DiscountActivity.PopEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPopEvent(@Nullable DiscountActivity.PopEvent PopEvent) {
        // Stored before the flag is raised so the scheduled pass reads the new object.
        this.mPopEvent = PopEvent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's popEvent property, then requestRebind schedules
        // executeBindings to move the listeners onto the new event.
        notifyPropertyChanged(BR.popEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a setPopEvent arriving during the pass
            // raises a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener popEventAddCouponsCashAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener popEventAddCouponsDiscountsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener popEventAddCouponsExperienceAndroidViewViewOnClickListener = null;
        // A local copy lets the whole pass use one event object even if the field is replaced
        // meanwhile.
        DiscountActivity.PopEvent popEvent = mPopEvent;

        // 0x3 covers both bits; e.g. right after construction the flag is 0x2, and 0x2 & 0x3 = 2,
        // so the rows are set up even before any event is given.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null event all three locals stay null, and the rows' listeners are removed
            // below.
            if (popEvent != null) {
                // read popEvent::addCouponsCash
                popEventAddCouponsCashAndroidViewViewOnClickListener = (((mPopEventAddCouponsCashAndroidViewViewOnClickListener == null) ? (mPopEventAddCouponsCashAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPopEventAddCouponsCashAndroidViewViewOnClickListener).setValue(popEvent));
                // read popEvent::addCouponsDiscounts
                popEventAddCouponsDiscountsAndroidViewViewOnClickListener = (((mPopEventAddCouponsDiscountsAndroidViewViewOnClickListener == null) ? (mPopEventAddCouponsDiscountsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPopEventAddCouponsDiscountsAndroidViewViewOnClickListener).setValue(popEvent));
                // read popEvent::addCouponsExperience
                popEventAddCouponsExperienceAndroidViewViewOnClickListener = (((mPopEventAddCouponsExperienceAndroidViewViewOnClickListener == null) ? (mPopEventAddCouponsExperienceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPopEventAddCouponsExperienceAndroidViewViewOnClickListener).setValue(popEvent));
            }
            // Runs whether or not the event is null, so passing null clears any listener an
            // earlier event installed.
            this.mboundView1.setOnClickListener(popEventAddCouponsCashAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(popEventAddCouponsDiscountsAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(popEventAddCouponsExperienceAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static PopDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/pop_discount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopDiscountBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DiscountActivity.PopEvent value;

        /**
         * Returns itself so the binding can assign and use it in one expression; a null value
         * returns null, which the binding then sets as "no listener".
         */
        public OnClickListenerImpl setValue(DiscountActivity.PopEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the event stored by the latest setValue, passing the clicked row.
            this.value.addCouponsCash(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private DiscountActivity.PopEvent value;

        public OnClickListenerImpl1 setValue(DiscountActivity.PopEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click on row 2 to the current event's addCouponsDiscounts.
            this.value.addCouponsDiscounts(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private DiscountActivity.PopEvent value;

        public OnClickListenerImpl2 setValue(DiscountActivity.PopEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click on row 3 to the current event's addCouponsExperience.
            this.value.addCouponsExperience(arg0);
        }
    }
}
