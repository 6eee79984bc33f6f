/*
 * Fills one group-buy order row from two variables: an Order, for the texts, and an
 * Order3Adapter.OrderItemEvent, for the clicks. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings then reruns only the part whose mask matches: 5
 * (event or full) installs the listeners, and 6 (bean or full) rewrites the five texts. The click
 * listeners are two small forwarding classes, cached in fields and pointed at the current event on
 * each rebind. ivPic takes no bound value and is only exposed by id.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.adapter.Order3Adapter;
import com.caldalix.pingo.entity.Order;
import com.caldalix.pingo.entity.Spell;

/**
 * Binds a group-buy Order and an Order3Adapter.OrderItemEvent to the item_order3 layout. The root
 * forwards to onItemClick and button to onReceiverBtnClick; ivPic is loaded by the adapter.
 */
public class ItemOrder3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_pic has no binding expression, so it is mapped by id into slot 7, after the bound
        // views 0 to 6.
        sViewsWithIds.put(R.id.iv_pic, 7);
    }

    /**
     * Bit 1 event, bit 2 bean, bit 4 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView button;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private Order3Adapter.OrderItemEvent mEvent;
    @Nullable
    private Order mBean;
    /**
     * Each listener object is built once and reused; later rebinds only swap the event it forwards
     * to.
     */
    private OnClickListenerImpl mEventOnItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnReceiverBtnClickAndroidViewViewOnClickListener;

    public ItemOrder3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: root 0, the texts 1 to 5, the button 6 and ivPic 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.button = (TextView) bindings[6];
        this.button.setTag(null);
        this.ivPic = (ImageView) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind flag; it is part of both masks 5 and 6, so invalidateAll
            // redoes listeners and texts alike.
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
        if (BR.event == variableId) {
            setEvent((Order3Adapter.OrderItemEvent) variable);
        } else if (BR.bean == variableId) {
            setBean((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable Order3Adapter.OrderItemEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 1 only reruns the listener section; the texts are left as they are.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    public void setBean(@Nullable Order Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 2 only reruns the text section.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order3Adapter.OrderItemEvent event = mEvent;
        Order bean = mBean;
        View.OnClickListener eventOnItemClickAndroidViewViewOnClickListener = null;
        View.OnClickListener eventOnReceiverBtnClickAndroidViewViewOnClickListener = null;
        Spell beanSpell = null;
        String beanSpellName = null;
        String beanStateName = null;
        String beanDistributeTypeName = null;
        String beanMoney = null;
        String moneyText = null;
        String beanCreatedAt = null;

        // 5 = event bit 1 plus full bit 4. With a null event, both listener locals stay null, and
        // the later setOnClickListener calls then remove any earlier click handling.
        if ((dirtyFlags & 5L) != 0) {
            if (event != null) {
                // read event::onItemClick
                eventOnItemClickAndroidViewViewOnClickListener = ((mEventOnItemClickAndroidViewViewOnClickListener == null) ? (mEventOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnItemClickAndroidViewViewOnClickListener).setValue(event);
                // read event::onReceiverBtnClick
                eventOnReceiverBtnClickAndroidViewViewOnClickListener = ((mEventOnReceiverBtnClickAndroidViewViewOnClickListener == null) ? (mEventOnReceiverBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnReceiverBtnClickAndroidViewViewOnClickListener).setValue(event);
            }
        }
        // 6 = bean bit 2 plus full bit 4; a null bean leaves every text local null.
        if ((dirtyFlags & 6L) != 0) {
            if (bean != null) {
                // read bean.spell
                beanSpell = bean.getSpell();
                // read bean.stateName
                beanStateName = bean.getStateName();
                // read bean.distributeTypeName
                beanDistributeTypeName = bean.getDistributeTypeName();
                // read bean.money
                beanMoney = bean.getMoney();
                // read bean.created_at
                beanCreatedAt = bean.getCreated_at();
            }
            // The spell name is read only after the bean read, so a null bean or an order with no
            // spell both give a null name.
            if (beanSpell != null) {
                // read bean.spell.name
                beanSpellName = beanSpell.getName();
            }
            // The currency symbol comes from resources and the amount is appended by string
            // concatenation, e.g. money "12.50" shows as the symbol followed by 12.50; a null
            // money appends the word null.
            moneyText = mboundView4.getResources().getString(R.string.money_symbol) + beanMoney;
        }
        // Listeners are applied only after all values are computed, under the same mask as their
        // reads.
        if ((dirtyFlags & 5L) != 0) {
            // The button forwards to onReceiverBtnClick and the whole row root forwards to
            // onItemClick.
            this.button.setOnClickListener(eventOnReceiverBtnClickAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(eventOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Order of views: 1 spell name, 2 state name, 3 distribute type name, 4 money text, 5
            // creation time.
            TextViewBindingAdapter.setText(this.mboundView1, beanSpellName);
            TextViewBindingAdapter.setText(this.mboundView2, beanStateName);
            TextViewBindingAdapter.setText(this.mboundView3, beanDistributeTypeName);
            TextViewBindingAdapter.setText(this.mboundView4, moneyText);
            TextViewBindingAdapter.setText(this.mboundView5, beanCreatedAt);
        }
    }

    @NonNull
    public static ItemOrder3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_order3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrder3Binding(bindingComponent, view);
    }

    /**
     * Forwards a click to the event's onItemClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Order3Adapter.OrderItemEvent value;

        /**
         * Returns null for a null event, so the caller installs no listener; otherwise it returns
         * itself, ready to install.
         */
        public OnClickListenerImpl setValue(Order3Adapter.OrderItemEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns this
            // only for a non-null event.
            this.value.onItemClick(arg0);
        }
    }

    /**
     * Forwards a click to the event's onReceiverBtnClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private Order3Adapter.OrderItemEvent value;

        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out.
         */
        public OnClickListenerImpl1 setValue(Order3Adapter.OrderItemEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to the receive-button handler of the event held at the last
            // rebind.
            this.value.onReceiverBtnClick(arg0);
        }
    }
}
