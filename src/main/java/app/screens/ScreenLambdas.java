/*
 * Builds seven g_2 wrappers once at class load, each pairing a body with false and its own int.
 */
package app.screens;

import m1.g_2;

public abstract class ScreenLambdas {
	public static final g_2 backLambda;
	public static final g_2 confirmLambda;
	public static final g_2 sectionLambda;
	public static final g_2 sectionLambda2;
	public static final g_2 sectionLambda3;
	public static final g_2 sectionLambda4;
	public static final g_2 shopLambda;

	static {
		// shopLambda, backLambda and confirmLambda wrap ScreenContent indices 0, 1 and 2, while
		// the four section fields wrap ActionButtonContent BUY, CANCEL, EQUIP and DONE in that
		// order.
		g_2 composableLambda = new g_2(ScreenContent.shopScreen, false, -1986765049);
		shopLambda = composableLambda;
		g_2 composableLambda2 = new g_2(ScreenContent.backButton, false, 605151847);
		backLambda = composableLambda2;
		g_2 composableLambda3 = new g_2(ActionButtonContent.BUY, false, -1389446831);
		sectionLambda = composableLambda3;
		g_2 composableLambda4 = new g_2(ActionButtonContent.CANCEL, false, 806776463);
		sectionLambda2 = composableLambda4;
		g_2 composableLambda5 = new g_2(ScreenContent.confirmPurchase, false, 1351292714);
		confirmLambda = composableLambda5;
		g_2 composableLambda6 = new g_2(ActionButtonContent.EQUIP, false, -1542482672);
		sectionLambda3 = composableLambda6;
		g_2 composableLambda7 = new g_2(ActionButtonContent.DONE, false, 1975788622);
		sectionLambda4 = composableLambda7;
	}
}
