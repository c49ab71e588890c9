/*
 * Plain view binding for the solar panels card layout. inflate builds the view tree from the
 * layout, and bind wraps its root, which must itself be a MaterialCardView; no child views are
 * kept as fields.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import nl.galsato.R;

/**
 * A view binding for layout/item_solarpanels.xml: the solar panels card of the older insight tab; the whole card is tapped.
 */
public final class ItemSolarpanelsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemSolarpanelsBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolarpanelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolarpanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the card itself rather than the
    // parent. The card is then added to the parent in a separate step, only when asked.
    View root = inflater.inflate(R.layout.item_solarpanels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolarpanelsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a MaterialCardView.
    return new ItemSolarpanelsBinding((MaterialCardView) rootView);
  }
}
