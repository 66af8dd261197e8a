// Stand-in for a library handler factory under a readable name: makes a handler for a configuration.
package handlers;

import config.HandlerConfig;

public interface HandlerFactory {
    RequestHandler createHandler(HandlerConfig config);
}
