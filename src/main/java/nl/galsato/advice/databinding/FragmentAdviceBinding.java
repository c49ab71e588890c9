/*
 * Wraps the inflated fragment_advice layout, whose root is a ComposeView, and gives typed access
 * to that root.
 */
package nl.galsato.advice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import nl.galsato.advice.R;

public final class FragmentAdviceBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentAdviceBinding(@NonNull final ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdviceBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdviceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so a true attachToParent
    // requires a non-null parent or the addView call throws.
    final View root = inflater.inflate(R.layout.fragment_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdviceBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the root of the given view is not a ComposeView.
    return new FragmentAdviceBinding((ComposeView) rootView);
  }
}
