/*
 * Builds process descriptors (name, pid, importance, default-process flag) through the builder
 * reached from F_2.e_2.d_2.a_2.c_2.a(). getRunningProcesses asks the ActivityManager for running
 * app processes, keeps those sharing the app's uid, and flags the one whose name matches the app's
 * configured process name. getCurrentProcess searches that list for the calling pid. When the pid
 * is absent, it builds a descriptor from the platform's current process name with importance 0.
 * The class holds no state and is used through INSTANCE.
 */
package app.crashlytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import d5.F_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProcessInfoHelper {

    public static final ProcessInfoHelper INSTANCE = new ProcessInfoHelper();

    private ProcessInfoHelper() {
    }

    /**
     * Fills defaulted arguments from bit flags: bit 2 zeroes pid, bit 4 zeroes importance, bit 8
     * clears isDefaultProcess, and processName is always taken as given. Example: mask 12 keeps
     * pid but zeroes importance and clears the flag.
     */
    public static F_2.e_2.d_2.a_2.c_2 buildProcessInfo$default(ProcessInfoHelper processInfoHelper, String processName, int pid, int importance, boolean isDefaultProcess, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pid = 0;
        }
        if ((mask & 4) != 0) {
            importance = 0;
        }
        if ((mask & 8) != 0) {
            isDefaultProcess = false;
        }
        return processInfoHelper.buildProcessInfo(processName, pid, importance, isDefaultProcess);
    }

    private final String getCurrentProcessName() {
        // Versions above 33 read the name directly. Versions 28 to 33 use
        // Application.getProcessName, with null turned into an empty name. Below 28 the name is
        // always empty.
        if (Build.VERSION.SDK_INT > 33) {
            String processName = Process.myProcessName();
            return processName;
        }
        if (Build.VERSION.SDK_INT < 28) {
            return "";
        }
        String processName2 = Application.getProcessName();
        return processName2 == null ? "" : processName2;
    }

    public final F_2.e_2.d_2.a_2.c_2 getProcessInfo(String processName, int pid, int importance) {
        // Mask 8 forces isDefaultProcess to false; pid and importance pass through unchanged.
        return buildProcessInfo$default(this, processName, pid, importance, false, 8, null);
    }

    public final F_2.e_2.d_2.a_2.c_2 buildProcessInfo(String processName, int pid, int importance, boolean isDefaultProcess) {
        F_2.e_2.d_2.a_2.c_2 processDetails = F_2.e_2.d_2.a_2.c_2.a().e(processName).d(pid).c(importance).b(isDefaultProcess).a();
        return processDetails;
    }

    public final List<F_2.e_2.d_2.a_2.c_2> getRunningProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        // A missing service or one of another type leaves activityManager null; that case, like a
        // null list from getRunningAppProcesses, falls back to j8.t_2.k().
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningAppProcesses == null) {
            runningAppProcesses = j8.t_2.k();
        }
        Iterable processes = j8.t_2.N(runningAppProcesses);
        Collection arrayList = new ArrayList();
        Iterator it = processes.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only processes with the app's own uid are kept, so processes of other apps never
            // appear in the result.
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                arrayList.add(next);
            }
        }
        List<ActivityManager.RunningAppProcessInfo> list = (List) arrayList;
        ArrayList arrayList2 = new ArrayList(j8.t_2.u(list, 10));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : list) {
            // isDefaultProcess is true when the process name equals the one declared in the
            // application info; Intrinsics.areEqual also counts two nulls as equal.
            arrayList2.add(F_2.e_2.d_2.a_2.c_2.a().e(runningAppProcessInfo.processName).d(runningAppProcessInfo.pid).c(runningAppProcessInfo.importance).b(Intrinsics.areEqual(runningAppProcessInfo.processName, processName)).a());
        }
        return arrayList2;
    }

    public final F_2.e_2.d_2.a_2.c_2 getCurrentProcess(Context context) {
        Object next;
        int myPid = Process.myPid();
        Iterator it = getRunningProcesses(context).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Stops at the first descriptor whose c() equals the calling pid; if none matches, the
            // loop ends with next set to null.
            if (((F_2.e_2.d_2.a_2.c_2) next).c() == myPid) {
                break;
            }
        }
        F_2.e_2.d_2.a_2.c_2 processDetails = (F_2.e_2.d_2.a_2.c_2) next;
        // Mask 12 zeroes importance and clears isDefaultProcess, while keeping myPid and the name
        // taken from getCurrentProcessName.
        return processDetails == null ? buildProcessInfo$default(this, getCurrentProcessName(), myPid, 0, false, 12, null) : processDetails;
    }
}
