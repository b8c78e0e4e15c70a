// Callbacks of CallbackAdapter that copy library code (Media3's player, track and codec
// listeners, Firebase's data transport backend and event store, Firebase Messaging, UMP, Material
// drawing and the video frame release helper): the libraries do this themselves and no app code
// creates these kinds, so this file stays out of the build (pom.xml's stage.excludes; see the
// README).
package app.callbacks;

import timber.log.Timber;
import ads.InterstitialAdIds;
import ads.appopen.ConsentFormHandler;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Canvas;
import android.view.Display;
import android.view.View;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

import app.compose2.AppUtils;
import app.config.RemoteConfig;
import app.config.RemoteConfigManager;
import app.eventstore.EventMetadata;
import app.eventstore.SyncCriticalSection;
import app.locale.AppDataStore;
import app.locale.AppLocaleProvider;
import app.locale.PreferenceKeys;
import app.math.transform.BannerAdIds;
import app.pages.FrameReleaseHelper;
import app.time.AnalyticsTracker;

import com.solvevio.live.wallpaper4k.app.MainActivity;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import concurrent.TaskCompletionSource2;


import encoding.BatchEncoder;
import encoding.EncodedEvent;
import encoding.PayloadCompressor;
import encoding.StoredEvent;

import extractor.ClockInfo;
import extractor.TimeConverter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import media.DeviceInfo;
import media.MediaMetadata;
import media.PlayerListener;
import media.TrackGroupArray;
import media.TrackSelectionParams;
import media.VideoSize;

import mediacodec.MimeUtil;
import mediacodec.TrackSink;
import mediacodec.TrackSupportChecker;

import mediautil.EventHandler;
import mediautil.EventListener;
import mediautil.Logger2;
import mediautil.MathUtil;

import messaging.IntentHandler;
import messaging.ServiceBinder;
import messaging.TaskResultHolder;

import player.PlaybackInfo;

import strings.StringChecks;

import support.Checks;

import text.Cues;

import trackselection.AdaptiveTrackInfo;
import trackselection.TrackCandidate;
import trackselection.TrackInfoFactory;
import trackselection.TrackOrdering;

import transport.BackendRequest;
import transport.BackendResponse;
import transport.CctBackend;

import ui.ProgressListener;

/**
 * Shared callback implementation: {@code kind} selects the behaviour and {@code payload} holds the object
 * that behaviour works on.
 */
