/*
 * Robolectric tests for login, the my tab of MainActivity and the account screens it opens. The
 * helpers click a view and then drain the main looper so posted work has finished before
 * assertions. They also read the class of the next started activity and recover the resource id a
 * drawable was built from. Login state is written into the login preferences before MainActivity
 * is built, since what the my tab does depends on it.
 */
package com.velmedex.lhqh;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.dialog.KfDialog;
import com.velmedex.lhqh.dialog.MyProgressDialog;
import com.velmedex.lhqh.dialog.PromptDialog;
import com.velmedex.lhqh.mvp.activity.CapitalDetailsActivity;
import com.velmedex.lhqh.mvp.activity.InvestorsActivity;
import com.velmedex.lhqh.mvp.activity.InvitingActivity;
import com.velmedex.lhqh.mvp.activity.LoginActivity;
import com.velmedex.lhqh.mvp.activity.MainActivity;
import com.velmedex.lhqh.mvp.activity.PersonalInfoActivity;
import com.velmedex.lhqh.mvp.activity.RedPackedActivity;
import com.velmedex.lhqh.mvp.fragment.HomeFragment;
import com.velmedex.lhqh.mvp.fragment.MyFragment;
import com.velmedex.lhqh.mvp.fragment.MyUserFragment;
import com.velmedex.lhqh.mvp.fragment.PromotionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Idling the main looper after the click runs anything the click handler posted, so the
     * following assertions see its effects.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next one in
     * order. Calling this when nothing was started throws NullPointerException.
     */
    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Icon states are told apart by the resource id the drawable was created from, since the
     * drawables themselves are distinct objects.
     */
    private static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /**
     * This is the last PopupWindow shown anywhere in the application, not necessarily one
     * belonging to a given screen.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
    }

    /**
     * The flag is committed before the activity is built and set up, so the chosen state is
     * already in place for its whole lifecycle.
     */
    private static MainActivity main(boolean login) {
        BaseApplication.getInstance().getSharedPreferences("login", 0).edit().putBoolean("login", login).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the latest toast text. If this attempt showed no toast, the text may still be from
     * an earlier call.
     */
    private static String login(LoginActivity a, String phone, String pwd) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        click(a, R.id.btn_login);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginChecksFieldsAndLogsIn() {
        // MainActivity is built first and logged out, so the end of the test can check that a
        // successful login switched it to the my tab.
        MainActivity main = main(false);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Validation runs in this order: an empty phone, then an empty password, then a ten-digit
        // number that fails the phone check.
        assertEquals("手机号不能为空！", login(a, "", ""));
        assertEquals("密码不能为空！", login(a, "13800000000", ""));
        assertEquals("您输入的手机号码有误！", login(a, "1380000000", "x"));
        // Failed field checks stop before any dialog is created.
        assertNull(ShadowDialog.getLatestDialog());
        // A well-formed number reaches the login call. The progress dialog is created and
        // dismissed again, and the activity stays open on failure.
        assertEquals("密码错误", login(a, "13800000001", "PASSWORD_PLACEHOLDER"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());

        // On success the progress dialog shows the logging-in message and is dismissed, the login
        // flag is stored and LoginActivity finishes. The MainActivity that was waiting now shows
        // MyFragment with the my tab selected.
        login(a, "13800000000", "PASSWORD_PLACEHOLDER");
        MyProgressDialog progress = (MyProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在登录...", ((TextView) progress.findViewById(R.id.tv_message)).getText().toString());
        assertFalse(progress.isShowing());
        assertTrue(BaseApplication.getInstance().getLogin());
        assertTrue(a.isFinishing());
        assertTrue(shown(main) instanceof MyFragment);
        assertTrue(main.findViewById(R.id.tab_my).isSelected());
    }

    @Test
    public void loginEyeTogglesPasswordAndBackCloses() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText pwd = a.findViewById(R.id.et_pwd);
        // The first tap reveals the password and switches to the open-eye icon. The second tap
        // masks it again.
        click(a, R.id.iv_pwd);
        assertSame(HideReturnsTransformationMethod.getInstance(), pwd.getTransformationMethod());
        assertEquals(R.mipmap.icon_psw_can_see_nor, resId(((ImageView) a.findViewById(R.id.iv_pwd)).getDrawable()));
        click(a, R.id.iv_pwd);
        assertSame(PasswordTransformationMethod.getInstance(), pwd.getTransformationMethod());
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginPromptOpensLoginOrCancels() {
        MainActivity main = main(false);
        // While logged out, tapping my opens the prompt popup instead of switching tabs, so the
        // home tab and HomeFragment stay in place.
        click(main, R.id.tab_my);
        PromptDialog dialog = (PromptDialog) popup();
        assertTrue(dialog.isShowing());
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        assertTrue(shown(main) instanceof HomeFragment);
        View v = dialog.getContentView();
        assertEquals("您还没有登录，请先登录", ((TextView) v.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("去登录", ((TextView) v.findViewById(R.id.tost_ok)).getText().toString());
        // Confirming the prompt starts LoginActivity and dismisses the popup.
        v.findViewById(R.id.tost_ok).performClick();
        assertEquals(LoginActivity.class.getName(), next(main));
        assertFalse(dialog.isShowing());

        // A second prompt is cancelled this time. The earlier intent was already taken by next, so
        // a null here means cancelling started nothing.
        click(main, R.id.tab_my);
        PromptDialog again = (PromptDialog) popup();
        again.getContentView().findViewById(R.id.tost_cancel).performClick();
        assertFalse(again.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void myTabActionsAndLogout() {
        MainActivity main = main(true);
        click(main, R.id.tab_my);
        assertTrue(shown(main) instanceof MyFragment);
        assertEquals("我的", text(main, R.id.tv_tltle));

        // The left title button opens the support popup, while recharge and withdrawal only show
        // toasts.
        click(main, R.id.tv_left);
        assertTrue(popup() instanceof KfDialog);
        assertTrue(popup().isShowing());
        click(main, R.id.my_recharge);
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        click(main, R.id.my_withdrawals);
        assertEquals("您的账户没有可提现金额", ShadowToast.getTextOfLatestToast());
        // rows and screens are parallel arrays: row i must open screens[i]. Because next removes
        // each intent, every pass sees only the one its own click started.
        int[] rows = {R.id.my_personal_information_ll, R.id.my_capital_details_ll, R.id.my_red_packed_ll,
                R.id.my_inviting_friend_ll, R.id.my_declaring_investors_ll};
        Class<?>[] screens = {PersonalInfoActivity.class, CapitalDetailsActivity.class, RedPackedActivity.class,
                InvitingActivity.class, InvestorsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i].getName(), next(main));
        }

        // The right title button logs out and returns MainActivity to the home tab, leaving the my
        // tab unselected.
        click(main, R.id.tv_right);
        assertFalse(BaseApplication.getInstance().getLogin());
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        assertFalse(main.findViewById(R.id.tab_my).isSelected());
    }

    @Test
    public void capitalDetailsTitleRowOpensClosesAndPicks() {
        CapitalDetailsActivity a = Robolectric.buildActivity(CapitalDetailsActivity.class).setup().get();
        TextView title = a.findViewById(R.id.tv_tltle);
        View row = a.findViewById(R.id.capital_title_ll);
        // With no data the empty-list placeholder is visible, the title defaults to the all
        // filter, and the filter row is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.capital_list_null).getVisibility());
        assertEquals("全部", title.getText().toString());
        assertEquals(View.GONE, row.getVisibility());

        // Each title tap toggles the filter row. It also flips the title's right-hand compound
        // drawable (index 2) between the up and down arrows.
        click(a, R.id.tv_tltle);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(R.mipmap.icon_top, resId(title.getCompoundDrawables()[2]));
        click(a, R.id.tv_tltle);
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(R.mipmap.icon_down, resId(title.getCompoundDrawables()[2]));

        click(a, R.id.tv_tltle);
        // Picking the third option puts its text in the title, closes the row, resets the arrow
        // and moves the selection away from the first option.
        click(a, R.id.capital_title3);
        assertEquals("提现", title.getText().toString());
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(R.mipmap.icon_down, resId(title.getCompoundDrawables()[2]));
        assertTrue(a.findViewById(R.id.capital_title3).isSelected());
        assertFalse(a.findViewById(R.id.capital_title1).isSelected());
        // The title still reopens the row after a pick, so picking left the toggle in its closed
        // state.
        click(a, R.id.tv_tltle);
        assertEquals(View.VISIBLE, row.getVisibility());
    }

    @Test
    public void redPacketsInvestorsAndPersonalInfo() {
        Activity red = Robolectric.buildActivity(RedPackedActivity.class).setup().get();
        assertEquals("我的红包", text(red, R.id.tv_tltle));
        click(red, R.id.iv_back);
        assertTrue(red.isFinishing());

        Activity inv = Robolectric.buildActivity(InvestorsActivity.class).setup().get();
        assertEquals("申报投资人", text(inv, R.id.tv_tltle));
        // The investors screen hides the right title button.
        assertEquals(View.GONE, inv.findViewById(R.id.tv_right).getVisibility());
        click(inv, R.id.iv_back);
        assertTrue(inv.isFinishing());

        Activity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertEquals("个人资料", text(info, R.id.tv_tltle));
    }

    @Test
    public void invitingShowsOneTabAtATime() {
        // The controller is kept so the activity can be recreated at the end.
        ActivityController<InvitingActivity> controller = Robolectric.buildActivity(InvitingActivity.class).setup();
        InvitingActivity a = controller.get();
        // Idling commits the initial fragment transaction before the container is queried.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment promotion = a.getSupportFragmentManager().findFragmentById(R.id.inbiting_fragment);
        assertTrue(promotion instanceof PromotionFragment);
        assertEquals(View.VISIBLE, a.findViewById(R.id.inbiting_type1_view).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.inbiting_type2_view).getVisibility());

        click(a, R.id.inbiting_type2_ll);
        // Index 1 is the fragment added on the first switch to the second tab.
        Fragment user = a.getSupportFragmentManager().getFragments().get(1);
        assertTrue(user instanceof MyUserFragment);
        assertTrue(promotion.isHidden());
        assertTrue(user.isVisible());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.inbiting_type1_view).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.inbiting_type2_view).getVisibility());

        // Switching back hides the user fragment rather than removing it, and the count stays at
        // two. Each fragment is therefore added once and reused.
        click(a, R.id.inbiting_type1_ll);
        assertTrue(promotion.isVisible());
        assertTrue(user.isHidden());
        assertEquals(2, a.getSupportFragmentManager().getFragments().size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.inbiting_type1_view).getVisibility());

        // The second tab is left showing when the activity is recreated. After restoration both
        // fragments return, but the first is visible and the second hidden, so the recreated
        // screen starts on the first tab.
        click(a, R.id.inbiting_type2_ll);
        a = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> restored = a.getSupportFragmentManager().getFragments();
        assertEquals(2, restored.size());
        assertTrue(restored.get(0).isVisible());
        assertTrue(restored.get(1).isHidden());
    }
}
