/*
 * Abstract data-binding base for the compare-mode menu item layout, exposing its single
 * ImageButton. All inflate and bind overloads end in ViewDataBinding's inflateInternal or bind
 * with that layout's id. Those without a component argument pass DataBindingUtil's default one.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

/**
 * Declares no variables; the concrete subclass supplies the dirty-flag handling.
 */
public abstract class MenuItemCompareModeBinding extends ViewDataBinding {

	@NonNull
	public final ImageButton btnMode;

	/**
	 * Stores the button the subclass found. localFieldCount goes to ViewDataBinding as the number
	 * of observable fields it tracks.
	 */
	protected MenuItemCompareModeBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		ImageButton btnMode
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnMode = btnMode;
	}


	@NonNull
	public static MenuItemCompareModeBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot
	) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MenuItemCompareModeBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component
	) {
		// The cast holds only when the layout id resolves to a subclass of this type; otherwise
		// ClassCastException is thrown.
		return (MenuItemCompareModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_item_compare_mode, root, attachToRoot, component);
	}

	@NonNull
	public static MenuItemCompareModeBinding inflate(
		@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MenuItemCompareModeBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable Object component
	) {
		// Inflated without a parent, so no parent layout params are applied.
		return (MenuItemCompareModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_item_compare_mode, null, false, component);
	}

	@NonNull
	public static MenuItemCompareModeBinding bind(@NonNull View view) {
		// Wraps an existing view tree of this layout instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MenuItemCompareModeBinding bind(@NonNull View view, @Nullable Object component
	) {
		return (MenuItemCompareModeBinding) bind(component, view, R.layout.menu_item_compare_mode);
	}
}
