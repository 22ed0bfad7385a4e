/*
 * Builds a seek map from an ID3 MLLT frame: create turns the frame's fixed byte and millisecond
 * steps plus per-reference deviations into two parallel arrays of byte positions and times,
 * starting at the first frame at time zero. getSeekPoints and getTimeUs both go through
 * interpolate, one mapping time to position and the other position to time, by swapping which
 * array is searched. Seek times are clamped to the duration first. Values between references are
 * linearly interpolated, and at or past the last reference its point is returned unchanged.
 */
package media.mp3;

import extractor.SeekPosition;
import extractor.SeekTable;

import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.metadata.id3.MlltFrame;

import common.MediaUtil;

final class MlltSeekMap implements Mp3Seeker {
    private final long durationUs;
    /**
     * Byte offsets of the reference points, index-aligned with timesMs; slot 0 is always the first
     * frame at time 0, and both arrays grow in step.
     */
    private final long[] positions;
    private final long[] timesMs;

    private MlltSeekMap(long[] referencePositions, long[] referenceTimesMs, long durationUs) {
        this.positions = referencePositions;
        this.timesMs = referenceTimesMs;
        // an unset duration is taken from the last reference time
        this.durationUs = durationUs == C.TIME_UNSET ? C.msToUs(referenceTimesMs[referenceTimesMs.length - 1]) : durationUs;
    }

    /**
     * millisecondsDeviations needs at least as many entries as bytesDeviations. Example: position 100,
     * bytesBetweenReference 400, bytesDeviations {0, 8}, millisecondsBetweenReference 26, millisecondsDeviations
     * {0, 1} gives positions {100, 500, 908} and times {0, 26, 53}. An empty bytesDeviations leaves
     * only the first-frame point.
     */
    public static MlltSeekMap create(long firstFramePosition, MlltFrame mlltFrame, long durationUs) {
        int referenceCount = mlltFrame.bytesDeviations.length;
        long[] referencePositions = new long[referenceCount + 1];
        long[] referenceTimesMs = new long[referenceCount + 1];
        referencePositions[0] = firstFramePosition;
        long position = firstFramePosition;
        long timeMs = 0L;
        referenceTimesMs[0] = 0L;
        for (int i = 1; i <= referenceCount; i++) {
            // Deviations sit one index behind the output arrays because slot 0 already holds the
            // first-frame point, so each step adds the fixed spacing plus the previous deviation.
            int deviationIndex = i - 1;
            position += mlltFrame.bytesBetweenReference + mlltFrame.bytesDeviations[deviationIndex];
            timeMs += mlltFrame.millisecondsBetweenReference + mlltFrame.millisecondsDeviations[deviationIndex];
            referencePositions[i] = position;
            referenceTimesMs[i] = timeMs;
        }
        return new MlltSeekMap(referencePositions, referenceTimesMs, durationUs);
    }

    @Override // extractor.SeekTable
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override // extractor.SeekTable
    public SeekTable.Points getSeekPoints(long timeUs) {
        // The request is clamped to [0, durationUs] and converted to milliseconds before the time
        // array is searched; the resulting time and byte position go back as a single seek point,
        // converted back to microseconds.
        Pair<Long, Long> timeMsAndPosition = interpolate(C.usToMs(MediaUtil.constrainValue(timeUs, 0, this.durationUs)), this.timesMs, this.positions);
        return new SeekTable.Points(new SeekPosition(C.msToUs(timeMsAndPosition.first), timeMsAndPosition.second));
    }

    @Override // mp3.Mp3Seeker
    public long getTimeUs(long position) {
        // Reverse lookup: the byte position is searched in positions, and the interpolated value
        // in the second pair slot is the time in milliseconds, converted here to microseconds.
        return C.msToUs(interpolate(position, this.positions, this.timesMs).second);
    }

    @Override // extractor.SeekTable
    public boolean isSeekable() {
        // Returns true in every case, since create always yields at least the first-frame
        // reference point.
        return true;
    }

    @Override // mp3.Mp3Seeker
    public long getEndPosition() {
        // Returns -1 in every case; the MLLT table carries no end offset.
        return -1L;
    }

    private static Pair<Long, Long> interpolate(long timeMs, long[] referenceTimesMs, long[] referencePositions) {
        double fraction;
        // The index from binarySearchFloor picks the reference whose key starts the segment
        // holding the requested key.
        int index = MediaUtil.binarySearchFloor(referenceTimesMs, timeMs, true, true);
        long timeMsBefore = referenceTimesMs[index];
        long positionBefore = referencePositions[index];
        int nextIndex = index + 1;
        // With no later reference there is nothing to interpolate toward, so the stored pair is
        // returned instead of the requested key.
        if (nextIndex == referenceTimesMs.length) {
            return Pair.create(timeMsBefore, positionBefore);
        }
        long timeMsAfter = referenceTimesMs[nextIndex];
        // Equal neighbouring keys would divide by zero, so the fraction is forced to 0 and the
        // lower value is used.
        if (timeMsAfter == timeMsBefore) {
            fraction = 0.0d;
        } else {
            fraction = ((double) timeMs - timeMsBefore) / (timeMsAfter - timeMsBefore);
        }
        // With times {0, 26, 53} and positions {100, 500, 908}, key 13 gives index 0, fraction 0.5
        // and (500-100)*0.5+100 = 300; the long cast truncates any fractional byte.
        return Pair.create(timeMs, ((long) ((referencePositions[nextIndex] - positionBefore) * fraction)) + positionBefore);
    }
}
