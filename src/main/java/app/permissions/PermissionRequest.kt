package app.permissions

/** A request for Health Connect permissions: the permission strings, as its permission contract takes them. */
typealias PermissionRequest = Set<String>
