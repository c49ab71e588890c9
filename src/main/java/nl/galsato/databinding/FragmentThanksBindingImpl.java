/*
 * Binds fragment_thanks and keeps its included toolbar binding in step with it. Invalidation,
 * pending checks, the lifecycle owner and binding passes are all forwarded to toolbarInclude, so
 * the include rebinds whenever this binding does.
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

/**
 * Binding for fragment_thanks: the toolbar include is slot 1 and the button slot 2.
 */
public class FragmentThanksBindingImpl extends FragmentThanksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array size matches the three binding slots. setIncludes(0, ...) says the include sits
    // inside slot 0, the root, and that its binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"material_toolbar_with_small_logo"},
        new int[] {1},
        new int[] {R.layout.material_toolbar_with_small_logo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 2);
  }

  // flag 0 (0x1L): toolbarInclude, flag 1 (0x2L): initial bind
  private long mDirtyFlags = -1L;

  public FragmentThanksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentThanksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0, the one onFieldChange listens to.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (nl.galsato.shared.databinding.MaterialToolbarWithSmallLogoBinding) bindings[1]
        );
    ((android.view.View) bindings[0]).setTag(null);
    // Makes this binding the container of toolbarInclude, so the include's rebind requests go
    // through this binding.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Pending work in the include counts as pending here, since executeBindings runs it.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the include observes live data with the same lifecycle.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change for local field 0 with field id 0 sets bit 0x1 and returns true, which makes the
    // base class request a rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings inside this pass rather than on a later frame.
    executeBindingsOn(toolbarInclude);
  }
}
