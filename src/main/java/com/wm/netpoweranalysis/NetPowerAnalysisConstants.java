/*
 * Holds the keys, message codes and URL parts shared by the analysis code. getDomain picks the
 * upload host: the debug address when IS_USE_DEBUG_URL is set, otherwise the IPv6 or IPv4 release
 * host according to CommonConfig.
 */
package com.wm.netpoweranalysis;

import com.wm.common.CommonConfig;

public class NetPowerAnalysisConstants {
    public interface AnalysisKey {
        String SP_HEADER = "wm_sp_analysis_headers";

        // 数据统计 Handler 消息类型
        int DELAY_SEND_TRACK_DATA = 1;
        /**
         * Message codes for the what field of NetPowerAnalysis.mHandler; each must stay distinct
         * so the handler's branches cannot overlap.
         */
        int SEND_TRACK_DATA_SUCCESS = 2;
        int SEND_TRACK_DATA_FAILURE = 3;
        int COLLECTION_TRACK_DATA = 4;
        int RETRY_TRACK_DATA = 5;
        int SEND_TRACK_DATA = 6;
        int SEND_LAST_SEND_DATA = 7;

        /**
         * Also serves as the batch size for new rows and as the final retry count, after which a
         * failed row is deleted.
         */
        int RETRY_COUNT_LIMIT = 5;
    }

    public interface SourceKey {
        String SP_CALLBACK_DATA = "wm_sp_callback_data";
        String SP_IS_INSTALL_SOURCE_INIT = "wm_sp_is_install_source_init";

        String SP__UPDATE_INSTALL_SOURCE = "wm_sp_update_install_source";

        String SP__ACTIVE_FIRST = "wm_sp_active_first";

        String SP__RETRY_AD_PLATFORM = "wm_sp_retry_ad_platform";

        String SP__INSTALL_SOURCE_CHANNEL = "wm_sp_install_source_channel";
        String SP__AD_DATA = "wm_sp_ad_data";

        String SP_RETRY_COUNT = "wm_sp_retry_install_source";
        String SP_RETRY_URL = "wm_sp_retry_url";
        String SP_LAST_VERSION_CODE = "wm_sp_last_version_code";

        int INSTALL_SOURCE_SUCCESS = 200;
        int INSTALL_SOURCE_FAILURE = 201;
        int INSTALL_SOURCE_PARAM_ERROR = 202;

        int RETRY_COUNT = 5;
        /**
         * The handler also uses these three values as retry counts when choosing rows to resend.
         */
        int REDUCE_RETRY_COUNT = 1;
        int INIT_REMOTE_IP = 3;
        int RETRY_TO_GET_OAID = 2;
    }

    public interface Url {
        // 发布环境 的 数据统计地址
        String RELEASE_URL_IPV6 = "https://warehouse-v6.analytics.example/";
        /**
         * Hosts end in a slash because paths such as LOG_RECEIVE are appended without one.
         */
        String RELEASE_URL = "https://warehouse.analytics.example/";
        // 测试环境
        String DEBUG_URL = "http://203.0.113.10:8603/";
        // 数据上传 url
        String LOG_RECEIVE = "api/log/gzip/receive";

        // 安装来源统计地址
        String INSTALL_SOURCE_ADDRESS = "attribute/att/np/callback";
        // 安装来源 测试地址
        String INSTALL_SOURCE_ADDRESS_DEBUG = "att/np/callback";

        // 安装来源统计地址
        String INSTALL_SOURCE_ADDRESS_V2 = "attribute/att/np/callback/v2";
        // 安装来源 测试地址
        String INSTALL_SOURCE_ADDRESS_DEBUG_V2 = "att/np/callback/v2";

        String AB_TEST_INFO = "ab/client/info";
    }

    public interface AbTestKey {
        String WM_AB_TEST_DATA = "wm_ab_test_data";
    }

    /**
     * Read on every getDomain call, so changing it redirects later uploads.
     */
    public static boolean IS_USE_DEBUG_URL = false;

    public static String getDomain() {
        return IS_USE_DEBUG_URL
                ? Url.DEBUG_URL
                : CommonConfig.getInstance().isUseIPv6() ? Url.RELEASE_URL_IPV6 : Url.RELEASE_URL;
    }
}
