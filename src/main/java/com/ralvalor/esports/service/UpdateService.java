/*
 * Downloads an update APK with FileDownloader, shows its progress in a notification, and installs
 * it when the file size matches. onStartCommand reads the url, version and size extras, derives
 * the target path and calls downloadUpdatePackage. The notification listener drives
 * UpdateNotificationItem, whose tap and delete intents are broadcasts handled by
 * DownloadNotifyReceiver. A tap installs a completed package, restarts a paused or failed one, or
 * pauses a running one, and deleting the notification stops the service. Completion, an empty url
 * or a directory failure call stopSelf, and onDestroy tears everything down and ends the process.
 */
package com.ralvalor.esports.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.teltaria.framework.common.AppPushManager;
import com.teltaria.framework.common.ApplicationUtil;
import com.teltaria.framework.common.RalvalorStorageManager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;
import com.ralvalor.esports.R;

import java.io.File;
import java.util.Locale;

/**
 * 用于升级应用的服务类, 调用startService启动服务, 服务将全权负责帮你下载最新版本安装包并安装
 */
public class UpdateService extends Service {

    private static final String TAG = "UpdateService";

    /**
     * Actions sent by the notification's tap and delete intents and registered for in
     * onStartCommand.
     */
    private static final String ACTION_NOTIFICATION_CLICKED = "notification_clicked";
    private static final String ACTION_NOTIFICATION_CANCELED = "notification_canceled";

    private String downloadUrl;
    private String cachePath;
    private String packagePath;

    private UpdateNotificationListener mNotificationListener;
    private FileDownloadNotificationHelper<UpdateNotificationItem> mNotificationHelper;

    private DownloadNotifyReceiver mNotifyReceiver;

    /**
     * Expected byte size from the "size" extra; the downloaded file must have exactly this length
     * to be installed.
     */
    private static int downSize = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 获取更新目录中缓存的apk文件夹的路径(递归删除此文件夹会将更新包彻底删除)
     *
     * @return 缓存目录
     */
    public static String getUpdateDirPath() {
        // The directory File is concatenated through its string form, so the result ends with a
        // separator and can be prefixed to a file name.
        return (RalvalorStorageManager.fetchExtCacheDirectory("updates") + File.separator);
    }

    /**
     * 根据最新版本号返回更新文件的名字(如zhanqi_v1.2.0.apk)
     *
     * @param verName 更新后app的版本号
     * @return 更新包名称
     */
    public static String getUpdateFileName(String verName) {
        // Version "1.2.0" gives "ralvalor_v1.2.0.apk".
        return "ralvalor_v" + verName + ".apk";
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing size extra leaves downSize at 0, so any non-empty download fails the length
        // check and is deleted.
        downloadUrl = intent.getStringExtra("url");
        cachePath = getUpdateDirPath();
        String updateVersion = intent.getStringExtra("version");
        downSize = intent.getIntExtra("size", 0);

        String packageName = getUpdateFileName(updateVersion);
        packagePath = cachePath + packageName;

        // A new helper and listener are made on every start, while the receiver below is
        // registered only once per service instance.
        mNotificationHelper = new FileDownloadNotificationHelper<>();

        mNotificationListener = new UpdateNotificationListener(mNotificationHelper);
        if (mNotifyReceiver == null) {
            mNotifyReceiver = new DownloadNotifyReceiver();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_NOTIFICATION_CLICKED);
            intentFilter.addAction(ACTION_NOTIFICATION_CANCELED);
            registerReceiver(mNotifyReceiver, intentFilter);
        }

        downloadUpdatePackage();

        // The service is not recreated after being killed unless new start requests are pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onStartCommand having run, since the receiver and helper are created there.
        unregisterReceiver(mNotifyReceiver);
        mNotificationHelper.clear();

        // The id is derived from the url and path used to start the download, so it refers to that
        // download's notification.
        int taskId = FileDownloadUtils.generateId(downloadUrl, packagePath);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(taskId);

