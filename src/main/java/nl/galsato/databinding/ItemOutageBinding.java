/*
 * Typed view references for item_outage, a LinearLayout, a ShapeableImageView and a
 * MaterialTextView, plus one bindable OutageItem kept in mOutage. setOutage is abstract, so the
 * subclass decides how a new value marks the binding dirty, while getOutage simply returns the
 * stored field and gives null until a value is set. The static inflate and bind overloads mirror
 * the other bindings: the short ones supply DataBindingUtil's default component, and the long ones
 * pass R.layout.item_outage to ViewDataBinding.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.insight.item.OutageItem;

public abstract class ItemOutageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialTextView message;

  @Bindable
  protected OutageItem mOutage;

  /**
   * Stores three view references; the root view is not among them and stays with the subclass.
   */
  protected ItemOutageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayout, ShapeableImageView icon, MaterialTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.icon = icon;
    this.message = message;
  }

  /**
   * The subclass stores the value in mOutage, flags it dirty and requests a rebind.
   */
  public abstract void setOutage(@Nullable OutageItem outage);

  @Nullable
  public OutageItem getOutage() {
    return mOutage;
  }

  @NonNull
  public static ItemOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutageBinding>inflateInternal(inflater, R.layout.item_outage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the root itself.
    return ViewDataBinding.<ItemOutageBinding>inflateInternal(inflater, R.layout.item_outage, null, false, component);
  }

  public static ItemOutageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.item_outage being the layout id given to ViewDataBinding.
    return (ItemOutageBinding)bind(component, view, R.layout.item_outage);
  }
}
