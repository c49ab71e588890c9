package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.graphs.sheets.GraphDetailsPageUI;

public abstract class ViewGraphDetailsBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton btnMoreInfo;

	@NonNull
	public final LinearLayout empty;

	@NonNull
	public final MaterialTextView summary;

	@NonNull
	public final TableLayout table;

	@NonNull
	public final MaterialTextView totalCost;

	@NonNull
	public final MaterialTextView totalGas;

	@NonNull
	public final MaterialTextView totalPower;

	@Bindable
	protected GraphDetailsPageUI mUi;

	protected ViewGraphDetailsBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		MaterialButton btnMoreInfo,
		LinearLayout empty,
		MaterialTextView summary,
		TableLayout table,
		MaterialTextView totalCost,
		MaterialTextView totalGas,
		MaterialTextView totalPower
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnMoreInfo = btnMoreInfo;
		this.empty = empty;
		this.summary = summary;
		this.table = table;
		this.totalCost = totalCost;
		this.totalGas = totalGas;
		this.totalPower = totalPower;
	}

	public abstract void setUi(@Nullable GraphDetailsPageUI ui);

	@Nullable
	public GraphDetailsPageUI getUi() {
		return mUi;
	}

	@NonNull
	public static ViewGraphDetailsBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot
	) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewGraphDetailsBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component
	) {
		return (ViewGraphDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_graph_details, root, attachToRoot, component);
	}

	@NonNull
	public static ViewGraphDetailsBinding inflate(
		@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewGraphDetailsBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable Object component
	) {
		return (ViewGraphDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_graph_details, null, false, component);
	}

	@NonNull
	public static ViewGraphDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewGraphDetailsBinding bind(@NonNull View view, @Nullable Object component
	) {
		return (ViewGraphDetailsBinding) bind(component, view, R.layout.view_graph_details);
	}
}
