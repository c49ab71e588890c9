/*
 * Gives typed access to the fine-amount screen's toolbar and two buttons. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each required view by id and builds
 * the binding only when all three are found; otherwise it throws, naming the first id that is
 * missing. The fields are final and set once in the private constructor, so a binding keeps the
 * views it found at bind time.
 */
package nl.galsato.boetevergoeding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.galsato.boetevergoeding.R;

/**
 * View binding for fragment_fine_amount.
 */
public final class FragmentFineAmountBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnPicture;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAttachment;

  private FragmentFineAmountBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull com.google.android.material.button.MaterialButton btnPicture, @NonNull com.google.android.material.button.MaterialButton btnAttachment) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnPicture = btnPicture;
    this.btnAttachment = btnAttachment;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFineAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFineAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but false keeps the
    // view detached; the view is attached just below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_fine_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFineAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id holding the view that was not
    // found. For example, if btnPicture is absent, id is R.id.btnPicture and the toolbar already
    // found is thrown away.
    missingId: {
      id = R.id.toolbar;
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnPicture;
      com.google.android.material.button.MaterialButton btnPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnPicture == null) {
        break missingId;
      }

      id = R.id.btnAttachment;
      com.google.android.material.button.MaterialButton btnAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFineAmountBinding((android.widget.LinearLayout) rootView, toolbar, btnPicture, btnAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
