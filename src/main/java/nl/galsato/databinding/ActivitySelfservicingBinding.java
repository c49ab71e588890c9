/*
 * View binding for activity_selfservicing. inflate loads the layout without attaching it, adds it
 * to the parent on request, and passes the root to bind. bind uses the root itself as the
 * constraintLayout field. It requires a FragmentContainerView child with id navHost and otherwise
 * fails with a NullPointerException naming the missing id.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.galsato.R;

public final class ActivitySelfservicingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayout;

  public final FragmentContainerView navHost;

  private ActivitySelfservicingBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, FragmentContainerView navHost) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.navHost = navHost;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySelfservicingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelfservicingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and not the parent. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_selfservicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelfservicingBinding bind(View rootView) {
    // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when navHost is present.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is set before the lookup so that, on failure, the code after the block can name the
      // missing view.
      id = R.id.navHost;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivitySelfservicingBinding((ConstraintLayout) rootView, constraintLayout, navHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
