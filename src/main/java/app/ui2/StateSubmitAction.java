package app.ui2;

/**
 * A text field's keyboard action (the IME's done key): submits the field as the confirm button
 * beside it does (FieldValueAction of the same variant). The argument is the keyboard action scope.
 */
public final class StateSubmitAction implements xi.c_2 {
    public final int variant;
    public final xi.c_2 onSubmit;
    public final c1.h1_2 textState;

    public StateSubmitAction(int variant, xi.c_2 onSubmit, c1.h1_2 textState) {
        this.variant = variant;
        this.onSubmit = onSubmit;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object scope) {
        return new FieldValueAction(onSubmit, textState, variant).invoke();
    }
}
