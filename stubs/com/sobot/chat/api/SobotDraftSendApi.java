// Stand-in for Sobot's com.sobot.chat.api.SobotDraftSendApi (Sobot customer-service SDK, not served): there is no
// Sobot server, so a send is recorded and answered with a failure, unless a test set the answer (setNextResult).
package com.sobot.chat.api;

import com.sobot.chat.api.model.CommonModelBase;
import com.sobot.chat.api.model.SobotRichSendSnapshot;
import com.sobot.network.http.callback.StringResultCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SobotDraftSendApi {
    /** One send the chat asked for. */
    public static final class Sent {
        public final Object tag;
        public final SobotRichSendSnapshot snapshot;
        public final String content;
        public final String type;
        public final int readFlag;
        public final boolean draft;

        Sent(Object tag, SobotRichSendSnapshot snapshot, String content, String type, int readFlag, boolean draft) {
            this.tag = tag;
            this.snapshot = snapshot;
            this.content = content;
            this.type = type;
            this.readFlag = readFlag;
            this.draft = draft;
        }
    }

    private static final List<Sent> SENT = new ArrayList<>();
    private static CommonModelBase nextResult;

    private SobotDraftSendApi() {
    }

    public static void send(Object tag, SobotRichSendSnapshot snapshot, String content, String type, int readFlag,
            boolean draft, StringResultCallBack<CommonModelBase> callback) {
        CommonModelBase result;
        synchronized (SobotDraftSendApi.class) {
            SENT.add(new Sent(tag, snapshot, content, type, readFlag, draft));
            result = nextResult;
            nextResult = null;
        }
        if (callback == null) {
            return;
        }
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(new IOException("no Sobot service"), "no Sobot service");
        }
    }

    /** For a test: the answer of the next send. */
    public static synchronized void setNextResult(CommonModelBase result) {
        nextResult = result;
    }

    public static synchronized List<Sent> getSent() {
        return new ArrayList<>(SENT);
    }
}
