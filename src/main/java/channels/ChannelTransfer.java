/*
 * Copies an exact byte count between the wrapped FileChannel and a SizedChannel. Each transferFrom
 * or transferTo call may move fewer bytes than requested, so both methods loop and advance the
 * position until the count is used up. A call that moves nothing ends the loop with EOFException.
 */
package channels;

import storage.SizedChannel;

import java.io.EOFException;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Bulk transfer helper for file channels.
 * Handles partial transfers internally so callers get the full byte count.
 */
final class ChannelTransfer {

    private final FileChannel fc;

    ChannelTransfer(FileChannel channel) {
        fc = channel;
    }

    public void transferIn(long dstPos, SizedChannel source, long count) throws IOException {
        // Only transferIn checks the count against the other channel's size up front; a negative
        // count is rejected in both directions.
        if (count < 0 || count > source.size())
            throw new IndexOutOfBoundsException();
        long transferred;
        while (count > 0) {
            transferred = fc.transferFrom(source, dstPos, count);
            if (transferred <= 0)
                throw new EOFException();
            // Example: with count 100, a first call that moves 60 bytes makes the next call start
            // 60 bytes further on and ask for 40.
            dstPos += transferred;
            count -= transferred;
        }
    }

    public void transferOut(long srcPos, SizedChannel sink, long count) throws IOException {
        if (count < 0)
            throw new IndexOutOfBoundsException();
        long transferred;
        while (count > 0) {
            transferred = fc.transferTo(srcPos, count, sink);
            if (transferred <= 0)
                throw new EOFException();
            srcPos += transferred;
            count -= transferred;
        }
    }
}
