// Stand-in for the root of a Glance session's emitted tree under a readable name (current = a copy of the tree to
// process): wraps the real root.
package app.glance

import app.config.BlockParser

class ParserSource(val root: BlockParser) {
    fun current(): BlockParser = root.copy() as BlockParser
}
