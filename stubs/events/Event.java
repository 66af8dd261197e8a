// Stand-in for media3's ListenerSet.Event under a readable name: an event handed to each listener.
package events;

public interface Event {
    void invoke(Object listener);
}
