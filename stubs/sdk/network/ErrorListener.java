// Stand-in for an AdMob SDK internal (a network request's error listener), only as far as the app's merged code calls it.
package network;

public interface ErrorListener {
}
