// Stand-in for a navigation back-stack entry (predictive back) under an invented readable name (only a type here).
package navstate

interface BackEntry
