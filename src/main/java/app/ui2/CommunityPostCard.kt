/*
 * Renders one community post as a card: an author header, an optional image decoded from Base64,
 * an optional caption and a footer with like and comment counts. The header's trailing control
 * depends on two flags. With both compact and showActions false it is an overflow menu whose two
 * items close the menu and then call onDismiss or onEdit. Otherwise it is a single delete button
 * wired to onDelete. Every user action leaves the card through a callback; the card keeps only the
 * menu's expanded flag and its remembered decode results.
 */
package app.ui2

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.maps.util.IconCache
import com.solleza.strengthbuilder.model.CommunityPost
import theme.AppColors as ThemeColors
import va.b

@Composable
internal fun CommunityPostCard(
    post: CommunityPost,
    title: String?,
    onDismiss: () -> Unit,
    onAuthorClick: (() -> Unit)?,
    onLike: () -> Unit,
    onComment: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    showActions: Boolean,
    compact: Boolean,
) {
    Column(Modifier, Arrangement.Top) {
        Row(
            Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Keyed on post.authorPhoto, so the photo is decoded once per distinct value rather
            // than on every recomposition.
            val photo = remember(post.authorPhoto) { IconCache.decodePhoto(post.authorPhoto) }
            val avatarModifier = Modifier.size(38.dp).clip(CircleShape).background(ThemeColors.surfaceColor())
            // With no author callback the avatar gets a plain Modifier and does not respond to
            // taps.
            val clickModifier = if (onAuthorClick != null) {
                Modifier.clickable { onAuthorClick() }
            } else {
                Modifier
            }
            // The avatar's size, circular clip and background come first, then the optional click
            // handler; the combined modifier is passed to b along with photo.
            b(photo, null, avatarModifier.then(clickModifier))
            Spacer(Modifier.width(10.dp))
            // Weight 1 gives the name and title column all the width left after the avatar, the 10
            // dp spacer and the trailing 32 dp button.
            Column(Modifier.weight(1f)) {
                // A blank or whitespace-only author name is shown as "User".
                Text(
                    text = post.authorName.ifBlank { "User" },
                    color = ThemeColors.textPrimary(),
                    fontWeight = FontWeight.u,
                )
                // Callers must pass a non-null title, because a null one throws
                // NullPointerException here.
                Text(
                    text = title!!,
                    color = ThemeColors.textSecondary(),
                    style = MaterialTheme.typography.l,
                )
            }
            // The menu appears only when compact and showActions are both false; any other
            // combination shows the delete button instead.
            if (!compact && !showActions) {
                // Remembered without keys, so the open flag survives recomposition only while this
                // branch stays composed; switching to the delete branch discards it.
                val menuExpanded = remember { mutableStateOf(false) }
                Box {
                    IconButton(onClick = { menuExpanded.value = true }, modifier = Modifier.size(32.dp)) {
                        Icon(Icons.Default.MoreVert, contentDescription = null)
                    }
                    // Tapping outside the menu only closes it and calls neither action.
                    DropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { menuExpanded.value = false },
                    ) {
                        DropdownMenuItem(
                            // Its callback makes the post the report target (postCard's onDelete): the first
                            // commit's "Report".
                            text = { app.ui3.contentOf(AdminScreenContent.REPORT_LABEL)() },
                            onClick = {
                                menuExpanded.value = false
                                onDismiss()
                            },
                        )
                        DropdownMenuItem(
                            // Its callback blocks the author (postCard's onEditPost): the first commit's "Block user".
                            text = { app.ui3.contentOf(ScreenComposables.BLOCK_USER_LABEL)() },
                            onClick = {
                                menuExpanded.value = false
                                onEdit()
                            },
                        )
                    }
                }
            } else {
                // In this branch the delete icon calls onDelete directly and no menu is built.
                IconButton(onClick = onDelete, modifier = Modifier.size(32.dp)) {
                    Icon(Icons.Default.Delete, contentDescription = null)
                }
            }
        }
        // A blank string skips decoding entirely; a malformed one is remembered as null and its
        // image is not drawn.
        if (post.imageBase64.isNotBlank()) {
            // Keyed on the encoded string, so decoding runs again only when the post's image data
            // changes.
            val imageBytes = remember(post.imageBase64) {
                try {
                    Base64.decode(post.imageBase64, Base64.NO_WRAP)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            // The width fills the card while the height is capped at 320 dp.
            if (imageBytes != null) b(imageBytes, null, Modifier.fillMaxWidth().heightIn(max = 320.dp))
        }
        // A blank caption adds no Text and therefore no padding gap.
        if (post.caption.isNotBlank()) {
            Text(
                text = post.caption,
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                color = ThemeColors.textPrimary(),
                style = MaterialTheme.typography.k,
            )
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The like icon is always the outline variant, because no liked flag is read here;
            // onLike receives no arguments.
            IconButton(onClick = onLike) {
                Icon(Icons.Default.FavoriteBorder, contentDescription = null)
            }
            // The counts are shown exactly as stored, for example 0 displays as "0" and has no
            // special text.
            Text(
                text = post.likesCount.toString(),
                color = ThemeColors.textSecondary(),
                fontSize = 13.sp,
            )
            Spacer(Modifier.width(8.dp))
            IconButton(onClick = onComment) {
                Icon(Icons.Default.MailOutline, contentDescription = null)
            }
            Text(
                text = post.commentsCount.toString(),
                color = ThemeColors.textSecondary(),
                fontSize = 13.sp,
            )
        }
    }
}
