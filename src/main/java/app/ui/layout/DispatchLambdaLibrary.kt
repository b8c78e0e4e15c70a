// Cases of DispatchLambda that copy library code (Compose's layout, text input, popup and painter
// internals, lifecycle's SavedStateHandles, Navigation's deep links, Room and SQLite's open helper,
// kotlinx.coroutines' combine, kotlinx.serialization, OkHttp's handshake, accompanist's
// DrawablePainter, Media3, a Coil image request builder and a shared-preferences store): the
// libraries do this themselves and no app code creates these cases, so this file stays out of the
// build (pom.xml's stage.excludes; see the README).
package app.ui.layout

import app.ui2.LanguageUiState
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import actions.DescriptorBuilderAction
import combine.CombineSlot
import combine.CombineTransform
import com.solvevio.live.wallpaper4k.features.language.LanguageViewModel
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import descriptors.BuiltDescriptor
import descriptors.ContextualDescriptor
import descriptors.PolyKind
import di.ImageModule
import editing.EditUtils
import flow.Builders
import flow.CombinedFlow
import flow.FlowSource
import flow.SharingPolicy
import geometry.PackedSize
import graphics.LayerScope
import holder.ValueHolder
import image.ImageRequestBuilder
import input.ImeController
import input.TextInputSession
import java.io.File
import java.security.cert.X509Certificate
import navigation.UriPattern
import net.RemoteConnection
import paint.ShaderPainter
import platform.PendingTaskHolder
import platform.ViewScopeHolder
import player.PlayerController
import player.PlayerHandle
import polymorphic.BaseClassSerializer
import popup.PopupHostView
import app.wallpaper.data.CategoryRepository
import app.wallpaper.data.WallpaperRepository
import sqlite.LazyOpenHelper
import sqlite.OpenHelper
import storage.SharedStore
import storage.StorageModule
import support.Utils
import text.DensityMeasurer
import text.TextLayoutState
import textfield.EditableTextState

/**
 * payload is cast according to caseId. invoke returns a value built from it, and performAction
 * runs the cases that have only side effects.
 */
class DispatchLambdaLibrary(val payload: Any?, val caseId: Int) {

    /**
     * Cases 0 to 5, 11, 21 and 23 run performAction and return Unit. Any caseId not listed falls
     * to the last branch, which expects a RemoteConnection.
     */
    operator fun invoke(): Any? {
        return when (caseId) {
            0, 1, 2, 3, 4, 5, 11, 21, 23 -> {
                performAction()
                Unit
            }
            // Case 6 looks up the input method manager from the view's context.
            6 -> ((payload as ImeController).view.context.getSystemService("input_method") as InputMethodManager)
            // Case 7 builds an input connection on the session's view with fullEditor set to
            // false.
            7 -> BaseInputConnection((payload as TextInputSession).view, false)
            // Two packed NaN floats mark an unspecified size.
            8 -> (payload as ShaderPainter).let { painter ->
                if ((painter.sizeState.value.packedValue == 9205357640488583168L || PackedSize.isEmpty((painter.sizeState.value).packedValue))) {
                    null
                } else {
                    painter.brush.createShader((painter.sizeState.value).packedValue)
                }
            }

            // Case 9 is true only when the parent coordinates exist, are attached and
            // popupContentSize is non-null. Any missing step gives false.
            9 -> PopupHostView.parentCoordinates(payload as PopupHostView)
                ?.takeIf { it.isAttached() }
                ?.let { layoutCoordinates ->
                    ((payload as PopupHostView).popupContentSize) != null
                } ?: false
            10 -> DensityMeasurer((payload as TextLayoutState).density)

            12 -> androidx.lifecycle.r0_2.e(payload as androidx.lifecycle.F0_2)
            13 -> UriPattern(payload as String)
            14 -> (payload as androidx.room.P_2).let { statement ->
                statement.b().let { str ->
                    statement.a.compileStatement(str)
                }
            }

            // Case 15 uses a path under the no-backup directory only when the API level is 23 or
            // higher, the name is non-null and useNoBackupDirectory is set. Otherwise the name is
            // passed on unchanged. Write-ahead logging is set on the helper in both cases.
            15 -> (payload as LazyOpenHelper).let { config ->
                if (Build.VERSION.SDK_INT < 23 || config.name == null || !config.useNoBackupDirectory) {
                    OpenHelper(
                        config.context, config.name, ValueHolder(null, 12),
                        config.callback, config.allowDataLossOnRecovery
                    )
                } else {
                    val noBackupFilesDir =
                        config.context.getNoBackupFilesDir()
                    val file = File(noBackupFilesDir, config.name)
                    OpenHelper(
                        config.context,
                        file.absolutePath,
                        ValueHolder(null, 12),
                        config.callback, config.allowDataLossOnRecovery
                    )
                }.also { helper ->
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                }
            }
            // Case 16 creates one empty slot per flow source; for example, three sources give an
            // array of three nulls.
            16 -> arrayOfNulls<CombineSlot>(((payload as Array<FlowSource>)).size)
            // Case 17 uses double-checked locking. It reads the instance without the lock, and
            // only if that is null does it read again under the lock before creating, so
            // concurrent first callers create a single SharedStore.
            17 -> SharedStore.lock.let { lock ->
                (payload as StorageModule).context.let { context ->
                    var store: SharedStore? = SharedStore.instance
                    if (store == null) {
                        synchronized(lock) {
                            store = SharedStore.instance
                            if (store == null) {
                                store = SharedStore(context)
                                SharedStore.instance = store
                            }
                        }
                    }
                    store
                }
            }

            18 -> ImageRequestBuilder((payload as ImageModule).context)
            24 -> `DrawablePainter$callback$2$1`(payload as DrawablePainter)
            25 -> Utils.asList((payload as Array<Any>))
            26 -> payload
            // Case 27 builds an OPEN polymorphic descriptor with no type parameters, filled in by
            // DescriptorBuilderAction with tag 1, and wraps it as contextual for the serializer's
            // base class.
            27 -> (payload as BaseClassSerializer).let { serializer -> ContextualDescriptor(Builders.buildDescriptor("kotlinx.serialization.Polymorphic", PolyKind.OPEN, emptyArray(), DescriptorBuilderAction(serializer, 1)), serializer.baseClass) }

            // Case 28 hashes the descriptor together with its type parameters.
            28 -> (payload as BuiltDescriptor).let { Builders.hashCodeOf(it, it.typeParameters) }
            else -> {
                // The handshake must exist, or the !! throws. The peer certificates are returned
                // cast to X509Certificate.
                val ine = (payload as RemoteConnection)

                val x509Certificates = ine.handshake!!.peerCertificates().map { it as X509Certificate }
                x509Certificates
            }
        }
    }

