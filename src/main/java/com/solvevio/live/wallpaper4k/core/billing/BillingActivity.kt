package com.solvevio.live.wallpaper4k.core.billing

import androidx.activity.viewModels
import app.billing.BaseBillingActivity

/**
 * The premium screen: plans, prices and the purchase. BaseBillingActivity (its Hilt base) sets the
 * screen up; the view model comes from the activity's Hilt view model factory.
 */
class BillingActivity : BaseBillingActivity() {
    val viewModel: BillingViewModel by viewModels()
}
