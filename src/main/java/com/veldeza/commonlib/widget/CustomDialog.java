/*
 * Builds a title-less Dialog from a fixed layout. The Builder collects the texts, an optional
 * content view and the listeners, and create() fills the layout and wires the buttons. Each
 * create() call makes a new dialog from the same settings. Setting a content view puts it in place
 * of the message text view.
 */
package com.veldeza.commonlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.veldeza.commonlib.R;

/**
 * Confirmation dialog with a title, a message or a custom content view, and a cancel and a
 * confirm button. Buttons only call their listener, which closes the dialog itself; a button
 * without a listener just closes it.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Holds settings only; nothing is inflated until create(), so the setters can be called in any
     * order.
     */
    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String mMessage;
        private View mContentView;
        private String mPositiveText;
        private String mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setContentView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(mContext.getString(textId), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(mContext.getString(textId), listener);
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(mContext);
            // Must come before setContentView, because a window feature cannot be requested once
            // content has been set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(mContext).inflate(R.layout.commonlib_dialog_custom, null);
            TextView title = view.findViewById(R.id.tv_title);
            title.setText(mTitle);
            // A null title hides the title view rather than leaving it empty.
            title.setVisibility(mTitle == null ? View.GONE : View.VISIBLE);
            TextView message = view.findViewById(R.id.tv_message);
            if (mContentView != null) {
                ViewGroup parent = (ViewGroup) message.getParent();
                // The custom view takes the message's index and layout params, so it sits exactly
                // where the message was; mMessage is then ignored.
                int index = parent.indexOfChild(message);
                parent.removeViewAt(index);
                // A view can have only one parent, and addView throws if it already has one;
                // detaching it first lets the same content view be reused across create() calls.
                if (mContentView.getParent() != null) {
                    ((ViewGroup) mContentView.getParent()).removeView(mContentView);
                }
                parent.addView(mContentView, index, message.getLayoutParams());
            } else {
                message.setText(mMessage);
            }
            bindButton(dialog, view.findViewById(R.id.btn_cancel), mNegativeText, mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
            bindButton(dialog, view.findViewById(R.id.btn_submit), mPositiveText, mPositiveListener, DialogInterface.BUTTON_POSITIVE);
            dialog.setContentView(view);
            return dialog;
        }

        private void bindButton(CustomDialog dialog, TextView button, String text,
                                DialogInterface.OnClickListener listener, int which) {
            // A button shows only when its text was set; a listener passed with null text still
            // leaves the button hidden.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    // which is BUTTON_NEGATIVE or BUTTON_POSITIVE, so one listener can serve both
                    // buttons; the dialog stays open unless the listener dismisses it.
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
