/*
 * Holds one resolved URL with its CDN type label, priority and weight as public mutable fields,
 * and supports shallow copies and a readable string form.
 */
package com.netease.gslb.core;

public class GslbResult implements Cloneable {

    /**
     * 解析出来的url
     */
    public String url;
    
    /**
     * 返回的cndType
     */
    public String cndType = "unknown";

    /**
     * 优先级
     */
    public int priority = 0;

    /**
     * 权重
     */
    public int weight = 0;
    
    /**
     * 构造函数
     *
     * @param url url
     */
    public GslbResult(String url) {
        super();
        this.url = url;
    }

    @Override
    public GslbResult clone() throws CloneNotSupportedException {
        try {
            return (GslbResult) super.clone();
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        return "GslbResult {url:" + this.url + ", cndType:" + this.cndType + ", priority:" + this.priority + ", weight:" + this.weight + "}";
    }

    /**
     * 原样抛出异常（包括受检异常）
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without being
        // wrapped.
        throw (T) thrown;
    }
}
