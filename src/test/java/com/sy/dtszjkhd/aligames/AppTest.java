/*
 * Runs TaobaoIntentService under Robolectric with made-up push intents and checks the one
 * broadcast it sends back for each command, and also checks that the WeChat entry screen finishes
 * as soon as it is set up. The push helper builds an intent with a "command" and a fixed "id" of
 * "7", starts the service, lets all queued work run, and then returns the first broadcast it
 * finds. Before returning it, the helper checks that broadcast's action, package and command. The
 * tests then compare its extras with what was sent in.
 */
package com.sy.dtszjkhd.aligames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.sy.dtszjkhd.aligames.wxapi.WXEntryActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /**
   * The extras are key/value pairs in turn, so their count must be even, or extras[i + 1] throws.
   */
  private Intent push(String command, String... extras) {
    Intent intent = new Intent().putExtra("command", command).putExtra("id", "7");
    for (int i = 0; i < extras.length; i += 2) {
      intent.putExtra(extras[i], extras[i + 1]);
    }
    Robolectric.buildService(TaobaoIntentService.class, intent).create().startCommand(0, 1);
    // IntentService handles the intent on its own looper, so every looper is idled; this makes any
    // broadcast happen before the list is read.
    ShadowLooper.getAllLoopers().forEach(looper -> shadowOf(looper).idle());
    // The list keeps every broadcast sent during the test and only the first is returned, so
    // earlier pushes in the same test must have sent nothing; null means no broadcast was sent.
    for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
      assertEquals("com.sy.dtszjkhd.aligames.agoopush", sent.getAction());
      assertEquals("com.sy.dtszjkhd.aligames", sent.getPackage());
      assertEquals(command, sent.getStringExtra("command"));
      return sent;
    }
    return null;
  }

  @Test
  public void messageIsForwardedAndEmptyBodyDropped() {
    // The empty body sends nothing, so the list stays empty and the next push gets its own
    // broadcast.
    assertNull(push("message", "body", "", "message_source", "agoo"));
    Intent sent = push("message", "body", "hi", "message_source", "agoo", "task_id", "3");
    assertEquals("hi", sent.getStringExtra("message"));
    assertEquals("agoo", sent.getStringExtra("msg_source"));
    // msg_id carries the "7" that push always puts in "id".
    assertEquals("7", sent.getStringExtra("msg_id"));
    assertEquals("3", sent.getStringExtra("task_id"));
  }

  @Test
  public void errorIsForwarded() {
    assertEquals("7", push("error").getStringExtra("error_id"));
  }

  @Test
  public void registrationIsForwarded() {
    assertNotNull(push("registered"));
  }

  @Test
  public void unregistrationIsForwarded() {
    assertEquals("7", push("unregistered").getStringExtra("device_id"));
  }

  @Test
  public void weChatEntryCloses() {
    assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
  }
}
