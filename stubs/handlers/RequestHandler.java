// Stand-in for a library request handler under a readable name: its configuration and defaults.
package handlers;

import config.HandlerConfig;

public class RequestHandler {
    public final HandlerConfig config;
    public final HandlerDefaults defaults;

    public RequestHandler(HandlerConfig config, HandlerDefaults defaults) {
        this.config = config;
        this.defaults = defaults;
    }
}
