/*
 * Builds the billing screen as an abstract activity that joins Hilt's activity component setup to
 * the layout, styling and listener wiring of a BillingActivity. onCreate runs initView first.
 * initView calls the platform onCreate, inflates the binding, and wires views and view-model
 * observers. Only after that does onCreate take the Hilt saved-state holder. onDestroy runs the
 * platform teardown through cleanup and then clears that holder. The component manager is built on
 * first request and shared by generatedComponent and onCreate. The binding is assigned only in
 * initView, so calling getBinding before onCreate throws UninitializedPropertyAccessException.
 */
package app.billing

import timber.log.Timber
import com.solvevio.live.wallpaper4k.databinding.ActivityBillingBinding
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import app.time.AnalyticsTracker
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.core.billing.BillingActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder

abstract class BaseBillingActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Assigned once in initView and read through getBinding.
     */
    private lateinit var _binding: ActivityBillingBinding
    /**
     * Stays null when the application is not a GeneratedComponentManagerHolder, and onDestroy then
     * has nothing to clear.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Volatile so that a manager written under the lock by one thread is fully visible to other
     * threads on the unlocked first check in componentManager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val bindingInflater = ActivityBillingBindingInflater.INSTANCE
    private val lock = Any()
    var injected = false
    /**
     * The listener is added in the constructor because context-available listeners fire before
     * onCreate, and adding it later would miss that call.
     */
    init {
        addOnContextAvailableListener(
            ContextAvailableListener(this, 2)
        )
    }

    final override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * The superclass factory is handed to Hilt, which returns the factory that this activity's
     * view models are created with.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    final override fun onCreate(savedInstanceState: Bundle?) {

        initView(savedInstanceState)

        // The holder is taken only when the application itself holds a Hilt component. When the
        // holder reports itself invalid, it is given the current creation extras so that view
        // models can get a saved-state handle.
        if (application is GeneratedComponentManagerHolder) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }


    final override fun onDestroy() {
        cleanup()
        savedStateHandleHolder?.clear()
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * second check inside the lock stops two threads that both saw null from each building a
     * manager.
     */
    final override fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // The cast only turns the nullable field into the non-null type, since the field was just
        // set.
        return componentManager as ActivityComponentManager
    }

    fun getBinding(): ActivityBillingBinding {
        return _binding
    }

    /**
     * Calls the platform onCreate itself, so it is meant to run once, from onCreate only.
     */
    fun initView(bundle: Bundle?) {
        super.onCreate(bundle)
        Timber.d("")
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(getBinding().root)

        // Throws ClassCastException unless the concrete subclass is BillingActivity; all wiring
        // below goes through that subclass's binding and view model.
        val activity = this as BillingActivity
        val paint = activity.getBinding().tvTitle.paint
        val str = activity.getString(R.string.billing_upgrade_text_description)
        // The measured width of the description string becomes the horizontal end point of the
        // title's gradient.
        val measureText = paint.measureText(str)
        val window = activity.window
        // Content is laid out behind the system bars, which are hidden and reappear only briefly
        // after a swipe from the screen edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val decorView = window.decorView
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        AnalyticsTracker.instance?.log("SCREEN_IAP")

        // The gradient runs from (0,0) to (width, text size); for example, a width of 300 and a
        // size of 48 give a diagonal ending at (300,48), and CLAMP extends the edge colours past
        // it. Null positions spread the four colours evenly.
        val shader2 = LinearGradient(
            0.0f, 0.0f, measureText, activity.getBinding().tvTitle.getTextSize(),
            intArrayOf(
                Color.parseColor("#F97C3C"),
                Color.parseColor("#942EF5"),
                Color.parseColor("#F8EB4A"),
                Color.parseColor("#EF8F38")
            ), null,
            Shader.TileMode.CLAMP
        )

        val paint2 = activity.getBinding().tvTitle.getPaint()
        paint2.setShader(shader2)

        val cross = activity.getBinding().ivClose

        // The close button gets its own insets listener because content now draws under the system
        // bars.
        ViewCompat.setOnApplyWindowInsetsListener(cross, ViewAccessibilityHelper())

        val str2 = activity.getString(R.string.billing_upgrade_text_tnc)
        val tvDescription = activity.getBinding().tvDescription
        val spans = arrayOf(
            Pair(str2, PurchaseClickListener(activity, 0))
        )
        val underlineAction = BillingStateUpdater(activity, 3)
        val string = SpannableString(tvDescription.text)
        val span = spans[0]
        val linkSpan = LinkSpan(false, underlineAction, span)
        // Only the first occurrence of the terms string is linked, and if tvDescription does not
        // contain it the text stays without a link. For example, a 5-character match at index 10
        // gets a span from 10 to 15.
        val index = tvDescription.text.toString().indexOf(span.first, 0)
        if (index != -1) {
            string.setSpan(linkSpan, index, span.first.length + index, 33)
        }
        // LinkMovementMethod makes the clickable span respond to taps, and BufferType.SPANNABLE
        // keeps the spans in the shown text.
        tvDescription.movementMethod = LinkMovementMethod.getInstance()
        tvDescription.setText(string, TextView.BufferType.SPANNABLE)

        // The close button, the three options and the continue button each get a
        // PurchaseClickListener with its own int from 1 to 5; the terms link above uses 0.
        activity.getBinding().ivClose.setOnClickListener(PurchaseClickListener(activity, 1))

        activity.getBinding().firstOption.setOnClickListener(PurchaseClickListener(activity, 2))

        activity.getBinding().secondOption.setOnClickListener(PurchaseClickListener(activity, 3))

        activity.getBinding().thirdOption.setOnClickListener(PurchaseClickListener(activity, 4))

        activity.getBinding().btnContinue.setOnClickListener(PurchaseClickListener(activity, 5))

        val animation = AnimationUtils.loadAnimation(activity, R.anim.cta_pulse)
        activity.getBinding().btnContinue.startAnimation(animation)
        animation.setAnimationListener(StartNextAnimationListener(activity, animation))

        // Any exception thrown while reading the view model or attaching observers is caught and
        // dropped, so the screen still opens with its static content. The observers use the
        // activity as lifecycle owner, so they stop with it.
        runCatching {

            val productDetails = activity.viewModel.productDetails
            productDetails.observe(activity, ObserverFunctionAdapter(BillingStateUpdater(activity, 0)))


            val purchases = activity.viewModel.purchases
            purchases.observe(activity, ObserverFunctionAdapter(BillingStateUpdater(activity, 1)))


            val premium = activity.viewModel.premium

            premium.observe(activity, ObserverFunctionAdapter(BillingStateUpdater(activity, 2)))
        }

    }

    /**
     * Carries the platform onDestroy, which is why onDestroy calls it before clearing the
     * saved-state holder.
     */
    fun cleanup() {
        super.onDestroy()
        Timber.d("")
    }
}
