/*
 * Answers three foreground questions from system services: whether this app's process is in front,
 * whether the top task belongs to a home-screen app, and whether the keyguard is restricting
 * input. isAppOnTop picks between a process-list scan and the top running task by SDK level.
 * isTopActivityHome matches the top task against a list of home packages that is cached for 60
 * seconds.
 */
package com.lanvefen.fengshuicompass.jni;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ForegroundUtils {
    public static boolean isAppOnTop(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String currentPackageName = "";
        int SDK_INT;
        // Build.VERSION.SDK is a string. If it fails to parse, SDK_INT becomes 0 and the older
        // running-task branch runs.
        try {
            SDK_INT = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            SDK_INT = 0;
        }

        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            currentPackageName = getForegroundProcessName(context);
        } else {
            List<ActivityManager.RunningTaskInfo> topActivity = activityManager.getRunningTasks(1);
            currentPackageName = topActivity.get(0).topActivity.getPackageName();
        }
        // Compares a process name with the package name, so a process named with a suffix such as
        // pkg:remote gives false. A null name, when no process matched, also gives false.
        return currentPackageName != null && currentPackageName.equals(context.getPackageName());
    }

    /**
     * Returns the name of the first process whose importance is IMPORTANCE_FOREGROUND and whose
     * processState field is 2. It returns null if no process matches.
     */
    private static String getForegroundProcessName(Context context) {
        Field processStateField = null;
        String processName = null;
        try {
            // If the field cannot be found, processStateField stays null. Each getInt below then
            // throws, is caught and leaves processState null, so the method returns null.
            processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            // ignore
            e.printStackTrace();
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo foregroundApp = null;
        for (int i = 0; i < runningAppProcesses.size(); i++) {
            ActivityManager.RunningAppProcessInfo processInfo = runningAppProcesses.get(i);
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Integer processState = null;
                try {
                    processState = processStateField.getInt(processInfo);
                } catch (Exception e) {
                    // ignore
                    e.printStackTrace();
                }
                // Only the first foreground process whose processState equals 2 is taken, and the
                // loop stops there.
                if (processState != null && processState == 2) {
                    foregroundApp = processInfo;
                    break;
                }
            }
        }
        if (foregroundApp != null) {
            processName = foregroundApp.processName;
        }
        return processName;
    }


    private static List<ResolveInfo> homeActivities;

    private static List<String> homePackages;
    private static long cacheTime;

    private static List<String> getHomePackages(Context context) {
        // The 60000 ms window means the list is rebuilt at most once a minute. For example, a call
        // 61 s after cacheTime rebuilds it, and a call at 59 s reuses it.
        if (homePackages == null || System.currentTimeMillis() - cacheTime > 60000) {
            cacheTime = System.currentTimeMillis();
            homePackages = new ArrayList<>();
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            // homeActivities is queried once and then kept, so each rebuild only copies package
            // names from that first query result.
            if (homeActivities == null) {
                homeActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            }
            for (ResolveInfo ri : homeActivities) {
                homePackages.add(ri.activityInfo.packageName);
            }
        }
        return homePackages;
    }

    public static boolean isTopActivityHome(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        // Reads only the single top task, and an empty task list makes get(0) throw.
        return getHomePackages(context).contains(tasks.get(0).topActivity.getPackageName());
    }

    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager kgMgr = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return kgMgr.inKeyguardRestrictedInputMode();
    }
}
