/*
 * Gives fragment_send_feedback a typed binding entry point. inflate and bind both use the default
 * component and resolve through the layout id, and the result is cast to this abstract type,
 * whatever concrete binding the mapper builds.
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
 * Binding for fragment_send_feedback, which the app's mapper registers; no class looks up its views.
 */
public abstract class FragmentSendFeedbackBinding extends ViewDataBinding {

	protected FragmentSendFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return (FragmentSendFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_send_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentSendFeedbackBinding bind(@NonNull View view) {
		// The cast fails at runtime if the binding built for view is not of this type.
		return (FragmentSendFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_send_feedback);
	}
}
