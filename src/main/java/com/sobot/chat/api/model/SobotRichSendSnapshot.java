/*
 * Builds an immutable outgoing message from uploaded attachments plus optional text, validating
 * every URL and count at construction. The constructor copies the attachment list, normalises the
 * text and renders the HTML once; createRichList produces the equivalent rich-list items. The HTML
 * uses the exact tag shapes that SobotRichHistoryCompat's NODE pattern parses back, so the two
 * classes must change together.
 */
package com.sobot.chat.api.model;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Snapshot of a rich message built from uploaded attachments and optional text. */
public final class SobotRichSendSnapshot {

    /**
     * Rejects bad input in its constructor, so every instance has a known kind, an https url and a
     * non-negative byte size.
     */
    public static final class Attachment {
        /**
         * These are the same numeric types used for rich-list items, so createRichList passes
         * mKind straight to setType.
         */
        public static final int IMAGE = 1;
        public static final int VIDEO = 3;
        public static final int FILE = 4;

        public final int mKind;
        public final String mUrl;
        public final String mPoster;
        public final String mName;
        public final String mSize;
        public final long mSizeBytes;
        /**
         * These two fields are marked transient, unlike the others, so serializers that honour
         * that modifier leave out the local preview and the MIME type.
         */
        public final transient String mLocalPreview;
        public final transient String mMimeType;

        /**
         * The shorter forms pass empty strings for the local preview and the MIME type.
         */
        public Attachment(int kind, String url, String poster,
                          String name, String size, long sizeBytes) {
            this(kind, url, poster, name, size, sizeBytes, "", "");
        }

        public Attachment(int kind, String url, String poster,
                          String name, String size, long sizeBytes,
                          String localPreview) {
            this(kind, url, poster, name, size, sizeBytes, localPreview, "");
        }

        public Attachment(int kind, String url, String poster,
                          String name, String size, long sizeBytes,
                          String localPreview, String mimeType) {
            // Only a non-empty video poster must be a remote URL; a poster given for an image or
            // file is not checked. Null name, size and poster are allowed and become "".
            if (kind != IMAGE && kind != VIDEO && kind != FILE
                    || !isRemoteUrl(url)
                    || (kind == VIDEO && !value(poster).isEmpty()
                    && !isRemoteUrl(poster))
                    || sizeBytes < 0) {
                throw new IllegalArgumentException("Invalid uploaded attachment");
            }
            mKind = kind;
            mUrl = url;
            mPoster = value(poster);
            mName = value(name);
            mSize = value(size);
            mSizeBytes = sizeBytes;
            mLocalPreview = value(localPreview);
            mMimeType = value(mimeType);
        }
    }

    private final String mMessageId;
    private final String mUid;
    private final String mCid;
    private final String mText;
    private final List<Attachment> mAttachments;
    private final String mHtml;

    public SobotRichSendSnapshot(String messageId, String uid, String cid,
                                 String text,
                                 List<Attachment> attachments) {
        // A blank id, a null or empty list, more than ten items or a null item all throw. Ten is
        // also the attachment limit SobotRichHistoryCompat enforces when parsing.
        if (value(messageId).isEmpty() || value(uid).isEmpty()
                || value(cid).isEmpty() || attachments == null
                || attachments.isEmpty() || attachments.size() > 10
                || attachments.contains(null)) {
            throw new IllegalArgumentException("Invalid draft snapshot");
        }
        mMessageId = messageId;
        mUid = uid;
        mCid = cid;
        // Whitespace-only text becomes empty, but other text is kept untrimmed, so leading and
        // trailing spaces reach the HTML.
        mText = value(text).trim().isEmpty() ? "" : value(text);
        // The list is copied and then wrapped, so later changes to the caller's list cannot desync
        // mAttachments from mHtml, which is computed once below.
        mAttachments = Collections.unmodifiableList(
                new ArrayList<>(attachments));
        mHtml = createHtml();
    }

