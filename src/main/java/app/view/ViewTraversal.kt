package app.view

import android.view.View
import android.view.ViewGroup
import views.ChildIterator

/**
 * Lazily yields the view itself, then, for a ViewGroup, the views produced by ChildViewSequence
 * over a ChildIterator.
 */
fun viewTree(view: View): Sequence<View> =
    sequence {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(ChildViewSequence(ChildIterator(view, 1)))
        }
    }
