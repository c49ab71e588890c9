/*
 * Gives typed access to the views of the fragment_insight_deposit_details layout and holds its one
 * data variable, an EstimationCosts that the layout's expressions read. Each static inflate and
 * bind method ends in ViewDataBinding with this layout's id. ViewDataBinding then builds the
 * concrete subclass, which fills the final view fields through the protected constructor and
 * implements setEstimations. Callers inflate or bind first and then set the estimations. Setting
 * them requests a rebind that copies the amounts into the total text views.
 */
package nl.galsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import nl.galsato.R;
import nl.galsato.shared.network.models.EstimationCosts;
import nl.galsato.shared.views.MiniGraphView;

public abstract class FragmentInsightDepositDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View beam;

  @NonNull
  public final MaterialCardView detailsCard;

  @NonNull
  public final MaterialTextView detailsFirstText;

  @NonNull
  public final MaterialTextView detailsTitle;

  @NonNull
  public final MiniGraphView graphExample;

  @NonNull
  public final MaterialTextView legendExample;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View superSpecialBackground;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView textExample;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView titleExample;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView totalCurrentPrepayment;

  @NonNull
  public final MaterialTextView totalDifference;

  @NonNull
  public final MaterialTextView totalDifferenceLabel;

  @NonNull
  public final MaterialTextView totalEstimated;

  @NonNull
  public final MaterialTextView totalPaid;

  @NonNull
  public final MaterialTextView totalRemainingPrepayments;

  @Bindable
  protected EstimationCosts mEstimations;

  /**
   * Receives views the subclass has already located in the inflated hierarchy and stores each one
   * unchanged. _localFieldCount is passed to ViewDataBinding as the number of observed local
   * fields.
   */
  protected FragmentInsightDepositDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View beam, MaterialCardView detailsCard,
      MaterialTextView detailsFirstText, MaterialTextView detailsTitle, MiniGraphView graphExample,
      MaterialTextView legendExample, NestedScrollView scrollView, View superSpecialBackground,
      MaterialTextView text, MaterialTextView textExample, MaterialTextView title,
      MaterialTextView titleExample, MaterialToolbar toolbar, MaterialTextView totalCurrentPrepayment,
      MaterialTextView totalDifference, MaterialTextView totalDifferenceLabel,
      MaterialTextView totalEstimated, MaterialTextView totalPaid,
      MaterialTextView totalRemainingPrepayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beam = beam;
    this.detailsCard = detailsCard;
    this.detailsFirstText = detailsFirstText;
    this.detailsTitle = detailsTitle;
    this.graphExample = graphExample;
    this.legendExample = legendExample;
    this.scrollView = scrollView;
    this.superSpecialBackground = superSpecialBackground;
    this.text = text;
    this.textExample = textExample;
    this.title = title;
    this.titleExample = titleExample;
    this.toolbar = toolbar;
    this.totalCurrentPrepayment = totalCurrentPrepayment;
    this.totalDifference = totalDifference;
    this.totalDifferenceLabel = totalDifferenceLabel;
    this.totalEstimated = totalEstimated;
    this.totalPaid = totalPaid;
    this.totalRemainingPrepayments = totalRemainingPrepayments;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind.
   * Null is allowed and makes every amount text view receive a null string.
   */
  public abstract void setEstimations(@Nullable EstimationCosts estimations);

  /**
   * Returns whatever was last set, or null if nothing has been set yet.
   */
  @Nullable
  public EstimationCosts getEstimations() {
    return mEstimations;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root; when root is given, it also supplies the layout parameters.
   */
  @NonNull
  public static FragmentInsightDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each overload with a ViewGroup ends here and passes the fixed layout id to
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentInsightDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsightDepositDetailsBinding>inflateInternal(inflater, R.layout.fragment_insight_deposit_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsightDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentInsightDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsightDepositDetailsBinding>inflateInternal(inflater, R.layout.fragment_insight_deposit_details, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static FragmentInsightDepositDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on view coming from fragment_insight_deposit_details. The layout id is passed
   * so ViewDataBinding can choose the binding class that matches it.
   */
  @Deprecated
  public static FragmentInsightDepositDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInsightDepositDetailsBinding)bind(component, view, R.layout.fragment_insight_deposit_details);
  }
}
