/*
 * Wraps item_question_option, whose root is a single MaterialRadioButton, so the binding exposes
 * only that root through getRoot. Inflation never attaches directly; the view is added to the
 * parent afterwards when requested, and then bind casts the root.
 */
package nl.galsato.questionnaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import nl.galsato.questionnaire.R;

public final class ItemQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private ItemQuestionOptionBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionOptionBinding bind(@NonNull View rootView) {
    // The null check gives a named error. Any view that is not a MaterialRadioButton fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemQuestionOptionBinding((MaterialRadioButton) rootView);
  }
}
