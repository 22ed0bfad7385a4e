/*
 * Gathers device and app facts for analytics: the active network type and connectivity, screen
 * resolution, maker and model, a digest of the app's signing certificate, a root check and values
 * from system secure settings. Every method is static. Some take a context, and others read the
 * shared one from AppContext. runCommand is the private helper the root check uses to start a
 * process and collect its output lines. Many failures are caught and turned into -1, false, empty
 * or fallback strings instead of being thrown.
 */
package analytics;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import decoder.StringDecoder;

class DeviceUtil {
	// 获取手机网络连接类型
	public static int getNetworkType(Context paramContext) {
		// Returns -1 when there is no connectivity service or no active network. Otherwise it
		// returns the ConnectivityManager type constant of the active network, such as TYPE_WIFI
		// or TYPE_MOBILE.
		ConnectivityManager systemService = (ConnectivityManager) paramContext
				.getSystemService(StringDecoder.decodeString(new byte[]{}, ""));
		if (systemService == null)
			return -1;
		NetworkInfo localNetworkInfo = systemService.getActiveNetworkInfo();
		if (localNetworkInfo == null)
			return -1;
		return localNetworkInfo.getType();

	}

	public static String getIdentifier(Context paramContext) {
		// Delegates entirely to DeviceUtils.getNetworkName with the same context.
		return DeviceUtils.getNetworkName(paramContext);

	}

	/**
	 * @return 获取手机分辩率
	 */
	public static String getScreenSize(Context context) {
		android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
		android.view.WindowManager wm = (android.view.WindowManager) context
				.getSystemService(StringDecoder.decodeString(new byte[]{}, ""));
		android.view.Display display = wm.getDefaultDisplay();
		// getRealMetrics includes system decoration areas such as the navigation bar, so the size
		// is the full physical display rather than the app's usable area.
		display.getRealMetrics(metrics);

		int width = metrics.widthPixels;
		int height = metrics.heightPixels;

		// Width comes first and height second, joined by a separator string. The values follow the
		// display's current rotation, so a phone turned sideways reports the larger number first.
		return width + StringDecoder.decodeString(new byte[]{}, "") + height;
	}

