// Stand-in for Compose animation's seekable transition state seen as a plain handle, under an invented readable name.
package animation

interface TransitionHandle
