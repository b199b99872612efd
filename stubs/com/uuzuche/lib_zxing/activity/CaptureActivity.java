// Stand-in for the zxing scan screen (com.uuzuche.lib_zxing), a camera device that is not rebuilt
// here. Only the members this app calls.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Scans nothing and closes at once: it answers with a result (result_type, result_string) only
 * when the intent it was started with carries one, otherwise with none.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("result_type")) {
            setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        }
        finish();
    }
}
