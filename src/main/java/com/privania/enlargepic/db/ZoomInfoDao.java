/*
 * Maps ZoomInfo objects to rows of the ZOOM_INFO SQLite table through greenDAO's AbstractDao,
 * keyed by a Long row id. createTable and dropTable manage the schema. The two bindValues
 * overloads copy an entity's fields into a write statement, and readKey and both readEntity
 * methods copy a cursor row back into an entity. All of them share one column order: a property's
 * ordinal in Properties is its position in the CREATE TABLE statement and its cursor offset when
 * reading, and one less than its bind index when writing. Adding or moving a field means editing
 * Properties, createTable, both bindValues methods and both readEntity methods together.
 */
package com.privania.enlargepic.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ZOOM_INFO".
*/
public class ZoomInfoDao extends AbstractDao<ZoomInfo, Long> {

    /**
     * Neither createTable nor dropTable reads this constant; both spell the table name out
     * literally, so a rename has to be made in all three places.
     */
    public static final String TABLENAME = "ZOOM_INFO";

    /**
     * Properties of entity ZoomInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, whether it is the primary key,
         * and the column name. Only Id is marked as the key, and it maps to the _id column rather
         * than to ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property Tid = new Property(2, String.class, "tid", false, "TID");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property ZoomInPath = new Property(5, String.class, "zoomInPath", false, "ZOOM_IN_PATH");
        /**
         * Width, Height, X2, Noise and State are primitive int. Their columns are NOT NULL, and
         * they are bound and read without a null check. Every other field is a boxed Long or a
         * String and may be null.
         */
        public final static Property Width = new Property(6, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(7, int.class, "height", false, "HEIGHT");
        public final static Property Format = new Property(8, String.class, "format", false, "FORMAT");
        public final static Property Min = new Property(9, String.class, "min", false, "MIN");
        public final static Property Style = new Property(10, String.class, "style", false, "STYLE");
        public final static Property X2 = new Property(11, int.class, "x2", false, "X2");
        public final static Property Noise = new Property(12, int.class, "noise", false, "NOISE");
        public final static Property AppKey = new Property(13, String.class, "appKey", false, "APP_KEY");
        public final static Property State = new Property(14, int.class, "state", false, "STATE");
    }


    /**
     * Builds the DAO from the table configuration alone, with no DaoSession attached.
     */
    public ZoomInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao.
     */
    public ZoomInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS "ZOOM_INFO" and does
        // nothing if the table is already there. With false, a second call fails because the table
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite hand out ids that never reuse the id of a deleted row.
        // The NOT NULL columns are exactly the primitive int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"ZOOM_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER," + // 1: time
                "\"TID\" TEXT," + // 2: tid
                "\"PATH\" TEXT," + // 3: path
                "\"URL\" TEXT," + // 4: url
                "\"ZOOM_IN_PATH\" TEXT," + // 5: zoomInPath
                "\"WIDTH\" INTEGER NOT NULL ," + // 6: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 7: height
                "\"FORMAT\" TEXT," + // 8: format
                "\"MIN\" TEXT," + // 9: min
                "\"STYLE\" TEXT," + // 10: style
                "\"X2\" INTEGER NOT NULL ," + // 11: x2
                "\"NOISE\" INTEGER NOT NULL ," + // 12: noise
                "\"APP_KEY\" TEXT," + // 13: appKey
                "\"STATE\" INTEGER NOT NULL );"); // 14: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZOOM_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for writing. Bind indexes are 1-based, so property
     * ordinal n goes to index n+1; for example, Width, ordinal 6, binds at index 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ZoomInfo entity) {
        // Clearing first matters if the statement was bound before. A null field is simply
        // skipped, and without this reset it would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves index 1 as NULL, so on insert SQLite picks the next AUTOINCREMENT id; a
        // non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
 
        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(3, tid);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String zoomInPath = entity.getZoomInPath();
        if (zoomInPath != null) {
            stmt.bindString(6, zoomInPath);
        }
        // Primitive ints are bound every time, matching their NOT NULL columns, so a width of 0 is
        // stored as 0 and never as NULL.
        stmt.bindLong(7, entity.getWidth());
        stmt.bindLong(8, entity.getHeight());
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(9, format);
        }
 
        String min = entity.getMin();
        if (min != null) {
            stmt.bindString(10, min);
        }
 
        String style = entity.getStyle();
        if (style != null) {
            stmt.bindString(11, style);
        }
        stmt.bindLong(12, entity.getX2());
        stmt.bindLong(13, entity.getNoise());
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(14, appKey);
        }
        // Index 15, for ordinal 14, is the last of the fifteen columns.
        stmt.bindLong(15, entity.getState());
    }

    /**
     * Same bindings as the DatabaseStatement overload above, for a raw Android SQLiteStatement.
     * Any column change must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ZoomInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
 
        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(3, tid);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String zoomInPath = entity.getZoomInPath();
        if (zoomInPath != null) {
            stmt.bindString(6, zoomInPath);
        }
        stmt.bindLong(7, entity.getWidth());
        stmt.bindLong(8, entity.getHeight());
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(9, format);
        }
 
        String min = entity.getMin();
        if (min != null) {
            stmt.bindString(10, min);
        }
 
        String style = entity.getStyle();
        if (style != null) {
            stmt.bindString(11, style);
        }
        stmt.bindLong(12, entity.getX2());
        stmt.bindLong(13, entity.getNoise());
 
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(14, appKey);
        }
        stmt.bindLong(15, entity.getState());
    }

    /**
     * offset is where this entity's columns begin in the cursor, so with offset 0 the id is column
     * 0. A NULL id gives null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZoomInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow columns 0 to 14 in order. Nullable columns go through
        // isNull so SQL NULL becomes Java null, while the int columns are read directly because
        // they are NOT NULL.
        ZoomInfo entity = new ZoomInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // zoomInPath
            cursor.getInt(offset + 6), // width
            cursor.getInt(offset + 7), // height
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // format
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // min
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // style
            cursor.getInt(offset + 11), // x2
            cursor.getInt(offset + 12), // noise
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // appKey
            cursor.getInt(offset + 14) // state
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZoomInfo entity, int offset) {
        // Refills an existing entity in place, with the same order and null handling as the
        // constructing readEntity. For example, with offset 3 the width comes from cursor column
        // 9.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setZoomInPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWidth(cursor.getInt(offset + 6));
        entity.setHeight(cursor.getInt(offset + 7));
        entity.setFormat(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMin(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStyle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setX2(cursor.getInt(offset + 11));
        entity.setNoise(cursor.getInt(offset + 12));
        entity.setAppKey(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setState(cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ZoomInfo entity, long rowId) {
        // Writes the row id from the insert back into the entity, so getKey and hasKey then see it
        // as stored; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZoomInfo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ZoomInfo entity) {
        // An entity whose id was never set, by the caller or by updateKeyAfterInsert, counts as
        // having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update operations be used for this entity.
        return true;
    }
    
}
