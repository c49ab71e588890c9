/*
 * Wraps a layout whose root is itself a single FragmentContainerView and gives typed access to it.
 * Both inflate overloads end in bind, which casts the root and stores it twice: once as the root
 * and once as the named container field.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import nl.galsato.R;

public final class FragmentInsightDepositContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentInsightDepositContainer;

  private FragmentInsightDepositContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentInsightDepositContainer) {
    this.rootView = rootView;
    this.fragmentInsightDepositContainer = fragmentInsightDepositContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightDepositContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightDepositContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, but passing parent still lets it apply the
    // parent's layout params. Attaching happens below only when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insight_deposit_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightDepositContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is any other type.
    FragmentContainerView fragmentInsightDepositContainer = (FragmentContainerView) rootView;

    return new FragmentInsightDepositContainerBinding((FragmentContainerView) rootView,
        fragmentInsightDepositContainer);
  }
}
