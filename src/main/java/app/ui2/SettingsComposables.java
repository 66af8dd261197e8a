/*
 * Holds one shared m1.g_2, built once at class load from ActionButtonContent.spacerItem.
 */
package app.ui2;

public abstract class SettingsComposables {
    public static final m1.g_2 anthropometryForm2Lambda = new m1.g_2(ActionButtonContent.spacerItem, false, -1854886684);
}
