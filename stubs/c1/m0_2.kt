// Stand-in for Compose runtime's Composer (ComposerImpl) under its lost name: a wrapper that IS-A the real
// androidx.compose.runtime.Composer by delegation, with the lost member names the decompiled code calls.
@file:OptIn(InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package c1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope

open class m0_2 protected constructor(@JvmField val real: Composer) : app.flow2.Composer(), Composer by real {
    // Java callers read these as fields: inserting, compoundKeyHash (Long), applier.
    @JvmField var S: Boolean = false
    @JvmField var T: Long = 0L
    @JvmField val a: Applier<*> = real.applier

    init {
        compositionContext = app.flow2.CompositionContext(real.applier)
        sync()
    }

    // Re-read inserting and the compound key hash after anything that moves through groups or nodes.
    // T keeps the hash in its low 32 bits, so Long.hashCode(T) gives the real Int back.
    protected fun sync() {
        S = real.inserting
        T = real.compoundKeyHash.toLong() and 0xFFFFFFFFL
        syncFields(S, T)
    }

    // --- lost names ---
    fun E(): Boolean = real.skipping
    fun V() = skipToGroupEnd()
    // rememberedValue(), with Composer.Empty handed back as n_2.a
    fun P(): Any? = real.rememberedValue().let { if (it === Composer.Empty) n_2.a else it }
    fun n0(value: Any?) = real.updateRememberedValue(value)
    fun H(): Any? = P()
    fun o0(value: Any?) = real.updateRememberedValue(value)
    fun c0(key: Int) = startReplaceGroup(key)
    fun d0(key: Int) = startReplaceableGroup(key)
    fun e0(key: Int): m0_2 { startRestartGroup(key); return this }
    fun t(): ScopeUpdate? = endRestartGroup()?.let { ScopeUpdate(it) }
    fun X() = startDefaults()
    fun q() = endDefaults()
    fun B(): Boolean = real.defaultsInvalid
    fun a0() = startNode()
    fun g0() = startReusableNode()
    fun k(factory: Function0<*>) = createNode(factory)
    fun q0() = useNode()
    // end(isNode): true closes a node, false any group opened by c0/d0.
    fun p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun l(): v1_2 = currentLocalMap()
    override fun currentLocalMap(): v1_2 = v1_2.of(real.currentCompositionLocalMap)
    // j(local) = consume: see app.flow2.Composer
    fun f(value: Any?): Boolean = real.changed(value)
    fun h(value: Any?): Boolean = real.changedInstance(value)
    fun g(value: Boolean): Boolean = real.changed(value)
    fun d(value: Int): Boolean = real.changed(value)
    fun c(value: Float): Boolean = real.changed(value)
    fun e(value: Long): Boolean = real.changed(value)
    // shouldExecute(parametersChanged, flags)
    fun S(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !real.skipping

    // The restart scope's block setter: the decompiled code assigns `scope.d = lambda`; the lambda
    // gets this wrapper's kind of composer when real Compose restarts it.
    class ScopeUpdate(private val scope: ScopeUpdateScope) {
        var d: Function2<*, *, *>? = null
            set(value) {
                field = value
                if (value != null) {
                    val block = value as Function2<Any?, Any?, Any?>
                    scope.updateScope { c, changed -> block.invoke(of(c), changed) }
                }
            }
    }

    // --- calls that move through groups and nodes: hand on, then re-sync the fields ---
    override fun startReplaceableGroup(key: Int) { real.startReplaceableGroup(key); sync() }
    override fun endReplaceableGroup() { real.endReplaceableGroup(); sync() }
    override fun startReplaceGroup(key: Int) { real.startReplaceGroup(key); sync() }
    override fun endReplaceGroup() { real.endReplaceGroup(); sync() }
    override fun startMovableGroup(key: Int, dataKey: Any?) { real.startMovableGroup(key, dataKey); sync() }
    override fun endMovableGroup() { real.endMovableGroup(); sync() }
    override fun startDefaults() { real.startDefaults(); sync() }
    override fun endDefaults() { real.endDefaults(); sync() }
    override fun startRestartGroup(key: Int): Composer { real.startRestartGroup(key); sync(); return this }
    override fun endRestartGroup(): ScopeUpdateScope? { val s = real.endRestartGroup(); sync(); return s }
    override fun skipToGroupEnd() { real.skipToGroupEnd(); sync() }
    override fun skipCurrentGroup() { real.skipCurrentGroup(); sync() }
    override fun deactivateToEndGroup(changed: Boolean) { real.deactivateToEndGroup(changed); sync() }
    override fun startNode() { real.startNode(); sync() }
    override fun startReusableNode() { real.startReusableNode(); sync() }
    override fun <T> createNode(factory: () -> T) { real.createNode(factory); sync() }
    override fun useNode() { real.useNode(); sync() }
    override fun endNode() { real.endNode(); sync() }
    override fun startReusableGroup(key: Int, dataKey: Any?) { real.startReusableGroup(key, dataKey); sync() }
    override fun endReusableGroup() { real.endReusableGroup(); sync() }
    override fun endToMarker(marker: Int) { real.endToMarker(marker); sync() }
    override fun startProviders(values: Array<out ProvidedValue<*>>) { real.startProviders(values); sync() }
    override fun endProviders() { real.endProviders(); sync() }
    override fun startProvider(value: ProvidedValue<*>) { real.startProvider(value); sync() }
    override fun endProvider() { real.endProvider(); sync() }
    override fun insertMovableContent(value: MovableContent<*>, parameter: Any?) {
        real.insertMovableContent(value, parameter); sync()
    }

    override fun toString(): String = "m0_2($real)"

    companion object {
        // The wrapper for a real composer; a wrapper passes through as it is.
        @JvmStatic
        fun of(c: Composer): m0_2 = c as? m0_2 ?: m0_2(c)
    }
}
