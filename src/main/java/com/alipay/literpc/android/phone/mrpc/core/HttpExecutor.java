package com.alipay.literpc.android.phone.mrpc.core;

import java.util.concurrent.Future;

/**
 * Runs requests in the background.
 */
public interface HttpExecutor {
    Future<HttpResultBase> execute(BaseRequest request);
}
