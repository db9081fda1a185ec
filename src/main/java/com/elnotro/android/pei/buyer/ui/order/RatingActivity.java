/*
 * Lets a buyer rate an order with three rating bars (service, express, quality), a text review, up
 * to four photos and an optional share checkbox. The activity is the view side of RatingPresenter
 * and starts it with the order id taken from the intent. It exposes the text and scores through
 * its RatingView getters and shows what the presenter sends through showRatingPics,
 * showShareOption and showEvaluateSuccess. Photos come from the camera or a multi-image picker
 * offered in a bottom popup. Both results arrive in onActivityResult, which adds the paths to the
 * presenter and sets its static needRefresh flag.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.utils.Log;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.order.presenter.RatingPresenter;
import com.elnotro.android.pei.buyer.ui.order.adapter.GalleryPicAdapter;
import com.elnotro.android.pei.buyer.ui.order.view.RatingView;
import com.elnotro.android.pei.event.OrderEvaluatedEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.ImageFiles;
import com.elnotro.android.pei.util.CameraIntents;
import com.elnotro.android.pei.views.ContainsEmojiEditText;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class RatingActivity extends PresenterActivity<RatingPresenter> implements View.OnClickListener, RatingBar.OnRatingBarChangeListener, RatingView {
    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick.
     */
    public static final int CAMERA_REQUEST_CODE = 1;
    public static final int PICK_REQUEST_CODE = 2;

    /**
     * Upper bound on photos per rating. Both the picker limit and the camera check subtract the
     * photos the presenter already holds.
     */
    private static final int MAX_RATING_PICS = 4;

    @NonNull
    @Bind(R.id.et_rating)
    ContainsEmojiEditText etRating;

    @Bind(R.id.rv_rating_pic)
    RecyclerView rvRatingPic;

    @Bind(R.id.ll_share)
    LinearLayout llShare;

    @Bind(R.id.cb_share)
    CheckBox cbShare;

    private GalleryPicAdapter picAdapter;

    private PopupWindow popupWindow;
    private View popupView;

    /**
     * File the camera writes into. It is set just before the capture intent starts and cleared
     * once its result is handled.
     */
    private File cameraImageFile;

    @Bind(R.id.rb_service_rating)
    RatingBar rbService;

    @Bind(R.id.rb_express_rating)
    RatingBar rbExpress;

    @Bind(R.id.rb_quality_rating)
    RatingBar rbQuality;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRatingPic.setLayoutManager(layoutManager);
        picAdapter = new GalleryPicAdapter(this, new WeakReference<RecyclerView>(rvRatingPic));

        // -1 is the value used when the intent carries no order id.
        long orderId = getIntent().getLongExtra("extra_order_id", -1L);
        cbShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change of the checkbox is pushed to the presenter, so the presenter holds
                // the current share choice.
                presenter.setShare(isChecked);
            }
        });
        // picAdapter is created before init, so showRatingPics already has an adapter if the
        // presenter calls it during init.
        presenter.init(this, orderId);


        setRatingListeners();
    }

    private void setRatingListeners() {
        rbService.setOnRatingBarChangeListener(this);
        rbExpress.setOnRatingBarChangeListener(this);
        rbQuality.setOnRatingBarChangeListener(this);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }

    @OnClick(R.id.btn_rating_submit)
    protected void evaluateSubmit() {
        presenter.submit();
    }

    @OnClick(R.id.ib_upload_rating_pic)
    protected void uploadRatingPic() {
        // The popup and its listeners are built once, on the first tap, and reused; later taps
        // only show and animate it.
        if (popupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_dialog, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Button takeBtn = (Button) popupView.findViewById(R.id.take_btn);
            takeBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            popupView.findViewById(R.id.take_btn).setOnClickListener(this);
            popupView.findViewById(R.id.select_btn).setOnClickListener(this);
            popupView.findViewById(R.id.cancel_btn).setOnClickListener(this);
            // Tapping the dimmed background goes through this listener and closes the popup with
            // the exit animation.
            popupView.findViewById(R.id.bg_pop).setOnClickListener(this);

            popupWindow.setBackgroundDrawable(null);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
        }
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Each showing first resets the start state: background fully transparent and content
        // pushed down by dp_220. Both then animate in over 300 ms, so the reused popup does not
        // reopen in the state its exit animation left.
        popupView.findViewById(R.id.bg_pop).setAlpha(0);
        popupView.findViewById(R.id.bg_pop).animate().alpha(1).setDuration(300);
        popupView.findViewById(R.id.ll_content).setTranslationY(getResources().getDimensionPixelSize(R.dimen.dp_220));
        popupView.findViewById(R.id.ll_content).animate().translationY(0).setDuration(300);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.take_btn == id) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                // The file is created before the intent so its path is known when the result
                // returns.
                cameraImageFile = ImageFiles.createImageFile(this);
                Intent cameraIntent = CameraIntents.createCaptureIntent(cameraImageFile);
                startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
            } else {
                Toast.makeText(this, getString(R.string.no_permission_camera), Toast.LENGTH_SHORT).show();
            }
            // The popup closes whether or not the permission was granted.
            dismissPopup();
        } else if (R.id.select_btn == id) {
            int permissionStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionStorage == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                // 获取出已经添加的图片的数量，用于控制选择图片的数量
                List<String> imagePaths = presenter.getImagePaths();
                // With three photos already added, the picker may return at most 4 - 3 = 1 more.
                intent.putExtra("max_select_count", MAX_RATING_PICS - (imagePaths == null ? 0 : imagePaths.size()));
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, PICK_REQUEST_CODE);
            } else {
                Toast.makeText(this, getString(R.string.no_permission_storage), Toast.LENGTH_SHORT).show();
            }
            dismissPopup();
        } else if (R.id.cancel_btn == id || R.id.bg_pop == id) {
            dismissPopup();
        }
    }

    private void dismissPopup() {
        // Does nothing when the popup was never built or is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupView.findViewById(R.id.bg_pop).animate().alpha(0).setDuration(300);
            // The window is dismissed only when the slide-down ends, so the exit animation stays
            // visible.
            popupView.findViewById(R.id.ll_content).animate().translationY(getResources().getDimensionPixelSize(R.dimen.dp_220)).setDuration(300).withEndAction(popupWindow::dismiss);
        }
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_rating;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.evaluate_all2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results add nothing but are still passed on below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    if (cameraImageFile != null && cameraImageFile.exists()) {
                        List<String> imagePaths = new ArrayList<>();
                        imagePaths.add(cameraImageFile.getPath());
                        List<String> tempImagePaths = presenter.getImagePaths();
                        // Room remains only while fewer than MAX_RATING_PICS photos are held. With
                        // 4 held, 4 - 4 = 0 is not above zero, so the new photo is dropped and a
                        // toast is shown.
                        boolean canShownAddMoreImageBtn = MAX_RATING_PICS - (tempImagePaths == null ? 0 : tempImagePaths.size()) > 0;
                        if (canShownAddMoreImageBtn) {
                            presenter.addImagePaths(imagePaths);
                        } else {
                            Toast.makeText(this, getString(R.string.max_rating_pics, MAX_RATING_PICS), Toast.LENGTH_SHORT).show();
                        }
                        // Cleared so that a later camera result without a fresh file adds nothing.
                        cameraImageFile = null;
                        RatingPresenter.needRefresh = true;
                    }
                    break;
                case PICK_REQUEST_CODE:
                    // The picker returns its chosen paths under select_result. The
                    // max_select_count sent with the request already limited how many there are.
                    ArrayList<String> imagePaths = data.getStringArrayListExtra("select_result");
                    presenter.addImagePaths(imagePaths);
                    RatingPresenter.needRefresh = true;
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The result is also handed to the share library so it can finish flows it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    @Override
    public void showRatingPics(List<String> imagePaths) {
        // The list is hidden when there are no photos, but the adapter still receives the null or
        // empty list.
        if (imagePaths == null || imagePaths.size() == 0) {
            rvRatingPic.setVisibility(View.GONE);
        } else {
            rvRatingPic.setVisibility(View.VISIBLE);
        }
        picAdapter.setPhotos(imagePaths);
    }

    @Override
    public void showEvaluateSuccess(Long ratingId) {
        Intent intent = new Intent();
        intent.putExtra("extra_evaluate_id", ratingId);
        setResult(RESULT_OK, intent);
        EventBus.getInstance().post(new OrderEvaluatedEvent());
        finish();
    }

    @Override
    public String getEvaluateContent() {
        return etRating.getText().toString();
    }

    @Override
    public int getQualityScore() {
        // Ratings are cast to int, which cuts off fractional stars: 3.5 becomes 3. The same holds
        // for the other two scores.
        return (int) rbQuality.getRating();
    }

    @Override
    public int getServiceScore() {
        return (int) rbService.getRating();
    }

    @Override
    public int getExpressScore() {
        return (int) rbExpress.getRating();
    }

    @Override
    public void showShareOption() {
        llShare.setVisibility(View.VISIBLE);
    }
}
