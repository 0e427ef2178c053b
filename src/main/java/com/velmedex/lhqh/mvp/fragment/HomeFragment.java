/*
 * Builds the home screen. initData fills a list of four image URLs for the auto-turning banner,
 * parses notice entries from a raw JSON resource into the rolling message strip, and shows one of
 * two panels chosen by isLeft. A single click handler maps each tapped view to one action: opening
 * another screen, showing the service popup, switching panels, sending a broadcast named by a
 * MainActivity constant, or opening HomeInforActivity with a fixed title. NetworkImageHolderView
 * loads each banner URL with Glide. ButterKnife binds the views in onCreateView and unbinds them
 * in onDestroyView, and the message strip rolls only between onResume and onPause.
 */
package com.velmedex.lhqh.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseFragment;
import com.velmedex.lhqh.bean.BannerBean;
import com.velmedex.lhqh.bean.NoticeBean;
import com.velmedex.lhqh.control.RollingView;
import com.velmedex.lhqh.dialog.KfDialog;
import com.velmedex.lhqh.mvp.activity.HomeInforActivity;
import com.velmedex.lhqh.mvp.activity.LookCattleActivity;
import com.velmedex.lhqh.mvp.activity.MainActivity;
import com.velmedex.lhqh.mvp.activity.NoticeListActivity;
import com.velmedex.lhqh.mvp.activity.NoviceGuideActivity;
import com.velmedex.lhqh.util.Helper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the banner's item-click listener in initBanner, so banner taps arrive in
 * onItemClick.
 */
