// Stand-in for the Play Billing library's service-connection holder, under the name the app's merged connection code gives it.
package app.billing;

public final class ClientHolder {
    public final Object lock = new Object();
    public BillingClientImpl client;
    public BillingResult result;

    public void notifyResult(BillingResult result) {
        this.result = result;
    }
}
