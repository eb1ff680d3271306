// Part of the stand-in for the shop's servers: the product page (its detail per product, collecting it, taking its coupons).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A product's detail is its own page, commodityDetail/<id>.json (commodityDetail.json is the page of the
 * product it names), or else one made from the product as the data lists it ({@link #product}); an id
 * found nowhere answers 商品不存在. Its isCollected says whether the user's favourites (the collections
 * answer) hold it. Collecting adds the product to the favourites or takes it out; a coupon taken is
 * marked on the product that offers it and joins the user's coupons (searchUserCoupon). A product with
 * options (hasExt) has its variants in getProductId2.json, one for each set of options.
 */
final class ProductShop {

    private static final String DETAIL = "api.shop.example/api/product/commodityDetail";
    private static final String FAVOURITES = "api.shop.example/authapi/product/collections.json";
    private static final String COUPONS = "api.shop.example/authapi/user/searchUserCoupon.json";
    private static final String STANDARDS = "api.shop.example/api/product/getAllStandard2.json";
    private static final String CATALOGUE = "api.shop.example/api/product/getSearchData.json";
    private static final String HOME = "api.shop.example/api/home/homeProducts.json";
    private static final String HOME_FIRST = "api.shop.example/api/home/homeFirst.json";
    private static final String HISTORY = "api.shop.example/authapi/product/historyProducts.json";
    private static final String MORNING_POST_GOODS = "api.example/authapi/morningPaper/get-product-list/V1.json";
    private static final String VARIANTS = "api.shop.example/api/product/getProductId2.json";

    private ProductShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(DETAIL, ProductShop::detail);
        all.put("api.shop.example/api/product/getAllStandard2", ProductShop::standards);
        all.put("api.shop.example/authapi/user/collectProduct", ProductShop::collect);
        all.put("api.shop.example/authapi/user/takeCoupon", ProductShop::takeCoupon);
        all.put("api.shop.example/api/product/getProductId2", ProductShop::variant);
    }

    private static JsonElement detail(RecordedRequest request, ShopData data) throws IOException {
        String id = id(request, "id");
        String file = file(data, id);
        JsonObject product = file == null ? product(data, id) : null;
        if (file == null && product == null) {
            return ShopData.fail("商品不存在");
        }
        JsonObject detail = file != null ? data.objectOf(file) : page(product);
        detail.addProperty("isCollected", favourite(data, id) >= 0);
        return ShopData.ok(detail);
    }

    /**
     * The page of a product that has none of its own, made from the product as the data lists it, with
     * the members the detail files hold.
     */
    private static JsonObject page(JsonObject product) {
        JsonObject standard = new JsonObject();
        standard.add("id", product.get("searchProductId"));
        standard.add("name", product.get("standard"));
        for (String key : new String[] {"price", "marketPrice", "discountPrice", "picturePath"}) {
            standard.add(key, product.get(key));
        }
        standard.addProperty("piece", 1);
        standard.addProperty("packageAmount", 1);
        JsonObject detail = new JsonObject();
        detail.add("productId", product.get("productId"));
        detail.add("productName", product.get("name"));
        for (String key : new String[] {"productCode", "permitNo", "producer", "brandId", "hasStock", "stock", "unit"}) {
            detail.add(key, product.get(key));
        }
        detail.addProperty("productType", 0);
        detail.addProperty("isAuth", true);
        detail.addProperty("isUserAuth", true);
        detail.addProperty("isNotShowPrice", "0");
        detail.addProperty("isShowBrainDetail", "0");
        detail.add("selectStandard", standard);
        JsonArray pictures = new JsonArray();
        pictures.add(product.get("picturePath"));
        detail.add("allPicture", pictures);
        for (String list : new String[] {"allStandard", "infos", "tags", "detailTags", "promotes", "qa", "des", "views",
                "canGetCouponsNew", "recommendProducts", "selectExtensions", "allExtensions", "brandList"}) {
            detail.add(list, new JsonArray());
        }
        JsonObject preSale = new JsonObject();
        preSale.addProperty("productId", 0);
        preSale.addProperty("id", 0);
        detail.add("preSaleProduct", preSale);
        JsonObject points = new JsonObject();
        points.addProperty("tag", "积分");
        points.addProperty("name", "购买可得" + Math.round(product.get("discountPrice").getAsDouble()) + "积分");
        detail.add("pointTag", points);
        return detail;
    }

    /** The product id sent as name; a link to the product (…/product/<id>, as a scanned share link sends it) names its last segment. */
    private static String id(RecordedRequest request, String name) {
        String id = ShopData.text(ShopData.params(request), name);
        return id.substring(id.lastIndexOf('/') + 1);
    }

    /**
     * id: the product's specifications, those of getAllStandard2.json when it lists the product, else the
     * product itself as the one.
     */
    private static JsonElement standards(RecordedRequest request, ShopData data) throws IOException {
        String id = id(request, "id");
        JsonObject standards = data.objectOf(STANDARDS);
        for (JsonElement s : standards.has("list") ? standards.getAsJsonArray("list") : new JsonArray()) {
            if (id.equals(ShopData.text(s.getAsJsonObject(), "searchProductId"))) {
                return ShopData.ok(standards);
            }
        }
        JsonObject product = product(data, id);
        if (product == null) {
            return ShopData.fail("商品不存在");
        }
        product.addProperty("sellPartCount", 1);
        JsonArray list = new JsonArray();
        list.add(product);
        JsonObject own = new JsonObject();
        own.add("name", product.get("name"));
        own.add("productId", product.get("productId"));
        own.addProperty("canCustom", false);
        own.add("list", list);
        return ShopData.ok(own);
    }

    /**
     * productId and extensionIds (the standard's id and the options chosen, joined by ";"): the variant of
     * getProductId2.json they name, as its id, picture and stock.
     */
    private static JsonElement variant(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        for (JsonElement v : data.listOf(VARIANTS)) {
            JsonObject variant = v.getAsJsonObject();
            if (ShopData.text(variant, "productId").equals(ShopData.text(params, "productId"))
                    && ShopData.text(variant, "extensionIds").equals(ShopData.text(params, "extensionIds"))) {
                JsonObject answer = new JsonObject();
                answer.add("id", variant.get("searchProductId"));
                answer.add("picturePath", variant.get("picturePath"));
                answer.add("stock", variant.get("stock"));
                return ShopData.ok(answer);
            }
        }
        return ShopData.fail("该规格暂无商品");
    }

    /** searchProductId and isCollected: the product joins the favourites (as the list shows it) or leaves them. */
    private static JsonElement collect(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String id = id(request, "searchProductId");
        JsonObject found = product(data, id);
        if (found == null) {
            return ShopData.fail("商品不存在");
        }
        JsonObject store = data.objectOf(FAVOURITES);
        JsonArray list = store.has("list") && store.get("list").isJsonArray() ? store.getAsJsonArray("list") : new JsonArray();
        int held = favourite(data, id);
        if (params.has("isCollected") && params.get("isCollected").getAsBoolean()) {
            if (held < 0) {
                JsonObject product = new JsonObject();
                for (String key : new String[] {"name", "picturePath", "price", "discountPrice", "marketPrice", "productId",
                        "searchProductId", "hasStock", "productCode", "permitNo", "producer"}) {
                    product.add(key, found.get(key));
                }
                product.addProperty("isNotShowPrice", "0");
                list.add(product);
            }
        } else if (held >= 0) {
            list.remove(held);
        }
        store.add("list", list);
        data.writeData(FAVOURITES, store);
        return ShopData.ok(new JsonPrimitive("操作成功"));
    }

    /** id: the coupon is taken once; it is marked taken on the product and added to the user's unused coupons. */
    private static JsonElement takeCoupon(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "id");
        String file = DETAIL + ".json";
        JsonObject detail = data.objectOf(file);
        JsonObject coupon = null;
        if (detail.has("canGetCouponsNew")) {
            for (JsonElement c : detail.getAsJsonArray("canGetCouponsNew")) {
                if (id.equals(ShopData.text(c.getAsJsonObject(), "id"))) {
                    coupon = c.getAsJsonObject();
                }
            }
        }
        if (coupon == null) {
            return ShopData.fail("优惠券不存在");
        }
        if (coupon.has("isGet") && coupon.get("isGet").getAsBoolean()) {
            return ShopData.fail("您已领取过该优惠券");
        }
        coupon.addProperty("isGet", true);
        data.writeData(file, detail);
        JsonObject mine = data.objectOf(COUPONS);
        JsonArray list = mine.has("list") && mine.get("list").isJsonArray() ? mine.getAsJsonArray("list") : new JsonArray();
        JsonObject taken = new JsonObject();
        taken.addProperty("couponId", id);
        taken.add("name", coupon.get("name"));
        taken.addProperty("type", "10");
        taken.add("price", coupon.get("price"));
        taken.add("metPrice", coupon.get("metPrice"));
        String[] dates = ShopData.text(coupon, "date").replace('.', '-').split("-(?=\\d{4})", 2);
        taken.addProperty("startDate", dates[0]);
        taken.addProperty("expiredDate", dates.length > 1 ? dates[1] : "");
        taken.add("isAllUse", coupon.get("isAll"));
        taken.addProperty("isNew", 1);
        taken.addProperty("isUsed", false);
        taken.addProperty("isValid", true);
        JsonArray kept = new JsonArray();
        kept.add(taken);
        kept.addAll(list);
        mine.add("list", kept);
        data.writeData(COUPONS, mine);
        return ShopData.ok(new JsonPrimitive("领取成功"));
    }

    /**
     * The one lookup of a product by its id (searchProductId), for every part of the stand-in that needs
     * one: from its own page, else from the first list of the data that lists it (the specifications, the
     * variants of the products with options, the catalogue, the home products and offers, the favourites,
     * the browsing history, the often-bought list, the cart, the orders' goods, the live rooms' and the
     * morning post's goods, the goods a post may link, the courses' goods), as a line with name,
     * picturePath, price, discountPrice, marketPrice, standard, productId, searchProductId, stock, hasStock,
     * unit, brandId, productCode, permitNo and producer; null when none lists it.
     */
    static JsonObject product(ShopData data, String id) throws IOException {
        String file = file(data, id);
        if (file != null) {
            JsonObject detail = data.objectOf(file);
            JsonObject standard = detail.getAsJsonObject("selectStandard").deepCopy();
            standard.add("standard", standard.remove("name"));
            for (String key : new String[] {"productId", "stock", "hasStock", "unit", "brandId", "productCode", "permitNo", "producer"}) {
                standard.add(key, detail.get(key));
            }
            return line(standard, detail.get("productName"), id);
        }
        JsonObject standards = data.objectOf(STANDARDS);
        JsonObject listed = ShopData.find(array(standards, "list"), "searchProductId", id);
        if (listed != null) {
            return line(listed, standards.get("name"), id);
        }
        List<JsonArray> lists = new ArrayList<>();
        lists.add(data.listOf(VARIANTS));
        lists.add(array(data.objectOf(CATALOGUE), "products"));
        lists.add(array(data.objectOf(HOME), "products"));
        for (JsonElement offer : array(data.objectOf(HOME_FIRST).getAsJsonObject("activityOne"), "activityOneSonActivity")) {
            lists.add(array(offer.getAsJsonObject(), "products"));
        }
        lists.add(array(data.objectOf(FAVOURITES), "list"));
        for (JsonElement day : data.listOf(HISTORY)) {
            lists.add(array(day.getAsJsonObject(), "products"));
        }
        lists.add(CartShop.goods(data.objectOf(CartShop.BOUGHT)));
        JsonObject cart = data.objectOf(CartShop.TROLLEY);
        lists.add(CartShop.goods(cart));
        lists.add(array(cart, "invalidList"));
        for (JsonElement order : OrderShop.orders(data)) {
            lists.add(array(order.getAsJsonObject(), "goods"));
        }
        for (JsonElement room : data.listOf(LiveShop.ROOMS)) {
            lists.add(array(room.getAsJsonObject(), "product"));
        }
        lists.add(data.listOf(MORNING_POST_GOODS));
        lists.add(array(data.objectOf(CommunityShop.GOODS), "list"));
        for (JsonElement course : data.listOf(CourseShop.SEARCH)) {
            lists.add(array(data.objectOf(CourseShop.COURSES + ShopData.text(course.getAsJsonObject(), "id") + ".json"), "productList"));
        }
        for (JsonArray list : lists) {
            listed = ShopData.find(list, "searchProductId", id);
            if (listed != null) {
                return line(listed, null, id);
            }
        }
        return null;
    }

    /**
     * The product (id) as item lists it, in the lookup's shape; name is the product's where the item is a
     * specification. An order's goods hold the unit price as unitPrice (price is the line's); a discount or
     * market price of 0 is the price.
     */
    private static JsonObject line(JsonObject item, JsonElement name, String id) {
        JsonObject line = new JsonObject();
        line.add("name", name != null ? name : item.has("name") ? item.get("name") : item.get("productName"));
        line.add("picturePath", item.get("picturePath"));
        double price = number(item, "unitPrice", number(item, "price", 0));
        double discount = number(item, "discountPrice", 0);
        double market = number(item, "marketPrice", number(item, "originalPrice", 0));
        line.addProperty("price", price);
        line.addProperty("discountPrice", discount > 0 ? discount : price);
        line.addProperty("marketPrice", market > 0 ? market : price);
        line.addProperty("standard", ShopData.text(item, "standard"));
        line.addProperty("productId", item.has("productId") ? ShopData.text(item, "productId") : id);
        line.addProperty("searchProductId", id);
        boolean inStock = !item.has("hasStock") || item.get("hasStock").isJsonNull() || item.get("hasStock").getAsBoolean();
        int stock = (int) number(item, "stock", inStock ? 99 : 0);
        line.addProperty("stock", stock);
        line.addProperty("hasStock", inStock && stock > 0);
        for (String key : new String[] {"unit", "brandId", "productCode", "permitNo", "producer"}) {
            line.add(key, item.get(key));
        }
        return line;
    }

    private static double number(JsonObject item, String name, double otherwise) {
        JsonElement value = item.get(name);
        return value == null || value.isJsonNull() ? otherwise : value.getAsDouble();
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement list = object.get(name);
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    /** The product's own page: commodityDetail/<id>.json, or commodityDetail.json where it names the product; else null. */
    static String file(ShopData data, String id) throws IOException {
        String own = DETAIL + "/" + id + ".json";
        if (!id.isEmpty() && !id.contains("/") && data.read(own) != null) {
            return own;
        }
        return id.equals(ShopData.text(data.objectOf(DETAIL + ".json"), "productId")) ? DETAIL + ".json" : null;
    }

    /** Where the favourites hold the product (by searchProductId), or -1. */
    private static int favourite(ShopData data, String id) throws IOException {
        JsonObject store = data.objectOf(FAVOURITES);
        JsonArray list = store.has("list") && store.get("list").isJsonArray() ? store.getAsJsonArray("list") : new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(ShopData.text(list.get(i).getAsJsonObject(), "searchProductId"))) {
                return i;
            }
        }
        return -1;
    }
}
