/*
 * Base class for the SDK's activities that logs the lifecycle callbacks it overrides, and
 * finish(), under one shared tag before handing each call to the platform. Subclasses that
 * override these methods call super, so the logging still happens.
 */
package com.tencent.msepay.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.msepay.sdk.utils.Logger2;

public abstract class BaseActivity2 extends Activity {
  private static final String TAG = "a";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // getClass() resolves to the runtime subclass, so each entry names the concrete activity, e.g.
    // "LiteWebViewActivity onCreate".
    Logger2.debug(TAG, getClass().getSimpleName() + " onCreate");
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onStart() {
    Logger2.debug(TAG, getClass().getSimpleName() + " onStart");
    super.onStart();
  }

  @Override
  public void onResume() {
    Logger2.debug(TAG, getClass().getSimpleName() + " onResume");
    super.onResume();
  }

  @Override
  public void onPause() {
    Logger2.debug(TAG, getClass().getSimpleName() + " onPause");
    super.onPause();
  }

  @Override
  public void onNewIntent(Intent intent) {
    Logger2.debug(TAG, getClass().getSimpleName() + " onNewIntent");
    super.onNewIntent(intent);
    // Replaces the stored intent so later getIntent() calls see the newest launch data rather than
    // the intent the activity was created with.
    this.setIntent(intent);
  }

  @Override
  public void onStop() {
    Logger2.debug(TAG, getClass().getSimpleName() + " onStop");
    super.onStop();
  }

  @Override
  public void onDestroy() {
    Logger2.debug(TAG, getClass().getSimpleName() + " onDestroy");
    super.onDestroy();
  }

  @Override
  public void finish() {
    Logger2.debug(TAG, getClass().getSimpleName() + " finish");
    super.finish();
  }
}
