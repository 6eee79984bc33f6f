/*
 * Binds the activity_printer layout to a PrinterBean and a PrinterEvent handler. The bean's
 * printNum and deviceName are shown in two TextViews in both directions: executeBindings writes
 * the bean values into the views, and text watchers push edited text back through the bean's
 * setters. The event supplies click handlers for the search icon and the print-count row through
 * two reusable listener wrappers. Changes reach executeBindings as bits in mDirtyFlags, listed in
 * the mapping at the end: setBean, setEvent and bean property notifications set bits, and
 * executeBindings takes and clears them, then updates only the views whose bits are set. The
 * included toolbar binding is invalidated and executed along with this one.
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
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.PrinterBean;
import com.caldalix.pingo.ui.my.printer.PrinterActivity.PrinterEvent;

public class ActivityPrinterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 17 slots hold the root at 0, the four expression-bound views at 1 to 4, the toolbar
        // include at 5, and the views found by id at 6 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"toolbar1"}, new int[]{5}, new int[]{R.layout.toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.rl_printer_after, 7);
        sViewsWithIds.put(R.id.ll_loading, 8);
        sViewsWithIds.put(R.id.iv_loading, 9);
        sViewsWithIds.put(R.id.tv_printer_count, 10);
        sViewsWithIds.put(R.id.tv_printer_1, 11);
        sViewsWithIds.put(R.id.rl_printer_3, 12);
        sViewsWithIds.put(R.id.rl_printer_4, 13);
        sViewsWithIds.put(R.id.switch_auto, 14);
        sViewsWithIds.put(R.id.ignore, 15);
        sViewsWithIds.put(R.id.rv_printer, 16);
    }

    @NonNull
    public final TextView ignore;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final ImageView ivPrinterSearch;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final Toolbar1Binding printerToolbar;
    @NonNull
    public final RelativeLayout rlPrinter2;
    @NonNull
    public final RelativeLayout rlPrinter3;
    @NonNull
    public final RelativeLayout rlPrinter4;
    @NonNull
    public final RelativeLayout rlPrinterAfter;
    @NonNull
    public final RecyclerView rvPrinter;
    @NonNull
    public final SwitchCompat switchAuto;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvConnectedDeviceName;
    @NonNull
    public final TextView tvPrinter1;
    @NonNull
    public final TextView tvPrinterCount;
    @NonNull
    public final TextView tvPrinterNum;
    @Nullable
    private PrinterBean mBean;
    @Nullable
    private PrinterEvent mEvent;
    /**
     * These wrappers are created on first use and kept across rebinds; setValue only changes the
     * event they call.
     */
    private OnClickListenerImpl mEventSelPrintCountOnClickListener;
    private OnClickListenerImpl1 mEventClickSearchOnClickListener;
    /**
     * This runs when tvConnectedDeviceName's text changes, because executeBindings installs it as
     * a watcher. It copies the text into bean.deviceName and does nothing while no bean is set.
     */
    private InverseBindingListener tvConnectedDeviceNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.deviceName
            //         is bean.setDeviceName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvConnectedDeviceName);
            PrinterBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setDeviceName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * This is the printNum counterpart: text typed into tvPrinterNum goes to bean.setPrintNum when
     * a bean is set.
     */
    private InverseBindingListener tvPrinterNumAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.printNum
            //         is bean.setPrintNum((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPrinterNum);
            PrinterBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPrintNum(((String) (callbackArg_0)));
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ActivityPrinterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: 0 is the toolbar binding and 1 is the
        // bean.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ignore = (TextView) bindings[15];
        this.ivLoading = (ImageView) bindings[9];
        this.ivPrinterSearch = (ImageView) bindings[1];
        this.ivPrinterSearch.setTag(null);
        this.llLoading = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.printerToolbar = (Toolbar1Binding) bindings[5];
        setContainedBinding(this.printerToolbar);
        this.rlPrinter2 = (RelativeLayout) bindings[2];
        this.rlPrinter2.setTag(null);
        this.rlPrinter3 = (RelativeLayout) bindings[12];
        this.rlPrinter4 = (RelativeLayout) bindings[13];
        this.rlPrinterAfter = (RelativeLayout) bindings[7];
        this.rvPrinter = (RecyclerView) bindings[16];
        this.switchAuto = (SwitchCompat) bindings[14];
        this.textView5 = (TextView) bindings[6];
        this.tvConnectedDeviceName = (TextView) bindings[4];
        this.tvConnectedDeviceName.setTag(null);
        this.tvPrinter1 = (TextView) bindings[11];
        this.tvPrinterCount = (TextView) bindings[10];
        this.tvPrinterNum = (TextView) bindings[3];
        this.tvPrinterNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 32 is flag 5 (0x20). It appears in every mask that executeBindings tests
            // (0x24, 0x3a, 0x32, 0x2a and 0x20), so this value alone makes every view step run,
            // including installing the text watchers.
            mDirtyFlags = 32;
        }
        printerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (printerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.event is the variable id for event and BR.bean is the id for bean. The same ids are
        // passed to notifyPropertyChanged.
        if (BR.event == variableId) {
            setEvent((PrinterEvent) variable);
        } else if (BR.bean == variableId) {
            setBean((PrinterBean) variable);
        } else {
            // Ids other than BR.event and BR.bean are refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable PrinterEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 0x4 feeds only the masks that include it (0x24), which rebuild the two click
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public PrinterEvent getEvent() {
        return mEvent;
    }

    public void setBean(@Nullable PrinterBean Bean) {
        // The bean is observed as local field 1, so its property notifications reach onChangeBean.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 is in both the 0x32 and 0x2a masks, so a new bean refreshes both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public PrinterBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePrinterToolbar((Toolbar1Binding) object, fieldId);
            case 1:
                return onChangeBean((PrinterBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrinterToolbar(Toolbar1Binding PrinterToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBean(PrinterBean Bean, int fieldId) {
        // Field 0 means the whole bean changed, which sets flag 0x2 and refreshes both texts.
        // Field ids BR.printNum and BR.deviceName refresh only one text each.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.printNum) {
            // printNum
            synchronized (this) {
                // Bit 0x8 is only in masks 0x3a and 0x2a, so it refreshes tvPrinterNum alone.
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.deviceName) {
            // deviceName
            synchronized (this) {
                // Bit 0x10 is only in masks 0x3a and 0x32, so it refreshes tvConnectedDeviceName
                // alone.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes made during this pass mark
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanPrintNum = null;
        String beanDeviceName = null;
        PrinterBean bean = mBean;
        PrinterEvent event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;
        OnClickListenerImpl eventSelPrintCountOnClickListener = null;
        OnClickListenerImpl1 eventClickSearchOnClickListener = null;

        // 0x24 is the event bit 0x4 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            eventJavaLangObjectNull = (event) != (null);
        }
        // 0x3a joins the bean bit (0x2), printNum (0x8), deviceName (0x10) and full refresh
        // (0x20), so the bean is read only when one of them is set.
        if ((dirtyFlags & 0x3aL) != 0) {

            // For example, a deviceName notification alone gives 0x10: 0x10 & 0x32 is nonzero but
            // 0x10 & 0x2a is zero, so only deviceName is read and tvPrinterNum is left alone.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (bean != null) {
                        // read bean.deviceName
                        beanDeviceName = bean.getDeviceName();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (bean != null) {
                        // read bean.printNum
                        beanPrintNum = bean.getPrintNum();
                    }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // When the event is null, both listener locals stay null and the
                // setOnClickListener calls below clear the handlers.
                if (eventJavaLangObjectNull) {
                    if (event != null) {
                        // read event::selPrintCount
                        eventSelPrintCountOnClickListener = (((mEventSelPrintCountOnClickListener == null) ? (mEventSelPrintCountOnClickListener = new OnClickListenerImpl()) : mEventSelPrintCountOnClickListener).setValue(event));
                    }
                    if (event != null) {
                        // read event::clickSearch
                        eventClickSearchOnClickListener = (((mEventClickSearchOnClickListener == null) ? (mEventClickSearchOnClickListener = new OnClickListenerImpl1()) : mEventClickSearchOnClickListener).setValue(event));
                    }
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The search icon calls clickSearch and the print-count row calls selPrintCount on the
            // current event.
            this.ivPrinterSearch.setOnClickListener(eventClickSearchOnClickListener);
            this.rlPrinter2.setOnClickListener(eventSelPrintCountOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // With no bean, beanDeviceName stays null and that null is what the view is given.
            TextViewBindingAdapter.setText(this.tvConnectedDeviceName, beanDeviceName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers are installed only on passes with bit 0x20 set, which comes from the
            // initial mask and from invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.tvConnectedDeviceName, (null), (null), (null), tvConnectedDeviceNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPrinterNum, (null), (null), (null), tvPrinterNumAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.tvPrinterNum, beanPrintNum);
        }
        // The toolbar binding runs after this layout's own views on every pass.
        executeBindingsOn(printerToolbar);
    }

    @NonNull
    public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPrinterBinding>inflate(inflater, R.layout.activity_printer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_printer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrinterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrinterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check ensures the view was inflated from activity_printer before it is wrapped.
        if (!"layout/activity_printer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrinterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): printerToolbar
        flag 1 (0x2L): bean
        flag 2 (0x4L): event
        flag 3 (0x8L): bean.printNum
        flag 4 (0x10L): bean.deviceName
        flag 5 (0x20L): null
    flag mapping end*/
    // callback impls

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PrinterEvent value;

        /**
         * A null event gives back null, so no listener is set; otherwise the same wrapper is
         * returned, now pointing at the new event.
         */
        public OnClickListenerImpl setValue(PrinterEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the event's selPrintCount.
            this.value.selPrintCount(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PrinterEvent value;

        public OnClickListenerImpl1 setValue(PrinterEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the event's clickSearch.
            this.value.clickSearch(arg0);
        }
    }
}
