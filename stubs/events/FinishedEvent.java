// Stand-in for media3's ListenerSet.IterationFinishedEvent under a readable name.
package events;

public interface FinishedEvent {
    void iterationFinished(Object listener, media.EventFlags flags);
}
