// Stand-in for a Glance session's request owner under its lost name (only a type here).
package app.routes

interface s1_2
