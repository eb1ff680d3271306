/*
 * Lays out and rasterizes text, loads and caches images and fonts, and drives AudioTrack playback
 * for callers that hold the single instance returned by getInstance. For text, textAsBitmap first
 * settles a font size. The size is either given, taken from a candidate list, or shrunk from 80
 * until CheckFontSize or CheckFontSizeV reports a fit. It then wraps each newline-separated
 * paragraph with MeasureLine or MeasureLineV, draws the lines through drawBorder, and writes a
 * count plus four floats per character into the caller's positions buffer; textLayout runs the
 * same wrapping but only reports line lengths. The wrapping methods call themselves once per
 * produced line and append to lists the caller owns, so those lists carry state across paragraphs.
 * Bitmaps registered with addCache and fonts loaded from files live in two maps on the instance
 * and are served before any file is read.
 */
package com.netease.lava.beauty;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.Layout;
import android.text.TextPaint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Construction goes through getInstance only, so the two caches and two listeners below are shared
 * by every caller; getInstance is the only synchronized member and the HashMaps have no locking of
 * their own.
 */
public class AeJniCallback {

    /**
     * Upper bound on the per-character records textAsBitmap writes into positions; characters past
     * it are still drawn but get no record, and the leading count is clamped to this value.
     */
    private final static int MAX_LAYOUT_CHAR = 200;
    private static AeJniCallback gInstance;
    /**
     * Bitmaps handed in through addCache; openBmp returns an entry directly when its key equals
     * the requested path, and closeBmp refuses to recycle any bitmap stored here.
     */
    private Map<String, Bitmap> mCacheBmp = new HashMap<>();
    /**
     * Typefaces created from font files, keyed by file path; getTypeface fills it, removeTypeface
     * and clearTypeface empty it.
     */
    private Map<String, Typeface> mCacheFont = new HashMap<>();

    /**
     * Listeners stay null until set; videoSample and audioSample do nothing while they are null.
     */
    private OnVideoSample mOnVideoSample = null;
    private OnAudioSample mOnAudioSample = null;

    /**
     * Multiplier applied to letter spacing when charSpace is positive and the text holds no
     * character in the isChinese range.
     */
    private final static float SPACESCALE = 0.25f;
    /**
     * Added to the caller's line-space factor in textLineSpace; with a factor of 1 the gap between
     * lines is 6% of the font size.
     */
    private final static float LINESPACE = 0.06f;

    //audioTrack callback flag
    private static final int AUDIOTRACK_PLAY = 0x01;
    private static final int AUDIOTRACK_PAUSE = 0x02;
    private static final int AUDIOTRACK_STOP = 0x03;
    private static final int AUDIOTRACK_FLUSH = 0x04;
    private static final int AUDIOTRACK_RELEASE = 0x05;

    /**
     * Signal without data, fired by videoSample.
     */
    public interface OnVideoSample{
        public void onVideo();
    }

    /**
     * Receives each buffer passed to audioSample together with its full array length and the
     * timestamp unchanged.
     */
    public interface OnAudioSample {
        public void onAudioSample(byte[] buffer, int lenght, long pts);
    }

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private AeJniCallback() {
    }

    /**
     * The gap is (lineSpace + 0.06 - 1) × fontsize and fontheight plays no part; for fontsize 40,
     * lineSpace 1 gives 2.4, lineSpace 1.5 gives 22.4, and any lineSpace below 0.94 gives a
     * negative gap that pulls lines together.
     */
    public float textLineSpace(float fontheight, int fontsize, float lineSpace) {
        return (lineSpace + LINESPACE - 1.0f) * fontsize;
    }

    public void videoSample() {
        if (null != mOnVideoSample) {
            mOnVideoSample.onVideo();
        }
    }

    /**
     * Passes buffer.length as the length, so the whole array counts as valid sample data.
     */
    public void audioSample(byte[] buffer, long pts) {
        if (null != mOnAudioSample) {
            mOnAudioSample.onAudioSample(buffer, buffer.length, pts);
        }
    }

