// Stand-in for material3's Typography and LocalTypography under readable look-alike names: titleStyle is the theme's
// titleMedium; the local gives the default typography.
package material

import androidx.compose.runtime.staticCompositionLocalOf

class Typography(@JvmField val titleStyle: textstyle.TextStyle)

object TypographyLocal {
    @JvmField val LOCAL_TYPOGRAPHY = staticCompositionLocalOf {
        Typography(textstyle.TextStyle(androidx.compose.material3.Typography().titleMedium))
    }
}
