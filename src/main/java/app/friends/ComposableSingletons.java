/*
 * Five m1.g_2 wrappers are built once at class initialization and shared by every use. Four wrap
 * new ActionContent objects made from ActionContent's item constants, and fourthLambda wraps the
 * shared BackIconContent.INSTANCE.
 */
package app.friends;

/** Shared composable lambdas. */
public abstract class ComposableSingletons {
    public static final m1.g_2 firstLambda = new m1.g_2(new ActionContent(ActionContent.dropdownItem), false, -1859323244);
    public static final m1.g_2 secondLambda = new m1.g_2(new ActionContent(ActionContent.buttonItem), false, -1860262957);
    public static final m1.g_2 thirdLambda = new m1.g_2(new ActionContent(ActionContent.textButtonItem), false, 1359020142);
    public static final m1.g_2 fourthLambda = new m1.g_2(BackIconContent.INSTANCE, false, -1405147257);
    public static final m1.g_2 fifthLambda = new m1.g_2(new ActionContent(ActionContent.followItem), false, -601287553);
}
