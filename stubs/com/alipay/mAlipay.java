// Stand-in for the Alipay payment screen (billing): it takes no payment and closes at once as
// cancelled, so the order stays unpaid.
package com.alipay;

import android.app.Activity;
import android.os.Bundle;

public class mAlipay extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
