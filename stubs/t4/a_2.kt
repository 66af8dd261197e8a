// Stand-in for datastore-preferences' PreferenceDataStoreSingletonDelegate under its lost name: a = the store's
// name, from which its file is made (preferencesDataStoreFile).
package t4

class a_2(@JvmField val a: String)
