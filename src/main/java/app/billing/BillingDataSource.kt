package app.billing

/** The app's billing: connecting, products and purchases (BillingRepository). */
interface BillingDataSource
