/*
 * Binds the overview pager layout. It locates the layout's views once and keeps a DateNavigationUI
 * in mUi. On each rebind it connects the previous and next image buttons to that object through
 * two reusable listener classes. Setters and change callbacks only set bits in mDirtyFlags under
 * the object's lock and request a rebind; executeBindings later takes and clears those bits and
 * updates only what they mark. The included toolbar binding is tracked as local field 0, so
 * invalidation, pending state, lifecycle owner and execution are forwarded to it along with this
 * binding's own.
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
import nl.galsato.overview.ui.DateNavigationUI;

/**
 * Binding for fragment_overview_pager. The "ui" variable's previous and next handlers are the
 * date buttons' click listeners.
 */
public class FragmentOverviewPagerBindingImpl extends FragmentOverviewPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Declares that the root view (slot 0) contains the material_toolbar_with_small_logo include,
    // whose binding is stored in slot 3 of the bindings array.
    sIncludes.setIncludes(0, 
        new String[] {"material_toolbar_with_small_logo"},
        new int[] {3},
        new int[] {R.layout.material_toolbar_with_small_logo});
    // Views located by resource id, each mapped to its slot in the bindings array; executeBindings
    // never touches them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.type, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
  }

  // listeners
  @Nullable
  private OnClickListenerImpl mUiPreviousAndroidViewViewOnClickListener;
  /**
   * Both listener fields stay null until the first bind with a non-null ui; after that the same
   * instances are reused and only their target is swapped.
   */
  @Nullable
  private OnClickListenerImpl1 mUiNextAndroidViewViewOnClickListener;

  // flag 0 (0x1L): toolbarInclude, flag 1 (0x2L): ui, flag 2 (0x4L): initial bind
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root and fills a 7-slot array: slot 0 the root, 1 the previous button, 2
   * the next button, 3 the toolbar binding, and 4 to 6 the id-mapped views.
   */
  public FragmentOverviewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentOverviewPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local id 0 for the toolbar binding, which onFieldChange
    // dispatches on.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    ((android.view.View) bindings[0]).setTag(null);
    // Clearing the tags removes the markers that were used to locate these views during mapping.
    this.btnNext.setTag(null);
    this.btnPrevious.setTag(null);
    // Registers the include, so its changes arrive through onFieldChange with local id 0.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    // Schedules the first bind with every part marked dirty.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    // Replaces rather than ORs the flags with the initial-bind bit, which executeBindings treats
    // like a ui change.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The include is invalidated too, so a full rebind also rebinds the toolbar.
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
    // Pending work in the toolbar include counts as pending work for this binding.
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
      setUi((nl.galsato.overview.ui.DateNavigationUI) variable);
    }
    else {
      // Ids other than ui return false, so the caller can tell that the variable does not belong
      // to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable DateNavigationUI Ui) {
    // The value is stored before the dirty bit is set, so the rebind that follows reads it;
    // passing null removes both buttons' listeners on that rebind.
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that the ui variable, id 37, changed.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so that the toolbar include observes the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar include, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarInclude((nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true makes the base class schedule a rebind; other field ids are ignored and cause
   * none.
   */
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
    // The flags are read and cleared under one lock, so a setter running during this bind sets
    // fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DateNavigationUI ui = mUi;
    OnClickListenerImpl uiPreviousAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 uiNextAndroidViewViewOnClickListener = null;

    // 0x6 covers the ui bit and the initial-bind bit, so a toolbar-only change (0x1) skips the
    // listeners and only reaches executeBindingsOn below. Example: after setUi(x) the flags are
    // 0x2, and 0x2 & 0x6 = 0x2, so both listeners are retargeted to x.
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null ui both locals stay null, and the block below removes the buttons'
        // listeners.
        if (ui != null) {
          uiPreviousAndroidViewViewOnClickListener = (mUiPreviousAndroidViewViewOnClickListener == null) ? (mUiPreviousAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiPreviousAndroidViewViewOnClickListener;
          // setValue returns the listener itself here because ui is non-null.
          uiPreviousAndroidViewViewOnClickListener = uiPreviousAndroidViewViewOnClickListener.setValue(ui);
          uiNextAndroidViewViewOnClickListener = (mUiNextAndroidViewViewOnClickListener == null) ? (mUiNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiNextAndroidViewViewOnClickListener;
          uiNextAndroidViewViewOnClickListener = uiNextAndroidViewViewOnClickListener.setValue(ui);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.btnNext.setOnClickListener(uiNextAndroidViewViewOnClickListener);
      this.btnPrevious.setOnClickListener(uiPreviousAndroidViewViewOnClickListener);
    }
    // Runs any pending bindings of the toolbar include after this layout's own.
    executeBindingsOn(toolbarInclude);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    /**
     * Set by setValue; onClick dereferences it directly, so it has to be set before a click
     * arrives.
     */
    private DateNavigationUI value;
    public OnClickListenerImpl setValue(DateNavigationUI value) {
      this.value = value;
      // Returning null for a null target lets the caller pass the result straight to
      // setOnClickListener to clear the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the target's previous handler.
      this.value.previous(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but clicks are forwarded to next.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    private DateNavigationUI value;
    public OnClickListenerImpl1 setValue(DateNavigationUI value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.next(arg0); 
    }
  }
}
