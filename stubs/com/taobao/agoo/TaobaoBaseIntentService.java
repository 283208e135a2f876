// Stand-in for the Agoo push SDK's base service: hands each push event to its callback.
package com.taobao.agoo;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class TaobaoBaseIntentService extends IntentService {

  public TaobaoBaseIntentService() {
    super("TaobaoBaseIntentService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    String command = intent.getStringExtra("command");
    String id = intent.getStringExtra("id");
    if ("message".equals(command)) {
      onMessage(this, intent);
    } else if ("error".equals(command)) {
      onError(this, id);
    } else if ("registered".equals(command)) {
      onRegistered(this, id);
    } else if ("unregistered".equals(command)) {
      onUnregistered(this, id);
    }
  }

  protected abstract void onMessage(Context context, Intent intent);

  protected abstract void onError(Context context, String id);

  protected abstract void onRegistered(Context context, String id);

  protected abstract void onUnregistered(Context context, String id);
}
