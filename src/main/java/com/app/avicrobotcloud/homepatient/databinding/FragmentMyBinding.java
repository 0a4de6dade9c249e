/*
 * Wraps the "my" screen layout, whose root is a NestedScrollView. inflate builds
 * R.layout.fragment_my and hands the root to bind. bind looks up fifteen children by id in a fixed
 * order and throws on the first one absent. One child, main_my_item, is an included layout, stored
 * as an ItemMainMyFooterBinding built from that subtree, not as a View. The constructor is
 * private, so bind is the only way to get an instance, and every field is set exactly once there.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.RoundImageView;
import com.app.avicrobotcloud.homepatient.R;

public final class FragmentMyBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public view field is final and holds a view found under the root at bind time. A later
     * change to the layout's children is not reflected here.
     */
    @NonNull
    public final TextView layer1;

    @NonNull
    public final TextView mainMyDiver;

    @NonNull
    public final TextView mainMyDiver2;

    @NonNull
    public final TextView mainMyDiver3;

    @NonNull
    public final TextView mainMyDiver4;

    @NonNull
    public final LinearLayout mainMyInfo;

    @NonNull
    public final Group mainMyInfoGroup;

    /**
     * Nested binding for the included main_my_item layout; its own child views are read through
     * this object.
     */
    @NonNull
    public final ItemMainMyFooterBinding mainMyItem;

    @NonNull
    public final RoundImageView mainMyPhoto;

    @NonNull
    public final ImageView mainMyQr;

    @NonNull
    public final RecyclerView mainMyRv;

    @NonNull
    public final ImageView mainMyScan;

    @NonNull
    public final TextView mainMySign;

    @NonNull
    public final TextView mainTrainTv1;

    @NonNull
    public final TextView mainTrainTv2;

    private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull TextView layer1,
            @NonNull TextView mainMyDiver, @NonNull TextView mainMyDiver2,
            @NonNull TextView mainMyDiver3, @NonNull TextView mainMyDiver4,
            @NonNull LinearLayout mainMyInfo, @NonNull Group mainMyInfoGroup,
            @NonNull ItemMainMyFooterBinding mainMyItem, @NonNull RoundImageView mainMyPhoto,
            @NonNull ImageView mainMyQr, @NonNull RecyclerView mainMyRv,
            @NonNull ImageView mainMyScan, @NonNull TextView mainMySign,
            @NonNull TextView mainTrainTv1, @NonNull TextView mainTrainTv2) {
        this.rootView = rootView;
        this.layer1 = layer1;
        this.mainMyDiver = mainMyDiver;
        this.mainMyDiver2 = mainMyDiver2;
        this.mainMyDiver3 = mainMyDiver3;
        this.mainMyDiver4 = mainMyDiver4;
        this.mainMyInfo = mainMyInfo;
        this.mainMyInfoGroup = mainMyInfoGroup;
        this.mainMyItem = mainMyItem;
        this.mainMyPhoto = mainMyPhoto;
        this.mainMyQr = mainMyQr;
        this.mainMyRv = mainMyRv;
        this.mainMyScan = mainMyScan;
        this.mainMySign = mainMySign;
        this.mainTrainTv1 = mainTrainTv1;
        this.mainTrainTv2 = mainTrainTv2;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller is responsible for placing
        // getRoot() into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind expects to be a
        // NestedScrollView. If attachToParent is true, parent must be non-null, because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookup order decides which id is reported. For example, with main_my_diver_3 and
        // main_my_scan both absent, id is main_my_diver_3 when the break fires, and main_my_scan
        // is never checked.
        missingId: {
            id = R.id.layer_1;
            TextView layer1 = ViewBindings.findChildViewById(rootView, id);
            if (layer1 == null) {
                break missingId;
            }

            id = R.id.main_my_diver;
            TextView mainMyDiver = ViewBindings.findChildViewById(rootView, id);
            if (mainMyDiver == null) {
                break missingId;
            }

            id = R.id.main_my_diver_2;
            TextView mainMyDiver2 = ViewBindings.findChildViewById(rootView, id);
            if (mainMyDiver2 == null) {
                break missingId;
            }

            id = R.id.main_my_diver_3;
            TextView mainMyDiver3 = ViewBindings.findChildViewById(rootView, id);
            if (mainMyDiver3 == null) {
                break missingId;
            }

            id = R.id.main_my_diver_4;
            TextView mainMyDiver4 = ViewBindings.findChildViewById(rootView, id);
            if (mainMyDiver4 == null) {
                break missingId;
            }

            id = R.id.main_my_info;
            LinearLayout mainMyInfo = ViewBindings.findChildViewById(rootView, id);
            if (mainMyInfo == null) {
                break missingId;
            }

            id = R.id.main_my_info_group;
            Group mainMyInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (mainMyInfoGroup == null) {
                break missingId;
            }

            id = R.id.main_my_item;
            // This id is the root of an included layout, so it is fetched as a plain View and
            // passed to the included layout's own binding.
            View mainMyItem = ViewBindings.findChildViewById(rootView, id);
            if (mainMyItem == null) {
                break missingId;
            }
            // The nested bind runs here, before main_my_photo and the remaining lookups. Any
            // exception it throws therefore reaches the caller before a missing id further down is
            // detected.
            ItemMainMyFooterBinding binding_mainMyItem = ItemMainMyFooterBinding.bind(mainMyItem);

            id = R.id.main_my_photo;
            RoundImageView mainMyPhoto = ViewBindings.findChildViewById(rootView, id);
            if (mainMyPhoto == null) {
                break missingId;
            }

            id = R.id.main_my_qr;
            ImageView mainMyQr = ViewBindings.findChildViewById(rootView, id);
            if (mainMyQr == null) {
                break missingId;
            }

            id = R.id.main_my_rv;
            RecyclerView mainMyRv = ViewBindings.findChildViewById(rootView, id);
            if (mainMyRv == null) {
                break missingId;
            }

            id = R.id.main_my_scan;
            ImageView mainMyScan = ViewBindings.findChildViewById(rootView, id);
            if (mainMyScan == null) {
                break missingId;
            }

            id = R.id.main_my_sign;
            TextView mainMySign = ViewBindings.findChildViewById(rootView, id);
            if (mainMySign == null) {
                break missingId;
            }

            id = R.id.main_train_tv_1;
            TextView mainTrainTv1 = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainTv1 == null) {
                break missingId;
            }

            id = R.id.main_train_tv_2;
            TextView mainTrainTv2 = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainTv2 == null) {
                break missingId;
            }

            // All fifteen lookups succeeded by this point. The cast throws ClassCastException if
            // the root is not a NestedScrollView.
            return new FragmentMyBinding((NestedScrollView) rootView, layer1, mainMyDiver,
                    mainMyDiver2, mainMyDiver3, mainMyDiver4, mainMyInfo, mainMyInfoGroup,
                    binding_mainMyItem, mainMyPhoto, mainMyQr, mainMyRv, mainMyScan, mainMySign,
                    mainTrainTv1, mainTrainTv2);
        }
        // Reached only after a break. The id's resource name, in package:type/entry form, is added
        // to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
