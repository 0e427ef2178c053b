/*
 * Shows one full-width guide image, picked by the integer "type" extra, under the heading passed
 * in the "title" extra. initView reads both extras and stores the display width in a field. It
 * then decodes the matching drawable into bitmap and calls showBitmap, which resizes the ImageView
 * to that width while keeping the image's aspect ratio. The back icon closes the screen.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseSimpleActivity;

public class NoviceGuideInfoActivity extends BaseSimpleActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.novice_img)
    ImageView noviceImg;
    /**
     * Filled by initView and read by showBitmap, so width and bitmap must be set before showBitmap
     * runs.
     */
    Bitmap bitmap;
    ViewGroup.LayoutParams params;
    int width;
    int bitmapHeight;
    int bitmapWidth;

    @Override
    protected int getResouseId() {
        return R.layout.activity_noviceguide_info;
    }

    @Override
    protected void initView() {
        tvRight.setVisibility(View.GONE);
        String title = getIntent().getStringExtra("title");
        // Defaults to 1 when the extra is absent; a value outside 1 to 7 matches no case, so no
        // image is decoded or shown.
        int type = getIntent().getIntExtra("type", 1);
        tvTltle.setText(title);
        WindowManager wm = getWindowManager();
        // The display width in pixels becomes the target width for the image.
        width = wm.getDefaultDisplay().getWidth();
        switch (type) {
            case 1:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.novice_img1);
                showBitmap();
                break;
            case 2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.novice_img2);
                showBitmap();
                break;
            case 3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.novice_img3);
                showBitmap();
                break;
            case 4:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.novice_img4);
                showBitmap();
                break;
            case 5:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.novice_img5);
                showBitmap();
                break;
            case 6:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.novice_img6);
                showBitmap();
                break;
            case 7:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.novice_img7);
                showBitmap();
                break;

        }
    }

    private void showBitmap() {
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();
        params = noviceImg.getLayoutParams();
        // Scales the height by the same factor as the width; for example, a 750x1500 image on a
        // 1080-pixel screen gives 1500*1080/750 = 2160. The multiplication runs first so integer
        // division does not truncate the ratio.
        params.height = (bitmapHeight * width) / bitmapWidth;
        // bitmapWidth cancels out, so this evaluates to width, for example 1080.
        params.width = (bitmapWidth * width) / bitmapWidth;
        noviceImg.setLayoutParams(params);
        noviceImg.setImageBitmap(bitmap);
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
        // Binding after super.onCreate attaches the @BindView fields and the back-button @OnClick
        // handler to the inflated layout.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
