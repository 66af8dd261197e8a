/*
 * Two feedback kinds, each pairing a snake_case key with a readable label. getEntries returns
 * $ENTRIES, which is built once from values() when the class loads.
 */
package com.solleza.strengthbuilder.model;

import app.log.a_2;

public enum FeedbackType {
   FEATURE_REQUEST("feature_request", "Feature Request"),
   BUG_REPORT("bug_report", "Bug Report");

   private static final ri.a_2 $ENTRIES = a_2.N(values());
   /**
    * key differs from label and from the constant name, so code that stores or matches values
    * should use the key.
    */
   private final String key;
   private final String label;

   private FeedbackType(String key, String label) {
      this.key = key;
      this.label = label;
   }

   public static ri.a_2 getEntries() {
      return $ENTRIES;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getLabel() {
      return this.label;
   }
}
