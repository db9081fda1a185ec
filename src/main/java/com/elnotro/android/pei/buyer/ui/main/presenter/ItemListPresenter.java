/*
 * Backs a keyword search screen with history, hot tags and suggestions. attach stores the view,
 * shows the saved search history from AppRepository, requests hot keywords through GetKeywordList
 * and binds the shared items list as the suggestion list. load then refills that same list from
 * SearchSuggestions for the view's current label and count. The view therefore sees new
 * suggestions through the list reference it already holds. attach must come before load and
 * clearHistory, which both use view.
 */
package com.elnotro.android.pei.buyer.ui.main.presenter;

import android.text.TextUtils;

import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.data.AppRepository;
import com.elnotro.android.pei.buyer.interactor.GetKeywordList;
import com.elnotro.android.pei.buyer.interactor.SearchSuggestions;
import com.elnotro.android.pei.buyer.ui.main.view.TagView;
import com.elnotro.android.pei.interactor.DefaultSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ItemListPresenter implements Presenter {

    TagView view;

    /**
     * Kept as one instance for the presenter's whole life: load clears and refills it rather than
     * replacing it, because attach handed this reference to the view.
     */
    List<String> items = new ArrayList<>();

    private AppRepository repository;

    private GetKeywordList tracker;

    private SearchSuggestions service;

    @Inject
    public ItemListPresenter(AppRepository repository, GetKeywordList tracker, SearchSuggestions service) {
        this.repository = repository;

        this.tracker = tracker;

        this.service = service;
    }

    @SuppressWarnings("unchecked")
    public void load() {

        // Cleared before the empty-label check, so an empty label also leaves no old suggestions.
        items.clear();

        view.showSaveButton();

        if (TextUtils.isEmpty(view.getLabel())) {

            // 清除选中状态
            view.setSelected(false);

            return;
        }
        view.setSelected(true);

        // Suggestions are appended when they arrive, and showSaveButton is called again so the
        // view picks up the changed list.
        service.loadSuggestions(view.getLabel(), view.getCount(),new DefaultSubscriber() {
            public void onSuccess(List<String> data) {
                items.addAll(data);
                view.showSaveButton();
            }

            @Override
            public void onNext(Object o) {
                onSuccess((List<String>) o);
            }
        });
    }

    public void attach(TagView view) {

        this.view = view;
        // 显示历史记录
        view.showUnselected(repository.getSearchHistory());
        // 显示热词
        tracker.fetchKeywords(new DefaultSubscriber() {
            public void onSuccess(List<String> data) {
                view.showTags(data);
            }

            @Override
            public void onNext(Object o) {
                onSuccess((List<String>) o);
            }
        });
        // 显示建议
        view.showSelected(items);
    }

    public void saveHistory(String newKeyword) {

        repository.saveSearchKeyword(newKeyword);
    }

    public void clearHistory() {
        repository.clearSearchHistory();
        // Shows an empty history straight away instead of reading the repository again.
        view.showUnselected(new ArrayList<String>());
        view.showSaveButton();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // Cancels both the suggestion request and the hot-keyword request.
        service.unsubscribe();

        tracker.unsubscribe();
    }
}
