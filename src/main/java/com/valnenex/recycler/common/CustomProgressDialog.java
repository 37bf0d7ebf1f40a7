package com.valnenex.recycler.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.valnenex.recycler.R;

/**
 * Small loading dialog: a spinner with a message under it.
 */
public class CustomProgressDialog extends Dialog {
    private TextView tvMessage;

    public CustomProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_progress);
        Window window = getWindow();
        if (window != null) {
            // The layout draws its own rounded box, so the window itself stays transparent.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setGravity(Gravity.CENTER);
        }
        tvMessage = (TextView) findViewById(R.id.tv_loading_msg);
    }

    public static CustomProgressDialog createDialog(Context context) {
        return new CustomProgressDialog(context);
    }

    /**
     * Sets the text under the spinner, for example "正在加载".
     */
    public CustomProgressDialog setMessage(String strMessage) {
        tvMessage.setText(strMessage);
        return this;
    }
}
