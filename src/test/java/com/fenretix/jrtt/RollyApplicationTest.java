/*
 * Checks that Robolectric starts RollyApplication as the application and that the ad SDK was
 * initialized before the test runs.
 */
package com.fenretix.jrtt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RollyApplicationTest {

    @Test
    public void androidStartsRollyApplicationFromTheManifestAndItInitsTheAdSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RollyApplication);
        // TTAdSdk.getAdManager stays null until TTAdSdk.init runs.
        assertNotNull(TTAdSdk.getAdManager());
    }
}
