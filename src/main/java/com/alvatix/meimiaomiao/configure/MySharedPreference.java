package com.alvatix.meimiaomiao.configure;

/**
 * The old name of the app's preference store: the same static methods and fields as
 * {@link com.alvatix.meimiaomiao.utils.MySharedPreference}, which holds the implementation.
 */
public class MySharedPreference extends com.alvatix.meimiaomiao.utils.MySharedPreference {

    /**
     * Private, so it is never instantiated; callers use only the inherited static members.
     */
    private MySharedPreference() {
    }
}
