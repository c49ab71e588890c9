/*
 * Concrete binding for item_incentive that tracks only a dirty flag. The constructor wires the
 * text view found by mapBindings, marks the binding dirty and requests a rebind. executeBindings
 * merely clears the flag, so no values are pushed into views. Every access to mDirtyFlags sits
 * inside synchronized(this).
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemIncentiveBindingImpl extends ItemIncentiveBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts as -1, all bits set, until the constructor's invalidateAll sets it to 1. A value of 0
   * means nothing is pending, which is what hasPendingBindings tests.
   */
  private long mDirtyFlags = -1L;

  public ItemIncentiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array because there are no includes and no extra ids, so
    // bindings[0] is the only view used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemIncentiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, consistent with onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (MaterialTextView) bindings[0]
      );
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId, stores nothing and reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
