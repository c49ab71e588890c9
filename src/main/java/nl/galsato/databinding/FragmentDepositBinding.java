/*
 * Holds typed references to the views of R.layout.fragment_deposit and offers the static inflate
 * and bind entry points that produce them. Subclasses locate the views and pass them to the
 * protected constructor, which stores each one in a public final field. The overloads without a
 * component forward to the matching deprecated overload with
 * DataBindingUtil.getDefaultComponent(). Of the shown subclasses, only
 * FragmentDepositBindingLandImpl supplies a Guideline for sheetCenter.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.seekbarplus.SeekBarPlus;

public abstract class FragmentDepositBinding extends ViewDataBinding {
  @NonNull
  public final View beam;

  @NonNull
  public final ImageButton btnReset;

  @NonNull
  public final ProgressBar busy;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final ProgressBar estimationsBusy;

  @NonNull
  public final SeekBarPlus seekbar;

  @NonNull
  public final ConstraintLayout sheet;

  /**
   * Nullable because the default and sw600dp subclasses pass null here. Callers must check before
   * using it.
   */
  @Nullable
  public final Guideline sheetCenter;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. All three shown
   * subclasses pass 0, since the layout binds no data.
   */
  protected FragmentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View beam, ImageButton btnReset, ProgressBar busy, MaterialButton button,
      ConstraintLayout constraintLayout, TextView deposit, ProgressBar estimationsBusy,
      SeekBarPlus seekbar, ConstraintLayout sheet, Guideline sheetCenter, TextView sheetTitle,
      MaterialTextView text, TextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beam = beam;
    this.btnReset = btnReset;
    this.busy = busy;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.deposit = deposit;
    this.estimationsBusy = estimationsBusy;
    this.seekbar = seekbar;
    this.sheet = sheet;
    this.sheetCenter = sheetCenter;
    this.sheetTitle = sheetTitle;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning and are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, null, false, component);
  }

  public static FragmentDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast assumes the view was inflated from
    // fragment_deposit.
    return (FragmentDepositBinding)bind(component, view, R.layout.fragment_deposit);
  }
}