    /**
     * Builds a 16-bit PCM streaming track on the music stream, making up to three attempts, and
     * returns the last track built whether or not it reached STATE_INITIALIZED, so callers have to
     * check getState before use.
     */
    public AudioTrack openAudioTrack(int nSampleRate, int nChannels) {

        // Any channel count other than 1 keeps the initial two-channel configuration; only 1
        // selects mono.
        int nChannelConfig = AudioFormat.CHANNEL_IN_STEREO;
        if (nChannels == 1) {
            nChannelConfig = AudioFormat.CHANNEL_OUT_MONO;
        }

        // Four times the platform minimum for this rate and layout; a minimum of 3528 bytes gives
        // 14112.
        final int AUD_BUFFER = 4;
        int nAudioBufferSize = (AudioTrack.getMinBufferSize(nSampleRate,
                nChannelConfig, AudioFormat.ENCODING_PCM_16BIT) * AUD_BUFFER);

        AudioTrack audioTrack = null;
        // Three attempts in total; after each failed attempt the thread sleeps 500 ms, including
        // after the third, so a complete failure costs about 1.5 s.
        int nRetryNum = 3;
        while (nRetryNum > 0) {
            audioTrack = new AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    nSampleRate,
                    nChannelConfig,
                    AudioFormat.ENCODING_PCM_16BIT,
                    nAudioBufferSize,
                    AudioTrack.MODE_STREAM);

            // A constructed track can still be uninitialized, so its state is checked instead of
            // relying on an exception.
            if (null != audioTrack && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                break;
            }

            nRetryNum--;
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // Interruption is only printed; the retry loop carries on.
                e.printStackTrace();
            }
        }

        return audioTrack;
    }

    /**
     * Applies one flag value (1 play, 2 pause, 3 stop, 4 flush, 5 release) to the track; a null
     * track or any other value does nothing, and an exception from the call, such as
     * IllegalStateException on a track that never initialized, is printed rather than passed on.
     */
    public void controlAudioTrack(AudioTrack audioTrack, int flag) {
        if (null == audioTrack) {
            return;
        }

        switch (flag) {
            case AUDIOTRACK_PLAY: {
                try {
                    audioTrack.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case AUDIOTRACK_PAUSE: {
                try {
                    audioTrack.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case AUDIOTRACK_STOP: {
                try {
                    audioTrack.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case AUDIOTRACK_FLUSH: {
                try {
                    audioTrack.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case AUDIOTRACK_RELEASE: {
                try {
                    audioTrack.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Writes the whole array in one call; in MODE_STREAM this blocks until the track has taken all
     * of it, and the returned count or error code is discarded.
     */
    public void writeAudioTrack(AudioTrack audioTrack, byte[] buffer) {
        audioTrack.write(buffer, 0, buffer.length);
    }

    /**
     * Lazily creates the one instance; synchronized so that concurrent first calls cannot create
     * two.
     */
    public static synchronized AeJniCallback getInstance() {
        if (null == gInstance) {
            gInstance = new AeJniCallback();
        }

        return gInstance;
    }

    /**
     * A non-null file path wins over familyName: the font comes from mCacheFont or is loaded from
     * the file, and null is returned when loading fails. Only with a null path is familyName used,
     * in normal style; with both null the result is null.
     */
    public Typeface getTypeface(String familyName, String typefaceStorePath) {
        Typeface typefacePub = null;
        if (typefaceStorePath != null) {
            typefacePub = mCacheFont.get(typefaceStorePath);

            if (typefacePub != null) {
                return typefacePub;
            } else {
                try {
                    // Any loading failure is caught and treated as no font.
                    typefacePub = Typeface.createFromFile(typefaceStorePath);
                } catch (Exception e) {
                    typefacePub = null;
                }

                // Only successful loads are cached, so a bad path is tried again on every call.
                if (typefacePub != null) {
                    mCacheFont.put(typefaceStorePath, typefacePub);
                }

                return typefacePub;
            }
        } else if (familyName != null) {
            // Family-name typefaces are created on each call and never cached.
            typefacePub = Typeface.create(familyName, Typeface.NORMAL);
            return typefacePub;
        } else {
            return null;
        }
    }

    /**
     * Removes only the map entry; the Typeface itself stays valid for whoever still holds it.
     */
    public void removeTypeface(String typefaceStorePath) {
        if (mCacheFont.containsKey(typefaceStorePath)) {
            mCacheFont.remove(typefaceStorePath);
        }
    }

    public void clearTypeface() {
        mCacheFont.clear();
    }

    public void setOnVideoSample(OnVideoSample callback){
        mOnVideoSample = callback;
    }

    public void setOnAudioSample(OnAudioSample callback){
        mOnAudioSample = callback;
    }

    /**
     * The first bitmap stored under a key stays; later calls with the same key are ignored rather
     * than replacing it.
     */
    public void addCache(final String key, final Bitmap bmp) {
        if (!mCacheBmp.containsKey(key)) {
            mCacheBmp.put(key, bmp);
        }
    }

    /**
     * Only forgets the entries without recycling them; once removed, closeBmp will recycle those
     * bitmaps when handed them.
     */
    public void clearCache() {
        mCacheBmp.clear();
    }

    /**
     * Returns a cached bitmap when the path is a key in mCacheBmp, otherwise decodes the file in
     * two passes into an ARGB_8888 bitmap that is not added to the cache; a missing file or any
     * exception gives null.
     */
    public Bitmap openBmp(String filepath) {
        try {
            Bitmap cbmp = mCacheBmp.get(filepath);
            if (cbmp != null) {
                return cbmp;
            }

            File file = new File(filepath);
            if (!file.exists()) {
                return null;
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // First pass reads only the header, so outWidth and outHeight are known without
            // allocating pixels.
            opts.inJustDecodeBounds = true;

            InputStream stream = new FileInputStream(file);

            BitmapFactory.decodeStream(stream, null, opts);

            int width = opts.outWidth;
            int height = opts.outHeight;

            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opts.inSampleSize = 1;

            // Either side above 1280 sets an integer sample factor from floor division: 2000×1000
            // gives max(1, 0) = 1, so no reduction, while 3000×2000 gives max(2, 1) = 2. A zero
            // size from an unreadable header keeps factor 1.
            if (width != 0 && height != 0) {
                final int MAX_SIZE = 1280;
                if (width > MAX_SIZE || height > MAX_SIZE) {
                    int size = Math.max(width / MAX_SIZE, height / MAX_SIZE);

                    opts.inSampleSize = size;
                }
            }

            stream.close();
            opts.inJustDecodeBounds = false;

            // The first pass consumed the stream, so the file is opened again for the real decode.
            stream = new FileInputStream(file);
            Bitmap bmp = BitmapFactory.decodeStream(stream, null, opts);

            if (bmp != null) {
                // The preferred config is only a hint to the decoder, so a bitmap in another
                // config is redrawn onto a new ARGB_8888 bitmap of the same size.
                if (bmp.getConfig() != Bitmap.Config.ARGB_8888) {
                    Bitmap newBmp = Bitmap
                            .createBitmap(bmp.getWidth(), bmp.getHeight(),
                                    Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(newBmp);
                    canvas.drawBitmap(bmp, 0, 0, null);

                    bmp = newBmp;
                }
            }

            stream.close();

            return bmp;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Recycles the bitmap unless it is one of the values in mCacheBmp, so cached bitmaps stay
     * usable for later openBmp calls.
     */
    public void closeBmp(Bitmap bitmap) {

        if (!mCacheBmp.containsValue(bitmap)) {
            bitmap.recycle();
        }
    }

    /**
     * Replaces any existing file with a JPEG at quality 90, which carries no alpha; I/O errors are
     * printed and not reported to the caller.
     */
    public void saveBitmap(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for code points 0x4E00 to 0x9FA5, the core CJK Unified Ideographs range; CJK
     * punctuation, kana and Hangul fall outside it and are handled like Latin text by the
     * word-splitting and vertical layout code.
     */
    public boolean isChinese(char c) {
        if (c >= 0x4E00 && c <= 0x9FA5) {
            return true;// 根据字节码判断
        }
        return false;
    }

    // returns true when the text does not fit into the given area
    public boolean CheckFontSize(TextPaint paint, String text,
                                 Float offsety, float charWidth, float lineSpace,
                                 float PutMaxHeight, float PutMaxWidth,
                                 boolean bNeedCheckAllLine, float nMaxHight) {
        // Reports whether text, wrapped into lines no wider than PutMaxWidth and starting at
        // vertical position offsety, would run past PutMaxHeight. It wraps by calling itself on
        // the rest of the text with offsety moved down one line; offsety is a boxed Float, so the
        // new value reaches only the recursive call and never the caller's variable.
        boolean bJudgeLineHeight = false;

        // No room for a line after this one: with offsety 100, charWidth 40, lineSpace 3 and
        // PutMaxHeight 180, 100 + 40 + 3 + 40 = 183 > 180, so this is the last line that fits.
        if (offsety + charWidth + lineSpace + charWidth > PutMaxHeight) {
            // More paragraphs follow and there is no height left for them, so the text cannot fit.
            if (bNeedCheckAllLine) {
                return true;
            }
            // Otherwise this line has to hold the rest of the text without wrapping.
            bJudgeLineHeight = true;
        }

        char ctemp;
        float cw = 0;
        float l = 0;
        int lastspace = -1;

        boolean openSplitWord = false;

        for (int i = 0; i < text.length(); i++) {

            ctemp = text.charAt(i);

            // A space opens word splitting and remembers its index; a character in the isChinese
            // range closes it, and other characters leave it as it is.
            if (ctemp == ' ') {
                openSplitWord = true;
                lastspace = i;
            } else if(isChinese(ctemp)){
                openSplitWord = false;
            }

            cw = paint.measureText(text, i, i + 1);
            l += cw;//+=已存在行的幅度

            // On the last allowed line any overflow means the text does not fit.
            if (bJudgeLineHeight) {
                // 高度超过，且不再检查最大高度
                if (l > PutMaxWidth) {
                    return true;
                }
            } else {
                if (l > PutMaxWidth) {

                    // Break at the last space when inside a Latin word: the space has to come
                    // after index 0 and the overflowing character must not be a space; the next
                    // line then starts just after that space.
                    if (openSplitWord && ctemp != ' ' && lastspace > 0 && lastspace != i) {
                        offsety = offsety + (charWidth + lineSpace);
                        return CheckFontSize(paint, text.substring(lastspace + 1, text.length()),
                                offsety, charWidth, lineSpace, PutMaxHeight, PutMaxWidth, bNeedCheckAllLine, 0);
                    }

                    // Otherwise break right before the overflowing character, which starts the
                    // next line; a single character wider than PutMaxWidth moves down line by line
                    // until the height test ends the recursion, as long as charWidth + lineSpace
                    // is positive.
                    offsety = offsety + (charWidth + lineSpace);//并换行后

                    return CheckFontSize(paint, text.substring(i, text.length()),
                            offsety, charWidth, lineSpace, PutMaxHeight, PutMaxWidth, bNeedCheckAllLine, 0);
                }
            }

        }

        // Every remaining character fitted on the current line.
        return false;
    }

    // vertical variant: returns true when the text does not fit into the given area
    public boolean CheckFontSizeV(TextPaint paint, String text,
                                  Float offsety, float charWidth, float lineSpace,
                                  float PutMaxHeight, float PutMaxWidth,
                                  boolean bNeedCheckAllLine, float nMaxHight) {
        // Same test as CheckFontSize for columns: textAsBitmap passes the bitmap width as
        // PutMaxHeight and its height as PutMaxWidth, and characters in the isChinese range take
        // exactly charWidth along the column instead of their measured advance.
        boolean bJudgeLineHeight = false;

        if (offsety + charWidth + lineSpace + charWidth > PutMaxHeight) {
            if (bNeedCheckAllLine) {
                return true;
            }
            bJudgeLineHeight = true;
        }

        char ctemp;
        float cw = 0;
        float l = 0;
        int lastspace = -1;

        boolean openSplitWord = false;

        for (int i = 0; i < text.length(); i++) {

            ctemp = text.charAt(i);

            boolean bIsChinese = isChinese(ctemp);
            if (ctemp == ' ') {
                openSplitWord = true;
                lastspace = i;
            } else if(isChinese(ctemp)){
                openSplitWord = false;
            }

            // Upright CJK characters occupy one full cell along the column; other characters are
            // drawn rotated, so their advance width is what they take.
            if (bIsChinese)
                cw = charWidth;
            else
                cw = paint.measureText(text, i, i + 1);

            l += cw;//+=已存在行的幅度

            if (bJudgeLineHeight) {
                // 高度超过，且不再检查最大高度
                if (l > PutMaxWidth) {
                    return true;
                }
            } else {
                if (l > PutMaxWidth) {

                    if (openSplitWord && ctemp != ' ' && lastspace > 0 && lastspace != i) {
                        offsety = offsety + (charWidth + lineSpace);
                        // Word and character breaks mirror CheckFontSize but recurse into this
                        // column variant.
                        return CheckFontSizeV(paint, text.substring(lastspace + 1, text.length()),
                                offsety, charWidth, lineSpace, PutMaxHeight, PutMaxWidth, bNeedCheckAllLine, 0);
                    }

                    offsety = offsety + (charWidth + lineSpace);//并换行后
                    return CheckFontSizeV(paint, text.substring(i, text.length()),
                            offsety, charWidth, lineSpace, PutMaxHeight, PutMaxWidth, bNeedCheckAllLine, 0);
                }
            }

        }

        return false;
    }

    /**
     * Offset of a line inside totalWidth: 1 centers, 2 pushes to the far edge, any other value
     * gives 0; for lineWidth 300 in 500, 1 gives 100 and 2 gives 200, and a line wider than
     * totalWidth gets a negative offset.
     */
    public float GetLineOffset(int align, float lineWidth, float totalWidth) {
        float fx = 0;
        switch(align){
            case 1:
                fx = 0.5f * (totalWidth - lineWidth);
                break;
            case 2:
                fx = totalWidth - lineWidth;
                break;
        }
        return fx;
    }

    /**
     * Same mapping as GetLineOffset; lineSpace does not change the result.
     */
    public float GetVLineOffset(int align, float lineWidth, float totalWidth, float lineSpace) {
        float fx = 0.0f;
        switch(align){
            case 1:
                fx = 0.5f * (totalWidth - lineWidth);
                break;
            case 2:
                fx = totalWidth - lineWidth;
                break;
        }
        return fx;
    }


    /**
     * Wraps text into lines no wider than PutMaxWidth, appending each line's text to listLines,
     * one width per line to listLineWidths and one width per character to listCharWidth, and
     * recursing on the rest after each break. When offsety leaves room for no further line, the
     * current line is final and overflow there truncates it with "...". Returns true when that
     * final line was reached, telling the caller to stop adding paragraphs.
     */
    public boolean MeasureLine(TextPaint paint, String text,
                               Float offsety, float charWidth, float lineSpace,
                               float PutMaxHeight, float PutMaxWidth, float wordwidth,
                               List<String> listLines, List<Float> listLineWidths,
                               List<Float> listCharWidth,
                               boolean bNeedCheckAllLine
    ) {
        // Unlike CheckFontSize, running out of height does not end at once; it only makes this the
        // last line.
        boolean bJudgeLineHeight = false;
        if (offsety + charWidth + lineSpace + charWidth > PutMaxHeight) {
            bJudgeLineHeight = true;
        }

        char ctemp;
        float cw = 0;
        float l = 0;
        int lastspace = -1;
        String returntext = text;

        boolean openSplitWord = false;

        for (int i = 0; i < text.length(); i++) {

            ctemp = text.charAt(i);

            // 判断是否进行单词分割，如果是英文时
            if (ctemp == ' ') {
                openSplitWord = true;
                lastspace = i;
            } else if(isChinese(ctemp)){
                openSplitWord = false;
            }

            cw = paint.measureText(text, i, i + 1);
            l += cw;//+=已存在行的幅度

            final boolean lastChar = i == text.length() - 1;
            if (bJudgeLineHeight) {

                // 高度超过，且不再检查最大高度
                if (l > PutMaxWidth) {

                    // Not even the first character fits on the final line, so nothing is recorded
                    // for it.
                    if (i == 0) {
                        return true;
                    }

                    // Width of the characters already on the line plus the ellipsis; with
                    // characters 10 wide, wordwidth 12 and a limit of 35, overflow at i = 3 gives
                    // 30 + 12 = 42, one width is dropped, and 32 fits.
                    float finalw = l - cw + wordwidth;


                    // Takes widths off the end of the shared per-character list, which at this
                    // point ends with this line's characters, and counts them so the same number
                    // of characters leaves the line text.
                    int val = listCharWidth.size() - 1;
                    float removeW = 0;
                    int charnum = 0;

                    // drop trailing characters until "..." fits
                    while (finalw > PutMaxWidth && listCharWidth.size() > 0) {
                        charnum++;
                        removeW = listCharWidth.get(val);
                        listCharWidth.remove(val);
                        finalw -= removeW;
                        val--;
                    }

                    // Keeps the first i - charnum characters and appends the ellipsis; Math.max
                    // keeps the end index from going negative.
                    listLines.add(text.substring(0, Math.max(i - charnum, 0)) + "...");
                    listLineWidths.add(finalw);

                    // The ellipsis enters the per-character list as one entry covering all three
                    // dots.
                    listCharWidth.add(wordwidth);
                    return true;
                } else {
                    listCharWidth.add(cw);
                }
                // When later paragraphs are cut off, an ellipsis is appended to this final line
                // even though it fit, and its width is added to the line.
                if(lastChar){
                    if(bNeedCheckAllLine){
                        l += wordwidth;
                        listCharWidth.add(wordwidth);
                        returntext = text + "...";
                    }
                    break;
                }
            } else {
                if (l > PutMaxWidth) {
                    // Word break example: "ab cd" with every character 10 wide and a limit of 45
                    // overflows at 'd' (i = 4, lastspace = 2); nRemove = 2 covers the space and
                    // 'c', lineWidth = 45 - 20 = 25, only 'c' leaves the per-character list, "ab "
                    // is recorded and "cd" is measured on the next line.
                    if( openSplitWord && ctemp != ' ' && lastspace> 0 && lastspace != i){

                        int nTotal = listCharWidth.size();
                        int nRemove = i- lastspace;

                        List<Float> subList = listCharWidth.subList(nTotal - nRemove, listCharWidth.size());
                        // This line's width is the limit less the moved word; the limit itself
                        // stays the same for the following lines.
                        float lineWidth = PutMaxWidth;
                        for(int k=0; k<subList.size(); k++){
                            lineWidth -= subList.get(k);
                        }

                        // The moved word's widths leave the list; the next line measures it again.
                        listCharWidth.subList(listCharWidth.size() - nRemove + 1, listCharWidth.size()).clear();

                        listLines.add(text.substring(0, lastspace+1));
                        listLineWidths.add(lineWidth);

                        offsety = offsety + (charWidth + lineSpace);//并换行后
                        return MeasureLine(paint, text.substring(lastspace+1, text.length()),
                                offsety, charWidth, lineSpace, PutMaxHeight, PutMaxWidth, wordwidth, listLines,
                                listLineWidths, listCharWidth , bNeedCheckAllLine);

                    }

                    // Character break: the line ends before the overflowing character, and its
                    // width l - cw excludes it.
                    listLines.add(text.substring(0, i));
                    listLineWidths.add(l - cw);

                    offsety = offsety + (charWidth + lineSpace);//并换行后
                    // A space at the break point is dropped rather than starting the next line; if
                    // it was the text's last character no further line is added and false comes
                    // back, since this branch runs only while more lines fit.
                    if(ctemp == ' '){
                        if( i  != text.length()-1) {
                            return MeasureLine(paint, text.substring(i + 1, text.length()),
                                    offsety, charWidth, lineSpace, PutMaxHeight, PutMaxWidth, wordwidth, listLines,
                                    listLineWidths, listCharWidth, bNeedCheckAllLine);
                        } else{
                            return bJudgeLineHeight;
                        }
                    } else{
                        return MeasureLine(paint, text.substring(i, text.length()),
                                offsety, charWidth, lineSpace, PutMaxHeight, PutMaxWidth, wordwidth, listLines,
                                listLineWidths, listCharWidth, bNeedCheckAllLine);
                    }

                } else {
                    listCharWidth.add(cw);
                }
            }

        }

        // Reached when the whole remainder fit or the final line ended; records that line, which
        // may carry the added ellipsis.
        listLines.add(returntext);
        listLineWidths.add(l);

        // True only when this was the last line the height allows.
        return bJudgeLineHeight;
    }


    /**
     * Column version of MeasureLine with the same breaking and truncation, except that characters
     * in the isChinese range count as charWidth along the column, matching how textAsBitmap draws
     * them upright.
     */
    public boolean MeasureLineV(TextPaint paint, String text,
                                Float offsety, float charWidth, float lineSpace,
                                float PutMaxHeight, float PutMaxWidth, float wordwidth,
                                List<String> listLines, List<Float> listLineWidths,
                                List<Float> listCharWidth,
                                boolean bNeedCheckAllLine) {
        boolean bJudgeLineHeight = false;
        if (offsety + charWidth + lineSpace + charWidth > PutMaxHeight) {
            bJudgeLineHeight = true;
        }

        char ctemp;
        float cw = 0;
        float l = 0;
        int lastspace = -1;
        String returntext = text;

        boolean openSplitWord = false;

        for (int i = 0; i < text.length(); i++) {

            ctemp = text.charAt(i);

            // 判断是否进行单词分割，如果是英文时
            if (ctemp == ' ') {
                openSplitWord = true;
                lastspace = i;
            } else if(isChinese(ctemp)){
                openSplitWord = false;
            }

            if (isChinese(text.charAt(i)))
                cw = charWidth;
            else
                cw = paint.measureText(text, i, i + 1);
            l += cw;//+=已存在行的幅度

            if (bJudgeLineHeight) {

                // 高度超过，且不再检查最大高度
                if (l > PutMaxWidth) {

                    if (i == 0) {
                        return true;
                    }

                    float finalini = l - cw + wordwidth;


                    int val = listCharWidth.size() - 1;
                    float removeW = 0;
                    int charnum = 0;

                    // drop trailing characters until "..." fits
                    while (finalini > PutMaxWidth && listCharWidth.size() > 0) {
                        charnum++;
                        removeW = listCharWidth.get(val);
                        listCharWidth.remove(val);
                        finalini -= removeW;
                        val--;
                    }

                    listLines.add(text.substring(0, Math.max(i - charnum, 0)) + "...");
                    listLineWidths.add(finalini );

                    listCharWidth.add(wordwidth);
                    return true;
                } else {
                    listCharWidth.add(cw);
                }
                if(i== text.length()-1){
                    if(bNeedCheckAllLine){
                        l += wordwidth;
                        listCharWidth.add(wordwidth);
                        returntext = text + "...";
                    }
                    break;
                }
            } else {
                if (l > PutMaxWidth) {
                    if( openSplitWord && ctemp != ' ' && lastspace> 0 && lastspace != i){

                        int nTotal = listCharWidth.size();
                        int nRemove = i- lastspace;

                        List<Float> subList = listCharWidth.subList(nTotal - nRemove, listCharWidth.size());
                        float lineWidth = PutMaxWidth;
                        for(int k=0; k<subList.size(); k++){
                            lineWidth -= subList.get(k);
                        }

                        listCharWidth.subList(listCharWidth.size() - nRemove + 1, listCharWidth.size()).clear();

                        listLines.add(text.substring(0, lastspace+1));
                        listLineWidths.add(lineWidth);

                        offsety = offsety + (charWidth + lineSpace);//并换行后
                        return MeasureLineV(paint, text.substring(lastspace+1, text.length()),
                                offsety, charWidth, lineSpace, PutMaxHeight, PutMaxWidth, wordwidth, listLines,
                                listLineWidths, listCharWidth , bNeedCheckAllLine);

                    }

                    listLines.add(text.substring(0, i));
                    listLineWidths.add(l - cw);

                    offsety = offsety + (charWidth + lineSpace);//并换行后
                    if(ctemp == ' '){
                        if( i  != text.length()-1) {
                            return MeasureLineV(paint, text.substring(i + 1, text.length()),
                                    offsety, charWidth, lineSpace, PutMaxHeight, PutMaxWidth, wordwidth, listLines,
                                    listLineWidths, listCharWidth, bNeedCheckAllLine);
                        } else{
                            return bJudgeLineHeight;
                        }
                    } else{
                        return MeasureLineV(paint, text.substring(i, text.length()),
                                offsety, charWidth, lineSpace, PutMaxHeight, PutMaxWidth, wordwidth, listLines,
                                listLineWidths, listCharWidth, bNeedCheckAllLine);
                    }

                } else {
                    listCharWidth.add(cw);
                }
            }

        }

        listLines.add(returntext);
        listLineWidths.add(l);

        return bJudgeLineHeight;
    }


    /**
     * Runs the horizontal wrapping for text at a fixed fontSize and maxWidth, with a height limit
     * of 1024 and line factor 1. It writes into outData, in native byte order, the number of lines
     * followed by the character count of each line, then flips the buffer for reading. Writing
     * starts at outData's current position, so the buffer needs 4 × (lines + 1) free bytes.
     */
    public void textLayout(String text, String familyName, String typefaceStorePath,
                           ByteBuffer outData, int fontSize, int isBold, int maxWidth, int charSpace, float outlineWidth){

        TextPaint tPaint = new TextPaint();
        tPaint.setAntiAlias(true);

        // Outline width is a percentage of the font size: fontSize 40 with outlineWidth 5 gives a
        // 2 px stroke, which is also added to the line height further down.
        if (outlineWidth > 0) {
            tPaint.setStrokeWidth(fontSize * outlineWidth * 0.01f);
            tPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        if (1 == isBold) {
            tPaint.setFakeBoldText(true);
        }

        if (familyName != null) {
            Typeface tf = getTypeface(familyName, typefaceStorePath);
            if (tf != null) {
                tPaint.setTypeface(tf);
            }
        }

        //计算特殊字符位置
        text = text.replace("\r\n", "\n");
        // Windows line ends are normalized first so each paragraph splits once; split drops
        // trailing empty strings, so blank lines at the very end are not laid out.
        String[] strLines = text.split("\n");

        //计算字符长度
        List<String> listLines = new ArrayList<>();
        ArrayList<Float> listLineWidths = new ArrayList<>();
        ArrayList<Float> listCharWidth = new ArrayList<>();

        // Height limit for this layout; only the number of lines that fit under it matters here.
        Float putMaxHeight = 1024f;

        float wordwidth = tPaint.measureText("...");

        tPaint.setTextSize(fontSize);
        // Descent minus ascent, with ascent negative, gives the full height of one line of glyphs.
        float charWidth = tPaint.descent() - tPaint.ascent();
        boolean bEnglish = true;
        // The CJK scan runs only when letter spacing is requested; otherwise bEnglish keeps its
        // initial value and is not used.
        if (charSpace > 0) {
            for (int i = 0; i < text.length(); i++) {
                if (isChinese(text.charAt(i))) {
                    bEnglish = false;
                }
            }
        }

        if (charWidth > 0 && charSpace > 0) {
            // Letter spacing is set in ems, so the pixel spacing is divided by the line height:
            // charSpace 10 with charWidth 50 gives 0.2, or 0.05 for text with no CJK characters.
            final float letterRate = ((float) charSpace) / charWidth;
            if (bEnglish) {
                //字间距在英文时 需要乘以 0.25
                tPaint.setLetterSpacing(letterRate * SPACESCALE);
            } else {
                tPaint.setLetterSpacing(letterRate);
            }
        }

        //获取行高与行间距
        if (tPaint.getStyle() == Paint.Style.FILL_AND_STROKE
                || tPaint.getStyle() == Paint.Style.STROKE) {
            // The stroke thickens every glyph, so it is added once to the line height used for
            // wrapping.
            charWidth += tPaint.getStrokeWidth();
        }

        // Line factor fixed at 1, so lines are separated by 6% of the font size.
        float fLineSpace = textLineSpace(charWidth, fontSize, 1f);

        // Running vertical position, advanced once per paragraph here; MeasureLine's own advances
        // for wrapped lines do not come back to this variable.
        Float offsetX = 0f;//偏移

        for (int i = 0; i < strLines.length; i++) {
            // MeasureLine receives listCharWidth in its per-line slot and listLineWidths in its
            // per-character slot, so after the loop listCharWidth holds one width per line and
            // listLineWidths one width per character.
            String text1 = strLines[i];

            //是否超出最大行高PutMaxHeight
            boolean bHType = MeasureLine(tPaint, text1, offsetX, charWidth,
                    fLineSpace, putMaxHeight, maxWidth, wordwidth, listLines, listCharWidth, listLineWidths,
                    i != strLines.length - 1
            );

            // True means the height limit was reached, so later paragraphs are dropped.
            if (bHType) {
                break;
            }
            offsetX += charWidth + fLineSpace;
        }

        //输出数据
        outData.order(ByteOrder.nativeOrder());
        outData.putInt(listLines.size());
        for(int i = 0; i< listLines.size(); i++){
            // Lengths count characters of the stored line strings, including any appended "...".
            outData.putInt(listLines.get(i).length());
        }
        ((Buffer) outData).flip();
    }

    /**
     * Draws text into a new dstWidth × dstHeight ARGB_8888 bitmap, either in rows or, with
     * isVertical 1, in columns running right to left, and returns it; fontSize -1 asks for
     * automatic sizing. positions receives, in native order from its current position, an int
     * record count and then four floats per character, and is flipped at the end. pos aligns along
     * the bitmap width and vpos along its height.
     */
    public Bitmap textAsBitmap(String text, String familyName, String typefaceStorePath,
                               ByteBuffer positions, ByteBuffer arrayFontSize, int fontSize, int fontColor,
                               int pos, int vpos, int isBold, int isVertical,
                               int isUnderLine, final int dstWidth,
                               final int dstHeight,
                               float lineSpace,
                               int charSpace,
                               int outlineColor,
                               float outlineWidth) {

        boolean bExternal = false;
        // A negative outline width selects an outline drawn beneath the fill; its magnitude is the
        // width as a percentage of font size.
        if (outlineWidth < 0) {
            bExternal = true;
            outlineWidth = 0 - outlineWidth;
        }

        boolean bHasOutline = false;
        if (outlineWidth > 0) {
            bHasOutline = true;
        }

        TextPaint tPaint = new TextPaint();
        tPaint.setColor(fontColor);
        tPaint.setAntiAlias(true);

        if (1 == isUnderLine) {
            tPaint.setUnderlineText(true);
        }

        if (1 == isBold){
            tPaint.setFakeBoldText(true);
        }

        if (familyName != null) {
            Typeface tf = getTypeface(familyName, typefaceStorePath);
            if (tf != null) {
                tPaint.setTypeface(tf);
            }
        }

        text = text.replace("\r\n", "\n");
        String strLines[] = text.split("\n");
        List<String> listLines = new ArrayList<>();
        List<Float> listLineWidths = new ArrayList<>();
        List<Float> listCharWidth = new ArrayList<>();

        Bitmap bmp = Bitmap.createBitmap( dstWidth, dstHeight, Bitmap.Config.ARGB_8888 ); //建空白位图
        Canvas canvas = new Canvas( bmp );

        // Boxed limits; in vertical mode the roles swap, with the width limiting the number of
        // columns and the height limiting each column's length.
        Float putMaxWidth = (float) dstWidth;
        Float putMaxHeight = (float) dstHeight;

        boolean bEnglish = true;
        if (charSpace > 0) {
            for (int i = 0; i < text.length(); i++) {
                if (isChinese(text.charAt(i))) {
                    bEnglish = false;
                }
            }
        }

        // Automatic sizing: candidates from arrayFontSize are tried in order, otherwise sizes
        // shrink from 80.
        if (fontSize == -1) {
            if (1 == isVertical) {
                if (arrayFontSize != null) {
                    // arrayFontSize holds native-order ints read at absolute offsets over its
                    // whole capacity, with the limit raised to capacity so every int is reachable
                    // whatever the position; capacity 12 means three candidates.
                    arrayFontSize.order(ByteOrder.nativeOrder());
                    int nTotalSize = arrayFontSize.capacity();
                    ((Buffer) arrayFontSize).limit(nTotalSize);
                    nTotalSize = nTotalSize >> 2;
                    for (int i = 0; i < nTotalSize; i++) {
                        fontSize = arrayFontSize.getInt(i << 2);

                        tPaint.setTextSize(fontSize);

                        if (bHasOutline) {
                            tPaint.setStrokeWidth(fontSize * outlineWidth * 0.01f);
                            tPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        }

                        // The last candidate is taken without testing, so it is the fallback when
                        // no earlier size fits.
                        if (i == nTotalSize - 1) {
                            break;
                        }

                        float charWidth = tPaint.descent() - tPaint.ascent();
                        float fLineSpace = textLineSpace(charWidth, fontSize, lineSpace);
                        if (charWidth > 0 && charSpace > 0) {
                            final float letterRate = ((float) charSpace) / charWidth;
                            if (bEnglish) {
                                //字间距在英文时 需要乘以 0.25
                                tPaint.setLetterSpacing(letterRate * SPACESCALE);
                            } else {
                                tPaint.setLetterSpacing(letterRate);
                            }
                        }

                        Float offsetX = 0f;//偏移

                        boolean bCheck = true;
                        for (int i1 = 0; i1 < strLines.length; i1++) {
                            String text1 = strLines[i1];

                            //是否超出最大行高PutMaxHeight
                            boolean bHType = CheckFontSizeV(tPaint, text1, offsetX, charWidth,
                                    fLineSpace, putMaxWidth, putMaxHeight, i1 != strLines.length - 1, 0);

                            // A paragraph that does not fit rejects this size at once.
                            if (bHType) {
                                bCheck = false;
                                break;
                            }

                            // Each paragraph adds one line pitch here, however many lines it
                            // wrapped into.
                            offsetX += charWidth + fLineSpace;
                        }

                        // A size is accepted when no paragraph overflowed and the stacked
                        // paragraph pitches stay within the bitmap width that columns fill.
                        if (bCheck && offsetX <= putMaxWidth) {
                            break;
                        }
                    }
                } else {
                    // Without a list: 80, then 10% smaller with truncation (72, 64, 57, 51, ...);
                    // if nothing fits, the loop runs down to fontSize 0.
                    fontSize = 80;
                    while (fontSize > 0) {
                        tPaint.setTextSize(fontSize);
                        if (bHasOutline) {
                            tPaint.setStrokeWidth(fontSize * outlineWidth * 0.01f);
                            tPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        }
                        float charWidth = tPaint.descent() - tPaint.ascent();
                        float fLineSpace = textLineSpace(charWidth, fontSize, lineSpace);
                        if (charWidth > 0 && charSpace > 0) {
                            final float letterRate = ((float) charSpace) / charWidth;
                            if (bEnglish) {
                                //字间距在英文时 需要乘以 0.25
                                tPaint.setLetterSpacing(letterRate * SPACESCALE);
                            } else {
                                tPaint.setLetterSpacing(letterRate);
                            }
                        }

                        Float offsetX = 0f;//偏移

                        boolean bCheck = true;
                        for (int i = 0; i < strLines.length; i++) {
                            String text1 = strLines[i];

                            //是否超出最大行高PutMaxHeight
                            boolean bHType = CheckFontSizeV(tPaint, text1, offsetX, charWidth,
                                    fLineSpace, putMaxWidth, putMaxHeight, i != strLines.length - 1, 0);

                            if (bHType) {
                                bCheck = false;
                                break;
                            }

                            offsetX += charWidth + fLineSpace;
                        }

                        if (bCheck && offsetX <= putMaxWidth) {
                            break;
                        }
                        fontSize = (int) (fontSize * 0.9f);
                    }
                }
            }
            else {

                // Same candidate search for rows, testing with CheckFontSize against the bitmap
                // height and width.
                if (arrayFontSize != null) {

                    arrayFontSize.order(ByteOrder.nativeOrder());
                    int nTotalSize = arrayFontSize.capacity();
                    ((Buffer) arrayFontSize).limit(nTotalSize);
                    nTotalSize = nTotalSize >> 2;

                    for (int i = 0; i < nTotalSize; i++) {
                        fontSize = arrayFontSize.getInt(i << 2);

                        tPaint.setTextSize(fontSize);

                        // As in the vertical branch, the final candidate is used untested.
                        if (i == nTotalSize - 1) {
                            break;
                        }

                        float charWidth = tPaint.descent() - tPaint.ascent();
                        float fLineSpace = textLineSpace(charWidth, fontSize, lineSpace);
                        if (charWidth > 0 && charSpace > 0) {
                            final float letterRate = ((float) charSpace) / charWidth;
                            if (bEnglish) {
                                //字间距在英文时 需要乘以 0.25
                                tPaint.setLetterSpacing(letterRate * SPACESCALE);
                            } else {
                                tPaint.setLetterSpacing(letterRate);
                            }
                        }

                        Float offsetX = 0f;//偏移

                        boolean bCheck = true;
                        for (int i1 = 0; i1 < strLines.length; i1++) {
                            String text1 = strLines[i1];

                            //是否超出最大行高PutMaxHeight
                            boolean bHType = CheckFontSize(tPaint, text1, offsetX, charWidth,
                                    fLineSpace, putMaxHeight, putMaxWidth, i1 != strLines.length - 1, 0);

                            if (bHType) {
                                bCheck = false;
                                break;
                            }

                            offsetX += charWidth + fLineSpace;
                        }

                        // Here the stacked paragraph pitches are compared with the bitmap height.
                        if (bCheck && offsetX <= putMaxHeight) {
                            break;
                        }
                    }

                } else {
                    fontSize = 80;
                    while (fontSize > 0) {
                        tPaint.setTextSize(fontSize);
                        if (bHasOutline) {
                            tPaint.setStrokeWidth(fontSize * outlineWidth * 0.01f);
                            tPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        }
                        float charWidth = tPaint.descent() - tPaint.ascent();
                        float fLineSpace = textLineSpace(charWidth, fontSize, lineSpace);
                        if (charWidth > 0 && charSpace > 0) {
                            final float letterRate = ((float) charSpace) / charWidth;
                            if (bEnglish) {
                                //字间距在英文时 需要乘以 0.25
                                tPaint.setLetterSpacing(letterRate * SPACESCALE);
                            } else {
                                tPaint.setLetterSpacing(letterRate);
                            }
                        }

                        Float offsetX = 0f;//偏移

                        boolean bCheck = true;
                        for (int i = 0; i < strLines.length; i++) {
                            String text1 = strLines[i];

                            //是否超出最大行高PutMaxHeight
                            boolean bHType = CheckFontSize(tPaint, text1, offsetX, charWidth,
                                    fLineSpace, putMaxHeight, putMaxWidth, i != strLines.length - 1, 0);

                            if (bHType) {
                                bCheck = false;
                                break;
                            }

                            offsetX += charWidth + fLineSpace;
                        }

                        if (bCheck && offsetX <= putMaxHeight) {
                            break;
                        }
                        fontSize = (int) (fontSize * 0.9f);
                    }
                }
            }

        }

        // From here fontSize is final; the paint is set up again because a search may have left it
        // configured for a different size.
        tPaint.setTextSize(fontSize);


        if (bHasOutline) {
            tPaint.setStrokeWidth(outlineWidth * fontSize * 0.01f);
            tPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        }

        // Width of one space at the final size, subtracted from lines ending in a space before
        // horizontal alignment.
        float spaceWidth = tPaint.measureText(" ");
        tPaint.getFontMetrics();

        float charWidth = tPaint.descent() - tPaint.ascent();
        // Distance below the baseline, used to place the first row's baseline.
        float underlinepos = tPaint.descent();

        if (charWidth > 0 && charSpace > 0) {
            // Same em conversion as in the search: pixel spacing divided by the unstroked line
            // height.
            final float letterRate = (float) charSpace;

            if (bEnglish) {
                //字间距在英文时 需要乘以 0.25
                tPaint.setLetterSpacing(letterRate * SPACESCALE / charWidth);
            } else {
                tPaint.setLetterSpacing(letterRate / charWidth);
            }
        }

        // Stroke is added after spacing is set, so spacing comes from the unstroked height while
        // all layout below uses the stroked one.
        if (tPaint.getStyle() == Paint.Style.FILL_AND_STROKE
                || tPaint.getStyle() == Paint.Style.STROKE) {
            charWidth += tPaint.getStrokeWidth();
        }

        Float offsety = 0f;//偏移
        // Ellipsis width at the final size and spacing, used when text is truncated.
        float wordwidth = tPaint.measureText("...");

        float fLineSpace = textLineSpace(charWidth, fontSize, lineSpace);

        if (1 == isVertical) {
            for (int i = 0; i < strLines.length; i++) {
                // MeasureLineV gets the bitmap width as its height limit and the height as its
                // line limit; as in textLayout, listCharWidth ends up with one length per column
                // and listLineWidths with one width per character.
                String text1 = strLines[i];

                //是否超出最大行高PutMaxHeight
                boolean bHType = MeasureLineV(tPaint, text1, offsety, charWidth,
                        fLineSpace, putMaxWidth, putMaxHeight, wordwidth, listLines, listCharWidth, listLineWidths, i != strLines.length-1
                        );

                if (bHType) {
                    break;
                }
                offsety += charWidth + fLineSpace;
            }


            // Total width of all columns with gaps between them: 3 columns with charWidth 40 and
            // gap 3 need 3·40 + 2·3 = 126.
            float fTotalSize = listCharWidth.size() * charWidth + (listCharWidth.size()-1) * fLineSpace;
            float fpaddingx = 0.0f;

            // Distance from a cell's top to its baseline: the ascent plus the stroke.
            float baseY = charWidth - tPaint.descent();

            // Columns are aligned across the width only when they fit inside it.
            if(fTotalSize < putMaxWidth){
                fpaddingx += GetVLineOffset(pos, fTotalSize, putMaxWidth, fLineSpace);
            }

            canvas.drawColor(0, PorterDuff.Mode.CLEAR);

            ByteBuffer outData = positions;
            outData.order(ByteOrder.nativeOrder());

            final int maxWordCount = MAX_LAYOUT_CHAR;


            // Record count is the number of per-character widths, capped at MAX_LAYOUT_CHAR.
            int validCount = Math.min(listLineWidths.size(), maxWordCount);
            outData.putInt(validCount);

            // The first column goes at the right: with 3 columns and a pitch of 43 it starts 86 px
            // right of the padding, and each later column moves 43 px left.
            float textXPos = fpaddingx + (listLines.size() - 1) * (charWidth + fLineSpace);
            char ctemp = 0;
            int linecount = 0;
            float poffw = 0.0f;
            float fispace = charWidth + fLineSpace;

            for (int Li = 0; Li < listLines.size(); Li++) {
                String linestr = listLines.get(Li);

                // Column length from the per-line list; vpos aligns it along the bitmap height.
                float linewidth = listCharWidth.get(Li);
                float lineoffset = GetLineOffset(vpos, linewidth, putMaxHeight);

                // Baseline of the first character in this column.
                float totalMaxHeight = lineoffset + baseY;

                for (int i = 0; i < linestr.length(); i++) {

                    ctemp = linestr.charAt(i);

                    final boolean bisch = isChinese(ctemp);
                    // CJK characters are drawn upright at the baseline.
                    if (bisch) {
                        drawBorder(tPaint, canvas, fontColor, outlineColor, linestr.substring(i, i + 1), textXPos, totalMaxHeight,
                                bHasOutline, bExternal);
                    } else {
                        //rotate
                        // the trailing "..." of the last line is drawn as one piece
                        boolean bValidOffset = false;
                        // When the running record counter reaches the last per-character entry,
                        // the single ellipsis entry after truncation, and three characters remain,
                        // the three dots are drawn in one call.
                        if ((linecount == listLineWidths.size() -1 && i == linestr.length() - 3)) {
                            bValidOffset = true;
                        }

                        // Moves the origin to the top of the character's cell and turns the canvas
                        // 90 degrees clockwise so the glyph's baseline runs down the column;
                        // restore undoes both before the next character.
                        canvas.save();
                        canvas.translate(textXPos, totalMaxHeight - charWidth + tPaint.descent());
                        canvas.rotate(90.0f);
                        drawBorder(tPaint, canvas, fontColor, outlineColor, linestr.substring(i, bValidOffset ? i + 3 : i + 1), 0, 0,
                                bHasOutline, bExternal);

                        canvas.restore(); //reset

                        if (bValidOffset) {
                            // Skips the other two dots already drawn with this one.
                            i += 2;
                        }

                    }

                    // Records stop after validCount; later characters are still drawn and still
                    // advance.
                    if (linecount < validCount) {
                        float poffx = textXPos;
                        float poffy = totalMaxHeight - charWidth + tPaint.descent();
                        poffw = listLineWidths.get(linecount);


                        // Record: x (rotated glyphs shifted left by the descent), cell top, column
                        // thickness charWidth, and the character's length along the column.
                        outData.putFloat(bisch ? poffx : (poffx - tPaint.descent()));
                        outData.putFloat(poffy);
                        outData.putFloat(charWidth);
                        outData.putFloat(poffw);

                        linecount++;
                    }

                    // Advances along the column by the width from the most recent record.
                    totalMaxHeight += poffw;


                }

                // Next column one pitch to the left.
                textXPos -= fispace;
            }

        } else{
            // Rows: MeasureLine with the bitmap height and width as limits, the two width lists
            // swapped in the same way as for columns.
            for (int i = 0; i < strLines.length; i++) {
                String text1 = strLines[i];

                //是否超出最大行高PutMaxHeight
                boolean bHType = MeasureLine(tPaint, text1, offsety, charWidth,
                        fLineSpace, putMaxHeight, putMaxWidth, wordwidth, listLines, listCharWidth, listLineWidths, i != strLines.length-1
                );

                if (bHType) {
                    break;
                }
                offsety += charWidth + fLineSpace;
            }


            // Total height of all lines including gaps between them.
            float fTotalSize = listCharWidth.size() * charWidth + (listCharWidth.size()-1) * fLineSpace;

            float baseY = charWidth - underlinepos;

            // Vertical alignment by vpos applies only when the block is shorter than the bitmap.
            if(fTotalSize < putMaxHeight){
                baseY += GetVLineOffset(vpos, fTotalSize, putMaxHeight, fLineSpace);
            }

            canvas.drawColor(0, PorterDuff.Mode.CLEAR);

            ByteBuffer outData = positions;
            outData.order(ByteOrder.nativeOrder());

            final int maxWordCount = MAX_LAYOUT_CHAR;

            int validCount = Math.min(listLineWidths.size(), maxWordCount);
            outData.putInt(validCount);

            // widest line, used for centering
            Float totalX = 0.0f;
            float posttotal = 0.0f;

            // pos 3 shifts every line by the same amount so the widest line is centered and the
            // rest stay left-aligned with it; widest 300 in 500 gives an offset of 100 for all
            // lines.
            if (pos == 0x03) { //居中

                for (int k = 0; k < listLines.size(); k++) {
                    posttotal = Math.max(posttotal, listCharWidth.get(k));
                }


                if( posttotal < putMaxWidth ){
                    totalX += (putMaxWidth - posttotal) * 0.5f;
                }


            }

            float totalMaxHeight = baseY;

            char ctemp = 0;
            int linecount = 0;
            for (int Li = 0; Li < listLines.size(); Li++) {
                String linestr = listLines.get(Li);

                boolean bSkipSpace = false;
                float poffw = listCharWidth.get(Li);
                float poffx = totalX;

                // Empty lines draw nothing and skip the baseline advance at the end of the loop,
                // so they take no vertical space.
                if (linestr.length() == 0) {
                    continue;
                }

                ctemp = linestr.charAt(linestr.length() - 1);
                if (ctemp == ' ') {
                    bSkipSpace = true;
                }

                // A trailing space does not count toward the width used for alignment, so right
                // and center placement ignore it.
                if (bSkipSpace) {
                    poffw -= spaceWidth;
                }

                if (0x03 != pos)
                    poffx = GetLineOffset(pos, poffw, putMaxWidth);

                // The whole line is drawn in one call, so glyph positions come from the paint
                // while the records below come from the stored per-character widths.
                drawBorder(tPaint, canvas, fontColor, outlineColor, linestr, poffx, totalMaxHeight,
                        bHasOutline, bExternal);


                // Top of this row's cell.
                float poffy = totalMaxHeight - charWidth + tPaint.descent();
                int k = 0;

                // One record per character: x, cell top, character width, line height; x moves on
                // by each width.
                while (k < linestr.length() && linecount < validCount ) {

                    poffw = listLineWidths.get(linecount);

                    outData.putFloat(poffx);
                    outData.putFloat(poffy);
                    outData.putFloat(poffw);
                    outData.putFloat(charWidth);

                    linecount++;
                    k++;

                    poffx += poffw;
                }

                // Next baseline one line plus gap lower.
                totalMaxHeight += charWidth + fLineSpace;

            }
        }

        ((Buffer) positions).flip();

        // positions was flipped just above, so its limit marks the end of the written records.
        return bmp;
    }


    /**
     * With hasBorder the text is drawn twice at the same spot, once filled in iColor and once
     * stroked in oColor, and the order decides which is on top; the paint keeps the color and
     * style of the second pass. Without a border the paint is used as it is.
     */
    private void drawBorder(final TextPaint paint,
                            final Canvas canvas,
                            final int iColor,
                            final int oColor,
                            final String text,
                            final float x,
                            final float y,
                            final boolean hasBorder,
                            final boolean bExternal) {
        if (hasBorder) {
            // Stroke first and fill over it, so the fill hides the inner half of the outline and
            // only the outer part shows.
            if (bExternal) { //描边在文字下方
                paint.setColor(oColor);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawText(text, x, y, paint);

                paint.setColor(iColor);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(text, x, y, paint);
            } else { //描边在文字上方
                // Fill first and stroke over it, so the full outline width shows over the glyph
                // edges.
                paint.setColor(iColor);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(text, x, y, paint);

                paint.setColor(oColor);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawText(text, x, y, paint);
            }
        } else {
            canvas.drawText(text, x, y, paint);
        }
    }

    /**
     * Same numbering as GetLineOffset: 1 center, 2 opposite edge, anything else normal.
     */
    public Layout.Alignment AlignFromInt(int text_align){
        switch(text_align){
            case 1:
                return Layout.Alignment.ALIGN_CENTER;
            case 2:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }
}
