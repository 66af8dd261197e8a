// Stand-in for Compose ui-text's FontFamilyResolverImpl under its lost name: a = the platform loader, d = the async
// resolver (a its cache, b its scope), e = the typeface holder (b the platform typefaces), f = the fallback;
// b(family, weight, style, synthesis) resolves. Also built from two opaque values (a merged shape).
@file:Suppress("UNCHECKED_CAST")

package h3

import android.graphics.Typeface

class j_2(@JvmField val first: Any?, @JvmField val second: Any?) {
    @JvmField val a: Loader = Loader()
    @JvmField val d: AsyncResolver = AsyncResolver()
    @JvmField val e: Holder = Holder()
    @JvmField val f: Function1<Any?, Any?> = { Typeface.DEFAULT }

    fun b(family: i?, weight: s_2, style: Int, synthesis: Int): Any? {
        val real = family?.real ?: androidx.compose.ui.text.font.FontFamily.Default
        return d0_2(Typeface.create(if (real is androidx.compose.ui.text.font.GenericFontFamily) real.name else null,
            if (weight.a >= 600) (if (style == 1) Typeface.BOLD_ITALIC else Typeface.BOLD)
            else (if (style == 1) Typeface.ITALIC else Typeface.NORMAL)), true)
    }

    class Loader {
        fun b(font: y_2): Any? = null
    }

    class AsyncResolver {
        @JvmField val a: Cache = Cache()
        @JvmField val b: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.MainScope()
    }

    class Cache {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
        @JvmField var c: Any? = null
        @JvmField var d: Any? = null
    }

    class Holder {
        @JvmField var b: Any? = null
    }
}
