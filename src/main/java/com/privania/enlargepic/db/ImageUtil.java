/*
 * Gives the app one shared helper for adding, updating, deleting and querying ImageInfo rows. The
 * instance is created lazily on the first getInstance call and takes its DAO from the
 * application's session at that moment.
 */
package com.privania.enlargepic.db;

import com.privania.enlargepic.base.MyApp;

import java.util.ArrayList;
import java.util.List;

public class ImageUtil {

    private ImageInfoDao imageInfoDao;
    /**
     * volatile makes the fully built instance visible to other threads in the double-checked
     * creation below.
     */
    private static volatile ImageUtil instance;

    private ImageUtil() {
        imageInfoDao = MyApp.getInstance().getDaoSession().getImageInfoDao();
    }

    public static ImageUtil getInstance() {
        // The unlocked check skips synchronization once the instance exists, and the second check
        // inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (ImageUtil.class) {
                if (instance == null) {
                    instance = new ImageUtil();
                }
            }
        }
        return instance;
    }

    //插入一条数据
    public void add(ImageInfo imageInfo) {
        // 有则替换无则插入
        imageInfoDao.insertOrReplace(imageInfo);
    }

    //删除一条数据
    public void delete(ImageInfo imageInfo) {
        imageInfoDao.delete(imageInfo);
    }

    //删除一条数据
    public void delete(long id) {
        imageInfoDao.deleteByKey(id);
    }

    //修改部分属性时可以用，完全替换可以用insert Replace()
    public void update(ImageInfo imageInfo) {
        imageInfoDao.update(imageInfo);
    }

    //查看指定类型的所有数据，按id倒序
    public List<ImageInfo> queryByType(int type) {
        //清空缓存（如果需要获取实时数据的话）
        imageInfoDao.detachAll();
        // Descending id puts the most recently inserted rows first because AUTOINCREMENT keys only
        // rise; for example, stored ids 3, 7 and 5 of the requested type come back as 7, 5, 3.
        List<ImageInfo> list = imageInfoDao.queryBuilder()
                .where(ImageInfoDao.Properties.Type.eq(type))
                .orderDesc(ImageInfoDao.Properties.Id)
                .build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    //删除所有数据
    public void deleteAll() {
        imageInfoDao.deleteAll();
    }

}
