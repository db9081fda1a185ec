/*
 * Keeps app-level data in the private "app_info" SharedPreferences file: the home view as Gson
 * JSON with its version, the latest known home version, a most-recent-first search history and a
 * hot words list. isHomeOutdated compares the cached home version with the latest one.
 * saveLatestHomeVersion can therefore mark the cached view stale, and saveHomeView makes it
 * current again. Writes use apply(), which updates memory at once and the file in the background.
 */
package com.elnotro.android.pei.buyer.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnotro.android.pei.buyer.model.HomeModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppCache {

    private SharedPreferences prefs;

    @Inject
    public AppCache(Context context) {
        prefs = context.getSharedPreferences("app_info",
                Context.MODE_PRIVATE);
    }

    public void saveLatestHomeVersion(int version) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key_latest_home_version", version);
        editor.apply();
    }

    /**
     * saveLatestHomeVersion sets the latest version to the same value, so right after this call
     * isHomeOutdated returns false. Two editors are applied, the nested one first.
     */
    public void saveHomeView(HomeModel home) {
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("key_home_view", gson.toJson(home));
        editor.putInt("key_home_version", home.getHomeVersion());
        saveLatestHomeVersion(home.getHomeVersion());
        editor.apply();
    }

    public void addSearchHistory(String keyword) {
        SharedPreferences.Editor editor = prefs.edit();
        List<String> history = getSearchHistory();
        // A repeated keyword moves to the front rather than appearing twice.
        if (history.contains(keyword)) {
            history.remove(keyword);
        }
        history.add(0, keyword);

        final int HISTORY_MAX_LENGTH = 9;
        // Keeps the 9 newest entries: with 9 saved, a new word makes 10, and the last, oldest one
        // is dropped.
        if (history.size() > HISTORY_MAX_LENGTH) {
            history = history.subList(0, HISTORY_MAX_LENGTH);
        }

        Gson gson = new Gson();
        editor.putString("key_search_history", gson.toJson(history));
        editor.apply();
    }

    public void saveHotWords(List<String> hotWords) {
        // Null or empty input is ignored, so the previously saved hot words stay.
        if (null != hotWords && hotWords.size() > 0) {
            SharedPreferences.Editor editor = prefs.edit();
            Gson gson = new Gson();
            editor.putString("key_hot_words", gson.toJson(hotWords));
            editor.apply();
        }
    }

    public boolean isHomeOutdated() {
        // With no latest version ever saved, the view counts as outdated.
        if (!prefs.contains("key_latest_home_version")) {
            return true;
        }
        int homeVersion = prefs.getInt("key_home_version", 0);
        int latestVersion = prefs.getInt("key_latest_home_version", 0);
        // Example: cached version 3 and latest version 5 give true; a missing cached version reads
        // as 0.
        return homeVersion < latestVersion;
    }

    public HomeModel getHomeView() {
        // Returns null when no home view has been saved.
        String home = prefs.getString("key_home_view", null);
        return null != home ? new Gson().fromJson(home, HomeModel.class) : null;
    }

    public void clearSearchHistory() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(("key_search_history"));
        editor.apply();
    }

    public List<String> getSearchHistory() {
        // The "[]" default makes a missing history parse to an empty list, which addSearchHistory
        // then changes in place.
        String history = prefs.getString("key_search_history", "[]");
        return new Gson().fromJson(history, new TypeToken<List<String>>() {
        }.getType());
    }

    public List<String> getHotWords() {
        String history = prefs.getString("key_hot_words", "[]");
        return new Gson().fromJson(history, new TypeToken<List<String>>() {
        }.getType());
    }

}
