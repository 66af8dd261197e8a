package viewmodel

/** A screen model with one top-bar action shown as a labelled button (it runs [onAction]). */
interface TextActionViewModel {
    fun onAction()
}
