/*
 * Hosts a two-sided toggle that swaps a child fragment into the documentary_fragment container.
 * The left side shows CattleDocumentartFragment, and the right side shows MyDocumentartFragment,
 * which needs a logged-in user. Each child is created the first time its side is shown and reused
 * afterwards. The starting side comes from the "isLeft" argument. The header's right-hand text,
 * visible only on the left side, opens the follow-rules guide.
 */
package com.velmedex.lhqh.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseApplication;
import com.velmedex.lhqh.base.BaseFragment;
import com.velmedex.lhqh.mvp.activity.LoginActivity;
import com.velmedex.lhqh.mvp.activity.NoviceGuideInfoActivity;
import com.velmedex.lhqh.util.Helper;

public class DocumentartFragment extends BaseFragment {


    @BindView(R.id.documentary_left)
    TextView documentaryLeft;
    @BindView(R.id.documentary_right)
    TextView documentaryRight;
    @BindView(R.id.documentary_fragment)
    FrameLayout documentaryFragment;
    /**
     * Which side is currently shown; onViewClicked changes it and setView renders it.
     */
    private boolean isLeft = true;
    Unbinder unbinder;
    CattleDocumentartFragment cattleDocumentartFragment;
    MyDocumentartFragment myDocumentartFragment;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_documentary;
    }

    @Override
    protected void initView() {
        // Requires arguments to be set on the fragment; when the "isLeft" key is absent, the left
        // side is shown.
        isLeft = getArguments().getBoolean("isLeft", true);
        ivBack.setVisibility(View.GONE);
        setView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addOnClick() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.documentary_left, R.id.documentary_right, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.documentary_left:
                // Only acts when the side actually changes, so tapping the current side does not
                // replace the same fragment again.
                if (!isLeft) {
                    isLeft = true;
                    setView();
                }
                break;
            case R.id.documentary_right:
                if (!BaseApplication.getInstance().getLogin()) {
                    // A guest is sent to the login screen, and the shown side stays unchanged.
                    LoginActivity.getInstance(getActivity());
                } else {
                    if (isLeft) {
                        isLeft = false;
                        setView();
                    }
                }

                break;
            case R.id.tv_right:
                Intent intent = new Intent(getActivity(), NoviceGuideInfoActivity.class);
                intent.putExtra("title", "跟单规则");
                // Type 7 makes NoviceGuideInfoActivity show its seventh guide image under this
                // title.
                intent.putExtra("type", 7);
                startActivity(intent);
                break;
        }
    }

    public void setView() {
        // Both toggles are cleared first so exactly one ends up selected.
        documentaryLeft.setSelected(false);
        documentaryRight.setSelected(false);
        if (isLeft) {
            if (cattleDocumentartFragment == null) {
                cattleDocumentartFragment = new CattleDocumentartFragment();
            }
            documentaryLeft.setSelected(true);
            // The rules link is offered only while the left side is shown.
            tvRight.setVisibility(View.VISIBLE);
            Helper.changeFragment(getActivity(), R.id.documentary_fragment, cattleDocumentartFragment, 0);
        } else {
            if (myDocumentartFragment == null) {
                myDocumentartFragment = new MyDocumentartFragment();
            }
            documentaryRight.setSelected(true);
            tvRight.setVisibility(View.GONE);
            Helper.changeFragment(getActivity(), R.id.documentary_fragment, myDocumentartFragment, 0);
        }
    }
}
