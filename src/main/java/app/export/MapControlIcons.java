/*
 * Draws one of eight small map controls, selected by kind. Six of them are icons with content
 * descriptions (map layer, map theme, recenter, exit full screen, full screen and close), kind 6
 * is the text "Share your walk", and kind 5 draws nothing. The instances are shared singletons
 * created at class load, and ControlStyles, MapControlStyles and OverlayStyles wrap them in m1.g_2
 * objects. Three icons are built from path calls on first use and cached in the static fields
 * u0.i.c, u0.a_2.a_3 and u0.h_2.c, so later invocations from any instance reuse the same icon
 * object. Every branch first tests the composer flags and may call only $composer.V().
 */
package app.export;

import theme.ThemeColors;

public final class MapControlIcons implements xi.e_2 {
    /**
     * Each singleton's kind selects its switch branch in invoke. Because the constructor is
     * public, an instance built with a kind above 7 would also land in the default close branch.
     */
    public static final MapControlIcons MapLayerIcon = new MapControlIcons(0);
    public static final MapControlIcons MapThemeIcon = new MapControlIcons(1);
    public static final MapControlIcons RecenterIcon = new MapControlIcons(2);
    public static final MapControlIcons ExitFullScreenIcon = new MapControlIcons(3);
    public static final MapControlIcons FullScreenIcon = new MapControlIcons(4);
    public static final MapControlIcons SpacerIcon = new MapControlIcons(5);
    public static final MapControlIcons ShareIcon = new MapControlIcons(6);
    public static final MapControlIcons CloseIcon = new MapControlIcons(7);
    public final int kind;

