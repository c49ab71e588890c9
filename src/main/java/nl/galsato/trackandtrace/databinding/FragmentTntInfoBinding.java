/*
 * Declares the binding for the track-and-trace info fragment layout. It exposes the button, card,
 * guideline, image, scroll view and two text views as final fields, and it holds the
 * TrackAndTraceInfoUI that drives them. The inflate and bind helpers all target fragment_tnt_info,
 * and the overloads that take no component pass the default component through. setUi is left to
 * the concrete subclass, which wires the ui's go handler to the button.
 */
package nl.galsato.trackandtrace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.trackandtrace.R;
import nl.galsato.trackandtrace.ui.TrackAndTraceInfoUI;

public abstract class FragmentTntInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  /**
   * Null until setUi runs; getUi returns it as stored.
   */
  @Bindable
  protected TrackAndTraceInfoUI mUi;

  /**
   * The views arrive already found, so they can be final; _localFieldCount is the number of
   * observed local fields, which is zero in the subclass.
   */
  protected FragmentTntInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, MaterialCardView card, Guideline guideline,
      ShapeableImageView image, NestedScrollView scrollView, MaterialTextView text,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.guideline = guideline;
    this.image = image;
    this.scrollView = scrollView;
    this.text = text;
    this.title = title;
  }

  public abstract void setUi(@Nullable TrackAndTraceInfoUI ui);

  @Nullable
  public TrackAndTraceInfoUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentTntInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it behaves the same as the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTntInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTntInfoBinding>inflateInternal(inflater, R.layout.fragment_tnt_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTntInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTntInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent and no attach, the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentTntInfoBinding>inflateInternal(inflater, R.layout.fragment_tnt_info, null, false, component);
  }

  public static FragmentTntInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTntInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_tnt_info.
    return (FragmentTntInfoBinding)bind(component, view, R.layout.fragment_tnt_info);
  }
}
