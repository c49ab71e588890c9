/*
 * Abstract data-binding base for fragment_overview. It holds a FrameLayout named content and a
 * LargeNumericView, and declares no bindable variables. The static inflate and bind factories
 * create the concrete binding through ViewDataBinding with R.layout.fragment_overview. The
 * non-deprecated overloads pass the default binding component.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;
import nl.galsato.overview.view.LargeNumericView;

public abstract class FragmentOverviewBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout content;

	@NonNull
	public final LargeNumericView largeNumericView;

	/**
	 * _localFieldCount goes to ViewDataBinding unchanged. The two views are stored in the order
	 * content, then largeNumericView.
	 */
	protected FragmentOverviewBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		FrameLayout content,
		LargeNumericView largeNumericView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.content = content;
		this.largeNumericView = largeNumericView;
	}


	/**
	 * When attachToRoot is false, root only supplies layout parameters and the view is not added
	 * to it.
	 */
	@NonNull
	public static FragmentOverviewBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot
	) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentOverviewBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component
	) {
		return (FragmentOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentOverviewBinding inflate(
		@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentOverviewBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable Object component
	) {
		// No parent is given, so the root starts detached.
		return (FragmentOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_overview, null, false, component);
	}

	/**
	 * Binds a view already inflated from fragment_overview instead of inflating a new one.
	 */
	@NonNull
	public static FragmentOverviewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentOverviewBinding bind(@NonNull View view, @Nullable Object component
	) {
		return (FragmentOverviewBinding) bind(component, view, R.layout.fragment_overview);
	}
}
