/*
 * Robolectric tests for copy trading. They cover the expert and my tabs, both inside
 * MainActivity's order tab and in DocumentaryActivity, along with the expert figures, the login
 * gate on expert actions, following with a lot size saved to the document preferences, and
 * stopping a follow. DocumentaryActivity is built from the intent its static getInstance starts
 * from a plain host activity, and ConfirmDecumentaryActivity from the intent the follow button
 * starts. state reduces the selection or visibility of several views to a string of 0s and 1s, so
 * one assertion covers a whole group.
 */
package com.velmedex.lhqh;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.mvp.activity.ConfirmDecumentaryActivity;
import com.velmedex.lhqh.mvp.activity.DocumentaryActivity;
import com.velmedex.lhqh.mvp.activity.LoginActivity;
import com.velmedex.lhqh.mvp.activity.LookCattleActivity;
import com.velmedex.lhqh.mvp.activity.MainActivity;
import com.velmedex.lhqh.mvp.activity.MyDocumentActivity;
import com.velmedex.lhqh.mvp.activity.NoviceGuideInfoActivity;
import com.velmedex.lhqh.mvp.fragment.CattleDocumentartFragment;
import com.velmedex.lhqh.mvp.fragment.MyDocumentartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CopyTradeTest {

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the login flag directly, without going through the login screen.
     */
    private static void login() {
        BaseApplication.getInstance().getSharedPreferences("login", 0).edit().putBoolean("login", true).commit();
    }

    private static SharedPreferences doc() {
        return BaseApplication.getInstance().getSharedPreferences("document", 0);
    }

    private static Fragment shown(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.documentary_fragment);
    }

    /**
     * Returns null when nothing was started, so a test can assert that a click opened nothing.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Example: for left and right with only left selected, the result is "10". In visibility mode
     * only VISIBLE counts as 1, so INVISIBLE and GONE both give 0.
     */
    private static String state(Activity a, boolean selected, int... ids) {
        String s = "";
        for (int id : ids) {
            View v = a.findViewById(id);
            s += (selected ? v.isSelected() : v.getVisibility() == View.VISIBLE) ? 1 : 0;
        }
        return s;
    }

    /**
     * getInstance is handed a bare host, and the intent it starts is recorded there.
     * DocumentaryActivity is then built from that intent, so isLeft arrives exactly as the app
     * sends it.
     */
    private static ActivityController<DocumentaryActivity> documentary(boolean isLeft) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DocumentaryActivity.getInstance(host, isLeft);
        ActivityController<DocumentaryActivity> c =
                Robolectric.buildActivity(DocumentaryActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Only works when logged in: logged out, the follow button starts no activity and the intent
     * would be null.
     */
    private static ConfirmDecumentaryActivity confirm(Activity a) {
        click(a, R.id.decumentary_btn);
        return Robolectric.buildActivity(ConfirmDecumentaryActivity.class, shadowOf(a).getNextStartedActivity())
                .setup().get();
    }

    /**
     * Shared by MainActivity and DocumentaryActivity because both host documentary_fragment with
     * the same tab controls.
     */
    private static void tabs(FragmentActivity a) {
        assertTrue(shown(a) instanceof CattleDocumentartFragment);
        assertEquals("10", state(a, true, R.id.documentary_left, R.id.documentary_right));
        // The rules button opens the guide info screen with a title extra and type 7.
        click(a, R.id.tv_right);
        Intent rules = shadowOf(a).getNextStartedActivity();
        assertEquals(NoviceGuideInfoActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("跟单规则", rules.getStringExtra("title"));
        assertEquals(7, rules.getIntExtra("type", 0));
        // While logged out, the my tab starts LoginActivity and the expert tab stays selected.
        click(a, R.id.documentary_right);
        assertEquals(LoginActivity.class.getName(), next(a));
        assertTrue(shown(a) instanceof CattleDocumentartFragment);
        assertEquals("10", state(a, true, R.id.documentary_left, R.id.documentary_right));
        login();
        click(a, R.id.documentary_right);
        assertTrue(shown(a) instanceof MyDocumentartFragment);
        assertEquals("01", state(a, true, R.id.documentary_left, R.id.documentary_right));
        // The right title button is hidden on the my tab and comes back on the expert tab.
        assertEquals("0", state(a, false, R.id.tv_right));
        click(a, R.id.documentary_left);
        assertTrue(shown(a) instanceof CattleDocumentartFragment);
        assertEquals("1", state(a, false, R.id.tv_right));
    }

    @Test
    public void orderTabShowsExpertAndMyTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_order);
        tabs(main);
        click(main, R.id.tab_home);
        click(main, R.id.tab_order);
        assertTrue(shown(main).getView().isShown());
        // The ORDER_REFRESH broadcast switches the order tab to the my-follows fragment.
        main.sendBroadcast(new Intent(MainActivity.ORDER_REFRESH));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MyDocumentartFragment);
    }

    @Test
    public void documentaryActivityShowsExpertAndMyTabs() {
        tabs(documentary(true).get());
    }

    /**
     * Checks all four texts, but the colour only on the first three, since the fourth is a head
     * count.
     */
    private static void figures(Activity a, int color, String... texts) {
        int[] ids = {R.id.decumentary_text1, R.id.decumentary_text2, R.id.decumentary_text3, R.id.decumentary_text4};
        for (int i = 0; i < 4; i++) {
            assertEquals(texts[i], text(a, ids[i]));
        }
        for (int i = 0; i < 3; i++) {
            assertEquals(a.getResources().getColor(color), ((TextView) a.findViewById(ids[i])).getCurrentTextColor());
        }
    }

    @Test
    public void expertTabsFillFigures() {
        DocumentaryActivity a = documentary(true).get();
        // Tab 1 has figures in red. Tabs 2 and 3 show zeros in grey, and returning to tab 1 brings
        // back the red figures each time.
        figures(a, R.color.c_e45051, "66.0", "984", "6.89", "1833人");
        for (int tab : new int[]{R.id.decumentary_tab2, R.id.decumentary_tab3}) {
            click(a, tab);
            figures(a, R.color.c_aaaaaa, "0", "0", "0", "0人");
            click(a, R.id.decumentary_tab1);
            figures(a, R.color.c_e45051, "66.0", "984", "6.89", "1833人");
        }
    }

    @Test
    public void expertActionsNeedLogin() {
        DocumentaryActivity a = documentary(true).get();
        // Logged out, both buttons start nothing and show the login prompt instead. Confirming the
        // prompt opens LoginActivity.
        for (int id : new int[]{R.id.look_cattle_tv, R.id.decumentary_btn}) {
            click(a, id);
            assertNull(next(a));
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(p.isShowing());
            assertEquals("您还没有登录，请先登录", ((TextView) p.getContentView().findViewById(R.id.tv_message)).getText().toString());
            p.getContentView().findViewById(R.id.tost_ok).performClick();
            assertEquals(LoginActivity.class.getName(), next(a));
        }
        login();
        click(a, R.id.look_cattle_tv);
        assertEquals(LookCattleActivity.class.getName(), next(a));
        click(a, R.id.decumentary_btn);
        assertEquals(ConfirmDecumentaryActivity.class.getName(), next(a));
    }

    @Test
    public void followStoresLotsAndTime() throws Exception {
        login();
        ActivityController<DocumentaryActivity> c = documentary(true);
        ConfirmDecumentaryActivity f = confirm(c.get());
        int[] lots = {R.id.confirm_num1, R.id.confirm_num2, R.id.confirm_num5};
        // Choosing 5 and then leaving with back saves nothing, so the document preferences stay
        // empty.
        click(f, R.id.confirm_num5);
        click(f, R.id.iv_back);
        assertTrue(f.isFinishing());
        assertEquals(0, doc().getAll().size());
        f = confirm(c.get());
        // Pausing and stopping the underlying activity lets the restart and resume below replay
        // the return to it after following.
        c.pause().stop();
        // The new confirm screen starts on the first lot option again, so the earlier choice of 5
        // was not kept.
        assertEquals("100", state(f, true, lots));
        click(f, R.id.confirm_num5);
        assertEquals("001", state(f, true, lots));
        click(f, R.id.confirm_num2);
        assertEquals("010", state(f, true, lots));
        // Confirming stores the chosen option's lot count, 2 for the second option, and the time
        // formatted to the minute.
        click(f, R.id.confirm_btn);
        assertTrue(f.isFinishing());
        assertEquals(2, doc().getInt("document_num", 0));
        long at = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(doc().getString("document_time", "")).getTime();
        // The tolerance is 120000 ms, two minutes. It covers the seconds lost to minute precision
        // plus the time the test takes.
        assertTrue(Math.abs(System.currentTimeMillis() - at) < 120000);
        c.restart().resume();
        // Once a follow is stored, the follow button is no longer clickable after returning.
        assertFalse(c.get().findViewById(R.id.decumentary_btn).isClickable());
    }

    @Test
    public void myCopyTradeShowsFollowAndStops() {
        login();
        DocumentaryActivity a = documentary(false).get();
        // With no follow, the empty placeholder is visible and the follow details are hidden.
        assertEquals("10", state(a, false, R.id.decument_list_null, R.id.decument_yes));
        click(a, R.id.documentary_left);
        ConfirmDecumentaryActivity f = confirm(a);
        click(f, R.id.confirm_num5);
        click(f, R.id.confirm_btn);
        // After following with 5 lots, the my tab shows the lot count and the same time string
        // that was stored.
        click(a, R.id.documentary_right);
        assertEquals("01", state(a, false, R.id.decument_list_null, R.id.decument_yes));
        assertEquals("5手", text(a, R.id.decument_num));
        assertEquals(doc().getString("document_time", null), text(a, R.id.decument_time));
        // Stopping clears every key in the document preferences and makes the follow button
        // clickable again.
        click(a, R.id.stop_decument);
        assertEquals("10", state(a, false, R.id.decument_list_null, R.id.decument_yes));
        assertEquals(0, doc().getAll().size());
        click(a, R.id.documentary_left);
        assertTrue(a.findViewById(R.id.decumentary_btn).isClickable());
    }

    @Test
    public void copyTradeRecordsTabs() {
        login();
        DocumentaryActivity a = documentary(false).get();
        click(a, R.id.decument_btn);
        MyDocumentActivity m = Robolectric.buildActivity(MyDocumentActivity.class, shadowOf(a).getNextStartedActivity())
                .setup().get();
        int[] marks = {R.id.my_document_type_view_1, R.id.my_document_type_view_2, R.id.my_document_type_view_3};
        assertEquals("100", state(m, false, marks));
        // Tabs are tapped in the order 2, 3, 1, so each step moves the mark and the last step
        // returns to the start. The empty-list placeholder stays visible on every tab.
        int[] tabs = {R.id.my_document_type_ll_2, R.id.my_document_type_ll_3, R.id.my_document_type_ll_1};
        String[] want = {"010", "001", "100"};
        for (int i = 0; i < 3; i++) {
            click(m, tabs[i]);
            assertEquals(want[i], state(m, false, marks));
            assertEquals("1", state(m, false, R.id.my_decument_list_null));
        }
    }
}
