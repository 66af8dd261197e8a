/*
 * Draws one direct-message bubble as a column padded 12f by 8f, whose alignment depends on isGift.
 * It opens a layout node on the composer and fills it in order: the reply preview, then either the
 * gift emoji and caption or the image and the text, and it closes the node at the end. Each
 * composer.c0 call is matched by a composer.p(false) on the same path, and the node by the final
 * composer.p(true), so any new branch has to keep these pairs balanced.
 */
package app.ui2

import android.util.Base64
import chat.MessageContent
import com.solleza.strengthbuilder.model.DirectMessage
import image.BytesImage
import theme.ThemeColors

/**
 * Content of one direct message bubble: an optional reply preview, then either
 * a gift (emoji plus caption) or an optional image and the message text.
 */
class DirectMessageBubble(
    @JvmField val isGift: Boolean,
    @JvmField val message: DirectMessage,
    @JvmField val textColor: Long,
) : xi.e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c1.m0_2
        // Mask 3 keeps the low two bits. For example, changed = 2 or 6 gives 2 and can take the
        // V() path, while 0, 1 or 3 always draw.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val horizontalPadding = 12f
            val verticalPadding = 8f
            val modifier = s1.n_2.a
            val paddedModifier = z.c_2.z(modifier, horizontalPadding, verticalPadding)
            val alignment: s1.g_2 = if (isGift) s1.b_2.B else s1.b_2.A
            val columnPolicy = z.s_2.a(z.i.c, alignment, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = s1.a_2.c(composer, paddedModifier)
            val nodeFactory = s2.g_2.b
            // The node is opened with g0. It is then created with k(nodeFactory) when composer.S
            // is true, and otherwise q0 is called. The five setter calls follow in this order,
            // before any child content.
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, columnPolicy, s2.g_2.f)
            c1.u_2.J(composer, localMap, s2.g_2.e)
            c1.u_2.J(composer, compositeKeyHash, s2.g_2.g)
            c1.u_2.F(composer, s2.g_2.h)
            c1.u_2.J(composer, materializedModifier, s2.g_2.d)
            composer.c0(-969938096)
            // The reply preview appears only when gj.i.K0 returns false for replyToId. Its
            // background is the surface color at 0.6, and its shape reuses the 8f vertical
            // padding.
            if (!gj.i.K0(message.replyToId)) {
                val replyBackground = z1.s_2.c(0.6f, ThemeColors.surfaceColor(composer))
                val replyShape = g0.e_2.b(verticalPadding)
                x0.y7_2.a(
                    z.c_2.C(modifier, 0.0f, 0.0f, 0.0f, 6f, 7), replyShape, replyBackground, 0L, 0.0f, 0.0f, null,
                    m1.h_2.e(1552630985, MessageContent(message, 11), composer), composer, 12582918, 120
                )
            }
            composer.p(false)
            if (isGift) {
                composer.c0(-2163646)
                // Gift text is "<emoji> <caption>"
                val parts = gj.i.U0(gj.i.c1(message.text).toString(), arrayOf(" "), 2)
                x0.x8_2.b(
                    if (parts.size > 0) parts[0] else "\ud83c\udf81", null, 0L, li.d0_2.N(44), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126
                )
                // The caption is drawn at size 12 in the primary color, below the emoji, which is
                // drawn at size 44.
                x0.x8_2.b(
                    if (1 < parts.size) parts[1] else "Gift", null, ThemeColors.primaryColor, li.d0_2.N(12), h3.s_2.v, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                )
                composer.p(false)
            } else {
                composer.c0(-1844966)
                composer.c0(-969890158)
                // An image is drawn only for type "image" with an imageBase64 for which gj.i.K0
                // returns false. The text below is handled separately, so one message can show
                // both.
                if (message.type == "image" && !gj.i.K0(message.imageBase64)) {
                    val imageBase64 = message.imageBase64
                    composer.c0(-969887275)
                    // decoded is recomputed only when composer.f(imageBase64) returns true or
                    // composer.P() returns the c1.n_2.a sentinel. Otherwise the stored value is
                    // reused as it is.
                    val imageChanged = composer.f(imageBase64)
                    var decoded = composer.P()
                    // Decode once per distinct image string
                    if (imageChanged || decoded === c1.n_2.a) {
                        // Flag 0 is Base64.DEFAULT. A malformed string is remembered as null
                        // and its image is not drawn.
                        decoded = try {
                            Base64.decode(message.imageBase64, 0)
                        } catch (e: IllegalArgumentException) {
                            // Only IllegalArgumentException is caught here, so any other exception
                            // from the decode propagates.
                            null
                        }
                        composer.n0(decoded)
                    }
                    val bytes = decoded as ByteArray?
                    composer.p(false)
                    if (bytes != null) {
                        // The 240f and 200f values and g0.e_2.b(10f) are combined by w1.g_2.b into
                        // the modifier that is passed with the bytes and the "Image" string.
                        BytesImage.render(
                            bytes, "Image", w1.g_2.b(z.a2_2.i(z.a2_2.t(modifier, 240f), 0.0f, 200f, 1), g0.e_2.b(10f)), composer,
                            1572912
                        )
                    }
                }
                composer.p(false)
                // The text is drawn at size 14 in the textColor given to the constructor, and it
                // is skipped when gj.i.K0 returns true for it.
                if (!gj.i.K0(message.text)) {
                    val text = message.text
                    val fontSize = li.d0_2.N(14)
                    x0.x8_2.b(
                        text, null, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        262122
                    )
                }
                composer.p(false)
            }
            // This closes the node opened before the reply preview.
            composer.p(true)
        }
        return Unit
    }
}
