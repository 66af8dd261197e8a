// Stand-in for WorkManager's Operation under its lost name (only a type here).
package app.result

interface a0_2
