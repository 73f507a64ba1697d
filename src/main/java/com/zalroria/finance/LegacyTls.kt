/*
 * Produces one SSLSocketFactory per process, built lazily on the first call to socketFactory and
 * reused afterwards. Building it chains three steps: a trust manager that tries the platform's
 * default roots and then a keystore holding only the bundled raw certificate, an SSLContext taken
 * from Conscrypt or else from the first other provider offering TLSv1.2, and a wrapper that
 * narrows every created socket to TLS 1.3 and 1.2. Any exception from these steps reaches the
 * caller and leaves the cache empty, so a later call tries again.
 */
package com.zalroria.finance

import android.content.Context
import android.util.Log
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.Security
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Builds a cached TLS socket factory: Conscrypt when available, otherwise a system TLS 1.2
// provider, trusting the system roots plus the bundled ISRG Root X1.
object LegacyTls {
    private const val TAG = "FinanceTLS"

    /**
     * Volatile so the unlocked read in socketFactory sees a factory that was fully built and
     * assigned inside the lock.
     */
    @Volatile
    private var cachedFactory: SSLSocketFactory? = null

    @Throws(IOException::class, GeneralSecurityException::class)
    fun socketFactory(context: Context): SSLSocketFactory {
        // Double-checked locking: the lock-free fast path serves later calls, and the second check
        // inside synchronized keeps two threads racing on the first call from building two
        // factories.
        cachedFactory?.let { return it }
        return synchronized(this) {
            cachedFactory ?: ModernProtocolsSocketFactory(
                createContext(createTrustManager(context.applicationContext))
                    .socketFactory
            ).also { cachedFactory = it }
        }
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    private fun createTrustManager(context: Context): X509TrustManager {
        val systemTrustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        // A null KeyStore makes the factory use the platform's default trust anchors.
        systemTrustManagerFactory.init(null as KeyStore?)
        val systemTrustManager = systemTrustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .firstOrNull() ?: throw GeneralSecurityException("No system X509 trust manager")

        val certificateFactory = CertificateFactory.getInstance("X.509")
        // The use block closes the raw resource stream after parsing, even when parsing throws.
        val isrgRootX1 = context.resources.openRawResource(R.raw.isrg_root_x1).use {
            certificateFactory.generateCertificate(it)
        }
        val extraTrustStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // Loading with nulls creates an empty keystore, which must happen before entries can
            // be set; this store then trusts exactly one root.
            load(null, null)
            setCertificateEntry("isrg_root_x1", isrgRootX1)
        }
        val extraTrustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        extraTrustManagerFactory.init(extraTrustStore)
        val extraTrustManager = extraTrustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .firstOrNull()
            ?: throw GeneralSecurityException("No X509 trust manager for ISRG Root X1")

        return CombinedTrustManager(systemTrustManager, extraTrustManager)
    }

    @Throws(GeneralSecurityException::class)
    private fun createContext(trustManager: X509TrustManager): SSLContext {
        // When Conscrypt is registered, "TLS" lets it negotiate its newest protocols; a security
        // or linkage failure is only logged and control falls through to the loop below.
        Security.getProvider("Conscrypt")?.let { provider ->
            try {
                return SSLContext.getInstance("TLS", provider).apply {
                    init(null, arrayOf<TrustManager>(trustManager), null)
                }
            } catch (e: GeneralSecurityException) {
                Log.w(TAG, "Conscrypt TLS unavailable; using system TLS 1.2", e)
            } catch (e: LinkageError) {
                Log.w(TAG, "Conscrypt TLS unavailable; using system TLS 1.2", e)
            }
        }

        // Fall back to the first other installed provider that offers TLS 1.2.
        for (provider in Security.getProviders()) {
            // Conscrypt is skipped here because it was either absent or already failed above.
            if (provider.name == "Conscrypt") continue
            try {
                // Providers are tried in installed priority order; one without TLSv1.2 throws a
                // GeneralSecurityException and the loop moves on to the next.
                return SSLContext.getInstance("TLSv1.2", provider).apply {
                    init(null, arrayOf<TrustManager>(trustManager), null)
                }
            } catch (_: GeneralSecurityException) {
                // Try the next installed provider without disabling certificate validation.
            }
        }
        // Reached only when every non-Conscrypt provider rejected TLSv1.2, so socketFactory caches
        // nothing.
        throw GeneralSecurityException("No system provider supports TLS 1.2")
    }

