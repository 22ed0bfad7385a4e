/*
 * Checks ChannelTransfer, which copies a fixed count of bytes between its FileChannel and a
 * SizedChannel at given positions. Files in a temporary folder supply real channels, and a dynamic
 * proxy forwards SizedChannel calls to a FileChannel through reflection. The test checks exact
 * copies in both directions and an EOFException when either end runs out of bytes.
 */
package channels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.lang.reflect.Proxy;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import storage.SizedChannel;

public class ChannelTransferTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private FileChannel open(String name, byte[] content) throws Exception {
        Path path = tmp.getRoot().toPath().resolve(name);
        Files.write(path, content);
        return FileChannel.open(path, StandardOpenOption.READ, StandardOpenOption.WRITE);
    }

    private static SizedChannel sized(FileChannel fc) {
        return (SizedChannel) Proxy.newProxyInstance(SizedChannel.class.getClassLoader(),
                new Class<?>[] {SizedChannel.class}, (proxy, m, args) -> m.invoke(fc, args));
    }

    private static byte[] read(FileChannel fc) throws Exception {
        byte[] out = new byte[(int) fc.size()];
        // The read uses absolute position 0, so the channel's own position is left unchanged.
        fc.read(java.nio.ByteBuffer.wrap(out), 0);
        return out;
    }

    @Test
    public void copiesExactlyCountBytesAndStopsAtEndOfInput() throws Exception {
        FileChannel a = open("a", new byte[] {1, 2, 3, 4, 5, 6});
        FileChannel b = open("b", new byte[] {9, 9, 9, 9, 9, 9});
        ChannelTransfer transfer = new ChannelTransfer(a);

        // Copies 3 bytes of a from offset 1 (2, 3, 4) into b at its position 0, leaving the rest
        // of b as 9s.
        transfer.transferOut(1, sized(b), 3);
        assertArrayEquals(new byte[] {2, 3, 4, 9, 9, 9}, read(b));

        b.position(0);
        // Reads 4 bytes of b from position 0 (2, 3, 4, 9) into a at offset 2, turning 1..6 into 1,
        // 2, 2, 3, 4, 9.
        transfer.transferIn(2, sized(b), 4);
        assertArrayEquals(new byte[] {1, 2, 2, 3, 4, 9}, read(a));

        // The source holds 2 more bytes, the sink's file ends 1 byte after srcPos: both hit the end.
        b.position(4);
        assertThrows(EOFException.class, () -> transfer.transferIn(0, sized(b), 5));
        assertThrows(EOFException.class, () -> transfer.transferOut(5, sized(b), 3));
    }
}
