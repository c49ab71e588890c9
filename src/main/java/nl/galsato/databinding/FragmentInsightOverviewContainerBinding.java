/*
 * Binds a layout whose whole content is a single FragmentContainerView, exposed both as the root
 * and as a named field pointing at the same view. Callers either inflate the layout, optionally
 * into a parent, or bind a root that is already inflated.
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

public final class FragmentInsightOverviewContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentInsightOverviewContainer;

  private FragmentInsightOverviewContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentInsightOverviewContainer) {
    this.rootView = rootView;
    this.fragmentInsightOverviewContainer = fragmentInsightOverviewContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightOverviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightOverviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insight_overview_container, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be supplied whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightOverviewContainerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, before the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the container is the root itself.
    FragmentContainerView fragmentInsightOverviewContainer = (FragmentContainerView) rootView;

    return new FragmentInsightOverviewContainerBinding((FragmentContainerView) rootView,
        fragmentInsightOverviewContainer);
  }
}
