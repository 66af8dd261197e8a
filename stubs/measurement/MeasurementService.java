// Stand-in for Play services measurement's service under a readable name: the core it runs on.
package measurement;

public final class MeasurementService {
    public final ServiceScheduler scheduler;

    public MeasurementService(ServiceScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
