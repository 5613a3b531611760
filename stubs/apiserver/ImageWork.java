package apiserver;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * The API stand-in's image work: regions that stand out from the dominant colour, masks read from
 * images, and the fill of masked pixels from their unmasked neighbours.
 */
final class ImageWork {
    /** A channel differing from the dominant colour by more than this makes a pixel stand out. */
    private static final int TOLERANCE = 48;
    /** Pixels added around each region. */
    private static final int MARGIN = 3;

    static final class Region {
        int left;
        int top;
        int right;
        int bottom;
        float contrast;
        BufferedImage mask;
    }

    private ImageWork() {
    }

    /** The connected regions (8-neighbour) differing from the dominant colour, smallest ones dropped. */
    static List<Region> regions(BufferedImage image) {
        final int width = image.getWidth();
        final int height = image.getHeight();
        final int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        final int dominant = dominant(pixels);
        final boolean[] outstanding = new boolean[pixels.length];
        for (int i = 0; i < pixels.length; i++) outstanding[i] = distance(pixels[i], dominant) > TOLERANCE;
        final int smallest = Math.max(16, pixels.length / 2000);
        final int[] queue = new int[pixels.length];
        final boolean[] seen = new boolean[pixels.length];
        final List<Region> regions = new ArrayList<>();
        for (int seed = 0; seed < pixels.length; seed++) {
            if (!outstanding[seed] || seen[seed]) continue;
            int head = 0;
            int tail = 0;
            queue[tail++] = seed;
            seen[seed] = true;
            int left = width, top = height, right = -1, bottom = -1;
            long contrast = 0;
            while (head < tail) {
                final int at = queue[head++];
                final int x = at % width;
                final int y = at / width;
                left = Math.min(left, x);
                top = Math.min(top, y);
                right = Math.max(right, x);
                bottom = Math.max(bottom, y);
                contrast += distance(pixels[at], dominant);
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        final int nx = x + dx;
                        final int ny = y + dy;
                        if (nx < 0 || ny < 0 || nx >= width || ny >= height) continue;
                        final int next = ny * width + nx;
                        if (outstanding[next] && !seen[next]) {
                            seen[next] = true;
                            queue[tail++] = next;
                        }
                    }
                }
            }
            if (tail < smallest) continue;
            // The box and mask take a margin, so the blurred edge around a shape goes with it.
            final Region region = new Region();
            region.left = Math.max(0, left - MARGIN);
            region.top = Math.max(0, top - MARGIN);
            region.right = Math.min(width, right + 1 + MARGIN);
            region.bottom = Math.min(height, bottom + 1 + MARGIN);
            region.contrast = contrast / (255f * tail);
            region.mask = new BufferedImage(region.right - region.left, region.bottom - region.top,
                    BufferedImage.TYPE_INT_ARGB);
            for (int i = 0; i < tail; i++) {
                final int x = queue[i] % width;
                final int y = queue[i] / width;
                for (int my = Math.max(region.top, y - MARGIN); my < Math.min(region.bottom, y + MARGIN + 1); my++) {
                    for (int mx = Math.max(region.left, x - MARGIN); mx < Math.min(region.right, x + MARGIN + 1); mx++) {
                        region.mask.setRGB(mx - region.left, my - region.top, 0xFFFFFFFF);
                    }
                }
            }
            regions.add(region);
        }
        return regions;
    }

    /** The most frequent colour, counted on 5 bits a channel. */
    private static int dominant(int[] pixels) {
        final int[] counts = new int[1 << 15];
        int best = 0;
        for (int pixel : pixels) {
            final int bin = ((pixel >> 9) & 0x7C00) | ((pixel >> 6) & 0x3E0) | ((pixel >> 3) & 0x1F);
            if (++counts[bin] > counts[best]) best = bin;
        }
        long red = 0, green = 0, blue = 0, count = 0;
        for (int pixel : pixels) {
            final int bin = ((pixel >> 9) & 0x7C00) | ((pixel >> 6) & 0x3E0) | ((pixel >> 3) & 0x1F);
            if (bin != best) continue;
            red += (pixel >> 16) & 0xFF;
            green += (pixel >> 8) & 0xFF;
            blue += pixel & 0xFF;
            count++;
        }
        return (int) (red / count) << 16 | (int) (green / count) << 8 | (int) (blue / count);
    }

    private static int distance(int a, int b) {
        return Math.max(Math.abs(((a >> 16) & 0xFF) - ((b >> 16) & 0xFF)),
                Math.max(Math.abs(((a >> 8) & 0xFF) - ((b >> 8) & 0xFF)), Math.abs((a & 0xFF) - (b & 0xFF))));
    }

    /**
     * Marks the pixels a mask image covers, scaled into the given rectangle of the photo. A mask
     * pixel counts when it is mostly opaque, or, for an image without alpha, when it is light.
     */
    static void addMask(boolean[] mask, int width, int height, BufferedImage image, int left, int top,
                        int boxWidth, int boxHeight) {
        final boolean alpha = image.getColorModel().hasAlpha();
        for (int y = Math.max(0, top); y < Math.min(height, top + boxHeight); y++) {
            for (int x = Math.max(0, left); x < Math.min(width, left + boxWidth); x++) {
                final int pixel = image.getRGB((x - left) * image.getWidth() / boxWidth,
                        (y - top) * image.getHeight() / boxHeight);
                final int gray = (((pixel >> 16) & 0xFF) + ((pixel >> 8) & 0xFF) + (pixel & 0xFF)) / 3;
                if (alpha ? (pixel >>> 24) >= 128 : gray >= 128) mask[y * width + x] = true;
            }
        }
    }

    static BufferedImage maskImage(boolean[] mask, int width, int height) {
        final BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < mask.length; i++) {
            if (mask[i]) image.setRGB(i % width, i / width, 0xFFFFFFFF);
        }
        return image;
    }

    /**
     * Fills the masked pixels from the outside in: each pass gives every masked pixel that touches
     * known pixels the mean of those neighbours, until none is left.
     */
    static BufferedImage fill(BufferedImage photo, boolean[] mask) {
        final int width = photo.getWidth();
        final int height = photo.getHeight();
        final int[] pixels = photo.getRGB(0, 0, width, height, null, 0, width);
        final boolean[] known = new boolean[pixels.length];
        int[] unknown = new int[pixels.length];
        int left = 0;
        for (int i = 0; i < known.length; i++) {
            known[i] = !mask[i];
            if (mask[i]) unknown[left++] = i;
        }
        final int[] colours = new int[left];
        while (left > 0) {
            int count = 0;
            for (int k = 0; k < left; k++) {
                final int at = unknown[k];
                final int x = at % width;
                final int y = at / width;
                int red = 0, green = 0, blue = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        final int nx = x + dx;
                        final int ny = y + dy;
                        if (nx < 0 || ny < 0 || nx >= width || ny >= height || !known[ny * width + nx]) continue;
                        final int pixel = pixels[ny * width + nx];
                        red += (pixel >> 16) & 0xFF;
                        green += (pixel >> 8) & 0xFF;
                        blue += pixel & 0xFF;
                        n++;
                    }
                }
                colours[k] = n == 0 ? 0 : 0xFF000000 | (red / n) << 16 | (green / n) << 8 | (blue / n);
                if (n > 0) count++;
            }
            if (count == 0) break;
            int still = 0;
            for (int k = 0; k < left; k++) {
                if (colours[k] == 0) {
                    unknown[still++] = unknown[k];
                } else {
                    pixels[unknown[k]] = colours[k];
                    known[unknown[k]] = true;
                }
            }
            left = still;
        }
        final BufferedImage edited = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        edited.setRGB(0, 0, width, height, pixels, 0, width);
        return edited;
    }
}
