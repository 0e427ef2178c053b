/*
 * Robolectric tests for MainActivity's home tab and the screens it opens: banner autoplay, rolling
 * notices, panel switches, shortcut buttons, instrument rows, the support popup, the notice list
 * and guide images. Helpers drain the main looper after each click and move its clock forward for
 * timed behaviour. opened asserts on the next started intent and returns it, and follow builds
 * that activity from it.
 */
package com.velmedex.lhqh;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmedex.lhqh.dialog.KfDialog;
import com.velmedex.lhqh.mvp.activity.HomeInforActivity;
import com.velmedex.lhqh.mvp.activity.LookCattleActivity;
import com.velmedex.lhqh.mvp.activity.MainActivity;
import com.velmedex.lhqh.mvp.activity.NoticeListActivity;
import com.velmedex.lhqh.mvp.activity.NoviceGuideActivity;
import com.velmedex.lhqh.mvp.activity.NoviceGuideInfoActivity;
import com.velmedex.lhqh.mvp.fragment.ConsultFragment;
import com.velmedex.lhqh.mvp.fragment.DocumentartFragment;
import com.velmedex.lhqh.mvp.fragment.FindFragment;
import com.velmedex.lhqh.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Set by home, so it refers to the activity of the current test and is used to pause and
     * resume it.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity home() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the paused clock forward by ms and runs every delayed post that comes due within that
     * span.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Removes the intent it checks, so repeated calls walk through the started activities in
     * order.
     */
    private static Intent opened(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        T activity = Robolectric.buildActivity(type, opened(from, type)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void bannerTurnsEveryThreeSecondsLoopsAndShowsIndicator() {
        // The banner holds the ViewPager as child 0 and the indicator dots as child 1.
        ViewGroup banner = home().findViewById(R.id.home_banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        ViewGroup points = (ViewGroup) banner.getChildAt(1);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, points.getVisibility());
        assertEquals(4, points.getChildCount());
        // Five turns, so the last one checks the wrap from page 3 back to 0 (4 % 4 = 0). Each turn
        // asserts no change at 2900 ms and a move after the remaining 100 ms, which pins the
        // period at 3000 ms.
        for (int turn = 0; turn <= 4; turn++) {
            assertEquals(turn % 4, pager.getCurrentItem());
            for (int i = 0; i < 4; i++) {
                assertEquals(i == turn % 4 ? R.mipmap.banner_select : R.mipmap.banner_unselect,
                        res(((ImageView) points.getChildAt(i)).getDrawable()));
            }
            idleFor(2900);
            assertEquals(turn % 4, pager.getCurrentItem());
            idleFor(100);
        }
        // Pages have no image loaded; clicking the first one only checks that the click runs.
        ImageView page = (ImageView) pager.getChildAt(0);
        assertNull(page.getDrawable());
        click(page);
    }

    @Test
    public void noticesRollTwoLinesAtATimeUntilPaused() {
        MainActivity main = home();
        ViewGroup rolling = main.findViewById(R.id.tv_message);
        // Seven notices, two per page. The fourth page has a single notice and its blank second
        // line is INVISIBLE, and the fifth page wraps back to the first pair. Every line carries
        // the same left icon.
        String[][] pages = {{"[138****1234]美黄金 盈利 1280元", "[186****5621]美原油 盈利 960元"},
                {"[139****0087]恒指 盈利 2150元", "[152****7713]德指 盈利 680元"},
                {"[177****3049]沪金 盈利 420元", "[135****8862]美白银 盈利 1530元"},
                {"[158****2296]螺纹钢 盈利 310元", ""},
                {"[138****1234]美黄金 盈利 1280元", "[186****5621]美原油 盈利 960元"}};
        for (String[] page : pages) {
            assertEquals(2, rolling.getChildCount());
            for (int i = 0; i < 2; i++) {
                TextView line = (TextView) rolling.getChildAt(i);
                assertEquals(page[i], line.getText().toString());
                assertEquals(page[i].isEmpty() ? View.INVISIBLE : View.VISIBLE, line.getVisibility());
                assertEquals(R.mipmap.banner_select, res(line.getCompoundDrawables()[0]));
            }
            idleFor(3000);
        }
        // The loop's last idleFor moved past the wrapped page, so the display is on the second
        // page again.
        TextView first = (TextView) rolling.getChildAt(0);
        assertEquals(pages[1][0], first.getText().toString());
        // While paused, 9000 ms (three periods) bring no change. After resume, rolling continues
        // from where it stopped, so the next step shows the third page.
        controller.pause();
        idleFor(9000);
        assertEquals(pages[1][0], first.getText().toString());
        controller.resume();
        idleFor(3000);
        assertEquals(pages[2][0], first.getText().toString());
    }

    @Test
    public void typeButtonsSwitchPanels() {
        MainActivity main = home();
        // An id of 0 means no click, so the first case checks the initial state. Clicking
        // home_top1 twice shows that choosing the left panel when it is already shown keeps it.
        int[] ids = {0, R.id.home_top2, R.id.home_type1_ll, R.id.home_type2_ll, R.id.home_top1, R.id.home_top1};
        boolean[] left = {true, false, true, false, true, true};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != 0) {
                click(main, ids[i]);
            }
            assertEquals(left[i] ? View.VISIBLE : View.GONE, main.findViewById(R.id.home_left_ll).getVisibility());
            assertEquals(left[i] ? View.GONE : View.VISIBLE, main.findViewById(R.id.home_right_ll).getVisibility());
            assertEquals(left[i] ? View.VISIBLE : View.INVISIBLE, main.findViewById(R.id.home_type1_view).getVisibility());
            assertEquals(left[i] ? View.INVISIBLE : View.VISIBLE, main.findViewById(R.id.home_type2_view).getVisibility());
        }
    }

    @Test
    public void guideAndSupportButtonsOpenGuideAndPopup() {
        MainActivity main = home();
        PopupWindow shown = null;
        for (int id : new int[]{R.id.home_top3, R.id.tv_right}) {
            click(main, id);
            opened(main, NoviceGuideActivity.class);
        }
        // assertNotSame shows that each click creates a new support popup rather than reshowing
        // the previous one.
        for (int id : new int[]{R.id.home_top4, R.id.tv_left}) {
            click(main, id);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup instanceof KfDialog);
            assertTrue(popup.isShowing());
            assertNotSame(shown, popup);
            shown = popup;
            popup.dismiss();
        }
    }

    @Test
    public void downButtonsSwitchMainTabs() {
        MainActivity main = home();
        // Home is selected before each case so every shortcut starts from the home tab. Each
        // shortcut selects its tab and shows the fragment class listed with it.
        Object[][] cases = {{R.id.home_down1, R.id.tab_order, DocumentartFragment.class},
                {R.id.home_down3, R.id.tab_consult, ConsultFragment.class},
                {R.id.home_down4, R.id.tab_find, FindFragment.class}};
        for (Object[] c : cases) {
            click(main, R.id.tab_home);
            click(main, (Integer) c[0]);
            assertTrue(main.findViewById((Integer) c[1]).isSelected());
            assertFalse(main.findViewById(R.id.tab_home).isSelected());
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
            assertEquals(c[2], shown.getClass());
        }
    }

    @Test
    public void instrumentRowsOpenInfoTitledWithTheirInstrument() {
        MainActivity main = home();
        int[] rows = {R.id.home_ll1, R.id.home_ll2, R.id.home_ll3, R.id.home_ll4, R.id.home_ll5, R.id.home_ll6,
                R.id.home_ll7, R.id.home_ll8, R.id.home_ll9, R.id.home_ll10, R.id.home_ll11};
        Set<String> titles = new HashSet<>();
        // A row's first child is its label, and the started title must equal it. The first word of
        // every title goes into a set, whose size then shows that the eleven rows name eleven
        // different instruments.
        for (int id : rows) {
            ViewGroup row = main.findViewById(id);
            click(row);
            String label = ((TextView) row.getChildAt(0)).getText().toString();
            String title = opened(main, HomeInforActivity.class).getStringExtra("title");
            assertEquals(label, title);
            titles.add(title.split(" ")[0]);
        }
        assertEquals(rows.length, titles.size());
    }

    @Test
    public void supportPopupCopiesCallsAndCloses() {
        MainActivity main = home();
        click(main, R.id.home_top4);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View view = popup.getContentView();
        assertEquals(Constant.weixin, text(view, R.id.kf_weixin));
        assertEquals(Constant.qq, text(view, R.id.kf_qq));
        assertEquals(Constant.phone, text(view, R.id.kf_phone));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String[][] copies = {{Constant.weixin, "已复制客服微信！"}, {Constant.qq, "已复制客服QQ！"}};
        int[] ids = {R.id.kf_copy1, R.id.kf_copy2};
        // ids and copies are parallel. Each copy button puts its text on the clipboard and shows
        // its own toast.
        for (int i = 0; i < 2; i++) {
            click(view.findViewById(ids[i]));
            assertEquals(copies[i][0], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(copies[i][1], ShadowToast.getTextOfLatestToast());
        }
        click(view.findViewById(R.id.kf_call));
        // The dial intent is recorded on the application rather than the activity. Starting from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK, which is checked below.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + Constant.phone, dial.getDataString());
        assertTrue((dial.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Calling leaves the popup open; only the close button dismisses it.
        assertTrue(popup.isShowing());
        click(view.findViewById(R.id.kf_close));
        assertFalse(popup.isShowing());
    }

    @Test
    public void noticesOpenListOfAllNoticesAndBackCloses() {
        MainActivity main = home();
        // Both the notice row and its view open the notice list.
        click(main, R.id.message_ll);
        opened(main, NoticeListActivity.class);
        click(main, R.id.message_view);
        NoticeListActivity notices = follow(main, NoticeListActivity.class);
        ListView list = notices.findViewById(R.id.notice_list);
        // The list holds the same seven notices that roll on the home tab. Each item splits the
        // masked number from the instrument and amount.
        assertEquals(7, list.getAdapter().getCount());
        View last = list.getAdapter().getView(6, null, list);
        assertEquals("158****2296", text(last, R.id.notice_name));
        assertEquals("螺纹钢 盈利 310元", text(last, R.id.notice_title));
        click(notices, R.id.iv_back);
        assertTrue(notices.isFinishing());
    }

    private static void assertGuideImage(NoviceGuideInfoActivity info, String title, int image) {
        assertEquals(title, text(info.getWindow().getDecorView(), R.id.tv_tltle));
        ImageView img = info.findViewById(R.id.novice_img);
        Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
        assertEquals(image, shadowOf(bitmap).getCreatedFromResId());
        int width = info.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, img.getLayoutParams().width);
        // The image is scaled to the screen width and keeps its aspect ratio. For example, a
        // 750×1500 bitmap on a 1080-pixel-wide screen gives 1500 * 1080 / 750 = 2160; multiplying
        // before the integer division keeps precision.
        assertEquals(bitmap.getHeight() * width / bitmap.getWidth(), img.getLayoutParams().height);
    }

    @Test
    public void guideRowsOpenTheirImageTitledWithTheRow() {
        MainActivity main = home();
        click(main, R.id.home_top3);
        NoviceGuideActivity guide = follow(main, NoviceGuideActivity.class);
        int[] rows = {R.id.novice_ll1, R.id.novice_ll2, R.id.novice_ll3, R.id.novice_ll4, R.id.novice_ll5, R.id.novice_ll6};
        int[] labels = {R.id.novice_text1, R.id.novice_text2, R.id.novice_text3, R.id.novice_text4,
                R.id.novice_text5, R.id.novice_text6};
        int[] images = {R.mipmap.novice_img1, R.mipmap.novice_img2, R.mipmap.novice_img3, R.mipmap.novice_img4,
                R.mipmap.novice_img5, R.mipmap.novice_img6};
        // Row i opens a guide screen titled with that row's label and showing the i-th guide
        // image.
        for (int i = 0; i < 6; i++) {
            click(guide, rows[i]);
            String label = text(guide.getWindow().getDecorView(), labels[i]);
            assertFalse(label.isEmpty());
            assertGuideImage(follow(guide, NoviceGuideInfoActivity.class), label, images[i]);
        }
    }

    @Test
    public void copyTradeRulesShowSeventhImage() {
        MainActivity main = home();
        // The copy-trade rules shortcut opens the seventh guide image, the same screen the rules
        // button reaches with type 7.
        click(main, R.id.home_down1);
        click(main, R.id.tv_right);
        assertGuideImage(follow(main, NoviceGuideInfoActivity.class), "跟单规则", R.mipmap.novice_img7);
    }

    @Test
    public void expertPageShowsTitleAndBackCloses() {
        MainActivity main = home();
        click(main, R.id.home_down2);
        LookCattleActivity experts = follow(main, LookCattleActivity.class);
        assertEquals("牛人详情", text(experts.getWindow().getDecorView(), R.id.tv_tltle));
        // The expert details screen hides the right title button, and its back button finishes it.
        assertEquals(View.GONE, experts.findViewById(R.id.tv_right).getVisibility());
        click(experts, R.id.iv_back);
        assertTrue(experts.isFinishing());
    }
}
