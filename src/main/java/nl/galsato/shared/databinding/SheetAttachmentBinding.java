/*
 * Declares the data-binding type for the attachment sheet layout. It holds two button fields and
 * the ui variable slot, and offers static factories that inflate or bind that layout. Every
 * factory goes through ViewDataBinding's inflateInternal or bind with the layout id, so the
 * data-binding library picks the concrete subclass. setUi is left to that subclass.
 */
package nl.galsato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import nl.galsato.shared.ui.attachments.sheet.AttachmentUI;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.shared.R;

/**
 * Binding for R.layout.sheet_attachment. Its two buttons call ui.view and ui.remove.
 */
public abstract class SheetAttachmentBinding extends ViewDataBinding {
  public final MaterialButton btnRemove;

  public final MaterialButton btnView;

  /**
   * Only the subclass's setUi writes this field, and getUi returns it unchanged, so it stays null
   * until a ui is bound.
   */
  protected AttachmentUI mUi;

  protected SheetAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnRemove, MaterialButton btnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.btnView = btnView;
  }

  public abstract void setUi(AttachmentUI ui);

  public AttachmentUI getUi() {
    return mUi;
  }

  /**
   * attachToRoot is passed straight through: with true the inflated layout is added to root, and
   * root may be null only when attachToRoot is false.
   */
  public static SheetAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SheetAttachmentBinding>inflateInternal(inflater, R.layout.sheet_attachment, root, attachToRoot, component);
  }

  public static SheetAttachmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetAttachmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so parent layout params are not applied and the view comes back
    // unattached.
    return ViewDataBinding.<SheetAttachmentBinding>inflateInternal(inflater, R.layout.sheet_attachment, null, false, component);
  }

  public static SheetAttachmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetAttachmentBinding bind(View view, Object component) {
    return (SheetAttachmentBinding)bind(component, view, R.layout.sheet_attachment);
  }
}
