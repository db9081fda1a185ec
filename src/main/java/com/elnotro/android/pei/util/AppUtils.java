/*
 * Static helpers for package version info, downloading an APK through DownloadManager, checking
 * external storage state and building one device string from the telephony device ID and the Wi-Fi
 * MAC address.
 */
package com.elnotro.android.pei.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;

public class AppUtils {

    public static String getVersionName(Context context) {
        // Returned as the empty string if the package lookup throws.
        String versionName = "";
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    public static String identity(String s) {
        return s;
    }

    public static void downloadApk(String url, Context context) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // getApkFile deletes any earlier download at this path, so DownloadManager writes a fresh
        // file there.
        request.setDestinationUri(Uri.fromFile(StorageUtils.getApkFile(context)));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);

        // enqueue returns at once; the download runs in the system service, and its id is not kept
        // here.
        downloadManager.enqueue(request);
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    public static int getVersionCode(Context context) {
        // -1 marks a failed package lookup, since Android version codes are positive.
        int versionCode = -1;
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pinfo.versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    public static String getDeviceFingerprint(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();

        String serviceName = Context.WIFI_SERVICE;
        WifiManager wifi = (WifiManager) context.getSystemService(serviceName);
        WifiInfo wInfo = wifi.getConnectionInfo();
        String macAddress = wInfo.getMacAddress();

        // Plain concatenation with no separator; a null ID or MAC turns into the text "null" in
        // the result.
        return deviceId + macAddress;
    }
}
