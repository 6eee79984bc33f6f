/*
 * Binds one Order and one OrderItemEvent to the item_order2 row. The order fills five text views,
 * and the event supplies click listeners for two buttons and the whole row. setEvent and setBean
 * each set their own dirty bit and request a rebind. executeBindings clears the bits under the
 * object lock and updates only the group whose bit, or the invalidate-all bit, is set. Three small
 * listener classes each hold the current event and forward a click to one of its methods, and one
 * instance of each is kept per binding and reused across passes.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.Order2Adapter;
import com.caldalix.pingo.entity.Order;

public class ItemOrder2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 11 hold views reached by id, including rvImage, which this binding exposes
        // but never fills. Slots 0 to 7 are the bound views.
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.rv_image, 9);
        sViewsWithIds.put(R.id.tv_money_symbol, 10);
        sViewsWithIds.put(R.id.view1, 11);
    }

    /**
     * Bit 1 is the event, bit 2 the bean and bit 4 a full rebind. Starting at -1 sets all of them,
     * so the first pass updates both groups.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnReceiver;
    @NonNull
    public final TextView button;
    @Nullable
    private Order2Adapter.OrderItemEvent mEvent;
    @Nullable
    private Order mBean;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView tvAllMoney;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvMoneySymbol;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    /**
     * These are created lazily in executeBindings the first time an event is present, then kept so
     * later passes reuse them.
     */
    private OnClickListenerImpl1 mItemClickListener;
    private OnClickListenerImpl2 mBtnClickListener;
    private OnClickListenerImpl mReceiverBtnClickListener;

    public ItemOrder2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 12 slots for indices 0 to 11. Each cast must match the layout's view in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, ItemOrder2Binding.sIncludes, ItemOrder2Binding.sViewsWithIds);
        this.btnReceiver = ((TextView) bindings[6]);
        this.btnReceiver.setTag(null);
        this.button = ((TextView) bindings[7]);
        this.button.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.rvImage = ((RecyclerView) bindings[9]);
        this.textView10 = ((TextView) bindings[5]);
        this.textView10.setTag(null);
        this.textView6 = ((TextView) bindings[2]);
        this.textView6.setTag(null);
        this.tvAllMoney = ((TextView) bindings[3]);
        this.tvAllMoney.setTag(null);
        this.tvGoodsCount = ((TextView) bindings[4]);
        this.tvGoodsCount.setTag(null);
        this.tvMoneySymbol = ((TextView) bindings[10]);
        this.tvReceiver = ((TextView) bindings[1]);
        this.tvReceiver.setTag(null);
        this.view = ((View) bindings[8]);
        this.view1 = ((View) bindings[11]);
        this.setRootTag(root);
        // Runs last so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because both masks, 5 and 6, include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.event is the id for event and BR.bean the id for bean. Any other id returns false.
        if (BR.event == variableId) {
            // The cast fails with a ClassCastException if the object is of another type. A null is
            // passed through and clears the event.
            setEvent((Order2Adapter.OrderItemEvent) variable);
        } else if (BR.bean == variableId) {
            setBean((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable Order2Adapter.OrderItemEvent Event) {
        // Only the listener group is updated after this, because bit 1 is in mask 5 but not in
        // mask 6.
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public Order2Adapter.OrderItemEvent getEvent() {
        return mEvent;
    }

    public void setBean(@Nullable Order Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 2 is only in mask 6, so changing the order rewrites the texts without touching
            // the listeners.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public Order getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, given the zero passed to super. Changes inside an
        // Order appear only after setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setter called during a pass
            // schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener eventOnBtnClickAndroidViewViewOnClickListener = null;
        final Order2Adapter.OrderItemEvent event = mEvent;
        String money = null;
        // count defaults to 0, so a null bean shows a goods count of zero.
        int count = 0;
        String createdAt = null;
        View.OnClickListener eventOnItemClickAndroidViewViewOnClickListener = null;
        String distributeTypeName = null;
        String stateName = null;
        View.OnClickListener eventOnReceiverBtnClickAndroidViewViewOnClickListener = null;
        String goodsCountText = null;
        final Order bean = mBean;

        if ((dirtyFlags & 5L) != 0) {


            // With a null event the three listener locals stay null, and the views below have
            // their listeners removed. The cached instances keep the previous event but are no
            // longer attached.
            if (event != null) {
                // read event::onReceiverBtnClick
                if (mReceiverBtnClickListener == null) {
                    mReceiverBtnClickListener = new OnClickListenerImpl();
                }
                // setValue stores the event and returns the same instance. The view therefore
                // keeps the same listener object while the event it forwards to changes.
                eventOnReceiverBtnClickAndroidViewViewOnClickListener = mReceiverBtnClickListener.setValue(event);
                // read event::onItemClick
                if (mItemClickListener == null) {
                    mItemClickListener = new OnClickListenerImpl1();
                }
                eventOnItemClickAndroidViewViewOnClickListener = mItemClickListener.setValue(event);
                // read event::onBtnClick
                if (mBtnClickListener == null) {
                    mBtnClickListener = new OnClickListenerImpl2();
                }
                eventOnBtnClickAndroidViewViewOnClickListener = mBtnClickListener.setValue(event);
            }
        }


        if ((dirtyFlags & 6L) != 0) {

            if (bean != null) {
                // read bean.money
                money = bean.getMoney();
                // read bean.count
                count = bean.getCount();
                // read bean.created_at
                createdAt = bean.getCreated_at();
                // read bean.distributeTypeName
                distributeTypeName = bean.getDistributeTypeName();
                // read bean.stateName
                stateName = bean.getStateName();
            } else {
                money = null;
                count = 0;
                createdAt = null;
                distributeTypeName = null;
                stateName = null;
            }

            // Builds the count label from two resource strings around the number. A count of 3
            // gives the gong string, then "3", then the jian string.
            goodsCountText = tvGoodsCount.getResources().getString(R.string.gong)
                    + count
                    + tvGoodsCount.getResources().getString(R.string.jian);

        }
        if ((dirtyFlags & 5L) != 0) {
            // btnReceiver forwards to onBtnClick, button to onReceiverBtnClick and the root layout
            // to onItemClick. All three are set or cleared together.
            this.btnReceiver.setOnClickListener(eventOnBtnClickAndroidViewViewOnClickListener);
            this.button.setOnClickListener(eventOnReceiverBtnClickAndroidViewViewOnClickListener);
            this.rootLayout.setOnClickListener(eventOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Created time, state name, money and distribution type name go to their views exactly
            // as the bean returns them, with no resource text added.
            TextViewBindingAdapter.setText(this.textView10, createdAt);
            TextViewBindingAdapter.setText(this.textView6, stateName);
            TextViewBindingAdapter.setText(this.tvAllMoney, money);
            TextViewBindingAdapter.setText(this.tvGoodsCount, goodsCountText);
            TextViewBindingAdapter.setText(this.tvReceiver, distributeTypeName);
        }
    }

    @NonNull
    public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding go through DataBindingUtil with the chosen component.
        return DataBindingUtil.<ItemOrder2Binding>inflate(inflater, R.layout.item_order2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order2, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrder2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrder2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_order2_0 is accepted. Anything else throws before a
        // binding is created.
        if (!"layout/item_order2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrder2Binding(bindingComponent, view);
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private Order2Adapter.OrderItemEvent value;

        public OnClickListenerImpl2 setValue(Order2Adapter.OrderItemEvent value) {
            this.value = value;
            // Returns null for a null event, so the caller clears the view's listener instead of
            // attaching one that has nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onBtnClick. value is non-null whenever this listener is
            // attached, because executeBindings calls setValue only with a non-null event.
            value.onBtnClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private Order2Adapter.OrderItemEvent value;

        public OnClickListenerImpl1 setValue(Order2Adapter.OrderItemEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Row clicks reach onItemClick together with the clicked view.
            value.onItemClick(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private Order2Adapter.OrderItemEvent value;

        public OnClickListenerImpl setValue(Order2Adapter.OrderItemEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to onReceiverBtnClick. In this binding the listener is attached to button,
            // not to btnReceiver.
            value.onReceiverBtnClick(arg0);
        }
    }
}
