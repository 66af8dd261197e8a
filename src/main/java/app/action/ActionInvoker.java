/*
 * Holds a fixed set of arguments for SharedComponents.GradientText and replays them each time the
 * object is invoked as a two-argument function with a composer and a changed value. Each field is
 * set once in the constructor and passed through unchanged in declaration order, with the composer
 * and a derived flags value inserted before limit.
 */
package app.action;

import app.flow2.Composer;
import app.flow2.Composables;

import layout.ContentPadding;

import app.profile.RouteTarget;
import app.profile.UpdateRequest;

import androidx.compose.ui.text.font.FontWeight;

import ui.Modifier2;

import components.SharedComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final String label;
    public final Modifier2 scope;
    public final long delayMillis;
    public final RouteTarget handler;
    public final UpdateRequest callback;
    public final ContentPadding source;
    public final FontWeight listener;
    public final int flags;
    public final int mode;
    public final boolean enabled;
    public final int count;
    public final int limit;

    public ActionInvoker(String label, Modifier2 scope, long delayMillis, RouteTarget handler, UpdateRequest callback, ContentPadding source, FontWeight listener, int flags, int mode, boolean enabled, int count, int limit) {
        this.label = label;
        this.scope = scope;
        this.delayMillis = delayMillis;
        this.handler = handler;
        this.callback = callback;
        this.source = source;
        this.listener = listener;
        this.flags = flags;
        this.mode = mode;
        this.enabled = enabled;
        this.count = count;
        this.limit = limit;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is only cast to Integer above, which throws on null or a
        // non-Integer, and its value is then ignored. The flags come from count with its lowest
        // bit forced on, so count 4 becomes 5 and count 5 stays 5.
        int changed = Composables.updateChangedFlags(this.count | 1);
        SharedComponents.GradientText(this.label, this.scope, this.delayMillis, this.handler, this.callback, this.source, this.listener, this.flags, this.mode, this.enabled, composer, changed, this.limit);
        return Unit.INSTANCE;
    }
}
