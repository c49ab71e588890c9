/*
 * Holds direct references to the views of the fragment_prepared_form layout, found by id rather
 * than through data binding. inflate always inflates unattached and, when asked, adds the root to
 * the parent itself before passing the tree to bind. bind looks up each required child in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. barrierSheet and
 * guidelineSeparator may be absent, and their fields are then null.
 */
package nl.galsato.boetevergoeding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.boetevergoeding.R;

public final class FragmentPreparedFormBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the same rootView for this field and for constraintLayout, so
   * both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierSheet;

  @NonNull
  public final Barrier barrierTopButton;

  @NonNull
  public final View beam;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineSeparator;

  @NonNull
  public final TextView hint;

  @NonNull
  public final View sheetBackground;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind, after every required lookup has returned a view.
   */
  private FragmentPreparedFormBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierSheet,
      @NonNull Barrier barrierTopButton, @NonNull View beam, @NonNull MaterialButton btnPrimary,
      @NonNull MaterialButton btnSecondary, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guidelineSeparator, @NonNull TextView hint, @NonNull View sheetBackground,
      @NonNull MaterialTextView subtitle, @NonNull TextView text, @NonNull MaterialTextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.barrierSheet = barrierSheet;
    this.barrierTopButton = barrierTopButton;
    this.beam = beam;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.constraintLayout = constraintLayout;
    this.guidelineSeparator = guidelineSeparator;
    this.hint = hint;
    this.sheetBackground = sheetBackground;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Lets code that only knows ViewBinding reach the inflated tree, for example to return it from
    // a fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentPreparedFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout params on the root cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreparedFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the inflater returns the root view rather
    // than the parent. The addView below then attaches it. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_prepared_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreparedFormBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. For example, if
    // btnSecondary is absent, id holds R.id.btnSecondary when control reaches the throw below.
    missingId: {
      // Optional view: may be null
      Barrier barrierSheet = ViewBindings.findChildViewById(rootView, R.id.barrierSheet);

      // id is set before each required lookup so that a break reports the view that was not found.
      id = R.id.barrierTopButton;
      Barrier barrierTopButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopButton == null) {
        break missingId;
      }

      id = R.id.beam;
      View beam = ViewBindings.findChildViewById(rootView, id);
      if (beam == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      // The root is itself the constraintLayout field. If rootView is not a ConstraintLayout, this
      // cast throws a ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Optional view: may be null
      Guideline guidelineSeparator = ViewBindings.findChildViewById(rootView, R.id.guidelineSeparator);

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.sheetBackground;
      View sheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (sheetBackground == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike title and subtitle, hint and text are plain TextViews, so any TextView subclass
      // with these ids satisfies the lookup.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every required view was found, so only the two optional fields can be
      // null.
      return new FragmentPreparedFormBinding((ConstraintLayout) rootView, barrierSheet,
          barrierTopButton, beam, btnPrimary, btnSecondary, constraintLayout, guidelineSeparator,
          hint, sheetBackground, subtitle, text, title, toolbar);
    }
    // getResourceName returns the full package:type/entry name, which makes the message identify
    // the layout id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
