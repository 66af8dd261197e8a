package launchers

/** A button's click that starts a picker launcher; [kind] 3 picks an image (the feedback form's screenshot). */
class LauncherLambda(val launcher: d.l_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.a("image/*")
    }
}
