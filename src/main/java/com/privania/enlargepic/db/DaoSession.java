/*
 * Groups the DAOs for the ImageInfo and ZoomInfo entities into one session over a single database.
 * The constructor copies each DAO's configuration, gives the copy an identity cache of the
 * requested type, builds the DAO on it and registers it under its entity class. clear empties both
 * caches.
 */
package com.privania.enlargepic.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig imageInfoDaoConfig;
    private final DaoConfig zoomInfoDaoConfig;

    private final ImageInfoDao imageInfoDao;
    private final ZoomInfoDao zoomInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same map; the map must hold an entry for each DAO class, or get returns null and this
        // line throws.
        imageInfoDaoConfig = daoConfigMap.get(ImageInfoDao.class).clone();
        imageInfoDaoConfig.initIdentityScope(type);

        zoomInfoDaoConfig = daoConfigMap.get(ZoomInfoDao.class).clone();
        zoomInfoDaoConfig.initIdentityScope(type);

        imageInfoDao = new ImageInfoDao(imageInfoDaoConfig, this);
        zoomInfoDao = new ZoomInfoDao(zoomInfoDaoConfig, this);

        // Registration lets the base session's generic entity methods find the DAO for an entity's
        // class.
        registerDao(ImageInfo.class, imageInfoDao);
        registerDao(ZoomInfo.class, zoomInfoDao);
    }
    
    public void clear() {
        imageInfoDaoConfig.clearIdentityScope();
        zoomInfoDaoConfig.clearIdentityScope();
    }

    public ImageInfoDao getImageInfoDao() {
        return imageInfoDao;
    }

    public ZoomInfoDao getZoomInfoDao() {
        return zoomInfoDao;
    }

}
