/*
 * Reads the item's name and the current text in inputText, passes them with the four Integer
 * arguments to AppViewModel.saveScannedFood, then sets busy to null.
 */
package app.ui2;

import app.routes.ScannedFood;
import app.user.AppViewModel;

public final class ConfirmDeleteAction implements xi.g_2 {

    public final AppViewModel repository;
    public final ScannedFood item;
    public final c1.h1_2 inputText;
    public final c1.h1_2 busy;

    public ConfirmDeleteAction(AppViewModel appViewModel, ScannedFood scannedFood, c1.h1_2 stepperValue, c1.h1_2 dialogVisible) {
        this.repository = appViewModel;
        this.item = scannedFood;
        this.inputText = stepperValue;
        this.busy = dialogVisible;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each argument is unboxed from Integer, so a null argument throws NullPointerException
        // before anything is saved.
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        int intValue3 = (Integer) obj3;
        int intValue4 = (Integer) obj4;
        final String str = item.name;
        String str2 = (String) inputText.getValue();
        repository.saveScannedFood(str, intValue, intValue2, intValue3, intValue4, str2);
        // Runs only after saveScannedFood returns, so a save that throws leaves busy unchanged.
        busy.setValue(null);
        return ki.q_2.a;
    }
}
