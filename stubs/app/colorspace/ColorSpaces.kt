// Stand-ins for Compose ui-graphics' colour spaces under readable names (plain): a colour space and the Oklab
// (vector) one.
package app.colorspace

class ColorModel

object ColorSpaceCatalog {
    @JvmField val vectorSpace = ColorModel()
}
