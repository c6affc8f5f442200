/*
 * Checks AppManager, reached through getAppManager, under Robolectric with TestApp. Activities are
 * tracked without calls from the test: they appear in creation order, and destroying one removes
 * it. killAll finishes every tracked activity and empties the list. post with SHOW_MESSAGE shows
 * the message object as a toast, but only once the main looper has run.
 */
package com.veldeza.commonlib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;

import com.veldeza.commonlib.base.TestApp;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AppManagerTest {

    @Test
    public void activitiesAreTrackedFromCreationToDestruction() {
        // setup() drives each activity through create, start and resume. By then the test has
        // called nothing on AppManager, yet both activities are listed.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        AppManager appManager = AppManager.getAppManager();

        assertEquals(Arrays.asList(first.get(), second.get()), appManager.getActivityList());
        // The current activity is the one created last.
        assertSame(second.get(), appManager.getCurrentActivity());

        // Only the destroyed activity leaves the list; first keeps its place.
        second.pause().stop().destroy();
        assertEquals(Arrays.asList(first.get()), appManager.getActivityList());
    }

    @Test
    public void killAllFinishesEveryActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager appManager = AppManager.getAppManager();

        // After killAll, each activity reports isFinishing and the list is empty.
        appManager.killAll();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertTrue(appManager.getActivityList().isEmpty());
    }

    @Test
    public void postedMessageIsShownOnTheMainThread() {
        Message message = new Message();
        message.what = AppManager.SHOW_MESSAGE;
        message.obj = "上传图片超过最大数量";
        // The message is only queued on the main looper. idle() runs it, and without that step no
        // toast would exist yet when the text is read.
        AppManager.post(message);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上传图片超过最大数量", ShadowToast.getTextOfLatestToast());
    }
}
