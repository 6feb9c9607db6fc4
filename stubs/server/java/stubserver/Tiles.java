package stubserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Stand-in for the map tile servers (OpenStreetMap, OpenTopoMap, TopPlus, basemap.at, swisstopo,
 * OSM Switzerland): every tile is a plain PNG drawn for the request, a light square with a grid
 * line at its edges and the numbers of the tile's path (zoom, column, row in the order the
 * server's path gives them, or the WMS bounding box) written in it.
 */
final class Tiles implements StubServer.Handler {
    @Override
    public void handle(StubServer.Request request) throws Exception {
        String label;
        if (request.param("BBOX") != null || request.param("bbox") != null) {
            label = "bbox " + (request.param("BBOX") != null ? request.param("BBOX") : request.param("bbox"));
        } else {
            List<String> numbers = new ArrayList<>();
            for (String part : request.path.split("[/.]")) {
                if (part.matches("\\d+")) {
                    numbers.add(part);
                }
            }
            if (numbers.size() < 3) {
                request.text(404, "no tile at " + request.path);
                return;
            }
            label = String.join("/", numbers.subList(numbers.size() - 3, numbers.size()));
        }
        int size = 256;
        BufferedImage tile = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = tile.createGraphics();
        g.setColor(new Color(0xE8EEDF));
        g.fillRect(0, 0, size, size);
        g.setColor(new Color(0x9DB38A));
        g.drawRect(0, 0, size - 1, size - 1);
        g.setColor(new Color(0x44553A));
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 14));
        g.drawString(request.host, 8, 20);
        g.drawString(label, 8, 40);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(tile, "png", png);
        request.reply(200, "image/png", png.toByteArray());
    }
}
