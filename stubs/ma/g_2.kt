// Stand-in for a lost-name library receiver of a flow's values (MessageFlowCollector kind 3): c(source, value) takes
// each one (plain).
package ma

open class g_2 {
    open fun c(source: qa.p_2, value: c_2) {}
}
