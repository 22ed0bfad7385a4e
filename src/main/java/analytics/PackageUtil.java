/*
 * Static helpers that read facts about the installed app and the platform: the APK's zip comment,
 * package info, version code and name, OS release, default language, package name, and whether the
 * app is debuggable. Version code and version name both go through getPackageInfo, which returns
 * null when the package lookup fails.
 */
package analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

import decoder.StringDecoder;

//获取应用包名; version 等
class PackageUtil
{
  // 读取安装包 zip 注释
  public static String getApkComment(Context paramContext)
  {
    File localFile = new File(paramContext.getPackageCodePath());
    try
    {
      // Below KitKat the zip is never opened, and the fallback string is returned, just as after
      // an IOException. A zip without a comment returns null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
      {
        try (ZipFile localZipFile = new ZipFile(localFile))
        {
          return localZipFile.getComment();
        }
      }
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
    return StringDecoder.decodeString(new byte[]{}, "");
  }

  public static PackageInfo getPackageInfo(Context paramContext) {
    PackageManager localPackageManager = paramContext.getPackageManager();
    PackageInfo localPackageInfo = null;
    try
    {
      String str2 = paramContext.getPackageName();
      localPackageInfo = localPackageManager.getPackageInfo(str2, 0);
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException)
    {
      localNameNotFoundException.printStackTrace();

    }

    return localPackageInfo;

  }

  //适配Android 9.0 package version
  public static int getVersionCode(Context context) {
    int curVersionNum =0;
    try {
      //Android P及以上系统

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         // The version is turned into text and then parsed as an int. A long version code beyond
         // int range, or null package info, throws; the exception is swallowed and 0 is returned.
         curVersionNum = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
      } else {
          curVersionNum = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
      }
    } catch (Exception e) {
    }

    return curVersionNum;
  }



  public static String getVersionName(Context paramContext) {

    PackageInfo localPackageInfo = getPackageInfo(paramContext);
    // Throws NullPointerException when getPackageInfo returned null after a failed lookup.
    return localPackageInfo.versionName;


  }

  public static String getOsVersion() {

    return Build.VERSION.RELEASE;
  }

  public static String getLanguage() {
    Locale localLocale = Locale.getDefault();
    return localLocale.getLanguage();
  }

  public static String getPackageName(Context paramContext) {

    return paramContext.getPackageName();
  }

  public static boolean isDebug(Context paramContext) {
    // True only when the app's flags mark it debuggable, as debug builds usually are.
    return (paramContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }
}
