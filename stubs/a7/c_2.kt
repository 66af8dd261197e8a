// Stand-in for lifecycle's CreationExtras under its lost name: the real class.
package a7

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
