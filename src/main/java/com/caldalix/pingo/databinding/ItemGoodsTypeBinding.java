/*
 * Binds a goods type row to a GoodsType object: setGoodsTypeBean or setVariable stores it and
 * registers for its property changes, onFieldChange turns name and count changes into bits in
 * mDirtyFlags, and executeBindings consumes those bits to rewrite the name and count labels. The
 * count label is built from a fixed prefix, the count and a fixed suffix. The radio button is
 * mapped into a field for callers but never bound. The static inflate and bind helpers create the
 * binding, and bind rejects views whose tag is not this layout's.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.entity.GoodsType;

@SuppressWarnings("unchecked")
public class ItemGoodsTypeBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @SuppressWarnings("unused")
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the radio button is found by id, in slot 3; slots 0 to 2 are the root and the two bound
    // labels.
    sViewsWithIds.put(R.id.rb_item_goods_type, 3);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView nameView;
  @NonNull
  private final TextView countView;
  @NonNull
  public final RadioButton rbItemGoodsType;
  // variables
  @Nullable
  private GoodsType mGoodsTypeBean;

  // outdated property
  private long mDirtyFlags = -1;

  public ItemGoodsTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // 4 is the slot count, for indexes 0 to 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.countView = (TextView) bindings[2];
    this.countView.setTag(null);
    this.rbItemGoodsType = (RadioButton) bindings[3];
    setRootTag(root);
    // The initial full refresh writes both labels even with no bean: the name as null and the
    // count text with "null" between its prefix and suffix.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 sits above the three per-property bits and is in both view masks, 0xb and 0xd, so it
        // forces both labels to refresh.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero until executeBindings takes the flags.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // BR.goodsTypeBean matches the id sent by notifyPropertyChanged in setGoodsTypeBean. Other
      // ids return false.
      if (BR.goodsTypeBean == variableId) {
        setGoodsTypeBean((GoodsType) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setGoodsTypeBean(@Nullable GoodsType GoodsTypeBean) {
    // Slot 0 is the only registration, matching the single case in onFieldChange.
    updateRegistration(0, GoodsTypeBean);
    this.mGoodsTypeBean = GoodsTypeBean;
    synchronized(this) {
      // 0x1 is in both 0xb and 0xd, so a new bean refreshes the name and the count.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.goodsTypeBean);
    super.requestRebind();
  }
  @Nullable
  public GoodsType getGoodsTypeBean() {
    return mGoodsTypeBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGoodsTypeBean((GoodsType) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 (whole object) maps to 0x1, BR.name to 0x2 (name) and BR.count to 0x4 (count). Any
   * other id is ignored.
   */
  private boolean onChangeGoodsTypeBean(GoodsType GoodsTypeBean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.count) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock keeps bits set by a later change for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanCount = null;
    java.lang.String countText = null;
    java.lang.String beanName = null;
    com.caldalix.pingo.entity.GoodsType goodsTypeBean = mGoodsTypeBean;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd = 0x8 | 0x4 | 0x1: full refresh, BR.count or a new bean. Example: a BR.name change
        // sets only 0x2, which 0xd lacks, so the count text is neither rebuilt nor written.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null bean leaves beanCount null, and the concatenation below then puts "null"
                // between the fixed prefix and suffix.
                if (goodsTypeBean != null) {
                    // read goodsTypeBean.count
                    beanCount = goodsTypeBean.getCount();
                }
                // read "\u5171" + (goodsTypeBean.count)
                java.lang.String countPrefixText = "\u5171" + beanCount;
                // read "\u5171" + (goodsTypeBean.count) + "\u4ef6\u5546\u54c1"
                countText = countPrefixText + "\u4ef6\u5546\u54c1";
        }
        // 0xb = 0x8 | 0x2 | 0x1, which covers a full refresh, field BR.name or a new bean.
        if ((dirtyFlags & 0xbL) != 0) {

                if (goodsTypeBean != null) {
                    // read goodsTypeBean.name
                    beanName = goodsTypeBean.getName();
                }
        }
    }
    // The writes reuse the masks of the reads, so a label is set only when its value was computed
    // in this pass.
    if ((dirtyFlags & 0xbL) != 0) {

        TextViewBindingAdapter.setText(this.nameView, beanName);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.countView, countText);
    }
  }
  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemGoodsTypeBinding>inflate(inflater, R.layout.item_goods_type, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then goes through bind, so the tag check applies.
    return bind(inflater.inflate(R.layout.item_goods_type, null, false), bindingComponent);
  }
  @NonNull
  public static ItemGoodsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemGoodsTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any tag other than "layout/item_goods_type_0", including none, throws RuntimeException
    // before any view is cast.
    if (!"layout/item_goods_type_0".equals(view.getTag())) {
        throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemGoodsTypeBinding(bindingComponent, view);
  }
}
