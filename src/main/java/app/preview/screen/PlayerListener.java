package app.preview.screen;

import androidx.media3.common.Metadata;

import b0.ReadableState;
import b0.WritableState;

import java.util.List;

import p2.CommandSet;
import p2.DeviceInfo;
import p2.EventSet;
import p2.Listener;
import p2.MediaItem;
import p2.MediaMetadata;
import p2.PlaybackException;
import p2.PlaybackParameters;
import p2.PlayerHandle;
import p2.PositionInfo;
import p2.Timeline;
import p2.TrackSelectionParams;
import p2.Tracks;
import p2.VideoSize;

import r2.CueGroup;

import z2.ViewTreeControl;
import z2.ViewTreeState;

/**
 * Only playback state changes and player errors are handled; every other callback does nothing.
 */
public final class PlayerListener implements Listener {

    public final ReadableState playbackState;

    public final ViewTreeState presenter;

    /**
     * The field is typed ReadableState, but the constructor accepts only WritableState, which
     * keeps the cast in onPlaybackStateChanged valid.
     */
    public PlayerListener(WritableState playbackState, ViewTreeState presenter) {
        this.playbackState = playbackState;
        this.presenter = presenter;
    }

    @Override
    public void onAvailableCommandsChanged(CommandSet commandSet) {
    }

    @Override
    public void onCues(List list) {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public void onEvents(PlayerHandle playerHandle, EventSet events) {
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
    }

    @Override
    public void onLoadingChanged(boolean z) {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void onMetadata(Metadata metadata) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * The stored value is true while loading, so it turns false on entering state 3 and true again
     * on leaving it.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // any state other than 3 counts as loading
        ((WritableState) this.playbackState).setValue(Boolean.valueOf(playbackState != 3));
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
    }

    /**
     * The error reaches the presenter only when one exists, and that presenter must implement
     * ViewTreeControl for the cast to work.
     */
    @Override
    public void onPlayerError(PlaybackException playbackException) {
        ViewTreeState viewTree = this.presenter;
        if (viewTree != null) {
            ((ViewTreeControl) viewTree).showError();
        }
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public void onPlayerStateChanged(boolean z, int reason) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPositionDiscontinuity(PositionInfo positionInfo, PositionInfo positionInfo2, int reason) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParams trackSelectionParams) {
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    /**
     * Both onCues overloads are ignored, the list form and the CueGroup form alike.
     */
    @Override
    public void onCues(CueGroup cueGroup) {
    }

}
