/*
 * Holds fixed cosmetic data in static fields that are built once when the class loads: the item
 * catalog, an ordered list of categories, and an EquippedTheme value for each theme item. Nothing
 * here is computed later, and callers read the three fields directly. The item ids and the theme
 * map keys use the same strings, so the two must be kept in step when themes are added or renamed.
 */
package app.cosmetics;

import java.util.List;

import cosmetics.AnimationType;
import cosmetics.CosmeticCategory;
import cosmetics.CosmeticItem;
import cosmetics.EquippedTheme;
import cosmetics.Rarity;

import kotlin.Pair;

import app.data.a0_2;
import app.data.m_2;

import z1.s_2;
import z1.y_2;

/**
 * Declared abstract and holding only static fields, so its data is reached through the class name
 * rather than through an instance.
 */
public abstract class CosmeticCatalog {

    /**
     * All 45 rows take six arguments: an id with a category prefix such as avatar_ or bg_, the
     * category, a rarity, an asset reference, an animation type and a trailing number. The asset
     * reference is a short key for COMPOSE, STATIC and LOTTIE rows and a full GIF URL for every
     * GIF row. Keys can repeat across categories, as "aurora" does for banner_aurora and
     * bg_aurora. The trailing number is 64 on six COMMON rows and 96 on all others, including the
     * COMMON rows bg_snowfall, bg_clouds and bg_fog.
     */
    public static final List<CosmeticItem> items = m_2.o0(new CosmeticItem[] {
            new CosmeticItem("frame_neon_glow",        CosmeticCategory.FRAME,             Rarity.COMMON,     "neon_glow",      AnimationType.COMPOSE,64),
            new CosmeticItem("frame_fire_ring",        CosmeticCategory.FRAME,             Rarity.RARE,       "fire_ring",      AnimationType.COMPOSE,96),
            new CosmeticItem("frame_ice_crystal",      CosmeticCategory.FRAME,             Rarity.EPIC,       "ice_crystal",    AnimationType.COMPOSE,96),
            new CosmeticItem("frame_golden_border",    CosmeticCategory.FRAME,             Rarity.LEGENDARY,  "golden_border",  AnimationType.COMPOSE,96),
            new CosmeticItem("frame_sparkle_ring",     CosmeticCategory.FRAME,             Rarity.EPIC,       "sparkle_ring",   AnimationType.LOTTIE,96),

            new CosmeticItem("banner_aurora",          CosmeticCategory.BANNER,            Rarity.COMMON,     "aurora",         AnimationType.COMPOSE,64),
            new CosmeticItem("banner_cyber_grid",      CosmeticCategory.BANNER,            Rarity.RARE,       "cyber_grid",     AnimationType.COMPOSE,96),
            new CosmeticItem("banner_galaxy",          CosmeticCategory.BANNER,            Rarity.EPIC,       "galaxy",         AnimationType.COMPOSE,96),
            new CosmeticItem("banner_ocean_flow",      CosmeticCategory.BANNER,            Rarity.RARE,       "ocean_flow",     AnimationType.COMPOSE,96),

            new CosmeticItem("theme_midnight",         CosmeticCategory.THEME,             Rarity.COMMON,     "midnight",       AnimationType.STATIC,64),
            new CosmeticItem("theme_sunset",           CosmeticCategory.THEME,             Rarity.RARE,       "sunset",         AnimationType.STATIC,96),
            new CosmeticItem("theme_lime_pop",         CosmeticCategory.THEME,             Rarity.EPIC,       "lime_pop",       AnimationType.STATIC,96),

            new CosmeticItem("effect_glow_pulse",      CosmeticCategory.EFFECT,            Rarity.COMMON,     "glow_pulse",     AnimationType.COMPOSE,64),
            new CosmeticItem("effect_orbiting_dots",   CosmeticCategory.EFFECT,            Rarity.RARE,       "orbiting_dots",  AnimationType.COMPOSE,96),
            new CosmeticItem("effect_particles",       CosmeticCategory.EFFECT,            Rarity.EPIC,       "particles",      AnimationType.COMPOSE,96),
            new CosmeticItem("effect_magic_aura",      CosmeticCategory.EFFECT,            Rarity.LEGENDARY,  "magic_aura",     AnimationType.LOTTIE,96),

            new CosmeticItem("avatar_pulse_glow",      CosmeticCategory.PROFILE_ANIMATION, Rarity.COMMON,     "pulse_glow",         AnimationType.COMPOSE,64),
            new CosmeticItem("avatar_rotating_rings",  CosmeticCategory.PROFILE_ANIMATION, Rarity.RARE,       "rotating_rings",     AnimationType.COMPOSE,96),
            new CosmeticItem("avatar_orbiting_particles", CosmeticCategory.PROFILE_ANIMATION, Rarity.EPIC,    "orbiting_particles", AnimationType.COMPOSE,96),

            new CosmeticItem("avatar_galaxy",          CosmeticCategory.PROFILE_ANIMATION, Rarity.EPIC, "https://assets.example/cosmetics/avatar_galaxy.gif", AnimationType.GIF, 96),
            new CosmeticItem("avatar_neon_pulse",      CosmeticCategory.PROFILE_ANIMATION, Rarity.RARE, "https://assets.example/cosmetics/avatar_neon_pulse.gif", AnimationType.GIF, 96),
            new CosmeticItem("avatar_fire",            CosmeticCategory.PROFILE_ANIMATION, Rarity.EPIC, "https://assets.example/cosmetics/avatar_fire.gif", AnimationType.GIF, 96),
            new CosmeticItem("avatar_aurora",          CosmeticCategory.PROFILE_ANIMATION, Rarity.LEGENDARY, "https://assets.example/cosmetics/avatar_aurora.gif", AnimationType.GIF, 96),

            new CosmeticItem("banner_moving_aurora",   CosmeticCategory.BANNER, Rarity.RARE, "https://assets.example/cosmetics/banner_moving_aurora.gif", AnimationType.GIF, 96),
            new CosmeticItem("banner_neon_grid",       CosmeticCategory.BANNER, Rarity.EPIC, "https://assets.example/cosmetics/banner_neon_grid.gif", AnimationType.GIF, 96),
            new CosmeticItem("banner_space_galaxy",    CosmeticCategory.BANNER, Rarity.EPIC, "https://assets.example/cosmetics/banner_space_galaxy.gif", AnimationType.GIF, 96),
            new CosmeticItem("banner_ocean_waves",     CosmeticCategory.BANNER, Rarity.RARE, "https://assets.example/cosmetics/banner_ocean_waves.gif", AnimationType.GIF, 96),

            new CosmeticItem("bg_starfield",           CosmeticCategory.PROFILE_BACKGROUND, Rarity.COMMON,    "starfield",        AnimationType.COMPOSE,64),
            new CosmeticItem("bg_snowfall",            CosmeticCategory.PROFILE_BACKGROUND, Rarity.COMMON,    "snowfall",         AnimationType.COMPOSE,96),
            new CosmeticItem("bg_aurora",              CosmeticCategory.PROFILE_BACKGROUND, Rarity.RARE,      "aurora",           AnimationType.COMPOSE,96),
            new CosmeticItem("bg_rainfall",            CosmeticCategory.PROFILE_BACKGROUND, Rarity.RARE,      "rainfall",         AnimationType.COMPOSE,96),
            new CosmeticItem("bg_fireflies",           CosmeticCategory.PROFILE_BACKGROUND, Rarity.EPIC,      "fireflies",        AnimationType.COMPOSE,96),
            new CosmeticItem("bg_embers",              CosmeticCategory.PROFILE_BACKGROUND, Rarity.LEGENDARY, "embers",           AnimationType.COMPOSE,96),
            new CosmeticItem("bg_clouds",              CosmeticCategory.PROFILE_BACKGROUND, Rarity.COMMON,    "clouds",           AnimationType.COMPOSE,96),
            new CosmeticItem("bg_fog",                 CosmeticCategory.PROFILE_BACKGROUND, Rarity.COMMON,    "fog",              AnimationType.COMPOSE,96),
            new CosmeticItem("bg_nebula",              CosmeticCategory.PROFILE_BACKGROUND, Rarity.RARE,      "nebula",           AnimationType.COMPOSE,96),
            new CosmeticItem("bg_leaves",              CosmeticCategory.PROFILE_BACKGROUND, Rarity.RARE,      "leaves",           AnimationType.COMPOSE,96),
            new CosmeticItem("bg_meteors",             CosmeticCategory.PROFILE_BACKGROUND, Rarity.EPIC,      "meteors",          AnimationType.COMPOSE,96),
            new CosmeticItem("bg_magic",               CosmeticCategory.PROFILE_BACKGROUND, Rarity.EPIC,      "magic",            AnimationType.COMPOSE,96),
            new CosmeticItem("bg_wisps",               CosmeticCategory.PROFILE_BACKGROUND, Rarity.EPIC,      "wisps",            AnimationType.COMPOSE,96),
            new CosmeticItem("bg_runes",               CosmeticCategory.PROFILE_BACKGROUND, Rarity.EPIC,      "runes",            AnimationType.COMPOSE,96),
            new CosmeticItem("bg_arcane",              CosmeticCategory.PROFILE_BACKGROUND, Rarity.LEGENDARY, "arcane_circle",    AnimationType.COMPOSE,96),
            new CosmeticItem("bg_plasma",              CosmeticCategory.PROFILE_BACKGROUND, Rarity.LEGENDARY, "plasma",           AnimationType.COMPOSE,96),
            new CosmeticItem("bg_lightning_storm",     CosmeticCategory.PROFILE_BACKGROUND, Rarity.LEGENDARY, "lightning_storm",  AnimationType.COMPOSE,96),
            new CosmeticItem("bg_lightning_arcs",      CosmeticCategory.PROFILE_BACKGROUND, Rarity.LEGENDARY, "lightning_arcs",   AnimationType.COMPOSE,96)
    });

