package app.ui2;

/**
 * Stores the resumed value in result and re-enters li.d0_2.y with this same object.
 */
public final class ResumeContinuation extends qi.c_2 {
    public Object result;
    public int label;



    public ResumeContinuation(oi.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks this continuation as resumed before re-entering the suspend call
        label |= Integer.MIN_VALUE;
        return li.d0_2.y(null, this);
    }
}
