package com.wm.netpoweranalysis.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.wm.common.CommonConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackParamsBeanTest {
    @Test
    public void unsignedAppIsNotGenuine() {
        TrackParamsBean bean = new TrackParamsBean();
        assertFalse(bean.isGenuine());
        assertNotEquals(CommonConfig.getInstance().getSignMd5(), bean.getSignMd5());
    }
}
