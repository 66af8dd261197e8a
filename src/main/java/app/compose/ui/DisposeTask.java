/*
 * Runs one of sixteen cleanup actions on a single stored target, chosen by the kind fixed at
 * construction. Each case casts target to the type that kind expects, so a mismatched kind and
 * target pair fails with ClassCastException when a() runs. Cases 0 to 14 each have their own
 * action, and any other kind falls to the default.
 */
package app.compose.ui;

import app.holder.r1_2;

import android.view.ActionMode;
import android.view.View;

import androidx.lifecycle.z0_2;

import c1.e0_2;
import c1.w0_2;

import d0.i0_2;
import d0.n0_2;
import d0.w_2;

import ki.q_2;

import q1.x_2;

import r.y0_2;

import s0.x0_2;

import t2.m1_2;

import t3.t_2;
import t3.v_2;

import app.store.i9;
import app.store.s4_2;

// Disposal action whose work on the target is selected by kind.
public final class DisposeTask implements e0_2 {
   public final int kind;
   public final Object target;

   public DisposeTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void a() {
      switch (this.kind) {
         case 0: {
            f.h_2 launcher = ((a_2)this.target).a;
            q_2 result;
            // Case 0 uses result to track success: it stays null only when no launcher was set,
            // and that leads to the exception below.
            if (launcher != null) {
               launcher.b();
               result = q_2.a;
            } else {
               result = null;
            }

            if (result == null) {
               throw new IllegalStateException("Launcher has not been initialized");
            }
            break;
         }
         case 1:
            ((BackPressCallback)this.target).e();
            break;
         case 2:
            ((ScopedBackCallback)this.target).e();
            break;
         case 3:
            ((w_2)this.target).d = null;
            break;
         case 4: {
            n0_2 holder = (n0_2)this.target;
            // Clears the flag on the held value before dropping the holder's reference to it.
            w0_2 current = holder.c;
            if (current != null) {
               current.b = false;
            }

            holder.c = null;
            break;
         }
         case 5:
            ((i0_2)this.target).f = true;
            break;
         case 6:
            ((x0_2)this.target).o();
            break;
         case 7: {
            m0.g_2 owner = (m0.g_2)this.target;
            x_2 callback = owner.e;
            pe.b_2 inner = (pe.b_2)callback.i;
            // The inner object is optional, and callback.a() runs whether or not it exists.
            if (inner != null) {
               inner.d();
            }

            callback.a();
            ActionMode actionMode = owner.h;
            if (actionMode != null) {
               actionMode.finish();
            }

            // Nulling the field after finish() means a later run will not finish the same
            // ActionMode again.
            owner.h = null;
            break;
         }
         case 8: {
            o0.b_2 value = (o0.b_2)((o0.c_2)this.target).c.getValue();
            // Closes the state's current value only when one is present.
            if (value != null) {
               value.close();
            }
            break;
         }
         case 9:
            ((y0_2)(r1_2)this.target).P(null);
            break;
         case 10:
            ((View)this.target).setKeepScreenOn(false);
            break;
         case 11:
            ((m1_2)this.target).b.invoke();
            break;
         case 12: {
            t_2 dialog = (t_2)this.target;
            dialog.dismiss();
            dialog.u.f();
            break;
         }
         case 13: {
            v_2 popupView = (v_2)this.target;
            popupView.f();
            z0_2.j(popupView, null);
            // removeViewImmediate removes the view synchronously, after its association is cleared
            // by the call above.
            popupView.D.removeViewImmediate(popupView);
            break;
         }
         case 14: {
            s4_2 dialog = (s4_2)this.target;
            dialog.dismiss();
            dialog.v.f();
            break;
         }
         default: {
            // Any kind outside 0 to 14 ends up here and cancels the pending continuation, if there
            // is one.
            kotlinx.coroutines.CancellableContinuation job = ((i9)this.target).c;
            if (job != null) {
               job.cancel(null);
            }
            break;
         }
      }
   }
}
