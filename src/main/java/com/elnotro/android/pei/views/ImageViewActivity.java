/*
 * Full-screen image browser that pages through the image URIs passed in the intent, starting at
 * the given position. It keeps a 1-based "n/total" counter in step with the current page.
 */
package com.elnotro.android.pei.views;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.elnotro.android.pei.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * 图片浏览页面
 */
public class ImageViewActivity extends FragmentActivity {

    private ImagePagerAdapter pagerAdapter;
    TextView pageIndexView;
    private ViewPager pager;

    ArrayList<String> photoUris;
    ArrayList<Map<String, String>> headers;

    int position;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_image_view);

        // photo_uri is required: both the adapter and the counter read this list.
        this.photoUris = this.getIntent().getStringArrayListExtra("photo_uri");

        // headers is optional and stays null when absent; the double cast only changes the element
        // type seen for the deserialized list.
        if (this.getIntent().hasExtra("headers")) {
            this.headers = (ArrayList<Map<String, String>>) (ArrayList<?>) this.getIntent().getSerializableExtra("headers");
        }

        // With no position extra, browsing starts at the first image.
        position = this.getIntent().getIntExtra("position", 0);

        this.pageIndexView = (TextView) this.findViewById(R.id.page_index);

        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pager.requestFocus();
        this.pagerAdapter = new ImagePagerAdapter(this,
                getSupportFragmentManager(), this.photoUris);
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                pageIndexView.setText(position + 1 + "/" + photoUris.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        this.pager.setCurrentItem(position);
        // Set directly because onPageSelected may not fire for the starting page, e.g. position 0;
        // a start at position 2 of 5 images shows 3/5.
        this.pageIndexView.setText(position + 1 + "/" + photoUris.size());
    }
}
