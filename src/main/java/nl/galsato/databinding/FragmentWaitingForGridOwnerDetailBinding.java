/*
 * Holds the three views of the waiting-for-grid-owner detail screen and its ui variable, and gives
 * the static ways to create the binding. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Both hand back
 * the concrete subclass, which implements setUi and the click wiring.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.galsato.insight.android_views.details.WaitingForGridOwnerDetailUI;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

/**
 * Binding for R.layout.fragment_waiting_for_grid_owner_detail. The contact button calls ui.onContact.
 */
public abstract class FragmentWaitingForGridOwnerDetailBinding extends ViewDataBinding {
  public final MaterialButton btnContact;

  public final TextView text;

  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setUi; getUi returns null until a ui has been set.
   */
  protected WaitingForGridOwnerDetailUI mUi;

  /**
   * Receives views that the subclass has already found, in the order button, text, toolbar.
   * _localFieldCount is the number of observable fields that ViewDataBinding watches.
   */
  protected FragmentWaitingForGridOwnerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContact, TextView text, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.text = text;
    this.toolbar = toolbar;
  }

  public abstract void setUi(WaitingForGridOwnerDetailUI ui);

  public WaitingForGridOwnerDetailUI getUi() {
    return mUi;
  }

  public static FragmentWaitingForGridOwnerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitingForGridOwnerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The data binding library inflates the layout and creates the binding class registered for
    // this layout id, so no cast is needed here.
    return ViewDataBinding.<FragmentWaitingForGridOwnerDetailBinding>inflateInternal(inflater, R.layout.fragment_waiting_for_grid_owner_detail, root, attachToRoot, component);
  }

  public static FragmentWaitingForGridOwnerDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitingForGridOwnerDetailBinding bind(View view, Object component) {
    // Looks up the binding by this layout id, so the view must be the root of
    // fragment_waiting_for_grid_owner_detail.
    return (FragmentWaitingForGridOwnerDetailBinding)bind(component, view, R.layout.fragment_waiting_for_grid_owner_detail);
  }
}
