// Stand-in for a lost-name holder of one platform object in its field b (as Compose's DragAndDropEvent holds the
// android DragEvent): a plain holder.
package vb

class d_2(@JvmField val b: Any?)
