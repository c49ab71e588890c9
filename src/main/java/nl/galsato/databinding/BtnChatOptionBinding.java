/*
 * Base data binding for the btn_chat_option layout. It holds the button and image views plus four
 * bindable values: isLast, isLink, text and YouTubeImg. Getters read the stored fields directly.
 * Setters are abstract, so the concrete binding can store the value, mark it dirty and rebind. The
 * static inflate and bind methods use the default component when none is given.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public abstract class BtnChatOptionBinding extends ViewDataBinding {
  public final Button button;

  public final ImageButton image;

  @Bindable
  protected boolean mIsLast;

  @Bindable
  protected boolean mIsLink;

  /**
   * The String values start as null, so getText and getYouTubeImg return null until their setters
   * run.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected String mYouTubeImg;

  protected BtnChatOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageButton image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
  }

  /**
   * Every setter is left abstract, so the concrete subclass decides how a new value triggers a
   * rebind.
   */
  public abstract void setIsLast(boolean isLast);

  public boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setIsLink(boolean isLink);

  public boolean getIsLink() {
    return mIsLink;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  public abstract void setYouTubeImg(String YouTubeImg);

  public String getYouTubeImg() {
    return mYouTubeImg;
  }

  public static BtnChatOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BtnChatOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnChatOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the btn_chat_option layout id to ViewDataBinding.inflateInternal, which inflates the
    // layout and builds the binding registered for it.
    return ViewDataBinding.<BtnChatOptionBinding>inflateInternal(inflater, R.layout.btn_chat_option, root, attachToRoot, component);
  }

  @Deprecated
  public static BtnChatOptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return ViewDataBinding.<BtnChatOptionBinding>inflateInternal(inflater, R.layout.btn_chat_option, null, false, component);
  }

  public static BtnChatOptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnChatOptionBinding bind(View view, Object component) {
    // bind returns a general ViewDataBinding for the btn_chat_option layout id, so the result is
    // cast to this type.
    return (BtnChatOptionBinding)bind(component, view, R.layout.btn_chat_option);
  }
}
