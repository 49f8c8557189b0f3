/*
 * In debug, non-release builds only, configures LeakCanary and installs its watchers; otherwise it
 * does nothing. The config adds a library-leak matcher for InputMethodManager.mNextServedView to
 * the app defaults, lowers the visible retained threshold to 1, and wraps the default
 * heap-analysis listener. The wrapper keeps LeakCanary's default handling, then for each leak
 * trace of a successful analysis builds a readable reference path, gathers leak metadata in a map
 * and sends it as JSON through WBLogger under tag leakCanary.
 */
package com.zalvotec.who.main.task;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.tencent.smtt.sdk.QbSdk;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.task.TaskNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import leakcanary.AppWatcher;
import leakcanary.DefaultOnHeapAnalyzedListener;
import leakcanary.LeakCanary;
import leakcanary.OnHeapAnalyzedListener;

import shark.AndroidBuildMirror;
import shark.AndroidReferenceMatchers;
import shark.ApplicationLeak;
import shark.HeapAnalysis;
import shark.HeapAnalysisSuccess;
import shark.Leak;
import shark.LeakTrace;
import shark.LeakTraceReference;
import shark.LibraryLeak;
import shark.ReferenceMatcher;

import unnamed.AppBuildInfo;
import unnamed.GsonHolder;
import unnamed.AppEnvConfig;

public class TaskLeakCanary extends TaskNode {
    @Override
    public void execute() {
        if (AppEnvConfig.isDebug && !AppBuildInfo.isReleaseMode) {
            final OnHeapAnalyzedListener defaultOnHeapAnalyzedListener = DefaultOnHeapAnalyzedListener.Companion.create();
            // Copied into a new ArrayList so the extra matcher can be appended without changing
            // the defaults list itself.
            List<ReferenceMatcher> list = new ArrayList<>(AndroidReferenceMatchers.Companion.getAppDefaults());
            // References through InputMethodManager.mNextServedView are matched as a library leak;
            // the predicate returns true, so the matcher applies on every Android build.
            list.add(AndroidReferenceMatchers.Companion.instanceFieldLeak("android.view.inputmethod.InputMethodManager",
                    "mNextServedView", "", new Function1<AndroidBuildMirror, Boolean>() {
                        @Override
                        public Boolean invoke(AndroidBuildMirror androidBuildMirror) {
                            return true;
                        }
                    }));
            // retainedVisibleThreshold(1) lets a heap dump start with a single retained object
            // while the app is visible, instead of waiting for more.
            LeakCanary.setConfig(LeakCanary.getConfig().newBuilder()
                    .retainedVisibleThreshold(1)
                    .referenceMatchers(list)
                    .onHeapAnalyzedListener(new OnHeapAnalyzedListener() {
                        @Override
                        public void onHeapAnalyzed(@NonNull HeapAnalysis analysis) {
                            // The default listener runs first so LeakCanary's own handling of the
                            // analysis is kept; the report below is added on top.
                            defaultOnHeapAnalyzedListener.onHeapAnalyzed(analysis);
                            if (analysis instanceof HeapAnalysisSuccess) {
                                HeapAnalysisSuccess heapAnalysisSuccess = (HeapAnalysisSuccess)analysis;
                                for (Iterator<Leak> iterator = heapAnalysisSuccess.getAllLeaks().iterator(); iterator.hasNext(); ) {
                                    Leak leak = iterator.next();
                                    for (LeakTrace leakTrace : leak.getLeakTraces()) {
                                        StringBuilder buffer = new StringBuilder();
                                        // Joins the path from GC root to leak, e.g. two references
                                        // give "com.a.Foo class 中的  static Foo.sBar → com.a.Bar
                                        // instance 中的  Bar.mView"; the first origin is named
                                        // thread instead of its type when the GC root is a Java
                                        // frame.
                                        for (int i = 0; i < leakTrace.getReferencePath().size(); i++) {
                                            LeakTraceReference leakTraceReference = leakTrace.getReferencePath().get(i);
                                            buffer.append(i != 0 ? " → " : "")
                                                    .append(leakTraceReference.getOriginObject().getClassName())
                                                    .append(" ")
                                                    .append(i == 0 && leakTrace.getGcRootType() == LeakTrace.GcRootType.JAVA_FRAME ? "thread"
                                                            : leakTraceReference.getOriginObject().getTypeName())
                                                    .append(" 中的 ")
                                                    .append(leakTraceReference.getReferenceType() == LeakTraceReference.ReferenceType.STATIC_FIELD ? " static" : "")
                                                    .append(" ")
                                                    .append(leakTraceReference.getOriginObject().getClassSimpleName())
                                                    .append(".")
                                                    .append(leakTraceReference.getReferenceDisplayName());
                                        }

                                        // One map per leak trace; only ApplicationLeak and
                                        // LibraryLeak set the pattern and shortDescription keys.
                                        Map<String, Object> extra = new ArrayMap<>();
                                        if (leak instanceof ApplicationLeak) {
                                            extra.put("pattern", "ApplicationLeak");
                                            extra.put("shortDescription", leak.getShortDescription());
                                            // When the short description mentions TbsJsApi, the
                                            // stored description is replaced by one with the X5
                                            // core version appended.
                                            if (leak.getShortDescription().contains("TbsJsApi")) {
                                                extra.put("shortDescription", leak.getShortDescription() + " X5 Core:" + QbSdk.getTbsVersion(context));
                                            }
                                        } else if (leak instanceof LibraryLeak) {
                                            extra.put("pattern", "LibraryLeak");
                                            LibraryLeak libraryLeak = (LibraryLeak) leak;
                                            // Library leaks report the matched pattern and its
                                            // description instead of the leak's short description.
                                            extra.put("shortDescription", "类型: " + libraryLeak.getPattern() + " 描述: " + libraryLeak.getDescription());
                                        }
                                        extra.put("gcRootType", leakTrace.getGcRootType().getDescription());
                                        extra.put("leakingObject", leakTrace.getLeakingObject().getClassName() + " " + leakTrace.getLeakingObject().getTypeName());
                                        extra.put("leakInfo", buffer.toString());
                                        // repairVersion is a fixed 1, and x5Version is added for
                                        // every leak, not only TbsJsApi ones.
                                        extra.put("repairVersion", 1);
                                        extra.put("x5Version", QbSdk.getTbsVersion(context));
                                        // Serialized with the shared Gson into one JSON string per
                                        // leak trace and logged at level 2 under tag leakCanary
                                        // with key leakInfo2.
                                        WBLogger.logCustom(2, "leakCanary", "leakInfo2", GsonHolder.getGson().toJson(extra));
                                    }
                                }
                            }
                        }
                    })
                    .build());
            // Installed only after setConfig, so the watchers start with the config above; the
            // cast requires the task's context to be the Application.
            AppWatcher.INSTANCE.manualInstall(((Application) context));
        }
    }
}
