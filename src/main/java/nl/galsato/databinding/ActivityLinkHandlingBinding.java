/*
 * View binding for activity_link_handling. inflate loads the layout without attaching it, adds it
 * to the parent on request, and hands the root to bind. bind looks up the icon and text children
 * and returns them together with the root. The root field and rootView refer to the same
 * ConstraintLayout.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public final class ActivityLinkHandlingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView icon;

  public final ConstraintLayout root;

  public final MaterialTextView text;

  private ActivityLinkHandlingBinding(ConstraintLayout rootView,
      ShapeableImageView icon, ConstraintLayout root,
      MaterialTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLinkHandlingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLinkHandlingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the returned root is the
    // layout itself and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_link_handling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLinkHandlingBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before checking the result. Breaking out of the labelled block
    // therefore leaves id naming the first missing view, and that id is turned into a resource
    // name for the error. For example, if icon exists but text does not, id is R.id.text when the
    // block exits.
    missingId: {
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityLinkHandlingBinding((ConstraintLayout) rootView, icon, root, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