    /**
     * Runs the side-effect cases that invoke routes here; every other caseId reaches the final
     * text-editing branch.
     */
    fun performAction() {
        when (caseId) {
            0 -> {
                // Case 0 is a placement pass. Each child's placeOrder is saved as
                // previousPlaceOrder and reset to Integer.MAX_VALUE, meaning "not placed yet".
                // Children are then placed between the BEFORE and AFTER callbacks, and their new
                // orders are compared with the saved ones.
                val luaGraalNativeFunction = payload as MeasurePassDelegate
                val cinfo = luaGraalNativeFunction.layoutNode
                cinfo.placeOrderCounter = 0
                val state = luaGraalNativeFunction.layoutNode.treeNode
                val frame = state.children()
                var p = 0

                if (frame.size > 0) {
                    do {
                        val info = (frame.content[p] as LayoutTreeNode).layoutNode.measurePass
                        info.previousPlaceOrder = info.placeOrder
                        info.placeOrder = Integer.MAX_VALUE
                        info.isPlacedByParent = false
                        // A usageState of 2 becomes 3 before placement, and other states are left
                        // as they are.
                        if (info.usageState == 2) {
                            info.usageState = 3
                        }
                    } while (++p < frame.size)
                }

                luaGraalNativeFunction.visitChildren(LayoutCallbacks.BEFORE_CHILDREN)
                luaGraalNativeFunction.innerCoordinator().measureResult().placeChildren()
                val state2 = luaGraalNativeFunction.layoutNode.treeNode
                val frame2 = state2.children()
                var index = 0

                if (frame2.size > 0) {
                    do {
                        val nativeFunction = frame2.content[index] as LayoutTreeNode
                        val info = nativeFunction.layoutNode.measurePass
                        // Only a changed order invalidates the child and draw order. For example,
                        // a child placed 1st last time and 1st again changes nothing. A child
                        // placed 1st before but not placed now keeps MAX_VALUE, which triggers
                        // both invalidations and onNotPlaced.
                        if (info.previousPlaceOrder != nativeFunction.placeOrder()) {
                            state2.invalidateChildOrder()
                            state2.invalidateDrawOrder()
                            if (nativeFunction.placeOrder() == Integer.MAX_VALUE) {
                                nativeFunction.layoutNode.measurePass.onNotPlaced()
                            }
                        }
                    } while (++index < frame2.size)
                }

                luaGraalNativeFunction.visitChildren(LayoutCallbacks.AFTER_CHILDREN)
            }
            // Case 1 re-measures the outer coordinator with the node's last constraints.
            1 -> (payload as LayoutNode).outerCoordinator().measure((payload).lastConstraints)
            // Case 2 invalidates the parent's layer; it does nothing when there is no parent.
            2 -> (payload as NodeCoordinator).parent?.invalidateLayer()
            3 -> {
                val block = payload as (LayerScope) -> Unit
                // Case 3 fills the shared scope through the block first. The outline must be
                // computed afterwards, because the block may change shape or size.
                val layerScope = NodeCoordinator.sharedGraphicsScope

                block.invoke(layerScope)
                layerScope.outline = layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density)
            }
            // Case 4 cancels the holder's scope with no cause.
            4 -> Utils.cancel((payload as ViewScopeHolder).scope, null)
            5 -> (payload as PendingTaskHolder).pending = null
            // Case 11 sets the payload's b to null.
            11 -> (payload as androidx.lifecycle.j_2).b = null
            // Case 21 releases the player only when the payload is non-null; it must then be a
            // PlayerController.
            21 -> (payload as PlayerHandle?)?.let { (it as PlayerController).release() }
            else -> {
                // The default branch replaces nothing at the end of the text and moves the cursor
                // to the end before committing. finishEdit(false) runs even if an earlier step
                // throws.
                val textState = payload as EditableTextState
                val buffer = textState.startEdit()
                try {
                    buffer.replaceText(buffer.text.length, "")
                    EditUtils.placeCursorAtEnd(buffer)
                    textState.commitEdit(buffer)
                } finally {
                    textState.finishEdit(false)
                }
            }
        }
    }
}
