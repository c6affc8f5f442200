// Stand-in for Android-PickerView's TimePickerView: wheels for the date fields the builder names,
// kept within its date range; the confirm button (or the custom layout) hands the date on.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder mBuilder;
    private final Calendar mDate;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final WheelView[] mWheels = new WheelView[6];
    private final FrameLayout mRoot;
    private final LinearLayout mContent;
    private Dialog mDialog;
    private boolean mKeyBackCancelable = true;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        Context context = builder.context;
        mDate = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        mStart = builder.startDate != null ? builder.startDate : yearStart(1900);
        mEnd = builder.endDate != null ? builder.endDate : yearStart(2101);

        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setBackgroundColor(Color.WHITE);
        mContent.setClickable(true);
        // Unlike the real TimePickerView, which offers public returnData and dismiss for buttons
        // in a custom layout, this stub exposes neither, so a custom layout replaces the
        // cancel/confirm bar but cannot confirm or close the picker.
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, mContent, false);
            mContent.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        } else {
            mContent.addView(defaultBar(context));
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSizeSp,
                context.getResources().getDisplayMetrics());
        int wheelHeight = (int) (3 * textPx * builder.lineSpacingMultiplier);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(context, null);
            wheel.setTextSize(textPx);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setDividerType(builder.dividerType);
            final int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(field, ((WheelView) picker).getCurrentValue()));
            mWheels[i] = wheel;
            if (builder.type[i]) {
                row.addView(wheel, new LinearLayout.LayoutParams(0, wheelHeight, 1));
                if (builder.centerLabel && builder.labels[i].length() > 0) {
                    TextView label = new TextView(context);
                    label.setText(builder.labels[i]);
                    row.addView(label);
                }
            }
        }
        mContent.addView(row);
        refresh();

        mRoot = new FrameLayout(context);
        if (!builder.dialog) {
            mRoot.addView(mContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            if (builder.decorView != null && builder.decorView.getId() == android.R.id.content) {
                mRoot.setBackgroundColor(0x66000000);
                mRoot.setOnClickListener(v -> dismiss());
            }
            mRoot.setFocusableInTouchMode(true);
            mRoot.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mKeyBackCancelable) {
                    dismiss();
                    return true;
                }
                return false;
            });
        }
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }

    private View defaultBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(0xFF057DFF);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            if (mBuilder.timeSelectListener != null) {
                // The view passed is the confirm button itself; the real library passes the view
                // given to show(View, boolean).
                mBuilder.timeSelectListener.onTimeSelect(mDate.getTime(), v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        return bar;
    }

    private void onWheelChanged(int field, int value) {
        if (field == Calendar.DAY_OF_MONTH) {
            mDate.set(field, value);
        } else {
            int day = mDate.get(Calendar.DAY_OF_MONTH);
            mDate.set(Calendar.DAY_OF_MONTH, 1);
            mDate.set(field, value);
            mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
        if (mBuilder.timeSelectChangeListener != null) {
            mBuilder.timeSelectChangeListener.onTimeSelectChanged(mDate.getTime());
        }
    }

    /** Clamps the date into the range and gives each wheel the values the range allows. */
    private void refresh() {
        if (mDate.before(mStart)) {
            mDate.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mDate.after(mEnd)) {
            mDate.setTimeInMillis(mEnd.getTimeInMillis());
        }
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int value = mDate.get(f);
            int min = atStart ? mStart.get(f) : mDate.getActualMinimum(f);
            int max = atEnd ? mEnd.get(f) : mDate.getActualMaximum(f);
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                String text = f == Calendar.MONTH ? String.valueOf(v + 1)
                        : i >= 3 ? String.format(Locale.getDefault(), "%02d", v) : String.valueOf(v);
                texts[v - min] = mBuilder.centerLabel ? text : text + mBuilder.labels[i];
            }
            mWheels[i].setItems(min, texts, value);
            atStart &= value == mStart.get(f);
            atEnd &= value == mEnd.get(f);
        }
    }

    public void setKeyBackCancelable(boolean cancelable) {
        mKeyBackCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    public void show() {
        if (mBuilder.dialog) {
            if (mDialog == null) {
                mDialog = new Dialog(mBuilder.context);
                mDialog.setContentView(mContent);
                mDialog.setCancelable(mKeyBackCancelable);
            }
            mDialog.show();
        } else if (mRoot.getParent() == null) {
            mBuilder.decorView.addView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mRoot.requestFocus();
        }
    }

    /**
     * Both arguments are ignored here; the real library keeps the view for onTimeSelect and can
     * animate the picker in.
     */
    public void show(View v, boolean withAnim) {
        show();
    }

    private void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
    }
}