    /**
     * Attachments come first in list order, followed by the text paragraphs. For example, one
     * image and the text "hi" give <img src="U"><p>hi</p>.
     */
    private String createHtml() {
        StringBuilder builder = new StringBuilder();
        for (Attachment item : mAttachments) {
            if (item.mKind == Attachment.IMAGE) {
                builder.append("<img src=\"")
                        .append(escape(item.mUrl)).append("\">");
            } else if (item.mKind == Attachment.VIDEO) {
                builder.append("<video src=\"")
                        .append(escape(item.mUrl)).append("\"");
                if (!item.mPoster.isEmpty()) {
                    builder.append(" poster=\"")
                            .append(escape(item.mPoster)).append("\"");
                }
                builder.append("></video>");
            } else {
                builder.append("<div data-w-e-type=\"attachment\" data-link=\"")
                        .append(escape(item.mUrl))
                        .append("\" data-filename=\"")
                        .append(escape(item.mName))
                        .append("\" data-size=\"")
                        .append(escape(item.mSize))
                        .append("\"></div>");
            }
        }
        return builder.append(createTextHtml()).toString();
    }

    private String createTextHtml() {
        if (mText.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Line breaks are normalised and split with limit -1 so trailing empty lines survive:
        // "a\r\n\nb" gives <p>a</p><p><br></p><p>b</p>.
        for (String line : mText.replace("\r\n", "\n").replace('\r', '\n')
                .split("\n", -1)) {
            builder.append("<p>").append(line.isEmpty()
                    ? "<br>" : escape(line)).append("</p>");
        }
        return builder.toString();
    }

    /**
     * Ampersands are escaped first so entities are not double-escaped. Unlike the plain-text
     * escape in SobotRichHistoryCompat, quotes and apostrophes are escaped too, matching what its
     * decodeOnce removes.
     */
    private static String escape(String value) {
        return value(value).replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

    /**
     * Accepts https in any letter case with a host and no user info; unparsable strings give
     * false. Unlike HTTPS_RESOURCE in SobotRichHistoryCompat, no path is required.
     */
    public static boolean isRemoteUrl(String value) {
        if (value == null) {
            return false;
        }
        try {
            URI uri = new URI(value);
            return "https".equalsIgnoreCase(uri.getScheme())
                    && uri.getHost() != null && uri.getUserInfo() == null;
        } catch (URISyntaxException ignored) {
            return false;
        }
    }

    private static String value(String value) {
        return value == null ? "" : value;
    }

    /**
     * Creates one item per attachment, then one text item whose msg is the paragraph HTML. Image
     * and video items carry the empty name and size strings.
     */
    public List<ChatMessageRichListModel> createRichList() {
        List<ChatMessageRichListModel> result = new ArrayList<>();
        for (Attachment item : mAttachments) {
            ChatMessageRichListModel model = new ChatMessageRichListModel();
            model.setType(item.mKind);
            model.setMsg(item.mUrl);
            model.setName(item.mName);
            model.setFileSize(item.mSize);
            model.setVideoImgUrl(item.mPoster);
            result.add(model);
        }
        if (!mText.isEmpty()) {
            ChatMessageRichListModel textModel = new ChatMessageRichListModel();
            textModel.setType(0);
            textModel.setMsg(createTextHtml());
            result.add(textModel);
        }
        return result;
    }

    /**
     * Falls back first to the space-joined attachment names, then to the first URL. The list is
     * never empty, so get(0) cannot fail.
     */
    public String getAiQuestion() {
        if (!mText.isEmpty()) {
            return mText;
        }
        StringBuilder builder = new StringBuilder();
        for (Attachment item : mAttachments) {
            if (!item.mName.isEmpty()) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(item.mName);
            }
        }
        return builder.length() > 0
                ? builder.toString() : mAttachments.get(0).mUrl;
    }

    public List<Attachment> getAttachments() { return mAttachments; }
    public String getCid() { return mCid; }
    public String getHtml() { return mHtml; }
    public String getMessageId() { return mMessageId; }
    public String getText() { return mText; }
    public String getUid() { return mUid; }
    /**
     * A single attachment with no text is not rich; two attachments, or one attachment with text,
     * is.
     */
    public boolean isRich() {
        return mAttachments.size() > 1 || !mText.isEmpty();
    }
}
