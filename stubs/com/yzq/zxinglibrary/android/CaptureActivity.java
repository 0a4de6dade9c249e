// Stand-in for the zxing library's scan screen (com.yzq.zxinglibrary). The camera is a device: this
// screen takes the code as typed text and returns it as "codedContent"; back returns nothing.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText code = new EditText(this);
        code.setHint("二维码内容");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String s = code.getText().toString();
            if (s.isEmpty()) return;
            setResult(RESULT_OK, new Intent().putExtra("codedContent", s));
            finish();
        });
        root.addView(code);
        root.addView(ok);
        setContentView(root);
    }
}
