// Stand-in for XXPermissions' request screen (com.hjq.permissions): a headless fragment that runs
// the framework's permission request and hands the answer to the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {
    private List<String> mAll;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private final ActivityResultLauncher<String[]> mLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    static void request(Activity activity, List<String> all, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment f = new PermissionFragment();
        f.mAll = all;
        f.mInterceptor = interceptor;
        f.mCallback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mAll == null) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        else mLauncher.launch(mAll.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> result) {
        Activity a = requireActivity();
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean never = false;
        for (String p : mAll) {
            if (ContextCompat.checkSelfPermission(a, p) == PackageManager.PERMISSION_GRANTED || Boolean.TRUE.equals(result.get(p))) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(a, p);
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) mInterceptor.grantedPermissions(a, mAll, granted, denied.isEmpty(), mCallback);
        if (!denied.isEmpty()) mInterceptor.deniedPermissions(a, mAll, denied, never, mCallback);
    }
}
