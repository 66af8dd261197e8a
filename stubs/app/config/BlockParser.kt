// Stand-in for Glance's EmittableWithChildren (a widget's emitted tree) under a readable name: the real class.
package app.config

typealias BlockParser = androidx.glance.EmittableWithChildren
