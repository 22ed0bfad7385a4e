package media.mp3;

import static org.junit.Assert.assertEquals;

import app.media.extractor.DefaultExtractorsFactory;
import audio.MpegAudio;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.metadata.id3.MlltFrame;
import extractor.SeekPosition;
import java.util.Collections;
import org.junit.Test;

public class SeekMapTest {
    @Test
    public void seekMapsGivePositionsAndTimesAndFactoriesListTheirExtractor() {
        // The reference points are (0 µs, 100), (26 000 µs, 500) and (53 000 µs, 908). Each step
        // adds 400 bytes and 26 ms plus that step's deviation, so 500 + 400 + 8 = 908.
        MlltSeekMap mllt = MlltSeekMap.create(100, new MlltFrame(400, 26, new int[] {0, 8}, new int[] {0, 1}),
                C.TIME_UNSET);
        assertEquals(53_000, mllt.getDurationUs());
        // 13 000 µs is halfway along the first step, so 100 + 200 = 300.
        assertPoint(13_000, 300, mllt.getSeekPoints(13_000).first);
        // Times past the end clamp to the last reference point.
        assertPoint(53_000, 908, mllt.getSeekPoints(99_000_000).first);
        assertEquals(39_000, mllt.getTimeUs(704));

        MpegAudio.FrameHeader header = new MpegAudio.FrameHeader();
        header.bitrate = 128_000;
        header.frameSize = 400;
        // 16 000 data bytes after position 100 at 128 000 bit/s give 16 000 * 8 / 128 000 = 1 s.
        ConstantBitrateMp3Seeker cbr = new ConstantBitrateMp3Seeker(16_100, 100, header);
        assertEquals(1_000_000, cbr.getDurationUs());
        assertEquals(500_000, cbr.getTimeUs(8_100));
        // Positions before the first frame map to time 0.
        assertEquals(0, cbr.getTimeUs(50));
        // 510 000 µs maps to byte 8 160, rounds down to a whole 400-byte frame at 8 000, and lands
        // at 8 100 and 500 000 µs.
        assertPoint(500_000, 8_100, cbr.getSeekPoints(510_000).first);
        // Clamps to the last whole frame: 15 600 data bytes, so position 15 700 and time 975 000
        // µs.
        assertPoint(975_000, 15_700, cbr.getSeekPoints(5_000_000).first);

        assertEquals(1, Mp3ExtractorsFactory.INSTANCE.createExtractors(null, Collections.emptyMap()).length);
        assertEquals(1, DefaultExtractorsFactory.INSTANCE.createExtractors(null, Collections.emptyMap()).length);
    }

    private static void assertPoint(long timeUs, long position, SeekPosition point) {
        assertEquals(timeUs, point.timeUs);
        assertEquals(position, point.position);
    }
}
