/*
 * Tests how CommonConfig.init applies a remote config that SPUtil stores under "remoteConfig", and
 * how it fetches a new one from remoteConfigUrl. init sets prices from data.vipPrice only when the
 * stored code is 200. It also requests the URL and stores a successful reply once the main looper
 * runs. The local HttpServer plays the remote side.
 */
package com.wm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.wm.common.CommonConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigUtilTest {
    private final CommonConfig config = CommonConfig.getInstance();

    @Test
    public void withNoStoredConfigEveryPriceTakesItsDefault() {
        // The test application ran init() with nothing stored.
        assertEquals(1.99, config.getOneMonthPrice(), 0);
        assertEquals(4.99, config.getThreeMonthsPrice(), 0);
        assertEquals(16.99, config.getOneYearPrice(), 0);
        assertEquals(16.99, config.getPermanentPrice(), 0);
        // Prices with no fixed expected value are compared with their own default getters.
        assertEquals(config.getDefaultSixMonthsPrice(), config.getSixMonthsPrice(), 0);
        assertEquals(config.getDefaultTwoYearsPrice(), config.getTwoYearsPrice(), 0);
        assertEquals(config.getDefaultOneDayPrice(), config.getOneDayPrice(), 0);
        assertEquals(config.getDefaultThreeDaysPrice(), config.getThreeDaysPrice(), 0);
        assertEquals(config.getDefaultSevenDaysPrice(), config.getSevenDaysPrice(), 0);
    }

    @Test
    public void storedConfigIsAppliedOnlyWhenItsCodeIs200() {
        SPUtil.putString("remoteConfig", "{\"code\":500,\"data\":{\"vipPrice\":{\"oneMonthPrice\":3.5}}}");
        // Zeroing the price first shows that init puts the default back rather than leaving the
        // old value, while the 3.5 of the code-500 config is ignored.
        config.setOneMonthPrice(0);
        config.init();
        assertEquals(1.99, config.getOneMonthPrice(), 0);

        SPUtil.putString("remoteConfig", "{\"code\":200,\"data\":{\"vipPrice\":{\"oneMonthPrice\":3.5,\"oneYearPrice\":0}}}");
        config.init();
        assertEquals(3.5, config.getOneMonthPrice(), 0);
        // A oneYearPrice of 0 is treated as unset, so the default 16.99 stays.
        assertEquals(16.99, config.getOneYearPrice(), 0);
    }

    @Test
    public void initFetchesAndStoresTheConfigAndKeepsItWhenTheServerFails() throws Exception {
        String served = "{\"code\":200,\"data\":{\"vipPrice\":{\"oneMonthPrice\":3.5}}}";
        // Held in an array so the handler lambda sees the later change to 500.
        int[] status = {200};
        // The handler runs on the server's thread while the test reads the list.
        List<String> queries = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/remoteConfig", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            // The failing reply carries a readable config too: only the status tells it apart.
            byte[] body = (status[0] == 200 ? served : served.replace("3.5", "4.5")).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status[0], body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            config.setRemoteConfigUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/remoteConfig");
            config.init();
            idleUntil(() -> served.equals(SPUtil.getString("remoteConfig")));
            assertTrue(queries.get(0).contains("fengshuicompass"));
            assertEquals(3.5, config.getOneMonthPrice(), 0);

            status[0] = 500;
            config.init();
            // After the second request, the sleep and the extra idle give a late reply time to be
            // handled; the stored config must still be the first body with 3.5, not the one with
            // 4.5.
            idleUntil(() -> queries.size() == 2);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(served, SPUtil.getString("remoteConfig"));
        } finally {
            server.stop(0);
        }
    }

    /** Runs the main looper, where replies land, until done or five seconds have passed. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms; on timeout it returns quietly, leaving the following
        // asserts to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
