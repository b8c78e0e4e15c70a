/*
 * Function object returning the parent of a ViewParent, with one shared instance held in the
 * companion.
 */
package app.view

import android.view.ViewParent

class ParentGetter : (Any?) -> ViewParent? {
    override fun invoke(receiver: Any?): ViewParent? =
        (receiver as ViewParent).parent

    companion object {
        val parentGetter = ParentGetter()
    }
}
