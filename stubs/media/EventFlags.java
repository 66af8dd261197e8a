// Stand-in for media3's FlagSet (the events of one listener iteration) under a readable name: only a type here.
package media;

public class EventFlags {
}
