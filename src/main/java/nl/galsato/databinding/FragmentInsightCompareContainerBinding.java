/*
 * Wraps the fragment_insight_compare_container layout, whose root is itself a
 * FragmentContainerView. bind therefore only casts the root and stores the same object twice, as
 * rootView and as fragmentInsightCompareContainer.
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

public final class FragmentInsightCompareContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentInsightCompareContainer;

  private FragmentInsightCompareContainerBinding(
      @NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentInsightCompareContainer) {
    this.rootView = rootView;
    this.fragmentInsightCompareContainer = fragmentInsightCompareContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightCompareContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightCompareContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when attachToParent is true; in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_insight_compare_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightCompareContainerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView; a non-null
    // view of another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentInsightCompareContainer = (FragmentContainerView) rootView;

    return new FragmentInsightCompareContainerBinding((FragmentContainerView) rootView,
        fragmentInsightCompareContainer);
  }
}
