package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the mapsforge map mirror (download.mapsforge.org on ftp-stud.hs-esslingen.de, the
 * settings' default download address): any path ending in NAME.map answers a small map file built
 * for the request, with its Content-Length; a HEAD request gets the length alone. Each region is a
 * box of 0.2 x 0.3 degrees around its capital (Vienna for names it doesn't know).
 */
public final class MapFiles implements StubServer.Handler {
    @Override
    public void handle(StubServer.Request request) throws Exception {
        String name = request.path.substring(request.path.lastIndexOf('/') + 1);
        if (!name.endsWith(".map")) {
            request.text(404, "no map file at " + request.path);
            return;
        }
        double[] centre = {48.2, 16.35};
        for (String[] capital : new String[][]{{"germany", "52.52", "13.40"}, {"switzerland", "46.95", "7.45"},
                {"france", "48.86", "2.35"}, {"italy", "41.90", "12.50"}, {"spain", "40.42", "-3.70"},
                {"portugal", "38.72", "-9.14"}, {"croatia", "45.81", "15.98"}, {"slovenia", "46.06", "14.51"},
                {"hungary", "47.50", "19.04"}}) {
            if (name.equals(capital[0] + ".map")) {
                centre = new double[]{Double.parseDouble(capital[1]), Double.parseDouble(capital[2])};
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        write(bytes, centre[0] - 0.1, centre[1] - 0.15, centre[0] + 0.1, centre[1] + 0.15);
        request.exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        request.exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.size()));
        if ("HEAD".equals(request.exchange.getRequestMethod())) {
            request.exchange.sendResponseHeaders(200, -1);
        } else {
            request.reply(200, "application/octet-stream", bytes.toByteArray());
        }
    }

    /** The plainest map file the reader takes: a version 3 header (no tags) and one empty sub-file. */
    public static void write(OutputStream target, double minLat, double minLon, double maxLat, double maxLon) throws IOException {
        DataOutputStream out = new DataOutputStream(target);
        out.write("mapsforge binary OSM".getBytes(StandardCharsets.US_ASCII));
        out.writeInt(72); // header bytes after this field
        out.writeInt(3);
        out.writeLong(96 + 16); // file size
        out.writeLong(1700000000000L);
        out.writeInt((int) (minLat * 1e6));
        out.writeInt((int) (minLon * 1e6));
        out.writeInt((int) (maxLat * 1e6));
        out.writeInt((int) (maxLon * 1e6));
        out.writeShort(256);
        out.writeByte(8);
        out.write("Mercator".getBytes(StandardCharsets.US_ASCII));
        out.writeByte(0); // no optional fields
        out.writeShort(0); // POI tags
        out.writeShort(0); // way tags
        out.writeByte(1); // one sub-file: base zoom 14, zooms 12-18
        out.writeByte(14);
        out.writeByte(12);
        out.writeByte(18);
        out.writeLong(96);
        out.writeLong(16);
        out.write(new byte[16]);
        out.flush();
    }
}
