/*
 * Forwards the input to the launcher in launcherHolder. If no launcher has been set yet, a()
 * throws IllegalStateException instead of silently dropping the input.
 */
package app.compose.ui;

import ki.q_2;

public final class LauncherCallback extends f.c_2 {
   public final a_2 launcherHolder;

   public LauncherCallback(a_2 launcherHolder) {
      this.launcherHolder = launcherHolder;
   }

   @Override
   public final void a(Object input) {
      f.h_2 launcher = this.launcherHolder.a;
      q_2 result;
      if (launcher != null) {
         launcher.a(input);
         result = q_2.a;
      } else {
         result = null;
      }

      if (result == null) {
         throw new IllegalStateException("Launcher has not been initialized");
      }
   }
}
