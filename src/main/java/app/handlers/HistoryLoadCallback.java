/*
 * Loads saved pictures for the history screen, grouped by the day each file was last modified.
 * doBackground scans the history folder under the app's internal files path, fills the shared
 * album cache with one entry per day and emits the cache's item list. accept then shows either the
 * empty view or the list, hands the list to the adapter and refreshes the total count.
 */
package app.handlers;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.activity.HistoryActivity;
import flc.ast.bean.PhoneAlbumBean;
import flc.ast.util.AlbumCache;
import flc.ast.util.SortComparator;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import stark.common.basic.utils.RxUtil;

public final class HistoryLoadCallback implements RxUtil.Callback {
    public final HistoryActivity activity;

    public HistoryLoadCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        List<PhoneAlbumBean> list = (List) o;
        // A null or empty result shows the empty view in place of the content.
        if (list == null || list.size() == 0) {
            activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        HistoryActivity.getPhoneAlbumAdapter(activity).setList(list);
        HistoryActivity.updateTotalCount(activity);
        activity.dismissDialog();
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        List<File> listFilesInDir;
        AlbumCache instance;
        // The cache is created lazily under a lock on its class, so concurrent loads share a
        // single instance.
        synchronized (AlbumCache.class) {
            if (AlbumCache.sInstance == null) {
                AlbumCache.sInstance = new AlbumCache();
            }
            instance = AlbumCache.sInstance;
        }
        // Earlier results are cleared first, so a reload does not add to the previous one.
        instance.items.clear();
        // If the history path does not exist or is not a directory, no files are read and an empty
        // list is emitted, which later shows the empty view.
        if (FileUtils.isDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + HistoryActivity.mFilePath))) {
            // Only the folder's direct entries are listed, and subfolders are not searched.
            listFilesInDir = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + HistoryActivity.mFilePath), false);
        } else {
            listFilesInDir = null;
        }
        // group the files by the day they were last modified
        HashMap filesByDay = new HashMap();
        if (listFilesInDir != null) {
            for (File file : listFilesInDir) {
                long lastModified = -1;
                if (file != null) {
                    lastModified = file.lastModified();
                }
                // A formatter for the pattern is created once per thread and reused by later files.
                DateFormat dateFormat = TimeUtils.getSafeDateFormat("yyyy/MM/dd");
                String day = dateFormat.format(new Date(lastModified));
                // A file whose day was already seen joins that day's list, and the first file of a
                // new day starts a fresh list. Two files modified on the same calendar day, at any
                // hour, therefore end up in one entry.
                List dayFiles = filesByDay.containsKey(day) ? (List) filesByDay.get(day) : new ArrayList();
                filesByDay.put(day, dayFiles);
                dayFiles.add(new PhoneAlbumBean.ClassBean(file.getName(), file.getPath(), file.lastModified()));
            }
        }
        // HashMap key order is not defined, so the order shown comes only from the sort with
        // SortComparator(0) below.
        for (String day : (Set<String>) filesByDay.keySet()) {
            instance.items.add(new PhoneAlbumBean(day, (List) filesByDay.get(day)));
        }
        Collections.sort(instance.items, new SortComparator(0));
        observableEmitter.onNext(instance.items);
    }
}
