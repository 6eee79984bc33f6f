/*
 * Connects the account screen's views to an AccountBean and an AccountActivity.AccountEvent
 * through Android data binding. Setting the bean or the event, or a bean property change reported
 * through the registered observer, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask they
 * hit. Text edits in four bound TextViews flow back into the bean through inverse listeners.
 * Clicks on six TextViews are forwarded to methods of the event object by small cached listener
 * classes, and the included toolbar binding is rebound at the end of each pass.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.AccountBean;
import com.caldalix.pingo.ui.my.AccountActivity;
import com.caldalix.pingo.util.ImageLoader;

public class ActivityAccountBinding extends ViewDataBinding {
    /**
     * The view fields below are taken by index from the array that mapBindings builds in the
     * constructor. Those whose tag the constructor clears are written or wired by executeBindings;
     * the rest are reached only through the id table in the static block.
     */
    @NonNull
    public final TextView button4;
    @NonNull
    public final ImageView ivAbout;
    @NonNull
    public final ImageView ivAbout1;
    @NonNull
    public final ImageView ivAuth;
    @NonNull
    public final ImageView ivAuth1;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivPrinter;
    @NonNull
    public final ImageView ivPrinter1;
    @NonNull
    public final ImageView ivPwd;
    @NonNull
    public final ImageView ivPwd1;
    @NonNull
    public final ImageView ivWriteOff;
    @NonNull
    public final ImageView ivWriteOff1;
    @NonNull
    public final TextView role;
    /**
     * Binding of the included toolbar layout in slot 12; invalidateAll, hasPendingBindings and
     * executeBindings each chain to it.
     */
    @Nullable
    public final ToolbarBinding toolbarAccount;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvAuth;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrinter;
    @NonNull
    public final TextView tvPwd;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvWriteOff;
    @NonNull
    public final View view12;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    /**
     * Read by executeBindings and by the inverse text listeners, which drop an edit while this is
     * null.
     */
    @Nullable
    private AccountBean mBean;
    /**
     * Only replacing this reference triggers a rebind, because the event object is not registered
     * as an observable the way the bean is.
     */
    @Nullable
    private AccountActivity.AccountEvent mEvent;
    /**
     * Listener instances are created the first time executeBindings needs them and then reused,
     * each repointed at the current event through setValue.
     */
    private OnClickListenerImpl2 mEventAboutAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventAuthAndroidViewViewOnClickListener;
    private OnClickListenerImpl mEventPrinterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventPwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventQuitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventWriteOfAndroidViewViewOnClickListener;
    /**
     * Write-back listeners built in the constructor; they are attached to their TextViews only on
     * a pass whose flags include 0x100.
     */
    private InverseBindingListener roleandroidTextAttrChanged;
    private InverseBindingListener tvIdandroidTextAttrChanged;
    private InverseBindingListener tvNameandroidTextAttrChanged;
    private InverseBindingListener tvRateandroidTextAttrChanged;
    /**
     * Bits: 0x1 toolbar, 0x2 whole bean, 0x4 event, 0x8 store_logo, 0x10 username, 0x20 idStr,
     * 0x40 roleStr, 0x80 rateStr, 0x100 full refresh. Guarded by this binding's monitor.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * 26 is the slot count that the constructor also passes to mapBindings; the static block
     * registers the toolbar include into it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps the ids of views with no bound expressions to their slots 13 to 25, so mapBindings can
     * locate them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256;
        }
        toolbarAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this binding's own flags. The toolbar's pending state
        // is asked afterwards, outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.event selects the event and BR.bean the bean. Any other id returns false, which lets a
        // caller see that this layout has no such variable.
        if (BR.event == variableId) {
            setEvent((AccountActivity.AccountEvent) variable);
        } else if (BR.bean == variableId) {
            setBean((AccountBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable AccountActivity.AccountEvent event) {
        // The field is stored before the bit is set, so a pass triggered by that bit already sees
        // the new event.
        this.mEvent = event;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        // The property id passed here matches the one setVariable accepts for the event (BR.event).
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public AccountActivity.AccountEvent getEvent() {
        return mEvent;
    }

    public void setBean(@Nullable AccountBean bean) {
        // Moves the observer from the previous bean to this one under local field id 1, so that
        // the new bean's property changes reach onFieldChange; a null bean simply stops
        // observation.
        updateRegistration(1, bean);
        this.mBean = bean;
        synchronized (this) {
            // Sets 0x2, which every bean mask includes. Replacing the bean therefore refreshes all
            // five bean-backed views, but it leaves the click listeners and text watchers alone.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public AccountBean getBean() {
        return mBean;
    }


    /**
     * Passing 2 reserves two observed local fields: index 0 for the toolbar and index 1 for the
     * bean, matching the cases in onFieldChange.
     */
    public ActivityAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Runs after the user changes the text in role, copying the shown text into the bean
        // through setRoleStr. The three listeners that follow do the same for tvId, tvName and
        // tvRate with their own setters.
        this.roleandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(role);
                AccountBean bean = mBean;
                boolean hasBean = false;
                if (bean != null) {

                    hasBean = true;
                }
                if (hasBean) {

                    bean.setRoleStr(callbackArg_0);
                }
            }
        };
        this.tvIdandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(tvId);
                AccountBean bean = mBean;
                boolean hasBean = false;
                if (bean != null) {

                    hasBean = true;
                }
                if (hasBean) {

                    bean.setIdStr(callbackArg_0);
                }
            }
        };
        this.tvNameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(tvName);
                AccountBean bean = mBean;
                boolean hasBean = false;
                if (bean != null) {

                    hasBean = true;
                }
                if (hasBean) {

                    bean.setUsername(callbackArg_0);
                }
            }
        };
        this.tvRateandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRate);
                AccountBean bean = mBean;
                boolean hasBean = false;
                if (bean != null) {

                    hasBean = true;
                }
                if (hasBean) {

                    bean.setRateStr(callbackArg_0);
                }
            }
        };
        // -1 sets every bit while the views are being assigned. invalidateAll at the end narrows
        // this to 0x100.
        this.mDirtyFlags = -1;
        // Walks the root view and fills one slot per tagged, included or id-listed view. The
        // indexes used below must agree with sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.button4 = (TextView) bindings[11];
        this.button4.setTag(null);
        this.ivAbout = (ImageView) bindings[24];
        this.ivAbout1 = (ImageView) bindings[25];
        this.ivAuth = (ImageView) bindings[18];
        this.ivAuth1 = (ImageView) bindings[19];
        this.ivHead = (ImageView) bindings[1];
        this.ivHead.setTag(null);
        this.ivPrinter = (ImageView) bindings[22];
        this.ivPrinter1 = (ImageView) bindings[23];
        this.ivPwd = (ImageView) bindings[15];
        this.ivPwd1 = (ImageView) bindings[16];
        this.ivWriteOff = (ImageView) bindings[20];
        this.ivWriteOff1 = (ImageView) bindings[21];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.role = (TextView) bindings[4];
        this.role.setTag(null);
        this.toolbarAccount = (ToolbarBinding) bindings[12];
        // Registers the toolbar as a child binding so that its lifecycle follows this one.
        setContainedBinding(this.toolbarAccount);
        this.tvAbout = (TextView) bindings[10];
        this.tvAbout.setTag(null);
        this.tvAuth = (TextView) bindings[7];
        this.tvAuth.setTag(null);
        this.tvId = (TextView) bindings[3];
        this.tvId.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrinter = (TextView) bindings[9];
        this.tvPrinter.setTag(null);
        this.tvPwd = (TextView) bindings[6];
        this.tvPwd.setTag(null);
        this.tvRate = (TextView) bindings[5];
        this.tvRate.setTag(null);
        this.tvWriteOff = (TextView) bindings[8];
        this.tvWriteOff.setTag(null);
        this.view12 = (View) bindings[13];
        this.view13 = (View) bindings[14];
        this.view14 = (View) bindings[17];
        // Stores this binding on the root view so that later lookups on the same view return this
        // instance.
        setRootTag(root);

        // Must come after toolbarAccount is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarAccount((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeBean((AccountBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change marks 0x1 and reports true. No mask in executeBindings tests 0x1,
     * and the toolbar is rebound through executeBindingsOn on every pass.
     */
    private boolean onChangeToolbarAccount(ToolbarBinding ToolbarAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole bean changed and sets 0x2, which refreshes every bean-backed view.
     * Each other id maps to one bit, so only one view is refreshed. For example, BR.store_logo sets
     * 0x8, which passes only the 0x10a logo mask. Unknown ids return false and mark nothing.
     */
    private boolean onChangeBean(AccountBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == BR.store_logo) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        } else if (fieldId == BR.username) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        } else if (fieldId == BR.idStr) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        } else if (fieldId == BR.roleStr) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        } else if (fieldId == BR.rateStr) {
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. A change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRoleStr = null;
        android.view.View.OnClickListener eventPrinterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventWriteOfAndroidViewViewOnClickListener = null;
        java.lang.String beanRateStr = null;
        android.view.View.OnClickListener eventAboutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventPwdAndroidViewViewOnClickListener = null;
        java.lang.String beanIdStr = null;
        java.lang.String beanStoreLogo = null;
        java.lang.String beanUsername = null;
        android.view.View.OnClickListener eventQuitAndroidViewViewOnClickListener = null;
        // The fields are copied once into locals so that the whole pass works against a single
        // event and a single bean.
        com.caldalix.pingo.ui.my.AccountActivity.AccountEvent event = mEvent;
        android.view.View.OnClickListener eventAuthAndroidViewViewOnClickListener = null;
        com.caldalix.pingo.been.AccountBean bean = mBean;

        // 0x104 is the event bit plus the full-refresh bit; a bean change alone skips listener
        // work.
        if ((dirtyFlags & 0x104) != 0) {


            // With a null event every listener local stays null, so the block at 439 clears the
            // click listeners on all six views.
            if (event != null) {
                if (mEventPrinterAndroidViewViewOnClickListener == null) {
                    mEventPrinterAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null event; the null branch of
                // its return cannot be reached here because event was checked above.
                eventPrinterAndroidViewViewOnClickListener = mEventPrinterAndroidViewViewOnClickListener.setValue(event);


                if (mEventWriteOfAndroidViewViewOnClickListener == null) {
                    mEventWriteOfAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventWriteOfAndroidViewViewOnClickListener = mEventWriteOfAndroidViewViewOnClickListener.setValue(event);


                if (mEventAboutAndroidViewViewOnClickListener == null) {
                    mEventAboutAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                eventAboutAndroidViewViewOnClickListener = mEventAboutAndroidViewViewOnClickListener.setValue(event);


                if (mEventPwdAndroidViewViewOnClickListener == null) {
                    mEventPwdAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                eventPwdAndroidViewViewOnClickListener = mEventPwdAndroidViewViewOnClickListener.setValue(event);


                if (mEventQuitAndroidViewViewOnClickListener == null) {
                    mEventQuitAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                eventQuitAndroidViewViewOnClickListener = mEventQuitAndroidViewViewOnClickListener.setValue(event);


                if (mEventAuthAndroidViewViewOnClickListener == null) {
                    mEventAuthAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                eventAuthAndroidViewViewOnClickListener = mEventAuthAndroidViewViewOnClickListener.setValue(event);
            }
        }
        // 0x1fa is the union of every bean property bit, 0x2 and 0x100, so any bean-related change
        // enters and the inner masks pick out the getters to call.
        if ((dirtyFlags & 0x1fa) != 0) {


            // Each inner mask is one property bit ORed with 0x102. For example, 0x142 is roleStr
            // 0x40 plus 0x2 plus 0x100.
            if ((dirtyFlags & 0x142) != 0) {

                if (bean != null) {

                    beanRoleStr = bean.getRoleStr();
                }
            }
            if ((dirtyFlags & 0x182) != 0) {

                if (bean != null) {

                    beanRateStr = bean.getRateStr();
                }
            }
            if ((dirtyFlags & 0x122) != 0) {

                if (bean != null) {

                    beanIdStr = bean.getIdStr();
                }
            }
            // 0x10a combines the store_logo bit 0x8 with 0x102. While the bean is null
            // beanStoreLogo stays null and is still passed on below.
            if ((dirtyFlags & 0x10a) != 0) {

                if (bean != null) {

                    beanStoreLogo = bean.getStore_logo();
                }
            }
            if ((dirtyFlags & 0x112) != 0) {

                if (bean != null) {

                    beanUsername = bean.getUsername();
                }
            }
        }
        // The six click targets are assigned together, since they share the event and the same
        // mask.
        if ((dirtyFlags & 0x104) != 0) {

            this.button4.setOnClickListener(eventQuitAndroidViewViewOnClickListener);
            this.tvAbout.setOnClickListener(eventAboutAndroidViewViewOnClickListener);
            this.tvAuth.setOnClickListener(eventAuthAndroidViewViewOnClickListener);
            this.tvPrinter.setOnClickListener(eventPrinterAndroidViewViewOnClickListener);
            this.tvPwd.setOnClickListener(eventPwdAndroidViewViewOnClickListener);
            this.tvWriteOff.setOnClickListener(eventWriteOfAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10a) != 0) {

            // Receives ivHead and the logo string, which may be null when there is no bean.
            ImageLoader.loadCircleImage(this.ivHead, beanStoreLogo);
        }
        if ((dirtyFlags & 0x142) != 0) {

            TextViewBindingAdapter.setText(this.role, beanRoleStr);
        }
        // Only the full-refresh bit attaches the watchers, so they are installed once after
        // invalidateAll and not on every bean change.
        if ((dirtyFlags & 0x100) != 0) {

            // The before, on and after callbacks are null, so only the inverse listener reacts to
            // an edit and writes it back to the bean.
            TextViewBindingAdapter.setTextWatcher(this.role, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, roleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvId, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvRate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvRateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x122) != 0) {

            // With a null bean, beanIdStr stays null and that null is what gets passed to setText.
            TextViewBindingAdapter.setText(this.tvId, beanIdStr);
        }
        if ((dirtyFlags & 0x112) != 0) {

            TextViewBindingAdapter.setText(this.tvName, beanUsername);
        }
        if ((dirtyFlags & 0x182) != 0) {

            TextViewBindingAdapter.setText(this.tvRate, beanRateStr);
        }
        // Runs the toolbar's own pending bindings last, whatever bits were set here.
        executeBindingsOn(toolbarAccount);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_account into the given parent and returns its binding.
        return DataBindingUtil.<ActivityAccountBinding>inflate(inflater, com.caldalix.pingo.R.layout.activity_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the resulting root view.
        return bind(inflater.inflate(com.caldalix.pingo.R.layout.activity_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view fails fast with a
        // RuntimeException instead of a bad cast or wrong indexes later.
        if (!"layout/activity_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to auth on the event. setValue returns null for a null event so that the
     * result can go straight to setOnClickListener and clear the click; onClick dereferences value
     * without a check.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private AccountActivity.AccountEvent value;

        public OnClickListenerImpl5 setValue(AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.auth(arg0);

        }
    }

    /**
     * Forwards a click to quit on the event; it is attached to button4 by executeBindings.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private AccountActivity.AccountEvent value;

        public OnClickListenerImpl4 setValue(AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.quit(arg0);

        }
    }

    /**
     * Forwards a click to pwd on the event; it is attached to tvPwd.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private AccountActivity.AccountEvent value;

        public OnClickListenerImpl3 setValue(AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.pwd(arg0);

        }
    }

    /**
     * Forwards a click to about on the event; it is attached to tvAbout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private AccountActivity.AccountEvent value;

        public OnClickListenerImpl2 setValue(AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.about(arg0);

        }
    }

    /**
     * Forwards a click to writeOf on the event; it is attached to tvWriteOff.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AccountActivity.AccountEvent value;

        public OnClickListenerImpl1 setValue(AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.writeOf(arg0);

        }
    }

    /**
     * Forwards a click to printer on the event; it is attached to tvPrinter.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AccountActivity.AccountEvent value;

        public OnClickListenerImpl setValue(AccountActivity.AccountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.printer(arg0);

        }

    }

    static {
        // Declares that the root in slot 0 contains one include, named toolbar, which fills slot
        // 12 using R.layout.toolbar. The constructor casts that same slot to ToolbarBinding.
        sIncludes.setIncludes(0
                , new String[]{"toolbar"}
                , new int[]{12}
                , new int[]{com.caldalix.pingo.R.layout.toolbar});
        // Slots 13 to 25 go to the separators and icons, which have ids but no bound expressions;
        // slots 0 to 12 are left to tags and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldalix.pingo.R.id.view12, 13);
        sViewsWithIds.put(com.caldalix.pingo.R.id.view13, 14);
        sViewsWithIds.put(com.caldalix.pingo.R.id.iv_pwd, 15);
        sViewsWithIds.put(com.caldalix.pingo.R.id.iv_pwd_1, 16);
        sViewsWithIds.put(com.caldalix.pingo.R.id.view14, 17);
        sViewsWithIds.put(com.caldalix.pingo.R.id.iv_auth, 18);
        sViewsWithIds.put(com.caldalix.pingo.R.id.iv_auth_1, 19);
        sViewsWithIds.put(com.caldalix.pingo.R.id.iv_write_off, 20);
        sViewsWithIds.put(com.caldalix.pingo.R.id.iv_write_off_1, 21);
        sViewsWithIds.put(com.caldalix.pingo.R.id.iv_printer, 22);
        sViewsWithIds.put(com.caldalix.pingo.R.id.iv_printer_1, 23);
        sViewsWithIds.put(com.caldalix.pingo.R.id.iv_about, 24);
        sViewsWithIds.put(com.caldalix.pingo.R.id.iv_about_1, 25);
    }

}