public final class CallbackAdapterLibrary implements EventListener, EventHandler, TrackSink,
        OnCompleteListener, TrackInfoFactory, TimeConverter, Function, SynchronizationGuard.CriticalSection,
        ProgressListener, SyncCriticalSection, ConsentInformation.OnConsentInfoUpdateFailureListener,
        CanvasCompat.CanvasOperation {
    /**
     * Each callback method switches on this value. Most of them send every kind they do not list
     * to a default branch. So an unexpected kind takes the default path instead of failing;
     * onComplete is the exception and does nothing for kinds other than 2 and 3.
     */
    public final int kind;
    /**
     * Each method casts this to the type its kind expects. A payload of the wrong type therefore
     * fails with ClassCastException only when the callback fires, not when the adapter is built.
     */
    public final Object payload;

    /**
     * The arguments come payload first, then kind, the reverse of the field order.
     */
    public CallbackAdapterLibrary(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public int matchTrackFormat(Object captions) {
        // The result is 1 only when both tests pass: the checker's MIME type equals the format's
        // value or its alternative MIME type, and the checker supports the format (with false
        // passed). Otherwise the result is 0.
        TrackSupportChecker checker = (TrackSupportChecker) captions;
        Format format = (Format) this.payload;
        Pattern pattern = MimeUtil.pattern;
        String sampleMime = format.m;
        String activeMime = checker.mimeType;
        // equals is called on the checker's mimeType, so that value must be non-null. A null
        // sampleMime just fails the first comparison, and the alternative MIME type is tried next.
        boolean mimeMatches = activeMime.equals(sampleMime) || activeMime.equals(MimeUtil.alternativeMimeType(format));
        return mimeMatches && checker.supportsFormat(format, false) ? 1 : 0;
    }

    @Override
    public ImmutableList createTrackGroups(int s, TrackGroupArray options, int[] configurationList) {
        // One TrackCandidate is built per group in options, in group order. Each gets the group
        // index, the configurationList entry at that same index, s and this request.
        // configurationList must be at least options.length long or indexing throws. An empty
        // options gives an empty list.
        AdaptiveTrackInfo request = (AdaptiveTrackInfo) payload;
        Ordering order = TrackOrdering.ordering;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int searchMetadata = 0; searchMetadata < options.length; searchMetadata++) {
            int i = configurationList[searchMetadata];
            builder.add(new TrackCandidate(s, options, searchMetadata, request, i));
        }
        return builder.build();
    }

    @Override
    public long clampPosition(long id) {
        ClockInfo clockInfo = (ClockInfo) payload;
        long low = 0;
        // The divisor of one million treats id as microseconds. The product is formed in long
        // before dividing, then clamped to the last valid sample. Example: id 500,000 at
        // sampleRate 44,100 gives 22,050; a negative id clamps to 0.
        return MathUtil.clamp(id * clockInfo.sampleRate / 1_000_000L, low, clockInfo.totalSamples - 1);
    }

    @Override
    public void invoke(Object particle) {
        // The payload is the event and particle is the listener. Kinds 0 and 3 both reach
        // onMediaMetadataChanged, kind 3 reading the metadata from the playback info's player.
        // Kinds 2 and 5 both reach onCues, with a Cues object or a plain List. Any kind outside 0
        // to 6 calls onVideoSizeChanged.
        int n = kind;
        Object event = payload;
        switch (n) {
            case 0 -> ((PlayerListener) particle).onMediaMetadataChanged((MediaMetadata) event);
            case 1 -> ((PlayerListener) particle).onTrackSelectionParametersChanged((TrackSelectionParams) event);
            case 2 -> ((PlayerListener) particle).onCues((Cues) event);
            case 3 -> ((PlayerListener) particle).onMediaMetadataChanged(((PlaybackInfo) event).player.mediaMetadata);
            case 4 -> ((PlayerListener) particle).onMetadata((Metadata) event);
            case 5 -> ((PlayerListener) particle).onCues((List) event);
            case 6 -> ((PlayerListener) particle).onDeviceInfoChanged((DeviceInfo) event);
            default -> ((PlayerListener) particle).onVideoSizeChanged((VideoSize) event);
        }
    }

    @Override
    public void consume(Object pool) {
        int n = kind;
        Object state = payload;
        // Arrow cases do not fall through, so case 15 runs its own block even though it is written
        // after default. Kind 9 fails the task source with the payload as its exception. Every
        // other kind appends the incoming EncodedEvent to the builder held in payload.
        switch (n) {
            case 9 -> ((TaskCompletionSource2) pool).setException((Exception) state);
            default -> ((ImmutableList.Builder) state).add((EncodedEvent) pool);
            case 15 -> {
                BatchEncoder encoder = (BatchEncoder) state;
                EncodedEvent bundle = (EncodedEvent) pool;
                encoder.getClass();
                long seqNo = bundle.timestamp;
                encoder.compressor.getClass();
                // The event's entries are compressed together with its duration, then stored under
                // the event's timestamp.
                byte[] encoded = PayloadCompressor.compress(bundle.entries, bundle.duration);
                StoredEvent newState = new StoredEvent(seqNo, encoded);
                // Every stored event is queued in pending, whether or not it is written at once
                // below.
                encoder.pending.add(newState);
                long start = encoder.startTimestamp;
                // -9223372036854775807L marks an unset start time
                if (start == -9223372036854775807L || bundle.timestamp >= start) {
                    // Example: with a start of 1,000, an event stamped 900 is only queued, while
                    // one stamped 1,000 or later is also written.
                    encoder.write(newState);
                }
            }
        }
    }

    @Override
    public Object execute() {
        int n = kind;
        Object rawNext = payload;
        switch (n) {
            // Kinds 20 and 22 return what the store call gives. Kind 21 resets client metrics
            // through the uploader and returns null. Any other kind treats payload as the
            // WorkInitializer.
            case 22 -> {
                return ((EventStore) rawNext).cleanUp();
            }
            case 20 -> {
                return ((ClientHealthMetricsStore) rawNext).loadClientMetrics();
            }
            case 21 -> {
                ((Uploader) rawNext).i.resetClientMetrics();
                return null;
            }
            default -> {
                WorkInitializer initializer = (WorkInitializer) rawNext;
                // The active contexts are walked once in the order returned, and each is scheduled
                // with the same value 1. An empty result schedules nothing.
                Iterable<TransportContext> contextList = initializer.b.loadActiveContexts();
                for (Iterator<TransportContext> it = contextList.iterator(); it.hasNext(); ) {
                    TransportContext ctx = it.next();
                    int priority = 1;
                    initializer.c.schedule(ctx, priority);
                }
                return null;
            }
        }
    }

    @Override
    public Object apply(Object reportStore) {
        // The whole body sits in one try, so any checked exception leaves apply unchanged through
        // sneakyThrow. Function.apply cannot declare checked exceptions.
        try {
            Object bundle = reportStore;
            int n = this.kind;
            Object store = this.payload;
            switch (n) {
                // Kind 19 POSTs the request body as gzip-compressed JSON. It uses a 30-second
                // connect timeout, the backend's own read timeout, and turns off automatic
                // redirects.
                case 19 -> {
                    CctBackend backend = (CctBackend) store;
                    BackendRequest backendRequest = (BackendRequest) bundle;
                    backend.getClass();
                    URL url = backendRequest.url;
                    Logging.i("CctTransportBackend", "Making request to: %s", url);
                    // openConnection does not connect yet. The network is first reached at
                    // getOutputStream in the try below, which is why connection failures are
                    // caught there.
                    HttpURLConnection connection = (HttpURLConnection) backendRequest.url.openConnection();
                    connection.setConnectTimeout(30_000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Turning off redirects lets a 301, 302 or 307 reach the status check, so its
                    // Location is handed back to the caller.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = backendRequest.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Try-with-resources closes the gzip stream before the raw output stream. This
                    // finishes the compressed body before the response is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(backendRequest.requestBody,
                                new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException failure) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", failure);
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException runtime) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", runtime);
                        return new BackendResponse(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
                    Object[] chain = {connection.getHeaderField("Content-Type")};
                    Logging.d("CctTransportBackend", "Content-Type: %s", chain);
                    Object[] pair = {connection.getHeaderField("Content-Encoding")};
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", pair);
                    // A 301, 302 or 307 falls through to the Location branch. Any other non-200
                    // code, for example 503, returns BackendResponse(503, null, 0). Only a 200
                    // reads its body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new BackendResponse(responseCode, null, 0L);
                        }
                        // The body is gunzipped only when the response's Content-Encoding is gzip.
                        // The nextRequestWaitMillis parsed from its JSON is carried in the 200
                        // response.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream decoded = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(decoded)))
                                    .getNextRequestWaitMillis();
                            return new BackendResponse(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                    // If the Location header is absent, new URL(null) throws
                    // MalformedURLException, which leaves apply through the catch below.
                    String redirect = connection.getHeaderField("Location");
                    return new BackendResponse(responseCode, new URL(redirect), 0L);
                }
                default -> {
                    // Kind 19 aside, the payload map is filled and null is returned. Each row's
                    // column 0 is the session id, and columns 1 and 2 form one EventMetadata. Rows
                    // sharing an id go into one set, created the first time that id is seen.
                    Map<Long, Set<EventMetadata>> map = (Map) store;
                    Cursor cursor = (Cursor) bundle;
                    Encoding encoding = SQLiteEventStore.O;
                    // moveToNext starts from the cursor's current position and reads every
                    // remaining row.
                    while (cursor.moveToNext()) {
                        long sessionId = cursor.getLong(0);
                        Set<EventMetadata> events = map.get(sessionId);
                        if (events == null) {
                            events = new HashSet<>();
                            map.put(sessionId, events);
                        }
                        events.add(
                                new EventMetadata(cursor.getString(1), cursor.getString(2))
                        );
                    }
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            // The original throwable is rethrown unwrapped, so a caller sees, for example, an
            // IOException rather than a RuntimeException around it.
            throw sneakyThrow(undeclared);
        }
    }

    public void onComplete(Task history) {
        // The task's own result is never read. Kind 3 completes the holder's task source with
        // null, kind 2 completes handling of the intent in payload, and any other kind does
        // nothing.
        int n = kind;
        Object handle = payload;
        switch (n) {
            case 3 -> {
                TaskResultHolder holder = (TaskResultHolder) handle;
                int binderState = ServiceBinder.state;
                holder.taskCompletionSource.trySetResult(null);
            }
            case 2 -> IntentHandler.complete((Intent) handle);
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // A failed consent-info update goes to the same handleFormError that AdController's
        // initConsent calls on the update's error callback.
        ConsentFormHandler handler = (ConsentFormHandler) payload;
        handler.handleFormError(formError);
    }

    @Override
    public void run(Canvas topLabel) {
        // The canvas and the view in payload go to that view class's static helper. Kind 28 is the
        // MaskableFrameLayout; every other kind is treated as a NavigationView.
        int n = kind;
        Object glance = payload;
        switch (n) {
            case 28 -> MaskableFrameLayout.a((MaskableFrameLayout) glance, topLabel);
            default -> NavigationView.b((NavigationView) glance, topLabel);
        }
    }

    public void updateRefreshRate(Display downloadManager) {
        FrameReleaseHelper helper = (FrameReleaseHelper) payload;
        long offset;
        // The duration must be set before the offset, because the offset is 80 percent of it.
        // Example: at 60 Hz, 1e9 / 60 truncates to 16,666,666 ns, giving an offset of 16,666,666 *
        // 80 / 100 = 13,333,332 ns.
        if (downloadManager != null) {
            double oneSec = 1e9;
            helper.vsyncDurationNs = (long) (oneSec / downloadManager.getRefreshRate());
            long percent = 80L;
            offset = helper.vsyncDurationNs * percent / 100L;
        } else {
            Logger2.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get the same unset marker used for the start time
            // above, rather than a stale measurement.
            offset = -9223372036854775807L;
            helper.vsyncDurationNs = -9223372036854775807L;
        }
        helper.vsyncOffsetNs = offset;
    }

    @Override
    public boolean canDrag(View key) {
        // The answer is whatever the handle view's own check returns; the passed view is not
        // consulted.
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) payload;
        int dragHandleState = BottomSheetDragHandleView.V;
        return dragHandle.c();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast happens at run time and the throwable propagates as
        // is. The declared RuntimeException is never returned, which lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
