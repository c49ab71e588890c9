/*
 * Gives fragment_waiting_for_data a typed binding entry point. inflate attaches to root when
 * asked, bind resolves the binding for an existing view, and both use the default component and
 * this layout's id.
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
 * Binding for fragment_waiting_for_data, which the app's mapper registers; no class looks up its views.
 */
public abstract class FragmentWaitingForDataBinding extends ViewDataBinding {

	protected FragmentWaitingForDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static FragmentWaitingForDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The result is cast because inflateInternal is called without a type argument.
		return (FragmentWaitingForDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_waiting_for_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentWaitingForDataBinding bind(@NonNull View view) {
		// The cast throws ClassCastException if the binding built for view is not of this type.
		return (FragmentWaitingForDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_waiting_for_data);
	}
}
