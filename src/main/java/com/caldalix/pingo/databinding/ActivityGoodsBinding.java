/*
 * Binds the goods screen's search box to a GoodsBean's searchKey in both directions and hosts the
 * included toolbar binding. setBean and the bean's property notifications set bits in mDirtyFlags,
 * and executeBindings then writes searchKey into etGoodsSearch.
 * etGoodsSearchandroidTextAttrChanged writes user edits back through setSearchKey. The other
 * mapped views (ivSearch, srlGoods, smrvGoods) are only exposed as fields. invalidateAll,
 * hasPendingBindings and executeBindings also pass on to the toolbar binding.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.GoodsBean;

public class ActivityGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include: the root (index 0) contains toolbar1, whose binding goes to index
        // 2 of a 6-slot bindings array.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"toolbar1"},
                new int[]{2},
                new int[]{R.layout.toolbar1});
        // Views with an id but no expression, mapped to bindings slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.srl_goods, 4);
        sViewsWithIds.put(R.id.smrv_goods, 5);
    }

    @NonNull
    public final EditText etGoodsSearch;
    @Nullable
    public final Toolbar1Binding goodsToolbar1;
    @NonNull
    public final ImageView ivSearch;
    /**
     * May be null; then the search box gets null text and edits are not stored anywhere.
     */
    @Nullable
    private GoodsBean mBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView smrvGoods;
    @NonNull
    public final SwipeRefreshLayout srlGoods;

    /**
     * Attached to etGoodsSearch on the first full bind. It copies the current text into searchKey
     * of whichever bean mBean holds when the text changes, or drops it when no bean is set.
     */
    private InverseBindingListener etGoodsSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bean.searchKey
            //         is Bean.setSearchKey((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etGoodsSearch);
            // localize variables for thread safety
            // Bean != null
            boolean BeanJavaLangObjectNull = false;
            // Bean
            GoodsBean Bean = mBean;

            BeanJavaLangObjectNull = (Bean) != (null);
            if (BeanJavaLangObjectNull) {
                Bean.setSearchKey(callbackArg_0);
            }
        }
    };
    /**
     * Bits are 0x1 toolbar, 0x2 whole bean, 0x4 searchKey and 0x8 full invalidate. The value -1
     * marks everything dirty until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 for the toolbar and 1 for the bean.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etGoodsSearch = (EditText) bindings[1];
        // The expression-bound view has its tag cleared after mapping.
        this.etGoodsSearch.setTag(null);
        this.goodsToolbar1 = (Toolbar1Binding) bindings[2];
        setContainedBinding(this.goodsToolbar1);
        this.ivSearch = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smrvGoods = (RecyclerView) bindings[5];
        this.srlGoods = (SwipeRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both tests in executeBindings, because mask 0xe includes it.
            mDirtyFlags = 0x8L;
        }
        goodsToolbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (goodsToolbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id BR.bean is handled. Any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((GoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable GoodsBean Bean) {
        // Moves slot 1's observation to the new bean, so its changes arrive in onFieldChange.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        //noinspection SynchronizeOnNonFinalField
        synchronized (this) {
            // 0x2 is part of mask 0xe, so the new bean's searchKey is written on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public GoodsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration slots. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeGoodsToolbar1((Toolbar1Binding) object, fieldId);
            case 1:
                return onChangeBean((GoodsBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsToolbar1(Toolbar1Binding GoodsToolbar1, int fieldId) {
        // The toolbar bit 0x1 is not in any mask that executeBindings tests; the toolbar rebinds
        // itself through executeBindingsOn.
        if (fieldId == BR._all) {
            //noinspection SynchronizeOnNonFinalField
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 marks the whole bean (0x2) and BR.searchKey marks searchKey (0x4). Any other id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeBean(GoodsBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            //noinspection SynchronizeOnNonFinalField
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.searchKey) {
            //noinspection SynchronizeOnNonFinalField
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during binding trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bean
        com.caldalix.pingo.been.GoodsBean bean = mBean;
        // Bean.searchKey
        java.lang.String beanSearchKey = null;

        // 0xe is 0x2, 0x4 and 0x8 combined. Example: a BR.searchKey change leaves 0x4, and 0x4 &
        // 0xe is 0x4, so searchKey is read again. A toolbar-only change leaves 0x1, which fails
        // this test and leaves the text alone.
        if ((dirtyFlags & 0xeL) != 0) {
            if (bean != null) {
                // read Bean.searchKey
                beanSearchKey = bean.getSearchKey();
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etGoodsSearch, beanSearchKey);
        }
        // The watcher is attached only on a full invalidate. setBean does not attach it again,
        // because the listener reads mBean when it runs.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etGoodsSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etGoodsSearchandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings after this layout's.
        executeBindingsOn(goodsToolbar1);
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_goods under root, attaching it only when attachToRoot is true.
        return DataBindingUtil.<ActivityGoodsBinding>inflate(inflater, R.layout.activity_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_goods carries this tag. Any other view, or one with no tag, throws.
        if (!"layout/activity_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsBinding(bindingComponent, view);
    }
}
