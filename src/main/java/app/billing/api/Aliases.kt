package app.billing.api

typealias BillingResult = com.android.billingclient.api.BillingResult

typealias QueryParams = com.android.billingclient.api.QueryProductDetailsParams
