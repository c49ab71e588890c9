/*
 * Typed access to the views of the usage_app_widget_small_width layout. It resembles
 * UsageAppWidgetBinding but binds only a primary value view for gas and for power, eleven children
 * in all. inflate creates the tree and passes it to bind, which finds each child by id in a fixed
 * order and throws with the resource name of the first one it cannot find. Code written for the
 * wider bindings must not reach for secondary value fields here.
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

public final class UsageAppWidgetSmallWidthBinding implements ViewBinding {
    /**
     * Root of the layout; callers get it through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view is bound by bind from the R.id with the matching name and is non-null
     * whenever an instance exists.
     */
    @NonNull
    public final TextView address;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView gasIcon;

    /**
     * The only gas value view in this layout; there is no secondary gas value here.
     */
    @NonNull
    public final TextView gasPrimaryValue;

    @NonNull
    public final LinearLayout layoutDetails;

    @NonNull
    public final RelativeLayout layoutGas;

    @NonNull
    public final RelativeLayout layoutPower;

    @NonNull
    public final ImageView powerIcon;

    /**
     * The only power value view in this layout; there is no secondary power value here.
     */
    @NonNull
    public final TextView powerPrimaryValue;

    /**
     * The root view itself rather than a child, so root and getRoot() are the same object.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout spacer;

    @NonNull
    public final TextView totalCost;

    /**
     * Private, so the only way to get an instance is through bind or inflate.
     */
    private UsageAppWidgetSmallWidthBinding(@NonNull RelativeLayout rootView,
                                            @NonNull TextView address, @NonNull TextView date,
                                            @NonNull ImageView gasIcon,
                                            @NonNull TextView gasPrimaryValue,
                                            @NonNull LinearLayout layoutDetails,
                                            @NonNull RelativeLayout layoutGas,
                                            @NonNull RelativeLayout layoutPower,
                                            @NonNull ImageView powerIcon,
                                            @NonNull TextView powerPrimaryValue,
                                            @NonNull RelativeLayout root, @NonNull FrameLayout spacer,
                                            @NonNull TextView totalCost) {
        this.rootView = rootView;
        this.address = address;
        this.date = date;
        this.gasIcon = gasIcon;
        this.gasPrimaryValue = gasPrimaryValue;
        this.layoutDetails = layoutDetails;
        this.layoutGas = layoutGas;
        this.layoutPower = layoutPower;
        this.powerIcon = powerIcon;
        this.powerPrimaryValue = powerPrimaryValue;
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
    public static UsageAppWidgetSmallWidthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root has no parent layout parameters yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageAppWidgetSmallWidthBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, not the parent; attaching
        // is done below when requested.
        View root = inflater.inflate(R.layout.usage_app_widget_small_width, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        // bind runs after attaching, so a lookup failure throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static UsageAppWidgetSmallWidthBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Any break jumps over the return to the throw below, with id holding the view that was
        // being searched for.
        missingId:
        {
            id = R.id.address;
            // A null result means rootView holds no view with this id; a view with the id but of
            // another type fails with ClassCastException instead.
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

            // Cast with no search: a root that is not a RelativeLayout throws ClassCastException
            // here, after the earlier lookups.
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

            // Reached only when all eleven lookups have succeeded; rootView fills both the private
            // rootView and the public root field.
            return new UsageAppWidgetSmallWidthBinding((RelativeLayout) rootView, address, date,
                    gasIcon, gasPrimaryValue, layoutDetails, layoutGas, layoutPower, powerIcon,
                    powerPrimaryValue, root, spacer, totalCost);
        }
        // Example: a layout lacking layout_gas breaks with id set to R.id.layout_gas, and this
        // line turns that id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so inflate and bind declare nothing, and callers binding an
        // unexpected view tree must catch it themselves.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
