/*
 * Builds the small pieces of Compose content (a label, or an icon, a spacer and a label) that
 * buttons and list rows on a profile screen place inside themselves. Each BadgeButtons instance is
 * a three-argument function that Compose calls with a Composer, so it can be passed wherever a
 * content lambda of that shape is expected. Its fixed index chooses one branch of a single when,
 * and every label comes from the AppStrings it holds. Two branches draw vector icons once and
 * store them in shared top-level properties, so every instance and every later composition reuses
 * the same icon objects.
 */
package app.profile3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.AppStrings
import app.ui3.show
import app.maps.util.getDefaultIcon
import app.maps.util.getPersonAddIcon
import app.maps.util.getSettingsIcon
import vectors.layersIcon
import components.sectionHeader
import icons.getAddIcon
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography
import vectors.cachedAlternateIcon

// Content of the profile screen's buttons and list items, picked by index.
class BadgeButtons(val labels: AppStrings, val index: Int) : kotlin.jvm.functions.Function3<Any, Composer, Int, Unit> {
    /**
     * Runs the whole body inside p2.show and draws nothing itself outside that block. The first
     * argument is never read, and the third argument is only used for the skip test below.
     */
    override fun invoke(p1: Any, p2: Composer, p3: Int) = p2.show {
        // Nothing changed since the last composition: skip this group.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            // Only reached when the masked flags equal 16, that is bit 0x10 set and bit 0x01
            // clear: p3 = 0x10 gives 16 and skips, while p3 = 0x11 gives 17 and p3 = 0 gives 0,
            // and both of those draw. Skipping also needs p2.skipping to be true, so a composer
            // that cannot skip always redraws.
            p2.skipToGroupEnd()
            // Leaves only the show block, after the group end has been skipped, so no branch below
            // emits anything for this pass.
            return@show
        }
        // The index is set when the object is built and never changes, so one instance always
        // draws the same branch. Branches are matched by value, not by position, so editing one
        // branch's content leaves all the others as they are.
        when (index) {
            // Many branches repeat the same pair of styles: action labels such as ok, save and
            // submit use ThemeColors.primaryColor, while every cancel label (indices 2, 8, 10, 17,
            // 23, 24, 26 and 28) uses the color returned by ThemeColors.getBodyFontSize(p2).
            0 -> Text(labels.outlinedActionLabel(), color = ThemeColors.primaryColor)
            1 -> Text(labels.okLabel(), color = ThemeColors.primaryColor)
            2 -> Text(labels.cancel(), color = ThemeColors.getBodyFontSize(p2))
            // Multi-element branches use run so that several composables are emitted in order into
            // whatever layout the caller supplies. The 8 dp spacer at the end leaves space under
            // the hint text.
            3 -> run {
                sectionHeader(labels.badges())
                // Unlike every other text here, this hint is a literal string, not an AppStrings
                // lookup, so it stays the same whatever labels are passed in. Nothing in this
                // class checks the count it mentions.
                Text("Tap an earned badge to pin it to your profile (up to 3)", modifier = Modifier.padding(top = 2.dp), color = ThemeColors.getBodyFontSize(p2), fontSize = 10.sp, fontFamily = ThemeTypography.typography)
                Spacer(Modifier.height(8.dp))
            }
            // This is the only branch that takes its text style from MaterialTheme.typography. Its
            // 8 dp padding applies on all four sides.
            4 -> Text(labels.noEntriesYet(), style = MaterialTheme.typography.j, modifier = Modifier.padding(8.dp), color = ThemeColors.getBodyFontSize(p2))
            // Indices 5 and 6 differ only in their label: both show the default icon with no
            // content description, then an 8 dp gap.
            5 -> run {
                Icon(getDefaultIcon(), null)
                Spacer(Modifier.width(8.dp))
                Text(labels.participate(), fontWeight = FontWeight.v)
            }
            6 -> run {
                Icon(getDefaultIcon(), null)
                Spacer(Modifier.width(8.dp))
                Text(labels.submitScore(), fontWeight = FontWeight.v)
            }
            7 -> Text(labels.textActionLabel(), color = ThemeColors.primaryColor)
            8 -> Text(labels.cancel(), color = ThemeColors.getBodyFontSize(p2))
            9 -> Text(labels.submit(), color = ThemeColors.primaryColor)
            10 -> Text(labels.cancel(), color = ThemeColors.getBodyFontSize(p2))
            11 -> run {
                // The icon is fixed at 16 dp and tinted with the same primary color as its label,
                // so the icon and the text match. Index 14 shows the same icon and the same share
                // label at 18 dp with a 6 dp gap, and uses no colors of its own.
                Icon(getSettingsIcon(), null, modifier = Modifier.size(16.dp), tint = ThemeColors.primaryColor)
                Spacer(Modifier.width(4.dp))
                Text(labels.share(), color = ThemeColors.primaryColor)
            }
            12 -> run {
                Icon(getPersonAddIcon(), null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(labels.addFriend(), fontWeight = FontWeight.v)
            }
            // A small 12 sp caption padded 8 dp above and 2 dp below, styled like the 10 sp hint
            // in branch 3.
            13 -> Text(labels.yourFriends(), modifier = Modifier.padding(top = 8.dp, bottom = 2.dp), color = ThemeColors.getBodyFontSize(p2), fontSize = 12.sp, fontFamily = ThemeTypography.typography)
            14 -> run {
                Icon(getSettingsIcon(), null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text(labels.share())
            }
            15 -> Text(labels.accept(), fontWeight = FontWeight.v, fontSize = 13.sp)
            16 -> Text(labels.dialogActionLabel(), color = ThemeColors.primaryColor)
            17 -> Text(labels.cancel(), color = ThemeColors.getBodyFontSize(p2))
            18 -> run {
                // Built once, then reused from the cache.
                var e = cachedAlternateIcon
                // A null value in the shared property means no composition has built the icon yet.
                // After the assignment below, every later pass goes straight to drawing with the
                // stored icon.
                if (e == null) {
                    // Path coordinates are in the 24 by 24 viewport that materialIcon uses by
                    // default.
                    e = materialIcon(name = "Filled.BookmarkAdd") {
                    materialPath {
                        // The first subpath traces a plus outline with arms 2 units wide centred
                        // on (18, 6): from (21, 7) left to (19, 7), down to (19, 9), left to (17,
                        // 9), and so on round back to (21, 7).
                        moveTo(x = 21.0f, y = 7.0f)
                        horizontalLineToRelative(dx = -2.0f)
                        verticalLineToRelative(dy = 2.0f)
                        horizontalLineToRelative(dx = -2.0f)
                        verticalLineTo(y = 7.0f)
                        horizontalLineToRelative(dx = -2.0f)
                        verticalLineTo(y = 5.0f)
                        horizontalLineToRelative(dx = 2.0f)
                        verticalLineTo(y = 3.0f)
                        horizontalLineToRelative(dx = 2.0f)
                        verticalLineToRelative(dy = 2.0f)
                        horizontalLineToRelative(dx = 2.0f)
                        verticalLineTo(y = 7.0f)
                        close()
                        // The second subpath is the bookmark body. It runs from (19, 21) to the
                        // notch at (12, 18), then to (5, 21), up to y 5, round the corner to (7,
                        // 3) and across to (14, 3). Its three relative curves then bend through
                        // (13, 6) and (18, 11) to (19, 10.9), so the outline curves around the
                        // plus instead of covering it.
                        moveTo(x = 19.0f, y = 21.0f)
                        lineToRelative(dx = -7.0f, dy = -3.0f)
                        lineToRelative(dx = -7.0f, dy = 3.0f)
                        verticalLineTo(y = 5.0f)
                        curveToRelative(dx1 = 0.0f, dy1 = -1.1f, dx2 = 0.9f, dy2 = -2.0f, dx3 = 2.0f, dy3 = -2.0f)
                        lineToRelative(dx = 7.0f, dy = 0.0f)
                        curveToRelative(dx1 = -0.63f, dy1 = 0.84f, dx2 = -1.0f, dy2 = 1.87f, dx3 = -1.0f, dy3 = 3.0f)
                        curveToRelative(dx1 = 0.0f, dy1 = 2.76f, dx2 = 2.24f, dy2 = 5.0f, dx3 = 5.0f, dy3 = 5.0f)
                        curveToRelative(dx1 = 0.34f, dy1 = 0.0f, dx2 = 0.68f, dy2 = -0.03f, dx3 = 1.0f, dy3 = -0.1f)
                        verticalLineTo(y = 21.0f)
                        close()
                    }
                }
                    // The assignment sits inside the null check, so the path-building code runs at
                    // most once while the property stays set.
                    cachedAlternateIcon = e
                }
                // This icon is drawn at 16 dp and tinted primary; the scan icon in branch 20 is
                // drawn at 18 dp with no tint.
                Icon(e, null, modifier = Modifier.size(16.dp), tint = ThemeColors.primaryColor)
                Spacer(Modifier.width(4.dp))
                Text(labels.log(), color = ThemeColors.primaryColor)
            }
            19 -> run {
                Icon(getAddIcon(), null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(4.dp))
                Text(labels.minutes(), fontWeight = FontWeight.v)
            }
            20 -> run {
                // Built once, then reused from the cache.
                var e = layersIcon
                if (e == null) {
                    // Same build-once pattern as branch 18, but stored in layersIcon instead.
                    e = materialIcon(name = "Filled.QrCodeScanner") {
                    materialPath {
                        // Each finder square is a pair of squares: here a 3 by 3 square from (6.5,
                        // 6.5) to (9.5, 9.5) traced clockwise, then a 6 by 6 square from (5, 5) to
                        // (11, 11) traced the other way. Because the two run in opposite
                        // directions, the default nonzero fill leaves the inner square empty while
                        // filling the ring around it.
                        moveTo(x = 9.5f, y = 6.5f)
                        verticalLineToRelative(dy = 3.0f)
                        horizontalLineToRelative(dx = -3.0f)
                        verticalLineToRelative(dy = -3.0f)
                        horizontalLineTo(x = 9.5f)
                        moveTo(x = 11.0f, y = 5.0f)
                        horizontalLineTo(x = 5.0f)
                        verticalLineToRelative(dy = 6.0f)
                        horizontalLineToRelative(dx = 6.0f)
                        verticalLineTo(y = 5.0f)
                        lineTo(x = 11.0f, y = 5.0f)
                        close()
                        moveTo(x = 9.5f, y = 14.5f)
                        verticalLineToRelative(dy = 3.0f)
                        horizontalLineToRelative(dx = -3.0f)
                        verticalLineToRelative(dy = -3.0f)
                        horizontalLineTo(x = 9.5f)
                        moveTo(x = 11.0f, y = 13.0f)
                        horizontalLineTo(x = 5.0f)
                        verticalLineToRelative(dy = 6.0f)
                        horizontalLineToRelative(dx = 6.0f)
                        verticalLineTo(y = 13.0f)
                        lineTo(x = 11.0f, y = 13.0f)
                        close()
                        moveTo(x = 17.5f, y = 6.5f)
                        verticalLineToRelative(dy = 3.0f)
                        horizontalLineToRelative(dx = -3.0f)
                        verticalLineToRelative(dy = -3.0f)
                        horizontalLineTo(x = 17.5f)
                        moveTo(x = 19.0f, y = 5.0f)
                        horizontalLineToRelative(dx = -6.0f)
                        verticalLineToRelative(dy = 6.0f)
                        horizontalLineToRelative(dx = 6.0f)
                        verticalLineTo(y = 5.0f)
                        lineTo(x = 19.0f, y = 5.0f)
                        close()
                        // These seven 1.5 by 1.5 squares are laid on a grid from 13 to 19 on both
                        // axes, with alternate cells left empty to form a checker pattern in the
                        // lower right.
                        moveTo(x = 13.0f, y = 13.0f)
                        horizontalLineToRelative(dx = 1.5f)
                        verticalLineToRelative(dy = 1.5f)
                        horizontalLineTo(x = 13.0f)
                        verticalLineTo(y = 13.0f)
                        close()
                        moveTo(x = 14.5f, y = 14.5f)
                        horizontalLineTo(x = 16.0f)
                        verticalLineTo(y = 16.0f)
                        horizontalLineToRelative(dx = -1.5f)
                        verticalLineTo(y = 14.5f)
                        close()
                        moveTo(x = 16.0f, y = 13.0f)
                        horizontalLineToRelative(dx = 1.5f)
                        verticalLineToRelative(dy = 1.5f)
                        horizontalLineTo(x = 16.0f)
                        verticalLineTo(y = 13.0f)
                        close()
                        moveTo(x = 13.0f, y = 16.0f)
                        horizontalLineToRelative(dx = 1.5f)
                        verticalLineToRelative(dy = 1.5f)
                        horizontalLineTo(x = 13.0f)
                        verticalLineTo(y = 16.0f)
                        close()
                        moveTo(x = 14.5f, y = 17.5f)
                        horizontalLineTo(x = 16.0f)
                        verticalLineTo(y = 19.0f)
                        horizontalLineToRelative(dx = -1.5f)
                        verticalLineTo(y = 17.5f)
                        close()
                        moveTo(x = 16.0f, y = 16.0f)
                        horizontalLineToRelative(dx = 1.5f)
                        verticalLineToRelative(dy = 1.5f)
                        horizontalLineTo(x = 16.0f)
                        verticalLineTo(y = 16.0f)
                        close()
                        moveTo(x = 17.5f, y = 14.5f)
                        horizontalLineTo(x = 19.0f)
                        verticalLineTo(y = 16.0f)
                        horizontalLineToRelative(dx = -1.5f)
                        verticalLineTo(y = 14.5f)
                        close()
                        moveTo(x = 17.5f, y = 17.5f)
                        horizontalLineTo(x = 19.0f)
                        verticalLineTo(y = 19.0f)
                        horizontalLineToRelative(dx = -1.5f)
                        verticalLineTo(y = 17.5f)
                        close()
                        // The last four subpaths are L-shaped corner brackets 2 units thick with
                        // 5-unit arms. This one runs from (22, 7) up to (22, 2) and left to (17,
                        // 2), in the top right.
                        moveTo(x = 22.0f, y = 7.0f)
                        horizontalLineToRelative(dx = -2.0f)
                        verticalLineTo(y = 4.0f)
                        horizontalLineToRelative(dx = -3.0f)
                        verticalLineTo(y = 2.0f)
                        horizontalLineToRelative(dx = 5.0f)
                        verticalLineTo(y = 7.0f)
                        close()
                        moveTo(x = 22.0f, y = 22.0f)
                        verticalLineToRelative(dy = -5.0f)
                        horizontalLineToRelative(dx = -2.0f)
                        verticalLineToRelative(dy = 3.0f)
                        horizontalLineToRelative(dx = -3.0f)
                        verticalLineToRelative(dy = 2.0f)
                        horizontalLineTo(x = 22.0f)
                        close()
                        moveTo(x = 2.0f, y = 22.0f)
                        horizontalLineToRelative(dx = 5.0f)
                        verticalLineToRelative(dy = -2.0f)
                        horizontalLineTo(x = 4.0f)
                        verticalLineToRelative(dy = -3.0f)
                        horizontalLineTo(x = 2.0f)
                        verticalLineTo(y = 22.0f)
                        close()
                        moveTo(x = 2.0f, y = 2.0f)
                        verticalLineToRelative(dy = 5.0f)
                        horizontalLineToRelative(dx = 2.0f)
                        verticalLineTo(y = 4.0f)
                        horizontalLineToRelative(dx = 3.0f)
                        verticalLineTo(y = 2.0f)
                        horizontalLineTo(x = 2.0f)
                        close()
                    }
                }
                    layersIcon = e
                }
                Icon(e, null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(labels.scan(), fontWeight = FontWeight.v)
            }
            // The icon takes the primary tint, but the label uses ThemeColors.getLabelColor(p2),
            // so the icon and the text can differ in color.
            21 -> run {
                Icon(getAddIcon(), null, modifier = Modifier.size(18.dp), tint = ThemeColors.primaryColor)
                Spacer(Modifier.width(8.dp))
                Text(labels.addActionLabel(), color = ThemeColors.getLabelColor(p2))
            }
            22 -> Text(labels.save(), color = ThemeColors.primaryColor)
            23 -> Text(labels.cancel(), color = ThemeColors.getBodyFontSize(p2))
            24 -> Text(labels.cancel(), color = ThemeColors.getBodyFontSize(p2))
            25 -> Text(labels.save(), color = ThemeColors.primaryColor)
            26 -> Text(labels.cancel(), color = ThemeColors.getBodyFontSize(p2))
            // This label is set at 13 sp in body color, smaller than the default-size cancel
            // labels around it.
            27 -> Text(labels.removePhoto(), color = ThemeColors.getBodyFontSize(p2), fontSize = 13.sp)
            // Any index outside 0 to 28, including negative ones, falls to the else branch after
            // this one. That branch shows the emphasized label in the accent color, so an index
            // that is out of range still draws something and never throws.
            28 -> Text(labels.cancel(), color = ThemeColors.getBodyFontSize(p2))
            else -> Text(labels.emphasizedActionLabel(), color = ThemeColors.accentColor, fontWeight = FontWeight.v)
        }
    }
}
