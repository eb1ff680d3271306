// Stand-in for the shop's servers (the *.example hosts): which Handler answers which host and path.
// Each part of the shop registers its handlers from its own file; a key is "host/path" (no leading
// "/"), or a prefix ending in "/*" for paths that carry an id (".../voice/*").
package com.alvatix.stub.server;

import java.util.HashMap;
import java.util.Map;

public final class Handlers {

    private static final Map<String, Handler> ALL = new HashMap<>();

    static {
        AiShop.register(ALL);
        EngineerShop.register(ALL);
        RepairOrderShop.register(ALL);
        RepairWorkShop.register(ALL);
        OrderShop.register(ALL);
        AddressShop.register(ALL);
        AfterSaleShop.register(ALL);
        DocumentShop.register(ALL);
        WalletShop.register(ALL);
        FavouriteShop.register(ALL);
        ArrivalShop.register(ALL);
        AccountShop.register(ALL);
        ProfileShop.register(ALL);
        UploadShop.register(ALL);
        CertificationShop.register(ALL);
        LoginShop.register(ALL);
        CartShop.register(ALL);
        ToothShop.register(ALL);
        RepairBookingShop.register(ALL);
        SearchShop.register(ALL);
        ProductShop.register(ALL);
        SeckillShop.register(ALL);
        EquipmentShop.register(ALL);
        QuestionShop.register(ALL);
        CheckoutShop.register(ALL);
        PayShop.register(ALL);
        CourseShop.register(ALL);
        LiveShop.register(ALL);
        LiveRewardShop.register(ALL);
        MorningPostShop.register(ALL);
        DoctorShop.register(ALL);
        CaseShop.register(ALL);
        CaseHelpShop.register(ALL);
        TransferShop.register(ALL);
        CommunityShop.register(ALL);
        DentistCircleShop.register(ALL);
    }

    private Handlers() {
    }

    /** The handler for host and path ("/authapi/..."), or null. */
    static Handler find(String host, String path) {
        String key = host + path.replaceAll("/+$", "");
        Handler handler = ALL.get(key);
        for (int slash = key.lastIndexOf('/'); handler == null && slash > 0; slash = key.lastIndexOf('/', slash - 1)) {
            handler = ALL.get(key.substring(0, slash) + "/*");
        }
        return handler;
    }
}
