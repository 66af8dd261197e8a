/*
 * Maps a constraint controller to the simple name of its runtime class, with one shared instance
 * built with arity 1.
 */
package work.constraints

import controllers.ConstraintController
import kotlin.jvm.internal.m_2

class ClassNameMapper(arity: Int) : m_2<String>(arity), (ConstraintController) -> String {
    override fun invoke(controller: ConstraintController): String {
        return controller.javaClass.simpleName
    }

    companion object {
        @JvmField
        val INSTANCE: ClassNameMapper = ClassNameMapper(1)
    }
}
