package com.alvatix.meimiaomiao.configure;

import android.os.Environment;

import com.alvatix.meimiaomiao.constants.Constants;

import java.io.File;

/**
 * Keys shared by the Java screens: Intent/Bundle extra names and preference keys. Each value is
 * only a key name, so every constant must stay distinct from the others that travel in the same
 * Intent or are stored in the same preference file. Where a name also stands in
 * {@link Constants}, the value is taken from there so both sides read the same entry.
 */
public class Constant {

    /*-- preference keys and extras shared with constants.Constants --*/
    /** The signed-in user's id (preference) and a user id passed between screens (extra). */
    public static final String USERID = Constants.USERID;
    /**
     * These values come from Constants, so an extra or preference written under either class's
     * name is read under the other.
     */
    public static final String TITLE = Constants.TITLE;
    public static final String CID = Constants.CID;

    /*-- preference keys --*/
    /** The IM account id (accid) of the signed-in user; also the course/replay id extra. */
    public static final String VIDEOID = "videoId";
    /** The IM token of the signed-in user. */
    public static final String VIDEOTOKEN = "videoToken";
    /** The user id the AI assistant sends as its "user". */
    public static final String VIDEO_ID = "video_id";
    /** The receptionist (customer service) id of the signed-in user. */
    public static final String RECEPTIONID = "receptionId";
    /** The watch time left in a live room, stored with the day it was saved. */
    public static final String WATCH_TIME = "watch_time";

    /*-- Intent / Bundle extras --*/
    public static final String STATUS = "status";
    /**
     * Two extras put into one Intent must not share a value, or the later put replaces the earlier
     * one.
     */
    public static final String DRID = "drId";
    /** An extra key, and also the "from" value that marks a re-submitted certification. */
    public static final String UPDATE_INFO = "update_info";
    public static final String PATIENTID = "patientId";
    public static final String NAME = "name";
    public static final String TOOTHDATA = "toothData";
    public static final String CARTID = "cartId";
    public static final String STOREID = "storeId";
    public static final String SEARCH_PRODUCT_ID_LIST = "search_product_id_list";
    public static final String CARTNUM = "cartNum";
    /** An extra key, and also the remark value that marks a payment started from the cart. */
    public static final String FROMCART = "fromCart";
    public static final String SHAREIMG = "shareImg";
    public static final String ISLIVE = "isLive";
    public static final String STORENAME = "storeName";
    public static final String TWO_LEVEL_ID = "two_level_id";
    public static final String ISUPDATE = "isUpdate";
    public static final String DYNAMICID = "dynamicId";
    public static final String TOOTHNO = "toothNo";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String SHARETYPE = "shareType";

    /** The extra holding the list of image paths or URLs that the image viewer shows. */
    public static String imgPath = "imgPath";

    /** Where the launch advertisement image is cached once downloaded. */
    public static String aimFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "meimiaomiao" + File.separator + "launch_ads.png";
}
