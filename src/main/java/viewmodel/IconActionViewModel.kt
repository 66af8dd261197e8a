package viewmodel

/** A screen model with one top-bar action (its icon button runs [onAction]). */
interface IconActionViewModel {
    fun onAction()
}
