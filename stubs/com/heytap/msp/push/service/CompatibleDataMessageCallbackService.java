// Stand-in for OPPO/HeyTap push's com.heytap.msp.push.service.CompatibleDataMessageCallbackService (HeyTap MSP push SDK,
// not served): the service class an app declares to take vendor messages; nothing binds to it here.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CompatibleDataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
