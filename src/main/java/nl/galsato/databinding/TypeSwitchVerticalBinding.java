/*
 * Declares a binding for type_switch_vertical that exposes no views and no variables, only two
 * static factories. inflate hands the layout id and DataBindingUtil's default component to
 * ViewDataBinding.inflateInternal. bind attaches to a view already inflated from that layout. Both
 * cast the library's result to this type.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

/**
 * Binding for type_switch_vertical, which the app's mapper registers; no class looks up its views.
 */
public abstract class TypeSwitchVerticalBinding extends ViewDataBinding {

	/**
	 * There are no fields to set, and the local field count goes to ViewDataBinding unchanged.
	 */
	protected TypeSwitchVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static TypeSwitchVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return (TypeSwitchVerticalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.type_switch_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TypeSwitchVerticalBinding bind(@NonNull View view) {
		return (TypeSwitchVerticalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.type_switch_vertical);
	}
}
