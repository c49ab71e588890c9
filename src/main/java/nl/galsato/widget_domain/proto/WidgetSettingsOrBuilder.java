/*
 * Read-only queries on a protobuf lite map field that maps int keys to UsageWidgetPreferences
 * values, so callers can read it through either a message or its builder.
 */
package nl.galsato.widget_domain.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface WidgetSettingsOrBuilder extends MessageLiteOrBuilder {

    int getPreferencesCount();

    boolean containsPreferences(
            int key);

    /**
     * Returns the same map as getPreferencesMap; new code should call that method instead.
     */
    @java.lang.Deprecated
    Map<Integer, UsageWidgetPreferences>
    getPreferences();

    Map<Integer, UsageWidgetPreferences>
    getPreferencesMap();

    UsageWidgetPreferences getPreferencesOrDefault(
            int key,
            UsageWidgetPreferences defaultValue);

    UsageWidgetPreferences getPreferencesOrThrow(
            int key);
}