    // Certificates rooted by the system keep precedence; ISRG Root X1 is the exact local extra.
    private class CombinedTrustManager(
        private val systemTrust: X509TrustManager,
        private val extraTrust: X509TrustManager
    ) : X509TrustManager {
        /**
         * Client chains are checked against the system roots alone; the extra root plays no part
         * here.
         */
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
            systemTrust.checkClientTrusted(chain, authType)

        /**
         * A chain passes when either manager accepts it; the system's error is dropped and only
         * the bundled root's error becomes the cause.
         */
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            try {
                systemTrust.checkServerTrusted(chain, authType)
            } catch (systemFailure: CertificateException) {
                try {
                    extraTrust.checkServerTrusted(chain, authType)
                } catch (localFailure: CertificateException) {
                    throw CertificateException(
                        "Certificate is not trusted by the system or ISRG Root X1",
                        localFailure
                    )
                }
            }
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> =
            systemTrust.acceptedIssuers + extraTrust.acceptedIssuers
    }

    // Enables only TLS 1.3 and TLS 1.2 on every socket the socket supports them on.
    // Setting this exact array on every socket also removes TLS 1.1/1.0 fallback.
    private class ModernProtocolsSocketFactory(
        private val delegate: SSLSocketFactory
    ) : SSLSocketFactory() {
        @Throws(IOException::class)
        private fun configure(socket: Socket): Socket =
            socket.also {
                // Sockets that are not SSLSockets pass through unchanged.
                if (it is SSLSocket) {
                    // Example: a socket supporting TLSv1, TLSv1.1 and TLSv1.2 ends with only
                    // TLSv1.2 enabled, and one that supports both newer versions keeps TLSv1.3
                    // listed first.
                    val supported = it.supportedProtocols.toSet()
                    val preferred = listOf("TLSv1.3", "TLSv1.2").filter(supported::contains)
                    if (preferred.isEmpty()) {
                        // Closed before throwing because the caller never receives this socket and
                        // could not close it.
                        it.close()
                        throw SSLException("TLS 1.2 or newer is not supported")
                    }
                    it.enabledProtocols = preferred.toTypedArray()
                }
            }
        /**
         * Cipher suites come straight from the delegate; only protocol versions are narrowed.
         */
        override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
        override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

        /**
         * Every createSocket overload routes through configure, so no overload returns a socket
         * with the delegate's default protocols.
         */
        override fun createSocket(): Socket = configure(delegate.createSocket())
        /**
         * This overload layers TLS over an already connected socket; autoClose decides whether
         * closing the TLS socket also closes that underlying one.
         */
        override fun createSocket(
            socket: Socket,
            host: String,
            port: Int,
            autoClose: Boolean
        ): Socket = configure(delegate.createSocket(socket, host, port, autoClose))

        override fun createSocket(host: String, port: Int): Socket =
            configure(delegate.createSocket(host, port))
        override fun createSocket(
            host: String,
            port: Int,
            localHost: InetAddress,
            localPort: Int
        ): Socket = configure(delegate.createSocket(host, port, localHost, localPort))

        override fun createSocket(host: InetAddress, port: Int): Socket =
            configure(delegate.createSocket(host, port))
        override fun createSocket(
            address: InetAddress,
            port: Int,
            localAddress: InetAddress,
            localPort: Int
        ): Socket = configure(delegate.createSocket(address, port, localAddress, localPort))
    }
}
