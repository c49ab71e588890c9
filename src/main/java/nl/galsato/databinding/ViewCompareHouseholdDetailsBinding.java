/*
 * Declares the binding for view_compare_household_details with five views: a more-info button, an
 * empty-state layout, a scroll view, a summary text and a table. The overloads without a component
 * supply DataBindingUtil's default. The deprecated ones pass the layout id to ViewDataBinding,
 * which creates the concrete subclass. There is no bindable variable, so callers set texts, table
 * rows and the button's listener through the public fields.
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

import com.google.android.material.button.MaterialButton;
import nl.galsato.R;

public abstract class ViewCompareHouseholdDetailsBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton btnMoreInfo;

	@NonNull
	public final LinearLayout empty;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final TextView summary;

	@NonNull
	public final TableLayout table;

	/**
	 * Views are stored in the order given, and a subclass must pass them as btnMoreInfo, empty,
	 * scrollView, summary, table.
	 */
	protected ViewCompareHouseholdDetailsBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		MaterialButton btnMoreInfo,
		LinearLayout empty,
		NestedScrollView scrollView,
		TextView summary,
		TableLayout table
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnMoreInfo = btnMoreInfo;
		this.empty = empty;
		this.scrollView = scrollView;
		this.summary = summary;
		this.table = table;
	}


	@NonNull
	public static ViewCompareHouseholdDetailsBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot
	) {
		// With attachToRoot true and a non-null root, the inflated view is added to that root.
		// With false, the root only supplies layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewCompareHouseholdDetailsBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component
	) {
		return (ViewCompareHouseholdDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_compare_household_details, root, attachToRoot, component);
	}

	@NonNull
	public static ViewCompareHouseholdDetailsBinding inflate(
		@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewCompareHouseholdDetailsBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable Object component
	) {
		// No parent is used, so the caller adds the returned root to its container.
		return (ViewCompareHouseholdDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_compare_household_details, null, false, component);
	}

	@NonNull
	public static ViewCompareHouseholdDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewCompareHouseholdDetailsBinding bind(@NonNull View view, @Nullable Object component
	) {
		// The library looks up the binding for this layout id, and the cast narrows its general
		// result to this class.
		return (ViewCompareHouseholdDetailsBinding) bind(component, view, R.layout.view_compare_household_details);
	}
}
