/*
 * Typed wrapper for a layout that consists only of a FragmentContainerView root. The two inflate
 * overloads and bind form one chain: the single-argument inflate calls the three-argument one with
 * no parent, which inflates the layout and then calls bind.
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

public final class FragmentInsightUsageContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentInsightUsageContainer;

  private FragmentInsightUsageContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentInsightUsageContainer) {
    this.rootView = rootView;
    this.fragmentInsightUsageContainer = fragmentInsightUsageContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    // Returns the same object as fragmentInsightUsageContainer.
    return rootView;
  }

  @NonNull
  public static FragmentInsightUsageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightUsageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the optional addView below is the only step that places
    // the root in parent.
    View root = inflater.inflate(R.layout.fragment_insight_usage_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightUsageContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of another view type throws ClassCastException.
    FragmentContainerView fragmentInsightUsageContainer = (FragmentContainerView) rootView;

    return new FragmentInsightUsageContainerBinding((FragmentContainerView) rootView,
        fragmentInsightUsageContainer);
  }
}
