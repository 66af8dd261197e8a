/*
 * Defines the STUB_TYPE option key, built once with the name internal-stub-type in the static
 * initializer when the class is first loaded; the abstract class itself cannot be instantiated.
 */
package app.grpc;

import options.OptionKey;

import icons.BackIconHolder;

import java.util.logging.Logger;

public abstract class ClientCallConfig {
    public static final OptionKey STUB_TYPE;

    static {
        Logger.getLogger(ClientCallConfig.class.getName());
        // The setting is read but its value is not kept.
        if (!BackIconHolder.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        STUB_TYPE = new OptionKey("internal-stub-type", 2);
    }
}
