package app.lambda

import android.view.View

// 以 View 构造 MultiTypeTask 的函数引用
object ViewTaskFactory {
    /**
     * Refers to the kind 0 constructor, which keeps the view and a lazy InputMethodManager.
     */
    @JvmField
    val VIEW_CONSTRUCTOR: (View) -> MultiTypeTask = ::MultiTypeTask
}
