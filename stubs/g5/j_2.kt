// Stand-in for Glance's proto LayoutType under its lost name.
package g5

enum class j_2 { BOX, COLUMN, RADIO_COLUMN, TEXT, SPACER, IMAGE, LINEAR_PROGRESS_INDICATOR, REMOTE_VIEWS_ROOT, SIZE_BOX }
