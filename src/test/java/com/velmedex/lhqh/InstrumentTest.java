/*
 * Robolectric tests for the instrument detail screen, opened with a title extra, and for the
 * buying screen it starts. Each test builds HomeInforActivity through info() and drives it with
 * click(), which idles the main looper so posted work runs before the asserts. Tests that reach
 * buying or the right tab must call login() before info(), or those buttons start LoginActivity
 * instead. buy() opens BuyingActivity from whatever intent the click started. Confirmed orders are
 * read back through saved(), which loads them with Gson from the "Home_list_add" preferences.
 */
package com.velmedex.lhqh;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.bean.HomeCloseBean;
import com.velmedex.lhqh.mvp.activity.BuyingActivity;
import com.velmedex.lhqh.mvp.activity.HomeInforActivity;
import com.velmedex.lhqh.mvp.activity.LoginActivity;
import com.velmedex.lhqh.util.XSpeciaSaveLoadTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowPath;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstrumentTest {
    /**
     * Passed as the title extra and expected back in the header, the buying title, saved entries
     * and closed-result rows.
     */
    private static final String GOLD = "美黄金 GC1802";
    /**
     * RED and GREEN are compared with chart paints and text colours: red for the first bought
     * position and green for the second.
     */
    private static final int RED = 0xFFE65D5E;
    private static final int GREEN = 0xFF0EB693;

    /**
     * Idling after the click lets anything the handler posts run before the caller checks the view
     * tree.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Writes the flag synchronously with commit(), so the next activity or handler reads it as
     * logged in.
     */
    private static void login() {
        BaseApplication.getInstance().getSharedPreferences("login", 0).edit().putBoolean("login", true).commit();
    }

    /**
     * The title extra is what the header and the buying screen show. setup() runs the activity to
     * resumed before the looper is drained.
     */
    private static View info() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeInforActivity.class).putExtra("title", GOLD);
        HomeInforActivity a = Robolectric.buildActivity(HomeInforActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a.getWindow().getDecorView();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds the activity from the intent the click started, so the extras the screen gets are
     * exactly what the button sent.
     */
    private static BuyingActivity buy(View root, int button) {
        click(root, button);
        return Robolectric.buildActivity(BuyingActivity.class, next()).setup().get();
    }

    private static List<HomeCloseBean> saved() {
        return XSpeciaSaveLoadTool.loadSpecialtyGoods(new Gson(), BaseApplication.getInstance().getSharedPreferences("Home_list_add", 0));
    }

    /**
     * ViewPager lays its pages side by side at multiples of its width, so page 1 is the child
     * whose left equals one pager width. Only that child is drawn, onto a 320x200 bitmap, and the
     * returned shadow records every draw call.
     */
    private static ShadowCanvas page(ViewPager pager, int index) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == index * pager.getWidth()) {
                pager.getChildAt(i).draw(canvas);
            }
        }
        return Shadow.extract(canvas);
    }

    /**
     * Counts the points of the first path drawn on the canvas.
     */
    private static int points(ShadowCanvas canvas) {
        return ((ShadowPath) Shadow.extract(canvas.getDrawnPath(0))).getPoints().size();
    }

    @Test
    public void chartsShowTitleAndThreePagesSwitchedByTabs() {
        View root = info();
        assertEquals(GOLD, text(root, R.id.home_infor_title));
        TabLayout tab = root.findViewById(R.id.tab);
        ViewPager pager = root.findViewById(R.id.view_pager);
        String[] titles = {"分时", "日分", "闪电"};
        assertEquals(3, tab.getTabCount());
        // Walks the tabs from last to first, so each selection really moves the pager, and ends on
        // page 0.
        for (int i = 2; i >= 0; i--) {
            assertEquals(titles[i], tab.getTabAt(i).getText().toString().trim());
            tab.getTabAt(i).select();
            assertEquals(i, pager.getCurrentItem());
        }
        ShadowCanvas line = page(pager, 0);
        assertEquals(50, points(line));
        // Draw-text event 2 holds the time range. The line chart's 50 points span 09:30 to 10:19,
        // and the tick chart's 20 points span 10:00 to 10:19.
        assertEquals("09:30 - 10:19", line.getDrawnTextEvent(2).text);
        ShadowCanvas candles = page(pager, 1);
        assertEquals(0, candles.getPathPaintHistoryCount());
        // No paths, and the rect count is written as one plus fifty. Rect 1 is expected red and
        // rect 3 green.
        assertEquals(1 + 50, candles.getRectPaintHistoryCount());
        assertEquals(RED, candles.getDrawnRect(1).paint.getColor());
        assertEquals(GREEN, candles.getDrawnRect(3).paint.getColor());
        ShadowCanvas tick = page(pager, 2);
        assertEquals(20, points(tick));
        assertEquals("10:00 - 10:19", tick.getDrawnTextEvent(2).text);
    }

    @Test
    public void restoredChartPageKeepsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeInforActivity.class).putExtra("title", GOLD);
        Bundle state = new Bundle();
        // The state is taken from one activity and fed to a second one built from the same intent.
        Robolectric.buildActivity(HomeInforActivity.class, intent).setup().saveInstanceState(state);
        ActivityController<HomeInforActivity> restored = Robolectric.buildActivity(HomeInforActivity.class, intent).create(state);
        // The fragment is looked up right after create(state), so it must be the one restored from
        // the bundle. start() then has to leave its title in place.
        Fragment page = restored.get().getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        restored.start();
        assertEquals(GOLD, text(page.getView(), R.id.home_infor_title));
    }

    @Test
    public void swipeKeepsChartPage() {
        ViewPager pager = info().findViewById(R.id.view_pager);
        // Drags from x=300 to x=0 in 20 px steps, with event time 300 - x (20 ms up to 300 ms),
        // and releases at 320 ms. The pager must still be on page 0 afterwards.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int x = 280; x >= 0; x -= 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 300 - x, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 320, MotionEvent.ACTION_UP, 0, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void chartsComeBackAfterRightTab() {
        login();
        View root = info();
        click(root, R.id.home_infor_right);
        click(root, R.id.home_infor_left);
        assertTrue(root.findViewById(R.id.home_infor_left).isSelected());
        assertEquals(GOLD, text(root, R.id.home_infor_title));
        // After coming back from the right tab, page 0 must draw its full 50-point line again.
        assertEquals(50, points(page((ViewPager) root.findViewById(R.id.view_pager), 0)));
    }

    @Test
    public void buyingAndRightTabNeedLogin() {
        View root = info();
        // Without login(), each of these three clicks must start LoginActivity. The left tab stays
        // selected and the title stays visible.
        for (int id : new int[]{R.id.home_top_btn, R.id.home_bottom_btn, R.id.home_infor_right}) {
            click(root, id);
            assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        }
        assertTrue(root.findViewById(R.id.home_infor_left).isSelected());
        assertFalse(root.findViewById(R.id.home_infor_right).isSelected());
        assertTrue(root.findViewById(R.id.home_infor_title).isShown());
    }

    @Test
    public void buyButtonsOpenBuyingWithTitleAndType() {
        login();
        View root = info();
        BuyingActivity up = buy(root, R.id.home_top_btn);
        assertEquals(GOLD, text(up.getWindow().getDecorView(), R.id.buy_title));
        assertEquals("确定看涨", text(up.getWindow().getDecorView(), R.id.buy_btn));
        BuyingActivity down = buy(root, R.id.home_bottom_btn);
        assertEquals(GOLD, text(down.getWindow().getDecorView(), R.id.buy_title));
        assertEquals("确定看跌", text(down.getWindow().getDecorView(), R.id.buy_btn));
    }

    @Test
    public void lotsAndMultipliersSetAmounts() {
        login();
        // The defaults are one lot and multiplier 1, giving 70000 and 2000.
        View b = buy(info(), R.id.home_top_btn).getWindow().getDecorView();
        assertEquals("70000元", text(b, R.id.buy_price));
        assertEquals("2000元", text(b, R.id.buy_price2));
        int[] lots = {R.id.buy_num1, R.id.buy_num2, R.id.buy_num4, R.id.buy_num5, R.id.buy_num8};
        int[] lotValues = {1, 2, 4, 5, 8};
        int[] multipliers = {R.id.buy_price_num2, R.id.buy_price_num1, R.id.buy_price_num3};
        int[] multiplierValues = {2, 1, 4};
        // Lots are clicked in the order 1, 2, 4, 5, 8, so the price is checked at 70000 times each
        // lot. Exactly one lot button may be selected at a time.
        for (int i = 0; i < lots.length; i++) {
            click(b, lots[i]);
            assertEquals(70000 * lotValues[i] + "元", text(b, R.id.buy_price));
            for (int j = 0; j < lots.length; j++) {
                assertEquals(i == j, b.findViewById(lots[j]).isSelected());
            }
        }
        // The last lot, 8, stays in force while the multiplier changes. The multiplier buttons are
        // clicked in the order 2, 1, 4.
        for (int i = 0; i < multipliers.length; i++) {
            click(b, multipliers[i]);
            assertEquals(70000 * 8 * multiplierValues[i] + "元", text(b, R.id.buy_price));
            for (int j = 0; j < multipliers.length; j++) {
                assertEquals(i == j, b.findViewById(multipliers[j]).isSelected());
            }
        }
        // 70000 × 8 × 4 = 2240000, and the second amount scales the same way: 2000 × 8 × 4 =
        // 64000.
        assertEquals("2240000元", text(b, R.id.buy_price));
        assertEquals("64000元", text(b, R.id.buy_price2));
    }

    @Test
    public void confirmSavesPositionAndCloses() {
        login();
        View root = info();
        BuyingActivity up = buy(root, R.id.home_top_btn);
        click(up.getWindow().getDecorView(), R.id.buy_num8);
        // Confirming must finish BuyingActivity. The down order uses the default single lot.
        click(up.getWindow().getDecorView(), R.id.buy_btn);
        assertTrue(up.isFinishing());
        BuyingActivity down = buy(root, R.id.home_bottom_btn);
        click(down.getWindow().getDecorView(), R.id.buy_btn);
        assertTrue(down.isFinishing());
        List<HomeCloseBean> saved = saved();
        assertEquals(2, saved.size());
        assertEquals(GOLD, saved.get(0).getTitle());
        // Entries are saved in confirm order, with fields joined by spaces. The up order gives
        // "+10 1 1" and the down order "-10 2 2".
        assertEquals("看涨8手 +10 1 1", saved.get(0).getContent1() + " " + saved.get(0).getContent2() + " " + saved.get(0).getColor1() + " " + saved.get(0).getColor2());
        assertEquals("看跌1手 -10 2 2", saved.get(1).getContent1() + " " + saved.get(1).getContent2() + " " + saved.get(1).getColor1() + " " + saved.get(1).getColor2());
    }

    @Test
    public void heldPositionsListAndClose() {
        login();
        View root = info();
        // Three confirmed orders, in the order up, down, up, each with one lot.
        for (int id : new int[]{R.id.home_top_btn, R.id.home_bottom_btn, R.id.home_top_btn}) {
            click(buy(root, id).getWindow().getDecorView(), R.id.buy_btn);
        }
        click(root, R.id.home_infor_right);
        ListView list = root.findViewById(R.id.home_right_list);
        // Opening the right tab alone shows the empty placeholder and hides the list. The held
        // positions only appear after type 2 is chosen.
        assertTrue(root.findViewById(R.id.home_right_list_null).isShown());
        assertFalse(list.isShown());
        click(root, R.id.home_right_type_ll_2);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("平仓", text(list.getChildAt(0), R.id.item_home_btn));
        assertEquals(RED, ((TextView) list.getChildAt(0).findViewById(R.id.item_home_text2)).getCurrentTextColor());
        assertEquals(GREEN, ((TextView) list.getChildAt(1).findViewById(R.id.item_home_text2)).getCurrentTextColor());
        // Closing the first row removes it from both the list and the saved entries, so the down
        // order moves to the front.
        click(list.getChildAt(0), R.id.item_home_btn);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("看跌1手", text(list.getChildAt(0), R.id.item_home_text1));
        List<HomeCloseBean> saved = saved();
        assertEquals("看跌1手 看涨1手", saved.get(0).getContent1() + " " + saved.get(1).getContent1());
        // Leaving type 2 and coming back reloads the list, which proves the close was persisted.
        click(root, R.id.home_right_type_ll_3);
        click(root, R.id.home_right_type_ll_2);
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void closedResultsFromRawJson() {
        login();
        View root = info();
        click(root, R.id.home_infor_right);
        click(root, R.id.home_right_type_ll_3);
        ListView list = root.findViewById(R.id.home_right_list);
        // No order is placed in this test, yet type 3 lists five closed results. The first row's
        // text is red and the second green.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(GOLD, text(list.getChildAt(0), R.id.item_home_title));
        assertEquals(RED, ((TextView) list.getChildAt(0).findViewById(R.id.item_home_text1)).getCurrentTextColor());
        assertEquals(GREEN, ((TextView) list.getChildAt(1).findViewById(R.id.item_home_text1)).getCurrentTextColor());
    }
}
