/*
 * View binding for the btn_link layout, whose root is itself a MaterialButton, so getRoot returns
 * the button directly. inflate always inflates without attaching, adds the view to parent only
 * when asked, and then wraps it through bind.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import nl.galsato.shared.R;

public final class BtnLinkBinding implements ViewBinding {
  private final MaterialButton rootView;

  private BtnLinkBinding(MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialButton getRoot() {
    return rootView;
  }

  public static BtnLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BtnLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the view detached while still giving it layout params from parent; the
    // view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.btn_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BtnLinkBinding bind(View rootView) {
    // A null view is rejected here by name, and a view that is not a MaterialButton fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BtnLinkBinding((MaterialButton) rootView);
  }
}
