/*
 * Binds fragment_conventional_error where the layout has no centerGuide: it maps the inflated
 * views into slots, hands them to the abstract base and keeps the call-to-action button's click
 * handler in step with ui. setVariable or setUi marks the ui dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock, then sets or clears the
 * listener and rebinds the included toolbar. Change notices from the toolbar arrive through
 * onFieldChange and only set the toolbar bit.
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

public class FragmentConventionalErrorBindingImpl extends FragmentConventionalErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots, indices 0 to 7: 0 is constraintLayout, 1 the button, 2 the included toolbar,
    // and 3 to 7 the views keyed by ID below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"material_toolbar_with_small_logo"},
        new int[] {2},
        new int[] {R.layout.material_toolbar_with_small_logo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.date, 3);
    sViewsWithIds.put(R.id.type, 4);
    sViewsWithIds.put(R.id.addressSwitcher, 5);
    sViewsWithIds.put(R.id.content, 6);
    sViewsWithIds.put(R.id.largeNumericView, 7);
  }

  // listeners
  @Nullable
  private OnClickListenerImpl mUiCallToActionAndroidViewViewOnClickListener;

  // flag 0 (0x1L): toolbarInclude, flag 1 (0x2L): ui, flag 2 (0x4L): initial bind
  private long mDirtyFlags = -1L;

  public FragmentConventionalErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills the array that the private constructor then
    // casts slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentConventionalErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // centerGuide gets null because no slot in this layout holds it.
    super(bindingComponent, root, 1
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (nl.galsato.overview.view.LargeNumericView) bindings[7]
        , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // These two views have no entry in sViewsWithIds, so they are located by tag, and the tag is
    // then reset to null.
    this.btnCallToAction.setTag(null);
    this.constraintLayout.setTag(null);
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, replacing the -1 start value and any pending bits with the
        // initial-bind bit alone.
        mDirtyFlags = 0x4L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is toolbarInclude, the one field counted by the 1 passed to the base
      // constructor.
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
      // Copying and zeroing under the lock means a concurrent setUi leaves its bit for the next
      // pass rather than losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OverviewErrorUI ui = mUi;
    OnClickListenerImpl uiCallToActionAndroidViewViewOnClickListener = null;

    // Mask 0x6 covers the ui and initial-bind bits; for example, flags 0x1 from a toolbar change
    // give 0x1 & 0x6 = 0, so the button is left alone and only the include rebinds.
    if ((dirtyFlags & 0x6L) != 0) {
        if (ui != null) {
          // reuse one listener and point it at the current ui
          uiCallToActionAndroidViewViewOnClickListener = mUiCallToActionAndroidViewViewOnClickListener;
          if (uiCallToActionAndroidViewViewOnClickListener == null) {
            uiCallToActionAndroidViewViewOnClickListener = new OnClickListenerImpl();
            mUiCallToActionAndroidViewViewOnClickListener = uiCallToActionAndroidViewViewOnClickListener;
          }
          uiCallToActionAndroidViewViewOnClickListener = uiCallToActionAndroidViewViewOnClickListener.setValue(ui);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // When ui is null the local is still null here, so the button's click listener is cleared.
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
      this.value.callToAction(arg0); 
    }
  }
}
