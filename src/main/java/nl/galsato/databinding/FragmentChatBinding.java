/*
 * Abstract data-binding base for the fragment_chat layout. It keeps a final reference to each view
 * that has an id, and three boolean fields whose setters the concrete binding supplies. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_chat. The
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent() as the component. Views are
 * fixed once the constructor runs. The flags are read through the getters here, but only subclass
 * code writes them.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import nl.galsato.R;

/**
 * Base binding for fragment_chat, the older chat screen: its top bar, the chat list, the input row and the
 * connection error, with the bindable flags liveChatActive, connected and chatStarted.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAttachment;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnEndChat;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView errorConnection;

  @NonNull
  public final ImageView face;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one
   * setVisibility call here shows or hides all the connection-error views together.
   */
  @NonNull
  public final Group groupConnection;

  @NonNull
  public final ImageView imageNoConnection;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textNoConnection;

  @NonNull
  public final TextView titleNoConnection;

  @NonNull
  public final ConstraintLayout topbar;

  @Bindable
  protected boolean mChatStarted;

  @Bindable
  protected boolean mConnected;

  @Bindable
  protected boolean mLiveChatActive;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAttachment, ImageButton btnClose, MaterialButton btnEndChat, ImageButton btnSend, ConstraintLayout constraintLayout, TextView errorConnection, ImageView face, Group groupConnection, ImageView imageNoConnection, EditText input, LinearLayout inputLayout, TextView name, RecyclerView recycler, TextView status, TextView textNoConnection, TextView titleNoConnection, ConstraintLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttachment = btnAttachment;
    this.btnClose = btnClose;
    this.btnEndChat = btnEndChat;
    this.btnSend = btnSend;
    this.constraintLayout = constraintLayout;
    this.errorConnection = errorConnection;
    this.face = face;
    this.groupConnection = groupConnection;
    this.imageNoConnection = imageNoConnection;
    this.input = input;
    this.inputLayout = inputLayout;
    this.name = name;
    this.recycler = recycler;
    this.status = status;
    this.textNoConnection = textNoConnection;
    this.titleNoConnection = titleNoConnection;
    this.topbar = topbar;
  }

  /**
   * Abstract, so storing the value and updating the views is left to the concrete binding.
   * getChatStarted only reports the last stored value.
   */
  public abstract void setChatStarted(boolean chatStarted);

  public boolean getChatStarted() {
    return mChatStarted;
  }

  public abstract void setConnected(boolean connected);

  public boolean getConnected() {
    return mConnected;
  }

  public abstract void setLiveChatActive(boolean liveChatActive);

  public boolean getLiveChatActive() {
    return mLiveChatActive;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and is passed through unchecked. A null component means no
    // custom binding adapters are supplied.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the root view gets no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from fragment_chat, instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_chat. The layout id passed here selects which
    // binding class is created.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
