// Stand-in for androidx.collection's LruCache under its lost name (a plain map: get, put, remove).
package o

class r_2 : LinkedHashMap<Any?, Any?>()
