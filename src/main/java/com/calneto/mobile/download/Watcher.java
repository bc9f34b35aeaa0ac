/*
 * Adapts java.util.Observer so subclasses implement only ontifyDownloadDataChange, which runs on
 * each notification; the observable and argument are ignored.
 */
package com.calneto.mobile.download;

import java.util.Observable;
import java.util.Observer;

/**
 * 监听类
 */
public abstract class Watcher implements Observer {

    /**
     * 更新
     */
    @Override
    public void update(Observable o, Object arg) {
        ontifyDownloadDataChange();
    }

    /**
     * 回调方法
     */
    public abstract void ontifyDownloadDataChange();
}
