/*
 * Tests TCPSocketWriter against a loopback server on a free port, covering an eager connection
 * with flush and close, and a connection deferred until the first write or close.
 */
package unnamed

import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TCPSocketWriterTest {
    /**
     * Port 0 picks a free port; the five-second timeouts make a missing connection or missing data
     * fail the test rather than hang.
     */
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 5000 }

    private fun accept() = server.accept().apply { soTimeout = 5000 }

    @Test
    fun `connects at once, delivers bytes on flush and ends the stream on close`() = server.use {
        val writer = TCPSocketWriter("127.0.0.1", server.localPort, false)
        accept().use { peer ->
            writer.write("hello".toByteArray(), 1, 3)
            writer.write('!'.code)
            writer.flush()
            assertEquals("ell!", String(peer.getInputStream().readNBytes(4)))
            writer.close()
            assertEquals(-1, peer.getInputStream().read())
        }
    }

    @Test
    fun `awaits the first write before connecting`() = server.use {
        val writer = TCPSocketWriter("127.0.0.1", server.localPort, true)
        // The 200 ms timeout makes this accept fail quickly, showing nothing connected before the
        // first write.
        server.soTimeout = 200
        assertThrows<SocketTimeoutException> { server.accept() }
        writer.use { it.write("late".toByteArray()) }
        assertEquals("late", String(accept().getInputStream().readAllBytes()))
    }

    @Test
    fun `close without a write connects and sends nothing`() = server.use {
        TCPSocketWriter("127.0.0.1", server.localPort, true).close()
        assertEquals(0, accept().getInputStream().readAllBytes().size)
    }
}
