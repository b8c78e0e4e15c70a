/*
 * Lifecycle observers that tie registry and presenter state to a lifecycle. LifecycleRegistration
 * registers listener as an ItemProvider when the lifecycle moves up into the state held in owner
 * and removes it on destroy. On moving down from that state, it drops the listener from providers
 * directly and runs onProvidersChanged. LifecycleRegistration2 uses owner as a mutable slot:
 * resume stores listener applied to receiver, and pause deactivates that holder's presenter and
 * clears the slot.
 */
package app.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import app.preview.screen.PresenterHolder
import presenter.PresenterImpl
import registry.PresenterHolderRegistry

class LifecycleRegistration(
    private val receiver: Any?,
    private val owner: Serializable,
    private val listener: Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.upTo(owner as Lifecycle.State) -> (receiver as PresenterHolderRegistry).addProvider(listener as ItemProvider)
            Lifecycle.Event.ON_DESTROY -> (receiver as PresenterHolderRegistry).removeProvider(listener as ItemProvider)
            // when arms match in order, so with owner CREATED, downFrom yields ON_DESTROY and the
            // arm above takes it instead.
            Lifecycle.Event.downFrom(owner) -> {
                ((receiver as PresenterHolderRegistry).providers as CopyOnWriteArrayList<Any?>).remove(listener)
                ((receiver as PresenterHolderRegistry).onProvidersChanged as Runnable).run()
            }
            else -> {}
        }
    }
}

class LifecycleRegistration2(
    private val receiver: Any?,
    private val owner: Serializable,
    private val listener: Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event){
            Lifecycle.Event.ON_RESUME -> (owner as Ref.ObjectRef<Any?>).element = (listener as (Any?) -> Any?).invoke(receiver)
            Lifecycle.Event.ON_PAUSE -> {
                (((owner as Ref.ObjectRef<Any?>).element as PresenterHolder?)?.presenter as PresenterImpl?)?.setActive(false)
                // After clearing, a second pause without a resume finds null and changes nothing.
                owner.element = null
            }
            else -> {}
        }
    }
}
