// Stand-in for foundation's MutatorMutex.Mutator under its lost name: a = the mutation's job.
package r

import kotlinx.coroutines.Job

class m0_2(@JvmField val a: Job)
