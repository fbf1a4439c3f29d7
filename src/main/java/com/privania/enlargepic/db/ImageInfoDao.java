/*
 * Maps ImageInfo objects to rows of the IMAGE_INFO table and back for the greenDAO runtime.
 * Properties fixes each field's position, Java type, name and column. Those positions drive both
 * the 1-based statement indexes in bindValues (position plus one) and the cursor reads in
 * readEntity (offset plus position). createTable and dropTable manage the schema, while the
 * runtime calls the overrides to write rows, read rows and copy generated keys back into entities.
 */
package com.privania.enlargepic.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ImageInfoDao extends AbstractDao<ImageInfo, Long> {

    public static final String TABLENAME = "IMAGE_INFO";

    public static class Properties {
        /**
         * The true argument marks _id as the primary key; the other three properties are plain
         * value columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }


    public ImageInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ImageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, calling this on a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE is NOT NULL and backed by a primitive int, while _id, TIME and PATH may be NULL; a
        // NULL _id on insert lets AUTOINCREMENT assign a new key that is never reused.
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER," + // 1: time
                "\"PATH\" TEXT," + // 2: path
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageInfo entity) {
        // The statement is reused across entities, so clearing first stops a null field from
        // keeping the previous entity's value; parameters left unbound are written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        // type is bound without a null check because it is a primitive and its column forbids
        // NULL.
        stmt.bindLong(4, entity.getType());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload but on a raw Android statement;
     * both overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's span, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ImageInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so with offset 0 columns 0 to
        // 3 are read; type uses getInt with no null check because its column is NOT NULL.
        ImageInfo entity = new ImageInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.getInt(offset + 3) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ImageInfo entity, int offset) {
        // Fills an existing object in place rather than allocating one, using the same column
        // order as the constructing variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ImageInfo entity, long rowId) {
        // Writes the row ID produced by the insert back into the entity so that later updates and
        // deletes can find it by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ImageInfo entity) {
        // Returns null for a null entity, whereas hasKey below dereferences its argument and so
        // needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImageInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls for this entity type.
        return true;
    }
    
}
