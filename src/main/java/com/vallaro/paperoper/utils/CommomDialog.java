/*
 * Shows a confirm/cancel dialog with an editable text field that uses the given content as its
 * hint. Callers pass a context, a theme, an optional type and an OnCloseListener, then chain
 * setTitle and the button labels before the first show. onCreate applies all of these through
 * initView. Submit reports the trimmed field text to the listener and leaves the dialog open.
 * Cancel reports false with an empty string and then dismisses. Type 2 also shows a percent label.
 */
package com.vallaro.paperoper.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallaro.paperoper.R;

public class CommomDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnCloseListener listener;
    private String content;
    private String title;
    private String positiveName;
    private String negativeName;
    /**
     * Only the value 2 changes behavior, by making the percent label visible. Constructors without
     * a type parameter leave it at 0.
     */
    private int type;
    private EditText tvContentTxt;
    private TextView tvPercent;
    private TextView tvSubmitTxt;
    private TextView  tvCancelTxt;
    private TextView tvTitleTxt;

    public CommomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CommomDialog(Context context, int themeResId,String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;

    }

    public CommomDialog(Context context, int themeResId,String content,OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog(Context context, int themeResId,int type,String content,OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.type=type;
        this.content = content;
        this.listener = listener;
    }

    /**
     * This overload only stores the text for the layout's title view and does not set the window
     * title. It must be called before the first show, because the text is applied only in
     * onCreate.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches load the same layout and the same outside-touch setting; type is read
        // again in initView.
        if (type==2){
            setContentView(R.layout.dialog_commom);
            // Touching outside the dialog does not close it.
            setCanceledOnTouchOutside(false);
            initView();
        }else{
            setContentView(R.layout.dialog_commom);
            setCanceledOnTouchOutside(false);
            initView();
        }

    }

    private void initView() {
        tvContentTxt = findViewById(R.id.tv_content);
        tvTitleTxt = findViewById(R.id.tv_title);
        tvPercent = findViewById(R.id.tv_percent);
        tvSubmitTxt = findViewById(R.id.tv_submit);
        tvSubmitTxt.setOnClickListener(this);
        tvCancelTxt = findViewById(R.id.tv_cancel);
        tvCancelTxt.setOnClickListener(this);
        // content becomes the hint, not the text, so the field starts empty and a submit without
        // typing reports an empty string.
        tvContentTxt.setHint(content);
        if(type==2){
            tvPercent.setVisibility(View.VISIBLE);
        }else{
            tvPercent.setVisibility(View.GONE);
        }
        // Null or empty labels leave the layout's own text in place.
        if (!TextUtils.isEmpty(positiveName)) {
            tvSubmitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            tvCancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitleTxt.setText(title);
        }

    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                if (listener != null) {
                    // The dialog stays open after confirm; the listener receives the dialog and
                    // must dismiss it if that is wanted.
                    listener.onClick(this, true,tvContentTxt.getText().toString().trim());
                }
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onClick(this, false,"");
                }
                this.dismiss();
                break;
        }
    }


    public interface OnCloseListener {
        /**
         * confirm is true on submit, with the trimmed field text, and false on cancel, with an
         * empty string.
         */
        void onClick(Dialog dialog, boolean confirm,String content);
    }
}
