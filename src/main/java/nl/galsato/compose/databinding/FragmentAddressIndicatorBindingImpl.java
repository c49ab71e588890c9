/*
 * Links the AddressSwitchUI set on the binding to the address button's click handling. setUi
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings later reads and
 * clears the dirty bits under the lock. If the ui bit or the initial bit 0x2 is set, it attaches a
 * reused OnClickListenerImpl that forwards clicks to AddressSwitchUI.addressSwitch, or removes the
 * listener when ui is null. The constructor calls invalidateAll, so the first binding pass always
 * runs.
 */
package nl.galsato.compose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.compose.BR;
import nl.galsato.compose.addressswitcher.AddressSwitchUI;

public class FragmentAddressIndicatorBindingImpl extends FragmentAddressIndicatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private OnClickListenerImpl mUiAddressSwitchAndroidViewViewOnClickListener;

  /**
   * The field starts at -1, with every bit set, so hasPendingBindings is true until the
   * constructor's invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;
  public FragmentAddressIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 2 views from root into an array. The private constructor casts index 0
    // to ConstraintLayout and index 1 to MaterialTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentAddressIndicatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (MaterialTextView) bindings[1]
      , (ConstraintLayout) bindings[0]
      );
    // The tags these views carried for the lookup are cleared once they are mapped. setRootTag
    // then attaches this binding to the root.
    this.btnAddress.setTag(null);
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 has no variable behind it. Setting it makes the next executeBindings enter the
        // 0x3 branches even if ui was never set, and in that case the button's listener is
        // cleared.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set dirty bit means a binding pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.ui (37) is handled. Any other id returns false and changes nothing. A value that is
    // not an AddressSwitchUI fails the cast with ClassCastException.
    if (BR.ui == variableId) {
      setUi((AddressSwitchUI) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable AddressSwitchUI Ui) {
    this.mUi = Ui;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so both bits are handled in the same pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ui);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the constructor passes 0, so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setUi that arrives during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddressSwitchUI ui = mUi;
    OnClickListenerImpl uiAddressSwitchAndroidViewViewOnClickListener = null;
    // Worked example: after setUi on a new binding the flags are 0x2 | 0x1 = 0x3. After a later
    // setUi alone they are 0x1. Both pass the 0x3 mask.
    if ((dirtyFlags & 0x3L) != 0) {
      if (ui != null) {
        // read ui::addressSwitch
        OnClickListenerImpl uiAddressSwitchAndroidViewViewOnClickListenerNewOnClickListener = mUiAddressSwitchAndroidViewViewOnClickListener;
        // A single listener object is created on first use and then reused; only the
        // AddressSwitchUI it points to changes.
        if (uiAddressSwitchAndroidViewViewOnClickListenerNewOnClickListener == null) {
          uiAddressSwitchAndroidViewViewOnClickListenerNewOnClickListener = new OnClickListenerImpl();
          mUiAddressSwitchAndroidViewViewOnClickListener = uiAddressSwitchAndroidViewViewOnClickListenerNewOnClickListener;
        }
        // Inside this branch ui is non-null, so setValue returns the listener itself.
        uiAddressSwitchAndroidViewViewOnClickListener = uiAddressSwitchAndroidViewViewOnClickListenerNewOnClickListener.setValue(ui);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // When ui is null the local listener stays null, so setOnClickListener removes any earlier
      // listener from the button.
      this.btnAddress.setOnClickListener(uiAddressSwitchAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private AddressSwitchUI value;
    public OnClickListenerImpl setValue(AddressSwitchUI value) {
      this.value = value;
      // Returning null for a null value lets executeBindings remove the view's listener with the
      // same call that installs it.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here, because executeBindings installs this listener only after setValue
      // with a non-null ui.
      this.value.addressSwitch(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): ui
      flag 1 (0x2L): null
    flag mapping end*/
}
