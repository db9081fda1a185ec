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
     * Only reached from checkUpdate, once versionInfo is known to be newer, so its url is present.
     */
    private void openUpdateUrl(SweetAlertDialog dialog) {
        AppUtils.downloadApk(versionInfo.getUrl(), context);
        dialog.dismiss();
        view.showErrorToast(context.getString(R.string.downloading_new_version));
    }

    public void attachView(SettingView settingView) {
        this.view = settingView;
        view.showVersion(AppUtils.getVersionName(context));
        // Shows the installed version name, then fetches the remote one. The update hint appears
        // only when the remote version code is greater than the installed one.
        installRepository.fetchVersionInfo(new DefaultSubscriber<VersionInfo>() {
            @Override
            public void onNext(VersionInfo versionInfo1) {
                // Stored even when null, so checkUpdate always acts on the latest fetch result.
                versionInfo = versionInfo1;
                if (versionInfo != null && versionInfo.getVersionCode() > AppUtils.getVersionCode(context)) {
                    view.showUpdateHint();
                }
            }
        });
    }

    /**
     * Does nothing until the fetch from attachView has returned a newer version. Before that,
     * versionInfo is null.
     */
    public void checkUpdate() {
        if (versionInfo != null && versionInfo.getVersionCode() > AppUtils.getVersionCode(context)) {
            view.showAlertDialog(context.getString(R.string.check_update_version),
                    context.getString(R.string.new_version_tip, versionInfo.getVersionName()),
                    dialog -> openUpdateUrl(dialog));
        }
    }

    /**
     * Closes the dialog before the download starts. A message is shown only when the download
     * reports a result.
     */
    final void downloadUpdate(SweetAlertDialog dialog) {
        view.hideDialog();
        downloadRepository.download(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                view.showErrorToast(context.getString(R.string.download_update_hint));
            }
        });
    }

    public void showForceUpdateDialog() {
        view.showAlertDialog(context.getString(R.string.new_version), context.getString(R.string.new_version_help),
                dialog -> downloadUpdate(dialog));
    }

    /**
     * Cancelling marks this version as ignored and then closes the view.
     */
    final void cancelUpdate(SweetAlertDialog dialog) {
        dialog.dismiss();
        versionRepository.ignoreVersion();
        view.close();
    }

    public void showUpdatePrompt() {
        view.showAlertDialog(context.getString(R.string.prompt_new_version), context.getString(R.string.new_version_exit),
                dialog -> cancelUpdate(dialog));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        versionRepository.unsubscribe();
        downloadRepository.unsubscribe();
        installRepository.unsubscribe();
    }
}
