/*
 * Wraps ZoomInfoDao in a lazily created process-wide singleton for inserting, replacing, deleting,
 * updating, listing and clearing ZOOM_INFO rows. The DAO is taken from MyApp's DaoSession when the
 * singleton is first built, so the first getInstance call relies on MyApp already supplying that
 * session.
 */
package com.privania.enlargepic.db;

import com.privania.enlargepic.base.MyApp;

import java.util.ArrayList;
import java.util.List;

public class ZoomUtil {

    private static ZoomUtil instance;
    private ZoomInfoDao zoomInfoDao = MyApp.getInstance().getDaoSession().getZoomInfoDao();

    private ZoomUtil() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static ZoomUtil getInstance() {
        if (instance == null) {
            synchronized (ZoomUtil.class) {
                if (instance == null) {
                    instance = new ZoomUtil();
                }
            }
        }
        return instance;
    }

    public void add(ZoomInfo model) {
        // A model whose id matches an existing row overwrites that row; a model with a null id
        // becomes a new row.
        zoomInfoDao.insertOrReplace(model);
    }

    public void delete(ZoomInfo model) {
        zoomInfoDao.delete(model);
    }

    public void delete(final long id) {
        zoomInfoDao.deleteByKey(id);
    }

    public void update(ZoomInfo model) {
        zoomInfoDao.update(model);
    }

    public List<ZoomInfo> queryAll() {
        // detachAll clears the DAO's cached entities, so the list is built from the current rows
        // and not from objects loaded earlier. Descending id order puts the highest, most recently
        // assigned ids first.
        zoomInfoDao.detachAll();
        List<ZoomInfo> list = zoomInfoDao.queryBuilder()
                .orderDesc(ZoomInfoDao.Properties.Id).build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * 清空 ZoomInfo 表
     */
    public void deleteAll() {
        zoomInfoDao.deleteAll();
    }
}
