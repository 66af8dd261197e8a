/*
 * Coroutine body that saves one walk session. It captures a WalkViewModel, an end timestamp and a
 * WalkSessionUiState. When run, it passes them to the owner's session store. create builds a new
 * instance for each launch, invoke creates that instance and runs it, and invokeSuspend does the
 * single save.
 */
package app.user;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChartUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final WalkViewModel owner;
    
    public final long timestamp;
    
    public final WalkSessionUiState chartData;
    
    public ChartUpdateLambda(final WalkViewModel owner, final long timestamp, final WalkSessionUiState chartData, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.timestamp = timestamp;
        this.chartData = chartData;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The receiver scope is ignored; the new instance carries the same three captured values
        // but binds to the continuation of this launch.
        return new app.user.ChartUpdateLambda(this.owner, this.timestamp, this.chartData, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ChartUpdateLambda lambda = (ChartUpdateLambda) this.create((CoroutineScope) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so the save has finished by the time invoke returns
        // Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // If the coroutine is resumed with a failure result, this rethrows it before anything is
        // saved.
        ResultKt.throwOnFailure(o);
        // Start time and activity type are read from the owner when the body runs. The timestamp,
        // steps, distance, calories, route and elevation gain come from the values captured at
        // construction.
        this.owner.sessionStore.saveSession(this.owner.startTime, this.owner.activityType, this.timestamp, this.chartData.steps, this.chartData.distanceMeters, this.chartData.calories, this.chartData.route, this.chartData.elevationGainM);
        return Unit.INSTANCE;
    }
}
