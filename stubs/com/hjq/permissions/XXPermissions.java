// Stand-in for XXPermissions (com.hjq.permissions): asks through the framework's permission request.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor = new IPermissionInterceptor() {};

    private XXPermissions(Context context) { mContext = context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        mPermissions.addAll(permissions);
        return this;
    }

    /** All granted already: reported at once; otherwise the interceptor asks. */
    public void request(OnPermissionCallback callback) {
        Context c = mContext;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        List<String> all = new ArrayList<>(mPermissions);
        for (String p : all) {
            if (ContextCompat.checkSelfPermission(mContext, p) != PackageManager.PERMISSION_GRANTED) {
                mInterceptor.requestPermissions((Activity) c, all, callback);
                return;
            }
        }
        mInterceptor.grantedPermissions((Activity) c, all, all, true, callback);
    }

    /** Opens the app's page in the system settings, where its permissions are switched. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions argument is ignored, so the app's details page always opens;
        // XXPermissions picks a settings page to suit the permissions asked for.
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
