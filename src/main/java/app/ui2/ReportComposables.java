/*
 * Exposes three shared m1.g_2 instances built once at class load. Each wraps an
 * ActionButtonContent member with false and its own int key.
 */
package app.ui2;

public abstract class ReportComposables {
    public static final m1.g_2 mealNutritionSection2Lambda = new m1.g_2(ActionButtonContent.outlinedAllowButton, false, -550718282);

    public static final m1.g_2 hydrationCard3Lambda = new m1.g_2(ActionButtonContent.notNowButton, false, -1976624437);

    public static final m1.g_2 mealLogScreen3Lambda = new m1.g_2(ActionButtonContent.quickSnapButton, false, 539770653);
}
