/*
 * Concrete binding for item_live_chat_start with no bound variables. The constructor finds the
 * views once through mapBindings and sets a single dirty bit, and executeBindings clears that bit
 * without touching any view. setVariable reports every id as accepted and onFieldChange never
 * reacts, so hasPendingBindings is false after the first pass until invalidateAll runs again.
 */
package nl.galsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public class ItemLiveChatStartBindingImpl extends ItemLiveChatStartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only R.id.text is looked up by id, in slot 1; slot 0 holds the root, which is why
    // mapBindings is sized 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
  }

  public ItemLiveChatStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemLiveChatStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // The tag on the root FrameLayout is cleared first, and setRootTag then stores this binding on
    // the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This layout uses just bit 0x1, and invalidateAll overwrites the flags rather than OR-ing
        // into them.
        mDirtyFlags = 0x1L;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
