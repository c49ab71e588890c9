/*
 * Wraps R.layout.item_picture, whose root is a single ImageView, so rootView and image are the
 * same view. inflate creates it and bind rejects null and casts it.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import nl.galsato.shared.R;

/**
 * View binding for R.layout.item_picture: one attachment thumbnail; the root is the ImageView itself.
 */
public final class ItemPictureBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView image;

  private ItemPictureBinding(ImageView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ItemPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPictureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout parameters only; with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPictureBinding bind(View rootView) {
    // A null root is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root other than an ImageView fails this cast with a ClassCastException.
    return new ItemPictureBinding((ImageView) rootView, (ImageView) rootView);
  }
}
