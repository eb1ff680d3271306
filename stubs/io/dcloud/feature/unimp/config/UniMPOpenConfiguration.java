// Stand-in for DCloud's io.dcloud.feature.unimp.config.UniMPOpenConfiguration (uni-app mini-program SDK, not served):
// how a mini-program is to be opened (start page, data handed to it).
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public JSONObject extraData = new JSONObject();
    public String path;
    public String redirectPath;
    public Object splashClass;
}
