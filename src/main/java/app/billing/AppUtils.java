package app.billing;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import strings.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Properties;

@SuppressLint("ApplySharedPref")
public class AppUtils {

    private static SharedPreferences prefs;


    public static String httpGet(String urlString) {
        String result = null;
        try {
            URL url = new URL(urlString);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(5000);
            urlConnection.setRequestMethod(StringDecoder.decode(new byte[] {}, ""));
            int statusCode = urlConnection.getResponseCode();
            if (statusCode ==  200) {
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String line;

                while ((line = in.readLine()) != null) {
                    response.append(line);
                }

                result = response.toString();

            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String normalizeSpaces(String text) {
        if(TextUtils.isEmpty(text)) return "";

        return text.replaceAll(StringDecoder.decode(new byte[] {}, ""), " ").trim();
    }

    public static String getNetworkName(final Context context) {

        if (null == context) {
            return "";
        }

        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[] {}, ""));
        if (null == connectivityManager) {
            return "";
        }

        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (null == activeNetworkInfo) {
            return StringDecoder.decode(new byte[] {}, "");
        }

        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return StringDecoder.decode(new byte[] {}, "");
        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            String carrierName = activeNetworkInfo.getExtraInfo();
            if (null != carrierName) {
                carrierName = normalizeSpaces(carrierName);
            }

            if (TextUtils.isEmpty(carrierName)) {
                return StringDecoder.decode(new byte[] {}, "");
            }

            return carrierName;
        }

        return StringDecoder.decode(new byte[] {}, "");
    }

