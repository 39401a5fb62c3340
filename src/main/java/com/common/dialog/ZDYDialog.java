/*
 * Builds a two-button prompt from the dialog_zdy layout: the constructor fills the title, body and
 * both buttons at once, and setContent can later replace only the body text while the dialog is
 * reused.
 */
package com.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zendarel.jianli.R;

/**
 * A prompt with a title, a text and two buttons, each with its own listener.
 */
public class ZDYDialog extends Dialog {

    /**
     * Kept as a field, unlike the title and buttons, because setContent must reach the body text
     * after construction.
     */
    private final TextView txtContent;

    public ZDYDialog(Context context, String title, String content, String leftText, View.OnClickListener leftListener,
                     String rightText, View.OnClickListener rightListener) {
        super(context);
        setContentView(R.layout.dialog_zdy);
        setTitle(title);
        ((TextView) findViewById(R.id.txt_dialog_title)).setText(title);
        txtContent = findViewById(R.id.txt_dialog_content);
        txtContent.setText(content);
        TextView btnLeft = findViewById(R.id.btn_left);
        btnLeft.setText(leftText);
        btnLeft.setOnClickListener(leftListener);
        TextView btnRight = findViewById(R.id.btn_right);
        btnRight.setText(rightText);
        btnRight.setOnClickListener(rightListener);
    }

    /**
     * Changes only the body; the title, button texts and listeners stay as the constructor set
     * them.
     */
    public void setContent(String content) {
        txtContent.setText(content);
    }
}
