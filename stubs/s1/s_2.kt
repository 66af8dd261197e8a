// Stand-in for Compose ui's SessionMutex.Session under its lost name: a = the session's job, b = its value.
package s1

import kotlinx.coroutines.Job

class s_2(@JvmField val a: Job, @JvmField val b: Any?)