    /**
     * Gives the six categories in a fixed order that differs from the grouping in items, where
     * backgrounds come last. Each category used by items appears here exactly once; items holds 5
     * frames, 8 banners, 18 backgrounds, 3 themes, 4 effects and 7 profile animations. The list is
     * raw-typed, so get returns Object and readers must cast to CosmeticCategory.
     */
    public static final List categories = m_2.o0(new CosmeticCategory[] {
            CosmeticCategory.FRAME,
            CosmeticCategory.BANNER,
            CosmeticCategory.PROFILE_BACKGROUND,
            CosmeticCategory.THEME,
            CosmeticCategory.EFFECT,
            CosmeticCategory.PROFILE_ANIMATION
    });

    /**
     * Keys match the ids of the three THEME rows in items, so a new theme row has no value in this
     * map until an entry is added here. Each value takes four y_2.d results and then a list of two
     * or three s_2 wrappers. Each list reuses earlier arguments: theme_sunset's list starts with
     * its third argument and ends with its first, and theme_lime_pop's starts with its second and
     * ends with its first. The result of a0_2.U is cast to Map without a type check.
     */
    public static final java.util.Map<String, EquippedTheme> themes = (java.util.Map) a0_2.U(new Pair[] {
            new Pair("theme_midnight", new EquippedTheme(
                    y_2.d(4291362621L),
                    y_2.d(4278519562L),
                    y_2.d(4279309336L),
                    y_2.d(4283343359L),
                    m_2.o0(new s_2[] {new s_2(y_2.d(4278519562L)), new s_2(y_2.d(4278918698L))})
            )),
            new Pair("theme_sunset", new EquippedTheme(
                    y_2.d(4294933081L),
                    y_2.d(4279897618L),
                    y_2.d(4280948251L),
                    y_2.d(4294951262L),
                    m_2.o0(new s_2[] {new s_2(y_2.d(4280948251L)), new s_2(y_2.d(4284361258L)), new s_2(y_2.d(4294933081L))})
            )),
            new Pair("theme_lime_pop", new EquippedTheme(
                    y_2.d(4291362621L),
                    y_2.d(4278849285L),
                    y_2.d(4279639310L),
                    y_2.d(4288348011L),
                    m_2.o0(new s_2[] {new s_2(y_2.d(4278849285L)), new s_2(y_2.d(4280171022L)), new s_2(y_2.d(4291362621L))})
            ))
    });
}
