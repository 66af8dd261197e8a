// Stand-in for a foundation handler read from a composition local under its lost name (only its type is used).
package app.profile2

class f_2
