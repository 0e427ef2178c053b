/*
 * Robolectric tests for MainActivity's five bottom tabs and the fragment each one shows, the login
 * prompt on the "my" tab, the refresh broadcasts that rebuild a tab, exit on a second back press,
 * the consult and find pages, and WebActivity's back handling. Each helper that touches the UI
 * ends with idle(), which advances the main looper clock by 100 ms so that delayed posts also run.
 * The fragment on show is always read from the fragment_home container.
 */
package com.velmedex.lhqh;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.dialog.PromptDialog;
import com.velmedex.lhqh.mvp.activity.MainActivity;
import com.velmedex.lhqh.mvp.activity.WebActivity;
import com.velmedex.lhqh.mvp.fragment.ConsultFragment;
import com.velmedex.lhqh.mvp.fragment.DocumentartFragment;
import com.velmedex.lhqh.mvp.fragment.FindFragment;
import com.velmedex.lhqh.mvp.fragment.HomeFragment;
import com.velmedex.lhqh.mvp.fragment.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Order matters only for iteration. assertTab checks every label in this array, not just the
     * selected one.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_order, R.id.tab_consult, R.id.tab_find, R.id.tab_my};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void login() {
        BaseApplication.getInstance().getSharedPreferences("login", 0).edit().putBoolean("login", true).commit();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
    }

    /**
     * Exactly the chosen label must be selected and coloured c_e34c4b, with every other label
     * c_666666. The container must hold a visible fragment of the expected class.
     */
    private static void assertTab(MainActivity main, int tab, Class<?> fragment) {
        for (int id : TABS) {
            TextView label = main.findViewById(id);
            assertEquals(id == tab, label.isSelected());
            assertEquals(main.getResources().getColor(id == tab ? R.color.c_e34c4b : R.color.c_666666),
                    label.getCurrentTextColor());
        }
        assertTrue(fragment.isInstance(shown(main)));
        assertTrue(shown(main).isVisible());
    }

    @Test
    public void tabsShowTheirFragments() {
        login();
        MainActivity main = main();
        assertTab(main, R.id.tab_home, HomeFragment.class);
        click(main, R.id.tab_order);
        assertTab(main, R.id.tab_order, DocumentartFragment.class);
        // The order page first created by the tab carries isLeft true. Compare the rebuilt one at
        // the end of refreshBroadcastsRebuildTheirTab.
        assertTrue(shown(main).getArguments().getBoolean("isLeft"));
        click(main, R.id.tab_consult);
        assertTab(main, R.id.tab_consult, ConsultFragment.class);
        click(main, R.id.tab_find);
        assertTab(main, R.id.tab_find, FindFragment.class);
        click(main, R.id.tab_my);
        assertTab(main, R.id.tab_my, MyFragment.class);
        Fragment my = shown(main);
        click(main, R.id.tab_home);
        click(main, R.id.tab_my);
        // Coming back to the "my" tab must show the same fragment instance, not a new one.
        assertEquals(my, shown(main));
    }

    @Test
    public void myTabWithoutLoginPromptsAndStays() {
        MainActivity main = main();
        click(main, R.id.tab_find);
        click(main, R.id.tab_my);
        // Without login the "my" click is refused: the find tab stays selected and a PromptDialog
        // popup is shown.
        assertTab(main, R.id.tab_find, FindFragment.class);
        PromptDialog prompt = (PromptDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(prompt.isShowing());
        assertEquals("去登录", ((TextView) prompt.getContentView().findViewById(R.id.tost_ok)).getText().toString());
    }

    @Test
    public void refreshBroadcastsRebuildTheirTab() {
        login();
        MainActivity main = main();
        Object[][] cases = {
                {MainActivity.ORDER_REFRESH, R.id.tab_order, DocumentartFragment.class},
                {MainActivity.CONSULT_REFRESH, R.id.tab_consult, ConsultFragment.class},
                {MainActivity.FIND_REFRESH, R.id.tab_find, FindFragment.class},
                {MainActivity.LOGIN_REFRESH, R.id.tab_my, MyFragment.class},
                {MainActivity.REFRESH, R.id.tab_home, HomeFragment.class}};
        // For each case: select the target tab and note its fragment, move to another tab (find
        // when the target is home, else home), then send the broadcast. The target tab must be
        // selected again and hold a new fragment.
        for (Object[] c : cases) {
            click(main, (Integer) c[1]);
            Fragment before = shown(main);
            click(main, R.id.tab_home == (Integer) c[1] ? R.id.tab_find : R.id.tab_home);
            main.sendBroadcast(new Intent((String) c[0]));
            idle();
            assertTab(main, (Integer) c[1], (Class<?>) c[2]);
            assertNotSame(before, shown(main));
        }
        click(main, R.id.tab_order);
        // The order page rebuilt by ORDER_REFRESH is expected to carry isLeft false.
        assertFalse(shown(main).getArguments().getBoolean("isLeft"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = main();
        // The looper clock does not move between the two presses, so the second one falls inside
        // the exit window.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void consultTabIsTitledWithoutBackArrow() {
        MainActivity main = main();
        click(main, R.id.tab_consult);
        View page = shown(main).getView();
        assertEquals("资讯", ((TextView) page.findViewById(R.id.tv_tltle)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.iv_back).getVisibility());
    }

    /**
     * ListView only has children for visible rows, so the adapter position is shifted by the first
     * visible position to find the child.
     */
    private static View row(ListView list, int i, int id) {
        return list.getChildAt(i - list.getFirstVisiblePosition()).findViewById(id);
    }

    private static void tap(ListView list, int i) {
        row(list, i, R.id.find_title_ll).performClick();
        idle();
    }

    /**
     * Checks rows 0 to 3. Passing -1 means none of them may be expanded.
     */
    private static void assertOpen(ListView list, int open) {
        for (int i = 0; i < 4; i++) {
            assertEquals(i == open ? View.VISIBLE : View.GONE, row(list, i, R.id.find_content_ll).getVisibility());
        }
    }

    @Test
    public void findTitlesOpenOneAtATime() {
        MainActivity main = main();
        click(main, R.id.tab_find);
        ListView list = shown(main).getView().findViewById(R.id.find_list);
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("交易前先定好计划", ((TextView) row(list, 0, R.id.find_title)).getText().toString());
        tap(list, 1);
        assertOpen(list, 1);
        assertEquals("2018-01-29", ((TextView) row(list, 1, R.id.find_time)).getText().toString());
        // Opening row 2 closes row 1, and tapping row 2 again collapses it. Row 0's tap is
        // expected to leave row 2 open.
        tap(list, 2);
        assertOpen(list, 2);
        tap(list, 2);
        assertOpen(list, -1);
        tap(list, 2);
        assertOpen(list, 2);
        tap(list, 0);
        assertOpen(list, 2);
    }

    @Test
    public void webPageWalksHistoryThenNeedsTwoBacks() {
        MainActivity main = main();
        WebActivity.gotoShoppActivity(main, "http://localhost/a");
        Intent next = shadowOf(main).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        WebView view = web.findViewById(R.id.main_webview);
        assertEquals("http://localhost/a", shadowOf(view).getLastLoadedUrl());
        // The history is faked as a then b, so the first back has an entry to return to.
        shadowOf(view).pushEntryToHistory("http://localhost/a");
        shadowOf(view).pushEntryToHistory("http://localhost/b");
        web.onBackPressed();
        assertEquals("http://localhost/a", view.getUrl());
        assertFalse(web.isFinishing());
        // With no history left, the second back only shows the exit toast, and the third back
        // finishes.
        web.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
