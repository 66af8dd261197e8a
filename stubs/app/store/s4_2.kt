// Stand-in for material3's ModalBottomSheetDialogWrapper under its lost name: a dialog; v = its layout, whose
// composition is disposed (f()) after dismiss.
package app.store

import android.app.Dialog
import android.content.Context

open class s4_2(context: Context) : Dialog(context) {
    @JvmField val v: t3.t_2.Layout = t3.t_2.Layout()
}
