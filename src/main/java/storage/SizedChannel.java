package storage;

import java.nio.channels.SeekableByteChannel;

/**
 * A byte channel of known size that can be read and written.
 */
public interface SizedChannel extends SeekableByteChannel {
}
