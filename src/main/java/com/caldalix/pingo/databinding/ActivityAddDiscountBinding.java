/*
 * Connects the add-discount screen's views to a Coupon bean and an
 * AddDiscountActivity.AddDiscountEvent handler, keeping them in step in both directions. Setters
 * and observable callbacks set bits in a shared dirty mask. executeBindings later takes that mask,
 * calls only the affected Coupon getters and pushes the values into the views, while text watchers
 * send user edits back through the Coupon setters. Four views get click listeners that forward to
 * the event object's methods, and an included toolbar binding is nested and rebinds at the end of
 * every pass. The static inflate and bind factories build an instance from the
 * activity_add_discount layout, and the constructor ends with a full invalidation so the first
 * pass binds everything.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.entity.Coupon;
import com.caldalix.pingo.ui.discount.AddDiscountActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityAddDiscountBinding extends ViewDataBinding {

    /**
     * Slot table for 18 views; the static block records that root slot 0 contains one included
     * toolbar layout, placed at slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"toolbar1"},
                new int[]{11},
                new int[]{R.layout.toolbar1});
        // Views that carry an id but no binding expression, mapped to slots 12 to 17 so
        // mapBindings can still find them; these are the views the constructor does not untag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_coupon_money, 12);
        sViewsWithIds.put(R.id.ll_coupon_number, 13);
        sViewsWithIds.put(R.id.ll_coupon_limit, 14);
        sViewsWithIds.put(R.id.riv_color, 15);
        sViewsWithIds.put(R.id.iv_color_check, 16);
        sViewsWithIds.put(R.id.rv_coupon_color, 17);
    }

    @Nullable
    public final Toolbar1Binding addDisToolbar1;
    @NonNull
    public final TextView btnDiscount;
    @NonNull
    public final EditText etCouponLimit;
    @NonNull
    public final EditText etCouponMoney;
    @NonNull
    public final EditText etCouponName;
    @NonNull
    public final EditText etCouponNumber;
    @NonNull
    public final EditText etCouponNumbers;
    @NonNull
    public final ImageView ivColorCheck;
    @NonNull
    public final ImageView ivCouponBg;
    @NonNull
    public final LinearLayout llCouponLimit;
    @NonNull
    public final LinearLayout llCouponMoney;
    @NonNull
    public final LinearLayout llCouponNumber;
    @NonNull
    public final RoundedImageView rivColor;
    @NonNull
    public final RecyclerView rvCouponColor;
    @NonNull
    public final TextView tvCouponEndTime;
    @NonNull
    public final TextView tvCouponStartTime;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Remark field, reached only inside this class, yet bound to the coupon's remark in both
     * directions like the public edit fields.
     */
    @NonNull
    private final EditText mboundView8;
    /**
     * Each of these eight listeners handles an edit in one view: it reads the view's current text
     * and passes it to the matching Coupon setter. They are attached as text watchers only on a
     * full rebind (bit 0x800).
     */
    private InverseBindingListener etCouponLimitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beanLimit = TextViewBindingAdapter.getTextString(etCouponLimit);
            Coupon bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            // With a null bean the typed text stays only in the view, and a later setBean
            // overwrites it with the bean's values.
            if (beanJavaLangObjectNull) {
                bean.setLimit(beanLimit);
            }
        }
    };
    private InverseBindingListener etCouponMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beanMoney = TextViewBindingAdapter.getTextString(etCouponMoney);
            Coupon bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setMoney(beanMoney);
            }
        }
    };
    private InverseBindingListener etCouponNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beanName = TextViewBindingAdapter.getTextString(etCouponName);
            Coupon bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setName(beanName);
            }
        }
    };
    private InverseBindingListener etCouponNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beanNumber = TextViewBindingAdapter.getTextString(etCouponNumber);
            Coupon bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setNumber(beanNumber);
            }
        }
    };
    private InverseBindingListener etCouponNumbersandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beanNumbers = TextViewBindingAdapter.getTextString(etCouponNumbers);
            Coupon bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setNumbers(beanNumbers);
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beanRemark = TextViewBindingAdapter.getTextString(mboundView8);
            Coupon bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setRemark(beanRemark);
            }
        }
    };
    /**
     * The start and end time views are TextViews, yet they take the same two-way path, so any text
     * placed on them flows back into the bean.
     */
    private InverseBindingListener tvCouponEndTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beanEndedAt = TextViewBindingAdapter.getTextString(tvCouponEndTime);
            Coupon bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setEnded_at(beanEndedAt);
            }
        }
    };
    private InverseBindingListener tvCouponStartTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beanStartedAt = TextViewBindingAdapter.getTextString(tvCouponStartTime);
            Coupon bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setStarted_at(beanStartedAt);
            }
        }
    };
    /**
     * Receives the clicks; when null, the four clickable views lose their listeners on the next
     * rebind.
     */
    @Nullable
    private AddDiscountActivity.AddDiscountEvent mEvent;
    /**
     * Coupon shown by the form, observed at local field slot 1.
     */
    @Nullable
    private Coupon mBean;
    /**
     * Listener wrappers created lazily in executeBindings, then reused and pointed at the current
     * event on each rebind.
     */
    private OnClickListenerImpl mEventSelEndDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventSelImgAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventSelStartDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventSubmitAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 toolbar, 0x2 whole bean, 0x4 event, 0x8 to 0x400 the single Coupon
     * properties name, numbers, money, number, started_at, ended_at, limit and remark, and 0x800
     * full rebind. It starts with all bits set until the constructor's invalidateAll replaces it
     * with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares two observable slots: 0 for the included toolbar and 1 for the bean, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree to fill an 18-element array, using sIncludes to place the toolbar
        // and sViewsWithIds to place the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addDisToolbar1 = (Toolbar1Binding) bindings[11];
        // Registers the toolbar as a child binding so its changes reach this binding at slot 0.
        setContainedBinding(this.addDisToolbar1);
        this.btnDiscount = (TextView) bindings[10];
        // Clearing the tag removes the layout marker from each bound view once it is mapped; the
        // views at slots 12 to 17 were found by id and are left as they are.
        this.btnDiscount.setTag(null);
        this.etCouponLimit = (EditText) bindings[7];
        this.etCouponLimit.setTag(null);
        this.etCouponMoney = (EditText) bindings[3];
        this.etCouponMoney.setTag(null);
        this.etCouponName = (EditText) bindings[1];
        this.etCouponName.setTag(null);
        this.etCouponNumber = (EditText) bindings[4];
        this.etCouponNumber.setTag(null);
        this.etCouponNumbers = (EditText) bindings[2];
        this.etCouponNumbers.setTag(null);
        this.ivColorCheck = (ImageView) bindings[16];
        this.ivCouponBg = (ImageView) bindings[9];
        this.ivCouponBg.setTag(null);
        this.llCouponLimit = (LinearLayout) bindings[14];
        this.llCouponMoney = (LinearLayout) bindings[12];
        this.llCouponNumber = (LinearLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.rivColor = (RoundedImageView) bindings[15];
        this.rvCouponColor = (RecyclerView) bindings[17];
        this.tvCouponEndTime = (TextView) bindings[6];
        this.tvCouponEndTime.setTag(null);
        this.tvCouponStartTime = (TextView) bindings[5];
        this.tvCouponStartTime.setTag(null);
        // Marks the root view so the binding can be looked up from it.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, which also installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x800 is part of every mask in executeBindings, so this
            // bit alone forces each value, listener and watcher to be rewritten.
            mDirtyFlags = 0x800L;
        }
        // The nested toolbar is invalidated too, so it also rebinds fully.
        addDisToolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding's mask or the nested toolbar has some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addDisToolbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.event selects the event and BR.bean the bean. These are the same ids passed to
        // notifyPropertyChanged in the setters. Any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (BR.event == variableId) {
            setEvent((AddDiscountActivity.AddDiscountEvent) variable);
        } else if (BR.bean == variableId) {
            setBean((Coupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the handler and setting bit 0x4 rewires the four click listeners on the next pass;
     * no Coupon field is re-read.
     */
    public void setEvent(@Nullable AddDiscountActivity.AddDiscountEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public AddDiscountActivity.AddDiscountEvent getEvent() {
        return mEvent;
    }

    public void setBean(@Nullable Coupon Bean) {
        // Moves observation at slot 1 to the new bean before storing it, so later property
        // notifications from this coupon reach onChangeBean; passing null stops observing.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 is in every bean mask, so a new bean causes all eight text values to be
            // re-read and rewritten; with a null bean each view receives null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public Coupon getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by slot: 0 is the toolbar, 1 is the bean. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeAddDisToolbar1((Toolbar1Binding) object, fieldId);
            case 1:
                return onChangeBean((Coupon) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddDisToolbar1(Toolbar1Binding AddDisToolbar1, int fieldId) {
        // Only a whole-object change on the toolbar is recorded; any other property id returns
        // false and causes no rebind here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBean(Coupon Bean, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as replacing the
        // bean.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.name) {
            // name
            synchronized (this) {
                // Each property id sets its own bit so executeBindings touches only that field.
                // For example, a name change sets 0x8; mask 0x80a matches it and the other masks
                // do not, so only getName is called and only etCouponName is rewritten.
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.numbers) {
            // numbers
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.money) {
            // money
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.number) {
            // number
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.started_at) {
            // started_at
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.ended_at) {
            // ended_at
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.limit) {
            // limit
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.remark) {
            // remark
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // A property id with no view bound to it returns false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and clears it under the lock; changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanRemark = null;
        java.lang.String beanEndedAt = null;
        android.view.View.OnClickListener eventSubmitAndroidViewViewOnClickListener = null;
        java.lang.String beanLimit = null;
        java.lang.String beanMoney = null;
        android.view.View.OnClickListener eventSelEndDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelImgAndroidViewViewOnClickListener = null;
        java.lang.String beanNumbers = null;
        java.lang.String beanStartedAt = null;
        java.lang.String beanName = null;
        java.lang.String beanNumber = null;
        android.view.View.OnClickListener eventSelStartDateAndroidViewViewOnClickListener = null;
        // Reads both fields once into locals so a concurrent setter cannot swap either object
        // halfway through the pass.
        com.caldalix.pingo.ui.discount.AddDiscountActivity.AddDiscountEvent event = mEvent;
        com.caldalix.pingo.entity.Coupon bean = mBean;

        // 0x804 matches an event change or a full rebind. With a null event the four listener
        // locals stay null and the views lose their listeners.
        if ((dirtyFlags & 0x804L) != 0) {

            // Each wrapper is created on first use and then reused; setValue returns the wrapper
            // itself because event is non-null here.
            if (event != null) {
                // read event::selEndDate
                eventSelEndDateAndroidViewViewOnClickListener = (mEventSelEndDateAndroidViewViewOnClickListener == null ? (mEventSelEndDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventSelEndDateAndroidViewViewOnClickListener).setValue(event);
                // read event::selImg
                eventSelImgAndroidViewViewOnClickListener = (mEventSelImgAndroidViewViewOnClickListener == null ? (mEventSelImgAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventSelImgAndroidViewViewOnClickListener).setValue(event);
                // read event::submit
                eventSubmitAndroidViewViewOnClickListener = (mEventSubmitAndroidViewViewOnClickListener == null ? (mEventSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventSubmitAndroidViewViewOnClickListener).setValue(event);
                // read event::selStartDate
                eventSelStartDateAndroidViewViewOnClickListener = (mEventSelStartDateAndroidViewViewOnClickListener == null ? (mEventSelStartDateAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventSelStartDateAndroidViewViewOnClickListener).setValue(event);
            }
        }
        // 0xffa covers the whole-bean bit, every property bit and the full-rebind bit, so no
        // getter runs when only the toolbar or the event changed.
        if ((dirtyFlags & 0xffaL) != 0) {

            // Each property mask is that property's bit plus 0x2 and 0x800. For example, a remark
            // change (0x400) matches 0xc02 but not 0x902, so getRemark is called and getEnded_at
            // is not.
            if ((dirtyFlags & 0xc02L) != 0 && bean != null) {
                // read bean.remark
                beanRemark = bean.getRemark();
            }
            if ((dirtyFlags & 0x902L) != 0 && bean != null) {
                // read bean.ended_at
                beanEndedAt = bean.getEnded_at();
            }
            if ((dirtyFlags & 0xa02L) != 0 && bean != null) {
                // read bean.limit
                beanLimit = bean.getLimit();
            }
            if ((dirtyFlags & 0x822L) != 0 && bean != null) {
                // read bean.money
                beanMoney = bean.getMoney();
            }
            if ((dirtyFlags & 0x812L) != 0 && bean != null) {
                // read bean.numbers
                beanNumbers = bean.getNumbers();
            }
            if ((dirtyFlags & 0x882L) != 0 && bean != null) {
                // read bean.started_at
                beanStartedAt = bean.getStarted_at();
            }
            if ((dirtyFlags & 0x80aL) != 0 && bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
            if ((dirtyFlags & 0x842L) != 0 && bean != null) {
                // read bean.number
                beanNumber = bean.getNumber();
            }
        }
        // Uses the same condition as the listener block above, so listeners are applied exactly
        // when they were recomputed.
        if ((dirtyFlags & 0x804L) != 0) {

            this.btnDiscount.setOnClickListener(eventSubmitAndroidViewViewOnClickListener);
            this.ivCouponBg.setOnClickListener(eventSelImgAndroidViewViewOnClickListener);
            this.tvCouponEndTime.setOnClickListener(eventSelEndDateAndroidViewViewOnClickListener);
            this.tvCouponStartTime.setOnClickListener(eventSelStartDateAndroidViewViewOnClickListener);
        }
        // Each text is written under the same mask used to read it, so a local that was never read
        // and is still null cannot overwrite a view.
        if ((dirtyFlags & 0xa02L) != 0) {

            TextViewBindingAdapter.setText(this.etCouponLimit, beanLimit);
        }
        // Only the full-rebind bit attaches the watchers, so they are installed once per
        // invalidateAll and not on every property change.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCouponLimit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCouponLimitandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCouponMoney, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCouponMoneyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCouponName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCouponNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCouponNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCouponNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCouponNumbers, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCouponNumbersandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCouponEndTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvCouponEndTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCouponStartTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvCouponStartTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            TextViewBindingAdapter.setText(this.etCouponMoney, beanMoney);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            TextViewBindingAdapter.setText(this.etCouponName, beanName);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            TextViewBindingAdapter.setText(this.etCouponNumber, beanNumber);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            TextViewBindingAdapter.setText(this.etCouponNumbers, beanNumbers);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, beanRemark);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            TextViewBindingAdapter.setText(this.tvCouponEndTime, beanEndedAt);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            TextViewBindingAdapter.setText(this.tvCouponStartTime, beanStartedAt);
        }
        // Runs the nested toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(addDisToolbar1);
    }

    /**
     * Click adapter for the end-time view that forwards to selEndDate; the four adapter classes
     * differ only in which event method they call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AddDiscountActivity.AddDiscountEvent value;

        public OnClickListenerImpl setValue(AddDiscountActivity.AddDiscountEvent value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this adapter is installed, since setValue hands back null
            // otherwise and executeBindings calls it only with a non-null event.
            this.value.selEndDate(arg0);
        }
    }

    /**
     * Forwards clicks on the coupon background image to selImg.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AddDiscountActivity.AddDiscountEvent value;

        public OnClickListenerImpl1 setValue(AddDiscountActivity.AddDiscountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.selImg(arg0);
        }
    }

    /**
     * Forwards clicks on the discount button to submit.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private AddDiscountActivity.AddDiscountEvent value;

        public OnClickListenerImpl2 setValue(AddDiscountActivity.AddDiscountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0);
        }
    }

    /**
     * Forwards clicks on the start-time view to selStartDate.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private AddDiscountActivity.AddDiscountEvent value;

        public OnClickListenerImpl3 setValue(AddDiscountActivity.AddDiscountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.selStartDate(arg0);
        }
    }

    @NonNull
    public static ActivityAddDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_add_discount through DataBindingUtil with the given component, which
        // may be null.
        return DataBindingUtil.<ActivityAddDiscountBinding>inflate(inflater, R.layout.activity_add_discount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_add_discount, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view that carries this layout's own tag and throws for any other
        // view, so a view from a different layout cannot be bound by mistake.
        if (!"layout/activity_add_discount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddDiscountBinding(bindingComponent, view);
    }
}
