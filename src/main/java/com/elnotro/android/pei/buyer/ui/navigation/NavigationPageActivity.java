/*
 * Shows a swipeable guide built from a JSON list of navigation images passed in the launching
 * intent, with one page per image. onCreateView parses the list, finds the pager and attaches the
 * presenter before showGuidePages builds the pages, so the pager must be found first. The image
 * pages sit between a blank page at each end, and a page-change listener moves any selection of an
 * end page back inward, so the pager only rests on image pages. Every image page carries a
 * half-transparent button that closes the screen.
 */
package com.elnotro.android.pei.buyer.ui.navigation;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.navigation.adapter.GuidePagerAdapter;
import com.elnotro.android.pei.buyer.ui.navigation.presenter.NavigationPresenter;
import com.elnotro.android.pei.buyer.ui.navigation.view.NavigationView;
import com.elnotro.android.pei.model.NavigationImage;
import com.elnotro.android.pei.views.LoadingImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NavigationPageActivity extends PresenterActivity<NavigationPresenter>
        implements NavigationView {

    /**
     * Found in initViewPager and null until onCreateView runs it; showGuidePages depends on it
     * being set.
     */
    ViewPager pager;
    private GuidePagerAdapter guideAdapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        String listStr = getIntent().getStringExtra("extra_navigation_string");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // NavigationImage objects rather than generic maps.
        Type type = new TypeToken<List<NavigationImage>>() {
        }.getType();
        List<NavigationImage> pictureList = gson.fromJson(listStr,type);
        initViewPager();
        presenter.attachView(this);
        showGuidePages(pictureList);
    }

    private void initViewPager() {
        pager = (ViewPager) findViewById(R.id.vp_navigation);
    }


    @Override
    protected void injectComponent(ActivityComponent daggerComponent) {
        daggerComponent.inject(this);
    }

    /**
     * 返回主activity的布局资源id
     *
     * @return 主activity的布局资源id
     */
    @Override
    protected int getRootViewId() {
        return R.layout.activity_navigation_page;
    }

    /**
     * 获取activity名字
     *
     * @return activity名字
     */
    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public void showGuidePages(List<NavigationImage> pictureList) {
        final List<View> pages = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Leading blank page at index 0, with no image loaded and its button left as the layout
        // defines it.
        View view = inflater.inflate(R.layout.page_guide, null);
        pages.add(view);
        for (NavigationImage image : pictureList) {
            // One page per image; after the loop, view holds the last image page, or the leading
            // blank page when the list is empty.
            view = inflater.inflate(R.layout.page_guide, null);
            ((LoadingImageView)view.findViewById(R.id.liv_navigation_pic)).loadImage(image.getLinkicon());
            Button button = (Button) view.findViewById(R.id.bt_jump);
            button.setVisibility(View.VISIBLE);
            button.setAlpha(0.5f);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            pages.add(view);
        }
        // Relabels the button on the last image page as the way into the app; with three images
        // that is the page at index 3.
        Button button = (Button) view.findViewById(R.id.bt_jump);
        button.setText(getResources().getString(R.string.jump_into_app));
        // Trailing blank page; with three images the pages are blank, three image pages, blank,
        // five in all.
        view = inflater.inflate(R.layout.page_guide, null);
        pages.add(view);
        guideAdapter = new GuidePagerAdapter(pages);
        pager.setAdapter(guideAdapter);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves off the padding pages: with five pages, landing on 0 moves to 1 and
                // landing on 4 moves to 3.
                if (position == 0)
                    pager.setCurrentItem(1);
                else if (position == pages.size() - 1) pager.setCurrentItem(position - 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the first image page instead of the leading blank one.
        pager.setCurrentItem(1);

    }


}
