/*
 * Binds one goods row layout to a Goods object: the constructor maps the layout's views into
 * fields, setBean or setVariable stores the object and marks it dirty, and onFieldChange records
 * which of its properties changed as bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock and rewrites only the text views whose bits are set, so the name, stock,
 * sales and two price labels refresh independently. The static inflate and bind helpers create
 * instances, and bind rejects any view whose tag does not belong to this layout. The picture and
 * menu views are exposed as fields but never written here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.entity.Goods;

@SuppressWarnings("unchecked")
public class ItemGoodsBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @SuppressWarnings("unused")
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the array mapBindings returns; slots 6 to 13 are these id-only
    // views, while slots 0 to 5 hold the root and the five bound text views.
    sViewsWithIds.put(R.id.iv_goods_item_pic, 6);
    sViewsWithIds.put(R.id.ll_menu, 7);
    sViewsWithIds.put(R.id.rl_menu1, 8);
    sViewsWithIds.put(R.id.tv_on_off, 9);
    sViewsWithIds.put(R.id.rl_menu2, 10);
    sViewsWithIds.put(R.id.tv_edit, 11);
    sViewsWithIds.put(R.id.rl_menu3, 12);
    sViewsWithIds.put(R.id.tv_del, 13);
  }
  // views
  @NonNull
  public final ImageView ivGoodsItemPic;
  @NonNull
  public final LinearLayout llMenu;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final RelativeLayout rlMenu1;
  @NonNull
  public final RelativeLayout rlMenu2;
  @NonNull
  public final RelativeLayout rlMenu3;
  @NonNull
  public final TextView tvDel;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final TextView tvGoodsItemCount;
  @NonNull
  public final TextView tvGoodsItemMoney;
  @NonNull
  public final TextView tvGoodsItemName;
  @NonNull
  public final TextView tvGoodsItemOldMoney;
  @NonNull
  public final TextView tvGoodsItemSale;
  @NonNull
  public final TextView tvOnOff;
  // variables
  @Nullable
  private Goods mBean;

  // outdated property
  private long mDirtyFlags = -1;

  public ItemGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // 14 is the slot count, one for each index from 0 to 13 read below.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.ivGoodsItemPic = (ImageView) bindings[6];
    this.llMenu = (LinearLayout) bindings[7];
    this.rootLayout = (RelativeLayout) bindings[0];
    // The tags on the root and the bound text views are cleared once they are mapped; the id-only
    // views keep theirs.
    this.rootLayout.setTag(null);
    this.rlMenu1 = (RelativeLayout) bindings[8];
    this.rlMenu2 = (RelativeLayout) bindings[10];
    this.rlMenu3 = (RelativeLayout) bindings[12];
    this.tvDel = (TextView) bindings[13];
    this.tvEdit = (TextView) bindings[11];
    this.tvGoodsItemCount = (TextView) bindings[4];
    this.tvGoodsItemCount.setTag(null);
    this.tvGoodsItemMoney = (TextView) bindings[2];
    this.tvGoodsItemMoney.setTag(null);
    this.tvGoodsItemName = (TextView) bindings[1];
    this.tvGoodsItemName.setTag(null);
    this.tvGoodsItemOldMoney = (TextView) bindings[3];
    this.tvGoodsItemOldMoney.setTag(null);
    this.tvGoodsItemSale = (TextView) bindings[5];
    this.tvGoodsItemSale.setTag(null);
    this.tvOnOff = (TextView) bindings[9];
    setRootTag(root);
    // The full-refresh bit makes the first executeBindings fill every bound view even if setBean
    // is never called, in which case each price label shows its prefix followed by "null".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 sits above the six per-property bits 0x1 to 0x20, and every view mask in
        // executeBindings (0x43, 0x45, 0x49, 0x51, 0x61) includes it, so it forces all five text
        // views to be rewritten.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings zeroes the flags; the initial -1 is also nonzero,
        // though the constructor overwrites it.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // BR.bean is the same id passed to notifyPropertyChanged in setBean. Any other id is reported
      // back as not handled.
      if (BR.bean == variableId) {
        setBean((Goods) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setBean(@Nullable Goods Bean) {
    // Registering in slot 0 is what routes later property changes of this Goods into onFieldChange
    // case 0.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 is in every view mask, so replacing the bean refreshes all five text views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  @Nullable
  public Goods getBean() {
    return mBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so any other local id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeBean((Goods) object, fieldId);
    }
    return false;
  }
  /**
   * Each field id maps to one bit: 0 (whole object) to 0x1, BR.name to 0x2, BR.old_money to 0x4,
   * BR.money to 0x8, BR.stock_number to 0x10, BR.sales_number to 0x20. Returning false for other
   * ids leaves the row untouched.
   */
  private boolean onChangeBean(Goods Bean, int fieldId) {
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
    else if (fieldId == BR.old_money) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.money) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.stock_number) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.sales_number) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags in one locked step means a change arriving while the views are
    // updated sets fresh bits instead of being wiped by this pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanOldMoney = null;
    java.lang.String beanSalesNumber = null;
    java.lang.String beanMoney = null;
    java.lang.String beanStockNumber = null;
    java.lang.String oldMoneyText = null;
    java.lang.String moneyText = null;
    java.lang.String beanName = null;
    // Reading mBean once into a local keeps all values in this pass from the same object even if
    // setBean runs meanwhile.
    com.caldalix.pingo.entity.Goods bean = mBean;

    // 0x7f is the union of all seven bits; when none is set nothing is read, and every write below
    // is skipped as well.
    if ((dirtyFlags & 0x7fL) != 0) {
        // 0x45 = 0x40 | 0x4 | 0x1, which covers a full refresh, field BR.old_money or a new bean.
        // With a null bean the string concatenation appends the text "null".
        if ((dirtyFlags & 0x45L) != 0) {

                if (bean != null) {
                    // read bean.old_money
                    beanOldMoney = bean.getOld_money();
                }
                // read (@string/yuanjia) + (bean.old_money)
                oldMoneyText = tvGoodsItemMoney.getResources().getString(R.string.yuanjia)
                    + beanOldMoney;
        }
        // Example: a BR.sales_number change sets only 0x20, which among the masks only 0x61
        // contains, so just the sales number is read and only tvGoodsItemSale is rewritten.
        if ((dirtyFlags & 0x61L) != 0) {

                if (bean != null) {
                    // read bean.sales_number
                    beanSalesNumber = bean.getSales_number();
                }
        }
        // 0x49 = 0x40 | 0x8 | 0x1, which covers field BR.money, a new bean or a full refresh. A
        // null bean again yields the prefix followed by "null".
        if ((dirtyFlags & 0x49L) != 0) {

                if (bean != null) {
                    // read bean.money
                    beanMoney = bean.getMoney();
                }
                // read (@string/xianjia) + (bean.money)
                moneyText = tvGoodsItemOldMoney.getResources().getString(R.string.xianjia)
                    + beanMoney;
        }
        if ((dirtyFlags & 0x51L) != 0) {

                if (bean != null) {
                    // read bean.stock_number
                    beanStockNumber = bean.getStock_number();
                }
        }
        // 0x43 pairs field BR.name with the name. 0x51 and 0x61 likewise pair fields
        // BR.stock_number and BR.sales_number with the stock and sales numbers.
        if ((dirtyFlags & 0x43L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
    }
    // Each view is written only when its own mask matches, so values left null above are never
    // pushed into views whose data did not change.
    if ((dirtyFlags & 0x51L) != 0) {

        TextViewBindingAdapter.setText(this.tvGoodsItemCount, beanStockNumber);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        TextViewBindingAdapter.setText(this.tvGoodsItemMoney, oldMoneyText);
    }
    if ((dirtyFlags & 0x43L) != 0) {

        TextViewBindingAdapter.setText(this.tvGoodsItemName, beanName);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        TextViewBindingAdapter.setText(this.tvGoodsItemOldMoney, moneyText);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        TextViewBindingAdapter.setText(this.tvGoodsItemSale, beanSalesNumber);
    }
  }
  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Lets DataBindingUtil inflate R.layout.item_goods and return the binding for it.
    return DataBindingUtil.<ItemGoodsBinding>inflate(inflater, R.layout.item_goods, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then goes through bind, so the tag check applies.
    return bind(inflater.inflate(R.layout.item_goods, null, false), bindingComponent);
  }
  @NonNull
  public static ItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag "layout/item_goods_0"; a view with any other tag, or none,
    // throws RuntimeException before any view is cast.
    if (!"layout/item_goods_0".equals(view.getTag())) {
        throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemGoodsBinding(bindingComponent, view);
  }
}
