/*
 * Gives typed access to a layout made of one FragmentContainerView at its root. inflate loads the
 * layout and hands the root to bind, which casts it and keeps the same view as both getRoot and
 * the container field. Nothing is looked up by id.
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

public final class FragmentInsightDepositPredictionContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentInsightDepositPredictionContainer;

  private FragmentInsightDepositPredictionContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentInsightDepositPredictionContainer) {
    this.rootView = rootView;
    this.fragmentInsightDepositPredictionContainer = fragmentInsightDepositPredictionContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightDepositPredictionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightDepositPredictionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the explicit addView below does the attaching only when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insight_deposit_prediction_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightDepositPredictionContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object, and any root that is not a FragmentContainerView
    // fails this cast.
    FragmentContainerView fragmentInsightDepositPredictionContainer = (FragmentContainerView) rootView;

    return new FragmentInsightDepositPredictionContainerBinding((FragmentContainerView) rootView,
        fragmentInsightDepositPredictionContainer);
  }
}
