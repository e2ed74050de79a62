/*
 * Sends bytes to a TCP host as an OutputStream, connecting either in the constructor or on the
 * first write, flush or close. Each operation checks outputStream for null and calls connect()
 * once, after which all bytes pass through one buffer.
 */
package unnamed

import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import java.io.BufferedOutputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket

class TCPSocketWriter : OutputStream, AutoCloseable {
    private val host: String
    private val port: Int
    private val log: KLogger = KotlinLogging.logger {}

    private val socket = Socket()
    /**
     * Null until connect() runs, so it also serves as the connected flag.
     */
    private var outputStream: OutputStream? = null

    constructor(host: String, port: Int, awaitFirstWrite: Boolean) {
        this.host = host
        this.port = port
        if (!awaitFirstWrite) {
            connect()
        }
    }

    private fun connect() {
        log.info { "Connecting to TCP socket at $host:$port" }
        Thread.sleep(1000)
        // A timeout of 0 waits for the connection without limit.
        socket.connect(InetSocketAddress(host, port), 0)
        val os = socket.getOutputStream()
        // Small writes gather in the 8192-byte buffer and reach the socket only when it fills or
        // on flush or close.
        outputStream = if (os is BufferedOutputStream) os else BufferedOutputStream(os, DEFAULT_BUFFER_SIZE)
    }

    override fun write(b: Int) {
        if (outputStream == null) {
            connect()
        }
        outputStream!!.write(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        if (outputStream == null) {
            connect()
        }
        outputStream!!.write(b, off, len)
    }

    override fun flush() {
        if (outputStream == null) {
            connect()
        }
        outputStream!!.flush()
    }

    override fun close() {
        log.info { "Closing TCP socket writer for $host:$port" }
        if (outputStream == null) {
            connect()
        }
        outputStream!!.close()
    }
}
