/*
 * Public entry point for reading the app set ID. getAppSetIdInfo first checks that Play services
 * meets a minimum version. If it does, it schedules zzm as a read call through GoogleApi, and zzm
 * hands the task's completion source to its callback. Otherwise it returns a task that has already
 * failed.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import appsetclient.AppSetClientBuilder;

public final class zzp extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    /**
     * Shared API descriptor, built once in the static block and passed to every instance's
     * GoogleApi constructor.
     */
    public static final Api<Api.ApiOptions.NoOptions> m;
    public final Context k;

    static {
        Api<Api.ApiOptions.NoOptions> api = new Api<>("AppSet.API", new AppSetClientBuilder(), new Api.ClientKey<>());
        m = api;
    }

    public final GoogleApiAvailabilityLight l;

    public zzp(Context context, GoogleApiAvailabilityLight availability) {
        super(context, m, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.k = context;
        this.l = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // 0 is ConnectionResult.SUCCESS. Any other result, such as Play services being missing or
        // older than the given version, skips the remote call entirely.
        if (this.l.isGooglePlayServicesAvailable(this.k, 212800000) == 0) {
            return doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.appset.zze.zza).run(new zzm(this)).setAutoResolveMissingFeatures(false).setMethodKey(27601).build());
        }
        // This task fails at once with an ApiException carrying status 17, and no connection is
        // attempted.
        return Tasks.forException(new ApiException(new Status(17)));
    }
}
