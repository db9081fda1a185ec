/*
 * Shows a Universal Image Loader result in an ImageView, then resizes the view's layout width from
 * the image's own proportions. The bitmap path and the drawable path both set the image first.
 * They then call fitWidth with the bitmap's pixel size or the drawable's bounds, so the view's
 * width follows each loaded image.
 */
package com.elnotro.android.pei.buyer.view;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class AspectRatioImageAware extends ImageViewAware {

	private int targetWidth;

	public AspectRatioImageAware(ImageView imageView, int targetWidth) {
		super(imageView);
		this.targetWidth = targetWidth;
	}

	private void fitWidth(View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// The width is targetWidth times width/height. For example, targetWidth 300 with a 200x100
		// image gives 300 * 2.0 = 600.
		params.width = (int) (targetWidth * ((double) width / (double) height));
		view.requestLayout();
	}

	@Override
	protected void setImageBitmapInto(Bitmap bitmap, View view) {
		((ImageView) view).setImageBitmap(bitmap);
		fitWidth(view, bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	protected void setImageDrawableInto(Drawable drawable, View view) {
		((ImageView) view).setImageDrawable(drawable);
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).start();
		}
		fitWidth(view, drawable.getBounds().width(), drawable.getBounds().height());
	}

}
