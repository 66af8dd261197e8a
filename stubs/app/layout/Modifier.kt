// Stand-in for Compose ui's Modifier under a readable look-alike name: the lost-name Modifier s1.q_2.
package app.layout

typealias Modifier = s1.q_2
