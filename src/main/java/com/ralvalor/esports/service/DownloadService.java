/*
 * Queues APK downloads through the system DownloadManager, optionally polls their progress for
 * listeners, and opens the package installer when a tracked download completes. A static
 * name-to-id map is shared by every instance: newDownload fills it, and stopDownload, the status
 * poll and the completion receiver read it. Progress polling runs on a single-thread scheduler
 * every two seconds and posts results to a Handler. The Handler calls listeners on its own thread
 * and drops a listener once its task is missing, successful or failed. The install step only
 * happens after registerDownloadReceiver has been called, and unregisterDownloadReceiver releases
 * that receiver.
 */
package com.ralvalor.esports.service;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.teltaria.framework.common.RalvalorStorageManager;
import com.teltaria.framework.permission.PermissionManager;
import com.ralvalor.esports.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 通过系统 DownloadManager 下载APK
 */
public class DownloadService {

    /**
     * key : downloadName
     * value : downloadId
     */
    private static Map<String,Long> downloadTaskMap = new ConcurrentHashMap<>();

    /**
     * 监听下载完成的广播
     */
    private static BroadcastReceiver downloadReceiver;

    /**
     * Handler() binds to the Looper of the thread that constructs this DownloadService, so
     * construction must happen on a thread with a Looper. Listener callbacks and the map cleanup
     * below run on that thread, not on the polling thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler progressUpdateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("DownloadService Handler", progressListenerMap.toString());
            switch (msg.what) {
                case MSG_PROGRESS_UPDATE_ID:
                    DownloadProgressObject progressObj = (DownloadProgressObject) msg.obj;
                    if(progressObj == null){
                        Log.e("DownloadService Handler", "receive null progressObj");
                        break;
                    }
                    Log.d("DownloadService Handler", progressObj.toString());
                    // Status 0 (STATUS_NONE, left in place when no task id or no cursor row is
                    // found) still passes this check, so the listener is told once that the task
                    // is gone before it is removed below.
                    if (progressObj.getStatus() >= 0) {
                        DownloadProgressListener progressListener = progressListenerMap.get(progressObj.getDownloadName());
                        if (progressListener != null) {
                            progressListener.onProgressUpdate(progressObj);
                        }
                    }

                    switch (progressObj.getStatus()){
                        //任务不存在、下载成功或失败后，不需要继续对进度进行刷新
                        case DownloadProgressObject.STATUS_NONE:
                        case DownloadManager.STATUS_SUCCESSFUL:
                        case DownloadManager.STATUS_FAILED:
                            progressListenerMap.remove(progressObj.getDownloadName());
                            break;
                    }
                    // When the last listener is gone, polling stops; a later newDownload with a
                    // listener creates a fresh scheduler.
                    if (progressListenerMap.size() == 0 && scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                        scheduledExecutorService.shutdown();
                    }
                    break;
            }
        }
    };

    private static final int MSG_PROGRESS_UPDATE_ID = 101;
    private Context context;

    /**
     * Per-instance listeners keyed by download name; a synchronized map because the polling thread
     * copies the keys while the handler thread removes entries.
     */
    private Map<String, DownloadProgressListener> progressListenerMap = Collections.synchronizedMap(new HashMap<String, DownloadProgressListener>());

    /**
     * Replaced on each listener-based newDownload and shut down by the handler when no listeners
     * remain.
     */
    private ScheduledExecutorService scheduledExecutorService;

    public DownloadService(@NonNull Context context){
        this.context = Objects.requireNonNull(context, "context");
    }

    /**
     * Entries are added on enqueue and removed only by the completion receiver, so this stays true
     * until that broadcast has been handled for the name.
     */
    public boolean isDownloading(String name){
        return  downloadTaskMap.containsKey(name);
    }

