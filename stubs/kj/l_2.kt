// Stand-in for kotlinx.coroutines.channels.ChannelResult's companion functions under a lost name (a = getOrNull of a boxed result).
package kj

import kotlinx.coroutines.channels.ChannelResult

object l_2 {
    @JvmStatic
    fun a(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
