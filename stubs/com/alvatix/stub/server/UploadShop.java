// Part of the stand-in for the shop's servers: uploaded pictures (repairs, warranty claims, idle equipment, doctors' material, avatars, dentures).
package com.alvatix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each picture uploaded gets a path of its own, as the image hosts' "/upload" prefix takes it:
 * "/" + the upload's type ("type" sent, else the folder of the path) + "/pic-n" + the file's extension; the
 * paths of several files of one request are joined by ";".
 * The pictures of a post or a case (api.shop.example, type dynamic/case) are CommunityShop's, a case's
 * (api.app.example) CaseShop's, an engineer's EngineerShop's.
 */
final class UploadShop {

    private UploadShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.shop.example/api/upload", (r, d) -> upload(r, d, "avatar"));
        all.put("api.repairshop.example/api/upload", (r, d) -> upload(r, d, "repair"));
        all.put("api.toothapp.example/api/upload", (r, d) -> upload(r, d, "tooth"));
        all.put("service.shop.example/authapi/rp/warrantyImageUpload", (r, d) -> upload(r, d, "warranty"));
    }

    /**
     * The paths of the files uploaded, one a file in the order sent, joined by ";", under their type
     * ("type" sent, else folder).
     */
    private static JsonElement upload(RecordedRequest request, ShopData data, String folder) throws IOException {
        String type = ShopData.text(ShopData.params(request), "type");
        List<String> paths = new ArrayList<>();
        for (RecordedRequest.Part part : request.parts == null ? List.<RecordedRequest.Part>of() : request.parts) {
            if (part.filename != null && part.size > 0) {
                String ext = part.filename.contains(".") ? part.filename.substring(part.filename.lastIndexOf('.')) : ".jpg";
                paths.add("/" + (type.isEmpty() ? folder : type) + "/" + data.newId("pic-") + ext);
            }
        }
        return paths.isEmpty() ? ShopData.fail("请选择图片") : ShopData.ok(new JsonPrimitive(String.join(";", paths)));
    }

    /** The name of the last file the request uploaded (a part with a file name and content), or null. */
    static String filename(RecordedRequest request) {
        String name = null;
        for (RecordedRequest.Part part : request.parts == null ? List.<RecordedRequest.Part>of() : request.parts) {
            if (part.filename != null && part.size > 0) {
                name = part.filename;
            }
        }
        return name;
    }
}
