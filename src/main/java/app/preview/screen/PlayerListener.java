/*
 * Media3 player listener that acts on only two events. A playback-state change writes a Boolean
 * loading flag into a Compose state, and a player error stops the held ExoPlayer if one is
 * present. Every other callback is an empty override, so those events leave the state and the
 * player untouched. Both the state holder and the player are set once in the constructor and never
 * replaced.
 */
package app.preview.screen;

import androidx.media3.common.Metadata;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import java.util.List;

import androidx.media3.common.Player;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player;
import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import androidx.media3.common.text.CueGroup;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerListener implements Player.Listener {

    /**
     * This is read back as MutableState on each playback change, so the value written there is the
     * one that readers of this state observe.
     */
    public final State playbackState;

    /**
     * This may be null; only onPlayerError reads it.
     */
    public final ExoPlayer presenter;

    /**
     * The field is typed State, but the constructor accepts only MutableState, which
     * keeps the cast in onPlaybackStateChanged valid.
     */
    public PlayerListener(MutableState playbackState, ExoPlayer presenter) {
        this.playbackState = playbackState;
        this.presenter = presenter;
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commandSet) {
    }

    /**
     * Both onCues overloads are empty, so cue or subtitle updates never change anything here.
     */
    @Override
    public void onCues(List list) {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    /**
     * onEvents is left empty, so all behavior comes from the individual callbacks rather than from
     * batched events.
     */
    @Override
    public void onEvents(Player playerHandle, Player.Events events) {
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
    }

    /**
     * onLoadingChanged and onIsLoadingChanged do nothing, so the loading flag comes only from the
     * playback state.
     */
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
     * In Media3, Player.STATE_READY is 3. The flag is therefore false only when the player is
     * ready, and true while it is idle, buffering or ended.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // any state other than 3 counts as loading
        ((MutableState) this.playbackState).setValue(Boolean.valueOf(playbackState != 3));
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
    }

    /**
     * The error reaches the presenter only when one exists, and that presenter must implement
     * ExoPlayer for the cast to work.
     */
    @Override
    public void onPlayerError(PlaybackException playbackException) {
        ExoPlayer viewTree = this.presenter;
        // When no player was supplied, errors are ignored and the loading flag keeps its last
        // value.
        if (viewTree != null) {
            ((ExoPlayer) viewTree).stop();
        }
    }

    /**
     * Only onPlayerError acts on errors; a later change to the error, including its clearing, is
     * ignored.
     */
    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    /**
     * This older combined callback is empty, so play-when-ready and state changes are handled only
     * through onPlaybackStateChanged.
     */
    @Override
    public void onPlayerStateChanged(boolean z, int reason) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int reason) {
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
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParams) {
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

    @Override
    public void onCues(CueGroup cueGroup) {
    }

}
