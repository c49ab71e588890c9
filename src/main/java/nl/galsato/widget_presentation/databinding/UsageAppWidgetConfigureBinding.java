/*
 * Typed access to the two required children of the usage_app_widget_configure layout, a Button and
 * an EditText under a LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * looks both views up by id and throws with the resource name of the first one that is absent.
 */
package nl.galsato.widget_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.galsato.widget_presentation.R;

public final class UsageAppWidgetConfigureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both public fields are non-null once an instance exists, because bind calls the constructor
     * only after both lookups succeed.
     */
    @NonNull
    public final Button addButton;

    @NonNull
    public final EditText appwidgetText;

    private UsageAppWidgetConfigureBinding(@NonNull LinearLayout rootView,
                                           @NonNull Button addButton, @NonNull EditText appwidgetText) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.appwidgetText = appwidgetText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsageAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout parameters until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root. Attaching happens just
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.usage_app_widget_configure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsageAppWidgetConfigureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Lookup order decides which id is reported when several are absent: add_button is
            // checked first, so a layout without both views names add_button.
            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.appwidget_text;
            EditText appwidgetText = ViewBindings.findChildViewById(rootView, id);
            if (appwidgetText == null) {
                break missingId;
            }

            // The root is cast only at this point, so a root that is not a LinearLayout throws
            // ClassCastException even after both children were found.
            return new UsageAppWidgetConfigureBinding((LinearLayout) rootView, addButton,
                    appwidgetText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
