/*
 * Runs a store search screen that switches between a brand browser and a store result list with
 * sort tabs. The brand browser has an area spinner, a car type radio group, and a brand list with
 * sticky letter headers and a touch letter index. showType holds the mode. Mode 0 shows the store
 * list without tabs, mode 1 shows the brand browser, and mode 2 is set when a keyword search or a
 * brand tap loads stores; in mode 2, back returns to mode 1. Car type and area choices go to
 * presenter.filterBrands, sort tab taps go to presenter.sortStores, and store loading goes through
 * presenter.loadStores. The StoreSearchView methods receive car types, areas, brands, letters and
 * stores and toggle the loading view; the presenter gets this view through attachView at the end
 * of onCreateView.
 */
package com.elnotro.android.pei.buyer.ui.store;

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
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.main.listener.ItemClickTouchListener;
import com.elnotro.android.pei.buyer.ui.main.adapter.AnimalsHeadersAdapter;
import com.elnotro.android.pei.buyer.ui.main.adapter.AreaSpinnerAdapter;
import com.elnotro.android.pei.buyer.ui.main.adapter.BrandDividerDecoration;
import com.elnotro.android.pei.buyer.ui.store.presenter.StoreSearchPresenter;
import com.elnotro.android.pei.buyer.ui.store.adapter.FavStoreAdapter;
import com.elnotro.android.pei.buyer.ui.store.view.StoreSearchView;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.model.AreaType;
import com.elnotro.android.pei.model.BrandInfo;
import com.elnotro.android.pei.model.CarType;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.views.FlowRadioGroup;
import com.elnotro.android.pei.views.PullRefreshRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreSearchActivity extends PresenterActivity<StoreSearchPresenter> implements StoreSearchView {

    /**
     * Length of both slide animations in milliseconds, the unit TranslateAnimation.setDuration
     * takes.
     */
    private static final long ANIMATION_DURATION = 300;

    @Bind({R.id.search_bar})
    View searchBar;

    @Bind({R.id.btn_back})
    ImageButton btnBack;

    @Bind({R.id.et_search_bar})
    EditText etSearchBar;

    @Bind({R.id.rv_store})
    PullRefreshRecycleView rvStore;

    @Bind({R.id.loading_view})
    View loadingView;

    @Bind({R.id.ll_letter_index})
    LinearLayout letterIndex;

    @Bind({R.id.ll_tab})
    LinearLayout llTab;

    @Bind({R.id.rv_brand})
    RecyclerView rvBrand;

    @Bind({R.id.tv_letter_title})
    TextView letterTitle;

    @Bind({R.id.rg_car_type})
    FlowRadioGroup radioGroup;

    @Bind({R.id.rl_brand})
    RelativeLayout rlBrand;

    @Bind({R.id.fl_store})
    LinearLayout flStore;

    @Bind({R.id.spinner_area})
    Spinner spinner;

    @Bind({R.id.tv_store_default})
    TextView btnStoreDefault;

    @Bind({R.id.tv_store_evaluate})
    TextView btnStoreEvaluate;

    @Bind({R.id.iv_store_evaluate})
    ImageView ivStoreEvaluate;

    @Bind({R.id.tv_store_sales})
    TextView btnStoreSales;

    @Bind({R.id.iv_store_sales})
    ImageView ivStoreSales;

    private AreaSpinnerAdapter areaAdapter;
    private FavStoreAdapter favStoreAdapter;
    private AnimalsHeadersAdapter animalsHeadersAdapter;
    private StickyRecyclerHeadersDecoration stickyHeaderDecoration;

    /**
     * Starts empty, so the touch handler and the index builder see zero letters until setLetters
     * supplies the real ones.
     */
    private String[] letters = new String[0];
    private int itemCount;
    /**
     * Maps each letter to the adapter position of the first brand under it. computeLetterPositions
     * fills it and touches on the letter index read it.
     */
    private HashMap<String,Integer> letterPositions = new HashMap<>();
    //height of every keyword
    private int letterHeight = 0;

    /**
     * carTypeId and areaId are always sent together to filterBrands. An empty string means "all"
     * and is set when the chosen id is 0; both are null until the first selection.
     */
    private String carTypeId;
    private String areaId;
    /**
     * The current mode: 0 for keyword, 1 for brand browsing, 2 for store results. onBackPressed
     * reads it to decide between leaving mode 2 and closing the screen.
     */
    private int  showType;

    /**
     * Both animations are built in initAnimations, which bindListeners calls before registering
     * the listeners that start slideInAnimation.
     */
    private Animation slideInAnimation;
    private Animation slideOutAnimation;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // The mode comes from the launching intent and is 0 when the extra is absent.
        showType = getIntent().getIntExtra("extra_store_show_type", 0);
        showMode(showType);

        bindListeners();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStore.setLayoutManager(linearLayoutManager);

        favStoreAdapter = new FavStoreAdapter(this);
        rvStore.setAdapter(favStoreAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBrand.setLayoutManager(linearLayoutManager1);

        animalsHeadersAdapter = new AnimalsHeadersAdapter();
        rvBrand.setAdapter(animalsHeadersAdapter);
        // The sticky decoration reads header data from the same adapter, so each brand letter
        // header stays pinned at the top while its group scrolls.
        stickyHeaderDecoration = new StickyRecyclerHeadersDecoration(animalsHeadersAdapter);
        rvBrand.addItemDecoration(stickyHeaderDecoration);


        rvBrand.addItemDecoration(new BrandDividerDecoration(this));

        // Attached last, so every view and adapter that the view callbacks use already exists.
        presenter.attachView(this);
    }

    private void bindListeners() {

        initAnimations();

        letterIndex.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                /**
                 * index of the touched letter, from the touch's Y position
                 */
                int indexPos = (int) (event.getY() / letterHeight);

                // Example: with rvBrand 520 px high, letterHeight is 20, and a touch at y=45 gives
                // index 2, the third letter. A letter in the array with no brand under it is
                // absent from letterPositions, so touching it neither scrolls nor shows the big
                // letter.
                if (indexPos > -1 && indexPos < letters.length) {

                    String letter = letters[indexPos];
                    if (letterPositions.containsKey(letter)) {
                        int pos = letterPositions.get(letter);
                        rvBrand.scrollToPosition(pos);
                        letterTitle.setText(letters[indexPos]);
                        letterTitle.setVisibility(View.VISIBLE);
                    }
                }

                // Only ACTION_UP hides the big letter; moves keep scrolling and updating it.
                // Returning true consumes every event, so the strip keeps receiving the whole
                // gesture.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP: //浮起抬起
                        // Alpha 00 makes the strip's background fully transparent again.
                        letterIndex.setBackgroundColor(Color.parseColor("#00ffffff"));

                        letterTitle.setVisibility(View.GONE);

                        break;
                }
                return true;
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "all" entry that showAreas prepends with id 0, which maps to
                // an empty areaId. Any other area id becomes its decimal string; for example, 12
                // gives "12".
                AreaType area = (AreaType) areaAdapter.getItem(position);
                if (area.getId() == 0) {
                    areaId = "";
                } else {
                    areaId = area.getId() + "";
                }
                // carTypeId keeps the last radio choice, so the area and car type filters apply
                // together.
                presenter.filterBrands(carTypeId, areaId);
                showLoading();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        etSearchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onCarTypeChecked(group, checkedId));

        rvBrand.addOnItemTouchListener(new ItemClickTouchListener(this, new ItemClickTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                // Tapping a brand loads that brand's stores and switches to mode 2. showType ends
                // at 2 because the direct assignment follows setShowType(1).
                BrandInfo item = animalsHeadersAdapter.getItem(position);
                // Setting the name fires onKeywordChanged, which does nothing for non-empty text.
                // The selection call then puts the cursor at the end of the name.
                etSearchBar.setText(item.getName());
                etSearchBar.setSelection(item.getName().length());
                setShowType(1);
                showType = 2;
                presenter.loadStores(1, item.getId()+"", "1");
                flStore.setVisibility(View.VISIBLE);
                flStore.startAnimation(slideInAnimation);
                spinner.setVisibility(View.GONE);
                rlBrand.setVisibility(View.GONE);

                llTab.setVisibility(View.VISIBLE);

                // The brand name becomes the store adapter's keyword, in the same way a typed
                // search sets it.
                filterStores(item.getName());

                ViewUtils.hideKeyboard(childView.getContext(), etSearchBar);
            }
        }));


        etSearchBar.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // This acts only when the box gains focus while empty: it returns to the brand
                // panel with the slide-in and clears the store keyword by passing null. Gaining
                // focus with text present leaves the current view as it is.
                if (b && TextUtils.isEmpty(etSearchBar.getText().toString())) {
                    flStore.setVisibility(View.GONE);
                    spinner.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.VISIBLE);
                    rlBrand.setVisibility(View.VISIBLE);
                    rlBrand.startAnimation(slideInAnimation);
                    filterStores(null);
                }

            }
        });

        btnStoreDefault.setOnClickListener(tabClickListener);
        btnStoreEvaluate.setOnClickListener(tabClickListener);
        btnStoreSales.setOnClickListener(tabClickListener);
    }

    View.OnClickListener tabClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            // Read before sortStores, so the tap compares against the sort that is in force now.
            String sortOrder = presenter.getSortOrder();
            String sortField = presenter.getSortField();

            switch (view.getId()) {
                // The default tab sends an empty field and order, and updateTabColors hides both
                // arrows.
                case R.id.tv_store_default:
                    btnStoreDefault.setTextColor(Color.parseColor("#ffff8800"));

                    updateTabColors("store_default_evaluate");

                    showLoading();
                    presenter.sortStores("", "");

                    break;

                case R.id.tv_store_evaluate:
                    btnStoreEvaluate.setTextColor(Color.parseColor("#ffff8800"));

                    updateTabColors("store_evaluate");

                    showLoading();

                    // Tapping the active tab flips its order, while tapping it fresh starts at
                    // desc. Example: from store_evaluate asc the next tap sends desc with the
                    // order_on icon; from desc it sends asc with order_up. Any order other than
                    // "asc" counts as desc here.
                    if (sortField.equals("store_evaluate")) {
                        if (sortOrder.equals("asc")) {
                            ivStoreEvaluate.setImageResource(R.drawable.ic_store_search_order_on);
                            presenter.sortStores("store_evaluate", "desc");
                        } else {
                            ivStoreEvaluate.setImageResource(R.drawable.ic_store_search_order_up);
                            presenter.sortStores("store_evaluate", "asc");
                        }
                    } else {
                        ivStoreEvaluate.setImageResource(R.drawable.ic_store_search_order_on);
                        presenter.sortStores("store_evaluate", "desc");
                    }

                    break;

                case R.id.tv_store_sales:
                    btnStoreSales.setTextColor(Color.parseColor("#ffff8800"));

                    updateTabColors("good_sell_count");

                    showLoading();

                    // Same toggle as the evaluate tab, applied to good_sell_count with its own
                    // arrow.
                    if (sortField.equals("good_sell_count")) {
                        if (sortOrder.equals("asc")) {
                            ivStoreSales.setImageResource(R.drawable.ic_store_search_order_on);
                            presenter.sortStores("good_sell_count", "desc");
                        } else {
                            ivStoreSales.setImageResource(R.drawable.ic_store_search_order_up);
                            presenter.sortStores("good_sell_count", "asc");
                        }
                    } else {
                        ivStoreSales.setImageResource(R.drawable.ic_store_search_order_on);
                        presenter.sortStores("good_sell_count", "desc");
                    }

                    break;

                default:
                    break;
            }
        }
    };

    final void onCarTypeChecked(final RadioGroup group, final int checkedId) {
        // Id 0 belongs to the "all" button added in showCarTypes and maps to an empty carTypeId.
        // Every other id is a CarType id given to a button.
        if (checkedId == 0) {
            carTypeId = "";
        } else {
            carTypeId = checkedId + "";
        }
        presenter.filterBrands(carTypeId, areaId);
        showLoading();
    }

    @Override
    public void onBackPressed() {
        // In mode 2 back returns to brand browsing and stays on this screen, with the tabs and the
        // sort reset to the default. In any other mode the screen closes.
        if (showType == 2) {
            showType = 1;
            showMode(showType);
            btnStoreDefault.setTextColor(Color.parseColor("#ffff8800"));
            updateTabColors("store_default_evaluate");
            presenter.sortStores("", "");
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_back)
    public void clickBack() {
        // The presenter is told first; onBackPressed then either leaves mode 2 or closes the
        // screen.
        presenter.onBackClicked();
        onBackPressed();
    }

    /**
     * Turns the two unselected tabs black and shows the arrow only for the selected sort. Callers
     * color the selected tab themselves, and any other param value changes nothing.
     */
    private void updateTabColors(String param) {
        if (param.equals("store_default_evaluate")) {
            btnStoreEvaluate.setTextColor(Color.parseColor("#ff000000"));
            btnStoreSales.setTextColor(Color.parseColor("#ff000000"));
            ivStoreEvaluate.setVisibility(View.GONE);
            ivStoreSales.setVisibility(View.GONE);
        } else if (param.equals("store_evaluate")) {
            btnStoreSales.setTextColor(Color.parseColor("#ff000000"));
            btnStoreDefault.setTextColor(Color.parseColor("#ff000000"));
            ivStoreSales.setVisibility(View.GONE);
            ivStoreEvaluate.setVisibility(View.VISIBLE);
        } else if (param.equals("good_sell_count")) {
            btnStoreEvaluate.setTextColor(Color.parseColor("#ff000000"));
            btnStoreDefault.setTextColor(Color.parseColor("#ff000000"));
            ivStoreEvaluate.setVisibility(View.GONE);
            ivStoreSales.setVisibility(View.VISIBLE);
        }
    }

    private void initAnimations() {
        // Slide in moves the view from one of its own heights below up into place, and slide out
        // moves it from place down by one height. Only Y changes.
        slideInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideInAnimation.setDuration(ANIMATION_DURATION);
        slideOutAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        slideOutAnimation.setDuration(ANIMATION_DURATION);
    }


    @Override
    public void showMode(int showType) {
        if (showType == 0) {//关键词搜索
            spinner.setVisibility(View.GONE);
            flStore.setVisibility(View.VISIBLE);
            rlBrand.setVisibility(View.GONE);
            llTab.setVisibility(View.GONE);
            searchBar.clearFocus();
            ViewUtils.hideKeyboard(this, etSearchBar);
        } else if (showType == 1) {//无关键字搜索
            spinner.setVisibility(View.VISIBLE);
            flStore.setVisibility(View.GONE);
            rlBrand.setVisibility(View.VISIBLE);

            searchBar.clearFocus();
            ViewUtils.hideKeyboard(this, etSearchBar);
        }
    }

    @OnTextChanged(R.id.et_search_bar)
    protected void onKeywordChanged() {
        String keyword = etSearchBar.getText().toString();
        // Empty text shows the brand panel again, but without the slide-in and without clearing
        // the store keyword, both of which the focus listener does.
        if (keyword == null || "".equals(keyword)) {
            flStore.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.VISIBLE);
            rlBrand.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_search)
    public void search() {
        String keyword = etSearchBar.getText().toString();
        btnBack.setVisibility(View.VISIBLE);
        startSearch(keyword);

        filterStores(keyword);

        ViewUtils.hideKeyboard(this, etSearchBar);
    }

    private void startSearch(String keyword) {

        if (!TextUtils.isEmpty(keyword)) {
            setShowType(2);
            // Passes null where a brand tap passes a brand id, so this load carries no brand id.
            presenter.loadStores(1, null, "1");
            flStore.setVisibility(View.VISIBLE);
            flStore.startAnimation(slideInAnimation);
            spinner.setVisibility(View.GONE);
            rlBrand.setVisibility(View.GONE);
            llTab.setVisibility(View.VISIBLE);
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
    public void showBrands(List<BrandInfo> brands) {

        // A null list leaves the current brands in place, while a non-null list replaces them all.
        if (brands != null) {
            animalsHeadersAdapter.clear();
            animalsHeadersAdapter.addAll(brands);
        }
    }

    @Override
    public void onRefreshComplete(boolean b) {

        rvStore.stopRefreshing();
        // When b is true, the store list also scrolls back to the top.
        if (b) {
            rvStore.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void notifyBrandChanged() {
        animalsHeadersAdapter.notifyDataSetChanged();
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_store_search;
    }

    @Override
    protected String getActivityName() {
        return null;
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
    public void loadMoreComplete() {
        rvStore.loadMoreComplete();
    }

    @Override
    public void loadMoreError() {
        rvStore.loadMoreError();
    }

    @Override
    public void showEmptyView() {
        rvStore.showEmptyView();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        rvStore.setLoadMoreEnabled(enabled);
    }

    @Override
    public void resetRefresh() {
        rvStore.resetRefresh();
    }

    @Override
    public void rebuildLetterIndex() {
        // Splits the brand list's measured height into 26 equal slots. Before rvBrand has been
        // laid out its measured height is 0, so letterHeight is 0 too. Each index TextView gets
        // exactly this height, which is what lets touch y divided by letterHeight land on the
        // right letter.
        letterHeight = rvBrand.getMeasuredHeight() / 26;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, letterHeight);

        letterIndex.removeAllViews();

        for (int i = 0; i < letters.length; i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(params);
            textView.setText(letters[i]);
            textView.setPadding(10, 0, 10, 0);
            letterIndex.addView(textView);
        }
    }

    @Override
    public void computeLetterPositions(List<BrandInfo> list) {
        letterPositions.clear();

        String current = "";

        for (int i = 0; i < letters.length; i++) {

            for (int j = 0; j < list.size(); j++) {
                if (letters[i].equals(list.get(j).getLetterTitle())) {

                    if (!current.equals(list.get(j).getLetterTitle())) {
                        letterPositions.put(letters[i], j);
                        current = list.get(j).getLetterTitle();
                    }
                }
            }
        }

        rebuildLetterIndex();
    }

    @Override
    public void showCarTypes(List<CarType> carTypes) {
        //add "all" type of car
        RadioButton rb0 = (RadioButton)LayoutInflater.from(this).inflate(R.layout.item_car_type, radioGroup, false);
        rb0.setText(R.string.state_all);
        rb0.setTextSize(15);
        // Id 0 marks the "all" button for onCarTypeChecked. Each call appends buttons and none are
        // removed.
        rb0.setId(0);
        radioGroup.addView(rb0);

        int index = 0;


        for (CarType model : carTypes) {
            RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_car_type, radioGroup, false);
            rb.setTextSize(15);
            rb.setText(model.getName());
            rb.setId(model.getId());
            // Only the first real car type starts checked, not the "all" button.
            if (index == 0) {
                rb.setChecked(true);
            }
            radioGroup.addView(rb);
            index++;
        }
    }

    @Override
    public void showAreas(List<AreaType> area) {
        List<AreaType> areas = new ArrayList<AreaType>();
        // Prepends an "all" entry with id 0, which the spinner listener maps to an empty areaId.
        // Each call builds a new adapter that replaces the earlier one.
        AreaType areaType = new AreaType();
        areaType.setId(0);
        areaType.setName(getResources().getString(R.string.state_all));
        areas.add(areaType);
        areas.addAll(area);
        areaAdapter = new AreaSpinnerAdapter(this, R.layout.item_spinner_drop, R.layout.item_spinner, areas);
        spinner.setAdapter(areaAdapter);
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void setShowType(int type) {
        showType = type;
    }

    @Override
    public int getShowType() {
        return showType;
    }

    @Override
    public void filterStores(String filter) {
        // Passes the keyword to the store adapter. null, sent by the focus listener, is passed
        // through as is.
        favStoreAdapter.setKeyword(filter);
    }

    @Override
    public void showFavToast(int type) {

        String msg;
        // type 1 picks del_fav_store, and any other value picks add_fav_store.
        if (type == 1){
            msg = getResources().getString(R.string.del_fav_store);
        }else{
            msg = getResources().getString(R.string.add_fav_store);
        }

        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStoreFavChanged(SimpleStore store) {

    }

    @Override
    protected String getAnalysisViewName() {
        return getString(R.string.analysis_store_search);
    }

    @Override
    public void hideLetterIndex() {
        letterIndex.setVisibility(View.GONE);
    }

    @Override
    public void showLetterIndex() {
        letterIndex.setVisibility(View.VISIBLE);
    }


    @Override
    public void setLetters(String[] letters) {
        this.letters = letters;
    }
}
