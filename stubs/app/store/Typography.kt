// Stand-in for material3's Typography under a readable look-alike name, built with the decompiled defaulting
// constructor as ThemeTypography calls it: six styles and the mask of defaulted parameters. Its mask (28084) leaves
// displayLarge, displayMedium, headlineLarge, titleLarge, bodyLarge and labelLarge given, so the six styles fill
// those slots; the others keep material3's defaults. IS-A x0.n9_2 over the real Typography.
package app.store

class Typography(
    displayLarge: d3.n0_2, displayMedium: d3.n0_2, headlineLarge: d3.n0_2, titleLarge: d3.n0_2,
    bodyLarge: d3.n0_2, labelLarge: d3.n0_2, @Suppress("UNUSED_PARAMETER") mask: Int,
) : x0.n9_2(
    androidx.compose.material3.Typography(
        displayLarge = displayLarge.real, displayMedium = displayMedium.real, headlineLarge = headlineLarge.real,
        titleLarge = titleLarge.real, bodyLarge = bodyLarge.real, labelLarge = labelLarge.real,
    )
)
