// Stand-in for a library handler's configuration under a readable name (only a type here).
package config;

public class HandlerConfig {
}
