/*
 * A dialog that shows a caller-supplied HTML string in its body, with a confirm button and a
 * cancel button. Views are looked up in initView, which onCreate runs when the dialog is first
 * created, so the text setters below work only after that, for example after show(). Confirm
 * reports to the OnClickListener and then dismisses. Cancel only reports to the OnCloseListener,
 * which must close the dialog itself if wanted.
 */
package com.torlevan.daolecar.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.torlevan.daolecar.R;

public class UseCarHintDialog extends Dialog {
    private TextView tvDailogImKnow, tvDailogImCancel, tvDetailPayList, tvDailogTitle;
    private OnCloseListener listener;
    private OnClickListener clickListener;
    /**
     * HTML markup for the body; it stays null when the two-argument or protected constructors are
     * used.
     */
    private String text;


    public UseCarHintDialog(@NonNull Context context) {
        super(context);
    }

    public UseCarHintDialog(@NonNull Context context, int themeResId, OnCloseListener listener, String text) {
        super(context, themeResId);
        this.listener = listener;
        this.text = text;

    }

    public UseCarHintDialog(@NonNull Context context, int themeResId, OnCloseListener listener, String text, OnClickListener clickListener) {
        super(context, themeResId);
        this.listener = listener;
        this.clickListener = clickListener;
        this.text = text;
    }

    protected UseCarHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog_show_pay_detail);
        // Lets a tap outside the dialog close it without either listener being called.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        tvDailogImKnow = findViewById(R.id.submit);
        tvDailogImCancel = findViewById(R.id.cancel);
        tvDetailPayList = findViewById(R.id.tvDetailPayList);
        tvDailogTitle = findViewById(R.id.tvDailogTitle);
        // Only the constructors that take text set it; without it the layout's text stays.
        if (text != null) {
            // Tags in the string are rendered as formatting rather than shown literally.
            tvDetailPayList.setText(Html.fromHtml(text));
        }
        /**
         * 关闭弹框
         */
        tvDailogImKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it still sees the dialog open.
                if (clickListener != null) {
                    clickListener.onClick(UseCarHintDialog.this);
                }
                dismiss();
            }
        });
        /**
         * 取消按钮
         */
        tvDailogImCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not dismissed here; if no listener was given, this button does
                // nothing.
                if (listener != null) {
                    listener.onCancel(UseCarHintDialog.this);
                }

            }
        });
    }

    /**
     * Throws if the dialog has not been created yet, since the field is still null.
     */
    public void setTvDailogTitleText(String text) {
        tvDailogTitle.setText(text);
    }

    public void setTvDailogClickText(String text) {
        tvDailogImKnow.setText(text);
    }

    public void setTvDailogCancelText(String text) {
        tvDailogImCancel.setText(text);
    }


    /**
     * Passed the dialog itself, so an implementation can dismiss it.
     */
    public interface OnCloseListener {
        void onCancel(Dialog dialog);
    }

    public interface OnClickListener {
        void onClick(Dialog dialog);
    }


}
