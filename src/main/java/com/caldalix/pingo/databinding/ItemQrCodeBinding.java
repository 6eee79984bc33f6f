/*
 * Fills one QR code row from an observable QrCode. setBean registers a property listener on the
 * bean as local field 0, so bean changes come back through onFieldChange. onChangeBean turns each
 * changed property into its own dirty bit. executeBindings then rereads and rewrites only the
 * views that depend on the set bits, plus the desk-line visibility when type changes. The image
 * and the two buttons are mapped by id and left to other code.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.entity.QrCode;

/**
 * Binds a QrCode to the item_qr_code layout: name, "编号：" + qrcode_num and, for ordering codes
 * (type "2"), "桌号：" + desk_num; a null number shows as "". The adapter loads ivQr and handles
 * the two buttons.
 */
public class ItemQrCodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id-only views take slots 4 to 6, after the root and the three bound texts.
        sViewsWithIds.put(R.id.iv_qr, 4);
        sViewsWithIds.put(R.id.btn_download, 5);
        sViewsWithIds.put(R.id.btn_setting, 6);
    }

    @NonNull
    public final TextView btnDownload;
    @NonNull
    public final TextView btnSetting;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * 0x1 bean, 0x2 qrcode_name, 0x4 qrcode_num, 0x8 desk_num, 0x10 type, 0x20 full rebind.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private QrCode mBean;

    public ItemQrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument 1 declares one observed local field, the bean registered at index 0
        // in setBean.
        super(bindingComponent, root, 1);
        // Seven slots: root 0, name 1, number 2, desk 3, QR image 4, download 5, setting 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnDownload = (TextView) bindings[5];
        this.btnSetting = (TextView) bindings[6];
        this.ivQr = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; every section mask (0x23, 0x25, 0x29, 0x31) includes
            // it.
            mDirtyFlags = 0x20L;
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
        // 5: bean
        if (BR.bean == variableId) {
            setBean((QrCode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable QrCode Bean) {
        // Moves the property listener from the previous bean to this one, so only the current
        // bean's changes mark the binding dirty; a null bean leaves nothing observed.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBean((QrCode) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for a recognised property, which signals a change for field 0; other
     * property ids return false, and no bit is set.
     */
    private boolean onChangeBean(QrCode Bean, int fieldId) {
        long flag;
        if (fieldId == BR._all) {
            // BR._all maps to the bean bit 0x1, which every section mask contains, so all views
            // refresh.
            flag = 0x1L;
        } else if (fieldId == BR.qrcode_name) {
            flag = 0x2L;
        } else if (fieldId == BR.qrcode_num) {
            flag = 0x4L;
        } else if (fieldId == BR.desk_num) {
            flag = 0x8L;
        } else if (fieldId == BR.type) {
            flag = 0x10L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanQrcodeName = null;
        String beanQrcodeNum = null;
        String beanDeskNum = null;
        String beanType = null;
        int deskVisibility = 0;
        QrCode bean = mBean;

        // 0x3f matches any of the six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each read is guarded by its own mask. For example, a desk_num change sets only 0x8,
            // which matches 0x29 but not 0x23, 0x25 or 0x31, so only the desk text is rewritten.
            if ((dirtyFlags & 0x23L) != 0 && bean != null) {
                // read bean.qrcode_name
                beanQrcodeName = bean.getQrcode_name();
            }
            if ((dirtyFlags & 0x25L) != 0 && bean != null) {
                // read bean.qrcode_num
                beanQrcodeNum = bean.getQrcode_num();
            }
            if ((dirtyFlags & 0x29L) != 0 && bean != null) {
                // read bean.desk_num
                beanDeskNum = bean.getDesk_num();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // A null bean leaves beanType null, which hides the desk line.
                if (bean != null) {
                    // read bean.type
                    beanType = bean.getType();
                }
                // read "2".equals(bean.type) ? View.VISIBLE : View.GONE
                deskVisibility = "2".equals(beanType) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanQrcodeName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // A null qrcode_num shows just the "编号：" prefix, because it is replaced by an empty
            // string.
            TextViewBindingAdapter.setText(this.mboundView2, "编号：" + (beanQrcodeNum != null ? beanQrcodeNum : ""));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Same empty-string rule for desk_num under the "桌号：" prefix.
            TextViewBindingAdapter.setText(this.mboundView3, "桌号：" + (beanDeskNum != null ? beanDeskNum : ""));
        }
        // A type change alone (0x10) updates visibility but keeps the desk text already shown.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(deskVisibility);
        }
    }

    @NonNull
    public static ItemQrCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout throws here rather than being bound.
        if (!"layout/item_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQrCodeBinding(bindingComponent, view);
    }
}
