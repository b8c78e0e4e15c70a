package app.callbacks;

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

import debuglog.DebugLog;
import debuglog.DebugLogHolder;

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
public final class CallbackAdapter implements EventListener, EventHandler, TrackSink,
        OnCompleteListener, TrackInfoFactory, TimeConverter, Function, SynchronizationGuard.CriticalSection,
        ProgressListener, SyncCriticalSection, ConsentInformation.OnConsentInfoUpdateFailureListener,
        CanvasCompat.CanvasOperation {

    /**
     * The same kind value means different things in different methods. For example, 3 is a
     * metadata event in invoke but a task-result completion in onComplete. payload must have the
     * type that the chosen branch casts to, or the call throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public CallbackAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public int matchTrackFormat(Object captions) {
        TrackSupportChecker checker = (TrackSupportChecker) captions;
        Format format = (Format) this.payload;
        Pattern pattern = MimeUtil.pattern;
        String sampleMime = format.m;
        String activeMime = checker.mimeType;
        // Also accepts the format's alternative MIME type, so a format declared under either type
        // can match. The result is 1 only if the checker also supports the format; otherwise it is
        // 0.
        boolean mimeMatches = activeMime.equals(sampleMime) || activeMime.equals(MimeUtil.alternativeMimeType(format));
        return mimeMatches && checker.supportsFormat(format, false) ? 1 : 0;
    }

    /**
     * Builds one candidate per group in options, pairing group index i with configurationList[i].
     * configurationList needs at least options.length entries, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public ImmutableList createTrackGroups(int s, TrackGroupArray options, int[] configurationList) {
        AdaptiveTrackInfo request = (AdaptiveTrackInfo) payload;
        Ordering order = TrackOrdering.ordering;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int searchMetadata = 0; searchMetadata < options.length; searchMetadata++) {
            int i = configurationList[searchMetadata];
            builder.add(new TrackCandidate(s, options, searchMetadata, request, i));
        }
        return builder.build();
    }

    /**
     * Converts a position in microseconds into a sample index, clamped to 0..totalSamples - 1.
     * Multiplying before dividing avoids truncating to whole seconds. Example: 500_000 µs at
     * 48_000 Hz gives 24_000.
     */
    @Override
    public long clampPosition(long id) {
        ClockInfo clockInfo = (ClockInfo) payload;
        long low = 0;
        return MathUtil.clamp(id * clockInfo.sampleRate / 1_000_000L, low, clockInfo.totalSamples - 1);
    }

    /**
     * Every kind outside 0 to 6 is delivered as a video size change. Kind 3 passes the player's
     * current media metadata, not the payload itself.
     */
    @Override
    public void invoke(Object particle) {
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

    /**
     * Kind 9 fails the task with payload as its exception. Kind 15 compresses and stores the
     * event. Every other kind appends the event to the builder held in payload.
     */
    @Override
    public void consume(Object pool) {
        int n = kind;
        Object state = payload;
        switch (n) {
            case 9 -> ((TaskCompletionSource2) pool).setException((Exception) state);
            default -> ((ImmutableList.Builder) state).add((EncodedEvent) pool);
            // The default arm comes before case 15 but does not capture it. Arrow cases never fall
            // through, and default applies only when no case matches.
            case 15 -> {
                BatchEncoder encoder = (BatchEncoder) state;
                EncodedEvent bundle = (EncodedEvent) pool;
                // getClass() here serves only to throw NullPointerException early if encoder or
                // its compressor is null.
                encoder.getClass();
                long seqNo = bundle.timestamp;
                encoder.compressor.getClass();
                byte[] encoded = PayloadCompressor.compress(bundle.entries, bundle.duration);
                StoredEvent newState = new StoredEvent(seqNo, encoded);
                // Every event is kept in pending. The timestamp check below only decides whether
                // it is also written right away.
                encoder.pending.add(newState);
                long start = encoder.startTimestamp;
                // -9223372036854775807L marks an unset start time
                if (start == -9223372036854775807L || bundle.timestamp >= start) {
                    encoder.write(newState);
                }
            }
        }
    }

    /**
     * Kind 22 cleans up the store, 20 loads client metrics, 21 resets them, and any other kind
     * schedules every active transport context again.
     */
    @Override
    public Object execute() {
        int n = kind;
        Object rawNext = payload;
        switch (n) {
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
        // The whole body sits inside this try so that checked exceptions from the connection, the
        // streams and new URL reach the caller unchanged through sneakyThrow.
        try {
            Object bundle = reportStore;
            int n = this.kind;
            Object store = this.payload;
            switch (n) {
                case 19 -> {
                    CctBackend backend = (CctBackend) store;
                    BackendRequest backendRequest = (BackendRequest) bundle;
                    backend.getClass();
                    URL url = backendRequest.url;
                    Logging.i("CctTransportBackend", "Making request to: %s", url);
                    HttpURLConnection connection = (HttpURLConnection) backendRequest.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    connection.setConnectTimeout(30_000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed. A 301, 302 or 307 response is returned with its
                    // Location URL so the caller decides whether to retry.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
                    // The header must stay in step with the GZIPOutputStream that wraps the body
                    // below.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = backendRequest.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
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
                    // Only 200 has its body parsed. Any other code that is not a redirect returns
                    // with no redirect URL and a wait time of 0.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new BackendResponse(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream decoded = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(decoded)))
                                    .getNextRequestWaitMillis();
                            // A 200 response carries the wait time the server requests before the
                            // next upload.
                            return new BackendResponse(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                    String redirect = connection.getHeaderField("Location");
                    // new URL throws MalformedURLException when Location is absent or invalid, and
                    // that exception leaves through sneakyThrow.
                    return new BackendResponse(responseCode, new URL(redirect), 0L);
                }
                default -> {
                    // Reads the cursor from its current position to the end and groups the rows
                    // into sets keyed by column 0. The cursor is not closed here.
                    Map<Long, Set<EventMetadata>> map = (Map) store;
                    Cursor cursor = (Cursor) bundle;
                    Encoding encoding = SQLiteEventStore.O;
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
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 3 resolves the holder's task, 1 applies remote config, 2 completes the intent, 0
     * records that the rate prompt was shown, and any other kind cancels a scheduled future.
     */
    @Override
    public void onComplete(Task history) {
        int n = kind;
        Object handle = payload;
        switch (n) {
            case 3 -> {
                TaskResultHolder holder = (TaskResultHolder) handle;
                int binderState = ServiceBinder.state;
                holder.taskCompletionSource.trySetResult(null);
            }
            case 1 -> {
                RemoteConfigManager manager = (RemoteConfigManager) handle;
                List list = RemoteConfigManager.entries;
                // A failed fetch changes nothing: the static ad ids and configState keep their
                // previous values.
                if (!history.isSuccessful()) {
                    DebugLog logger = DebugLogHolder.instance;
                    Object[] args = new Object[0];
                    logger.getClass();
                    DebugLog.logFailure(args);
                    return;
                }
                FirebaseRemoteConfig configAdapter = manager.remoteConfig;
                DebugLog lifecycle = DebugLogHolder.instance;
                String INTER_ONBOARDING = configAdapter.getString("INTER_ONBOARDING");
                String adId1 = "YOUR_INTER_ONBOARDING_AD_UNIT_ID";
                // Only an empty string falls back to the default id. A blank string such as " " is
                // kept as the ad unit id, unlike the blank checks on the values further down.
                InterstitialAdIds.interRemoteOnboarding = INTER_ONBOARDING.length() == 0 ? adId1 : INTER_ONBOARDING;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds interRemoteOnboarding = ".concat(INTER_ONBOARDING);
                DebugLog.log();
                String INTER_SET_WALLPAPER = configAdapter.getString("INTER_SET_WALLPAPER");
                String adId2 = "YOUR_INTER_SET_WALLPAPER_AD_UNIT_ID";
                InterstitialAdIds.interRemoteSetWallpaper = INTER_SET_WALLPAPER.length() == 0 ? adId2 : INTER_SET_WALLPAPER;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds interRemoteSetWallpaper = ".concat(INTER_SET_WALLPAPER);
                DebugLog.log();
                String INTER_SAVE_WALLPAPER = configAdapter.getString("INTER_SAVE_WALLPAPER");
                String adId3 = "YOUR_INTER_SAVE_WALLPAPER_AD_UNIT_ID";
                InterstitialAdIds.interRemoteSaveWallpaper = INTER_SAVE_WALLPAPER.length() == 0 ? adId3 : INTER_SAVE_WALLPAPER;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds interRemoteSaveWallpaper = ".concat(INTER_SAVE_WALLPAPER);
                DebugLog.log();
                String INTER_OPEN_WALLPAPER = configAdapter.getString("INTER_OPEN_WALLPAPER");
                String adId4 = "YOUR_INTER_OPEN_WALLPAPER_AD_UNIT_ID";
                InterstitialAdIds.interRemoteOpenWallpaper = INTER_OPEN_WALLPAPER.length() == 0 ? adId4 : INTER_OPEN_WALLPAPER;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds interRemoteOpenWallpaper = ".concat(INTER_OPEN_WALLPAPER);
                DebugLog.log();
                String INTER_BACK_WALLPAPER = configAdapter.getString("INTER_BACK_WALLPAPER");
                String adId5 = "YOUR_INTER_BACK_WALLPAPER_AD_UNIT_ID";
                InterstitialAdIds.interRemoteBackWallpaper = INTER_BACK_WALLPAPER.length() == 0 ? adId5 : INTER_BACK_WALLPAPER;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds interRemoteBackWallpaper = ".concat(INTER_BACK_WALLPAPER);
                DebugLog.log();
                String BANNER_ONBOARDING = configAdapter.getString("BANNER_ONBOARDING");
                String adId6 = "YOUR_BANNER_ONBOARDING_AD_UNIT_ID";
                BannerAdIds.bannerRemoteOnboarding = BANNER_ONBOARDING.length() == 0 ? adId6 : BANNER_ONBOARDING;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds bannerRemoteOnboarding = ".concat(BANNER_ONBOARDING);
                DebugLog.log();
                String BANNER_HOME = configAdapter.getString("BANNER_HOME");
                String adId7 = "YOUR_BANNER_HOME_AD_UNIT_ID";
                BannerAdIds.bannerRemoteHome = BANNER_HOME.length() == 0 ? adId7 : BANNER_HOME;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds bannerRemoteHome = ".concat(BANNER_HOME);
                DebugLog.log();
                String BANNER_CATEGORY_DETAILS = configAdapter.getString("BANNER_CATEGORY_DETAILS");
                String adId8 = "YOUR_BANNER_CATEGORY_DETAILS_AD_UNIT_ID";
                BannerAdIds.bannerRemoteCategoryDetails = BANNER_CATEGORY_DETAILS.length() == 0 ? adId8 : BANNER_CATEGORY_DETAILS;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds bannerRemoteCategoryDetails = ".concat(BANNER_CATEGORY_DETAILS);
                DebugLog.log();
                String BANNER_SETTINGS = configAdapter.getString("BANNER_SETTINGS");
                String adId9 = "YOUR_BANNER_SETTINGS_AD_UNIT_ID";
                BannerAdIds.bannerRemoteSettings = BANNER_SETTINGS.length() == 0 ? adId9 : BANNER_SETTINGS;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds bannerRemoteSettings = ".concat(BANNER_SETTINGS);
                DebugLog.log();
                String OPEN_ALL = configAdapter.getString("OPEN_ALL");
                String adId10 = "YOUR_OPEN_ALL_AD_UNIT_ID";
                AppUtils.adUnitId = OPEN_ALL.length() == 0 ? adId10 : OPEN_ALL;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds openAllRemote = ".concat(OPEN_ALL);
                DebugLog.log();
                lifecycle.tag("RemoteConfigManager_TAG");
                DebugLog.log();
                // These flags are true only for the exact string "1". Any other value, including
                // "true", reads as false.
                boolean skipSecondOnboarding = Checks.areEqual(configAdapter.getString("skipSecondOnboarding"), "1");
                boolean page2NativeEnabled = Checks.areEqual(configAdapter.getString("showPage2OnboardingNative"), "1");
                String languageAdType = configAdapter.getString("languageAdType");
                // A blank value becomes null and then takes the default "0". onboardingAdType
                // below does the same with default "1".
                if (StringChecks.isBlank(languageAdType)) languageAdType = null;
                if (languageAdType == null) languageAdType = "0";
                String onboardingAdType = configAdapter.getString("onboardingAdType");
                if (StringChecks.isBlank(onboardingAdType)) onboardingAdType = null;
                if (onboardingAdType == null) onboardingAdType = "1";
                // Counts must be positive. Zero or a negative value falls back to the default: 7
                // here, then 3, 1 and 5 below. getLong returns 0 for an absent key, so a missing
                // key also takes the default. The int cast keeps only the low 32 bits, so a value
                // that wraps to zero or below also takes the default. Example: 4 stays 4, and 0
                // becomes 7.
                int CountBackInter = (int) configAdapter.getLong("CountBackInter");
                Integer inlineAd = CountBackInter;
                if (CountBackInter <= 0) inlineAd = null;
                CountBackInter = inlineAd == null ? 7 : inlineAd;
                int CountInterSearch = (int) configAdapter.getLong("CountInterSearch");
                inlineAd = CountInterSearch;
                if (CountInterSearch <= 0) inlineAd = null;
                CountInterSearch = inlineAd == null ? 3 : inlineAd;
                int countSetSave = (int) configAdapter.getLong("countSetSave");
                inlineAd = countSetSave;
                if (countSetSave <= 0) inlineAd = null;
                countSetSave = inlineAd == null ? 1 : inlineAd;
                int CountShowIAP = (int) configAdapter.getLong("CountShowIAP");
                inlineAd = CountShowIAP;
                if (CountShowIAP <= 0) inlineAd = null;
                CountShowIAP = inlineAd == null ? 5 : inlineAd;
                boolean isSearchInterEnabled = Checks.areEqual(configAdapter.getString("isSearchInterEnabled"), "1");
                boolean isCategoryInterEnabled = Checks.areEqual(configAdapter.getString("isCategoryInterEnabled"), "1");
                boolean isOnboardingInterEnable = Checks.areEqual(configAdapter.getString("isOnboardingInterEnable"), "1");
                boolean isOnboardingFullScreenEnable = Checks.areEqual(configAdapter.getString("isOnboardingFullScreenEnable"), "1");
                // Blank secondary ids stay null, so RemoteConfig can tell an unset id apart from a
                // configured one.
                String interOnboarding2 = configAdapter.getString("interOnboarding2");
                String interOnboarding2Raw = StringChecks.isBlank(interOnboarding2) ? null : interOnboarding2;
                String interSet2 = configAdapter.getString("interSet2");
                String interSet2Raw = StringChecks.isBlank(interSet2) ? null : interSet2;
                String interSave2 = configAdapter.getString("interSave2");
                String interSave2Raw = StringChecks.isBlank(interSave2) ? null : interSave2;
                String interOpenWall2 = configAdapter.getString("interOpenWall2");
                String interOpenWall2Raw = StringChecks.isBlank(interOpenWall2) ? null : interOpenWall2;
                String interBackWall2 = configAdapter.getString("interBackWall2");
                String interBackWall2Raw = StringChecks.isBlank(interBackWall2) ? null : interBackWall2;
                String interSearchWall2 = configAdapter.getString("interSearchWall2");
                String interSearchWall2Raw = StringChecks.isBlank(interSearchWall2) ? null : interSearchWall2;
                String interCategory2 = configAdapter.getString("interCategory2");
                String interCategory2Raw = StringChecks.isBlank(interCategory2) ? null : interCategory2;
                String nativeFullscreenOnboarding2 = configAdapter.getString("nativeFullscreenOnboarding2");
                String nativeFullscreenOnboarding2Raw = StringChecks.isBlank(nativeFullscreenOnboarding2) ? null : nativeFullscreenOnboarding2;
                // Each tracking call is skipped when no AnalyticsTracker instance exists.
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                if (analyticsTracker != null) {
                    analyticsTracker.track("interOpenWall2: " + interOpenWall2Raw);
                }
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                if (analyticsTracker2 != null) {
                    analyticsTracker2.track("interOnboarding2: " + interOnboarding2Raw);
                }
                AnalyticsTracker analyticsTracker3 = AnalyticsTracker.instance;
                if (analyticsTracker3 != null) {
                    analyticsTracker3.track("interSet2: " + interSet2Raw);
                }
                AnalyticsTracker analyticsTracker4 = AnalyticsTracker.instance;
                if (analyticsTracker4 != null) {
                    analyticsTracker4.track("interSave2: " + interSave2Raw);
                }
                // The argument order must follow the RuntimeConfig constructor, not the order the
                // values were read above. Here CountShowIAP is passed before countSetSave.
                RemoteConfig remoteConfig = new RemoteConfig(
                        skipSecondOnboarding,
                        page2NativeEnabled,
                        languageAdType,
                        onboardingAdType,
                        isSearchInterEnabled,
                        isCategoryInterEnabled,
                        isOnboardingInterEnable,
                        isOnboardingFullScreenEnable,
                        CountBackInter,
                        CountInterSearch,
                        CountShowIAP,
                        countSetSave,
                        interOnboarding2Raw,
                        interSet2Raw,
                        interSave2Raw,
                        interOpenWall2Raw,
                        interBackWall2Raw,
                        interSearchWall2Raw,
                        interCategory2Raw,
                        nativeFullscreenOnboarding2Raw,
                        true
                );
                // Published only after every static ad id has been assigned, so the ids are
                // already updated when configState changes.
                manager.configState.update(remoteConfig);
            }
            case 2 -> IntentHandler.complete((Intent) handle);
            case 0 -> {
                MainActivity mainActivity = (MainActivity) handle;
                int noFlags = MainActivity.NO_FLAGS;
                DebugLog logger0 = DebugLogHolder.instance;
                Object[] values = new Object[0];
                logger0.getClass();
                DebugLog.log(values);
                AnalyticsTracker analyticsTracker5 = AnalyticsTracker.instance;
                if (analyticsTracker5 != null) {
                    analyticsTracker5.track("showRateInApp");
                }
                AppDataStore appDataStore = mainActivity.appDataStore;
                AppLocaleProvider dataStore = (AppLocaleProvider) appDataStore;
                dataStore.store.put(PreferenceKeys.displayedReviewKey, true);
            }
            // cancel(false) lets a run that has already started finish; it only prevents runs that
            // have not started.
            default -> ((ScheduledFuture) handle).cancel(false);
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentFormHandler handler = (ConsentFormHandler) payload;
        handler.handleFormError(formError);
    }

    /**
     * Kind 28 draws a MaskableFrameLayout, and any other kind treats payload as a NavigationView.
     */
    @Override
    public void run(Canvas topLabel) {
        int n = kind;
        Object glance = payload;
        switch (n) {
            case 28 -> MaskableFrameLayout.a((MaskableFrameLayout) glance, topLabel);
            default -> NavigationView.b((NavigationView) glance, topLabel);
        }
    }

    /**
     * Derives the vsync period from the display refresh rate and sets the offset to 80% of it.
     * Example: at 60 Hz, 1e9 / 60 gives 16_666_666 ns, and the offset is 13_333_332 ns.
     */
    public void updateRefreshRate(Display downloadManager) {
        FrameReleaseHelper helper = (FrameReleaseHelper) payload;
        long offset;
        if (downloadManager != null) {
            double oneSec = 1e9;
            helper.vsyncDurationNs = (long) (oneSec / downloadManager.getRefreshRate());
            long percent = 80L;
            offset = helper.vsyncDurationNs * percent / 100L;
        } else {
            Logger2.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Both fields get the same value that consume treats as an unset time.
            offset = -9223372036854775807L;
            helper.vsyncDurationNs = -9223372036854775807L;
        }
        helper.vsyncOffsetNs = offset;
    }

    /**
     * Whether dragging is allowed comes only from the handle in payload; the view argument is
     * ignored.
     */
    @Override
    public boolean canDrag(View key) {
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) payload;
        int dragHandleState = BottomSheetDragHandleView.V;
        return dragHandle.c();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception object is thrown unchanged
        // whether it is checked or not. The RuntimeException return type is never produced; it
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
