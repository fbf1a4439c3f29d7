// Part of the stand-in server (see StandInServer): the watermark fonts of the app's server. The
// font list names each font file; the files are copies of the DejaVu fonts this machine has
// (Debian's fonts-dejavu-core), served under those names; each preview is a PNG of the font's name
// drawn in that font. The server counts the downloads the app reports.
package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class ToolApi {

    static final File FONT_DIR = new File("/usr/share/fonts/truetype/dejavu");

    /** The font list: zid and the file name the list gives (a DejaVu font of that name). */
    static final Object[][] FONTS = {
            {1, "DejaVuSans.ttf"},
            {2, "DejaVuSerif.ttf"},
            {3, "DejaVuSansMono.ttf"},
            {4, "DejaVuSans-Bold.ttf"},
            {5, "DejaVuSerif-Italic.ttf"},
            {6, "DejaVuSansCondensed-Oblique.ttf"},
    };

    private static final Map<StandInServer, Map<Integer, Integer>> DOWNLOADS =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** How many downloads of font zid the app has reported to this server. */
    public static int downloads(StandInServer server, int zid) {
        Map<Integer, Integer> counts = DOWNLOADS.get(server);
        return counts == null ? 0 : counts.getOrDefault(zid, 0);
    }

    static void register(StandInServer server) {
        Map<Integer, Integer> counts = new ConcurrentHashMap<>();
        DOWNLOADS.put(server, counts);
        server.route("api/app/sucai/ziti/", call -> {
            List<Object> list = new ArrayList<>();
            for (Object[] font : FONTS) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("zid", font[0]);
                entry.put("dizhi", server.url() + "api/app/sucai/ziti/file/" + font[1]);
                entry.put("pic", server.url() + "api/app/sucai/ziti/pic/" + font[0] + ".png");
                list.add(entry);
            }
            return ok("data", list);
        });
        server.route("api/app/sucai/ziti/file/*", call -> {
            File file = fontFile(call.lastSegment());
            return file == null ? null : Files.readAllBytes(file.toPath());
        });
        server.route("api/app/sucai/ziti/pic/*", call -> {
            String name = call.lastSegment();
            for (Object[] font : FONTS) {
                if (name.equals(font[0] + ".png")) return preview(new File(FONT_DIR, (String) font[1]));
            }
            return null;
        });
        server.route("api/app/sucai/ziti/update/", call -> {
            for (Object[] font : FONTS) {
                if (String.valueOf(font[0]).equals(call.field("zid"))) {
                    counts.merge((Integer) font[0], 1, Integer::sum);
                    return ok();
                }
            }
            return error("没有该字体");
        });
    }

    private static File fontFile(String name) {
        for (Object[] font : FONTS) {
            if (font[1].equals(name)) return new File(FONT_DIR, name);
        }
        return null;
    }

    /** The font's name drawn in black in that font on a transparent PNG. */
    private static byte[] preview(File file) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        Font font;
        try {
            font = Font.createFont(Font.TRUETYPE_FONT, file).deriveFont(48f);
        } catch (java.awt.FontFormatException e) {
            throw new IOException(e);
        }
        String text = font.getFontName();
        BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        Graphics2D pg = probe.createGraphics();
        FontMetrics metrics = pg.getFontMetrics(font);
        int width = metrics.stringWidth(text) + 16;
        int height = metrics.getAscent() + metrics.getDescent() + 16;
        pg.dispose();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(font);
        g.setColor(Color.BLACK);
        g.drawString(text, 8, 8 + metrics.getAscent());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
