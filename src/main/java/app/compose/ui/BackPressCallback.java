/*
 * Holds a state whose current value is a function, and b() reads and invokes that value, so each
 * call runs the latest function.
 */
package app.compose.ui;

import c.v_2;

import c1.h1_2;

public final class BackPressCallback extends v_2 {
   public final h1_2 enabledState;

   public BackPressCallback(h1_2 enabledState, boolean enabled) {
      super(enabled);
      this.enabledState = enabledState;
   }

   @Override
   public final void b() {
      ((xi.a_2)this.enabledState.getValue()).invoke();
   }
}
