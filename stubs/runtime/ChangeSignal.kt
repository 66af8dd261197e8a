// Stand-in for the recomposer's runner block as runRecomposeAndApplyChanges passes it on, under an invented readable
// name: the same decompiled suspend function as runtime.ScopedBlock.
package runtime

typealias ChangeSignal = ScopedBlock
