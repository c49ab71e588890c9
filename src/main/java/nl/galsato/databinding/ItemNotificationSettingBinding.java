/*
 * Abstract data binding for item_notification_setting that has no views or variables of its own.
 * Its two static methods inflate or bind that layout through ViewDataBinding with the default
 * DataBindingComponent and cast the result to this type.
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
 * Binding for item_notification_setting, which the app's mapper registers; no class looks up its views.
 */
public abstract class ItemNotificationSettingBinding extends ViewDataBinding {

	/**
	 * There are no view fields to pass on, so the local field count goes straight to
	 * ViewDataBinding.
	 */
	protected ItemNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// root and attachToRoot are passed through unchanged; when attachToRoot is true the
		// inflated layout is added to root.
		return (ItemNotificationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemNotificationSettingBinding bind(@NonNull View view) {
		return (ItemNotificationSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification_setting);
	}
}
