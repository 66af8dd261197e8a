// Stand-in for WorkManager's StartStopToken under its lost name (only a type here).
package ia

interface j_2
