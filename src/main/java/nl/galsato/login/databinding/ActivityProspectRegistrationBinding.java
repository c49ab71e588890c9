/*
 * Wraps an inflated activity_prospect_registration layout. bind() finds the toolbar by id under
 * the root and casts the root to LinearLayout. A layout without that toolbar makes bind() throw a
 * NullPointerException with the toolbar's resource name.
 */
package nl.galsato.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import nl.galsato.login.R;

/**
 * View binding for activity_prospect_registration: its root and the views the code reads by id.
 */
public final class ActivityProspectRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityProspectRegistrationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProspectRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params stay unapplied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProspectRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attaching here would make inflate return the parent, and bind()
    // would then look in the wrong view.
    View root = inflater.inflate(R.layout.activity_prospect_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProspectRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first view that is missing.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityProspectRegistrationBinding((LinearLayout) rootView, toolbar);
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
