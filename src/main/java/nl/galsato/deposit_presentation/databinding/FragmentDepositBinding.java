/*
 * Gives typed access to the views of the fragment_deposit layout. Either inflate overload inflates
 * the layout and passes its root to bind, which looks up every required child by id in a fixed
 * order and hands them to the private constructor. The resulting object only holds these
 * references and never reassigns them. An absent id stops the lookup at the first gap and becomes
 * a NullPointerException naming that id, and the root itself must be a ConstraintLayout because it
 * is cast to one.
 */
package nl.galsato.deposit_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.deposit_presentation.R;
import nl.galsato.seekbarplus.SeekBarPlus;

public final class FragmentDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView addressSwitcher;

  @NonNull
  public final View beam;

  @NonNull
  public final ImageButton btnReset;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ComposeView compose;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialTextView deposit;

  @NonNull
  public final ProgressBar estimationsBusy;

  @NonNull
  public final MaterialButton menuDetails;

  @NonNull
  public final SeekBarPlus seekbar;

  @NonNull
  public final ConstraintLayout sheet;

  @NonNull
  public final MaterialTextView sheetTitle;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView addressSwitcher, @NonNull View beam,
      @NonNull ImageButton btnReset, @NonNull ProgressBar busy, @NonNull MaterialButton button,
      @NonNull ComposeView compose, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialTextView deposit, @NonNull ProgressBar estimationsBusy,
      @NonNull MaterialButton menuDetails, @NonNull SeekBarPlus seekbar,
      @NonNull ConstraintLayout sheet, @NonNull MaterialTextView sheetTitle,
      @NonNull MaterialTextView text, @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addressSwitcher = addressSwitcher;
    this.beam = beam;
    this.btnReset = btnReset;
    this.busy = busy;
    this.button = button;
    this.compose = compose;
    this.constraintLayout = constraintLayout;
    this.deposit = deposit;
    this.estimationsBusy = estimationsBusy;
    this.menuDetails = menuDetails;
    this.seekbar = seekbar;
    this.sheet = sheet;
    this.sheetTitle = sheetTitle;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached because, with attachment, the inflater would return the parent
    // instead of the layout root, and bind needs the layout root; a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true and a null parent, this call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each successful lookup falls through to the next one. A null result breaks out of the
    // labelled block with id still holding the id that failed, so a single exit path builds the
    // error.
    missingId: {
      id = R.id.addressSwitcher;
      FragmentContainerView addressSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (addressSwitcher == null) {
        break missingId;
      }

      id = R.id.beam;
      View beam = ViewBindings.findChildViewById(rootView, id);
      if (beam == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.busy;
      ProgressBar busy = ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a root of another type fails here with a
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.deposit;
      MaterialTextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.estimationsBusy;
      ProgressBar estimationsBusy = ViewBindings.findChildViewById(rootView, id);
      if (estimationsBusy == null) {
        break missingId;
      }

      id = R.id.menu_details;
      MaterialButton menuDetails = ViewBindings.findChildViewById(rootView, id);
      if (menuDetails == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBarPlus seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      MaterialTextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentDepositBinding((ConstraintLayout) rootView, addressSwitcher, beam,
          btnReset, busy, button, compose, constraintLayout, deposit, estimationsBusy, menuDetails,
          seekbar, sheet, sheetTitle, text, title, toolbar);
    }
    // Turns the numeric id into its full resource name for the message. For example, if btnReset
    // was absent, id equals R.id.btnReset here and the message names that entry instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
