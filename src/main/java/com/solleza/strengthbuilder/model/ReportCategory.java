/*
 * Five report reasons, each with a snake_case key and a readable label, with OTHER as the
 * catch-all. getEntries returns $ENTRIES, which is built once from values() when the class loads.
 */
package com.solleza.strengthbuilder.model;

import app.log.a_2;

public enum ReportCategory {
   SPAM("spam", "Spam"),
   HARASSMENT("harassment", "Harassment"),
   FAKE_ACCOUNT("fake_account", "Fake account"),
   INAPPROPRIATE("inappropriate", "Inappropriate content"),
   OTHER("other", "Other");

   private static final ri.a_2 $ENTRIES = a_2.N(values());
   /**
    * key and label are fixed per constant at construction, and the class has no setters.
    */
   private final String key;
   private final String label;

   private ReportCategory(String key, String label) {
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
