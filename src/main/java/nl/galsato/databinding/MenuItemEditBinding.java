/*
 * Abstract data-binding base for the edit menu item layout, exposing its single Button. All
 * inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with that layout's
 * id. Those without a component argument pass DataBindingUtil's default one.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

/**
 * Declares no variables; the concrete subclass supplies the dirty-flag handling.
 */
public abstract class MenuItemEditBinding extends ViewDataBinding {

	@NonNull
	public final Button btnChange;

	/**
	 * Stores the button the subclass found. localFieldCount goes to ViewDataBinding as the number
	 * of observable fields it tracks.
	 */
	protected MenuItemEditBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		Button btnChange
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnChange = btnChange;
	}


	@NonNull
	public static MenuItemEditBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot
	) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MenuItemEditBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component
	) {
		// The cast holds only when the layout id resolves to a subclass of this type; otherwise
		// ClassCastException is thrown.
		return (MenuItemEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_item_edit, root, attachToRoot, component);
	}

	@NonNull
	public static MenuItemEditBinding inflate(
		@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MenuItemEditBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable Object component
	) {
		// Inflated without a parent, so no parent layout params are applied.
		return (MenuItemEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_item_edit, null, false, component);
	}

	@NonNull
	public static MenuItemEditBinding bind(@NonNull View view) {
		// Wraps an existing view tree of this layout instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MenuItemEditBinding bind(@NonNull View view, @Nullable Object component
	) {
		return (MenuItemEditBinding) bind(component, view, R.layout.menu_item_edit);
	}
}
