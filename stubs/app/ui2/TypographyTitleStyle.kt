// Stand-in for material3's Typography.titleLarge under the readable name its app.ui2 readers use (titleStyle): the lost-name field g.
package app.ui2

val app.store.n9_2.titleStyle: d3.n0_2
    get() = g