	// 执行命令并返回输出的每一行, 启动失败时返回 null
	private static ArrayList<String> runCommand(String[] paramArrayOfString) {


		ArrayList<String> localArrayList = new ArrayList<String>();
		Process localProcess = null;
		try {
			// A failed start returns null, so the caller can tell "could not run" apart from "ran
			// with no output", which gives an empty list.
			localProcess = Runtime.getRuntime().exec(paramArrayOfString);
		} catch (Exception localException) {
			return null;
		}
		new BufferedWriter(new OutputStreamWriter(localProcess.getOutputStream()));
		BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localProcess.getInputStream()));
		try {
			// Reads standard output line by line until end of stream. A read error keeps the lines
			// already collected and returns them.
			do {
				String str = localBufferedReader.readLine();
				if (str == null)
					break;
				localArrayList.add(str);
			}
			while (true);
			return localArrayList;

		} catch (Exception localException) {
			localException.printStackTrace();
			return localArrayList;

		} finally {
			// destroy runs on every exit from the try, whether the lines were read fully or the
			// error was caught.
			localProcess.destroy();
		}


	}

	/**
	 * @return 获取手机制造商
	 */
	public static String getManufacturer() {
		return DeviceUtils.normalizeSpaces(android.os.Build.MANUFACTURER);

	}

	/**
	 * @return :获取手机型号
	 */
	public static String getModel() {

		return DeviceUtils.normalizeSpaces(android.os.Build.MODEL);

	}

	/**
	 * @return :Android签名证书摘要的Base64字符串
	 */
	public static String getSigningCertHash() {
		// Debuggable builds return an empty string without reading the certificate at all.
		if (PackageUtil.isDebug(AppContext.getContext()))
			return "";

		try {
			Context paramContext = AppContext.getContext();
			if (paramContext == null)
				return "";
			PackageManager localPackageManager = paramContext
					.getPackageManager();
			String str2 = paramContext.getPackageName();
			PackageInfo localPackageInfo = null;
			try {
				// If the package lookup fails, the info stays null and the dereference below
				// throws, which the outer catch turns into an empty string.
				localPackageInfo = localPackageManager.getPackageInfo(str2, PackageManager.GET_SIGNATURES);
			} catch (PackageManager.NameNotFoundException localNameNotFoundException) {
				localNameNotFoundException.printStackTrace();
			}

			// Only the first signature is used, so when there are several signers the others are
			// ignored.
			byte[] arrayOfByte1 = (localPackageInfo.signatures[0])
					.toByteArray();
			ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(
					arrayOfByte1);

			CertificateFactory localCertificateFactory = null;
			try {
				localCertificateFactory = CertificateFactory
						.getInstance(StringDecoder.decodeString(new byte[]{}, ""));
			} catch (CertificateException localCertificateException1) {
				localCertificateException1.printStackTrace();
			}

			X509Certificate localX509Certificate = null;
			try {
				localX509Certificate = (X509Certificate) localCertificateFactory.generateCertificate(localByteArrayInputStream);
			} catch (CertificateException localCertificateException2) {
				localCertificateException2.printStackTrace();
			}
			String str1 = null;
			try {
				MessageDigest localMessageDigest = MessageDigest
						.getInstance(StringDecoder.decodeString(new byte[]{}, ""));
				// The digest covers the encoded certificate, and Base64 with NO_WRAP gives a
				// single line with no trailing newline. A digest or encoding exception leaves str1
				// null, so this method can return null as well as empty.
				byte[] arrayOfByte2 = localX509Certificate.getEncoded();
				byte[] arrayOfByte3 = localMessageDigest.digest(arrayOfByte2);
				str1 = Base64.encodeToString(arrayOfByte3, Base64.NO_WRAP);
			} catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
				localNoSuchAlgorithmException.printStackTrace();
			} catch (CertificateEncodingException localCertificateEncodingException) {
				localCertificateEncodingException.printStackTrace();
			}

			return str1;
		} catch (Exception localException) {
			return "";
		}
	}

	// 是否root
	public static boolean isRooted() {
		// Three checks run in order, and the first hit returns true: a marker in Build.TAGS, then
		// the existence of any listed path, then whether the command prints any line.
		if ((android.os.Build.TAGS != null) && (android.os.Build.TAGS.contains((CharSequence) StringDecoder.decodeString(new byte[]{}, "")))) {
			return true;
		}
		String[] rootPaths = new String[]{
				StringDecoder.decodeString(new byte[]{}, ""),
				StringDecoder.decodeString(new byte[]{}, ""),
				StringDecoder.decodeString(new byte[]{}, ""),
				StringDecoder.decodeString(new byte[]{}, ""),
				StringDecoder.decodeString(new byte[]{}, ""),
				StringDecoder.decodeString(new byte[]{}, ""),
				StringDecoder.decodeString(new byte[]{}, ""),
				StringDecoder.decodeString(new byte[]{}, ""),
				StringDecoder.decodeString(new byte[]{}, ""),
				StringDecoder.decodeString(new byte[]{}, "")
		};


		// An exception while checking paths ends the loop early, and control falls through to the
		// command check.
		try {
			for (String path : rootPaths) {
				if (new File(path).exists()) {
					return true;
				}
			}
		} catch (Exception localException1) {
			localException1.printStackTrace();
		}
		ArrayList<String> localArrayList = runCommand(new String[]{
				StringDecoder.decodeString(new byte[]{}, ""),
				StringDecoder.decodeString(new byte[]{}, "")
		});
		// A null result from runCommand (it could not start) and an empty list both count as not
		// rooted.
		if (localArrayList != null && localArrayList.size() > 0)
			return true;

		return false;
	}

	/**
	 * 读取系统安全设置中的值
	 */
	public static String getSecureId() {
		String str = null;
		try {
			str = Settings.Secure.getString(AppContext.getContext()
					.getContentResolver(), StringDecoder.decodeString(new byte[]{}, ""));
			// An empty setting and an exception each produce a fallback string instead of the raw
			// value.
			if (TextUtils.isEmpty(str))
				return StringDecoder.decodeString(new byte[]{}, "");
		} catch (Exception localException) {
			str = StringDecoder.decodeString(new byte[]{}, "");
		}
		return str;
	}

	// :获取手机安全的设置
	public static String getSecureSetting(Context context) {
		String re = null;
		try {
			// Same pattern as getSecureId, but it uses the caller's context instead of the shared
			// one.
			re = Settings.Secure.getString(context
							.getContentResolver(),
					StringDecoder.decodeString(new byte[]{}, ""));
			if (TextUtils.isEmpty(re))
				return StringDecoder.decodeString(new byte[]{}, "");

			return re;
		} catch (Exception e) {
			return StringDecoder.decodeString(new byte[]{}, "");
		}
	}

	/**
	 * The active network must exist and report available. Then, on API 21 and up, any non-VPN
	 * network in CONNECTED state counts; on older versions, any network that reports connected
	 * counts. A device whose only connected network is a VPN returns false on API 21 and up.
	 */
	@TargetApi(21)
	public static boolean isNetworkConnected(Context context) {


		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, ""));
		if (connectivityManager == null)
			return false;
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		if (info == null)
			return false;
		if (!info.isAvailable())
			return false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			Network[] network = connectivityManager.getAllNetworks();


			for (Network networkInfo : network) {

				NetworkInfo info2 = connectivityManager.getNetworkInfo(networkInfo);

				// VPN entries are skipped, so a tunnel without a connected underlying network does
				// not count.
				if (info2 != null && info2.getType() != ConnectivityManager.TYPE_VPN) {
					if (info2.getState().equals(NetworkInfo.State.CONNECTED)) {
						return true;
					}
				}
			}


		} else {
			NetworkInfo[] networksInfos = connectivityManager.getAllNetworkInfo();
			// A null array counts as not connected.
			if (networksInfos == null) return false;
			for (NetworkInfo networksInfo : networksInfos)
				if (networksInfo.isConnected()) {
					return true;
				}
		}
		return false;


	}


}
