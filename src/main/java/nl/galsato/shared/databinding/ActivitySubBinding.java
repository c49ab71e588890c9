/*
 * Abstract data binding for the activity_sub layout that exposes a ConstraintLayout and a
 * FragmentContainerView as fields. The inflate and bind methods without a component argument add
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads hand
 * R.layout.activity_sub to ViewDataBinding.inflateInternal or to bind, so the library returns the
 * binding for that layout.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import nl.galsato.shared.R;

public abstract class ActivitySubBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final FragmentContainerView fragmentContainer;

  protected ActivitySubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivitySubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument inflate, this keeps root and attachToRoot, so the inflated view
    // can be added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySubBinding>inflateInternal(inflater, R.layout.activity_sub, root, attachToRoot, component);
  }

  public static ActivitySubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivitySubBinding>inflateInternal(inflater, R.layout.activity_sub, null, false, component);
  }

  public static ActivitySubBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubBinding bind(View view, Object component) {
    // The cast expects the library to return the binding for activity_sub, the layout id passed
    // here with the view.
    return (ActivitySubBinding)bind(component, view, R.layout.activity_sub);
  }
}
