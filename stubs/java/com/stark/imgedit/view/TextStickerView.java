// Stand-in for the image-edit kit's text sticker view (com.stark.imgedit), which no registry serves.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class TextStickerView extends View implements TextWatcher {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(24 * getResources().getDisplayMetrics().density);
    }

    // The view shows whatever is typed into the given field from now on.
    public void setEditText(EditText editText) {
        editText.addTextChangedListener(this);
        setText(editText.getText().toString());
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        setText(s.toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centred on the view, one line per line of the text.
        String[] lines = mText.split("\n");
        float lineHeight = mPaint.getFontSpacing();
        float y = (getHeight() - lineHeight * lines.length) / 2 - mPaint.ascent();
        for (String line : lines) {
            canvas.drawText(line, getWidth() / 2f, y, mPaint);
            y += lineHeight;
        }
    }
}
