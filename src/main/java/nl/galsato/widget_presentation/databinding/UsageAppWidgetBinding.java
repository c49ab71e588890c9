/*
 * Typed access to the views of the usage_app_widget layout. inflate turns the layout into a view
 * tree, and bind looks up each required child by id and fails fast with the resource name of the
 * first one it cannot find. The resulting instance only holds references, so callers fill and
 * style the views themselves. The RelativeLayout root is exposed both through getRoot() and
 * through the public root field, and both point to the same object.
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

public final class UsageAppWidgetBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root through getRoot, as the ViewBinding contract expects.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind looks up each public child field by the R.id of the same name, and every one is
     * non-null once construction succeeds.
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
     * This is not a child lookup: bind sets it to the root view itself, so it is the same object
     * as rootView.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout spacer;

    @NonNull
    public final TextView totalCost;

    /**
     * Private, so instances come only from bind, which constructs one only after every lookup has
     * succeeded.
     */
    private UsageAppWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
                                  @NonNull TextView date, @NonNull ImageView gasIcon,
                                  @NonNull TextView gasPrimaryValue, @NonNull TextView gasSecondaryValue,
                                  @NonNull LinearLayout layoutDetails, @NonNull RelativeLayout layoutGas,
                                  @NonNull RelativeLayout layoutPower, @NonNull ImageView powerIcon,
                                  @NonNull TextView powerPrimaryValue, @NonNull TextView powerSecondaryValue,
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
    public static UsageAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no layout parameters from a parent until
        // the caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so its layout parameters can be generated for the root, but always with
        // attachToRoot false. With true, the inflater would return the parent instead of the
        // layout root that bind needs.
        View root = inflater.inflate(R.layout.usage_app_widget, parent, false);
        if (attachToParent) {
            // Attaching by hand needs a non-null parent whenever attachToParent is true; with a
            // null parent this call throws NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child throws even though the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static UsageAppWidgetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores its id before searching, so when a break jumps past the return, id
        // names the view that failed.
        missingId:
        {
            id = R.id.address;
            // findChildViewById searches the views under rootView. A null result means no view
            // with that id exists there, and a view of another type fails the generic assignment
            // with ClassCastException.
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

            // Cast without a lookup: a rootView that is not a RelativeLayout throws
            // ClassCastException here, after the earlier children have already been found.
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

            // Reached only when all thirteen child lookups succeeded; rootView is passed for both
            // the private rootView and the public root field.
            return new UsageAppWidgetBinding((RelativeLayout) rootView, address, date, gasIcon,
                    gasPrimaryValue, gasSecondaryValue, layoutDetails, layoutGas, layoutPower,
                    powerIcon, powerPrimaryValue, powerSecondaryValue, root, spacer, totalCost);
        }
        // Turns the numeric id into its full resource name for the message, so a layout without
        // total_cost reports that name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so bind and both inflate methods declare nothing; callers
        // that might pass a different view tree must catch it themselves.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
