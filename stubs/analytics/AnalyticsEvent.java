// Stand-in for a library event wrapper under a readable name: the event source it wraps.
package analytics;

public final class AnalyticsEvent {
    public final events.EventSource source;

    public AnalyticsEvent(events.EventSource source) {
        this.source = source;
    }
}
