// Stand-in for kotlin-stdlib's Function0 under a readable name: the real function type.
package app.data

typealias Function0Alias = () -> Any?
