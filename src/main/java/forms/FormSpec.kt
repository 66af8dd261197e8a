package forms

/** A small form's fixed texts: the label of its confirm button (ScreenSectionLambda kind 4 shows it). */
class FormSpec(@JvmField val confirmLabel: String)
