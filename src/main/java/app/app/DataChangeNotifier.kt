package app.app

/** Tells the screens that the user's data changed (a purchase, a saved walk): the refresh signal of [ChannelHolder]. */
object DataChangeNotifier {
    fun notifyChanged() = ChannelHolder.send()
}
