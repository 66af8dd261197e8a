// Stand-in for Compose runtime's RecomposerInfoImpl under an invented readable name: the entry a running recomposer
// keeps in CompositionRunner.activeRunners (nothing here reads that set, so unregister has nothing to do).
package runtime

class RunnerInfo {
    companion object {
        @JvmStatic
        fun unregister(info: RunnerInfo) {
        }
    }
}
