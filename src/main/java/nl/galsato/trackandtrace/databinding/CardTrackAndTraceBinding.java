/*
 * Declares the binding for the track-and-trace card layout. It exposes the layout's title,
 * description and tip text views, the background view and the nested ribbon and button bindings as
 * final fields, and it holds the bound Card. The static inflate and bind helpers all resolve to
 * card_track_and_trace, either creating a new view tree from an inflater or attaching to an
 * existing one. The overloads that take no component forward to the default binding component. The
 * concrete subclass supplies setCard, which stores the card and schedules a rebind.
 */
package nl.galsato.trackandtrace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.trackandtrace.R;
import nl.galsato.trackandtrace.models.Card;

public abstract class CardTrackAndTraceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final View pageBackground;

  @NonNull
  public final ViewCardButtonBinding pageButton;

  @NonNull
  public final ViewCardRibbonBinding ribbon;

  @NonNull
  public final MaterialTextView tipText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The bound card stays null until setCard runs, and getCard returns it unchanged, so readers
   * must handle null.
   */
  @Bindable
  protected Card mCard;

  /**
   * _localFieldCount tells the base class how many local fields it observes; in the subclass these
   * are the two nested bindings. The views arrive already resolved, so the fields can be final.
   */
  protected CardTrackAndTraceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView descriptionText, View pageBackground, ViewCardButtonBinding pageButton,
      ViewCardRibbonBinding ribbon, MaterialTextView tipText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.pageBackground = pageBackground;
    this.pageButton = pageButton;
    this.ribbon = ribbon;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  @NonNull
  public static CardTrackAndTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTrackAndTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTrackAndTraceBinding>inflateInternal(inflater, R.layout.card_track_and_trace, root, attachToRoot, component);
  }

  @NonNull
  public static CardTrackAndTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTrackAndTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root is created detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<CardTrackAndTraceBinding>inflateInternal(inflater, R.layout.card_track_and_trace, null, false, component);
  }

  public static CardTrackAndTraceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTrackAndTraceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from card_track_and_trace.
    return (CardTrackAndTraceBinding)bind(component, view, R.layout.card_track_and_trace);
  }
}
