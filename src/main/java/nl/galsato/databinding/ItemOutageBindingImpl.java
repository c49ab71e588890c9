/*
 * Binds an OutageItem to the item_outage layout. setOutage stores the item, sets dirty bit 0x1,
 * raises a property change and requests a rebind. executeBindings later copies and clears the
 * flags under the lock and, when bit 0x1 (outage changed) or bit 0x2 (full rebind) is set, writes
 * the item's message into the message view. Of the four views, only the message view's content
 * comes from data; the others are only located.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;
import nl.galsato.insight.item.OutageItem;

public class ItemOutageBindingImpl extends ItemOutageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only these two views are found by id, in slots 2 and 3; the root and the message view sit in
    // slots 0 and 1, so mapBindings needs 4 slots.
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.icon, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemOutageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemOutageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // The root is a ConstraintLayout kept privately here, because the parent class has no field
    // for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags on the root and the message view are cleared once the views have been located.
    this.mboundView0.setTag(null);
    this.message.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit 0x2; executeBindings tests mask 0x3, so this still
        // rewrites the message.
        mDirtyFlags = 0x2L;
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
    // 36 is the one variable id this binding accepts, and the same id is passed to
    // notifyPropertyChanged in setOutage. Any other id changes nothing and returns false, while a
    // non-null value of another type makes the cast throw ClassCastException.
    if (36 == variableId) {
      setOutage((OutageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOutage(@Nullable OutageItem Outage) {
    this.mOutage = Outage;
    synchronized(this) {
      // OR keeps a pending 0x2 full rebind from being lost when the outage changes before the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    // Schedules executeBindings for later instead of updating the view at once, so the text
    // changes only on that pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing together inside the lock means a setter called during the view update
      // leaves fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String outageMessage = null;
    // Reads mOutage once so the whole pass works with a single item even if the setter runs
    // concurrently.
    nl.galsato.insight.item.OutageItem outage = mOutage;

    // Example: after setOutage alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the message is
    // read; after invalidateAll alone they are 0x2, and 0x2 & 0x3 = 0x2, with the same result.
    if ((dirtyFlags & 0x3L) != 0) {



        if (outage != null) {
          // read outage.message
          outageMessage = outage.getMessage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null outage, outageMessage stays null and the text view receives null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, outageMessage);
    }
  }
  // dirty flag: 0x1L outage changed, 0x2L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
