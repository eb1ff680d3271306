// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a decoded SVGA animation, here only its movie
// parameters (view box, frame rate, frame count) and its raw bytes; no sprites are rebuilt because no
// renderer is. Reads both kinds of SVGA file: 2.x (zlib-deflated protobuf MovieEntity, whose field 2
// is MovieParams {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}) and 1.x (a zip holding
// movie.spec JSON {"movie": {"viewBox": {"width", "height"}, "fps", "frames"}}).
package com.opensource.svgaplayer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.io.ByteArrayInputStream;

public class SVGAVideoEntity {
    private final float viewBoxWidth;
    private final float viewBoxHeight;
    private final int fps;
    private final int frames;
    private final byte[] data;

    SVGAVideoEntity(float viewBoxWidth, float viewBoxHeight, int fps, int frames, byte[] data) {
        this.viewBoxWidth = viewBoxWidth;
        this.viewBoxHeight = viewBoxHeight;
        this.fps = fps;
        this.frames = frames;
        this.data = data;
    }

    public float getViewBoxWidth() {
        return viewBoxWidth;
    }

    public float getViewBoxHeight() {
        return viewBoxHeight;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    byte[] getData() {
        return data;
    }

    /** Decodes the movie parameters of an SVGA file; IOException when the bytes are no SVGA movie. */
    static SVGAVideoEntity decode(byte[] bytes) throws IOException {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            return decodeZip(bytes);
        }
        return decodeProto(inflate(bytes), bytes);
    }

    private static SVGAVideoEntity decodeZip(byte[] bytes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                if (e.getName().equals("movie.binary")) return decodeProto(readAll(zip), bytes);
                if (e.getName().equals("movie.spec")) {
                    try {
                        JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)).getJSONObject("movie");
                        JSONObject box = movie.optJSONObject("viewBox");
                        float w = box != null ? (float) box.optDouble("width", 0) : 0;
                        float h = box != null ? (float) box.optDouble("height", 0) : 0;
                        return checked(new SVGAVideoEntity(w, h, movie.optInt("fps", 20), movie.optInt("frames", 0), bytes));
                    } catch (org.json.JSONException ex) {
                        throw new IOException("bad movie.spec", ex);
                    }
                }
            }
        }
        throw new IOException("zip without movie.spec or movie.binary");
    }

    private static byte[] inflate(byte[] bytes) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length * 4);
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buf, 0, n);
            }
            if (!inflater.finished()) throw new IOException("truncated SVGA data");
        } catch (DataFormatException e) {
            throw new IOException("not an SVGA file", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /** Reads MovieEntity.params (field 2) out of the protobuf message. */
    private static SVGAVideoEntity decodeProto(byte[] movie, byte[] original) throws IOException {
        Proto p = new Proto(movie, 0, movie.length);
        while (p.hasMore()) {
            int key = (int) p.varint();
            if (key >>> 3 == 2 && (key & 7) == 2) {
                int len = (int) p.varint();
                Proto params = new Proto(movie, p.pos, p.pos + len);
                float w = 0, h = 0;
                int fps = 20, frames = 0;
                while (params.hasMore()) {
                    int k = (int) params.varint();
                    switch (k >>> 3) {
                        case 1: w = params.float32(k); break;
                        case 2: h = params.float32(k); break;
                        case 3: fps = (int) params.varint(); break;
                        case 4: frames = (int) params.varint(); break;
                        default: params.skip(k);
                    }
                }
                return checked(new SVGAVideoEntity(w, h, fps, frames, original));
            }
            p.skip(key);
        }
        throw new IOException("SVGA movie without params");
    }

    private static SVGAVideoEntity checked(SVGAVideoEntity e) throws IOException {
        if (e.fps <= 0 || e.frames <= 0) throw new IOException("SVGA movie without frames");
        return e;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Just enough of the protobuf wire format to walk a message. */
    private static final class Proto {
        final byte[] b;
        int pos;
        final int end;

        Proto(byte[] b, int pos, int end) throws IOException {
            if (end > b.length || pos > end) throw new IOException("bad protobuf length");
            this.b = b;
            this.pos = pos;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        long varint() throws IOException {
            long v = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) throw new IOException("truncated protobuf");
                int x = b[pos++];
                v |= (long) (x & 0x7f) << shift;
                if ((x & 0x80) == 0) return v;
            }
            throw new IOException("bad varint");
        }

        float float32(int key) throws IOException {
            if ((key & 7) != 5) {
                skip(key);
                return 0;
            }
            if (pos + 4 > end) throw new IOException("truncated protobuf");
            int bits = (b[pos] & 0xff) | (b[pos + 1] & 0xff) << 8 | (b[pos + 2] & 0xff) << 16 | (b[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        void skip(int key) throws IOException {
            switch (key & 7) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: {
                    int len = (int) varint(); // read first: `pos += varint()` would add the length to pos as it was before the read
                    pos += len;
                    break;
                }
                case 5: pos += 4; break;
                default: throw new IOException("bad protobuf wire type");
            }
            if (pos > end) throw new IOException("truncated protobuf");
        }
    }
}
