/*
 * Turns push-service callbacks into broadcasts inside the app: each of onMessage, onError,
 * onRegistered and onUnregistered sends an intent with the same action, restricted to this app's
 * package. A "command" extra names the event ("message", "error", "registered" or "unregistered"),
 * and event-specific extras carry the details. For messages, the extras read from the incoming
 * intent are renamed, for example "body" becomes "message" and "message_source" becomes
 * "msg_source".
 */
package com.sy.dtszjkhd.aligames;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.ninegame.library.stat.a_2;

import com.taobao.agoo.TaobaoBaseIntentService;

public class TaobaoIntentService extends TaobaoBaseIntentService {

  private static final String LOG_TAG = "tbpush";

  public TaobaoIntentService(){
      Log.i(LOG_TAG, "push, TaobaoIntentService(), showpid=" + android.os.Process.myPid() + ", this=" + this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  /**
   * Handles an incoming push message and forwards it as a broadcast.
   */
  @Override
  protected void onMessage(Context context, Intent intent) {
    try {
      final String body = intent.getStringExtra("body");
      final String id = intent.getStringExtra("id");
      final String task_id = intent.getStringExtra("task_id");
      final String msgSource = intent.getStringExtra("message_source");
      // Called with source, task id and message id before the empty check, so it runs even for
      // messages that are later dropped.
      a_2.a(msgSource,task_id,id);
      Log.i(LOG_TAG, "push, show pid=" + android.os.Process.myPid()
              + ", recv pm, content:" + body + " msgSource:"
              + msgSource);
      // TextUtils.isEmpty treats null and "" alike, so a message lacking body or source is never
      // broadcast; id and task_id may still be null and are forwarded unchanged.
      if(TextUtils.isEmpty(body) ||
              TextUtils.isEmpty(msgSource)){
          return;
      }
      // All four callbacks share this action, so receivers must branch on the "command" extra.
      Intent intent2 = new Intent("com.sy.dtszjkhd.aligames.agoopush");
      intent2.putExtra("command","message");
      intent2.putExtra("message", body);
      intent2.putExtra("msg_source",msgSource);
      intent2.putExtra("msg_id",id);
      intent2.putExtra("task_id",task_id);
      // Limits delivery to receivers in this app's own package.
      intent2.setPackage(context.getPackageName());
      context.sendBroadcast(intent2);
    } catch (Exception e) {
    }
  }

  @Override
  protected void onError(Context context, String errorId) {
    Log.i(LOG_TAG, "onError()[current-thread-name:"+ Thread.currentThread().getName() +"][" + errorId + "]");

    Intent intent2 = new Intent("com.sy.dtszjkhd.aligames.agoopush");
    intent2.putExtra("command", "error");
    intent2.putExtra("error_id", errorId);
    intent2.setPackage(context.getPackageName());
    context.sendBroadcast(intent2);
  }

  @Override
  protected void onRegistered(Context context, String dID) {
    Log.i(LOG_TAG, "Agoo TaoBaoService Registered Success");
    Intent intent2 = new Intent("com.sy.dtszjkhd.aligames.agoopush");
    // Unlike the unregistered broadcast, this one does not carry the device id dID.
    intent2.putExtra("command", "registered");
    intent2.setPackage(context.getPackageName());
    context.sendBroadcast(intent2);
  }

  @Override
  protected void onUnregistered(Context context, String dID) {
    Log.i(LOG_TAG, "Agoo TaoBaoService unRegistered Success");
    Intent intent2 = new Intent("com.sy.dtszjkhd.aligames.agoopush");
    intent2.putExtra("command", "unregistered");
    intent2.putExtra("device_id",dID);
    intent2.setPackage(context.getPackageName());
    context.sendBroadcast(intent2);
  }
}