    public MapControlIcons(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c1.m0_2 $composer = (c1.m0_2) p0;
        // p1 is read as a Number whose low two bits drive the skip test in every branch.
        // arrangement and unit are read once before the switch and are shared by all branches.
        int $force = ((Number) p1).intValue();
        s1.n_2 arrangement = s1.n_2.a;
        ki.q_2 unit = ki.q_2.a;
        switch (this.kind) {
            case 0:
                // Drawing is skipped only when the low two bits equal 2 and $composer.E() is true;
                // in that case $composer.V() is called instead. For example, $force 6 (binary 110)
                // has low bits 2 and may skip, while 7 or 0 always draws.
                if (($force & 3) != 2 || !$composer.E()) {
                    f2.f_2 icon = u0.h_2.e();
                    long tint = ThemeColors.primaryColor;
                    // The map layer, map theme, recenter, exit full screen and full screen
                    // branches use the same call: the icon, a description string, modifier
                    // z.a2_2.o(arrangement, 18), ThemeColors.primaryColor, and the fixed flags 432
                    // and 0.
                    x0.b4.b(icon, "Map layer", z.a2_2.o(arrangement, 18), tint, $composer, 432, 0);
                    break;
                } else {
                    $composer.V();
                    break;
                }
            case 1:
                if (($force & 3) != 2 || !$composer.E()) {
                    // Builds the palette icon once and caches it
                    f2.f_2 icon = u0.i.c;
                    // When the static field is still null, the icon is assembled below and stored
                    // back. Later kind 1 invocations therefore go straight to drawing.
                    if (icon == null) {
                        f2.e_2 builder = new f2.e_2("Filled.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = f2.i0_2.a;
                        z1.p0_2 brush = new z1.p0_2(z1.s_2.b);
                        // The path is made of literal coordinate calls split into five groups,
                        // each ending in a call to e(). Editing any single number changes the
                        // drawn outline.
                        f2.g_2 path = q1.v_2.g(12.0f, 2.0f);
                        path.f(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f);
                        path.n(4.49f, 10.0f, 10.0f, 10.0f);
                        path.g(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                        path.g(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
                        path.g(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
                        path.g(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                        path.h(16.0f);
                        path.g(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
                        path.f(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f);
                        path.e();
                        path.l(17.5f, 13.0f);
                        path.g(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        path.g(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                        path.n(1.5f, 0.67f, 1.5f, 1.5f);
                        path.f(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f);
                        path.e();
                        path.l(14.5f, 9.0f);
                        path.f(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f);
                        path.f(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f);
                        path.m(16.0f, 6.67f, 16.0f, 7.5f);
                        path.f(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f);
                        path.e();
                        path.l(5.0f, 11.5f);
                        path.f(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f);
                        path.m(8.0f, 10.67f, 8.0f, 11.5f);
                        path.f(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f);
                        path.m(5.0f, 12.33f, 5.0f, 11.5f);
                        path.e();
                        path.l(11.0f, 7.5f);
                        path.f(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f);
                        path.m(8.0f, 8.33f, 8.0f, 7.5f);
                        path.f(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f);
                        path.m(11.0f, 6.67f, 11.0f, 7.5f);
                        path.e();
                        // The finished path list is attached to the builder together with the
                        // brush before builder.b() produces the icon value that is cached and
                        // drawn.
                        f2.e_2.a(builder, path.a, brush);
                        icon = builder.b();
                        u0.i.c = icon;
                    }
                    long tint = ThemeColors.primaryColor;
                    x0.b4.b(icon, "Map theme", z.a2_2.o(arrangement, 18), tint, $composer, 432, 0);
                    break;
                } else {
                    $composer.V();
                    break;
                }
            case 2:
                if (($force & 3) != 2 || !$composer.E()) {
                    f2.f_2 icon = u0.e_2.q();
                    long tint = ThemeColors.primaryColor;
                    x0.b4.b(icon, "Recenter", z.a2_2.o(arrangement, 18), tint, $composer, 432, 0);
                    break;
                } else {
                    $composer.V();
                    break;
                }
            case 3:
                if (($force & 3) != 2 || !$composer.E()) {
                    // Kind 3 follows the same build-once pattern with its own cache field, but it
                    // starts from an empty f2.g_2 instead of q1.v_2.g.
                    f2.f_2 icon = u0.a_2.a_3;
                    if (icon == null) {
                        f2.e_2 builder = new f2.e_2("Filled.CloseFullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = f2.i0_2.a;
                        z1.p0_2 brush = new z1.p0_2(z1.s_2.b);
                        f2.g_2 path = new f2.g_2(0);
                        path.l(22.0f, 3.41f);
                        path.k(-5.29f, 5.29f);
                        path.j(20.0f, 12.0f);
                        path.i(-8.0f);
                        path.o(4.0f);
                        path.k(3.29f, 3.29f);
                        path.j(20.59f, 2.0f);
                        path.j(22.0f, 3.41f);
                        path.e();
                        path.l(3.41f, 22.0f);
                        path.k(5.29f, -5.29f);
                        path.j(12.0f, 20.0f);
                        path.p(-8.0f);
                        path.h(4.0f);
                        path.k(3.29f, 3.29f);
                        path.j(2.0f, 20.59f);
                        path.j(3.41f, 22.0f);
                        path.e();
                        f2.e_2.a(builder, path.a, brush);
                        // The chained assignment stores the new icon in u0.a_2.a_3 and in the
                        // local variable in one step, with the same effect as the separate stores
                        // used for the other cached icons.
                        icon = u0.a_2.a_3 = builder.b();
                    }
                    long tint = ThemeColors.primaryColor;
                    x0.b4.b(icon, "Exit full screen", z.a2_2.o(arrangement, 18), tint, $composer, 432, 0);
                    break;
                } else {
                    $composer.V();
                    break;
                }
            case 4:
                if (($force & 3) != 2 || !$composer.E()) {
                    // Kind 4 repeats the pattern with the cache field u0.h_2.c and a single group
                    // of path calls.
                    f2.f_2 icon = u0.h_2.c;
                    if (icon == null) {
                        f2.e_2 builder = new f2.e_2("Filled.OpenInFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = f2.i0_2.a;
                        z1.p0_2 brush = new z1.p0_2(z1.s_2.b);
                        f2.g_2 path = new f2.g_2(0);
                        path.l(21.0f, 11.0f);
                        path.k(0.0f, -8.0f);
                        path.k(-8.0f, 0.0f);
                        path.k(3.29f, 3.29f);
                        path.k(-10.0f, 10.0f);
                        path.k(-3.29f, -3.29f);
                        path.k(0.0f, 8.0f);
                        path.k(8.0f, 0.0f);
                        path.k(-3.29f, -3.29f);
                        path.k(10.0f, -10.0f);
                        path.e();
                        f2.e_2.a(builder, path.a, brush);
                        icon = builder.b();
                        u0.h_2.c = icon;
                    }
                    long tint = ThemeColors.primaryColor;
                    x0.b4.b(icon, "Full screen", z.a2_2.o(arrangement, 18), tint, $composer, 432, 0);
                    break;
                } else {
                    $composer.V();
                    break;
                }
            case 5:
                // Kind 5 draws nothing in either case. The skip test is still applied, so
                // $composer.V() is called under the same condition as in the other branches.
                if (($force & 3) == 2 && $composer.E()) {
                    $composer.V();
                    break;
                }
                break;
            case 6:
                if (($force & 3) != 2 || !$composer.E()) {
                    // Kind 6 shows text instead of an icon. It passes the literal to x0.x8_2.b
                    // with a weight from ThemeColors.getBodyWeight, default values for most
                    // arguments, and the fixed flags 6, 0 and 262138.
                    x0.x8_2.b("Share your walk", null, ThemeColors.getBodyWeight($composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                    break;
                } else {
                    $composer.V();
                    break;
                }
            default:
                if (($force & 3) != 2 || !$composer.E()) {
                    // The default branch serves kind 7 and any other value. It draws u0.b_2.e()
                    // labelled Close with a null modifier, the flags 48 and 4, and the body weight
                    // in place of primaryColor.
                    x0.b4.b(u0.b_2.e(), "Close", null, ThemeColors.getBodyWeight($composer), $composer, 48, 4);
                    break;
                } else {
                    $composer.V();
                    break;
                }
        }
        // Every branch ends here and returns the shared ki.q_2.a value.
        return unit;
    }
}
