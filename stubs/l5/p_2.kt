// Stand-in for Glance's idle listener (onIdle) under its lost name: a function of no arguments.
package l5

interface p_2 : Function0<Any?>
