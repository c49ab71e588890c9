/*
 * Typed view holder for the fragment_upload_result layout. It is built on ViewDataBinding but
 * declares no binding variables, so it only exposes views. The static inflate and bind methods
 * delegate to ViewDataBinding, which creates the concrete binding for the layout id and supplies
 * the view arguments to the constructor. The buttons, the three step and indicator text pairs, and
 * the layout guides are then reached through the public fields.
 */
package nl.galsato.boetevergoeding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.boetevergoeding.R;

public abstract class FragmentUploadResultBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierSheet;

  @NonNull
  public final Barrier barrierTopButton;

  @NonNull
  public final View beam;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineSeparator;

  @NonNull
  public final MaterialTextView hint;

  @NonNull
  public final View sheetBackground;

  @NonNull
  public final MaterialTextView step1;

  @NonNull
  public final MaterialTextView step1Indicator;

  @NonNull
  public final MaterialTextView step2;

  @NonNull
  public final MaterialTextView step2Indicator;

  @NonNull
  public final MaterialTextView step3;

  @NonNull
  public final MaterialTextView step3Indicator;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The views are stored without any checks.
   */
  protected FragmentUploadResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierSheet, Barrier barrierTopButton, View beam, MaterialButton btnPrimary,
      ConstraintLayout constraintLayout, Guideline guidelineSeparator, MaterialTextView hint,
      View sheetBackground, MaterialTextView step1, MaterialTextView step1Indicator,
      MaterialTextView step2, MaterialTextView step2Indicator, MaterialTextView step3,
      MaterialTextView step3Indicator, MaterialTextView subtitle, MaterialTextView title,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSheet = barrierSheet;
    this.barrierTopButton = barrierTopButton;
    this.beam = beam;
    this.btnPrimary = btnPrimary;
    this.constraintLayout = constraintLayout;
    this.guidelineSeparator = guidelineSeparator;
    this.hint = hint;
    this.sheetBackground = sheetBackground;
    this.step1 = step1;
    this.step1Indicator = step1Indicator;
    this.step2 = step2;
    this.step2Indicator = step2Indicator;
    this.step3 = step3;
    this.step3Indicator = step3Indicator;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default DataBindingComponent. With root non-null and attachToRoot true,
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_upload_result and returns the binding that
    // matches it.
    return ViewDataBinding.<FragmentUploadResultBinding>inflateInternal(inflater, R.layout.fragment_upload_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout params apply, and the returned root must be added by
    // the caller.
    return ViewDataBinding.<FragmentUploadResultBinding>inflateInternal(inflater, R.layout.fragment_upload_result, null, false, component);
  }

  @NonNull
  public static FragmentUploadResultBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_upload_result tree for the cast to hold.
    return (FragmentUploadResultBinding)bind(component, view, R.layout.fragment_upload_result);
  }
}
