package com.zalroria.finance

import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LegacyTlsTest : AppTestBase() {
    @Test
    fun socketsOfferOnlyTls13And12() {
        val socket = LegacyTls.socketFactory(app).createSocket() as SSLSocket
        // assertArrayEquals also checks the order, so TLSv1.3 must come first.
        assertArrayEquals(arrayOf("TLSv1.3", "TLSv1.2"), socket.enabledProtocols)
    }

    @Test
    fun priceFetchRefusesAServerCertificateNoRootTrusts() {
        val keystore = File(folder.root, "server.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname", "CN=127.0.0.1",
            "-validity", "2", "-storetype", "PKCS12", "-keystore", keystore.path, "-storepass", "secret")
            .inheritIO().start().waitFor()
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply {
            init(KeyStore.getInstance("PKCS12").apply { keystore.inputStream().use { load(it, "secret".toCharArray()) } },
                "secret".toCharArray())
        }
        // Only key managers are given, because the server presents a certificate but checks none
        // from the client.
        val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        val serverSocket = tls.serverSocketFactory.createServerSocket(0) as SSLServerSocket
        // Accepts one connection and attempts the handshake. Its failure is swallowed because the
        // client is expected to abort.
        thread { runCatching { serverSocket.accept().use { (it as SSLSocket).startHandshake() } } }
        // This replaces the stub server address set in AppTestBase for this test only.
        System.setProperty("finance.server", "https://127.0.0.1:${serverSocket.localPort}")

        var result: Result<*>? = null
        FinanceDataService.fetch(app) { result = it }
        idleUntil { result != null }
        serverSocket.close()
        // Follows the cause chain, because the expected message may sit on a wrapped exception
        // rather than the outer one.
        val causes = generateSequence(result!!.exceptionOrNull()) { it.cause }.map { it.message }.toList()
        assertTrue(causes.toString(), causes.contains("Certificate is not trusted by the system or ISRG Root X1"))
    }
}
