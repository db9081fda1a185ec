/*
 * Appends an InputFilter to the filters the base EditText already has, so existing ones such as a
 * length limit keep working. For every edit, the filter scans the inserted range by code point. It
 * returns null, which keeps the input, or a copy without emoji, which replaces it.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.Toast;

import com.elnotro.android.pei.R;

/**
 * An EditText that takes no emoji: typed or pasted emoji are dropped (with a short notice), the
 * rest of the text is kept.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        this(context, null);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFilters replaces the whole array, so the old filters are copied in first.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return withoutEmoji(source, start, end);
            }
        };
        setFilters(filters);
    }

    /**
     * Null (keep the input) when it has no emoji, else the input without them.
     */
    private CharSequence withoutEmoji(CharSequence source, int start, int end) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        // Stepping by charCount keeps a surrogate pair together, so an emoji above U+FFFF advances
        // i by 2 and is judged as one code point.
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            i += Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                dropped = true;
            } else {
                kept.appendCodePoint(codePoint);
            }
        }
        // Returning null rather than kept preserves any spans in the source.
        if (!dropped) {
            return null;
        }
        Toast.makeText(getContext(), R.string.widget_emoji_not_supported, Toast.LENGTH_SHORT).show();
        return kept;
    }

    private static boolean isEmoji(int codePoint) {
        // Any code point above U+FFFF counts, whatever its kind. OTHER_SYMBOL catches symbols
        // below it, and 200D, 20E3 and FE0F are the zero-width joiner, keycap and variation
        // selector. For example, digit 1 followed by FE0F and 20E3 keeps only the 1.
        return codePoint > 0xFFFF
                || Character.getType(codePoint) == Character.OTHER_SYMBOL
                || codePoint == 0x200D || codePoint == 0x20E3 || codePoint == 0xFE0F;
    }
}
