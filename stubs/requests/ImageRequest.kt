// Stand-in for Coil's ImageRequest under an invented readable name (only a type here).
package requests

open class ImageRequest
