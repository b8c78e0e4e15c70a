/*
 * Holds one NetworkResponse in a final field set at construction.
 */
package app.compose2;

public final class ResponseBox {

    public final NetworkResponse response;

    public ResponseBox(NetworkResponse response) {
        this.response = response;
    }

}
