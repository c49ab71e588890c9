/*
 * Typed access to the views of the usage_app_widget_example layout, which binds the same thirteen
 * child ids as UsageAppWidgetBinding under a RelativeLayout root. inflate creates the tree,
 * optionally adds it to a parent, then calls bind. bind looks up each id in a fixed order and
 * either returns a fully populated instance or throws an exception that names the first absent
 * view. Because the field names match those of UsageAppWidgetBinding, code can fill either class
 * with the same steps.
 */
package nl.galsato.widget_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.galsato.widget_presentation.R;

public final class UsageAppWidgetExampleBinding implements ViewBinding {
    /**
     * The layout root, reached by callers through getRoot rather than directly.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view below is found by bind under the R.id of the matching snake_case name and
     * is guaranteed non-null for the life of the instance.
     */
    @NonNull
    public final TextView address;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView gasIcon;

    @NonNull
    public final TextView gasPrimaryValue;

    @NonNull
    public final TextView gasSecondaryValue;

    @NonNull
    public final LinearLayout layoutDetails;

    @NonNull
    public final RelativeLayout layoutGas;

    @NonNull
    public final RelativeLayout layoutPower;

    @NonNull
    public final ImageView powerIcon;

    @NonNull
    public final TextView powerPrimaryValue;

    @NonNull
    public final TextView powerSecondaryValue;

    /**
     * Holds the root view itself rather than a looked-up child, so root and getRoot() return one
     * object.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout spacer;

    @NonNull
    public final TextView totalCost;

    /**
     * Callers cannot construct this directly; only bind calls it, once every view has been found.
     */
    private UsageAppWidgetExampleBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
                                         @NonNull TextView date, @NonNull ImageView gasIcon,
                                         @NonNull TextView gasPrimaryValue,
                                         @NonNull TextView gasSecondaryValue,
                                         @NonNull LinearLayout layoutDetails,
                                         @NonNull RelativeLayout layoutGas,
                                         @NonNull RelativeLayout layoutPower,
                                         @NonNull ImageView powerIcon,
                                         @NonNull TextView powerPrimaryValue,
                                         @NonNull TextView powerSecondaryValue,
                                         @NonNull RelativeLayout root, @NonNull FrameLayout spacer,
                                         @NonNull TextView totalCost) {
        this.rootView = rootView;
        this.address = address;
        this.date = date;
        this.gasIcon = gasIcon;
        this.gasPrimaryValue = gasPrimaryValue;
        this.gasSecondaryValue = gasSecondaryValue;
        this.layoutDetails = layoutDetails;
        this.layoutGas = layoutGas;
        this.layoutPower = layoutPower;
        this.powerIcon = powerIcon;
        this.powerPrimaryValue = powerPrimaryValue;
        this.powerSecondaryValue = powerSecondaryValue;
        this.root = root;
        this.spacer = spacer;
        this.totalCost = totalCost;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsageAppWidgetExampleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated with no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageAppWidgetExampleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout parameters; attachToRoot is false
        // so the returned view is the layout root itself, which bind expects.
        View root = inflater.inflate(R.layout.usage_app_widget_example, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after the optional attach, so a failed lookup still leaves the root inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static UsageAppWidgetExampleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // A break from any step skips the return and falls through to the throw below, with id set
        // to the view that was just searched for.
        missingId:
        {
            // Example: if both date and spacer are absent, id still holds R.id.date when the break
            // fires, so the message names only date.
            id = R.id.address;
            // A null here means no matching view under rootView; a view with this id but of
            // another type instead fails with ClassCastException.
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.gas_icon;
            ImageView gasIcon = ViewBindings.findChildViewById(rootView, id);
            if (gasIcon == null) {
                break missingId;
            }

            id = R.id.gas_primary_value;
            TextView gasPrimaryValue = ViewBindings.findChildViewById(rootView, id);
            if (gasPrimaryValue == null) {
                break missingId;
            }

            id = R.id.gas_secondary_value;
            TextView gasSecondaryValue = ViewBindings.findChildViewById(rootView, id);
            if (gasSecondaryValue == null) {
                break missingId;
            }

            id = R.id.layout_details;
            LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetails == null) {
                break missingId;
            }

            id = R.id.layout_gas;
            RelativeLayout layoutGas = ViewBindings.findChildViewById(rootView, id);
            if (layoutGas == null) {
                break missingId;
            }

            id = R.id.layout_power;
            RelativeLayout layoutPower = ViewBindings.findChildViewById(rootView, id);
            if (layoutPower == null) {
                break missingId;
            }

            id = R.id.power_icon;
            ImageView powerIcon = ViewBindings.findChildViewById(rootView, id);
            if (powerIcon == null) {
                break missingId;
            }

            id = R.id.power_primary_value;
            TextView powerPrimaryValue = ViewBindings.findChildViewById(rootView, id);
            if (powerPrimaryValue == null) {
                break missingId;
            }

            id = R.id.power_secondary_value;
            TextView powerSecondaryValue = ViewBindings.findChildViewById(rootView, id);
            if (powerSecondaryValue == null) {
                break missingId;
            }

            // Taken straight from rootView without a search; a root of another type throws
            // ClassCastException at this point.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.spacer;
            FrameLayout spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.total_cost;
            TextView totalCost = ViewBindings.findChildViewById(rootView, id);
            if (totalCost == null) {
                break missingId;
            }

            // Only reached after all thirteen lookups succeed; the same rootView fills both the
            // private rootView and the public root field.
            return new UsageAppWidgetExampleBinding((RelativeLayout) rootView, address, date, gasIcon,
                    gasPrimaryValue, gasSecondaryValue, layoutDetails, layoutGas, layoutPower,
                    powerIcon, powerPrimaryValue, powerSecondaryValue, root, spacer, totalCost);
        }
        // Looks up the readable resource name of the failing id so the message names the view
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked exception, so callers that bind a view tree of uncertain shape must catch it
        // themselves.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
