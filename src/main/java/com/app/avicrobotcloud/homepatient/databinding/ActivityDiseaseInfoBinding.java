/*
 * Binds the activity_disease_info layout and holds fourteen of its views as typed, non-null
 * fields, together with the ConstraintLayout root returned by getRoot. The fields are three
 * TextView and RecyclerView pairs, an EditText, a Button, an ImageFilterView, a Group and further
 * text views. Both inflate overloads inflate the layout and delegate to bind, which finds each id
 * in order and constructs the binding only once every view has been found. Otherwise bind throws a
 * NullPointerException naming the first id missing from the tree.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ActivityDiseaseInfoBinding implements ViewBinding {
    /**
     * Private root reference, returned by getRoot and cast from the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView customIvBack;

    @NonNull
    public final TextView customTv1;

    @NonNull
    public final TextView customTvContent;

    /**
     * The disease fields come in three parallel pairs, each a TextView with a RecyclerView whose
     * id has the same stem plus _rv. All six are required.
     */
    @NonNull
    public final TextView disease1;

    @NonNull
    public final RecyclerView disease1Rv;

    @NonNull
    public final TextView disease2;

    @NonNull
    public final RecyclerView disease2Rv;

    @NonNull
    public final TextView disease3;

    @NonNull
    public final RecyclerView disease3Rv;

    /**
     * Only diseaseName is editable; diseaseName1 and diseaseName2 are plain TextViews, so the same
     * name stem does not mean the same type.
     */
    @NonNull
    public final EditText diseaseName;

    @NonNull
    public final TextView diseaseName1;

    @NonNull
    public final TextView diseaseName2;

    /**
     * A ConstraintLayout Group: setting its visibility applies that visibility to the views it
     * references. It is still looked up and null-checked like the other fields.
     */
    @NonNull
    public final Group diseaseNameLl;

    @NonNull
    public final Button diseaseSave;

    /**
     * Private and reached only from bind, so every argument has already been found and
     * null-checked.
     */
    private ActivityDiseaseInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView customIvBack, @NonNull TextView customTv1,
            @NonNull TextView customTvContent, @NonNull TextView disease1,
            @NonNull RecyclerView disease1Rv, @NonNull TextView disease2,
            @NonNull RecyclerView disease2Rv, @NonNull TextView disease3,
            @NonNull RecyclerView disease3Rv, @NonNull EditText diseaseName,
            @NonNull TextView diseaseName1, @NonNull TextView diseaseName2,
            @NonNull Group diseaseNameLl, @NonNull Button diseaseSave) {
        this.rootView = rootView;
        this.customIvBack = customIvBack;
        this.customTv1 = customTv1;
        this.customTvContent = customTvContent;
        this.disease1 = disease1;
        this.disease1Rv = disease1Rv;
        this.disease2 = disease2;
        this.disease2Rv = disease2Rv;
        this.disease3 = disease3;
        this.disease3Rv = disease3Rv;
        this.diseaseName = diseaseName;
        this.diseaseName1 = diseaseName1;
        this.diseaseName2 = diseaseName2;
        this.diseaseNameLl = diseaseNameLl;
        this.diseaseSave = diseaseSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; when attachToParent is true, addView does, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_disease_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiseaseInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        // Fourteen lookups run in alphabetical order of id name, and the first one to fail ends
        // the block. With disease_2_rv and disease_save both missing, the error names
        // disease_2_rv.
        missingId: {
            id = R.id.custom_iv_back;
            ImageFilterView customIvBack = ViewBindings.findChildViewById(rootView, id);
            if (customIvBack == null) {
                break missingId;
            }

            id = R.id.custom_tv_1;
            TextView customTv1 = ViewBindings.findChildViewById(rootView, id);
            if (customTv1 == null) {
                break missingId;
            }

            id = R.id.custom_tv_content;
            TextView customTvContent = ViewBindings.findChildViewById(rootView, id);
            if (customTvContent == null) {
                break missingId;
            }

            id = R.id.disease_1;
            TextView disease1 = ViewBindings.findChildViewById(rootView, id);
            if (disease1 == null) {
                break missingId;
            }

            id = R.id.disease_1_rv;
            RecyclerView disease1Rv = ViewBindings.findChildViewById(rootView, id);
            if (disease1Rv == null) {
                break missingId;
            }

            id = R.id.disease_2;
            TextView disease2 = ViewBindings.findChildViewById(rootView, id);
            if (disease2 == null) {
                break missingId;
            }

            id = R.id.disease_2_rv;
            RecyclerView disease2Rv = ViewBindings.findChildViewById(rootView, id);
            if (disease2Rv == null) {
                break missingId;
            }

            id = R.id.disease_3;
            TextView disease3 = ViewBindings.findChildViewById(rootView, id);
            if (disease3 == null) {
                break missingId;
            }

            id = R.id.disease_3_rv;
            RecyclerView disease3Rv = ViewBindings.findChildViewById(rootView, id);
            if (disease3Rv == null) {
                break missingId;
            }

            id = R.id.disease_name;
            EditText diseaseName = ViewBindings.findChildViewById(rootView, id);
            if (diseaseName == null) {
                break missingId;
            }

            id = R.id.disease_name_1;
            TextView diseaseName1 = ViewBindings.findChildViewById(rootView, id);
            if (diseaseName1 == null) {
                break missingId;
            }

            id = R.id.disease_name_2;
            TextView diseaseName2 = ViewBindings.findChildViewById(rootView, id);
            if (diseaseName2 == null) {
                break missingId;
            }

            id = R.id.disease_name_ll;
            // The Group is resolved as a View by id; if the layout declares this id on a non-Group
            // view, the typed assignment throws ClassCastException.
            Group diseaseNameLl = ViewBindings.findChildViewById(rootView, id);
            if (diseaseNameLl == null) {
                break missingId;
            }

            id = R.id.disease_save;
            Button diseaseSave = ViewBindings.findChildViewById(rootView, id);
            if (diseaseSave == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed. The arguments follow
            // the constructor's parameter order, which differs by type between neighbouring
            // positions, so a mix-up is caught at compile time only where the types differ.
            return new ActivityDiseaseInfoBinding((ConstraintLayout) rootView, customIvBack,
                    customTv1, customTvContent, disease1, disease1Rv, disease2, disease2Rv, disease3,
                    disease3Rv, diseaseName, diseaseName1, diseaseName2, diseaseNameLl, diseaseSave);
        }
        // id holds the lookup that returned null, and getResourceName turns it into
        // package:type/entry, so the message ends with something like ":id/disease_save".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
