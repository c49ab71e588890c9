/*
 * Declares the binding for the page_about layout. It holds four view references, the bindable page
 * variable, and static factories that either inflate the layout or bind a view that is already
 * inflated. Each factory overload without a component passes DataBindingUtil's default component
 * to its deprecated twin. That twin hands R.layout.page_about to ViewDataBinding's inflateInternal
 * or bind, and the library creates the concrete subclass for that layout. A subclass must
 * implement setPage, and getPage simply reads the protected mPage field that setPage writes.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import nl.galsato.R;
import nl.galsato.about.models.AboutPage;

/**
 * Abstract binding for page_about (variable page). PageAboutBindingImpl fills the fields.
 */
public abstract class PageAboutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Holds the last page given to setPage. It is null until then, and getPage returns it unchanged.
   */
  @Bindable
  protected AboutPage mPage;

  /**
   * The subclass resolves the views before passing them in. _localFieldCount goes unchanged to
   * ViewDataBinding for the observed fields it tracks.
   */
  protected PageAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, LottieAnimationView image, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  /**
   * Implementations store the page and schedule a rebind. Null is allowed and stands for no page.
   */
  public abstract void setPage(@Nullable AboutPage page);

  @Nullable
  public AboutPage getPage() {
    return mPage;
  }

  @NonNull
  public static PageAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params and the inflated view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageAboutBinding>inflateInternal(inflater, R.layout.page_about, root, attachToRoot, component);
  }

  @NonNull
  public static PageAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageAboutBinding>inflateInternal(inflater, R.layout.page_about, null, false, component);
  }

  @NonNull
  public static PageAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding for this layout id, so the cast
    // narrows it to this type.
    return (PageAboutBinding)bind(component, view, R.layout.page_about);
  }
}
