// Stand-in for a library tracker's configuration under an invented readable name.
package config

open class TrackerConfig
