/*
 * Base for Robolectric tests that need the price and update server. Before each test it copies
 * stubs/data into a fresh temporary folder, serves that folder with StubServer and points
 * finance.server at it. FinanceDataService and AppUpdateService then talk to this server. Tests
 * change its answers with writeData and wait for background work with idleUntil.
 */
package com.zalroria.finance

import android.app.Application
import android.os.Looper
import com.zalroria.finance.stub.StubServer
import java.io.File
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Each test gets the stub server on 127.0.0.1 with a copy of the example data in its own folder.
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    @get:Rule
    val folder = TemporaryFolder()
    lateinit var server: StubServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // The data is copied so that writeData changes one test's copy and not the shared example
        // files.
        File("stubs/data").copyRecursively(folder.root, overwrite = true)
        // Port 0 lets the stub server take any free port; address() reports the port it took.
        server = StubServer.start(folder.root.toPath(), 0)
        System.setProperty("finance.server", server.address())
    }

    @After
    fun stopServer() = server.stop()

    fun writeData(name: String, json: String) = File(folder.root, name).writeText(json)

    /**
     * Each pass runs the main looper's queued tasks and then checks the condition. 400 passes with
     * 25 ms sleeps give about 10 seconds before the test fails.
     */
    fun idleUntil(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }
}
