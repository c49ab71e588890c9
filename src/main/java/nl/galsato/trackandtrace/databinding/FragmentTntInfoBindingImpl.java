/*
 * Connects a TrackAndTraceInfoUI to the info fragment layout. The only data-driven view is the
 * button, whose click listener calls the ui's go method. setUi stores the ui, sets dirty bit 0x1
 * and schedules a rebind; invalidateAll sets 0x2, and executeBindings acts when either bit is set.
 * The other views are only looked up by id so they can be exposed as fields, and one listener
 * object is reused across rebinds and repointed at the current ui.
 */
package nl.galsato.trackandtrace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.trackandtrace.BR;
import nl.galsato.trackandtrace.R;
import nl.galsato.trackandtrace.ui.TrackAndTraceInfoUI;

public class FragmentTntInfoBindingImpl extends FragmentTntInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to binding slots 2 to 7; slot 0 is the root and slot 1 is the button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.card, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.text, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private OnClickListenerImpl mUiGoAndroidViewViewOnClickListener;

  /**
   * -1 starts with every bit dirty until invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentTntInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentTntInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (MaterialCardView) bindings[5]
        , (Guideline) bindings[3]
        , (ShapeableImageView) bindings[2]
        , (NestedScrollView) bindings[4]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[6]
        );
    this.button.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.ui == variableId) {
      setUi((TrackAndTraceInfoUI) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable TrackAndTraceInfoUI Ui) {
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ui);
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
      // Taking and clearing the flags under the lock lets updates made during the pass set bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nl.galsato.trackandtrace.ui.TrackAndTraceInfoUI ui = mUi;
    android.view.View.OnClickListener uiGoAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
          // A null ui leaves the listener null, so the button's click listener is cleared rather
          // than left calling an earlier ui. Otherwise the one cached listener is created on first
          // use and pointed at the current ui.
          if (ui != null) {
            // read ui::go
            uiGoAndroidViewViewOnClickListener = (((mUiGoAndroidViewViewOnClickListener == null) ? (mUiGoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiGoAndroidViewViewOnClickListener).setValue(ui));
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
          this.button.setOnClickListener(uiGoAndroidViewViewOnClickListener);
    }
  }
  /**
   * setValue swaps the target ui and returns this listener, or null for a null ui, so no new
   * listener is built on each rebind.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private TrackAndTraceInfoUI value;
      public OnClickListenerImpl setValue(TrackAndTraceInfoUI value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // value is non-null whenever this listener is attached, because setValue is only called
          // with a non-null ui and the button otherwise gets a null listener.
          this.value.go(arg0); 
      }
  }
}