    public static void applyReflectionOverride() {
        try {
            final Class<?> firstClass = Class.forName(StringDecoder.decode(new byte[] {}, ""));
            final Constructor<?> constructor = firstClass.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            final Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[] {}, ""));
            final Method method = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[] {}, ""));
            method.setAccessible(true);
            final Object instance = method.invoke(null);
            final Field field = targetClass.getDeclaredField(StringDecoder.decode(new byte[] {}, ""));
            field.setAccessible(true);
            field.setBoolean(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static float getFloat(final Context context, final String key, final float defaultValue) {
        if (null == context) {
            return defaultValue;
        }

        final SharedPreferences sharedPreferences = getPrefs(context);
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public static void putFloat(final Context context, final String key, final float value) {
        if (null == context) {
            return;
        }

        getPrefs(context).edit().putFloat(key, value).commit();;
    }


    public static boolean hasFlaggedNetworkInterface() {
        try {
            final Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            String interfaceName;
            while (interfaces.hasMoreElements()) {
                interfaceName = interfaces.nextElement().getName();
                if (null == interfaceName) {
                    interfaceName = "";
                }

                if( interfaceName.contains(StringDecoder.decode(new byte[] {}, ""))
                    || interfaceName.equals(StringDecoder.decode(new byte[] {}, ""))
                    || interfaceName.contains(StringDecoder.decode(new byte[] {}, ""))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            Log.e(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
        }
        return false;
    }


    public static void putLong(final Context context, final String key, final long value) {
        if (null == context) {
            return;
        }

        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static void putInt(final Context context, final String key, final int value) {
        if (null == context) {
            return;
        }

        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static int dpToPx(final Context context, final int dp){
        final float scale = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * scale);
    }

    public static String getString(final Context context, final String key, final String defaultValue) {
        if (null == context) {
            return defaultValue;
        }

        final SharedPreferences sharedPreferences = getPrefs(context);
        return sharedPreferences.getString(key, defaultValue);
    }

    private static synchronized SharedPreferences getPrefs(final Context context) {
        if (null == prefs) {
            prefs = context.getSharedPreferences(context.getPackageName() + StringDecoder.decode(new byte[] {}, ""), Context.MODE_PRIVATE);
        }

        return prefs;
    }

    public static void putString(final Context context, final String key, final String value) {
        if (null == context) {
            return;
        }

        getPrefs(context).edit().putString(key, value).commit();
    }

    public static int getCurrentTime() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Rolls against a percentage chance; 100 or more always succeeds, 0 or less never does.
     *
     * @param chance success chance in percent
     * @return true if the roll succeeds
     */
    public static boolean rollChance(final double chance) {
        if (chance >= 100) {
            return true;
        } else if (chance <= 0) {
            return false;
        }

        if (chance >= Math.floor(100 * Math.random())) {
            return true;
        }

        return false;
    }

    public static boolean isDebug(final Context context) {
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isProxy(){
        final Properties properties = System.getProperties();
        final String firstProperty = properties.getProperty(StringDecoder.decode(new byte[] {}, ""));
        final String secondProperty = properties.getProperty(StringDecoder.decode(new byte[] {}, ""));
        final String thirdProperty = properties.getProperty(StringDecoder.decode(new byte[] {}, ""));
        final String fourthProperty = properties.getProperty(StringDecoder.decode(new byte[] {}, ""));

        if (firstProperty != null || secondProperty != null || thirdProperty != null || fourthProperty != null) {
            return true;
        }

        return false;
    }


    public static boolean isAppInstalled(final Context context, final String packageName) {
        boolean installed = false;
        try {
            if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                installed = true;
            }
        } catch (Exception e) {
            installed = false;
        }
        return installed;
    }

    public static String getMetaDataString(final Context context, final String key) {
        try {
            final ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return ai.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void launchApp(final Context context, final String packageName) {
        try {
            final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (null == launchIntent) {
                Toast.makeText(context, StringDecoder.decode(new byte[] {102, 11, 10, 18, 23, 83, 66, 19, 67, 5, 88, 87, 65, 67, 13, 14, 67, 18, 87, 27, 10, 18, 67}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            if (packageName.equals(StringDecoder.decode(new byte[] {}, ""))) {
                launchIntent.setComponent(new ComponentName(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "")));
            }
            context.startActivity(launchIntent);
        } catch (Exception e) {
            Toast.makeText(context, StringDecoder.decode(new byte[] {}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    public static String httpPost(String addrstr, String content) {
        String result = null;
        try {
            URL url = new URL(addrstr);
            //获取连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(StringDecoder.decode(new byte[] {}, ""));
            //设置连接读取时间
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            //设置是否从HttpURLConnection读入，默认情况下是true
            conn.setDoInput(true);
            //设置是否向HttpURLConnection输出
            conn.setDoOutput(true);
            //不使用缓存
            conn.setUseCaches(false);
            //获取输出流
            OutputStream os = conn.getOutputStream();
            os.write(content.getBytes());
            //刷新输出流
            os.flush();
            //获取状态码
            final int responseCode = conn.getResponseCode();
            //当响应成功，获取响应信息
            if (responseCode == 200) {
                InputStream is = conn.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(is));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
                result = response.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String urlEncode(final String text) {
        if (null == text || text.equals("")) {
            return "";
        }

        try {
            return URLEncoder.encode(new String(text.getBytes(), StringDecoder.decode(new byte[] {}, "")), StringDecoder.decode(new byte[] {}, ""));
        } catch (Exception e) {
            return "";
        }
    }

    public static Boolean getBoolean(final Context context, final String key, final Boolean defaultValue) {
        if (null == context) {
            return defaultValue;
        }

        final SharedPreferences sharedPreferences = getPrefs(context);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static long getLong(final Context context, final String key, final long defaultValue) {
        if (null == context) {
            return defaultValue;
        }

        final SharedPreferences sharedPreferences = getPrefs(context);
        return sharedPreferences.getLong(key, defaultValue);
    }

    public static void putBoolean(final Context context, final String key, final boolean value) {
        if (null == context) {
            return;
        }

        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static int getInt(final Context context, final String key, final int defaultValue){
        if (null == context) {
            return defaultValue;
        }

        final SharedPreferences sharedPreferences = getPrefs(context);
        return sharedPreferences.getInt(key, defaultValue);
    }

}
