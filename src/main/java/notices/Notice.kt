package notices

/** A notice that NoticeCard shows (ComposeContentLambda kind 11, which nothing constructs): its text. */
class Notice(@JvmField val text: String)
