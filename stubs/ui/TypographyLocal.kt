// Stand-in for Compose runtime's Composer.consume(LocalTypography) as read through the lost-name composition local
// (app.store.o9_2.a, a c1.a3_2): the theme's typography as app.store.n9_2, as c1.m0_2.j reads it.
package ui

import androidx.compose.runtime.Composer

fun Composer.consume(local: c1.a3_2): app.store.n9_2 = c1.m0_2.of(this).j(local) as app.store.n9_2
