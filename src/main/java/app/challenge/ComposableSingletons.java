/*
 * Builds three g_2 wrappers once, when the class loads, so every reader shares the same objects;
 * ScreenSectionContent variant 0 reads backButtonLambda.
 */
package app.challenge;

import m1.g_2;

public abstract class ComposableSingletons {

    public static final g_2 backButtonLambda;
    public static final g_2 secondLambda;
    public static final g_2 thirdLambda;

    static {
        g_2 composableLambda;
        composableLambda = new g_2(BackButton.INSTANCE, false, -1098904565);
        backButtonLambda = composableLambda;
        secondLambda = new g_2(SingletonLambdas.second, false, 978345060);
        thirdLambda = new g_2(SingletonLambdas.third, false, -1629823676);
    }

}
