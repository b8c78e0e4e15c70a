// Stand-in for the waiter of kotlinx-coroutines' MutexImpl (a private class there) and its owner, under the name the app's merged code gives it.
package sync;

public class LockWaiter {
    public Object owner;
}
