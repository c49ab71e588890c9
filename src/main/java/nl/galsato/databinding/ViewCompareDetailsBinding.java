/*
 * Declares the binding for view_compare_details. It holds a scroll view, a summary text, a table,
 * an empty-state layout, and two nested ItemCompareDetailsHeaderBinding objects for the left and
 * right header includes. The overload without a component supplies DataBindingUtil's default one.
 * The deprecated overload hands R.layout.view_compare_details to ViewDataBinding, which creates
 * the concrete subclass. There is no bindable variable, so callers fill the views directly through
 * these fields.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.R;

public abstract class ViewCompareDetailsBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout empty;

	/**
	 * This is a nested binding for the left include rather than a view, so the header's views are
	 * reached through its own fields.
	 */
	@NonNull
	public final ItemCompareDetailsHeaderBinding leftInclude;

	@NonNull
	public final ItemCompareDetailsHeaderBinding rightInclude;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final TextView summary;

	@NonNull
	public final TableLayout table;

	/**
	 * Fields are assigned in parameter order, and a subclass must pass the views in the same
	 * order: empty, left, right, scroll view, summary, table.
	 */
	protected ViewCompareDetailsBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		LinearLayout empty,
		ItemCompareDetailsHeaderBinding leftInclude,
		ItemCompareDetailsHeaderBinding rightInclude,
		NestedScrollView scrollView,
		TextView summary,
		TableLayout table
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.empty = empty;
		this.leftInclude = leftInclude;
		this.rightInclude = rightInclude;
		this.scrollView = scrollView;
		this.summary = summary;
		this.table = table;
	}


	@NonNull
	public static ViewCompareDetailsBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot
	) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewCompareDetailsBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component
	) {
		// Returns the concrete subclass the library picks for this layout id, cast to the abstract
		// type.
		return (ViewCompareDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_compare_details, root, attachToRoot, component);
	}

	@NonNull
	public static ViewCompareDetailsBinding inflate(
		@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewCompareDetailsBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable Object component
	) {
		// The layout is inflated without a parent, so the returned root has no layout params from
		// one and must be added by the caller.
		return (ViewCompareDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_compare_details, null, false, component);
	}

	@NonNull
	public static ViewCompareDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewCompareDetailsBinding bind(@NonNull View view, @Nullable Object component
	) {
		return (ViewCompareDetailsBinding) bind(component, view, R.layout.view_compare_details);
	}
}
