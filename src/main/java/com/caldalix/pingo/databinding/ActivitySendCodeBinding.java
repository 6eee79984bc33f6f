/*
 * Binds the send-code screen's layout to a CodeBean and a SendCodeActivity.SendCodeEvent, using
 * bits in mDirtyFlags to choose which views to refresh. Setters and bean property callbacks set
 * bits and request a rebind. executeBindings then snapshots and clears the mask under lock, reads
 * only the values whose bits are set and pushes them into the views. Two-way binding runs the
 * other way: text watchers on the two EditTexts call inverse listeners that write typed text back
 * into the bean. The included toolbar binding is a child, so invalidation, pending checks and
 * execution all recurse into it.
 */
package com.caldalix.pingo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalix.pingo.BR;
import com.caldalix.pingo.R;
import com.caldalix.pingo.been.CodeBean;
import com.caldalix.pingo.ui.SendCodeActivity;

public class ActivitySendCodeBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 8 is the total number of binding slots; the toolbar include belongs to root slot 0 and takes
    // slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
        0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
    // tv_phone and tv_code have ids but no expressions, so they only get slots 6 and 7 and are
    // never written in executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_phone, 6);
    sViewsWithIds.put(R.id.tv_code, 7);
  }

  @NonNull
  public final android.widget.Button btnSendCode;
  @NonNull
  public final android.widget.Button btnSubmit;
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private CodeBean mBean;
  // include
  @Nullable
  public final com.caldalix.pingo.databinding.ToolbarBinding sendCodeToolbar;
  @NonNull
  public final android.widget.EditText etCode;
  @NonNull
  public final android.widget.EditText etPhone;
  @NonNull
  public final android.widget.TextView tvCode;
  @NonNull
  public final android.widget.TextView tvPhone;
  private OnClickListenerImpl1 mSendCodeClickListener;
  private OnClickListenerImpl mSubmitClickListener;
  @Nullable
  private SendCodeActivity.SendCodeEvent mEvent;
  /**
   * Bits: 0x1 toolbar, 0x2 bean object, 0x4 event, 0x8 bean.phone, 0x10 bean.code, 0x20 full
   * invalidation; the constructor's invalidateAll replaces this initial all-ones value with 0x20.
   */
  private long mDirtyFlags = -1L;
  /**
   * Runs on each etCode text change and copies the text into bean.code; while mBean is null the
   * typed text is not stored anywhere.
   */
  private InverseBindingListener codeTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of mBean.code
        String etCodeGetTextString = TextViewBindingAdapter.getTextString(etCode);
        // mBean
        CodeBean bean = mBean;
        // mBean != null
        boolean beanJavaLangObjectNull = (bean) != (null);

        if(beanJavaLangObjectNull) {
      // com.caldalix.pingo.been.CodeBean.setCode(java.lang.String)
      bean.setCode(etCodeGetTextString);
    }
    }
  };
  /**
   * Same as codeTextListener but for etPhone and bean.phone.
   */
  private InverseBindingListener phoneTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of mBean.phone
        String etPhoneGetTextString = TextViewBindingAdapter.getTextString(etPhone);
        // mBean
        CodeBean bean = mBean;
        // mBean != null
        boolean beanJavaLangObjectNull = (bean) != (null);

        if(beanJavaLangObjectNull) {
      // com.caldalix.pingo.been.CodeBean.setPhone(java.lang.String)
      bean.setPhone(etPhoneGetTextString);
    }
    }
  };

  public ActivitySendCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the number of observed local fields: the toolbar (id 0) and the bean (id 1), matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2);
    // mapBindings walks the inflated tree and fills the array by slot index, so each cast below
    // depends on the slot numbers above.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.btnSendCode = (android.widget.Button) bindings[3];
    // The binding tags are cleared once mapping has used them.
    this.btnSendCode.setTag(null);
    this.btnSubmit = (android.widget.Button) bindings[4];
    this.btnSubmit.setTag(null);
    this.etCode = (android.widget.EditText) bindings[2];
    this.etCode.setTag(null);
    this.etPhone = (android.widget.EditText) bindings[1];
    this.etPhone.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sendCodeToolbar = (com.caldalix.pingo.databinding.ToolbarBinding) bindings[5];
    // Registers the toolbar as a child binding so its changes and rebinds are tied to this one.
    setContainedBinding(this.sendCodeToolbar);
    this.tvCode = (android.widget.TextView) bindings[7];
    this.tvPhone = (android.widget.TextView) bindings[6];
    setRootTag(root);
    // Without this, the first executeBindings would find no bits set and the views would stay
    // empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x20 is part of every mask executeBindings tests, so it
        // alone forces a full refresh.
        mDirtyFlags = 0x20L;
    }
    sendCodeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has any dirty bit or the toolbar has its own pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (sendCodeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.event and BR.bean are the ids for event and bean, the same ones passed to
    // notifyPropertyChanged. Any other id returns false.
    if (BR.event == variableId) {
      setEvent((SendCodeActivity.SendCodeEvent) variable);
    }
    else if (BR.bean == variableId) {
      setBean((CodeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEvent(@Nullable SendCodeActivity.SendCodeEvent Event) {
    this.mEvent = Event;
    synchronized(this) {
        // Only the click listener block tests 0x4, so changing the event rebinds the buttons and
        // nothing else.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.event);
    super.requestRebind();
  }
  @Nullable
  public SendCodeActivity.SendCodeEvent getEvent() {
    return mEvent;
  }
  public void setBean(@Nullable CodeBean Bean) {
    // Observes the new bean under local field id 1, so its property notifications arrive in
    // onFieldChange case 1.
    updateRegistration(1, Bean);
    this.mBean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  @Nullable
  public CodeBean getBean() {
    return mBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration or the contained binding; unknown ids
    // report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSendCodeToolbar((com.caldalix.pingo.databinding.ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeBean((CodeBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSendCodeToolbar(com.caldalix.pingo.databinding.ToolbarBinding SendCodeToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              // No mask in executeBindings tests 0x1; setting it only makes mDirtyFlags non-zero
              // so a rebind counts as pending.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBean(CodeBean Bean, int fieldId) {
    // BR._all means every bean property may have changed, so the bean bit 0x2 is set, which both
    // the phone and code masks include.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.phone) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.code) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change made during the rest of
      // this method sets fresh bits and is handled on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener eventSubmitClickListener = null;
    java.lang.String beanPhone = null;
    SendCodeActivity.SendCodeEvent event = mEvent;
    java.lang.String beanCode = null;
    android.view.View.OnClickListener eventSendCodeClickListener = null;
    CodeBean bean = mBean;

    if ((dirtyFlags & 0x24L) != 0) {
      // With a null event both listeners stay null, so the buttons are left with no click
      // listener.
      if (event != null) {
        // event::submit
        eventSubmitClickListener = ((mSubmitClickListener == null) ? (mSubmitClickListener = new OnClickListenerImpl()) : mSubmitClickListener).setValue(event);
        // event::sendCode
        eventSendCodeClickListener = ((mSendCodeClickListener == null) ? (mSendCodeClickListener = new OnClickListenerImpl1()) : mSendCodeClickListener).setValue(event);
      }
    }
    // 0x3a is 0x2|0x8|0x10|0x20. The inner masks read only the property whose bit is set, so
    // fieldId BR.phone (0x8) refreshes phone but not code.
    if ((dirtyFlags & 0x3aL) != 0) {
      // 0x2a is bean, phone and invalidation; for example dirty 0x10 gives 0x10 & 0x2a = 0, so
      // phone is neither read nor reset.
      if ((dirtyFlags & 0x2aL) != 0) {
        if (bean != null) {
          // bean.phone
          beanPhone = bean.getPhone();
        }
      }
      // 0x32 is bean, code and invalidation; dirty 0x2 matches both this and the phone mask, so
      // replacing the bean refreshes both fields.
      if ((dirtyFlags & 0x32L) != 0) {
        if (bean != null) {
          // bean.code
          beanCode = bean.getCode();
        }
      }
    }
    if ((dirtyFlags & 0x24L) != 0) {
        this.btnSendCode.setOnClickListener(eventSendCodeClickListener);
        this.btnSubmit.setOnClickListener(eventSubmitClickListener);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // If bean is null, beanCode stays null and is written as the text.
        TextViewBindingAdapter.setText(this.etCode, beanCode);
    }
    // The watchers depend on no variable, so they are installed only on a full invalidation, first
    // of all after construction.
    if ((dirtyFlags & 0x20L) != 0) {
        // etCode.androidTextAttrChanged
        TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
        // etPhone.androidTextAttrChanged
        TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        TextViewBindingAdapter.setText(this.etPhone, beanPhone);
    }
    // Runs the toolbar's own pending bindings after this binding's views are updated.
    executeBindingsOn(sendCodeToolbar);
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .<ActivitySendCodeBinding>inflate(inflater, R.layout.activity_send_code, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and unattached, then binds the root view.
    return bind(inflater.inflate(R.layout.activity_send_code, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySendCodeBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySendCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view's tag must match this layout's tag; any other view gives a RuntimeException
    // instead of a wrong binding.
    if (!"layout/activity_send_code_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySendCodeBinding(bindingComponent, view);
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private SendCodeActivity.SendCodeEvent value;
    public OnClickListenerImpl1 setValue(SendCodeActivity.SendCodeEvent value) {
      this.value = value;
      // Returning null for a null event makes executeBindings set no listener rather than one that
      // would call a null value.
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the event's sendCode handler.
      this.value.sendCode(arg0); 
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private SendCodeActivity.SendCodeEvent value;
    public OnClickListenerImpl setValue(SendCodeActivity.SendCodeEvent value) {
      this.value = value;
      // Same null rule as OnClickListenerImpl1.setValue.
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the event's submit handler.
      this.value.submit(arg0); 
    }
  }
}
