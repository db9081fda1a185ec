/*
 * Store-finder screen that switches between a store list and a brand picker filtered by car type
 * and area. Filter widgets and the brand list feed the injected CarPartsPresenter through
 * loadBrands and searchStores. The presenter calls back through the CarPartsView methods to fill
 * lists, build the A–Z index and toggle loading state. Shared fields carTypeId and areaId hold the
 * current filters, where an empty string means "all", and page is reset to 1 before each search.
 * Visibility of flStore, rlBrand, spinner and btnBack is changed together by several handlers to
 * pick which mode is shown.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterFragment;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.main.adapter.AnimalsHeadersAdapter;
import com.elnotro.android.pei.buyer.ui.main.adapter.AreaSpinnerAdapter;
import com.elnotro.android.pei.buyer.ui.main.adapter.BrandDividerDecoration;
import com.elnotro.android.pei.buyer.ui.main.listener.ItemClickTouchListener;
import com.elnotro.android.pei.buyer.ui.main.presenter.CarPartsPresenter;
import com.elnotro.android.pei.buyer.ui.main.view.CarPartsView;
import com.elnotro.android.pei.buyer.ui.store.adapter.FavStoreAdapter;
import com.elnotro.android.pei.model.AreaType;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.model.CarType;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarPartsFragment extends PresenterFragment<CarPartsPresenter> implements CarPartsView {

    private static final long ANIMATION_DURATION = 300; // 300ms
    @Bind(R.id.search_bar) View searchBar;
    @Bind(R.id.btn_back) ImageButton btnBack;
    @Bind(R.id.et_search_bar) EditText etSearchBar;
    @Bind(R.id.rv_store) PullRefreshRecycleView rvStore;
    @Bind(R.id.loading_view) View loadingView;
    @Bind(R.id.ll_letter_index) LinearLayout letterIndex;
    @Bind(R.id.rv_brand) RecyclerView rvBrand;
    @Bind(R.id.tv_letter_title) TextView letterTitle;
    @Bind(R.id.rg_car_type) RadioGroup radioGroup;
    @Bind(R.id.tv_title_text) TextView tvTitleText;
    @Bind(R.id.rl_brand) RelativeLayout rlBrand;
    @Bind(R.id.fl_store) FrameLayout flStore;
    @Bind(R.id.spinner_area) Spinner spinner;

    private FavStoreAdapter favStoreAdapter;
    /**
     * Fixed A–Z order used both to lay out the side index and to turn a touch's Y offset into a
     * letter.
     */
    private String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Maps a letter to the first position in the last indexed brand list whose letter title
     * matches it. Letters with no brands are absent.
     */
    private HashMap<String, Integer> letterPositions = new HashMap<>();
    /**
     * Pixel height of one index row. It stays 0 until buildLetterIndex runs, so touches on the
     * index before then map to no letter or to "A".
     */
    private int letterHeight = 0;
    private StickyRecyclerHeadersDecoration stickyDecoration;
    private AnimalsHeadersAdapter animalsHeadersAdapter;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    private String carTypeId;
    private String areaId;
    private int page;
    private AreaSpinnerAdapter areaAdapter;

    /**
     * Views must already be bound when initListeners runs, since it sets listeners on them. The
     * view is attached to the presenter only after both lists have adapters, so early callbacks
     * find them ready.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        initListeners();
        LinearLayoutManager storeLayoutManager = new LinearLayoutManager(getActivity());
        storeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStore.setLayoutManager(storeLayoutManager);
        favStoreAdapter = new FavStoreAdapter(getActivity());
        rvStore.setAdapter(favStoreAdapter);
        LinearLayoutManager brandLayoutManager = new LinearLayoutManager(getActivity());
        storeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBrand.setLayoutManager(brandLayoutManager);
        animalsHeadersAdapter = new AnimalsHeadersAdapter();
        rvBrand.setAdapter(animalsHeadersAdapter);
        stickyDecoration = new StickyRecyclerHeadersDecoration(animalsHeadersAdapter);
        rvBrand.addItemDecoration(stickyDecoration);
        rvBrand.addItemDecoration(new BrandDividerDecoration(getActivity()));

        presenter.attachView(this);
    }

    /**
     * Animations are created first because the click and focus handlers below start
     * slideInAnimation.
     */
    private void initListeners() {
        initAnimations();
        // letter listener
        letterIndex.setOnTouchListener((v, event) -> {
            // Integer part of touch Y over row height picks the letter. For example, with
            // letterHeight 20 and Y 45, 45/20 = 2.25 gives 2, which is "C". A slightly negative Y
            // truncates to 0 as well.
            int position = (int) (event.getY() / letterHeight);
            if (position > -1 && position < LETTERS.length) {
                String key = LETTERS[position];
                // Letters without brands are skipped, so the list does not move and no overlay is
                // shown for them.
                if (letterPositions.containsKey(key)) {
                    int index = letterPositions.get(key);
                    rvBrand.scrollToPosition(index);
                    letterTitle.setText(LETTERS[position]);
                    letterTitle.setVisibility(View.VISIBLE);
                }
            }
            // Dims the index while pressed and hides the letter overlay on release. MOVE events
            // still scroll through the branch above.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    letterIndex.setBackgroundColor(Color.parseColor("#606060"));
                    break;
                case MotionEvent.ACTION_UP:
                    letterIndex.setBackgroundColor(Color.parseColor("#00ffffff"));
                    letterTitle.setVisibility(View.GONE);
                    break;
            }
            // Consumes every event so the index keeps receiving MOVE and UP after DOWN.
            return true;
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position counts the synthetic "All" entry that showAreas inserts first.
                AreaType areaType = (AreaType) areaAdapter.getItem(position);
                // Id 0 is that "All" entry and becomes an empty areaId, meaning no area filter.
                if (areaType.getId() == 0) {
                    areaId = "";
                } else {
                    areaId = areaType.getId() + "";
                }
                presenter.loadBrands(carTypeId, areaId);
                showLoading();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        etSearchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }

                // Returning false lets the default editor-action handling still run after the
                // search.
                return false;
            }
        });
        radioGroup.setOnCheckedChangeListener(this::onCarTypeChecked);
        rvBrand.addOnItemTouchListener(new ItemClickTouchListener(getActivity(),
                new ItemClickTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // Selecting a brand runs a brand-scoped store search: the box shows the
                        // name with the cursor at its end, page resets to 1, and the brand id goes
                        // to searchStores while the filter panel is hidden.
                        BrandInfo brandInfo = animalsHeadersAdapter.getItem(position);
                        etSearchBar.setText(brandInfo.getName());
                        etSearchBar.setSelection(brandInfo.getName().length());
                        setPage(1);
                        presenter.searchStores(1, brandInfo.getId() + "", "1");
                        flStore.setVisibility(View.VISIBLE);
                        flStore.startAnimation(slideInAnimation);
                        spinner.setVisibility(View.GONE);
                        rlBrand.setVisibility(View.GONE);
                        tvTitleText.setText(R.string.parts_result);
                        filterStores(brandInfo.getName());
                        ViewUtils.hideKeyboard(getActivity(), getView());
                    }
                }));

        // Focusing an empty search box brings back the brand picker and clears the store keyword
        // filter.
        etSearchBar.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && TextUtils.isEmpty(etSearchBar.getText().toString())) {
                flStore.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
                btnBack.setVisibility(View.VISIBLE);
                rlBrand.setVisibility(View.VISIBLE);
                rlBrand.startAnimation(slideInAnimation);
                filterStores(null);
                tvTitleText.setText(R.string.parts_car_type);
            }
        });
    }

    /**
     * The checked RadioButton's view id is the car type id, as set in showCarTypes. Id 0 is the
     * added "All" button and maps to an empty carTypeId. The current areaId is reused, so both
     * filters apply together.
     */
    final void onCarTypeChecked(RadioGroup group, int checkedId) {
        if (checkedId == 0) {
            carTypeId = "";
        } else {
            carTypeId = checkedId + "";
        }
        presenter.loadBrands(carTypeId, areaId);
        showLoading();
    }

    /**
     * Offsets are relative to the view's own height. Slide-in moves from one full height below to
     * the resting place, and slide-out does the reverse.
     */
    private void initAnimations() {
        // slides in from the bottom
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideInAnimation.setDuration(ANIMATION_DURATION);
        // slides out to the bottom
        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        slideOutAnimation.setDuration(ANIMATION_DURATION);
    }

    /**
     * Store-list mode without back navigation: hides the filters and brand picker, drops focus and
     * closes the keyboard.
     */
    @Override
    public void showFavoriteStores() {
        spinner.setVisibility(View.GONE);
        flStore.setVisibility(View.VISIBLE);
        rlBrand.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        searchBar.clearFocus();
        ViewUtils.hideKeyboard(getActivity(), getView());
        tvTitleText.setText(R.string.parts_favor_store);
    }

    /**
     * Runs on every text change. Only the empty case acts, returning to brand-picker mode;
     * non-empty text waits for an explicit search.
     */
    @OnTextChanged(R.id.et_search_bar)
    protected void onKeywordChanged() {
        String keyword = etSearchBar.getText().toString();
        if (keyword == null || "".equals(keyword)) {
            flStore.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.VISIBLE);
            rlBrand.setVisibility(View.VISIBLE);
            tvTitleText.setText(R.string.parts_car_type);
        }
    }

    /**
     * Also reached from the keyboard search action. With an empty keyword, showSearchResult does
     * nothing, but the back button is still shown and the adapter filter is set to the empty
     * keyword.
     */
    @OnClick(R.id.btn_search)
    public void search() {
        // search keyword
        String keyword = etSearchBar.getText().toString();
        btnBack.setVisibility(View.VISIBLE);
        showSearchResult(keyword);
        filterStores(keyword);
        ViewUtils.hideKeyboard(getActivity(), getView());
    }

    @OnClick(R.id.btn_back)
    public void back() {
        showFavoriteStores();
        presenter.loadFavoriteStores();
    }

    private void showSearchResult(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            setPage(1);
            // No brand id is given here; the typed keyword is not passed either and is reachable
            // by the presenter through getKeyword.
            presenter.searchStores(1, null, "1");
            flStore.setVisibility(View.VISIBLE);
            flStore.startAnimation(slideInAnimation);
            spinner.setVisibility(View.GONE);
            rlBrand.setVisibility(View.GONE);
            tvTitleText.setText(R.string.parts_result);
        }
    }

    @Override
    public String getKeyword() {
        return etSearchBar.getText().toString();
    }

    @Override
    public void showStores(List<SimpleStore> stores) {
        favStoreAdapter.setStores(stores);
    }

    @Override
    public void showBrands(List<BrandInfo> brandInfos) {
        // A null list leaves the current brands untouched rather than clearing them.
        if (brandInfos != null) {
            animalsHeadersAdapter.clear();
            animalsHeadersAdapter.addAll(brandInfos);
        }
    }

    @Override
    public void finishRefresh(boolean scroll) {
        rvStore.refreshComplete();
        // Jumps back to the top only when the presenter asks, so a plain refresh keeps the scroll
        // position.
        if (scroll) rvStore.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void refreshBrands() {
        animalsHeadersAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadMore() {
        rvStore.showLoadMore();
    }

    @Override
    public void hideLoadMore() {
        rvStore.hideLoadMore();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        rvStore.setLoadMoreEnabled(enabled);
    }

    @Override
    public void showLoadMoreFinished() {
        rvStore.loadMoreComplete();
    }

    @Override
    public void onStoreClick(SimpleStore simpleStore) {

    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_car_parts;
    }

    @Override
    protected String getFragmentName() {
        return getString(R.string.fragment_car_parts);
    }

    @Override
    public void buildLetterIndex() {
        // One row per letter across rvBrand's measured height. For example, 520 px over 26 letters
        // gives 20 px rows. Before measurement the height is 0, giving rows 0 px high.
        letterHeight = rvBrand.getMeasuredHeight() / LETTERS.length;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, letterHeight);
        // Clears old rows so repeated calls do not stack extra letters.
        letterIndex.removeAllViews();
        for (int i = 0; i < LETTERS.length; i++) {
            TextView tvLetter = new TextView(getActivity());
            tvLetter.setLayoutParams(lp);
            tvLetter.setText(LETTERS[i]);
            tvLetter.setPadding(10, 0, 10, 0);
            letterIndex.addView(tvLetter);
        }
    }

    @Override
    public void indexBrands(List<BrandInfo> brandInfos) {
        // For each letter, scans the list and records only the first index whose letter title
        // matches. title blocks later matches of the same letter. For example, titles [A, A, B]
        // give A→0 and B→2.
        letterPositions.clear();
        String title = "";
        for (int i = 0; i < LETTERS.length; i++) {
            for (int j = 0; j < brandInfos.size(); j++) {
                if (LETTERS[i].equals(brandInfos.get(j).getLetterTitle())) {
                    if (!title.equals(brandInfos.get(j).getLetterTitle())) {
                        letterPositions.put(LETTERS[i], j);
                        title = brandInfos.get(j).getLetterTitle();
                    }
                }
            }
        }
        // Rebuilding the index here also recomputes letterHeight from rvBrand's current size.
        buildLetterIndex();
    }

    @Override
    public void showCarTypes(List<CarType> carTypeList) {
        // An "All" button with id 0 is added first; onCarTypeChecked maps id 0 to an empty car
        // type.
        RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.item_car_type, radioGroup, false);
        radioButton.setText(R.string.state_all);
        radioButton.setId(0);
        radioGroup.addView(radioButton);
        for (CarType carType : carTypeList) {
            radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.item_car_type, radioGroup, false);
            radioButton.setText(carType.getName());
            // Car type ids are reused as view ids so the checked-change callback can read the type
            // back from checkedId.
            radioButton.setId(carType.getId());
            radioGroup.addView(radioButton);
        }
    }

    @Override
    public void showAreas(List<AreaType> areaTypes) {
        // A synthetic "All" area with id 0 is placed first, which shifts each real area's spinner
        // position by one.
        List<AreaType> areaTypeList = new ArrayList<>();
        AreaType areaType = new AreaType();
        areaType.setId(0);
        areaType.setName(getResources().getString(R.string.state_all));
        areaTypeList.add(areaType);
        areaTypeList.addAll(areaTypes);
        areaAdapter = new AreaSpinnerAdapter(getActivity(), R.layout.item_spinner_drop,
                R.layout.item_spinner, areaTypeList);
        spinner.setAdapter(areaAdapter);
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void filterStores(String key) {
        favStoreAdapter.setKeyword(key);
    }

    @Override
    public void showFavResult(int addOrDel) {
        String message;
        if (addOrDel == 1) {
            message = getResources().getString(R.string.del_fav_store);
        } else {
            message = getResources().getString(R.string.add_fav_store);
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }
}
