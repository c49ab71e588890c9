/*
 * Holds references to the views of the fragment_check_photo layout and to the PhotoCheckUI
 * variable. It creates bindings either by inflating that layout or by wrapping an already inflated
 * view. Subclasses implement setUi and pass each view through the protected constructor, so which
 * views exist depends on the subclass.
 */
package nl.galsato.boetevergoeding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.jsibbold.zoomage.ZoomageView;

import nl.galsato.boetevergoeding.R;
import nl.galsato.boetevergoeding.ui.PhotoCheckUI;

public abstract class FragmentCheckPhotoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAnother;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final View buttonsBg;

  @NonNull
  public final ZoomageView image;

  /**
   * A proxy for a ViewStub; a subclass may pass null here when its layout has no such stub.
   */
  @NonNull
  public final ViewStubProxy lowHeight;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Returned by getUi; subclass setUi implementations write it and mark it dirty for the next
   * bind.
   */
  @Bindable
  protected PhotoCheckUI mUi;

  protected FragmentCheckPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAnother, MaterialButton btnDone, MaterialButton btnRetry,
      Barrier buttonsBarrier, View buttonsBg, ZoomageView image, ViewStubProxy lowHeight,
      MaterialToolbar toolbar) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnother = btnAnother;
    this.btnDone = btnDone;
    this.btnRetry = btnRetry;
    this.buttonsBarrier = buttonsBarrier;
    this.buttonsBg = buttonsBg;
    this.image = image;
    this.lowHeight = lowHeight;
    this.toolbar = toolbar;
  }

  public abstract void setUi(@Nullable PhotoCheckUI ui);

  @Nullable
  public PhotoCheckUI getUi() {
    return mUi;
  }

  @NonNull
  public static FragmentCheckPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentCheckPhotoBinding>inflateInternal(inflater, R.layout.fragment_check_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentCheckPhotoBinding>inflateInternal(inflater, R.layout.fragment_check_photo, null, false, component);
  }

  public static FragmentCheckPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCheckPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_check_photo for the returned binding to match it.
    return (FragmentCheckPhotoBinding)bind(component, view, R.layout.fragment_check_photo);
  }
}
