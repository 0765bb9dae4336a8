/*
 * Collects device, app and location details into one shared static TrackParamsBean and turns them
 * into JSON objects, most with short keys, for reporting. It also keeps day-based state in
 * preferences through SPUtil and SPEventCountUtil: a first-active time, a daily marker and per-day
 * event counters. Alongside these sit hashing, hex, gzip and URL helpers, plus a background POST
 * that registers the device and stores the user and device IDs the server returns. initScreenInfo
 * must run before getDeviceInfoNew for the screen fields to appear. getEventCount and
 * getEventCountByName share the daily marker, so only the first of them called on a new day sees
 * the reset.
 */
package com.wm.netpoweranalysis.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import com.wm.common.CommonConfig;
import com.wm.common.util.AppInfoUtil;
import com.wm.common.util.HiddenFileUtils;
import com.wm.common.util.IdUtil;
import com.wm.common.util.SPUtil;
import com.wm.netpoweranalysis.NetPowerAnalysisConstants;
import com.wm.netpoweranalysis.bean.TrackParamsBean;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static, so every caller in the process shares the same bean, session ID and cached
 * LocationManager.
 */
public class Utils {
	/**
	 * The reference is final but the contents are not: initScreenInfo writes to it, and the JSON
	 * builders read from it.
	 */
	public  static  final  TrackParamsBean trackParamsBean =new TrackParamsBean();
	/**
	 * Created once when the class loads, so it stays the same for the rest of the process.
	 */
	public static  final  String SESSION_ID=UUID.randomUUID().toString();

	/**
	 * Filled lazily by getLocationInfo on its first call that has location permission, then
	 * reused.
	 */
	public static LocationManager locationManager;
	public static String androidId;
	public static int androidIdRetryCount = 0;

	/**
	 * 当前时区
	 *
	 * @return
	 */
	public static String getCurrentTimeZone() {
		// This empty default is returned when the display-name lookup throws an AssertionError.
		String defaultTimeZone = "";
		try {
			TimeZone timeZone = TimeZone.getDefault();
			// false requests the standard-time name in short form, for example
			// "GMT+08:00". Only AssertionError is caught here.
			defaultTimeZone = timeZone.getDisplayName(false, TimeZone.SHORT);
		} catch (AssertionError e) {
			Log.e("ERROR", "testAssertionError: AssertionError---" + e.getMessage());
		}
		return defaultTimeZone;
	}

	/**
	 * 返回设备ID
	 */
	public static String getDeviceId() {
		// Returns an empty string, not an exception, when READ_PHONE_STATE is not granted.
		return getDeviceIdWithPermission();
	}

	/**
	 * 返回服务端下发的设备ID
	 *
	 * @return
	 */
	public static String getDeviceIdFromServer() {
		// Holds whatever setDeviceIdFromServer last stored, which happens after a successful
		// requestUserInfo response.
		return SPUtil.getString("deviceIdFromServer");
	}

	/**
	 * 返回设备ID
	 * 有权限
	 *
	 * @return
	 */
	@SuppressLint("HardwareIds")
	@RequiresPermission(Manifest.permission.READ_PHONE_STATE)
	public static String getDeviceIdWithPermission() {
		String deviceId = "";
		try {
			// This permission check comes first so the TelephonyManager calls below never run
			// without READ_PHONE_STATE.
			if (ContextCompat.checkSelfPermission(CommonConfig.getInstance().getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
				return "";
			}
			TelephonyManager tm = getTelephonyManager();
			// Fallback order is getDeviceId, then on API 26 and up getImei, then getMeid; the
			// first non-empty value wins, and any exception leaves the result empty.
			String id = tm.getDeviceId();
			if (!TextUtils.isEmpty(id)) return id;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				id = tm.getImei();
				if (!TextUtils.isEmpty(id)) return id;
				id = tm.getMeid();
				if (!TextUtils.isEmpty(id)) deviceId = id;
			}
		} catch (Exception e) {

		}
		return deviceId;
	}

	public static TelephonyManager getTelephonyManager() {
		return (TelephonyManager) CommonConfig.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
	}


