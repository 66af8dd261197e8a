// Stand-in for Compose ui-graphics' Matrix (a FloatArray of 16 values) under its lost name: a = Matrix(), d = reset,
// f = translate(x, y).
package z1

import androidx.compose.ui.graphics.Matrix

object d0_2 {
    @JvmStatic
    fun a(): FloatArray = Matrix().values

    @JvmStatic
    fun d(values: FloatArray) = Matrix(values).reset()

    @JvmStatic
    fun f(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y, 0f)
}
