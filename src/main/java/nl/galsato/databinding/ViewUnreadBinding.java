package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public abstract class ViewUnreadBinding extends ViewDataBinding {

	@NonNull
	public final ImageView indicatorUnreadMessages;

	protected ViewUnreadBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		ImageView indicatorUnreadMessages
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.indicatorUnreadMessages = indicatorUnreadMessages;
	}


	@NonNull
	public static ViewUnreadBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot
	) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewUnreadBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component
	) {
		return (ViewUnreadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_unread, root, attachToRoot, component);
	}

	@NonNull
	public static ViewUnreadBinding inflate(
		@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewUnreadBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable Object component
	) {
		return (ViewUnreadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_unread, null, false, component);
	}

	@NonNull
	public static ViewUnreadBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewUnreadBinding bind(@NonNull View view, @Nullable Object component
	) {
		return (ViewUnreadBinding) bind(component, view, R.layout.view_unread);
	}
}