	/**
	 * 按字段名返回地理信息
	 *
	 * @return
	 */
	public static String getGeoValue(String field) {
		// Every field gives an empty string until the IP location bean is set, even though the
		// values come from the bean's own getters.
		if (trackParamsBean.getIpLocationBean() == null) return "";
		switch (field) {
			case "longitude":
				return trackParamsBean.getLongitude();
			case "latitude":
				return trackParamsBean.getLatitude();
			// When the nation is empty, the country falls back to AppInfoUtil.getRegionCode().
			case "country":
				if (!TextUtils.isEmpty(trackParamsBean.getNation())) {
					return trackParamsBean.getNation();
				}
				return AppInfoUtil.getRegionCode();
			// The key is spelled "provice", and getGeoInfo and getGeoInfoNew must pass it exactly
			// that way.
			case "provice":
				return trackParamsBean.getProvince();
			case "city":
				return trackParamsBean.getCity();
			case "district":
				return trackParamsBean.getDistrict();

		}
		// Field names not listed above give an empty string.
		return "";
	}

	/**
	 * 获取最近一次GPS定位，无定位权限时返回null
	 */
	public static Location getLocationInfo() {
		Context context = CommonConfig.getInstance().getContext();
		// Returns null only when both fine and coarse location are denied; either one is enough to
		// continue.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		if (locationManager == null) {
			locationManager = (LocationManager) CommonConfig.getInstance().getContext().getSystemService(Context.LOCATION_SERVICE);
		}
		// Reads only the cached GPS fix, so this is null when the GPS provider has no last known
		// location.
		return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	}


	/**
	 * 格式化user string 到 map
	 *
	 * @param json
	 * @return
	 */
	public static Map<String, Object> getMapForJson(String json) {
		JSONObject jsonObject;
		try {
			// Values keep their JSON types, such as Integer, JSONObject or JSONArray. Malformed
			// input returns null rather than an empty map.
			jsonObject = new JSONObject(json);
			Iterator<String> keyIter = jsonObject.keys();
			String key;
			Object value;
			Map<String, Object> valueMap = new HashMap<>();
			while (keyIter.hasNext()) {
				key = keyIter.next();
				value = jsonObject.get(key);
				valueMap.put(key, value);
			}
			return valueMap;
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(Utils.class.getSimpleName(), e.toString());
		}
		return null;
	}

	public static Map<String, String> getStringMapForJson(String json) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);

			Iterator<String> keyIter = jsonObject.keys();
			String key;
			Object value;
			Map<String, String> valueMap = new HashMap<>();
			while (keyIter.hasNext()) {
				key = keyIter.next();
				value = jsonObject.get(key);
				// String.valueOf turns a nested object into its JSON text and JSONObject.NULL into
				// "null".
				valueMap.put(key, String.valueOf(value));
			}
			return valueMap;
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(Utils.class.getSimpleName(), e.toString());
		}

		return null;
	}


	/**
	 * 获取系统总内存
	 *
	 * @param context 可传入应用程序上下文。
	 * @return 格式化后的系统总内存
	 */
	public static String getTotalMemory(Context context) {
		String memInfoPath = "/proc/meminfo";// 系统内存信息文件
		String firstLine;
		String[] fields;
		long totalMemorySize = 0;
		try {
			FileReader fileReader = new FileReader(memInfoPath);
			BufferedReader reader = new BufferedReader(fileReader, 8192);
			// The first line of /proc/meminfo looks like "MemTotal:  3809232 kB", so splitting on
			// whitespace puts the number in fields[1].
			firstLine = reader.readLine();// 读取meminfo第一行，系统总内存大小
			fields = firstLine.split("\\s+");
			int totalMemoryKb = Integer.parseInt(fields[1]);//获得系统总内存，单位是KB
			// The 1024L keeps this in long arithmetic: 3809232 * 1024 = 3900653568 bytes, which
			// would overflow int. If an IOException occurs, the size stays 0 and a zero size is
			// formatted.
			totalMemorySize = totalMemoryKb * 1024L;//KB转换为Byte
			reader.close();
		} catch (IOException e) {
		}
		return Formatter.formatFileSize(context, totalMemorySize);
	}

	@SuppressLint("HardwareIds")
	public static String getAnzhuoID() {
		return IdUtil.getAnzhuoID();
	}

	/**
	 * 初始化屏幕信息
	 *
	 * @return true 表示PAD false表示手机
	 */
	public static boolean initScreenInfo() {
		WindowManager windowManager = (WindowManager) CommonConfig.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		// Stored as float strings, so 1080 becomes "1080.0".
		int width = display.getWidth();
		trackParamsBean.screenWidth = Float.toString(width);
		int height = display.getHeight();
		trackParamsBean.screenHeight = Float.toString(height);
		display.getMetrics(dm);
		// The aspect ratio is width over height. For a 1080x2340 display that is about 0.46153846.
		trackParamsBean.screen = Float.toString((float) width / (float) height);

		// Pixels divided by dpi gives inches on each axis. At 420 dpi, 1080/420 ≈ 2.571 and
		// 2340/420 ≈ 5.571, so the diagonal is sqrt(6.61 + 31.04) ≈ 6.14, which counts as mobile.
		double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		double screenInches = Math.sqrt(x + y);// 屏幕尺寸

		// Devices with a diagonal of 7 inches or more are classed as "pad".
		if (screenInches >= 7.0) {
			trackParamsBean.category = "pad";
			return true;
		}
		trackParamsBean.category = "mobile";
		return false;

	}

	/**
	 * 网络是否连接，无权限查询或无法获取服务时视为已连接
	 *
	 * @return
	 */
	public static boolean isNetworkConnected() {
		if (!HiddenFileUtils.isHasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
			return true;
		}
		ConnectivityManager connectivityManager = (ConnectivityManager) CommonConfig.getInstance().getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return true;
		}
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// A network that is still connecting counts as connected. With no active network, the
		// result is false.
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	public static void requestUserInfo() {
		// The path is appended with no separator, so the URL is well formed only if getDomain()
		// ends with "/".
		final String SERVER_URL = NetPowerAnalysisConstants.getDomain() + "api/log/plat/user";

		JSONObject jsonObject = new JSONObject();
		JSONObject appInfo = new JSONObject();
		JSONObject deviceInfo = new JSONObject();
		try {
			appInfo.put("appBundle", trackParamsBean.getAppBundle());
			deviceInfo.put("os", trackParamsBean.getOs());
			deviceInfo.put("deviceId", trackParamsBean.getDeviceId());
			deviceInfo.put("androidId", IdUtil.getAnzhuoID());
			deviceInfo.put("oaid", trackParamsBean.getOaid());
			jsonObject.put("appInfo", appInfo);
			jsonObject.put("deviceInfo", deviceInfo);
			// If a JSONException occurs, whatever was added before it is still sent.
			jsonObject.put("pseudoID", getPseudoID());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String jsonString = jsonObject.toString();
		MediaType JSON = MediaType.parse("application/json;charset=utf-8");
		RequestBody requestBody = RequestBody.create(JSON, jsonString);
		Request request = new Request.Builder()
				.url(SERVER_URL)
				.post(requestBody)
				.build();

		Log.e("RequestUserInfo", jsonString);

		// OkHttp's execute() blocks, and Android forbids network calls on the main thread, so the
		// request runs on a new thread. The method returns at once, and the IDs are stored later.
		new Thread(() -> {
			try {
				// Each call builds its own client with 10-second connect, read and write timeouts
				// and no retry on connection failure.
				OkHttpClient okHttpClient = new OkHttpClient.Builder()
						.connectTimeout(10, TimeUnit.SECONDS)
						.readTimeout(10, TimeUnit.SECONDS)
						.writeTimeout(10, TimeUnit.SECONDS)
						.retryOnConnectionFailure(false)
						.build();
				Call call = okHttpClient.newCall(request);
				Response response = call.execute();
				ResponseBody body = response.body();
				if (body == null) return;
				if (response.isSuccessful()) {
					JSONObject bodyObject = new JSONObject(response.body().string());
					Log.e("RequestUserInfo", bodyObject.toString());
					// Two checks apply: the HTTP status must be successful, and the JSON "state"
					// field must equal 200. A missing "data" object or key throws, and the outer
					// catch logs it. If deviceId is missing, the userId has already been saved.
					if (bodyObject.optInt("state") == 200) {
						setUserIdFromServer(bodyObject.optJSONObject("data").getString("userId"));
						setDeviceIdFromServer(bodyObject.optJSONObject("data").getString("deviceId"));
					}
				} else {
					body.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("RequestUserInfo", e.toString());
			}
		}).start();
	}

	/**
	 * PseudoID
	 *
	 * @return String
	 */
	public static String getPseudoID() {
		StringBuilder pseudoID = new StringBuilder();
		// The result is 15 digits, each the length mod 10 of one Build field, in a fixed order.
		// For example, a MODEL of "ABC-123" has length 7 and adds the digit 7.
		pseudoID.append(Build.BOARD.length() % 10);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// This uses the length of the whole printed array. For example, "[arm64-v8a,
			// armeabi-v7a]" is 24 characters long and adds the digit 4.
			pseudoID.append(Arrays.deepToString(Build.SUPPORTED_ABIS).length() % 10);
		} else {
			pseudoID.append(Build.CPU_ABI.length() % 10);
		}

		pseudoID.append(Build.DEVICE.length() % 10)
				.append(Build.DISPLAY.length() % 10)
				.append(Build.HOST.length() % 10)
				.append(Build.ID.length() % 10)
				.append(Build.MANUFACTURER.length() % 10)
				.append(Build.BRAND.length() % 10)
				.append(Build.MODEL.length() % 10)
				.append(Build.PRODUCT.length() % 10)
				.append(Build.BOOTLOADER.length() % 10)
				.append(Build.HARDWARE.length() % 10)
				.append(Build.TAGS.length() % 10)
				.append(Build.TYPE.length() % 10)
				.append(Build.USER.length() % 10);
		return pseudoID.toString();
	}

	/**
	 * 获取今日是否为新用户，依据是第一次安装首次open | active
	 *
	 * @return
	 */
	public static boolean isNewUser() {
		boolean isNewUser = false;
		long time = System.currentTimeMillis();
		long lastTime = SPUtil.getLong("wm_first_active_time_millis", 0L);
		// Integer division by 86400000 ms gives the day count since the epoch, so days are split
		// at UTC midnight, not local midnight.
		long totalDay = time / 86400000L;
		long diffDay = lastTime / 86400000L;
		// The first call ever stores the current time and counts as new. Later calls count as new
		// only while the stored day index equals today's; for example, 19000 vs 19000 is true and
		// 19000 vs 19001 is false.
		if (lastTime == 0) {
			isNewUser = true;
			SPUtil.putLong("wm_first_active_time_millis", time);
		} else {
			if (totalDay == diffDay) {
				isNewUser = true;
			}
		}

		// Any gap between the first-install and last-update times means the app was updated since
		// install, which overrides the result to false.
		if (trackParamsBean.getFirstInstallTime() - trackParamsBean.getLastUpdateTime() != 0) {
			// 是否为第一次安装app
			isNewUser = false;
		}
		return isNewUser;
	}

	/**
	 * 获取今日是否为首次打开
	 *
	 * @return
	 */
	public static boolean isNewDay() {
		long time = SPUtil.getLong("netpower_event_daily", 0L);
		Calendar calendar = Calendar.getInstance();
		// Unlike isNewUser, this uses local midnight, from the default time zone of
		// Calendar.getInstance().
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		long zero = calendar.getTimeInMillis();
		// Storing today's midnight makes only the first call each local day return true. Every
		// later call that day sees time == zero and returns false.
		if (time < zero) {
			SPUtil.putLong("netpower_event_daily", zero);
			return true;
		}
		return false;
	}


	/**
	 * 将参数拼接到url后面
	 *
	 * @param url
	 * @param params
	 * @return 拼接后的url
	 */
	public static String mergeUrlAndParams(String url, Map<String, String> params) {
		// Keys and values are joined without URL encoding, in the map's iteration order. A null or
		// empty map returns the url unchanged, and {x=1, y=2} gives "url?x=1&y=2" or
		// "url?y=2&x=1".
		StringBuilder paramBuilder = new StringBuilder(url);
		if (params != null && params.size() > 0) {
			paramBuilder.append("?");
			boolean flag = true;
			Set<Map.Entry<String, String>> entries = params.entrySet();

			for (Map.Entry<String, String> entry : entries) {
				if (flag) {
					flag = false;
					paramBuilder.append(entry.getKey())
							.append("=")
							.append(entry.getValue());
				} else {
					paramBuilder.append("&")
							.append(entry.getKey())
							.append("=")
							.append(entry.getValue());
				}
			}
		}
		return paramBuilder.toString();
	}

	public static byte[] compressForGzip(String str) {
		// Both a null and an empty string return null, not an empty gzip stream.
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		ByteArrayOutputStream out = null;
		GZIPOutputStream gzip = null;
		try {
			out = new ByteArrayOutputStream();
			gzip = new GZIPOutputStream(out);
			// getBytes() uses the platform default charset, which is UTF-8 on Android.
			gzip.write(str.getBytes());
			// Closing the gzip stream writes the trailer, so it must come before toByteArray().
			// Without it, the bytes would be an incomplete stream.
			gzip.close();
			byte[] resultBytes = out.toByteArray();
			out.flush();
			out.close();
			return resultBytes;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取 生成 token值
	 * @param param
	 * @return
	 */
	public static String generateToken(String param) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("md5");
			// A 16-byte MD5 digest gives 24 Base64 characters, and DEFAULT mode adds a line break.
			// The regex removes whitespace and '*' characters, which leaves a single-line token. A
			// null param throws, because only NoSuchAlgorithmException is caught.
			return Base64.encodeToString(md5.digest(param.getBytes()), Base64.DEFAULT).replaceAll("[\\s*\t\n\r]", "");
		} catch (NoSuchAlgorithmException e) {
		}
		return "";
	}

	/**
	 * byte转换成  hex String
	 *
	 * @param bytes
	 */
	public static String byte2hexString(byte[] bytes) {
		StringBuilder bf = new StringBuilder(bytes.length * 2);
		for (byte aByte : bytes) {
			// Each byte is masked to 0–255, and values below 0x10 get a leading zero, so every
			// byte yields two lowercase hex digits. For example, -1 gives "ff" and 5 gives "05".
			if ((aByte & 0xff) < 0x10) {
				bf.append("0");
			}
			bf.append(Long.toString(aByte & 0xff, 16));
		}
		return bf.toString();
	}

	/**
	 * 计算字符串的MD5，返回hex String
	 *
	 * @param str
	 * @return
	 */
	public static String md5Encrypt(String str) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// A 16-byte digest gives a 32-character hex string. Any exception, including a null
			// str, returns null.
			return byte2hexString(md5.digest(str.getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 格式化设备信息，拼成json
	 *
	 * @return
	 */
	public static JSONObject getDeviceInfoNew() {
		JSONObject jsonObject = new JSONObject();
		try {
			// Most fields are added only when non-empty, so the keys present vary by device. "fi"
			// and "lu" are always written.
			if (!TextUtils.isEmpty(trackParamsBean.getDeviceId())) {
				jsonObject.put("d", trackParamsBean.getDeviceId());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getAndWriteWmDeviceId())) {
				jsonObject.put("w", trackParamsBean.getAndWriteWmDeviceId());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getOaid())) {
				jsonObject.put("o", trackParamsBean.getOaid());
			}
			if (!TextUtils.isEmpty(getAnzhuoID())) {
				jsonObject.put("a", getAnzhuoID());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getCategory())) {
				jsonObject.put("c", trackParamsBean.getCategory());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getOs())) {
				jsonObject.put("os", trackParamsBean.getOs());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getOsVersion())) {
				jsonObject.put("ov", trackParamsBean.getOsVersion());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getLanguage())) {
				jsonObject.put("lg", trackParamsBean.getLanguage());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getDeviceBrand())) {
				jsonObject.put("db", trackParamsBean.getDeviceBrand());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getDeviceModels())) {
				jsonObject.put("dm", trackParamsBean.getDeviceModels());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getPhysicalMemory())) {
				jsonObject.put("pm", trackParamsBean.getPhysicalMemory());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getScreenHeight())) {
				jsonObject.put("sh", trackParamsBean.getScreenHeight());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getScreenWidth())) {
				jsonObject.put("sw", trackParamsBean.getScreenWidth());
			}
			if (!TextUtils.isEmpty(trackParamsBean.getScreen())) {
				jsonObject.put("s", trackParamsBean.getScreen());
			}
			jsonObject.put("fi", trackParamsBean.getFirstInstallTime());
			jsonObject.put("lu", trackParamsBean.getLastUpdateTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * 格式化地理信息，拼成json
	 *
	 * @return
	 */
	public static JSONObject getGeoInfo() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (!TextUtils.isEmpty(getGeoValue("longitude"))) {
				jsonObject.put("longitude", getGeoValue("longitude"));
			}
			if (!TextUtils.isEmpty(getGeoValue("latitude"))) {
				jsonObject.put("latitude", getGeoValue("latitude"));
			}
			// "zone" and "country" are always written, even when empty. The other fields are
			// skipped when empty.
			jsonObject.put("zone", getCurrentTimeZone());
			jsonObject.put("country", getGeoValue("country"));
			if (!TextUtils.isEmpty(getGeoValue("provice"))) {
				jsonObject.put("provice", getGeoValue("provice"));
			}
			if (!TextUtils.isEmpty(getGeoValue("city"))) {
				jsonObject.put("city", getGeoValue("city"));
			}
			if (!TextUtils.isEmpty(getGeoValue("district"))) {
				jsonObject.put("district", getGeoValue("district"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * 格式化地理信息，拼成json
	 *
	 * @return
	 */
	public static JSONObject getGeoInfoNew() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (!TextUtils.isEmpty(getGeoValue("longitude"))) {
				jsonObject.put("lt", getGeoValue("longitude"));
			}
			if (!TextUtils.isEmpty(getGeoValue("latitude"))) {
				// The key "lu" means latitude here and last-update time in getDeviceInfoNew. These
				// are separate objects, so the keys do not collide.
				jsonObject.put("lu", getGeoValue("latitude"));
			}
			jsonObject.put("z", getCurrentTimeZone());
			jsonObject.put("c", getGeoValue("country"));
			if (!TextUtils.isEmpty(getGeoValue("provice"))) {
				jsonObject.put("p", getGeoValue("provice"));
			}
			if (!TextUtils.isEmpty(getGeoValue("city"))) {
				jsonObject.put("cy", getGeoValue("city"));
			}
			if (!TextUtils.isEmpty(getGeoValue("district"))) {
				jsonObject.put("district", getGeoValue("district"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * 格式化app信息，拼成json
	 *
	 * @return
	 */
	public static JSONObject getAppInfo() {
		JSONObject jsonObject = new JSONObject();
		try {
			// Most keys are put unconditionally. With org.json, putting a null value removes the
			// key instead of storing null.
			jsonObject.put("ad", trackParamsBean.getAppBundle());
			jsonObject.put("av", trackParamsBean.getAppVersion());
			jsonObject.put("vc", trackParamsBean.getAppVersionCode());
			jsonObject.put("g", trackParamsBean.isGenuine());
			jsonObject.put("androidUa", trackParamsBean.getAndroid_UA());
			jsonObject.put("webViewUa", trackParamsBean.getWebView_UA());
			if (!TextUtils.isEmpty(trackParamsBean.getSignMd5())) {
				jsonObject.put("sm", trackParamsBean.getSignMd5());
			}
			jsonObject.put("fa", trackParamsBean.getFirstActiveChannelName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * 获取今日sdk事件总数
	 *
	 * @return
	 */
	public static int getEventCount() {
		// On a new day, all counters are cleared and the total restarts at 0. Every later call
		// that day adds 1, so the first three calls return 0, 1 and 2.
		if (Utils.isNewDay()) {
			SPEventCountUtil.clear();
			// The day's first call counts as 0, so the next one counts 1.
			SPEventCountUtil.putInt("np_event_total_count", 0);
		} else {
			// When the key is absent, the default of -1 makes the first stored count 0.
			int count = SPEventCountUtil.getInt("np_event_total_count", -1) + 1;
			SPEventCountUtil.putInt("np_event_total_count", count);
		}
		return SPEventCountUtil.getInt("np_event_total_count", 0);
	}

	/**
	 * 获取sdk事件某个eventName 的总记录数
	 * @param eventName
	 * @return
	 */
	public static int getEventCountByName(String eventName) {
		// clear() wipes every counter, including the total and other event names. Whichever of the
		// two counting methods first sees the new day does the reset, and a counter then read as
		// absent starts at 0 through the -1 default.
		if (Utils.isNewDay()) {
			SPEventCountUtil.clear();
			SPEventCountUtil.putInt(eventName, 0);
		} else {
			int count = SPEventCountUtil.getInt(eventName, -1) + 1;
			SPEventCountUtil.putInt(eventName, count);
		}
		return SPEventCountUtil.getInt(eventName, 0);
	}

	/**
	 * 返回服务端下发的UserId
	 */
	public static String getUserIdFromServer() {
		// Written by setUserIdFromServer after a successful requestUserInfo response.
		return SPUtil.getString("userIdFromServer");
	}

	public static void setUserIdFromServer(String userId) {
		// Overwrites any earlier value under the same preference key.
		SPUtil.putString("userIdFromServer",userId);
	}

	public static void setDeviceIdFromServer(String deviceId) {
		// getDeviceIdFromServer reads this key back.
		SPUtil.putString("deviceIdFromServer",deviceId);
	}
}
