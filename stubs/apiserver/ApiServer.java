package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's web API (api/v5/ai_detection, api/v5/erase, api/v5/save_large_image),
 * answering in the JSON the app's network models read. It works from its input: detection finds
 * the regions that stand out from the photo's dominant colour, erase fills the masked pixels from
 * the unmasked pixels around them, save_large_image applies the preview mask to the large image.
 * A session keeps the photo first uploaded under it. Run: java -cp target/classes apiserver.ApiServer [port]
 */
public final class ApiServer {
    public static final int DEFAULT_PORT = 8089;

    private static final Pattern MASK_OBJECT = Pattern.compile(
            "\"box\"\\s*:\\s*\\[([^\\]]*)\\]\\s*,\\s*\"mask\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final Map<String, BufferedImage> sessions = new ConcurrentHashMap<>();
    private final HttpServer server;

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    public static void main(String[] args) throws IOException {
        final ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API stand-in on http://localhost:" + api.port() + "/");
    }

    /** Starts the server on localhost; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        final ApiServer api = new ApiServer(server);
        server.createContext("/api/v5/ai_detection", exchange -> api.answer(exchange, api::detect));
        server.createContext("/api/v5/erase", exchange -> api.answer(exchange, api::erase));
        server.createContext("/api/v5/save_large_image", exchange -> api.answer(exchange, api::saveLargeImage));
        server.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private interface Endpoint {
        String handle(Map<String, byte[]> parts) throws IOException;
    }

    private void answer(HttpExchange exchange, Endpoint endpoint) throws IOException {
        int status = 200;
        String body;
        try {
            final String type = exchange.getRequestHeaders().getFirst("Content-Type");
            body = endpoint.handle(parseMultipart(exchange.getRequestBody().readAllBytes(), type));
        } catch (IllegalArgumentException e) {
            status = 400;
            body = "{\"error\":" + quote(e.getMessage()) + "}";
        }
        respond(exchange, status, body);
    }

    /** Sends the JSON body with its status. */
    static void respond(HttpExchange exchange, int status, String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The photo of the request, or the one kept under its session; a new photo opens a session. */
    private String[] sessionPhoto(Map<String, byte[]> parts, String imagePart, BufferedImage[] photo)
            throws IOException {
        String sessionId = text(parts, "session_id");
        if (parts.containsKey(imagePart)) {
            photo[0] = decode(parts.get(imagePart));
            if (sessionId == null || sessionId.isEmpty()) sessionId = UUID.randomUUID().toString();
            sessions.put(sessionId, photo[0]);
        } else {
            photo[0] = sessionId == null ? null : sessions.get(sessionId);
        }
        if (photo[0] == null) throw new IllegalArgumentException("no image and no known session_id");
        return new String[] {sessionId};
    }

    private String detect(Map<String, byte[]> parts) throws IOException {
        final BufferedImage[] photo = new BufferedImage[1];
        final String sessionId = sessionPhoto(parts, "original_preview_image", photo)[0];
        final StringBuilder objects = new StringBuilder();
        int number = 0;
        for (ImageWork.Region region : ImageWork.regions(photo[0])) {
            if (objects.length() > 0) objects.append(',');
            number++;
            objects.append("{\"accuracy\":\"").append(String.format("%.2f", region.contrast))
                    .append("\",\"mask_id\":\"").append(number)
                    .append("\",\"mask\":\"").append(png(region.mask))
                    .append("\",\"object_type\":\"other\",\"object_description\":\"object ").append(number)
                    .append("\",\"box\":[").append(region.left).append(',').append(region.top).append(',')
                    .append(region.right).append(',').append(region.bottom).append("]}");
        }
        return "{\"event_id\":" + quote(UUID.randomUUID().toString()) + ",\"session_id\":" + quote(sessionId)
                + ",\"detected_objects\":[" + objects + "]}";
    }

    private String erase(Map<String, byte[]> parts) throws IOException {
        final BufferedImage[] photo = new BufferedImage[1];
        final String sessionId = sessionPhoto(parts, "original_preview_image", photo)[0];
        final int width = photo[0].getWidth();
        final int height = photo[0].getHeight();
        final boolean[] mask = new boolean[width * height];
        if (parts.containsKey("mask_base")) ImageWork.addMask(mask, width, height, decode(parts.get("mask_base")), 0, 0, width, height);
        if (parts.containsKey("mask_brush")) ImageWork.addMask(mask, width, height, decode(parts.get("mask_brush")), 0, 0, width, height);
        final String objects = text(parts, "mask_objects");
        if (objects != null) {
            final Matcher matcher = MASK_OBJECT.matcher(objects);
            while (matcher.find()) {
                final String[] box = matcher.group(1).split(",");
                final int left = (int) Double.parseDouble(box[0].trim());
                final int top = (int) Double.parseDouble(box[1].trim());
                final byte[] png = Base64.getMimeDecoder().decode(unescape(matcher.group(2)));
                ImageWork.addMask(mask, width, height, decode(png), left, top,
                        (int) Double.parseDouble(box[2].trim()) - left, (int) Double.parseDouble(box[3].trim()) - top);
            }
        }
        final BufferedImage edited = ImageWork.fill(photo[0], mask);
        return "{\"session_id\":" + quote(sessionId) + ",\"event_id\":" + quote(UUID.randomUUID().toString())
                + ",\"edited_image\":{\"image_id\":" + quote(UUID.randomUUID().toString())
                + ",\"image\":\"" + png(edited) + "\",\"mask\":\"" + png(ImageWork.maskImage(mask, width, height)) + "\"}}";
    }

    private String saveLargeImage(Map<String, byte[]> parts) throws IOException {
        if (!parts.containsKey("original_large_image")) throw new IllegalArgumentException("no original_large_image");
        final BufferedImage large = decode(parts.get("original_large_image"));
        final int width = large.getWidth();
        final int height = large.getHeight();
        final boolean[] mask = new boolean[width * height];
        if (parts.containsKey("preview_mask_to_save")) {
            ImageWork.addMask(mask, width, height, decode(parts.get("preview_mask_to_save")), 0, 0, width, height);
        }
        final String image = png(ImageWork.fill(large, mask));
        final String sessionId = text(parts, "session_id");
        return "{\"session_id\":" + quote(sessionId == null ? "" : sessionId) + ",\"image_id\":"
                + quote(UUID.randomUUID().toString()) + ",\"event_id\":" + quote(UUID.randomUUID().toString())
                + ",\"large_edited_image_base64\":\"" + image + "\",\"large_image_to_save\":\"" + image + "\"}";
    }

    private static Map<String, byte[]> parseMultipart(byte[] body, String contentType) {
        final Map<String, byte[]> parts = new HashMap<>();
        final int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) throw new IllegalArgumentException("multipart body expected");
        final byte[] delimiter = ("--" + contentType.substring(at + 9).replace("\"", "").trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            final int headersStart = start + delimiter.length + 2;
            final int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            final int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) break;
            final String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            final Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                final byte[] content = new byte[Math.max(0, next - 2 - (headersEnd + 4))];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                parts.put(name.group(1), content);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String text(Map<String, byte[]> parts, String name) {
        final byte[] value = parts.get(name);
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private static BufferedImage decode(byte[] bytes) throws IOException {
        final BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) throw new IllegalArgumentException("unreadable image");
        return image;
    }

    private static String png(BufferedImage image) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Undoes JSON string escapes (Gson writes '=' as \u003d). */
    private static String unescape(String value) {
        final StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            if (c != '\\' || i + 1 >= value.length()) {
                out.append(c);
                continue;
            }
            final char next = value.charAt(++i);
            if (next == 'u') {
                out.append((char) Integer.parseInt(value.substring(i + 1, i + 5), 16));
                i += 4;
            } else if (next == 'n' || next == 'r' || next == 't') {
                out.append('\n');
            } else {
                out.append(next);
            }
        }
        return out.toString();
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
