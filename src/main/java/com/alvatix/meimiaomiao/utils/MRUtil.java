package com.alvatix.meimiaomiao.utils;

/** The older name of {@link RecycleUtils}: isVisBottom is the same check. */
public class MRUtil extends RecycleUtils {

    /**
     * Private, so no instance is made; callers use the inherited static isVisBottom by this name.
     */
    private MRUtil() {
    }
}
