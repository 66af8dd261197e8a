/*
 * Turns a one-argument selection callback into a no-argument action. Each instance holds a
 * callback and a variant number. Invoking it hands the callback one fixed value chosen by the
 * variant, then returns Unit. Variants 0 to 2 send export options, 3 and 4 send map modes, and all
 * other variants send a reminders continuation.
 */
package app.export;

import app.store.RemindersContinuation;
import app.user.MapMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExportTypeSelector implements Function0 {
    public final int $variant;
    public final Function1 $onSelectExportType;

    public ExportTypeSelector(Function1 onSelectExportType, int variant) {
        this.$variant = variant;
        $onSelectExportType = onSelectExportType;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Variant 5 builds a RemindersContinuation with 1, and every other unmatched variant,
        // negatives included, builds one with 0. Both branches create a new object on each invoke.
        switch ($variant) {
            case 0:
                $onSelectExportType.invoke(ExportOption.CARD);
                return Unit.INSTANCE;
            case 1:
                $onSelectExportType.invoke(ExportOption.TRANSPARENT);
                return Unit.INSTANCE;
            case 2:
                $onSelectExportType.invoke(ExportOption.GPX);
                return Unit.INSTANCE;
            case 3:
                $onSelectExportType.invoke(MapMode.ROUTES);
                return Unit.INSTANCE;
            case 4:
                $onSelectExportType.invoke(MapMode.TERRITORY);
                return Unit.INSTANCE;
            case 5:
                RemindersContinuation reminders = new RemindersContinuation(1);
                $onSelectExportType.invoke(reminders);
                return Unit.INSTANCE;
            default:
                RemindersContinuation reminders2 = new RemindersContinuation(0);
                $onSelectExportType.invoke(reminders2);
                return Unit.INSTANCE;
        }
    }
}
