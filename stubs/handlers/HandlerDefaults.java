// Stand-in for a library handler's shared defaults under a readable name (the one instance).
package handlers;

public final class HandlerDefaults {
    public static final HandlerDefaults INSTANCE = new HandlerDefaults();

    private HandlerDefaults() {
    }
}
