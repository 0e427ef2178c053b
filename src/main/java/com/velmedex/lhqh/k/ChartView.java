/*
 * The constructor loads the bars once from the raw JSON, trims them for TICK, thins them by period
 * and keeps the result in bars. onDraw then fits that fixed list to the current width and height
 * on every draw. The price range comes from lows and highs in CANDLE mode and from closes
 * otherwise. Prices map linearly into the band between the padded top and bottom, which leaves a
 * text row above and below it for the labels.
 */
package com.velmedex.lhqh.k;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.google.gson.Gson;
import com.velmedex.lhqh.R;
import com.velmedex.lhqh.util.Helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws the bundled price bars (res/raw/kline.json) on a Canvas: LINE is a line of the closes,
 * CANDLE candlesticks (red up, green down), TICK a line of the last TICK_COUNT closes.
 */
public class ChartView extends View {
    public static final int LINE = 0;
    public static final int CANDLE = 1;
    public static final int TICK = 2;
    private static final int TICK_COUNT = 20;

    private int mode;
    private List<Bar> bars = new ArrayList<>();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();
    private float density;

    /**
     * period: one bar of every period bars is drawn (1 = all of them).
     */
    public ChartView(Context context, int mode, int period) {
        super(context);
        this.mode = mode;
        density = getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.WHITE);
        List<Bar> all = loadBars();
        // TICK keeps the last TICK_COUNT bars before thinning: with 50 bars it keeps indices 30 to
        // 49, and with 20 or fewer it keeps them all.
        if (mode == TICK && all.size() > TICK_COUNT) {
            all = all.subList(all.size() - TICK_COUNT, all.size());
        }
        // A period of 0 or less acts as 1. With period 5 and 50 bars it keeps indices 0, 5, up to
        // 45, which is ten bars, always starting from the first.
        int step = Math.max(1, period);
        for (int i = 0; i < all.size(); i += step) {
            bars.add(all.get(i));
        }
    }

    private List<Bar> loadBars() {
        // Parses the whole file on each construction; a read failure surfaces as the
        // RuntimeException thrown by Helper.jsonString. The list is fixed-size, but it is only
        // read and cut with subList.
        return Arrays.asList(new Gson().fromJson(Helper.jsonString(getContext(), R.raw.kline), Bar[].class));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When no bars remain, nothing is drawn, not even the grid or the labels.
        if (bars.isEmpty()) {
            return;
        }
        float pad = 8 * density;
        float textSize = 11 * density;
        float left = pad;
        float right = getWidth() - pad;
        float top = pad + textSize;
        float bottom = getHeight() - pad - textSize;

        float min = Float.MAX_VALUE;
        // Uses -MAX_VALUE rather than MIN_VALUE, since Float.MIN_VALUE is the smallest positive
        // float, not the most negative.
        float max = -Float.MAX_VALUE;
        for (Bar bar : bars) {
            min = Math.min(min, mode == CANDLE ? bar.low : bar.close);
            max = Math.max(max, mode == CANDLE ? bar.high : bar.close);
        }
        // A flat range, as with a single bar, falls back to 1 so the scale stays finite; the line
        // then sits on the bottom edge.
        float range = max - min == 0 ? 1 : max - min;
        // Pixels per price unit: with a 200 px band and prices from 10 to 20, scale is 20, so a
        // close of 15 lands 100 px above bottom.
        float scale = (bottom - top) / range;

        // grid
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#e5e5e5"));
        for (int i = 0; i <= 4; i++) {
            // Five lines each way split the band into four equal rows and four equal columns.
            float y = top + (bottom - top) * i / 4;
            canvas.drawLine(left, y, right, y, paint);
            float x = left + (right - left) * i / 4;
            canvas.drawLine(x, top, x, bottom, paint);
        }

        // Each bar gets an equal slot and is drawn at its centre, i + 0.5: with 300 px and 10
        // bars, slots are 30 px and the first centre is left + 15.
        float step = (right - left) / bars.size();
        if (mode == CANDLE) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < bars.size(); i++) {
                Bar bar = bars.get(i);
                float x = left + step * (i + 0.5f);
                // A close equal to the open counts as up and is drawn red.
                paint.setColor(bar.close >= bar.open ? Color.parseColor("#e65d5e") : Color.parseColor("#0eb693"));
                canvas.drawLine(x, bottom - (bar.high - min) * scale, x, bottom - (bar.low - min) * scale, paint);
                float bodyTop = bottom - (Math.max(bar.open, bar.close) - min) * scale;
                // Keeps at least 1 px of body, so a bar whose open equals its close still shows a
                // mark; the body spans 60% of the slot width.
                float bodyBottom = Math.max(bodyTop + 1, bottom - (Math.min(bar.open, bar.close) - min) * scale);
                canvas.drawRect(x - step * 0.3f, bodyTop, x + step * 0.3f, bodyBottom, paint);
            }
        } else {
            path.reset();
            for (int i = 0; i < bars.size(); i++) {
                float x = left + step * (i + 0.5f);
                float y = bottom - (bars.get(i).close - min) * scale;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.5f * density);
            paint.setColor(mode == TICK ? Color.parseColor("#e34c4b") : Color.parseColor("#5b78c0"));
            canvas.drawPath(path, paint);
        }

        // max above the chart, min below it, times of the first and last bar beside min
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.LEFT);
        // Labels show one decimal; String.format uses the default locale, so the decimal mark may
        // be a comma.
        canvas.drawText(String.format("%.1f", max), left, top - 3 * density, paint);
        canvas.drawText(String.format("%.1f", min), left, bottom + textSize, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        // The time span is right-aligned to the right edge, sharing the row under the band with
        // the min label.
        canvas.drawText(bars.get(0).time + " - " + bars.get(bars.size() - 1).time, right, bottom + textSize, paint);
    }

    /**
     * One price bar of kline.json.
     */
    private static class Bar {
        String time;
        float open;
        float high;
        float low;
        float close;
    }
}
