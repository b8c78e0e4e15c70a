/*
 * Keeps page state between a PageLoader and a PageCallback: two timed queues for ready pages and
 * load times, a RingBuffer created with 16, a deadline, and the current and pending pages. reset
 * empties the ring buffer, restores the deadline, keeps only the newest load time and settles
 * which page is current.
 */
package app.pages;

import app.math.transform.BannerAdIds;

import buffers.RingBuffer;

import media.VideoSize;

import queues.TimedQueue;

import tracking.RequestTracker;

public final class PageCache {

    public final PageLoader loader;
    public final PageCallback callback;
    public final RequestTracker pendingRequests;
    public final TimedQueue readyPages;
    public final TimedQueue loadTimes;
    public final RingBuffer buffer;
    public long deadline;
    public long lastAccessTime;
    public VideoSize pendingPage;
    public VideoSize currentPage;

    public PageCache(DefaultPageLoader loader, PageCallback callback) {
        this.loader = loader;
        this.callback = callback;
        this.pendingRequests = new RequestTracker();
        this.readyPages = new TimedQueue();
        this.loadTimes = new TimedQueue();
        this.buffer = new RingBuffer(16);
        this.pendingPage = VideoSize.DEFAULT;
        this.deadline = -9223372036854775807L;
    }

    // Discards every queued value except the last one and returns that one.
    public static Object popLast(TimedQueue queue) {
        // The emptiness test reads count under the queue's lock, and its result is passed to
        // BannerAdIds.checkState before anything is polled.
        boolean nonEmpty;
        synchronized (queue) {
            nonEmpty = queue.count > 0;
        }
        BannerAdIds.checkState(nonEmpty);
        while (queue.size() > 1) {
            queue.poll();
        }
        Object item = queue.poll();
        // getClass throws NullPointerException when the polled item is null, so a null is never
        // returned.
        item.getClass();
        return item;
    }

    public final void reset() {
        RingBuffer buffer = this.buffer;
        buffer.head = 0;
        buffer.tail = -1;
        buffer.size = 0;
        deadline = -9223372036854775807L;

        TimedQueue loadTimes = this.loadTimes;
        boolean hasEntry;
        synchronized (loadTimes) {
            hasEntry = loadTimes.count > 0;
        }
        if (hasEntry) {
            // Only the newest load time survives, and it is re-added under 0L.
            loadTimes.add(0L, (Long) popLast(loadTimes));
        }

        VideoSize currentPage = this.currentPage;
        TimedQueue readyPages = this.readyPages;
        // Without a current page, the newest ready page becomes current; when there already is
        // one, the queued ready pages are dropped.
        if (currentPage == null) {
            if (readyPages.size() > 0) {
                this.currentPage = (VideoSize) popLast(readyPages);
            }
        } else {
            readyPages.clear();
        }
    }
}
