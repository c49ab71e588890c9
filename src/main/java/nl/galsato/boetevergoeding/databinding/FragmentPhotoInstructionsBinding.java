/*
 * Gives typed access to the views of the fragment_photo_instructions layout and holds the
 * PhotoTipsUI variable that the layout binds. The static inflate and bind methods hand off to
 * ViewDataBinding, which creates the concrete subclass registered for this layout id. That
 * subclass fills every view field through the protected constructor. Callers pass the UI object
 * through setUi, which subclasses implement by storing it in mUi and scheduling a rebind. getUi
 * only reads mUi back and returns null until a UI has been set.
 */
package nl.galsato.boetevergoeding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.boetevergoeding.R;
import nl.galsato.boetevergoeding.ui.PhotoTipsUI;

public abstract class FragmentPhotoInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final View beam;

  @NonNull
  public final MaterialButton btnPicture;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineSeparator;

  @NonNull
  public final MaterialTextView hint;

  @NonNull
  public final View sheetBackground;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView tip;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected PhotoTipsUI mUi;

  /**
   * Each view argument is stored as given. _localFieldCount goes to ViewDataBinding; both
   * subclasses shown pass 0 because they observe no fields.
   */
  protected FragmentPhotoInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View beam, MaterialButton btnPicture, ConstraintLayout constraintLayout, Guideline guidelineSeparator,
      MaterialTextView hint, View sheetBackground, MaterialTextView subtitle, MaterialTextView tip,
      MaterialTextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beam = beam;
    this.btnPicture = btnPicture;
    this.constraintLayout = constraintLayout;
    this.guidelineSeparator = guidelineSeparator;
    this.hint = hint;
    this.sheetBackground = sheetBackground;
    this.subtitle = subtitle;
    this.tip = tip;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, mark the ui binding dirty and request a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setUi(@Nullable PhotoTipsUI ui);

  @Nullable
  public PhotoTipsUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentPhotoInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With a non-null root and attachToRoot true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_photo_instructions and returns the binding
    // matched to that layout and the current configuration.
    return ViewDataBinding.<FragmentPhotoInstructionsBinding>inflateInternal(inflater, R.layout.fragment_photo_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so no parent layout params are applied and the caller
    // must add the root view itself.
    return ViewDataBinding.<FragmentPhotoInstructionsBinding>inflateInternal(inflater, R.layout.fragment_photo_instructions, null, false, component);
  }

  @NonNull
  public static FragmentPhotoInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_photo_instructions tree; the cast relies
    // on the layout id resolving to a subclass of this type.
    return (FragmentPhotoInstructionsBinding)bind(component, view, R.layout.fragment_photo_instructions);
  }
}
