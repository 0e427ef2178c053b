/*
 * Hosts two tabs in one fragment container. The left tab needs no login; tapping the right tab
 * opens the login screen instead when the user is logged out. The starting tab comes from the
 * isLeft extra set by getInstance. setView highlights the active tab, shows the rules button only
 * on the left tab, creates each fragment on first use and swaps it in through
 * Helper.changeFragment.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.base.BaseSimpleActivity;
import com.velmedex.lhqh.mvp.fragment.CattleDocumentartFragment;
import com.velmedex.lhqh.mvp.fragment.MyDocumentartFragment;
import com.velmedex.lhqh.util.Helper;

public class DocumentaryActivity extends BaseSimpleActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.documentary_left)
    TextView documentaryLeft;
    @BindView(R.id.documentary_right)
    TextView documentaryRight;
    @BindView(R.id.documentary_fragment)
    FrameLayout documentaryFragment;
    /**
     * Tracks the tab on screen. Clicks call setView only when the tab actually changes, so
     * repeated taps do not swap the fragment again.
     */
    private boolean isLeft = true;
    /**
     * Each fragment is created on first use and kept, so switching back reuses the same instance.
     */
    CattleDocumentartFragment cattleDocumentartFragment;
    MyDocumentartFragment myDocumentartFragment;

    @Override
    protected int getResouseId() {
        return R.layout.activity_documentary;
    }

    @Override
    protected void initView() {
        isLeft = getIntent().getBooleanExtra("isLeft", true);
        setView();
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Starts this activity with the isLeft extra that initView reads; passing false opens the
     * right tab directly.
     */
    public static void getInstance(Context context,boolean isLeft){
        Intent intent=new Intent(context,DocumentaryActivity.class);
        intent.putExtra("isLeft",isLeft);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.documentary_left, R.id.documentary_right, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.documentary_left:
                if (!isLeft) {
                    isLeft = true;
                    setView();
                }
                break;
            case R.id.documentary_right:
                // When logged out, the login screen opens and the break leaves the switch before
                // isLeft changes, so the current tab stays.
                if (!BaseApplication.getInstance().getLogin()) {
                    LoginActivity.getInstance(this);
                    break;
                }
                if (isLeft) {
                    isLeft = false;
                    setView();
                }
                break;
            case R.id.tv_right:
                // Opens NoviceGuideInfoActivity with a title extra and type 7.
                Intent intent = new Intent(this, NoviceGuideInfoActivity.class);
                intent.putExtra("title", "跟单规则");
                intent.putExtra("type", 7);
                startActivity(intent);
                break;
        }
    }

    /**
     * Both tab highlights are cleared first, so exactly one ends up selected.
     */
    public void setView() {
        documentaryLeft.setSelected(false);
        documentaryRight.setSelected(false);
        if (isLeft) {
            if (cattleDocumentartFragment==null){
                cattleDocumentartFragment=new CattleDocumentartFragment();
            }
            documentaryLeft.setSelected(true);
            tvRight.setVisibility(View.VISIBLE);
            Helper.changeFragment(this, R.id.documentary_fragment, cattleDocumentartFragment, 0);
        } else {
            if (myDocumentartFragment==null){
                myDocumentartFragment=new MyDocumentartFragment();
            }
            documentaryRight.setSelected(true);
            tvRight.setVisibility(View.GONE);

            Helper.changeFragment(this, R.id.documentary_fragment,myDocumentartFragment, 0);
        }

    }
}
