// Stand-in for Glance's GlanceStateDefinition under its lost name (Kotlin callers only): the real one.
package m5

typealias h_2 = androidx.glance.state.GlanceStateDefinition<*>