public class HomeFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_message)
    RollingView tvMessage;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    @BindView(R.id.home_banner)
    ConvenientBanner homeBanner;
    @BindView(R.id.home_top1)
    ImageView homeTop1;
    @BindView(R.id.home_top2)
    ImageView homeTop2;
    @BindView(R.id.home_top3)
    ImageView homeTop3;
    @BindView(R.id.home_top4)
    ImageView homeTop4;
    @BindView(R.id.home_down1)
    ImageView homeDown1;
    @BindView(R.id.home_down2)
    ImageView homeDown2;
    @BindView(R.id.home_down3)
    ImageView homeDown3;
    @BindView(R.id.home_down4)
    ImageView homeDown4;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields, so it must be
     * assigned before the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.message_ll)
    LinearLayout messageLl;
    @BindView(R.id.message_view)
    View messageView;
    @BindView(R.id.home_type1_ll)
    LinearLayout homeType1Ll;
    @BindView(R.id.home_type1_view)
    TextView homeType1View;
    @BindView(R.id.home_type2_ll)
    LinearLayout homeType2Ll;
    @BindView(R.id.home_type2_view)
    TextView homeType2View;
    @BindView(R.id.home_left_ll)
    LinearLayout homeLeftLl;
    @BindView(R.id.home_right_ll)
    LinearLayout homeRightLl;

    @BindView(R.id.home_ll1)
    LinearLayout homeLl1;
    @BindView(R.id.home_ll2)
    LinearLayout homeLl2;
    @BindView(R.id.home_ll3)
    LinearLayout homeLl3;
    @BindView(R.id.home_ll4)
    LinearLayout homeLl4;
    @BindView(R.id.home_ll5)
    LinearLayout homeLl5;
    @BindView(R.id.home_ll6)
    LinearLayout homeLl6;
    @BindView(R.id.home_ll7)
    LinearLayout homeLl7;
    @BindView(R.id.home_ll8)
    LinearLayout homeLl8;
    @BindView(R.id.home_ll9)
    LinearLayout homeLl9;
    @BindView(R.id.home_ll10)
    LinearLayout homeLl10;
    @BindView(R.id.home_ll11)
    LinearLayout homeLl11;


    /**
     * Created empty in initData; onItemClick reads it and returns at once while it is null or
     * empty.
     */
    private ArrayList<BannerBean> bannerBean;
    /**
     * Image URLs handed to the banner in initBanner; its size decides whether the banner loops.
     */
    private ArrayList<String> bannerList;
    /**
     * Replaced by the parsed notice list in setMessage.
     */
    private ArrayList<NoticeBean> list = new ArrayList<>();
    /**
     * Selects the panel setView shows: true shows the left panel and the first type marker, false
     * shows the right pair; only the panel clicks change it.
     */
    private boolean isLeft = true;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Hides the back button and shows the left title text, which opens the service popup when
        // tapped.
        ivBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

        bannerBean = new ArrayList<>();
        // bannerList must be filled before initBanner runs, because setPages receives this same
        // list.
        bannerList = new ArrayList<>();
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517374592177&di=8eaa6b54203244e3928660c5613fabe6&imgtype=0&src=http%3A%2F%2Fwww.ghlsqh.com.cn%2Ff%2F143%2F%25E8%25A7%2586%25E9%25A2%2591%25E4%25B8%25AD%25E5%25BF%2583%25E5%25A4%25A7%25E5%259B%25BE%25E6%259C%259F%25E8%25B4%25A7%25E8%25AF%25BE%25E5%25A0%2582.jpg");
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517374669955&di=6162583874e6a9bbbfe89e542c607cca&imgtype=0&src=http%3A%2F%2Fl.b2b168.com%2F2017%2F04%2F28%2F13%2F201704281302335354814.jpg");
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517376713825&di=bc53c837c189d897b08fdc85f959966f&imgtype=0&src=http%3A%2F%2Fp1.qhimg.com%2Ft0144c5a225c4e7584b.png");
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517376790577&di=5ee8f45b74730a491674d8d2fa2ae5d3&imgtype=0&src=http%3A%2F%2Ftaobao.90sheji.com%2F58pic%2F19%2F42%2F34%2F56cfd1d52785b.jpg");

        setView();
        setMessage();

        initBanner();
    }

    /**
     * Hides both panels and both markers first, then shows only the pair for isLeft, so exactly
     * one pair is visible whatever was shown before.
     */
    public void setView() {
        homeType1View.setVisibility(View.INVISIBLE);
        homeType2View.setVisibility(View.INVISIBLE);
        homeLeftLl.setVisibility(View.GONE);
        homeRightLl.setVisibility(View.GONE);
        if (isLeft) {
            homeLeftLl.setVisibility(View.VISIBLE);
            homeType1View.setVisibility(View.VISIBLE);
        } else {
            homeRightLl.setVisibility(View.VISIBLE);
            homeType2View.setVisibility(View.VISIBLE);
        }
    }

    private void setMessage() {
        // Reads the raw notice resource as a string and parses it as a JSON array of NoticeBean.
        String json = Helper.jsonString(getActivity(), R.raw.notice);
        list = new Gson().fromJson(json, new TypeToken<ArrayList<NoticeBean>>() {
        }.getType());
        List<String> haowaiArray = new ArrayList<>();
        // Each entry becomes a bracketed name followed by its title; a name A with a title B gives
        // "[A]B".
        for (int i = 0; i < list.size(); i++) {
            haowaiArray.add("[" + list.get(i).getName() + "]" + list.get(i).getTitle());
        }

        // Shows two lines per page, each with the banner_select icon on its left.
        tvMessage.setPageSize(2);
        tvMessage.setLeftDrawable(R.mipmap.banner_select);
        tvMessage.setRollingText(haowaiArray);
    }

    /**
     * Each page view comes from a new NetworkImageHolderView; pages turn every 3000 ms, indicator
     * dots are centred, and manual swiping stays on.
     */
    private void initBanner() {
        // 初始化banner
        homeBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, bannerList)
                .setPointViewVisible(true)
                .startTurning(3000)
                .setPageIndicator(new int[]{R.mipmap.banner_unselect, R.mipmap.banner_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this).setManualPageable(true);
        // Looping is on only with two or more images; the four URLs from initData turn it on.
        if (bannerList.size() > 1) {
            homeBanner.setCanLoop(true);
        } else {
            homeBanner.setCanLoop(false);
        }

    }

    /**
     * Called by the banner with the tapped page's index; it returns early when bannerBean is null
     * or empty, and otherwise reads that entry's ban_type.
     */
    @Override
    public void onItemClick(int position) {
        if (bannerBean == null || bannerBean.size() == 0) {
            return;
        }
        bannerBean.get(position).getBan_type();

    }

    @Override
    protected void addOnClick() {


    }

    /**
     * Binds this fragment's annotated fields to the view built by BaseFragment and keeps the
     * Unbinder for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; until onCreateView binds again, code in this fragment must
        // not touch them.
        unbinder.unbind();
    }

    /**
     * One ButterKnife handler for all the listed ids; cases that share a body give two views the
     * same action, so tv_right and home_top3 both open NoviceGuideActivity.
     */
    @OnClick({R.id.tv_right, R.id.tv_left, R.id.home_top3, R.id.home_top4, R.id.home_top1, R.id.home_top2,
            R.id.message_ll, R.id.message_view, R.id.home_type1_ll, R.id.home_type2_ll,
            R.id.home_down3, R.id.home_down2, R.id.home_down1, R.id.home_down4,
            R.id.home_ll1, R.id.home_ll2, R.id.home_ll3, R.id.home_ll4,
            R.id.home_ll5, R.id.home_ll6, R.id.home_ll7, R.id.home_ll8,
            R.id.home_ll9, R.id.home_ll10, R.id.home_ll11
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
            case R.id.home_top3:
                startActivity(new Intent(getActivity(), NoviceGuideActivity.class));
                break;
            case R.id.tv_left:
            case R.id.home_top4://客服
                KfDialog popDialog = new KfDialog(getActivity());
                // Anchors the popup to the tapped view's window and shows it at the bottom with no
                // offset.
                popDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.home_top1:
            case R.id.home_type1_ll:
                // setView runs only when the panel actually changes, so repeat taps on the visible
                // panel do nothing.
                if (!isLeft) {
                    isLeft = true;
                    setView();
                }
                break;
            case R.id.home_top2:
            case R.id.home_type2_ll:
                if (isLeft) {
                    isLeft = false;
                    setView();
                }
                break;

            // home_down1, home_down3 and home_down4 send MainActivity's refresh broadcasts instead
            // of opening screens.
            case R.id.home_down3:
                refresh(MainActivity.CONSULT_REFRESH);
                break;
            case R.id.home_down2:
                startActivity(new Intent(getActivity(), LookCattleActivity.class));
                break;
            case R.id.home_down1:
                refresh(MainActivity.ORDER_REFRESH);
                break;
            case R.id.home_down4:
                refresh(MainActivity.FIND_REFRESH);
                break;
            case R.id.message_ll:
            case R.id.message_view:
                startActivity(new Intent(getActivity(), NoticeListActivity.class));
                break;
            // Each of the eleven rows passes its own fixed label to startInfo, and
            // HomeInforActivity receives that label as the title extra.
            case R.id.home_ll1:
                startInfo("美黄金 GC1802");
                break;
            case R.id.home_ll2:
                startInfo("美原油 CL1803");
                break;
            case R.id.home_ll3:
                startInfo("美白银 SI1803");
                break;
            case R.id.home_ll4:
                startInfo("恒指 HSI1801");
                break;
            case R.id.home_ll5:
                startInfo("小恒指 MSI1801");
                break;
            case R.id.home_ll6:
                startInfo("德指 DAX1803");
                break;
            case R.id.home_ll7:
                startInfo("沪金 AU1806");
                break;
            case R.id.home_ll8:
                startInfo("沪银 AG1806");
                break;
            case R.id.home_ll9:
                startInfo("沪镍 NI1805");
                break;
            case R.id.home_ll10:
                startInfo("螺纹钢 RB1805");
                break;
            case R.id.home_ll11:
                startInfo("白糖 SR805");
                break;


        }
    }

    /**
     * Sends an implicit broadcast whose action is the given string; receivers registered for that
     * action react, and nothing comes back to this fragment.
     */
    private void refresh(String refresh) {//发送刷新的广播
        Intent intent = new Intent(refresh);
        getActivity().sendBroadcast(intent);
    }

    /**
     * Opens HomeInforActivity with the label stored under the key title.
     */
    private void startInfo(String s) {
        Intent intent = new Intent(getActivity(), HomeInforActivity.class);
        intent.putExtra("title",s);
        startActivity(intent);
    }

    /**
     * 网络加载图片
     */
    public class NetworkImageHolderView implements Holder<String> {
        /**
         * createView sets this field and UpdateUI loads into it, so createView must run before
         * UpdateUI on the same holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {

            // Glide is tied to the host activity, so the request follows that activity's
            // lifecycle; data is one URL from bannerList.
            Glide.with(HomeFragment.this.getActivity()).load(data).into(imageView);

        }
    }

    /**
     * The message strip rolls only while the fragment is resumed; onPause stops it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始滚动
        tvMessage.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止滚动
        tvMessage.pause();
    }
}
