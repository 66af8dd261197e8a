/*
 * These are compile-time constants, so Java callers inline their values and must be recompiled
 * after any change.
 */
package com.solleza.strengthbuilder.model;

public final class ExplorationKt {
   public static final int XP_PER_DISCOVERED_CELL = 25;
   public static final double ROUTE_DISTANCE_TOLERANCE = 0.1D;
   public static final double ROUTE_MAX_LOOP_GAP_M = 200.0D;
}
