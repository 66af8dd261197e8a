// Stand-in for the per-run buffer a Glance session run starts with under a readable name (its initial size).
package app.task

class SessionBuffer(val size: Int)
