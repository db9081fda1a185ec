/*
 * Shows one conversation with a single recipient as a bottom-anchored message list plus an input
 * bar, and turns typed text, recorded voice, camera photos and picked gallery images into outgoing
 * messages. The messages are built here but handed to the host through ChatActionListener. The
 * same listener receives load-more swipes and avatar and bubble taps, and it can take over
 * extend-menu clicks. The host supplies data with setData and calls showSendMessage,
 * showReceivedMessage or onLoadingMoreComplete to redraw. init, called by newInstance, must run
 * before the view is created, because it sets the recipient and the menu items that onCreateView
 * registers.
 */
package com.elnotro.android.pei.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.PathUtil;
import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.BaseFragment;
import com.elnotro.android.pei.chat.adapter.MessageAdapter;
import com.elnotro.android.pei.chat.model.ChatMenuItem;
import com.elnotro.android.pei.chat.widget.ChatExtendMenu;
import com.elnotro.android.pei.chat.widget.ChatInputMenu;
import com.elnotro.android.pei.chat.widget.VoiceRecorderView;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.AppUtils;
import com.elnotro.android.pei.util.CameraIntents;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.value.MessageHolder;
import com.elnotro.android.pei.views.ImageViewActivity;
import com.elnotro.android.pei.views.SafeLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ChatFragment extends BaseFragment {

    /**
     * Callbacks to the host. onExtendMenuItemClick returns true when the host has handled the
     * item, and that stops the fragment's own camera or gallery handling.
     */
    public interface ChatActionListener {

        void sendMessage(EMMessage message);

        void loadMore();

        boolean onExtendMenuItemClick(int itemId, View view);

        boolean onMessageBubbleClick(EMMessage message);

        void onAvatarClick(String username);

        void onMessageBubbleLongClick(EMMessage message);
    }

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    protected static final int REQUEST_CODE_CAMERA = 1;
    protected static final int REQUEST_CODE_LOCAL = 2;


    protected RecyclerView lvMsg;
    SafeLinearLayoutManager layoutManager;

    private String toChatUsername;

    /**
     * Target file for the camera app. It is set before the capture is launched, kept across
     * recreation through onSaveInstanceState, and read back when the result arrives.
     */
    protected File cameraFile;
    protected ChatInputMenu inputMenu;
    protected VoiceRecorderView voiceRecorderView;
    protected SwipeRefreshLayout layoutRefresh;


    protected MessageAdapter msgAdapter;
    /**
     * Message list supplied by the host. It may arrive before the adapter exists, in which case
     * onCreateView hands it to the adapter.
     */
    private List<EMMessage> messages;

    protected ChatActionListener chatFragmentListener;
    protected List<ChatMenuItem> menuItems;


    /**
     * Add-animation length in milliseconds, applied to both item animators.
     */
    private long animDuration = 200;
    private RecyclerView.ItemAnimator leftAnimator;
    private RecyclerView.ItemAnimator rightAnimator;
    private Observable<MessageHolder> chatPicEvent;

    public static ChatFragment newInstance(String toChatUsername) {
        ChatFragment chatFragment = new ChatFragment();
        chatFragment.init(toChatUsername);
        return chatFragment;
    }


    /**
     * Collects every image message, in list order, into parallel URI and header lists for
     * ImageViewActivity, and opens it at the tapped image. position counts only image messages:
     * for [text, imageA, text, imageB] with imageB tapped, i is 1 when imageB is reached, so
     * position is 1. If the tapped message isn't in the list, position stays 0.
     */
    void onPicEvent(MessageHolder holder) {

        EMMessage message = holder.getMessage();
        ArrayList<String> arrUri = new ArrayList<>();
        ArrayList<Map<String, String>> headers = new ArrayList<>();
        int index;
        int position = 0;
        int i = 0;

        for (index = 0; index <= messages.size() - 1; index++) {
            EMMessage msg = messages.get(index);
            if (msg.getType().equals(EMMessage.Type.IMAGE)) {
                if (msg.equals(message)) {
                    position = i;
                }
                FileMessageBody filebody = (FileMessageBody) msg.getBody();
                // A copy already on disk is shown as a file URI with no header. Otherwise the
                // remote URL is used with the message's share-secret header. A null is still added
                // for the local case so that headers stays index-aligned with arrUri.
                if (new File(filebody.getLocalUrl()).exists()) {
                    arrUri.add("file://" + filebody.getLocalUrl());
                    headers.add(null);
                } else {
                    arrUri.add(filebody.getRemoteUrl());
                    Map<String, String> header = new HashMap<>();
                    String secret = filebody.getSecret();
                    header.put("share-secret", secret);
                    headers.add(header);
                }
                i++;
            }
        }

        Intent intent = new Intent(getActivity(), ImageViewActivity.class);
        intent.putExtra("photo_uri", arrUri);
        intent.putExtra("headers", headers);
        intent.putExtra("position", position);
        startActivity(intent);

    }

    @Override
    protected String getFragmentName() {
        return null;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_chat;
    }


    /**
     * Sets the recipient used by every send method and creates the extend-menu list with the two
     * picture items. Calling it again resets the list to just these two items.
     */
    public void init(String toChatUsername) {
        this.toChatUsername = toChatUsername;

        // menu ids: 2 picks a local picture, 1 takes a photo
        menuItems = new ArrayList<>();
        menuItems.add(new ChatMenuItem(
                2,
                R.drawable.ic_pic,
                R.string.attach_picture
        ));
        menuItems.add(new ChatMenuItem(
                1,
                R.drawable.ic_take_pic,
                R.string.attach_take_pic
        ));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. For the camera the file is checked, because the
        // capture writes to cameraFile rather than returning data.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) { // 发送照片
                if (cameraFile != null && cameraFile.exists())
                    sendImageMessage(cameraFile.getAbsolutePath());
            } else if (requestCode == REQUEST_CODE_LOCAL) { // 发送本地图片
                if (data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        sendPicByUri(selectedImage);
                    }
                }
            }
        }
    }


    /**
     * Finishes the activity only when the input menu's onBackPressed returns true; otherwise the
     * press is left to the input menu.
     */
    public void onBackPressed() {
        if (inputMenu.onBackPressed()) {
            getActivity().finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Restores the pending camera path saved in onSaveInstanceState, so a capture result
        // delivered after recreation still finds the photo.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
            cameraFile = new File(savedInstanceState.getString("camera_file"));
        }
        leftAnimator = new DefaultItemAnimator();
        leftAnimator.setAddDuration(animDuration);
        rightAnimator = new DefaultItemAnimator();
        rightAnimator.setAddDuration(animDuration);

        voiceRecorderView = (VoiceRecorderView) rootView.findViewById(R.id.voice_recorder);
        lvMsg = (RecyclerView) rootView.findViewById(R.id.lv_msg);
        layoutManager = new SafeLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout anchors adapter position 0 at the bottom, which is why the show methods
        // scroll to position 0 to reveal the bottom of the list.
        layoutManager.setReverseLayout(true);
        lvMsg.setLayoutManager(layoutManager);
        layoutRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.layout_swipe_refresh);

        msgAdapter = new MessageAdapter(getActivity());
        if (messages != null) {
            msgAdapter.setData(messages);
        }

        lvMsg.setAdapter(msgAdapter);
        inputMenu = (ChatInputMenu) rootView.findViewById(R.id.input_menu);

        // Only items present in menuItems at this point reach the input menu, so later
        // registerExtendedMenu calls have no effect on the view. extendMenuItemClickListener is a
        // field initialized at construction, so it is already set here.
        for (ChatMenuItem item : menuItems) {
            inputMenu.registerExtendMenuItem(
                    item.getMenuName(),
                    item.getMenuIcon(),
                    item.getMenuId(),
                    extendMenuItemClickListener
            );
        }

        inputMenu.setChatInputMenuListener(new ChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View view, MotionEvent event) {
                // The recorder view handles the press gesture and calls back with the finished
                // file path and length, which become a voice message.
                return voiceRecorderView.onPressToSpeakBtnTouch(view, event,
                    (voiceFilePath, voiceTimeLength) -> sendVoiceMessage(voiceFilePath, voiceTimeLength));
            }
        });

        layoutRefresh.setColorSchemeResources(
                R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light
        );
        // A pull-to-refresh asks the host for older messages, and the spinner keeps running until
        // the host calls onLoadingMoreComplete.
        layoutRefresh.setOnRefreshListener(() -> {
            if (chatFragmentListener != null)
                chatFragmentListener.loadMore();

        });


        msgAdapter.setItemClickListener(new MessageAdapter.MessageListItemClickListener() {


            @Override
            public boolean onBubbleClick(EMMessage message) {
                if (chatFragmentListener != null)
                    chatFragmentListener.onMessageBubbleClick(message);
                return false;
            }

            @Override
            public void onResendClick(EMMessage message) {
                try {
                    // Resend goes straight to the chat manager rather than through the host's
                    // sendMessage, and a failure is only printed.
                    EMChatManager.getInstance().sendMessage(message);
                } catch (EaseMobException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onUserAvatarClick(String username) {

                if (chatFragmentListener != null)
                    chatFragmentListener.onAvatarClick(username);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {

                if (chatFragmentListener != null)
                    chatFragmentListener.onMessageBubbleLongClick(message);

            }
        });

        // Returning false lets the list still handle the touch for scrolling, while the keyboard
        // and extend menu are closed.
        lvMsg.setOnTouchListener((view, event) -> {
            ViewUtils.hideKeyboard(getActivity(),view);
            inputMenu.hideExtendMenuContainer();
            return false;
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Every send path and callback checks this for null, so after detach new messages are
        // built but never handed on.
        chatFragmentListener = null;
    }

    public void onLoadingMoreComplete() {
        layoutRefresh.setRefreshing(false);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause and observing again on resume means picture events are only acted
        // on while the fragment is resumed.
        EventBus.getInstance().unregister(MessageHolder.class, chatPicEvent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh observable is taken on each resume and stored, so that onPause unregisters that
        // same one.
        chatPicEvent = EventBus.getInstance().observe(MessageHolder.class);
        chatPicEvent.subscribe(this::onPicEvent);

    }

    public void refresh() {
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to the list made by init, so it needs init first, and the items appear only if this
     * runs before onCreateView.
     */
    public void registerExtendedMenu(List<ChatMenuItem> menuItems) {
        this.menuItems.addAll(menuItems);
    }

    protected void selectPicFromCamera() {
        if (!AppUtils.isExternalStorageMounted()) {
            Toast.makeText(getActivity(), R.string.sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }

        // The file name joins the current user name and the time in milliseconds, so user "u" at
        // 1000 gives u1000.jpg. mkdirs makes sure the image directory exists before the camera
        // writes there through EXTRA_OUTPUT.
        cameraFile = new File(PathUtil.getInstance().getImagePath(),
            EMChatManager.getInstance().getCurrentUser() + System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();
        startActivityForResult(
            new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(cameraFile)), REQUEST_CODE_CAMERA);
    }

    protected void selectPicFromLocal() {

        startActivityForResult(CameraIntents.pickImageIntent(), REQUEST_CODE_LOCAL);

    }

    protected void sendImageMessage(String imagePath) {
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, toChatUsername);
        if (chatFragmentListener != null)
            chatFragmentListener.sendMessage(message);
    }

    /**
     * Resolves a picked URI to a file path through the media DATA column. A missing row, a missing
     * column, a null value or the literal text "null" all show a centered toast instead of
     * sending.
     */
    protected void sendPicByUri(Uri selectedImage) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        String picturePath;
        if (cursor != null) {
            boolean hasRow = cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            picturePath = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();

            if (picturePath == null || picturePath.equals("null")) {
                Toast toast = Toast.makeText(getActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImageMessage(picturePath);
        } else {
            // With no cursor, the URI's path is taken directly as a file path, as for a file URI,
            // and the file must exist on disk.
            File file = new File(selectedImage.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(getActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;

            }
            sendImageMessage(file.getAbsolutePath());
        }

    }

    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (chatFragmentListener != null)
            chatFragmentListener.sendMessage(message);

    }

    protected void sendVoiceMessage(String filePath, int voiceTimeLength) {
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, voiceTimeLength, toChatUsername);
        if (chatFragmentListener != null)
            chatFragmentListener.sendMessage(message);

    }


    /**
     * The host gets the first chance to handle a click. The built-in camera (1) and gallery (2)
     * actions run only when there is no host listener or it returns false, and other ids are
     * ignored.
     */
    protected ChatExtendMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener = new ChatExtendMenu.EaseChatExtendMenuItemClickListener() {

        @Override
        public void onClick(int itemId, View view) {
            if (chatFragmentListener == null || !chatFragmentListener.onExtendMenuItemClick(itemId, view)) {
                switch (itemId) {
                    case 1:
                        selectPicFromCamera();
                        break;
                    case 2:
                        selectPicFromLocal();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    public void setChatFragmentListener(ChatActionListener listener) {
        chatFragmentListener = listener;
    }

    /**
     * Keeps the list for a later onCreateView and, if the adapter already exists, passes the list
     * on now.
     */
    public void setData(List<EMMessage> messages) {
        this.messages = messages;
        if (msgAdapter != null)
            msgAdapter.setData(messages);
    }

    /**
     * Received messages get the left animator; the whole data set is redrawn and the view jumps to
     * the bottom end at position 0.
     */
    public void showReceivedMessage() {
        lvMsg.setItemAnimator(leftAnimator);
        msgAdapter.notifyDataSetChanged();
        lvMsg.scrollToPosition(0);
    }

    public void showSendMessage() {
        lvMsg.setItemAnimator(rightAnimator);
        // The whole data set is redrawn: a delivery ack or a received message may already have
        // drawn the sent message, and announcing it as inserted at 0 again would show it twice.
        msgAdapter.notifyDataSetChanged();
        lvMsg.scrollToPosition(0);
    }
}
