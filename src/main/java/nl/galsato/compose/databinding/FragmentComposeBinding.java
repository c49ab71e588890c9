/*
 * Wraps the root of fragment_compose, which is a ComposeView, so a caller can inflate the layout
 * and set Compose content on it. Each inflate path ends in bind, which checks for null and casts
 * the root view.
 */
package nl.galsato.compose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import nl.galsato.compose.R;

public final class FragmentComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentComposeBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so the inflated root is passed to bind,
    // not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ComposeView fails this cast with ClassCastException.
    return new FragmentComposeBinding((ComposeView) rootView);
  }
}
