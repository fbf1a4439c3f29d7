package com.privania.enlargepic.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.privania.enlargepic.Singletons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The history and enlarge records through MyApp's own DaoSession. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Before
    public void setUp() {
        Singletons.resetAll();
    }

    @Test
    public void imageRecordsAreKeptPerTypeNewestFirst() {
        ImageUtil util = ImageUtil.getInstance();
        util.add(new ImageInfo(null, 1000L, "/a.jpg", 0));
        util.add(new ImageInfo(null, 2000L, "/b.png", 0));
        util.add(new ImageInfo(null, 3000L, "/c.webp", 4));

        List<ImageInfo> compressed = util.queryByType(0);
        assertEquals(2, compressed.size());
        assertEquals("/b.png", compressed.get(0).getPath());
        assertEquals(1, util.queryByType(4).size());
        assertTrue(util.queryByType(6).isEmpty());

        ImageInfo first = compressed.get(1);
        first.setPath("/a2.jpg");
        util.update(first);
        assertEquals("/a2.jpg", util.queryByType(0).get(1).getPath());

        util.delete(first.getId());
        util.delete(util.queryByType(0).get(0));
        assertTrue(util.queryByType(0).isEmpty());
        util.deleteAll();
        assertTrue(util.queryByType(4).isEmpty());
    }

    @Test
    public void zoomRecordsKeepEveryColumn() {
        ZoomUtil util = ZoomUtil.getInstance();
        util.add(new ZoomInfo(null, 5L, "t1", "/in.jpg", "", "", 640, 480, ".jpg", "2",
                "photo", 1, 3, "key", 0));
        util.add(new ZoomInfo(null, 6L, "t2", "/in2.png", "", "", 10, 20, ".png", "1",
                "art", 2, 0, "key", 0));

        List<ZoomInfo> all = util.queryAll();
        assertEquals("t2", all.get(0).getTid());
        ZoomInfo one = all.get(1);
        assertEquals(640, one.getWidth());
        assertEquals(480, one.getHeight());
        assertEquals("2", one.getMin());
        assertEquals(1, one.getX2());
        assertEquals(3, one.getNoise());
        assertEquals("key", one.getAppKey());

        one.setState(1);
        one.setZoomInPath("http://host/out.jpg");
        util.update(one);
        ZoomInfo read = util.queryAll().get(1);
        assertEquals(1, read.getState());
        assertEquals("http://host/out.jpg", read.getZoomInPath());

        util.delete(read);
        util.delete(util.queryAll().get(0).getId());
        assertTrue(util.queryAll().isEmpty());
        util.add(new ZoomInfo());
        util.deleteAll();
        assertNotNull(util.queryAll());
        assertTrue(util.queryAll().isEmpty());
    }
}
