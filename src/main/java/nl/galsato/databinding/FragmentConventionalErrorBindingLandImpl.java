/*
 * Binds fragment_conventional_error where the layout includes a centerGuide, so its nine slots put
 * that Guideline at index 3 and shift the ID-keyed views to 4 through 8. Otherwise it works as
 * FragmentConventionalErrorBindingImpl does. setUi or setVariable sets the ui bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, points the shared listener at
 * the current ui and rebinds the included toolbar. Toolbar change notices only set the toolbar
 * bit.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.galsato.R;
import nl.galsato.overview.ui.OverviewErrorUI;

public class FragmentConventionalErrorBindingLandImpl extends FragmentConventionalErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 2 holds the toolbar included inside slot 0, while slots 0 and 1 are constraintLayout
    // and the button, which are found by tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"material_toolbar_with_small_logo"},
        new int[] {2},
        new int[] {R.layout.material_toolbar_with_small_logo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.centerGuide, 3);
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.type, 5);
    sViewsWithIds.put(R.id.addressSwitcher, 6);
    sViewsWithIds.put(R.id.content, 7);
    sViewsWithIds.put(R.id.largeNumericView, 8);
  }

  // listeners
  @Nullable
  private OnClickListenerImpl mUiCallToActionAndroidViewViewOnClickListener;

  // flag 0 (0x1L): toolbarInclude, flag 1 (0x2L): ui, flag 2 (0x4L): initial bind
  private long mDirtyFlags = -1L;

  public FragmentConventionalErrorBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 9 must be the highest slot index used below plus one; with 8, reading
    // bindings[8] would fail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentConventionalErrorBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unlike the other subclass, centerGuide comes from slot 3, so it is set from the tree rather
    // than fixed to null.
    super(bindingComponent, root, 1
        , (androidx.fragment.app.FragmentContainerView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (nl.galsato.overview.view.LargeNumericView) bindings[8]
        , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.btnCallToAction.setTag(null);
    this.constraintLayout.setTag(null);
    // Registers toolbarInclude as contained in this binding, so its rebind requests go through
    // this one.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the -1 start value or any pending bits with 0x4 only; the toolbar gets its own
        // invalidateAll next.
        mDirtyFlags = 0x4L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work in either this binding or the toolbar include counts; this binding's bits are
      // checked first, under the lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 37 is the binding variable id of "ui"
    if (37 == variableId) {
      setUi((nl.galsato.overview.ui.OverviewErrorUI) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable OverviewErrorUI Ui) {
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included toolbar observes with the same lifecycle owner as this
    // binding.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarInclude((nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding ToolbarInclude, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OverviewErrorUI ui = mUi;
    OnClickListenerImpl uiCallToActionAndroidViewViewOnClickListener = null;

    // After setUi on a first bind the flags are 0x4 | 0x2 = 0x6, which passes this test;
    // toolbar-only flags of 0x1 do not.
    if ((dirtyFlags & 0x6L) != 0) {
        if (ui != null) {
          // reuse one listener and point it at the current ui
          uiCallToActionAndroidViewViewOnClickListener = mUiCallToActionAndroidViewViewOnClickListener;
          if (uiCallToActionAndroidViewViewOnClickListener == null) {
            uiCallToActionAndroidViewViewOnClickListener = new OnClickListenerImpl();
            mUiCallToActionAndroidViewViewOnClickListener = uiCallToActionAndroidViewViewOnClickListener;
          }
          // The same listener object is reused across rebinds and only its value changes, so any
          // holder of it follows the new ui.
          uiCallToActionAndroidViewViewOnClickListener = uiCallToActionAndroidViewViewOnClickListener.setValue(ui);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.btnCallToAction.setOnClickListener(uiCallToActionAndroidViewViewOnClickListener);
    }
    executeBindingsOn(toolbarInclude);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private OverviewErrorUI value;
    public OnClickListenerImpl setValue(OverviewErrorUI value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls into whichever ui setValue last stored.
      this.value.callToAction(arg0); 
    }
  }
}
