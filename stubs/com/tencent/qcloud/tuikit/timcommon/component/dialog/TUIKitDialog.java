// Stand-in for TIMCommon's TUIKitDialog: a titled dialog with two buttons.
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class TUIKitDialog {
    private final Context context;
    private final AlertDialog.Builder builder;
    private boolean cancelOutside;
    private float width;
    private View.OnClickListener positive, negative;

    public TUIKitDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    /**
     * Returns this and does nothing else, while the kit's builder() builds the dialog's view and
     * its setters need it called first.
     */
    public TUIKitDialog builder() { return this; }

    public TUIKitDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public TUIKitDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    /** A fraction of the screen's width. */
    public TUIKitDialog setDialogWidth(float width) {
        this.width = width;
        return this;
    }

    public TUIKitDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        builder.setPositiveButton(text, null);
        positive = listener;
        return this;
    }

    public TUIKitDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        builder.setNegativeButton(text, null);
        negative = listener;
        return this;
    }

    public void show() {
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
        bind(dialog, dialog.getButton(AlertDialog.BUTTON_POSITIVE), positive);
        bind(dialog, dialog.getButton(AlertDialog.BUTTON_NEGATIVE), negative);
        if (width > 0) {
            dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * width),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static void bind(AlertDialog dialog, Button button, View.OnClickListener listener) {
        if (button == null || listener == null) return;
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
    }
}
