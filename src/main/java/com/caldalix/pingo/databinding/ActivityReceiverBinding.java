/*
 * Binds the receiver keypad screen. One text view shows the bean's money string, and fifteen key
 * views each get a click listener that forwards the click to one ReceiverEvent method; an included
 * toolbar binding is refreshed alongside. Setters and observed-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and touches only the views whose bits are set. The toolbar sits in observed slot 0 and the
 * bean in slot 1, so a change to the bean's money property reaches onChangeBean and redraws just
 * the text. The constructor ends with invalidateAll so the first pass binds everything.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.ReceiverBean;
import com.caldalix.pingo.ui.order.ReceiverActivity;

/**
 * Binding for activity_receiver: the amount keypad. Shows the observed bean.money; slots 2..16
 * are the keys 1-9, point, 0, delete, clear, WeChat and Alipay, each handed to ReceiverEvent.
 */
public class ActivityReceiverBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that the root view (index 0) holds one include of the toolbar layout,
     * whose binding goes into slot 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is collected by id alone; slots 0 to 16 are all found through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // 18 is the total slot count: root 0, money text 1, key views 2 to 16, toolbar 17. It must
        // equal the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{17},
                new int[]{R.layout.toolbar});
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Target of bean.money; it is the only view whose content is bound.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slots 2 to 16 are key views in the order reOne through reNine, rePoint, reZero, reDel,
     * reClear, reWxzf, reZfb; each receives exactly one listener in executeBindings.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    /**
     * Taken from include slot 17. invalidateAll, hasPendingBindings and executeBindings all
     * forward to it, so this binding is not settled until the toolbar is too.
     */
    @Nullable
    public final ToolbarBinding receiverToolbar;
    /**
     * Observed through observation slot 1 by setBean; executeBindings reads it only when a
     * bean-related bit is set.
     */
    @Nullable
    private ReceiverBean mBean;
    /**
     * Not observed. A change here matters only through setEvent, which marks bit 0x4.
     */
    @Nullable
    private ReceiverActivity.ReceiverEvent mEvent;
    /**
     * Listener cache, one instance per key. Each is created the first time a non-null event is
     * bound and reused afterwards. A rebind only swaps the event it forwards to, so each key keeps
     * the same listener object.
     */
    private OnClickListenerImpl mEventReOneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventReTwoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventReThreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventReFourAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventReFiveAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventReSixAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventReSevenAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mEventReEightAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mEventReNineAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mEventRePointAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mEventReZeroAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mEventReDelAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mEventReClearAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mEventReWxzfAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mEventReZfbAndroidViewViewOnClickListener;

    /**
     * Captures the mapped views, clears their binding tags, links the toolbar binding, and then
     * invalidates so the first executeBindings pass runs every branch.
     */
    public ActivityReceiverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 is the toolbar binding and 1 is the bean.
        super(bindingComponent, root, 2);
        // mapBindings walks the root once and fills the 18-slot array by binding tag, plus the
        // include slot. The indices used below must agree with that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view's binding tag is cleared; setRootTag below then stores this binding
        // on the root view.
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.receiverToolbar = (ToolbarBinding) bindings[17];
        // Records this binding as the container of the toolbar binding.
        setContainedBinding(this.receiverToolbar);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones. This call replaces it with 0x10 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the flag the mapping calls null. It appears in both masks, 0x14 and 0x1a, so
            // one pass rebuilds the listeners and the text. Assigning it rather than OR-ing is
            // enough because it already covers every branch.
            mDirtyFlags = 0x10L;
        }
        // A full invalidation refreshes the included toolbar as well.
        receiverToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts here too, so a caller waiting for no pending bindings
        // also waits for the toolbar.
        if (receiverToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by BR id to setEvent or setBean. Any other id returns false and changes nothing. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((ReceiverActivity.ReceiverEvent) variable);
        }
        else if (BR.bean == variableId) {
            setBean((ReceiverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler without observing it and marks bit 0x4. In executeBindings, 0x4 & 0x14 =
     * 0x4, so the listeners are rebuilt; 0x4 & 0x1a = 0, so the money text is left alone.
     */
    public void setEvent(@Nullable ReceiverActivity.ReceiverEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }
    @Nullable
    public ReceiverActivity.ReceiverEvent getEvent() {
        return mEvent;
    }
    public void setBean(@Nullable ReceiverBean Bean) {
        // Moves observation slot 1 from the old bean to the new one, so later property changes on
        // it arrive in onFieldChange. A null bean only drops the old registration.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // 0x2 & 0x1a is nonzero, so the text is redrawn; 0x2 & 0x14 = 0, so the listeners stay
            // as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public ReceiverBean getBean() {
        return mBean;
    }

    /**
     * localFieldId is the observation slot: 0 is the toolbar and 1 is the bean. Returning true
     * means a bit was set and a rebind is wanted; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReceiverToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBean((ReceiverBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. Neither mask in executeBindings includes
     * 0x1; the toolbar is refreshed on every pass through executeBindingsOn.
     */
    private boolean onChangeReceiverToolbar(ToolbarBinding ReceiverToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-bean change sets 0x2 and a money change sets 0x8. Both bits are in 0x1a, so either
     * one redraws the text. Any other property returns false and causes no rebind.
     */
    private boolean onChangeBean(ReceiverBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.money) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. Bits set by a setter while the views are
        // being updated stay in mDirtyFlags and trigger the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMoney = null;
        android.view.View.OnClickListener eventReOne = null;
        android.view.View.OnClickListener eventReTwo = null;
        android.view.View.OnClickListener eventReThree = null;
        android.view.View.OnClickListener eventReFour = null;
        android.view.View.OnClickListener eventReFive = null;
        android.view.View.OnClickListener eventReSix = null;
        android.view.View.OnClickListener eventReSeven = null;
        android.view.View.OnClickListener eventReEight = null;
        android.view.View.OnClickListener eventReNine = null;
        android.view.View.OnClickListener eventRePoint = null;
        android.view.View.OnClickListener eventReZero = null;
        android.view.View.OnClickListener eventReDel = null;
        android.view.View.OnClickListener eventReClear = null;
        android.view.View.OnClickListener eventReWxzf = null;
        android.view.View.OnClickListener eventReZfb = null;
        // Local copies give the whole pass one consistent bean and event, even if a setter
        // replaces the fields meanwhile.
        ReceiverBean bean = mBean;
        ReceiverActivity.ReceiverEvent event = mEvent;

        // 0x14 is event (0x4) or full refresh (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null event every listener local stays null. The matching block further down
            // then passes null to each key's setOnClickListener, which detaches all fifteen keys.
            if (event != null) {
                // event::reOne
                eventReOne = (((mEventReOneAndroidViewViewOnClickListener == null) ? (mEventReOneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventReOneAndroidViewViewOnClickListener).setValue(event));
                // event::reTwo
                eventReTwo = (((mEventReTwoAndroidViewViewOnClickListener == null) ? (mEventReTwoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventReTwoAndroidViewViewOnClickListener).setValue(event));
                // event::reThree
                eventReThree = (((mEventReThreeAndroidViewViewOnClickListener == null) ? (mEventReThreeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventReThreeAndroidViewViewOnClickListener).setValue(event));
                // event::reFour
                eventReFour = (((mEventReFourAndroidViewViewOnClickListener == null) ? (mEventReFourAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventReFourAndroidViewViewOnClickListener).setValue(event));
                // event::reFive
                eventReFive = (((mEventReFiveAndroidViewViewOnClickListener == null) ? (mEventReFiveAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventReFiveAndroidViewViewOnClickListener).setValue(event));
                // event::reSix
                eventReSix = (((mEventReSixAndroidViewViewOnClickListener == null) ? (mEventReSixAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventReSixAndroidViewViewOnClickListener).setValue(event));
                // event::reSeven
                eventReSeven = (((mEventReSevenAndroidViewViewOnClickListener == null) ? (mEventReSevenAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventReSevenAndroidViewViewOnClickListener).setValue(event));
                // event::reEight
                eventReEight = (((mEventReEightAndroidViewViewOnClickListener == null) ? (mEventReEightAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mEventReEightAndroidViewViewOnClickListener).setValue(event));
                // event::reNine
                eventReNine = (((mEventReNineAndroidViewViewOnClickListener == null) ? (mEventReNineAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mEventReNineAndroidViewViewOnClickListener).setValue(event));
                // event::rePoint
                eventRePoint = (((mEventRePointAndroidViewViewOnClickListener == null) ? (mEventRePointAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mEventRePointAndroidViewViewOnClickListener).setValue(event));
                // event::reZero
                eventReZero = (((mEventReZeroAndroidViewViewOnClickListener == null) ? (mEventReZeroAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mEventReZeroAndroidViewViewOnClickListener).setValue(event));
                // event::reDel
                eventReDel = (((mEventReDelAndroidViewViewOnClickListener == null) ? (mEventReDelAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mEventReDelAndroidViewViewOnClickListener).setValue(event));
                // event::reClear
                eventReClear = (((mEventReClearAndroidViewViewOnClickListener == null) ? (mEventReClearAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mEventReClearAndroidViewViewOnClickListener).setValue(event));
                // event::reWxzf
                eventReWxzf = (((mEventReWxzfAndroidViewViewOnClickListener == null) ? (mEventReWxzfAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mEventReWxzfAndroidViewViewOnClickListener).setValue(event));
                // event::reZfb
                eventReZfb = (((mEventReZfbAndroidViewViewOnClickListener == null) ? (mEventReZfbAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mEventReZfbAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // 0x1a is bean (0x2), bean.money (0x8) or full refresh (0x10). For example, a money change
        // gives 0x8 & 0x1a = 0x8, so this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null bean leaves beanMoney null, and the text view is then given null.
            if (bean != null) {
                // read bean.money
                beanMoney = bean.getMoney();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanMoney);
        }
        // Uses the same mask as the block that builds the listeners, so listeners are attached
        // exactly when they were rebuilt, including the all-null case.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setOnClickListener(eventReOne);
            this.mboundView3.setOnClickListener(eventReTwo);
            this.mboundView4.setOnClickListener(eventReThree);
            this.mboundView5.setOnClickListener(eventReFour);
            this.mboundView6.setOnClickListener(eventReFive);
            this.mboundView7.setOnClickListener(eventReSix);
            this.mboundView8.setOnClickListener(eventReSeven);
            this.mboundView9.setOnClickListener(eventReEight);
            this.mboundView10.setOnClickListener(eventReNine);
            this.mboundView11.setOnClickListener(eventRePoint);
            this.mboundView12.setOnClickListener(eventReZero);
            this.mboundView13.setOnClickListener(eventReDel);
            this.mboundView14.setOnClickListener(eventReClear);
            this.mboundView15.setOnClickListener(eventReWxzf);
            this.mboundView16.setOnClickListener(eventReZfb);
        }
        // Runs on every pass, whatever the flags, so pending toolbar work is flushed together with
        // this layout.
        executeBindingsOn(receiverToolbar);
    }

    @NonNull
    public static ActivityReceiverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be exactly this layout's tag. A view inflated from any other layout is
        // rejected with a RuntimeException naming the tag it found.
        if (!"layout/activity_receiver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReceiverBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event captured by the last setValue call; onClick calls into it.
         */
        private ReceiverActivity.ReceiverEvent value;
        /**
         * Stores the event and returns this listener, or null when the event is null. The caller
         * assigns the result straight to a listener local, so a null event means no listener
         * rather than one holding a null target.
         */
        public OnClickListenerImpl setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to reOne unchanged.
            this.value.reOne(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards to reTwo. Each class through
     * OnClickListenerImpl14 calls one different ReceiverEvent method, in key order.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl1 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reTwo(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl2 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reThree(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl3 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reFour(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl4 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reFive(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl5 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reSix(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl6 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reSeven(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl7 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reEight(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl8 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reNine(arg0);
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl9 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.rePoint(arg0);
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl10 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reZero(arg0);
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl11 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reDel(arg0);
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl12 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reClear(arg0);
        }
    }
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl13 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reWxzf(arg0);
        }
    }
    /**
     * The last of the fifteen, attached to slot 16 and forwarding to reZfb.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private ReceiverActivity.ReceiverEvent value;
        public OnClickListenerImpl14 setValue(ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reZfb(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiverToolbar
        flag 1 (0x2L): bean
        flag 2 (0x4L): event
        flag 3 (0x8L): bean.money
        flag 4 (0x10L): null
    flag mapping end*/
}
