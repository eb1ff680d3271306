package cn.jpush.android.thirdpush.oppo;

/**
 * JPush OPPO plugin resources for strings.
 */
// CHECKSTYLE:OFF - Generated resource class
public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = 2132017322;
    }
}
// CHECKSTYLE:ON
