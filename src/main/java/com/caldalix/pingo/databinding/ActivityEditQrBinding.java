/*
 * Binds the QR editing screen to an EditQrBean and an EditQrEvent handler. Setting either variable
 * marks a dirty bit and requests a rebind. executeBindings then reads the bits to copy the bean's
 * qr_number and num into two EditText views, and to wire click listeners that call the handler's
 * saveQr and finishAc. Text the user types flows back the other way through two
 * InverseBindingListener instances, installed on the first bind, which write it into the bean.
 * Bean change notifications reach onChangeBean through the registration made in setBean, so a bean
 * update sets only the bit of the property that changed.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.EditQrBean;
import com.caldalix.pingo.ui.qr.EditQrActivity.EditQrEvent;

public class ActivityEditQrBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText editText;
    @NonNull
    private final ImageView finishView;
    @NonNull
    public final LinearLayout llGoodsType2;
    @NonNull
    public final LinearLayout llQrNum;
    @Nullable
    private EditQrBean mBean;
    @Nullable
    private EditQrEvent mEvent;
    /**
     * Listener objects are cached across rebinds; only their target handler is swapped by
     * setValue.
     */
    private OnClickListenerImpl1 mFinishAcListener;
    private OnClickListenerImpl mSaveQrListener;
    /**
     * Writes the user's edits of editText back into the bean's num. With no bean set, the text is
     * not stored anywhere.
     */
    private InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityEditQrBinding.this.editText);
            EditQrBean bean = ActivityEditQrBinding.this.mBean;
            boolean beanNonNull = bean != null;
            if (beanNonNull) {
                bean.setNum(textString);
            }
        }
    };
    /**
     * Starts with every bit set, so nothing reads as clean before the constructor's invalidateAll
     * runs. The bit meanings are listed above onChangeBean.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Same write-back as editTextAttrChanged, but it fills the bean's qr_number from qrNumberEdit.
     */
    private InverseBindingListener qrNumberEditAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityEditQrBinding.this.qrNumberEdit);
            EditQrBean bean = ActivityEditQrBinding.this.mBean;
            boolean beanNonNull = bean != null;
            if (beanNonNull) {
                bean.setQr_number(textString);
            }
        }
    };
    @NonNull
    private final EditText qrNumberEdit;
    @NonNull
    public final View vAddGoodsType;

    /**
     * setValue returns null for a null handler. executeBindings then attaches no listener, so
     * onClick never runs with a null target.
     */
    public static class OnClickListenerImpl1 implements OnClickListener {
        private EditQrEvent value;

        public OnClickListenerImpl1 setValue(EditQrEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.finishAc(arg0);
        }
    }

    public static class OnClickListenerImpl implements OnClickListener {
        private EditQrEvent value;

        public OnClickListenerImpl setValue(EditQrEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.saveQr(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.ll_qr_num, 5);
        sViewsWithIds.put(R.id.ll_goods_type2, 6);
        sViewsWithIds.put(R.id.v_add_goods_type, 7);
    }

    public ActivityEditQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one local observable field: slot 0 is the bean, registered in setBean.
        super(bindingComponent, root, 1);
        // Eight slots: 0 is the root, 1 the qr number edit, 2 the num edit, 3 the text view that
        // triggers saveQr, 4 the finish image, and 5 to 7 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[2];
        this.editText.setTag(null);
        this.finishView = (ImageView) bindings[4];
        this.finishView.setTag(null);
        this.llGoodsType2 = (LinearLayout) bindings[6];
        this.llQrNum = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.qrNumberEdit = (EditText) bindings[1];
        this.qrNumberEdit.setTag(null);
        this.vAddGoodsType = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the initial-bind bit. It is part of every mask in executeBindings, so all
            // views are set and the text watchers are installed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.event selects the event and BR.bean the bean. Any other id returns false and changes
        // nothing.
        if (BR.event == variableId) {
            setEvent((EditQrEvent) variable);
        } else if (BR.bean == variableId) {
            setBean((EditQrBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setEvent(@Nullable EditQrEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 2 alone makes the next pass rewire only the click listeners, through mask 18.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Nullable
    public EditQrEvent getEvent() {
        return this.mEvent;
    }

    public void setBean(@Nullable EditQrBean Bean) {
        // Registers the bean as observable field 0, so its change notifications reach
        // onFieldChange. Passing null drops any earlier registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public EditQrBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((EditQrBean) object, fieldId);
            default:
                return false;
        }
    }

    // Dirty bits: 1 bean, 2 event, 4 qr_number, 8 num, 16 initial bind
    private boolean onChangeBean(EditQrBean Bean, int fieldId) {
        // A BR._all notification sets bit 1, which refreshes both texts. A qr_number change sets
        // bit 4 and id 53 sets bit 8, so each of these refreshes only its own EditText.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.qr_number) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 53) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        String beanQrNumber;
        long dirtyFlags;
        String beanNum = null;
        OnClickListener saveQrEventAndroidViewViewOnClickListener = null;
        OnClickListener finishAcEventAndroidViewViewOnClickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditQrEvent Event = this.mEvent;
        EditQrBean Bean = this.mBean;
        // 29 is 1|4|8|16, so any bean-related or initial bit means a bean value may be needed. 21
        // (1|4|16) selects qr_number and 25 (1|8|16) selects num. For example, flags of 4 read
        // only qr_number; beanNum stays null but is not used, because the 25 check below also
        // fails.
        if ((29 & dirtyFlags) != 0) {
            if ((21 & dirtyFlags) != 0 && Bean != null) {
                beanQrNumber = Bean.getQr_number();
            } else {
                beanQrNumber = null;
            }
            if ((25 & dirtyFlags) != 0 && Bean != null) {
                beanNum = Bean.getNum();
            }
        } else {
            beanQrNumber = null;
        }
        // 18 is 2|16, so listeners are rebuilt when the event changes or on the initial bind. With
        // a null event both listeners stay null, which clears the click handlers on all three
        // views.
        if ((18 & dirtyFlags) != 0) {
            if (Event != null) {
                OnClickListenerImpl saveQrClickListener;
                OnClickListenerImpl1 finishAcClickListener;
                if (this.mSaveQrListener == null) {
                    saveQrClickListener = new OnClickListenerImpl();
                    this.mSaveQrListener = saveQrClickListener;
                } else {
                    saveQrClickListener = this.mSaveQrListener;
                }
                saveQrEventAndroidViewViewOnClickListener = saveQrClickListener.setValue(Event);
                if (this.mFinishAcListener == null) {
                    finishAcClickListener = new OnClickListenerImpl1();
                    this.mFinishAcListener = finishAcClickListener;
                } else {
                    finishAcClickListener = this.mFinishAcListener;
                }
                finishAcEventAndroidViewViewOnClickListener = finishAcClickListener.setValue(Event);
            }
            // The root view also calls finishAc, the same as finishView.
            this.mboundView0.setOnClickListener(finishAcEventAndroidViewViewOnClickListener);
            this.finishView.setOnClickListener(finishAcEventAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(saveQrEventAndroidViewViewOnClickListener);
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editText, beanNum);
        }
        // Text watchers are installed only on the initial bind; later passes keep the same ones.
        if ((16 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.editTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.qrNumberEdit, null, null, null, this.qrNumberEditAttrChanged);
        }
        if ((21 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.qrNumberEdit, beanQrNumber);
        }
    }

    @NonNull
    public static ActivityEditQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the binding is created for activity_edit_qr and
        // attached under root when attachToRoot is true.
        return (ActivityEditQrBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_qr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_edit_qr, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, including null,
        // throws.
        if ("layout/activity_edit_qr_0".equals(view.getTag())) {
            return new ActivityEditQrBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
