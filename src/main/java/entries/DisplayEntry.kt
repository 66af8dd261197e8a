package entries

/** An entry that EntryCard shows (ComposeContentLambda kind 9, which nothing constructs): its title. */
class DisplayEntry(@JvmField val title: String)
