/*
 * Holds typed references to the views of an inflated fragment_dashboard layout whose root is a
 * ConstraintLayout. Both inflate overloads build the tree and pass it to bind, which resolves each
 * child by ID and constructs the binding; getRoot returns the root for the caller to display.
 * centerGuide and guidelineTypeSwitchSide may be absent and are then null. A missing
 * fragmentContainer, guidelineTypeSwitch or meterTypeSwitcher makes bind throw.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.galsato.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound tree has no centerGuide, so callers must null-check it.
   */
  @Nullable
  public final Guideline centerGuide;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline guidelineTypeSwitch;

  /**
   * Null when the bound tree has no guidelineTypeSwitchSide, so callers must null-check it too.
   */
  @Nullable
  public final Guideline guidelineTypeSwitchSide;

  @NonNull
  public final FragmentContainerView meterTypeSwitcher;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline centerGuide, @NonNull FragmentContainerView fragmentContainer,
      @NonNull Guideline guidelineTypeSwitch, @Nullable Guideline guidelineTypeSwitchSide,
      @NonNull FragmentContainerView meterTypeSwitcher) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.fragmentContainer = fragmentContainer;
    this.guidelineTypeSwitch = guidelineTypeSwitch;
    this.guidelineTypeSwitchSide = guidelineTypeSwitchSide;
    this.meterTypeSwitcher = meterTypeSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it, while attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // optional view, may be absent in this layout
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, R.id.centerGuide);

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guidelineTypeSwitch;
      Guideline guidelineTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTypeSwitch == null) {
        break missingId;
      }

      // optional view, may be absent in this layout
      Guideline guidelineTypeSwitchSide = ViewBindings.findChildViewById(rootView, R.id.guidelineTypeSwitchSide);

      id = R.id.meterTypeSwitcher;
      FragmentContainerView meterTypeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (meterTypeSwitcher == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the passed root to be that type; otherwise
      // ClassCastException is thrown here.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, centerGuide,
          fragmentContainer, guidelineTypeSwitch, guidelineTypeSwitchSide, meterTypeSwitcher);
    }
    // id still holds the first required ID not found; for example, if guidelineTypeSwitch is
    // missing, the exception names that resource, even though the optional centerGuide lookup ran
    // before it without changing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
