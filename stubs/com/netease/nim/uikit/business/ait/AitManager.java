// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.business.ait;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps track of the @-mention of a robot in the text being typed: getAitRobot names the robot
 * account mentioned (null when none), removeRobotAitString takes the mention out of the text, and
 * reset forgets it after a send.
 */
public class AitManager {
    private final Context context;
    private final String tid;
    private final boolean robotEnable;
    private String aitRobotAccount;
    private String aitRobotName;

    public AitManager(Context context, String tid, boolean robotEnable) {
        this.context = context;
        this.tid = tid;
        this.robotEnable = robotEnable;
    }

    /** The robot mentioned as "@name " in the text being typed. */
    public void onRobotMentioned(String account, String name) {
        if (!robotEnable) return;
        aitRobotAccount = account;
        aitRobotName = name;
    }

    public String getAitRobot() {
        return aitRobotAccount;
    }

    public String removeRobotAitString(String text, String robotAccount) {
        if (text == null) return "";
        String name = robotAccount != null && robotAccount.equals(aitRobotAccount) && aitRobotName != null
                ? aitRobotName : robotAccount;
        if (name == null) return text;
        return text.replace("@" + name + " ", "").replace("@" + name, "");
    }

    /** The answer of a robot picker the screen started: extras "account" and "name" name the robot. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            onRobotMentioned(data.getStringExtra("account"), data.getStringExtra("name"));
        }
    }

    public void reset() {
        aitRobotAccount = null;
        aitRobotName = null;
    }
}
