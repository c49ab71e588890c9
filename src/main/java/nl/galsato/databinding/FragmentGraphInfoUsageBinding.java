/*
 * View binding for the fragment_graph_info_usage layout, whose root is itself a ComposeView, so
 * there are no child views to look up. inflate inflates without attaching, adds the root to the
 * parent itself when asked, and passes it to bind, which only checks for null and casts.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import nl.galsato.R;

public final class FragmentGraphInfoUsageBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentGraphInfoUsageBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphInfoUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphInfoUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must only be true with a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_graph_info_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphInfoUsageBinding bind(@NonNull View rootView) {
    // A null root fails here with a message instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root is a ComposeView and throws ClassCastException otherwise.
    return new FragmentGraphInfoUsageBinding((ComposeView) rootView);
  }
}
