/*
 * RatingPresenter reads the scores and text twice, once to check them before the upload and once
 * to send them after it, and ends the flow with showEvaluateSuccess and the new rating's id.
 */
package com.elnotro.android.pei.buyer.ui.order.view;

import com.elnotro.android.pei.base.IBaseView;

import java.util.List;

/**
 * The rating screen: the three star scores, the text and the photos the user gives, and the end
 * once the rating is stored.
 */
public interface RatingView extends IBaseView {

    void showRatingPics(List<String> imagePaths);

    void showEvaluateSuccess(Long ratingId);

    String getEvaluateContent();

    int getQualityScore();

    int getServiceScore();

    int getExpressScore();

    void showShareOption();
}
