/*
 * Holds typed references to the loading screen's views: a root ConstraintLayout, a beam view, a
 * progress bar, two text views and a toolbar. inflate builds the layout and hands it to bind. bind
 * looks up each required child by id and fails with the missing id's resource name if any is
 * absent.
 */
package nl.galsato.mandates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.galsato.mandates.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View beam;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull View beam,
      @NonNull ProgressBar busy, @NonNull TextView details, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.beam = beam;
    this.busy = busy;
    this.details = details;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout that bind casts from the given view.
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when asked. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break out of this labeled block id holds
    // the first view that was not found.
    missingId: {
      id = R.id.beam;
      View beam = ViewBindings.findChildViewById(rootView, id);
      if (beam == null) {
        break missingId;
      }

      id = R.id.busy;
      ProgressBar busy = ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root view is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentLoadingBinding((ConstraintLayout) rootView, beam, busy, details, title,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the busy view is missing, this throws with the resource name of R.id.busy and
    // skips the remaining lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
