/*
 * Binds a sheet with a ConstraintLayout root holding two ImageButtons, two TextViews and a
 * ViewPager. inflate creates the view detached, optionally adds it to the parent, and passes it to
 * bind, which finds each required child by ID and throws a NullPointerException naming the first
 * one that is absent. The root is exposed twice, through getRoot and through the detailsSheet
 * field.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import nl.galsato.R;

public final class SheetGraphDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final TextView detailsDisclaimer;

  /**
   * Refers to the same object as the root; bind fills it from rootView rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout detailsSheet;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final ViewPager pager1;

  private SheetGraphDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight,
      @NonNull TextView detailsDisclaimer, @NonNull ConstraintLayout detailsSheet,
      @NonNull TextView detailsTitle, @NonNull ViewPager pager1) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.detailsDisclaimer = detailsDisclaimer;
    this.detailsSheet = detailsSheet;
    this.detailsTitle = detailsTitle;
    this.pager1 = pager1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetGraphDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetGraphDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards keeps the returned view as the
    // sheet root rather than the parent.
    View root = inflater.inflate(R.layout.sheet_graph_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetGraphDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is btn_left, btn_right, details_disclaimer, details_title, pager1; the first
    // missing view ends the block and is the one named in the exception.
    missingId: {
      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.details_disclaimer;
      TextView detailsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (detailsDisclaimer == null) {
        break missingId;
      }

      // The root itself is used here, so this step cannot fail and id is left unchanged; a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout detailsSheet = (ConstraintLayout) rootView;

      id = R.id.details_title;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.pager1;
      ViewPager pager1 = ViewBindings.findChildViewById(rootView, id);
      if (pager1 == null) {
        break missingId;
      }

      return new SheetGraphDetailsBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          detailsDisclaimer, detailsSheet, detailsTitle, pager1);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
