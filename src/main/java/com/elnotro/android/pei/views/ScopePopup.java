/*
 * Shows a bottom PopupWindow listing scopes and reports the tapped one to a ScopeSelectListener.
 * The window and its ListView are built on the first show and reused afterwards. Every show sets
 * the animation, displays the window and reloads scopes through ScopeUseCase, clearing the list
 * first. The loaded list is kept in scopes so a tapped row index maps back to its Scope. Tapping a
 * row, the background or the close button dismisses the window.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.ScopeUseCase;
import com.elnotro.android.pei.model.Scope;

import java.util.List;

import javax.inject.Inject;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

@PerActivity
public class ScopePopup {

    private ScopeAdapter scopeAdapter;
    private Activity activity;
    private PopupWindow popupWindow;
    private ListView scopeListView;
    private ScopeUseCase scopeRepository;
    private ScopeSelectListener listener;
    /**
     * Set only by a successful load; onScopeItemClick reads it by row index, so it must match the
     * list the adapter shows.
     */
    List<Scope> scopes;

    @Inject
    public ScopePopup(Activity activity, ScopeUseCase scopeRepository) {

        this.activity = activity;
        this.scopeRepository = scopeRepository;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    final void onScopeItemClick(AdapterView adapterView, View view, int i, long l) {
        if (listener != null) {
            // The listener is told before the window closes; with no listener set, a tap only
            // closes the window.
            listener.onScopeSelected(scopes.get(i));
        }
        dismiss();
    }

    /**
     * popupWindow is created in show, so this runs only from clicks on views that show has built.
     */
    private void dismiss() {
        popupWindow.dismiss();
    }

    final void onBackgroundClick(View view) {
        dismiss();
    }

    private void loadScopes() {
        // Clearing first keeps the previous scopes off screen while the new request runs.
        scopeAdapter.setScopes(null);
        // The use case is given no parameter here; onError is not overridden, so a failure uses
        // DefaultSubscriber's handling and leaves the list cleared.
        scopeRepository.execute(null, new DefaultSubscriber<List<Scope>>() {
            @Override
            public void onNext(List<Scope> scopes) {
                ScopePopup.this.scopes = scopes;
                scopeAdapter.setScopes(scopes);
            }
        });
    }

    public void show() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_scope_dialog, null);
            popupWindow = new PopupWindow(view, MATCH_PARENT, MATCH_PARENT);
            view.findViewById(R.id.bg_pop).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View p1) {
                    onBackgroundClick(p1);
                }
            });

            scopeListView = (ListView) view.findViewById(R.id.lv_scope);
            scopeAdapter = new ScopeAdapter(this, activity);
            scopeListView.setAdapter(scopeAdapter);
            scopeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View p2, int p3, long p4) {
                    onScopeItemClick(adapterView, p2, p3, p4);
                }
            });
            view.findViewById(R.id.btn_close).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View p1) {
                    onCloseClick(p1);
                }
            });
            popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            // Focusable lets the window receive key events such as back.
            popupWindow.setFocusable(true);
        }
        popupWindow.setAnimationStyle(R.style.bottom_dialog);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Loading starts after the window appears, so the list stays empty until the scopes
        // arrive.
        loadScopes();
    }

    public void setListener(ScopeSelectListener listener) {
        this.listener = listener;
    }
}
