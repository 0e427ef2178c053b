/*
 * Hosts the bottom tab bar and swaps five tab fragments in a single container. Tab taps go to the
 * MainPresenter, while broadcasts arriving in getBroadcast drop the cached fragment for one tab
 * and call its show method directly, which rebuilds that tab and selects it. Each show method
 * resets all five tabs with initBottom, highlights its own, creates its fragment only when the
 * cached field is null and hands it to Helper.changeFragment. Back must be pressed twice within
 * two seconds to leave.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.base.BaseMvpActivity;
import com.velmedex.lhqh.mvp.fragment.ConsultFragment;
import com.velmedex.lhqh.mvp.fragment.DocumentartFragment;
import com.velmedex.lhqh.mvp.fragment.FindFragment;
import com.velmedex.lhqh.mvp.fragment.HomeFragment;
import com.velmedex.lhqh.mvp.fragment.MyFragment;
import com.velmedex.lhqh.mvp.presenter.MainPresenter;
import com.velmedex.lhqh.mvp.view.MainView;
import com.velmedex.lhqh.util.ActivityCollector;
import com.velmedex.lhqh.util.Helper;
import com.velmedex.lhqh.util.PresenterFactory;
import com.velmedex.lhqh.util.PresenterLoder;

public class MainActivity extends BaseMvpActivity<MainPresenter, MainView> implements MainView {

    @BindView(R.id.fragment_home)
    FrameLayout fragmentHome;
    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_order)
    TextView tabOrder;
    @BindView(R.id.tab_consult)
    TextView tabConsult;
    @BindView(R.id.tab_find)
    TextView tabFind;
    @BindView(R.id.tab_my)
    TextView tabMy;
    private HomeFragment homeFragment;
    private MyFragment myFragment;
    private ConsultFragment consultFragment;
    private FindFragment findFragment;
    private DocumentartFragment documentartFragment;
    /**
     * Broadcast actions that force one tab to rebuild; LoginActivity sends LOGIN_REFRESH after a
     * successful login.
     */
    public static final String REFRESH = "MyFragmentrefresh";
    public static final String LOGIN_REFRESH = "LOGINrefresh";
    public static final String CONSULT_REFRESH = "Consultrefresh";
    public static final String FIND_REFRESH = "Findrefresh";
    public static final String ORDER_REFRESH = "Orderrefresh";

    @Override
    protected int getResourcesId() {
        return R.layout.activity_main;
    }

    @Override
    public void initTitle() {
    }

    @Override
    protected void initView() {
        // These five actions are exactly the ones getBroadcast tests, and they are added before
        // presenter.initData runs.
        addAction(REFRESH);
        addAction(LOGIN_REFRESH);
        addAction(CONSULT_REFRESH);
        addAction(FIND_REFRESH);
        addAction(ORDER_REFRESH);
        presenter.initData();
    }

    @Override
    public void gotoActivity(Class<?> tClass, boolean isFinish) {
    }

    @Override
    protected void addOnClickListener() {
    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {
        // Setting a field to null makes the following show call build a new fragment instead of
        // reusing the old one; each branch also switches the visible tab to the refreshed one.
        if (REFRESH.equals(intent.getAction())) {
            homeFragment = null;
            showHomeFragment();
        }
        if (LOGIN_REFRESH.equals(intent.getAction())) {
            myFragment = null;
            showMyFragment();
        }
        if (CONSULT_REFRESH.equals(intent.getAction())) {
            consultFragment = null;
            showConsultFragment();
        }
        if (FIND_REFRESH.equals(intent.getAction())) {
            findFragment = null;
            showFindFragment();
        }
        // A refresh of the order tab rebuilds it with false as its isLeft argument, whereas a tab
        // tap passes true.
        if (ORDER_REFRESH.equals(intent.getAction())) {
            documentartFragment = null;
            showOrderFragment(false);
        }
    }

    @Override
    public Loader<MainPresenter> onCreateLoader(int id, Bundle args) {
        // Hands PresenterLoder a factory that builds a new MainPresenter.
        return new PresenterLoder<>(this, new PresenterFactory<MainPresenter>() {
            @Override
            public MainPresenter create() {
                return new MainPresenter();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
    }

    /**
     * @Description ButterKnife事件
     */
    @OnClick({R.id.tab_home, R.id.tab_order, R.id.tab_find, R.id.tab_consult, R.id.tab_my})
    public void onViewClicked(View view) {
        // Taps go through the presenter rather than straight to the show methods below.
        switch (view.getId()) {
            case R.id.tab_home:
                presenter.showHomeFragment();
                break;
            case R.id.tab_order:
                presenter.showOrderFragment(true);
                break;
            case R.id.tab_find:
                presenter.showFindFragment();
                break;
            case R.id.tab_consult:
                presenter.showConsultFragment();
                break;
            case R.id.tab_my:
                presenter.showMyFragment();
                break;
        }
    }

    /**
     * @Description 重置底部导航栏的选中状态和文字颜色
     */
    private void initBottom() {
        // Each show method calls this first, so exactly one tab is highlighted once it has
        // finished.
        tabHome.setSelected(false);
        tabOrder.setSelected(false);
        tabConsult.setSelected(false);
        tabFind.setSelected(false);
        tabMy.setSelected(false);
        tabHome.setTextColor(getResources().getColor(R.color.c_666666));
        tabOrder.setTextColor(getResources().getColor(R.color.c_666666));
        tabConsult.setTextColor(getResources().getColor(R.color.c_666666));
        tabFind.setTextColor(getResources().getColor(R.color.c_666666));
        tabMy.setTextColor(getResources().getColor(R.color.c_666666));
    }

    @Override
    public void showHomeFragment() {
        initBottom();
        tabHome.setTextColor(getResources().getColor(R.color.c_e34c4b));
        tabHome.setSelected(true);
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        Helper.changeFragment(this, R.id.fragment_home, homeFragment, 0);
    }

    @Override
    public void showOrderFragment(boolean isLeft) {
        initBottom();
        tabOrder.setTextColor(getResources().getColor(R.color.c_e34c4b));
        tabOrder.setSelected(true);
        // isLeft is read only when the fragment is created; an existing instance keeps the
        // arguments it was built with. For example, after an ORDER_REFRESH builds it with false, a
        // later tab tap passing true still shows the version built with false.
        if (documentartFragment == null) {
            documentartFragment = new DocumentartFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean("isLeft", isLeft);
            documentartFragment.setArguments(bundle);
        }
        Helper.changeFragment(this, R.id.fragment_home, documentartFragment, 0);
    }

    @Override
    public void showConsultFragment() {
        initBottom();
        tabConsult.setTextColor(getResources().getColor(R.color.c_e34c4b));
        tabConsult.setSelected(true);
        if (consultFragment == null) {
            consultFragment = new ConsultFragment();
        }
        Helper.changeFragment(this, R.id.fragment_home, consultFragment, 0);
    }

    @Override
    public void showFindFragment() {
        initBottom();
        tabFind.setTextColor(getResources().getColor(R.color.c_e34c4b));
        tabFind.setSelected(true);
        if (findFragment == null) {
            findFragment = new FindFragment();
        }
        Helper.changeFragment(this, R.id.fragment_home, findFragment, 0);
    }

    @Override
    public void showMyFragment() {
        // When the user is not logged in, only the login dialog appears; the tab bar and the
        // current fragment stay as they were.
        if (!BaseApplication.getInstance().getLogin()) {
            Helper.LoginDialog(MainActivity.this, getWindow().getDecorView());
        } else {
            initBottom();
            tabMy.setTextColor(getResources().getColor(R.color.c_e34c4b));
            tabMy.setSelected(true);
            if (myFragment == null) {
                myFragment = new MyFragment();
            }
            Helper.changeFragment(this, R.id.fragment_home, myFragment, 0);
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0.
     */
    private long temp;

    @Override
    public void onBackPressed() {
        // Because temp starts at 0, the first press always falls outside the window and shows the
        // hint. With a hint at time t, a press at t+1500 exits, while one at t+2500 resets temp
        // and shows the hint again.
        if (System.currentTimeMillis() - temp < 2000) {
            super.onBackPressed();
            finish();
        } else {
            temp = System.currentTimeMillis();
            Helper.showToast("再按一次退出");
        }
    }

}
