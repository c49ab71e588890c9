/*
 * Concrete binding for fragment_graphs that connects five clickable views to GraphUI callbacks.
 * The constructor fills a twelve-slot array with mapBindings, hands the views to the superclass
 * and calls invalidateAll. setUi and invalidateAll only set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, and when bit 0x1
 * or 0x2 is set it points each cached listener at the current ui and installs it.
 */
package nl.galsato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;
import nl.galsato.graphs.GraphUI;

public class FragmentGraphsBindingH480dpImpl extends FragmentGraphsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of the six views that get no listener to slots 6 to 11; slots 0 to 5 hold the
   * root and the five clickable views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineTypeSwitch, 6);
    sViewsWithIds.put(R.id.toolbarInclude, 7);
    sViewsWithIds.put(R.id.date, 8);
    sViewsWithIds.put(R.id.recycler, 9);
    sViewsWithIds.put(R.id.empty, 10);
    sViewsWithIds.put(R.id.addressSwitcher, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private OnClickListenerImpl mUiNextAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mUiChangeTypeAndroidViewViewOnClickListener;

  private OnClickListenerImpl2 mUiChangePeriodAndroidViewViewOnClickListener;

  private OnClickListenerImpl3 mUiShowInfoAndroidViewViewOnClickListener;

  private OnClickListenerImpl4 mUiPreviousAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 means ui changed and bit 0x2 means rebind everything; -1 marks every bit dirty until
   * the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentGraphsBindingH480dpImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentGraphsBindingH480dpImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The slot order must match the superclass parameter order; for example, addressSwitcher, the
    // first parameter, comes from slot 11, and btnPeriod from slot 1.
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[11]
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (ImageButton) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (androidx.compose.ui.platform.ComposeView) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    // The root and the five clickable views have their tags reset to null once captured; the views
    // mapped by id in sViewsWithIds are left as they are.
    this.btnInfo.setTag(null);
    this.btnNext.setTag(null);
    this.btnPeriod.setTag(null);
    this.btnPrevious.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.type.setTag(null);
    setRootTag(root);
    // Guarantees one executeBindings pass even if setUi is never called; in that case every
    // listener is set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops other pending bits, but 0x2 lies inside the 0x3 mask,
        // so all listeners are still recomputed.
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
    // 37 is the id this class uses for ui, the same id later passed to notifyPropertyChanged; any
    // other id is ignored and reported as false.
    if (37 == variableId) {
      setUi((nl.galsato.graphs.GraphUI) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUi(@Nullable GraphUI Ui) {
    // mUi is written before the dirty bit is set, so the rebind that the bit triggers reads the
    // new value.
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting happen together under the lock, so a setUi call that races with this
    // method sets its bit after the reset and is handled by the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nl.galsato.graphs.GraphUI ui = mUi;
    OnClickListenerImpl componentModelUiNextViewAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 componentModelUiChangeTypeViewAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 componentModelUiChangePeriodViewAndroidViewViewOnClickListener = null;
    OnClickListenerImpl3 componentModelUiShowInfoViewAndroidViewViewOnClickListener = null;
    OnClickListenerImpl4 componentModelUiPreviousViewAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // listeners are cached and rebound to the current ui
      if (ui != null) {
        // Because ui is non-null here, setValue returns the listener itself, never null.
        componentModelUiNextViewAndroidViewViewOnClickListener = (((mUiNextAndroidViewViewOnClickListener == null) ? (mUiNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUiNextAndroidViewViewOnClickListener).setValue(ui));
        componentModelUiChangeTypeViewAndroidViewViewOnClickListener = (((mUiChangeTypeAndroidViewViewOnClickListener == null) ? (mUiChangeTypeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUiChangeTypeAndroidViewViewOnClickListener).setValue(ui));
        componentModelUiChangePeriodViewAndroidViewViewOnClickListener = (((mUiChangePeriodAndroidViewViewOnClickListener == null) ? (mUiChangePeriodAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUiChangePeriodAndroidViewViewOnClickListener).setValue(ui));
        componentModelUiShowInfoViewAndroidViewViewOnClickListener = (((mUiShowInfoAndroidViewViewOnClickListener == null) ? (mUiShowInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mUiShowInfoAndroidViewViewOnClickListener).setValue(ui));
        componentModelUiPreviousViewAndroidViewViewOnClickListener = (((mUiPreviousAndroidViewViewOnClickListener == null) ? (mUiPreviousAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mUiPreviousAndroidViewViewOnClickListener).setValue(ui));
      }
    }
    // When ui is null these calls pass null and remove whatever a previous ui installed. For
    // example, setUi(null) sets bit 0x1, so all five views lose their click handling.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnInfo.setOnClickListener(componentModelUiShowInfoViewAndroidViewViewOnClickListener);
      this.btnNext.setOnClickListener(componentModelUiNextViewAndroidViewViewOnClickListener);
      this.btnPeriod.setOnClickListener(componentModelUiChangePeriodViewAndroidViewViewOnClickListener);
      this.btnPrevious.setOnClickListener(componentModelUiPreviousViewAndroidViewViewOnClickListener);
      this.type.setOnClickListener(componentModelUiChangeTypeViewAndroidViewViewOnClickListener);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private nl.galsato.graphs.GraphUI value;
    /**
     * Returns null for a null value, so executeBindings can hand the result straight to
     * setOnClickListener.
     */
    public OnClickListenerImpl setValue(nl.galsato.graphs.GraphUI value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to GraphUI.next; this object is installed only after setValue
      // received a non-null ui.
      value.next(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private nl.galsato.graphs.GraphUI value;
    public OnClickListenerImpl1 setValue(nl.galsato.graphs.GraphUI value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to GraphUI.changeType; installed on the type text view.
      value.changeType(arg0);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private nl.galsato.graphs.GraphUI value;
    public OnClickListenerImpl2 setValue(nl.galsato.graphs.GraphUI value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to GraphUI.changePeriod; installed on btnPeriod.
      value.changePeriod(arg0);
    }
  }
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private nl.galsato.graphs.GraphUI value;
    public OnClickListenerImpl3 setValue(nl.galsato.graphs.GraphUI value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to GraphUI.showInfo; installed on btnInfo.
      value.showInfo(arg0);
    }
  }
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private nl.galsato.graphs.GraphUI value;
    public OnClickListenerImpl4 setValue(nl.galsato.graphs.GraphUI value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to GraphUI.previous; installed on btnPrevious.
      value.previous(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): ui
      flag 1 (0x2L): null
    flag mapping end*/
}
