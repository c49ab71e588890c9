/*
 * View binding for activity_mandates, whose root is a FrameLayout with no child views that need
 * binding. inflate builds the root view and bind wraps it.
 */
package nl.galsato.mandates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import nl.galsato.mandates.R;

/**
 * View binding for activity_mandates.
 */
public final class ActivityMandatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMandatesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMandatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMandatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent's layout params still apply, and it is
    // added separately; attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_mandates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMandatesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails if the root view of the layout is not a FrameLayout.
    return new ActivityMandatesBinding((FrameLayout) rootView);
  }
}
