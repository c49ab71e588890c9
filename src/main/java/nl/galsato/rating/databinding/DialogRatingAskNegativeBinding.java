/*
 * Gives typed access to the views of dialog_rating_ask_negative: the same buttons and texts as the
 * ask dialog, without a motion layout field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind() wraps a view already inflated
 * from it. Calls without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the view references through the protected constructor.
 */
package nl.galsato.rating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.galsato.rating.R;

public abstract class DialogRatingAskNegativeBinding extends ViewDataBinding {

	@NonNull
	public final Button btnCallToAction;

	@NonNull
	public final ImageButton btnNegative;

	@NonNull
	public final Button btnNotNow;

	@NonNull
	public final ImageButton btnPositive;

	@NonNull
	public final TextView text;

	@NonNull
	public final TextView title;

	/**
	 * Protected: only a subclass, which finds the views, builds this binding.
	 */
	protected DialogRatingAskNegativeBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		Button btnCallToAction,
		ImageButton btnNegative,
		Button btnNotNow,
		ImageButton btnPositive,
		TextView text,
		TextView title
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCallToAction = btnCallToAction;
		this.btnNegative = btnNegative;
		this.btnNotNow = btnNotNow;
		this.btnPositive = btnPositive;
		this.text = text;
		this.title = title;
	}


	@NonNull
	public static DialogRatingAskNegativeBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot
	) {
		// Passing attachToRoot false leaves root as a source of layout parameters only; the caller
		// adds the view.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogRatingAskNegativeBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component
	) {
		return (DialogRatingAskNegativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating_ask_negative, root, attachToRoot, component);
	}

	@NonNull
	public static DialogRatingAskNegativeBinding inflate(
		@NonNull LayoutInflater inflater
	) {
		// Inflates with no parent, so the layout's root element does not get its layout attributes
		// turned into layout parameters.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogRatingAskNegativeBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable Object component
	) {
		return (DialogRatingAskNegativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating_ask_negative, null, false, component);
	}

	@NonNull
	public static DialogRatingAskNegativeBinding bind(@NonNull View view) {
		// Expects the root view of a dialog_rating_ask_negative layout; the result's fields then
		// point at views inside it.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogRatingAskNegativeBinding bind(@NonNull View view, @Nullable Object component
	) {
		return (DialogRatingAskNegativeBinding) bind(component, view, R.layout.dialog_rating_ask_negative);
	}
}
