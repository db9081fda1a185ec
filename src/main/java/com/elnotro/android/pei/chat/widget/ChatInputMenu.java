/*
 * The constructor inflates the layout into this view and wires every button, so the owning screen
 * only has to set the listener and register its extend items, which go on to the inner
 * ChatExtendMenu. Send clears the field and hands the text to the listener. The voice button swaps
 * the text field for the talk button, and a back press first closes an open extend menu.
 */
package com.elnotro.android.pei.chat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elnotro.android.pei.R;

/**
 * The chat input: a text field with a send button, a hold-to-talk button in voice mode and the
 * extend menu behind the "more" button.
 */
public class ChatInputMenu extends LinearLayout {

    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        boolean onPressToSpeakBtnTouch(View view, MotionEvent event);
    }

    private final EditText editText;
    private final Button voiceButton;
    private final View speakButton;
    private final ChatExtendMenu extendMenu;
    /**
     * Null until setChatInputMenuListener is called; while it is null, send keeps the typed text
     * and touches on the talk button are not consumed.
     */
    private ChatInputMenuListener listener;

    public ChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chat_input_menu, this);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        voiceButton = (Button) findViewById(R.id.btn_set_mode_voice);
        speakButton = findViewById(R.id.btn_press_to_speak);
        extendMenu = (ChatExtendMenu) findViewById(R.id.extend_menu);
        findViewById(R.id.btn_send).setOnClickListener(v -> send());
        findViewById(R.id.btn_more).setOnClickListener(v ->
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE));
        voiceButton.setOnClickListener(v -> toggleVoiceMode());
        speakButton.setOnTouchListener((v, event) -> listener != null && listener.onPressToSpeakBtnTouch(v, event));
    }

    private void send() {
        String text = editText.getText().toString();
        // Whitespace-only input such as three spaces is ignored, but accepted text goes to the
        // listener untrimmed.
        if (!TextUtils.isEmpty(text.trim()) && listener != null) {
            // The field is cleared before the listener runs, so the listener sees the text only
            // through its argument.
            editText.setText("");
            listener.onSendMessage(text);
        }
    }

    private void toggleVoiceMode() {
        // The talk button's visibility is the mode state: when it is hidden, the view switches to
        // voice mode, shows the talk button, hides the text field and labels the button for going
        // back to the keyboard.
        boolean voice = speakButton.getVisibility() != VISIBLE;
        speakButton.setVisibility(voice ? VISIBLE : GONE);
        editText.setVisibility(voice ? GONE : VISIBLE);
        voiceButton.setText(voice ? R.string.chat_mode_keyboard : R.string.chat_mode_voice);
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId,
                                       ChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        extendMenu.registerMenuItem(nameRes, drawableRes, itemId, listener);
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void hideExtendMenuContainer() {
        extendMenu.setVisibility(GONE);
    }

    /**
     * True when the back press is left to the screen; an open extend menu is closed instead.
     */
    public boolean onBackPressed() {
        if (extendMenu.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }
}
