// Stand-in for material3's RippleConfiguration under a readable name: the ripple settings a screen provides through
// Key.KEY; the ripple is drawn while one is provided.
package app.store

class Provider2
