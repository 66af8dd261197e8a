// Stand-in for WorkManager's WorkSpec under another invented readable name: the same class as model.WorkSpec.
package spec

typealias WorkSpec = model.WorkSpec
