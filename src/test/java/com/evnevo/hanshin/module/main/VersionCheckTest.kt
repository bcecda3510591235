/*
 * Points the config URL at the local server's svr/ path, sets one field on the server per test and
 * reads what MainActivityViewModel.fetchSystemConfig makes of it. Each test gets a fresh view
 * model from check(), so no LiveData carries over between cases.
 */
package com.evnevo.hanshin.module.main

import android.os.Looper
import com.evnevo.hanshin.net.SystemConfigServiceModel
import com.hanshin.stub.StoreApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 5, the app shell's version check: MainActivityViewModel reads serverinfo.json from the
 * config server; a newer hard version forces the update, a newer soft version offers it, and
 * maintenance is reported only when no update applies.
 */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    private val server = StoreApiServer()

    @Before
    fun setUp() {
        SystemConfigServiceModel.configUrl = server.start() + "svr/"
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun check(): MainActivityViewModel {
        val viewModel = MainActivityViewModel()
        viewModel.fetchSystemConfig()
        // Up to 100 rounds of 20 ms (about 2 s); idling the looper runs results posted to the main
        // thread. If systemConfig is still null after that, the view model is returned anyway and
        // the assertions fail.
        for (i in 0 until 100) {
            if (viewModel.systemConfig.value != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel
    }

    @Test
    fun aNewerHardVersionForcesTheUpdate() {
        server.hardVersion = "2.1.0"
        val viewModel = check()
        assertEquals(true, viewModel.forceUpdate.value)
        assertEquals(true, viewModel.systemConfig.value?.isNeedConstraint)
    }

    @Test
    fun aNewerSoftVersionOnlyOffersTheUpdate() {
        server.softVersion = "2.0.16"
        val viewModel = check()
        // forceUpdate is true for both soft and hard versions; isNeedConstraint on the config is
        // what separates them.
        assertEquals(true, viewModel.forceUpdate.value)
        assertEquals(false, viewModel.systemConfig.value?.isNeedConstraint)
    }

    @Test
    fun maintenanceIsReportedWhenNoUpdateApplies() {
        server.maintenance = 1
        val viewModel = check()
        assertEquals(true, viewModel.maintenance.value)
        assertNull(viewModel.forceUpdate.value)
    }
}
