package com.elnotro.android.pei.buyer.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.main.presenter.ItemListPresenter;
import com.elnotro.android.pei.buyer.ui.main.view.TagView;
import com.elnotro.android.pei.buyer.ui.web.SearchResultActivity;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.views.FlowRadioGroup;

import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Search by keyword, for goods or for stores. Before typing it shows the hot words and the search
 * history; while typing, the server's suggestions. A search opens SearchResultActivity.
 */
public class SearchActivity extends PresenterActivity<ItemListPresenter> implements TagView {

    private EditText etSearch;

    private RadioButton rbStore;

    private ListView lvSuggestions;

    private View llWords;

    private FlowRadioGroup rgHotWords;

    private ListView lvHistory;

    private View tvClearHistory;

    private List<String> history;

    private ArrayAdapter<String> suggestionAdapter;

    private ArrayAdapter<String> historyAdapter;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        etSearch = (EditText) findViewById(R.id.et_search);
        rbStore = (RadioButton) findViewById(R.id.rb_store);
        lvSuggestions = (ListView) findViewById(R.id.lv_suggestions);
        llWords = findViewById(R.id.ll_words);
        rgHotWords = (FlowRadioGroup) findViewById(R.id.rg_hot_words);
        lvHistory = (ListView) findViewById(R.id.lv_history);
        tvClearHistory = findViewById(R.id.tv_clear_history);

        etSearch.setOnEditorActionListener(SearchEditorActionListener.create(this));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.load();
            }
        });
        AdapterView.OnItemClickListener searchItem = (parent, view, position, id) ->
                search((String) parent.getItemAtPosition(position));
        lvSuggestions.setOnItemClickListener(searchItem);
        lvHistory.setOnItemClickListener(searchItem);
        tvClearHistory.setOnClickListener(v -> showAlertDialog(getString(R.string.search_history),
                getString(R.string.search_clear_history_confirm), SearchDialogListener.create(this)));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            ViewUtils.hideKeyboard(this, etSearch);
            etSearch.post(SearchFinishRunnable.create(this));
        });

        presenter.attach(this);
    }

    boolean handleEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(getLabel());
            return true;
        }
        return false;
    }

    void onAlertClick(SweetAlertDialog dialog) {
        presenter.clearHistory();
        dialog.dismiss();
    }

    /**
     * Saves the keyword in the history and opens its results; an empty keyword only asks for one.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showErrorToast(getString(R.string.search_empty_keyword));
            return;
        }
        presenter.saveHistory(keyword);
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("extra_filter", keyword);
        intent.putExtra("extra_search_type", getCount());
        startActivity(intent);
    }

    @Override
    public void showTags(List<String> list) {
        rgHotWords.removeAllViews();
        for (final String word : list) {
            TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.item_hot_word, rgHotWords, false);
            tag.setText(word);
            tag.setOnClickListener(v -> search(word));
            rgHotWords.addView(tag);
        }
    }

    /**
     * Selected: the suggestions for the typed word are shown; otherwise the hot words and history.
     */
    @Override
    public void setSelected(boolean selected) {
        lvSuggestions.setVisibility(selected ? View.VISIBLE : View.GONE);
        llWords.setVisibility(selected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSelected(List<String> suggestions) {
        suggestionAdapter = new HtmlArrayAdapter(this, this, suggestions);
        lvSuggestions.setAdapter(suggestionAdapter);
    }

    @Override
    public void showUnselected(List<String> history) {
        this.history = history;
        historyAdapter = new ArrayAdapter<>(this, R.layout.ss_spinner_line, history);
        lvHistory.setAdapter(historyAdapter);
        showSaveButton();
    }

    /**
     * Shows the lists' current contents, and the clear button only while there is a history.
     */
    @Override
    public void showSaveButton() {
        if (suggestionAdapter != null) {
            suggestionAdapter.notifyDataSetChanged();
        }
        historyAdapter.notifyDataSetChanged();
        tvClearHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getLabel() {
        return etSearch.getText().toString().trim();
    }

    /**
     * The search type: 0 goods, 1 stores.
     */
    @Override
    public int getCount() {
        return rbStore.isChecked() ? 1 : 0;
    }
}
