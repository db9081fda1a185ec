/*
 * Backs a settings screen. attachView shows the installed version name and fetches the latest
 * VersionInfo, and the user's actions open confirm dialogs for updating, clearing the image cache
 * and logging out. The fetched versionInfo is shared state: checkNewVersion does nothing until it
 * has arrived and is newer than the installed version code. Each confirm dialog calls back into
 * one of the handler methods, which carries out the action.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.other.view.SettingView;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.DownloadRepository;
import com.elnotro.android.pei.interactor.InstallRepository;
import com.elnotro.android.pei.interactor.VersionRepository;
import com.elnotro.android.pei.model.VersionInfo;
import com.elnotro.android.pei.util.AppUtils;

import javax.inject.Inject;

@PerActivity
public class VersionCheckPresenter implements Presenter {
    SettingView view;
    private VersionRepository versionRepository;
    private DownloadRepository downloadRepository;
    private InstallRepository installRepository;
    VersionInfo versionInfo;
    Context context;

    @Inject
    public VersionCheckPresenter(Context context, VersionRepository versionRepository,
                                 DownloadRepository downloadRepository, InstallRepository installRepository) {
        this.context = context;
        this.versionRepository = versionRepository;
        this.downloadRepository = downloadRepository;
        this.installRepository = installRepository;
    }

    /**
     * Only reached from checkNewVersion, once versionInfo is known to be newer, so its url is present.
     */
    private void openUpdateUrl(SweetAlertDialog dialog) {
        // The download starts before the dialog is dismissed, and the toast goes through
        // showErrorToast to tell the user the download is under way.
        AppUtils.downloadApk(versionInfo.getUrl(), context);
        dialog.dismiss();
        view.showErrorToast(context.getString(R.string.downloading_new_version));
    }

    public void attachView(SettingView settingView) {
        this.view = settingView;
        view.showVersion(AppUtils.getVersionName(context));
        installRepository.fetchVersionInfo(new DefaultSubscriber<VersionInfo>() {
            @Override
            public void onNext(VersionInfo versionInfo1) {
                // The result is stored even when it is null or not newer, so checkNewVersion
                // compares against the latest fetch.
                versionInfo = versionInfo1;
                if (versionInfo != null && versionInfo.getVersionCode() > AppUtils.getVersionCode(context)) {
                    view.showNewVersion();
                }
            }
        });
    }

    public void checkNewVersion() {
        // This is the same test as in attachView: a server version code of 12 against an installed
        // 11 shows the dialog, while 11 against 11 shows nothing.
        if (versionInfo != null && versionInfo.getVersionCode() > AppUtils.getVersionCode(context)) {
            view.showAlertDialog(context.getString(R.string.check_update_version),
                    context.getString(R.string.new_version_tip, versionInfo.getVersionName()),
                    dialog -> openUpdateUrl(dialog));
        }
    }

    /**
     * Closes the dialog before the cache is cleared. A message is shown only when clearing
     * reports a result.
     */
    final void clearCache(SweetAlertDialog dialog) {
        // The view's hideDialog is used here rather than dismissing the passed dialog.
        view.hideDialog();
        downloadRepository.download(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                view.showErrorToast(context.getString(R.string.success_clear_image));
            }
        });
    }

    public void clearImageCache() {
        view.showAlertDialog(context.getString(R.string.clear_image_cache), context.getString(R.string.alert_clear_image),
                dialog -> clearCache(dialog));
    }

    /**
     * Confirming logs out (in the background) and closes the view with success.
     */
    final void confirmLogOut(SweetAlertDialog dialog) {
        // The dialog is dismissed and the repository call is started before the view finishes, so
        // the request has already begun when the screen closes.
        dialog.dismiss();
        versionRepository.ignoreVersion();
        view.finishWithSuccess();
    }

    public void logOut() {
        view.showAlertDialog(context.getString(R.string.log_out), context.getString(R.string.alert_log_out),
                dialog -> confirmLogOut(dialog));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The log out is left to finish (push unbind) after the screen has closed.
        downloadRepository.unsubscribe();
        installRepository.unsubscribe();
    }
}
