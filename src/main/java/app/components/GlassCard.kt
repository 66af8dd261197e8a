package app.components

import androidx.compose.runtime.Composer
import app.notify.AppHelpers

/** The frosted card of the list items, for decompiled callers (modifier, content lambda, composer, changed). */
fun GlassCard(modifier: Any?, content: Any?, composer: Composer, changed: Int) =
    AppHelpers.glassCard(modifier, content, composer, changed)
