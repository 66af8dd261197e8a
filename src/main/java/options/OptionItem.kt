package options

/** An option that Pickers.OptionRow shows (ComposeContentLambda kind 23, which nothing constructs): its label. */
class OptionItem(@JvmField val label: String)
