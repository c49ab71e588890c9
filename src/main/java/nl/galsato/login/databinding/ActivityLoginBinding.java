/*
 * Wraps an inflated activity_login layout whose root ConstraintLayout is exposed twice: by
 * getRoot() and by the constraintLayout field. bind() does no lookup, so it cannot fail on a
 * missing view. A root of another type throws ClassCastException.
 */
package nl.galsato.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.galsato.login.R;

/**
 * View binding for activity_login: its root and the views the code reads by id.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are ignored until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added by hand, because attaching would make
    // inflate return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The root itself is the only view this binding names.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    return new ActivityLoginBinding((ConstraintLayout) rootView, constraintLayout);
  }
}
