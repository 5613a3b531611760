/*
 * Each test builds a single helper from in-memory inputs, such as byte arrays, a
 * ByteArrayInputStream or a Closeable lambda, and checks one behaviour. No state is shared between
 * tests.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

/** The small SDK pieces: the sample drainer, the chunked reader, the pushback stream, the latch and the orderings. */
public class SmallPiecesTest {
    @Test
    public void drainerDiscardsSamplesAndEndsInputOnlyWhenAllowed() {
        final BufferedDrainer drainer = new BufferedDrainer();
        final ByteReader reader = new ByteReader(new byte[10]);
        // The reader advances by the requested count even though the bytes are thrown away.
        drainer.writeSampleBytes(reader, 6);
        assertEquals(6, reader.position);
        final ByteArrayInputStream source = new ByteArrayInputStream(new byte[5000]);
        // Each read is capped at 4096 bytes even when 8000 are asked for. The 5000 source bytes
        // are used up as 4096 and then 904. Once the source is empty, the call returns -1 when the
        // last argument allows an end of input, and throws EOFException when it does not.
        assertEquals(4096, drainer.readSampleBytes(source::read, 8000, false));
        assertEquals(904, drainer.readSampleBytes(source::read, 8000, false));
        assertEquals(-1, drainer.readSampleBytes(source::read, 10, true));
        assertThrows(EOFException.class, () -> drainer.readSampleBytes(source::read, 10, false));
    }

    @Test
    public void chunkedReaderKeepsItsBytesInItsBuffer() {
        // The bytes passed to the constructor are what the buffer holds.
        final ChunkedReader reader = new ChunkedReader(new ChunkClient(), null, new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, reader.buffer.toByteArray());
    }

    @Test
    public void pushbackStreamReleasesItsOwnersResourceOnClose() throws IOException {
        final AtomicBoolean released = new AtomicBoolean();
        final PushbackStreamWrapper stream = new PushbackStreamWrapper(new StreamOwner((java.io.Closeable) () -> released.set(true)),
                new ByteArrayInputStream(new byte[] {7, 8}));
        // Unreading the first byte makes the next read return 7 again. close also closes the
        // owner's Closeable, after which reads throw IOException.
        final int first = stream.read();
        stream.unread(first);
        assertEquals(7, stream.read());
        stream.close();
        assertTrue(released.get());
        assertThrows(IOException.class, stream::read);
    }

    @Test
    public void latchSignalsOnceUntilConsumedAndWakesItsWaiter() throws InterruptedException {
        final SignalLatch latch = new SignalLatch(new SignalOwner());
        // The waiter blocks in awaitSignal. The first signal returns true. A second one returns
        // false while the signal is still set. The waiter gets up to five seconds to finish.
        // awaitSignal leaves the signal set, since consumeSignal still returns true afterwards. It
        // clears it exactly once, and a new signal then succeeds.
        final Thread waiter = new Thread(latch::awaitSignal);
        waiter.start();
        assertTrue(latch.signal());
        assertFalse(latch.signal());
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertTrue(latch.consumeSignal());
        assertFalse(latch.consumeSignal());
        assertTrue(latch.signal());
    }

    @Test
    public void orderingsPutMinusOneFirstAndMapToTheValue() {
        final List<Integer> values = new ArrayList<>(Arrays.asList(3, -1, 1, -1, 2));
        // Every -1 sorts ahead of all other values, and the rest sort in ascending order.
        values.sort(NegativeOneFirstComparator.INSTANCE);
        assertEquals(Arrays.asList(-1, -1, 1, 2, 3), values);
        assertEquals("value", new IdentityStringMapper().map("key", "value"));
    }
}
