// Stand-in for WorkManager's Processor under its lost name (only a type here).
package ia

interface d_2
