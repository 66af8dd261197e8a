/*
 * Builds one shared static value at class load, from d_2.c.
 */
package app.compose.ui;

import c1.y_2;

public abstract class LocalDefaults {
   public static final y_2 defaultLocal;

   static {
      d_2 defaultProvider = d_2.c;
      y_2 local = new y_2(defaultProvider);
      defaultLocal = local;
   }
}
