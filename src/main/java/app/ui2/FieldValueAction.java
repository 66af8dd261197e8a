package app.ui2;

/**
 * A dialog's confirm click: hands the text held in [textState] to [onInput], read as the variant's
 * caller expects it. Variant 0: a number (Double); 2: the trimmed text; 3 and 4: a decimal (Float),
 * as the weight field gives it. Text that does not read as the value is not handed on.
 */
public final class FieldValueAction implements xi.a_2 {
    public final xi.c_2 onInput;
    public final c1.h1_2 textState;
    public final int variant;

    public FieldValueAction(xi.c_2 onInput, c1.h1_2 textState, int variant) {
        this.onInput = onInput;
        this.textState = textState;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        String text = (String) textState.getValue();
        Object value;
        switch (variant) {
            case 0:
                value = gj.o_2.o0(text.trim());
                break;
            case 2:
                value = gj.i.K0(text) ? null : text.trim();
                break;
            default:
                value = gj.o_2.p0(text.trim());
                break;
        }
        if (value != null) {
            onInput.invoke(value);
        }
        return ki.q_2.a;
    }
}
