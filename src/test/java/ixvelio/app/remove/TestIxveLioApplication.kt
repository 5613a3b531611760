package ixvelio.app.remove

import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * Robolectric runs this in place of IxveLioApplication in every test; Koin is global, so it is
 * stopped after each test for the next one's start.
 */
class TestIxveLioApplication : IxveLioApplication(), TestLifecycleApplication {
    /**
     * Nothing needs preparing before a test.
     */
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        // Without this, the next test's onCreate would find Koin already started and fail.
        stopKoin()
    }
}
