// Stand-in for JPush core's cn.jpush.android.cache.Key (JPush SDK, not served): a typed preference key with its default.
package cn.jpush.android.cache;

public final class Key<T> {
    final String name;
    final T defaultValue;
    T value;

    private Key(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** VoIP support status of one vendor channel (0 unknown, 1 unsupported, 2 supported). */
    public static Key<Integer> VoipStatus(byte platform) {
        return new Key<>("voip_status_" + platform, 0);
    }

    /** Hash of the vendor config the plugin's token was made with. */
    public static Key<String> ThirdPush_ClearFlag() {
        return new Key<>("third_push_clear_flag", "");
    }

    /** Gives the value that {@link Sp#set} stores. */
    public Key<T> set(T value) {
        this.value = value;
        return this;
    }
}