    /**
     * Without install-package permission this only shows a toast and records nothing. Otherwise
     * the request is allowed on mobile and Wi-Fi, titled with downloadName, typed as an APK and
     * written to the file from getDownloadUri.
     */
    public void newDownload(String url, String downloadName) {

        if (!PermissionManager.hasInstallPackagePermission()) {
            Toast.makeText(context, context.getString(R.string.permission_rejected_apk_install), Toast.LENGTH_SHORT).show();
            return;
        }
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

         Uri downloadUrl = Uri.parse(url);

        DownloadManager.Request request = new DownloadManager.Request(downloadUrl);

        //设置可用的网络类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(1);

        request.setVisibleInDownloadsUi(true);

        // 设置下载显示的 Title
        request.setTitle(downloadName);
        // 设置下载描述文件 信息
        request.setDescription("正在下载");
        //设置下载的文件类型
        request.setMimeType("application/vnd.android.package-archive");
        // 设置下载的 路径
         request.setDestinationUri(getDownloadUri(downloadName));

        //将下载请求加入到队列中
        long downloadId = downloadManager.enqueue(request);
        // A repeated name overwrites the earlier id, so later lookups by name see only the newest
        // task.
        downloadTaskMap.put(downloadName, downloadId);
    }

    /**
     * If the permission check inside newDownload fails for a name never enqueued, the listener is
     * still registered. The first poll then finds no task id and reports status 0, and the handler
     * drops the listener.
     */
    public void newDownload(String url, String downloadName, DownloadProgressListener downloadProgressListener){
        newDownload(url, downloadName);
        progressListenerMap.put(downloadName, downloadProgressListener);
        // Any running scheduler is replaced rather than reused. The new one polls every registered
        // listener, not only this download.
        if(this.scheduledExecutorService != null && !this.scheduledExecutorService.isShutdown()){
            this.scheduledExecutorService.shutdown();
        }
        this.scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        this.scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                List<String> keys;
                // Iterating a synchronizedMap's key set requires holding the map's lock; copying
                // the keys keeps the lock short and lets the handler remove entries meanwhile.
                synchronized (progressListenerMap) {
                    keys = new ArrayList<>(progressListenerMap.keySet());
                }
                for (String key: keys) {
                    DownloadProgressObject progressObject = getDownloadStatus(key);
                    // Status queries run on the scheduler thread; each result is posted to the
                    // handler so callbacks and removals happen on its thread.
                    progressUpdateHandler.sendMessage(progressUpdateHandler.obtainMessage(MSG_PROGRESS_UPDATE_ID, progressObject));
                }
            }
        }, 0, 2, TimeUnit.SECONDS);
    }

    /**
     * Looks the name up in the shared map and delegates to the id overload.
     */
    public void stopDownload(String name){
        if(downloadTaskMap.containsKey(name)){
            stopDownload(downloadTaskMap.get(name));
        }
    }

    /**
     * Only ids recorded by newDownload are passed to DownloadManager.remove; other ids are
     * ignored.
     */
    public void stopDownload(long downloadId){
        if(downloadTaskMap.containsValue(downloadId)){
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.remove(downloadId);
        }
    }

    /**
     * Builds root + "/" + downloadName + ".apk", so the name "game" under root R gives R/game.apk,
     * and creates the empty file if absent. A creation failure is only printed, and the Uri is
     * returned either way.
     */
    public Uri getDownloadUri(String downloadName) {
        String appRootPath = getAppRootPath();
        String filePath = appRootPath + "/" + downloadName + ".apk" ;
        File destFile = new File(filePath);
        if(!destFile.exists()){
            try{
                destFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
            }
            return Uri.fromFile(destFile);
        }
        return Uri.fromFile(destFile);
    }

    /**
     * Resolves the "game_downloads" cache directory from RalvalorStorageManager and creates it,
     * parents included, when it does not exist yet.
     */
    public String getAppRootPath() {
        String appRootPath = RalvalorStorageManager.fetchExtCacheDirectory("game_downloads").getPath();
        File temp = new File(appRootPath);
        if (!temp.exists()) {
            temp.mkdirs();
        }
        return appRootPath;
    }

    /**
     * The receiver is static, so at most one is registered across all instances, on the context of
     * the instance that registered it. Later calls return early until unregisterDownloadReceiver
     * clears it.
     */
    public void registerDownloadReceiver() {
        if (downloadReceiver != null)
            return;
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // -1 is the fallback when the broadcast carries no id.
                long doneDownloadTaskId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // Searches the tracked entries for a matching id; broadcasts for downloads not in
                // the map do nothing. ConcurrentHashMap's iterator supports the remove calls
                // below.
                Iterator<Map.Entry<String,Long>> iterator = downloadTaskMap.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String,Long> entry = iterator.next();
                    if(entry.getValue().equals(doneDownloadTaskId)){
                        // Initial URI from DownloadManager; it may be null, and it is replaced by
                        // the local file URI when the query reports success.
                        Uri uri = downloadManager.getUriForDownloadedFile(doneDownloadTaskId);

                        // 下载成功时改用查询到的本地地址
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(doneDownloadTaskId);
                        Cursor c = downloadManager.query(query);
                        if (c != null) {
                            if (c.moveToFirst()) { // it shouldn't be empty, but just in case
                                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                                if (DownloadManager.STATUS_SUCCESSFUL == status) {
                                    String url = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                                    uri = Uri.parse(url);
                                }
                            }
                            c.close();
                        }
                        // No usable URI: the entry is dropped and no installer is launched.
                        if(uri == null){
                            iterator.remove();
                            break;
                        }
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setDataAndType(uri, "application/vnd.android.package-archive");
                        // NEW_TASK is needed because the receiver's context is not an Activity.
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(install);
                        // Removing the entry makes isDownloading false again for this name; the
                        // break stops after the first match.
                        iterator.remove();
                        break;
                    }
                }
            }
        };

        // 注册接收下载完成状态的广播
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        context.registerReceiver(downloadReceiver, intentFilter);
    }

    public void unregisterDownloadReceiver() {
        // 注销下载广播
        if (downloadReceiver == null)
            return;
        context.unregisterReceiver(downloadReceiver);

        // Clearing the static field lets a later registerDownloadReceiver register a new receiver.
        downloadReceiver = null;
    }

    /**
     * 根据taskName 获取下载状态
     * @param downloadName
     */
    private DownloadProgressObject getDownloadStatus(String downloadName){
        // Starts at STATUS_NONE with zero sizes, which is what comes back when the name has no
        // task id or the query yields no row.
        DownloadProgressObject progressObject = new DownloadProgressObject();
        progressObject.setDownloadName(downloadName);
        Long taskId = downloadTaskMap.get(downloadName);
        if(taskId == null){
            return progressObject;
        }
        //获得下载任务
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(taskId);
        //获得 DownloadManager对象
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //查询当前的下载任务
        Cursor cursor = downloadManager.query(query);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                progressObject.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)));
                // Sizes are read with getInt. The total can be negative while the size is still
                // unknown, and getPercentage treats that as 0.
                progressObject.setTotalSize(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
                progressObject.setFinishedSize(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)));
            }
        } finally {
            if (cursor != null) {
                //释放资源
                cursor.close();
            }
        }
        return progressObject;
    }

    /**
     * Called on the handler's thread at each poll until the task reaches STATUS_NONE, successful
     * or failed.
     */
    public interface  DownloadProgressListener{
        void onProgressUpdate(DownloadProgressObject progressObject);
    }



    /**
     * Snapshot of one task's state, created fresh on each poll by getDownloadStatus and passed to
     * the listener.
     */
    public static class DownloadProgressObject{
        public final static int STATUS_NONE = 0;

        /**
         * 下载的app
         */
        private String downloadName;
        /**
         * 状态 4暂停 1 连接 2 下载中 8 下载完成 16 下载失败
         */
        private int status = STATUS_NONE;

        /**
         * 要下载文件的总大小
         */
        private int totalSize;

        /**
         * 当前已经下载的文件大小
         */
        private long finishedSize;

        private double percentage;

        public String getDownloadName() {
            return downloadName;
        }

        public void setDownloadName(String downloadName) {
            this.downloadName = downloadName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public long getFinishedSize() {
            return finishedSize;
        }

        public void setFinishedSize(long finishedSize) {
            this.finishedSize = finishedSize;
        }

        public double getPercentage() {
            // Guards against division by zero and against a negative, unknown total.
            if(totalSize <= 0){
                return 0;
            }
            // Percent truncated, not rounded, to two decimals and cached in the field. For
            // example, 1234 of 5000 gives 24.68; times 100 is 2468 after the int cast, and divided
            // by 100.0 gives 24.68 again. Float arithmetic can shift the last digit.
            return percentage = ( (int) ((percentage = finishedSize * 1f / totalSize * 100f) *100) ) /100.0;
        }


    }
}
