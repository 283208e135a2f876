// Stand-in for the 9game statistics SDK: logs a push message's arrival; no upload.
package cn.ninegame.library.stat;

import android.util.Log;

public class a_2 {

  public static void a(String msgSource, String taskId, String msgId) {
    Log.i("ngstat", "push arrived: " + msgSource + " " + taskId + " " + msgId);
  }
}
