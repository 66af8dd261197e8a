/*
 * Twelve shared two-argument callbacks, each taking a composer and an integer of change bits and
 * branching on a fixed mode number. Modes 0 and 3 to 7 only make the S check and call V when it
 * fails. Modes 1, 2 and 8 to 10 also make one content call, FeedbackTitleLambda.show or
 * ContentHelper.draw, when the check passes. Any other mode runs the default branch, which reads a
 * value from the composer between c0 and p(false) and returns a new h1_2 instead of Unit.
 */
package app.store;

import c1.m0_2;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z.b_2;
import z.e2_2;
import z.h1_2;
import z.l2_2;

public final class ComposeFunction implements Function2 {
    /**
     * The static block gives variantN the mode N. Since invoke reads only mode and its arguments,
     * a new instance with the same mode behaves the same as the shared one.
     */
    public static final ComposeFunction variant0;
    public static final ComposeFunction variant1;
    public static final ComposeFunction variant10;
    public static final ComposeFunction variant11;
    public static final ComposeFunction variant2;
    public static final ComposeFunction variant3;
    public static final ComposeFunction variant4;
    public static final ComposeFunction variant5;
    public static final ComposeFunction variant6;
    public static final ComposeFunction variant7;
    public static final ComposeFunction variant8;
    public static final ComposeFunction variant9;
    /**
     * Set once by the constructor. Values 0 to 10 have their own case, and 11 or any other value,
     * negatives included, goes to the default case.
     */
    public final int mode;

    static {
        variant0 = new ComposeFunction(0);

        variant1 = new ComposeFunction(1);

        variant2 = new ComposeFunction(2);

        variant3 = new ComposeFunction(3);

        variant4 = new ComposeFunction(4);

        variant5 = new ComposeFunction(5);

        variant6 = new ComposeFunction(6);

        variant7 = new ComposeFunction(7);

        variant8 = new ComposeFunction(8);

        variant9 = new ComposeFunction(9);

        variant10 = new ComposeFunction(10);

        variant11 = new ComposeFunction(11);
    }

    public ComposeFunction(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Never reassigned, so each ternary below reduces to (changed & 3) != 2.
        boolean fallback = false;
        switch (this.mode) {
            case 0: {
                // p1 must be an m0_2 and p2 a Number, or the casts throw ClassCastException; a
                // null p2 fails on intValue.
                m0_2 composer = (m0_2) p1;
                int changed = ((Number) p2).intValue();
                // Only the low two bits of changed reach S: bit 0 is the first argument, and a low
                // pair equal to 2 makes the second argument false. For changed = 6 this is S(0,
                // false); for changed = 7 it is S(1, true).
                if (!composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                m0_2 composer = (m0_2) p1;
                int changed = ((Number) p2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // Runs only when S returns true, otherwise V runs, so exactly one of the two
                    // happens per call; it passes nulls and zeros for every value argument plus
                    // the constant 196608.
                    FeedbackTitleLambda.INSTANCE.show(null, 0f, 0f, null, 0L, composer, 196608);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                m0_2 composer = (m0_2) p1;
                int changed = ((Number) p2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // Same call and arguments as mode 1.
                    FeedbackTitleLambda.INSTANCE.show(null, 0f, 0f, null, 0L, composer, 196608);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                m0_2 composer = (m0_2) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                m0_2 composer = (m0_2) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                m0_2 composer = (m0_2) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                m0_2 composer = (m0_2) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                m0_2 composer = (m0_2) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                m0_2 composer = (m0_2) p1;
                int changed = ((Number) p2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // Passes null, 0f and 0L for the first three arguments and 0 and 7 as the last
                    // two; modes 9 and 10 make the identical call.
                    ContentHelper.draw(null, 0f, 0L, composer, 0, 7);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                m0_2 composer = (m0_2) p1;
                int changed = ((Number) p2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    ContentHelper.draw(null, 0f, 0L, composer, 0, 7);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                m0_2 composer = (m0_2) p1;
                int changed = ((Number) p2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    ContentHelper.draw(null, 0f, 0L, composer, 0, 7);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Handles mode 11 and any unmatched mode; it makes no S check. p2 is still unboxed and
            // discarded, so it must be a non-null Number.
            default: {
                m0_2 composer = (m0_2) p1;
                ((Number) p2).intValue();
                // This c0 call and the p(false) call before the return bracket the read of
                // b_2.e(composer).l.
                composer.c0(-511854661);
                FeedbackTitleLambda title = FeedbackTitleLambda.INSTANCE;
                WeakHashMap cache = l2_2.w;
                e2_2 local = b_2.e(composer).l;
                // Wraps the value read from the composer together with the constant 48; this
                // object, not Unit, is what the case returns.
                h1_2 snapshot = new h1_2(local, 48);
                composer.p(false);
                return snapshot;
            }
        }
    }
}
