// Stand-in for the Agoo push SDK's base service: hands each delivered push event to its callback.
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
      a(this, intent);
    } else if ("error".equals(command)) {
      a(this, id);
    } else if ("registered".equals(command)) {
      b(this, id);
    } else if ("unregistered".equals(command)) {
      c(this, id);
    }
  }

  protected abstract void a(Context context, Intent intent);

  protected abstract void a(Context context, String id);

  protected abstract void b(Context context, String id);

  protected abstract void c(Context context, String id);
}
