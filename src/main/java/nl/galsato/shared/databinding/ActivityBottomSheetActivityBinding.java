/*
 * Abstract data binding for the activity_bottom_sheet_activity layout that exposes four views as
 * public final fields: a ConstraintLayout, a CoordinatorLayout, a FrameLayout named bottomSheet
 * and an ImageView named sheetArrow. The inflate and bind overloads without a component argument
 * fill in DataBindingUtil's default component and forward to deprecated overloads. Those overloads
 * pass R.layout.activity_bottom_sheet_activity to the library, which returns the binding for that
 * layout.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.shared.R;

public abstract class ActivityBottomSheetActivityBinding extends ViewDataBinding {
  public final FrameLayout bottomSheet;

  public final ConstraintLayout constraintLayout;

  public final CoordinatorLayout coordinator;

  public final ImageView sheetArrow;

  /**
   * Stores the four views that the subclass finds in the inflated hierarchy; the superclass keeps
   * the root view and the count of observed local fields.
   */
  protected ActivityBottomSheetActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomSheet, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinator, ImageView sheetArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.sheetArrow = sheetArrow;
  }

  public static ActivityBottomSheetActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without their own DataBindingComponent get the
    // app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomSheetActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBottomSheetActivityBinding>inflateInternal(inflater, R.layout.activity_bottom_sheet_activity, root, attachToRoot, component);
  }

  public static ActivityBottomSheetActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomSheetActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the root view is inflated detached and without layout
    // params from any parent.
    return ViewDataBinding.<ActivityBottomSheetActivityBinding>inflateInternal(inflater, R.layout.activity_bottom_sheet_activity, null, false, component);
  }

  public static ActivityBottomSheetActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomSheetActivityBinding bind(View view,
      Object component) {
    return (ActivityBottomSheetActivityBinding)bind(component, view, R.layout.activity_bottom_sheet_activity);
  }
}
