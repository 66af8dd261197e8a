/*
 * Keeps a replaceable a2_2 handler built from scope, onBackAction and this, and forwards the
 * callback's calls to it.
 */
package app.compose.ui;

import app.holder.a2_2;

import c.v_2;

import ij.c0_2;

public final class ScopedBackCallback extends v_2 {
   public a2_2 backHandler;
   public c0_2 scope;
   public xi.e_2 onBackAction;

   public ScopedBackCallback(boolean enabled) {
      super(enabled);
   }

   @Override
   public final void a() {
      a2_2 handler = this.backHandler;
      if (handler != null) {
         handler.b();
      }

      a2_2 current = this.backHandler;
      if (current == null) {
         return;
      }

      current.b = false;
   }

   @Override
   public final void b() {
      a2_2 handler = this.backHandler;
      // A handler whose flag is already cleared counts as spent, so it is closed and replaced
      // before j(null) is sent.
      if (handler != null && !handler.b) {
         handler.b();
         this.backHandler = null;
      }

      if (this.backHandler == null) {
         this.backHandler = new a2_2(this.scope, false, this.onBackAction, this);
      }

      handler = this.backHandler;
      if (handler != null) {
         ((kj.e_2)handler.c).j(null);
      }

      handler = this.backHandler;
      if (handler == null) {
         return;
      }

      handler.b = false;
   }

   @Override
   public final void c(c.b_2 event) {
      super.c(event);
      a2_2 handler = this.backHandler;
      if (handler != null) {
         ((kj.e_2)handler.c).i(event);
      }

   }

   @Override
   public final void d(c.b_2 event) {
      super.d(event);
      a2_2 handler = this.backHandler;
      if (handler != null) {
         handler.b();
      }

      // A new handler is created only while the inherited flag a is set, and it is built with
      // true, unlike the one made in b().
      if (a) {
         this.backHandler = new a2_2(this.scope, true, this.onBackAction, this);
      }

   }
}
