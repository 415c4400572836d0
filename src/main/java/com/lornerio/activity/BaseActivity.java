package com.lornerio.activity;

import android.app.Activity;

/**
 * Base of the app's plain screens (HaiServeActivity).
 */
public class BaseActivity extends Activity {
}