        // The service runs in a process of its own (":update" in the manifest): only that one ends.
        Process.killProcess(Process.myPid());
    }


    private class UpdateNotificationItem extends BaseNotificationItem {

        NotificationCompat.Builder mNotificationBuilder;

        /**
         * The notification starts ongoing, so it cannot be swiped away. Once setOngoing(false) is
         * applied on error or completion, a swipe fires the delete intent and stops the service.
         */
        UpdateNotificationItem(int id, String title, String desc) {
            super(id, title, desc);

            mNotificationBuilder = AppPushManager.buildDownloadNotification();

            mNotificationBuilder.setSmallIcon(R.drawable.default_cover)
                    .setPriority(Notification.PRIORITY_MIN)
                    .setOngoing(true);

            Intent intent = new Intent();
            intent.setAction(ACTION_NOTIFICATION_CANCELED);
            // Request code 0 is shared with the tap intent, but the different action keeps the two
            // PendingIntents distinct.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(UpdateService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mNotificationBuilder.setDeleteIntent(pendingIntent);
        }

        @Override
        public void show(boolean statusChanged, int status, boolean isShowProgress) {
            // Statuses without text (connected, warn and unlisted ones) leave the description
            // empty; warn also shows a toast.
            String desc = "";
            switch (status) {
                case FileDownloadStatus.pending:
                    desc = "正在准备下载";
                    break;

                case FileDownloadStatus.warn:
                    Toast.makeText(UpdateService.this, "已开始下载", Toast.LENGTH_SHORT).show();
                    break;

                case FileDownloadStatus.connected:
                    break;

                case FileDownloadStatus.progress:
                    // For example, 512 of 2048 bytes gives 25.0, shown as 25%.
                    double percent = getSofar() * 100d / getTotal();
                    desc = String.format(Locale.getDefault(), "下载中，已下载%d%%", (int) percent);
                    break;

                case FileDownloadStatus.error:
                    mNotificationBuilder.setOngoing(false);
                    desc = "下载失败，点击重新下载";
                    break;

                case FileDownloadStatus.paused:
                    desc = "已暂停, 点击恢复下载";
                    break;

                case FileDownloadStatus.completed:
                    File file = new File(packagePath);
                    // Same size check as the listener's completed callback; a mismatch asks the
                    // user to update again.
                    if(downSize == file.length()){
                        desc = "下载完成，点击安装";
                    }else{
                        desc = "安装文件异常，请尝试重新更新";
                    }
                    mNotificationBuilder.setOngoing(false);
                    break;

                default:
                    break;
            }

            Intent intent = new Intent();
            intent.setAction(ACTION_NOTIFICATION_CLICKED);
            intent.putExtra("download_status", status);
            intent.putExtra("task_id", getId());
            // FLAG_UPDATE_CURRENT refreshes the extras on each show, so a tap carries the status
            // and task id from the latest show.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(UpdateService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            mNotificationBuilder.setContentIntent(pendingIntent);
            mNotificationBuilder.setContentTitle(getTitle());
            mNotificationBuilder.setContentText(desc);
            // The bar is indeterminate when isShowProgress is false.
            mNotificationBuilder.setProgress(getTotal(), getSofar(), !isShowProgress);

            Notification notification = mNotificationBuilder.build();
            getManager().notify(getId(), notification);
        }
    }


    private class UpdateNotificationListener extends FileDownloadNotificationListener {

        UpdateNotificationListener(FileDownloadNotificationHelper<UpdateNotificationItem> helper) {
            super(helper);
        }

        @Override
        protected BaseNotificationItem create(BaseDownloadTask task) {
            // Each task gets an item keyed by its id, with a fixed title and empty description.
            return new UpdateNotificationItem(task.getId(), "G Plus更新程序", "");
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Paused and error both redraw the item at once with the task's current status, so the
            // text switches to the resume or retry prompt.
            getHelper().get(task.getId()).show(true, task.getStatus(), true);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            getHelper().get(task.getId()).show(true, task.getStatus(), true);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // super.completed runs first. Then the file length is compared with downSize: a match
            // installs, a mismatch deletes the file, and the service stops either way.
            super.completed(task);
            File file = new File(packagePath);
            if(downSize == file.length()){
                installUpdate(packagePath);
            }else{
                file.delete();
            }
            stopSelf();
        }
    }

    public class DownloadNotifyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The delete intent stops the service; any other action is treated as a tap carrying
            // the status from the last show.
            if (action.equals(ACTION_NOTIFICATION_CANCELED)) {
                stopSelf();
                return;
            }
            // Missing extras default to 0, which matches none of the cases below.
            int downloadStatus = intent.getIntExtra("download_status", 0);
            int taskId = intent.getIntExtra("task_id", 0);
            switch (downloadStatus) {
                case FileDownloadStatus.completed:
                    installUpdate(packagePath);
                    break;

                case FileDownloadStatus.paused:
                case FileDownloadStatus.error:
                    // A retry restarts through downloadUpdatePackage with the same url and path.
                    downloadUpdatePackage();
                    break;

                case FileDownloadStatus.progress:
                    // Tapping a running download pauses it; the paused callback then redraws the
                    // notification with a resume prompt.
                    FileDownloader.getImpl().pause(taskId);
                    break;

                default:
                    break;
            }
        }
    }

    private void downloadUpdatePackage() {
        // 下载地址为空
        if (TextUtils.isEmpty(downloadUrl)) {
            // An empty url, like a directory that cannot be created below, ends the service with a
            // toast instead of starting a download.
            Toast.makeText(UpdateService.this, "下载地址为空", Toast.LENGTH_SHORT).show();
            stopSelf();
            return;
        }

        // 创建更新目录
        File updateDir = new File(cachePath);
        if (!updateDir.exists() && !updateDir.mkdirs()) {
            Log.e(TAG, "create download dir failed, path = " + cachePath);
            Toast.makeText(UpdateService.this, "创建下载目录失败", Toast.LENGTH_SHORT).show();
            stopSelf();
            return;
        }

        // With pathAsDirectory false, packagePath is the file itself. The task makes up to 300
        // progress callbacks, updates speed at most every 400 ms and retries up to 5 times, and
        // the listener drives the notification.
        FileDownloader.getImpl().create(downloadUrl)
                .setPath(packagePath, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setAutoRetryTimes(5)
                .setListener(mNotificationListener).start();
    }

    /**
     * 安装指定路径下的升级包
     */
    public void installUpdate(String path) {
        // Only an existing file whose path ends in .apk is installed; otherwise an error is logged
        // and nothing happens.
        File target = new File(path);

        if (!target.exists()) {
            Log.e("RalvalorApplication", "cannot find install apk file");
            return;
        }
        if (!path.endsWith(".apk")) {
            Log.e("RalvalorApplication", "target file is not apk file");
            return;
        }

        // The FileProvider authority is the app's package name plus ".fileProvider".
        String authorityStr = getPackageName() + ".fileProvider";
        ApplicationUtil.installApplication(path, authorityStr);
    }
}
