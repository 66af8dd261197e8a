/*
 * Measures and places a square child whose size and horizontal offset are animated toward targets
 * chosen from isSelected and isEnabled. In c, a target size and offset are picked. The child is
 * sized from the current value of sizeState when that state exists. Whenever a state's stored
 * value differs from its new target, an x0.z8_2 coroutine is launched on K0(), with mode 0 for the
 * size and mode 1 for the offset. O0 launches a separate c0.z_2 task on the same scope.
 * initialSize and initialOffset are recorded only while both are still NaN.
 */
package app.store;

import state.SharedFlowHolder;

public final class AnimatedIndicatorNode extends s1.p_2 implements s2.w_2 {
    public SharedFlowHolder holder;
    public boolean isEnabled;
    public r.b1_2 animationSpec;
    public boolean isSelected;
    public r.b_2 offsetState;
    public r.b_2 sizeState;
    public float initialOffset;
    public float initialSize;

    @Override
    public final boolean L0() {
        return false;
    }

    @Override
    public final void O0() {
        c0.z_2 backgroundTask = new c0.z_2(this, null, 27);
        ij.f0_2.z(K0(), null, null, backgroundTask, 3);
    }

    @Override
    public final q2.q0_2 c(q2.r0_2 scope, q2.o0_2 measurable, long constraints) {
        float targetSize;
        // True only when both measurable.c and measurable.J return nonzero for the values p3.a_2
        // takes from the constraints. For an unselected node it selects x0.a8_2.a instead of
        // x0.a8_2.b, exactly as isEnabled does.
        boolean hasIntrinsicSize = measurable.c(p3.a_2.h(constraints)) != 0 && measurable.J(p3.a_2.g(constraints)) != 0;
        if (this.isSelected) {
            targetSize = scope.h0(b1.t0.n);
        } else if (hasIntrinsicSize || this.isEnabled) {
            targetSize = scope.h0(x0.a8_2.a);
        } else {
            targetSize = scope.h0(x0.a8_2.b);
        }
        r.b_2 animationState = this.sizeState;
        // Until sizeState exists, the child is sized at targetSize directly; after that it follows
        // the animated value. The float is truncated, so 23.7 becomes 23.
        int size = (int) (animationState != null ? ((Number) animationState.d()).floatValue() : targetSize);
        // A negative size is reported through p3.i.a with this message before the fixed
        // size-by-size constraints are built.
        if ((size >= 0 ? 1 : 0) == 0) {
            p3.i.a("width and height must be >= 0");
        }
        q2.d1_2 placeable = measurable.M(p3.b_2.h(size, size, size, size));
        // The default offset centers the target in x0.a8_2.d. targetSize is turned back with W so
        // the subtraction uses the units of x0.a8_2.d, then converted again with h0. With d = 52
        // and W(targetSize) = 24, the result is h0(14).
        float offset = scope.h0((x0.a8_2.d - scope.W(targetSize)) / 2.0f);
        float endOffset = scope.h0((x0.a8_2.c - x0.a8_2.a) - x0.a8_2.e);
        boolean selected = this.isSelected;
        // Selected and enabled sits b1.t0.t short of endOffset. Selected but disabled sits b1.t0.t
        // from the start. Enabled but unselected sits at endOffset. Neither flag keeps the
        // centered value.
        if (selected && this.isEnabled) {
            offset = endOffset - scope.h0(b1.t0.t);
        } else if (selected && !this.isEnabled) {
            offset = scope.h0(b1.t0.t);
        } else if (this.isEnabled) {
            offset = endOffset;
        }
        r.b_2 animationState2 = this.sizeState;
        Float currentSize = animationState2 == null ? null : (Float) animationState2.e.getValue();
        // Reads the value held in the state's e field. A missing state or a value different from
        // targetSize launches x0.z8_2 in mode 0 to move the size.
        if (currentSize == null || currentSize.floatValue() != targetSize) {
            ij.f0_2.z(K0(), null, null, new x0.z8_2(this, targetSize, null, 0), 3);
        }
        r.b_2 animationState3 = this.offsetState;
        Float currentOffset = animationState3 == null ? null : (Float) animationState3.e.getValue();
        // The same check for the offset, launching x0.z8_2 in mode 1.
        if (currentOffset == null || currentOffset.floatValue() != offset) {
            ij.f0_2.z(K0(), null, null, new x0.z8_2(this, offset, null, 1), 3);
        }
        // The first measurement with unset values records the starting size and offset.
        if (Float.isNaN(this.initialSize) && Float.isNaN(this.initialOffset)) {
            this.initialSize = targetSize;
            this.initialOffset = offset;
        }
        // Reports a size-by-size layout; d0.r0_2 places the measured child using the computed
        // offset.
        return scope.s(size, size, li.u_2.a, new d0.r0_2(placeable, this, offset));
    }
}
