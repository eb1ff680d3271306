// Stand-in for NetEase player kit state change (com.netease.neliveplayer.playerkit.sdk.model.StateInfo): the new
// state and the code of its cause (0 when the app asked for it).
package com.netease.neliveplayer.playerkit.sdk.model;

public class StateInfo {
    private final PlayerState state;
    private final int causeCode;

    public StateInfo(PlayerState state, int causeCode) {
        this.state = state;
        this.causeCode = causeCode;
    }

    public PlayerState getState() {
        return state;
    }

    public int getCauseCode() {
        return causeCode;
    }

    @Override
    public String toString() {
        return "StateInfo{state=" + state + ", causeCode=" + causeCode + "}";
    }
}
