package app.ui2;

/**
 * The three-field dialog's save click: hands the three texts, trimmed, to [onSave]. The tag index,
 * amount and shift the dialog was opened with travel along with them, for the dialog's own use.
 */
public final class CounterSubmitAction implements xi.a_2 {
    public final xi.f_2 onSave;
    public final int tagIndex;
    public final float amount;
    public final int shiftAmount;
    public final c1.h1_2 firstInput;
    public final c1.h1_2 secondInput;
    public final c1.h1_2 thirdInput;

    public CounterSubmitAction(xi.f_2 onSave, int tagIndex, float amount, int shiftAmount, c1.h1_2 firstInput, c1.h1_2 secondInput, c1.h1_2 thirdInput) {
        this.onSave = onSave;
        this.tagIndex = tagIndex;
        this.amount = amount;
        this.shiftAmount = shiftAmount;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    @Override
    public final Object invoke() {
        onSave.invoke(text(firstInput), text(secondInput), text(thirdInput));
        return ki.q_2.a;
    }

    private static String text(c1.h1_2 state) {
        Object value = state.getValue();
        return value == null ? "" : value.toString().trim();
    }
}
