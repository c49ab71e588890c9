/*
 * Wraps an inflated fragment_contact layout whose root is a FrameLayout and keeps direct
 * references to its child views, so callers avoid repeated findViewById lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by ID and
 * constructs the binding, and getRoot then returns the root for the caller to show. Only
 * feedbackCard may be missing; any other missing view makes bind throw, so a layout edit that
 * drops or renames one of those IDs fails at bind time rather than later.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ComposeView chatStatus;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComposeView contactTiles;

  @NonNull
  public final ComposeView faq;

  /**
   * Null when the inflated tree has no view with the feedbackCard ID, so callers must check it
   * before use.
   */
  @Nullable
  public final ComposeView feedbackCard;

  @NonNull
  public final MaterialTextView subtitlePersonalContact;

  @NonNull
  public final MaterialTextView titlePersonalContact;

  private FragmentContactBinding(@NonNull FrameLayout rootView, @NonNull Barrier bottomBarrier,
      @NonNull ComposeView chatStatus, @NonNull ConstraintLayout constraintLayout,
      @NonNull ComposeView contactTiles, @NonNull ComposeView faq, @Nullable ComposeView feedbackCard,
      @NonNull MaterialTextView subtitlePersonalContact,
      @NonNull MaterialTextView titlePersonalContact) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.chatStatus = chatStatus;
    this.constraintLayout = constraintLayout;
    this.contactTiles = contactTiles;
    this.faq = faq;
    this.feedbackCard = feedbackCard;
    this.subtitlePersonalContact = subtitlePersonalContact;
    this.titlePersonalContact = titlePersonalContact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below with addView when requested.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.chat_status;
      ComposeView chatStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatStatus == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contactTiles;
      ComposeView contactTiles = ViewBindings.findChildViewById(rootView, id);
      if (contactTiles == null) {
        break missingId;
      }

      id = R.id.faq;
      ComposeView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      // optional view, may be absent in this layout
      ComposeView feedbackCard = ViewBindings.findChildViewById(rootView, R.id.feedbackCard);

      id = R.id.subtitle_personal_contact;
      MaterialTextView subtitlePersonalContact = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePersonalContact == null) {
        break missingId;
      }

      id = R.id.title_personal_contact;
      MaterialTextView titlePersonalContact = ViewBindings.findChildViewById(rootView, id);
      if (titlePersonalContact == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout, matching getRoot's return type; any other root
      // type throws ClassCastException here.
      return new FragmentContactBinding((FrameLayout) rootView, bottomBarrier, chatStatus,
          constraintLayout, contactTiles, faq, feedbackCard, subtitlePersonalContact,
          titlePersonalContact);
    }
    // Reached only through a break, with id still holding the first required ID that was not
    // found; for example, if chat_status is missing, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
