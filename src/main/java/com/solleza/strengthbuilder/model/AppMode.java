/*
 * Lists three modes, and getEntries returns $ENTRIES, built once from values() at class load.
 */
package com.solleza.strengthbuilder.model;

import app.log.a_2;

public enum AppMode {
   NONE,
   WALK,
   STRENGTH;

   private static final ri.a_2 $ENTRIES = a_2.N(values());

   public static ri.a_2 getEntries() {
      return $ENTRIES;
   }
}
