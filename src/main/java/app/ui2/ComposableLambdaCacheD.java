/*
 * Holds one shared m1.g_2 wrapper for the ComposeBlocks loading item, built once when the class
 * loads.
 */
package app.ui2;

public abstract class ComposableLambdaCacheD {
    public static final m1.g_2 loadingItem;

    static {
        loadingItem = new m1.g_2(ComposeBlocks.LoadingItem, false, 816863419);
    }
}
