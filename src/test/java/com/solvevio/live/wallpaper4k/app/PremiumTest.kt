/*
 * Walks onboarding to its end, picks up the BillingActivity intent that MainActivity started,
 * builds that activity with Robolectric and clicks its plan views. The outcome is read in three
 * places: the premium flag in the activity's appDataStore, the view model's premium value, and any
 * activity the billing screen starts. A paid purchase is faked by filling
 * BillingClient.ownedPurchases before Continue. The @After clears that map so no later test starts
 * out owning it.
 */
package com.solvevio.live.wallpaper4k.app

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.core.billing.BillingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The premium screen: opened at the end of onboarding, its plans, and a purchase unpaid and (by test code) paid. */
class PremiumTest : AppScreen() {
    @After
    fun unpay() = BillingClient.ownedPurchases.clear()

    private fun openPremium(): BillingActivity {
        start()
        awaitTexts("English")
        tap("Done")
        tap("Next")
        tap("Next")
        tap("Get Started")
        awaitTexts("Wallpapers", "Categories")
        // Robolectric records started activities but does not launch them, so the intent is read
        // from MainActivity's shadow. The test checks that it targets BillingActivity before
        // building it.
        val intent = shadowOf(controller!!.get()).nextStartedActivity
        assertEquals(BillingActivity::class.java.name, intent.component?.className)
        // setup() takes the activity through create, start and resume. settle then gives its
        // asynchronous work half a second before any view is read.
        val billing = Robolectric.buildActivity(BillingActivity::class.java, intent).setup()
        settle(500)
        return billing.get()
    }

    private fun BillingActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun BillingActivity.view(id: Int) = findViewById<View>(id)!!

    /** The stored premium flag (is_purchased), as the app's ads read it. */
    private fun premiumStored() = !controller!!.get().appDataStore.isNotPurchased()

    @Test
    fun onboardingEndsOnThePremiumScreenWithThePlansOnOfferAndAnAttemptStaysUnpaid() {
        val billing = openPremium()
        // Prices are formatted strings, so only the dollar sign is checked. The first assert
        // passes the price text as its failure message.
        assertTrue(billing.text(R.id.tvYearlyPrice), billing.text(R.id.tvYearlyPrice).contains("$"))
        assertTrue(billing.text(R.id.tvMonthlyPrice).contains("$"))
        assertTrue(billing.text(R.id.tvLifetimePrice).contains("$"))

        // secondOption selects the monthly plan, which shows when clMonthlyPlan becomes selected.
        billing.view(R.id.secondOption).performClick()
        assertTrue(billing.view(R.id.clMonthlyPlan).isSelected)
        billing.view(R.id.btnContinue).performClick()
        settle(1000)

        // With ownedPurchases empty the attempt stays unpaid: the stored flag is off, the view
        // model reports false and no activity is started.
        assertFalse(premiumStored())
        assertEquals(false, billing.viewModel.premium.value)
        assertEquals(null, shadowOf(billing).nextStartedActivity)
    }

    @Test
    fun aTestPaidPurchaseIsStoredAsPremiumAndReturnsToTheApp() {
        val billing = openPremium()
        // Fills the owned in-app purchases before Continue is clicked, so the purchase flow finds
        // a purchase of this product id with purchaseState 0.
        BillingClient.ownedPurchases["inapp"] = listOf(
            Purchase("""{"productId":"animewallpapersforever","purchaseState":0,"purchaseToken":"t1"}""", ""),
        )
        billing.view(R.id.thirdOption).performClick()
        billing.view(R.id.btnContinue).performClick()
        // Continue gets 1.5 seconds to store the flag and start MainActivity again, which the
        // asserts below expect.
        settle(1500)

        assertTrue(premiumStored())
        assertEquals(true, billing.viewModel.premium.value)
        assertEquals(MainActivity::class.java.name, shadowOf(billing).nextStartedActivity.component?.className)
    }
}
