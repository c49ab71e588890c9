/*
 * Declares the binding for the card button layout, exposing the next button, its text and a spacer
 * as final fields and holding the CardButton shown in it. The card binding includes it and passes
 * the card's button through setCardButton. It can also be inflated or bound on its own through the
 * static helpers, which all target view_card_button.
 */
package nl.galsato.trackandtrace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.trackandtrace.R;
import nl.galsato.trackandtrace.models.CardButton;

public abstract class ViewCardButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialTextView buttonText;

  @NonNull
  public final Space spacer;

  /**
   * Null until setCardButton runs; the card binding passes null for cards without a button and
   * hides this layout's root in that case.
   */
  @Bindable
  protected CardButton mCardButton;

  protected ViewCardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonNext, MaterialTextView buttonText, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonText = buttonText;
    this.spacer = spacer;
  }

  /**
   * Called by the card binding on every card rebind, including with null.
   */
  public abstract void setCardButton(@Nullable CardButton cardButton);

  @Nullable
  public CardButton getCardButton() {
    return mCardButton;
  }

  @NonNull
  public static ViewCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCardButtonBinding>inflateInternal(inflater, R.layout.view_card_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root that the caller must attach.
    return ViewDataBinding.<ViewCardButtonBinding>inflateInternal(inflater, R.layout.view_card_button, null, false, component);
  }

  public static ViewCardButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_card_button.
    return (ViewCardButtonBinding)bind(component, view, R.layout.view_card_button);
  }
}
