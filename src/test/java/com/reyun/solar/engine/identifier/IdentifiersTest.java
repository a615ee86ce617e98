/*
 * Robolectric tests of how identifiers are fetched, cached in preferences and placed in the
 * remote-config request body. setUp initialises SolarEngine before RCGlobal and turns ID reporting
 * back on. Each test then drives the public managers and checks both the returned values and the
 * stored preference keys.
 */
package com.reyun.solar.engine.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentResolver;
import android.provider.Settings;

import com.reyun.solar.engine.core.SolarEngine;
import com.reyun.solar.engine.identifier.oaid.OaidManager;
import com.reyun.solar.engine.remoteconfig.RCGlobal;
import com.reyun.solar.engine.remoteconfig.util.RemoteConfigDataUtils;
import com.reyun.solar.engine.unity.bridge.util.OaidUtil;
import com.reyun.solar.engine.utils.AmaZonManager;
import com.reyun.solar.engine.utils.SharedPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentifiersTest {

    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // This comes first because preference reads and GaidManager both use the context that
        // SolarEngine holds.
        SolarEngine.getInstance().init(context);
        // The Amazon test turns reporting off, and the SolarEngine singleton keeps that state, so
        // it is reset here.
        SolarEngine.getInstance().setCanReportIDs(true);
        RCGlobal.getInstance().init(context, "app-key");
    }

    @Test
    public void oaidSetByTheAppReachesTheRequestBody() throws Exception {
        OaidUtil.setOaid("oaid-1");
        // A second call with "" must not overwrite "oaid-1", as the next assertion checks.
        OaidUtil.setOaid("");
        assertEquals("oaid-1", OaidManager.getInstance().getOaid());
        // composeBody copies the same value into _oaid while reporting is allowed.
        assertEquals("oaid-1", RemoteConfigDataUtils.composeBody().getString("_oaid"));
    }

    @Test
    public void advertisingIdIsKeptAndSent() throws Exception {
        String gaid = SolarEngine.getInstance().getGaidManager().getGaid();
        // The first call either reads the cache or asks the service, and either way must produce a
        // non-empty value.
        assertFalse(gaid.isEmpty());
        // The second call must return the same value, and it must be stored under "gaid" in
        // preferences.
        assertEquals(gaid, SolarEngine.getInstance().getGaidManager().getGaid());
        assertEquals(gaid, SharedPreferenceManager.getInstance().getString("gaid", ""));
        assertEquals(gaid, RemoteConfigDataUtils.composeBody().getString("_gaid"));
    }

    @Test
    public void amazonIdIsReadOnlyWhileIdReportingIsAllowed() {
        ContentResolver resolver = context.getContentResolver();
        // A limit_ad_tracking of 0 later gives the state "close"; setting it to 1 below gives
        // "open".
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 0);
        AmaZonManager amazon = AmaZonManager.getInstance();

        SolarEngine.getInstance().setCanReportIDs(false);
        amazon.init(context);
        // With reporting off, init leaves both values at "" and writes no limit state to
        // preferences.
        assertEquals("", amazon.getAmazonId());
        assertEquals("", amazon.getAmazonIdLimitState());
        assertNull(SharedPreferenceManager.getInstance().getString("amazon_limit_solarengine_state", null));

        // With no ID in settings yet, the limit state is kept and a later init tries again.
        SolarEngine.getInstance().setCanReportIDs(true);
        amazon.init(context);
        assertEquals("close", amazon.getAmazonIdLimitState());
        // The ID is null here but "" above, which separates a missing setting from the
        // reporting-off case.
        assertNull(amazon.getAmazonId());

        Settings.Secure.putString(resolver, "advertising_id", "amazon-1");
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 1);
        amazon.init(context);
        // Once advertising_id exists, init reads it, along with the new limit state.
        assertEquals("amazon-1", amazon.getAmazonId());
        assertEquals("open", amazon.getAmazonIdLimitState());
        // Both values are also persisted, under amazonId and amazon_limit_solarengine_state.
        assertEquals("amazon-1", SharedPreferenceManager.getInstance().getString("amazonId", null));
        assertEquals("open", SharedPreferenceManager.getInstance().getString("amazon_limit_solarengine_state", null));
    }
}
