// Stand-in for DCloud's io.dcloud.feature.unimp.DCUniMPJSCallback (uni-app mini-program SDK, not served): the answer
// channel of one event a mini-program sent; the stand-in keeps what the app answered.
package io.dcloud.feature.unimp;

import java.util.ArrayList;
import java.util.List;

public class DCUniMPJSCallback {
    private final List<Object> answers = new ArrayList<>();
    private boolean keepAlive;

    public void invoke(Object data) {
        synchronized (answers) {
            answers.add(data);
        }
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    /** What the app answered, oldest first. */
    public List<Object> getAnswers() {
        synchronized (answers) {
            return new ArrayList<>(answers);
        }
    }
}
