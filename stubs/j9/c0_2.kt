// Stand-in for navigation's NavGraphBuilder under its lost name: the real NavGraphBuilder itself, since the graph's
// builder is the one real NavHost hands its builder lambda (destinations added to it go into the real graph).
package j9

typealias c0_2 = androidx.navigation.NavGraphBuilder
