/*
 * Binds a period-choice sheet: a ConstraintLayout root with a title, a RadioGroup named period and
 * four MaterialRadioButtons for day, week, month and year. inflate creates the view detached, adds
 * it to the parent only when asked, and calls bind, which resolves each child by ID and builds the
 * binding, or throws a NullPointerException naming the first ID it could not find.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public final class SheetPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton day;

  @NonNull
  public final MaterialRadioButton month;

  /**
   * Held separately from the four buttons; bind checks only that each exists under the root, not
   * how they are nested.
   */
  @NonNull
  public final RadioGroup period;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialRadioButton week;

  @NonNull
  public final MaterialRadioButton year;

  private SheetPeriodBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialRadioButton day,
      @NonNull MaterialRadioButton month, @NonNull RadioGroup period,
      @NonNull MaterialTextView title, @NonNull MaterialRadioButton week,
      @NonNull MaterialRadioButton year) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.period = period;
    this.title = title;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the sheet itself; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.sheet_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPeriodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are found in the order day, month, period, title, week, year; with month and week both
    // missing, id is R.id.month when the block exits, so month is reported.
    missingId: {
      id = R.id.day;
      MaterialRadioButton day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      MaterialRadioButton month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.period;
      RadioGroup period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week;
      MaterialRadioButton week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      MaterialRadioButton year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SheetPeriodBinding((ConstraintLayout) rootView, day, month, period, title, week,
          year);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
