package com.wm.common.util;

import static org.junit.Assert.assertEquals;

import com.wm.common.CommonConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(config.getDefaultSixMonthsPrice(), config.getSixMonthsPrice(), 0);
        assertEquals(config.getDefaultTwoYearsPrice(), config.getTwoYearsPrice(), 0);
        assertEquals(config.getDefaultOneDayPrice(), config.getOneDayPrice(), 0);
        assertEquals(config.getDefaultThreeDaysPrice(), config.getThreeDaysPrice(), 0);
        assertEquals(config.getDefaultSevenDaysPrice(), config.getSevenDaysPrice(), 0);
    }

    @Test
    public void storedConfigIsAppliedOnlyWhenItsCodeIs200() {
        SPUtil.putString("remoteConfig", "{\"code\":500,\"data\":{\"vipPrice\":{\"oneMonthPrice\":3.5}}}");
        config.setOneMonthPrice(0);
        config.init();
        assertEquals(1.99, config.getOneMonthPrice(), 0);

        SPUtil.putString("remoteConfig", "{\"code\":200,\"data\":{\"vipPrice\":{\"oneMonthPrice\":3.5,\"oneYearPrice\":0}}}");
        config.init();
        assertEquals(3.5, config.getOneMonthPrice(), 0);
        assertEquals(16.99, config.getOneYearPrice(), 0);
    }
}
