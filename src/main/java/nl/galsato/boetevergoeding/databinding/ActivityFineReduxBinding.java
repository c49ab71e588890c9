/*
 * Wraps the activity_fine_redux layout, whose root is a ConstraintLayout holding a Toolbar, and
 * gives typed access to both after the layout is inflated or bound.
 */
package nl.galsato.boetevergoeding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.galsato.boetevergoeding.R;

/**
 * View binding for the activity_fine_redux layout.
 */
public final class ActivityFineReduxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFineReduxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFineReduxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFineReduxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fine_redux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to an instance of {@link ActivityFineReduxBinding}, or
   * throws an exception if the toolbar view is missing.
   */
  @NonNull
  public static ActivityFineReduxBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout _root = (ConstraintLayout) rootView;
    int id;
    View view;
    id = R.id.toolbar;
    view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The error message shows the resource name of the missing id rather than its number.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    Toolbar _toolbar = (Toolbar) view;
    return new ActivityFineReduxBinding(_root, _root, _toolbar);
  }
}
