// Stand-in for a member-less kotlin.coroutines interface under its lost name (only app.media.MediaSupport, a merged
// class, implements it; none of its overrides matches a kotlin.coroutines member, so it declares none).
package oi

interface g_2
