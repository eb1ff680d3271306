/*
 * Drives the dental-service order form: it loads a form definition (service types, per-type option
 * groups, and tooth and photo inputs) from the server, lets the user fill it in, and then either
 * adds the result to the cart or opens a factory price dialog. onCreate picks one of three loads:
 * a blank form, an existing cart item, or an order detail. Each load fills the shared lists that
 * the adapters display. Each load then calls changeData for the selected type. The lists are
 * changed in place and the adapters are notified, so every adapter must already be bound before a
 * response arrives. initOrder checks the inputs, builds a ToothPostPkg and hands it to the plant
 * dialog (getPlant then saveToCart) or to SelectPlantActivity.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ToothAccessoryAdapter;
import com.alvatix.meimiaomiao.adapter.ToothFlowAdapter;
import com.alvatix.meimiaomiao.adapter.ToothInfoAdapter;
import com.alvatix.meimiaomiao.adapter.ToothPicAdapter;
import com.alvatix.meimiaomiao.adapter.ToothRequestAdapter;
import com.alvatix.meimiaomiao.adapter.ToothTypeAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogSelectAttachment;
import com.alvatix.meimiaomiao.dialog.DialogSelectMaterial;
import com.alvatix.meimiaomiao.dialog.DialogSelectPlant;
import com.alvatix.meimiaomiao.dialog.DialogSelectTeeth;
import com.alvatix.meimiaomiao.entity.ToothContentBean;
import com.alvatix.meimiaomiao.entity.ToothEditPkg;
import com.alvatix.meimiaomiao.entity.ToothInfoBean;
import com.alvatix.meimiaomiao.entity.ToothPlant;
import com.alvatix.meimiaomiao.entity.ToothPostPkg;
import com.alvatix.meimiaomiao.fragment.PhotoDialogFragment;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.PermissionExt;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.ToothView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EditToothActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.cart)
    RelativeLayout cart;
    @BindView(R.id.edit_color)
    EditText editColor;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.img_female)
    ImageView imgFemale;
    @BindView(R.id.img_male)
    ImageView imgMale;
    @BindView(R.id.ll_add_cart)
    LinearLayout llAddCart;
    @BindView(R.id.ll_color)
    LinearLayout llColor;
    @BindView(R.id.ll_selected_price)
    LinearLayout llSelectedPrice;
    @BindView(R.id.ll_toothView)
    LinearLayout llToothView;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_pic)
    RecyclerView recyclerPic;
    @BindView(R.id.recycler_request)
    RecyclerView recyclerRequest;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.rl_selected)
    RelativeLayout rlSelected;
    @BindView(R.id.rl_selected_s)
    RelativeLayout rlSelectedS;
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toothview)
    ToothView toothview;
    @BindView(R.id.txt_cart_num)
    TextView txtCartNum;
    @BindView(R.id.txt_color_name)
    TextView txtColorName;
    @BindView(R.id.txt_new_warning)
    TextView txtNewWarning;
    @BindView(R.id.txt_request_title)
    TextView txtRequestTitle;
    @BindView(R.id.txt_save)
    TextView txtSave;
    @BindView(R.id.txt_selected)
    TextView txtSelected;
    @BindView(R.id.txt_selected_plant)
    TextView txtSelectedPlant;
    @BindView(R.id.txt_selected_price)
    TextView txtSelectedPrice;
    @BindView(R.id.txt_selected_price_2)
    TextView txtSelectedPrice2;
    @BindView(R.id.txt_service)
    ImageView txtService;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * Adapters are created once in onCreate and keep references to the lists below, so those lists
     * are cleared and refilled rather than replaced.
     */
    private ToothInfoAdapter infoAdapter;
    private ToothRequestAdapter requestAdapter;
    private ToothTypeAdapter typeAdapter;
    private ToothFlowAdapter mCategoryAdapter;

    /**
     * Items of the first single-choice group of the current type, shown by requestAdapter;
     * initOrder rejects the form while any item has no single value.
     */
    private List<ToothContentBean> requests = new ArrayList<>();
    private List<ToothContentBean> accessoryRequests = new ArrayList<>();
    /**
     * Display rows built by changeData: one row per relateContent entry (flag true), then one per
     * multiContent entry (flag false), each carrying its index within its own source list.
     */
    private List<ToothInfoBean> infoBeanList = new ArrayList<>();
    /**
     * Material-style groups of the current type; the material dialog writes the chosen outer and
     * inner values back into these objects, which are posted as they stand.
     */
    private List<ToothEditPkg.ContentBean> relateContent = new ArrayList<>();
    /**
     * Multi-select attachment groups of the current type; the attachment dialog stores the chosen
     * option list on the entry.
     */
    private List<ToothContentBean> multiContent = new ArrayList<>();
    private List<ToothEditPkg.TypeBean> types = new ArrayList<>();

    /**
     * Form definition per service type, keyed by ContextBean.getKey, which changeData looks up
     * with the type's value string.
     */
    private Map<String, ToothEditPkg.ContextBean> datas = new HashMap<>();

    /**
     * Chosen tooth positions, shared by the tooth dialog, the ToothView and the posted package,
     * which receives this same list object.
     */
    private List<String> selectTeeth = new ArrayList<>();

    private DialogSelectTeeth dialogSelectTeeth;
    private DialogSelectAttachment dialogSelectAttachment;
    private DialogSelectMaterial dialogSelectMaterial;
    private DialogSelectPlant dialogSelectPlant;

    private PhotoDialogFragment photoDialogFragment;

    /**
     * 1 selects the male image and 0 the female image; it is sent as the sex string.
     */
    private int gender = 1;
    private String name = "";
    private String color = "";
    private String remark = "";
    /**
     * Model id returned by whichever load ran; it is copied into every posted package.
     */
    private String modelId = "";
    /**
     * Key of the type that changeData last applied successfully; it stays unchanged when the
     * lookup finds no data.
     */
    private String selectType = "";

    /**
     * Badge count for the cart; it comes from the blank-form load, is bumped locally after an add,
     * and is replaced by the count that the cart screen returns.
     */
    private int cartNum = 0;
    /**
     * A non-empty value switches the screen into editing mode and also serves as the id of the
     * entry updated through onFactorySelected.
     */
    private String cartId = "";

    /**
     * Passed to the plant dialog so that it can offer the actions that fit a new entry or an
     * edited one.
     */
    private boolean isEditingMode = false;

    private ToothAccessoryAdapter toothAccessoryAdapter;
    private ToothPicAdapter picAdapter;

    /**
     * Image URLs shown by picAdapter; uploads append to this list and resetData clears it.
     */
    private List<String> pics = new ArrayList<>();

    private String orderId = "";
    private String toothNo = "";

    /**
     * Whether the selected type requires a colour; it makes the colour row visible and mandatory
     * in initOrder.
     */
    private boolean checkColor = false;
    /**
     * Whether the selected type uses tooth positions; when it is false, the tooth view is hidden,
     * positions are not required, and saveToCart clears positions and colour.
     */
    private boolean showToothView = true;

    /**
     * A TakePhoto call that is waiting for a runtime permission; it is kept so that
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;

    /**
     * Request codes for the two child screens; onActivityResult tells their results apart by these
     * values.
     */
    private final int REQUESTTOCART = 666;
    private final int CARTNUMUPDATE = 888;

    /**
     * Type value preferred by fetchData when it chooses the first selection; when it is empty or
     * matches nothing, the first type is used.
     */
    private String mSelectedValue = "";
    /**
     * When it is true, the type row is hidden and initOrder requires at least one uploaded
     * picture.
     */
    private boolean hideType = false;

    private List<String> categoryList = new ArrayList<>();

    /**
     * Applies the form for type key `type`: it sets the visibility and hint of the colour and
     * remark fields, then rebuilds requests, relateContent, multiContent and infoBeanList from
     * datas. Callers must set checkColor and showToothView first, because those flags are read
     * here.
     */
    private void changeData(String type) {
        // The colour row also shows for type "4" even when checkColor is false, and in that case
        // its label and hint ask for the implant system instead of a colour.
        if (checkColor || TextUtils.equals(type, "4")) {
            llColor.setVisibility(View.VISIBLE);
        } else {
            llColor.setVisibility(View.GONE);
        }
        if (TextUtils.equals(type, "4")) {
            txtColorName.setText("种植体系统*");
            editColor.setHint("请输入种植体系统");
        } else {
            txtColorName.setText("输入颜色*");
            editColor.setHint("请输入颜色");
        }
        // Every type except "5" clears the remark text, so callers that restore a saved remark
        // must set it again after this call.
        if (TextUtils.equals(type, "5")) {
            editRemark.setHint("隐形矫治目前仅支持30步以内");
        } else {
            editRemark.setHint("");
            editRemark.setText("");
        }
        if (showToothView) {
            llToothView.setVisibility(View.VISIBLE);
        } else {
            llToothView.setVisibility(View.GONE);
        }
        // An unknown key leaves all lists as they were and only shows a toast.
        ToothEditPkg.ContextBean data = datas.get(type);
        if (data != null) {
            selectType = type;
            requests.clear();
            // Only the first single-choice group is shown; its name becomes the title, and
            // initOrder later reads the title back as the group name.
            if (data.getSingleContext() != null && !data.getSingleContext().isEmpty()) {
                ToothEditPkg.SingleContent singleContent = data.getSingleContext().get(0);
                txtRequestTitle.setVisibility(View.VISIBLE);
                txtRequestTitle.setText(singleContent.getName());
                requests.addAll(singleContent.getContent());
            } else {
                txtRequestTitle.setVisibility(View.GONE);
            }
            requestAdapter.notifyDataSetChanged();
            relateContent.clear();
            if (data.getRelateContent() != null) {
                relateContent.addAll(data.getRelateContent());
            }
            multiContent.clear();
            if (data.getMultiContent() != null) {
                multiContent.addAll(data.getMultiContent());
            }
            infoBeanList.clear();

            // Each material row shows "outer-inner" only when both parts are set; for example,
            // outer "A" with inner "B" shows "A-B", and outer "A" with nothing inside shows an
            // empty string.
            for (int i = 0; i < relateContent.size(); i++) {
                String order = relateContent.get(i).getSelectSingleValue();
                String selected = "";
                // When several inner entries hold a value, the last non-empty one wins, because
                // the loop keeps overwriting `selected`.
                for (int j = 0; j < relateContent.get(i).getContent().size(); j++) {
                    if (!TextUtils.isEmpty(relateContent.get(i).getContent().get(j).getContent().getSelectSingleValue())) {
                        selected = relateContent.get(i).getContent().get(j).getContent().getSelectSingleValue();
                    }
                }
                if (!TextUtils.isEmpty(order) && !TextUtils.isEmpty(selected)) {
                    order = order + "-" + selected;
                } else {
                    order = "";
                }
                infoBeanList.add(new ToothInfoBean(relateContent.get(i).getName(), i, true, order));
            }

            // Attachment rows are appended after all material rows, so their index in infoBeanList
            // is offset by relateContent.size(), while the index stored in the bean is i within
            // multiContent.
            for (int i = 0; i < multiContent.size(); i++) {
                String selected = "";
                if (multiContent.get(i).getSelectMultiValue() != null) {
                    selected = ToothUtil.getStrFromList(multiContent.get(i).getSelectMultiValue());
                }
                infoBeanList.add(new ToothInfoBean(multiContent.get(i).getName(), i, false, selected));
            }
            infoAdapter.notifyDataSetChanged();
        } else {
            toast("data error");
        }
    }

    /**
     * Loads an existing cart entry by cartId and fills every field with its saved values,
     * including price, factory, sex, teeth, colour, remark, type and pictures. On failure it shows
     * the server message or a network toast.
     */
    private void fetchCartData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", cartId);
        OkHttpManger.getInstance().postJsonRx("https://service.toothapp.example/authapi/tooth/find-shoppingcart-detail", new OKHttpUICallback2.ResultCallback<AppResult2<ToothEditPkg>>() {
            @Override
            public void onSuccess(AppResult2<ToothEditPkg> u) {
                dismissDialog();
                if (u.isSuccess()) {
                    ToothEditPkg toothEditPkg = u.getData();
                    modelId = toothEditPkg.getModelId();
                    txtSelectedPlant.setText(toothEditPkg.getFactoryName());
                    txtSelectedPrice.setText("¥" + ToothUtil.getTwoPrice(toothEditPkg.getPrice()));
                    txtSelectedPrice2.setText("¥" + ToothUtil.getTwoPrice(toothEditPkg.getPrice()));
                    editName.setText(toothEditPkg.getCustomName());
                    //性别
                    if (toothEditPkg.getSex().equals("1")) {
                        gender = 1;
                        imgMale.setImageResource(R.mipmap.ic_edit_tooth_male_s);
                        imgFemale.setImageResource(R.mipmap.ic_edit_tooth_female);
                    } else {
                        gender = 0;
                        imgMale.setImageResource(R.mipmap.ic_edit_tooth_male);
                        imgFemale.setImageResource(R.mipmap.ic_edit_tooth_female_s);
                    }
                    // The saved positions are copied into selectTeeth and converted into ToothView
                    // points, so that the text and the drawing agree.
                    selectTeeth.clear();
                    selectTeeth.addAll(toothEditPkg.getToothPos());
                    txtSelected.setText("所选牙位：" + ToothUtil.getStrFromList(selectTeeth));
                    toothview.setSelectPonits(ToothUtil.getPointForToothView(selectTeeth));
                    editColor.setText(toothEditPkg.getColor());
                    editRemark.setText(toothEditPkg.getRemark());
                    //数字化种类展示
                    datas.clear();
                    for (ToothEditPkg.ContextBean data : toothEditPkg.getContext()) {
                        datas.put(data.getKey(), data);
                    }
                    types.clear();
                    types.addAll(toothEditPkg.getType());
                    // The saved type is marked selected and its flags are taken before changeData
                    // runs; when no type value matches, the flags keep their earlier values.
                    if (!types.isEmpty()) {
                        for (ToothEditPkg.TypeBean typeBean : types) {
                            if (typeBean.getValue().equals(toothEditPkg.getSelectType())) {
                                typeBean.setSelect(true);
                                checkColor = typeBean.isColor();
                                showToothView = typeBean.isSetTooth();
                                break;
                            }
                        }
                        typeAdapter.notifyDataSetChanged();
                        changeData(toothEditPkg.getSelectType());
                        // The remark is set again here because changeData clears it for every type
                        // except "5".
                        editRemark.setText(toothEditPkg.getRemark());
                    }
                    // Pictures are replaced only when the server returns some; otherwise the
                    // current list is kept.
                    if (toothEditPkg.getPics() != null && !toothEditPkg.getPics().isEmpty()) {
                        pics.clear();
                        pics.addAll(toothEditPkg.getPics());
                        picAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (!TextUtils.isEmpty(u.getMessage())) {
                        toast(u.getMessage());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_tooth;
    }

    /**
     * Loads a blank form definition with no parameters; it marks one type as selected, applies it,
     * and updates the cart badge from the returned cart count.
     */
    private void fetchData() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.toothapp.example/authapi/tooth/find-custom-model", new OKHttpUICallback2.ResultCallback<AppResult2<ToothEditPkg>>() {

            @Override
            public void onSuccess(AppResult2<ToothEditPkg> u) {
                dismissDialog();
                if (u.isSuccess()) {
                    ToothEditPkg toothEditPkg = u.getData();
                    modelId = toothEditPkg.getModelId();

                    //数字化种类展示
                    datas.clear();
                    for (ToothEditPkg.ContextBean data : toothEditPkg.getContext()) {
                        datas.put(data.getKey(), data);
                    }
                    types.clear();
                    types.addAll(toothEditPkg.getType());
                    if (!types.isEmpty()) {
                        // Index selection: with types ["1","2","4"] and mSelectedValue "4", index
                        // becomes 2; with an empty or unmatched value, it stays 0.
                        int index = 0;
                        if (!TextUtils.isEmpty(mSelectedValue)) {
                            for (int i = 0; i < types.size(); i++) {
                                if (TextUtils.equals(types.get(i).getValue(), mSelectedValue)) {
                                    index = i;
                                    break;
                                }
                            }
                        }
                        types.get(index).setSelect(true);
                        typeAdapter.notifyDataSetChanged();
                        checkColor = types.get(index).isColor();
                        showToothView = types.get(index).isSetTooth();
                        changeData(toothEditPkg.getType().get(index).getValue());
                    }
                    // The count here overrides the local increment made by resetData, which calls
                    // this method after an add.
                    cartNum = u.getData().getCartCount();
                    setUpCartTxt();
                } else {
                    if (!TextUtils.isEmpty(u.getMessage())) {
                        toast(u.getMessage());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, null);
    }

    /**
     * Loads an order's detail by orderId and toothNo, and fills the form exactly as fetchCartData
     * does, including setting the remark again after changeData.
     */
    private void fetchOrderDetail() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("toothNo", toothNo);
        OkHttpManger.getInstance().postJsonRx("https://service.toothapp.example/authapi/tooth/find-custom-detail", new OKHttpUICallback2.ResultCallback<AppResult2<ToothEditPkg>>() {
            @Override
            public void onSuccess(AppResult2<ToothEditPkg> u) {
                dismissDialog();
                if (u.isSuccess()) {
                    ToothEditPkg toothEditPkg = u.getData();
                    modelId = toothEditPkg.getModelId();
                    txtSelectedPlant.setText(toothEditPkg.getFactoryName());
                    txtSelectedPrice.setText("¥" + ToothUtil.getTwoPrice(toothEditPkg.getPrice()));
                    txtSelectedPrice2.setText("¥" + ToothUtil.getTwoPrice(toothEditPkg.getPrice()));
                    editName.setText(toothEditPkg.getCustomName());
                    //性别
                    if (toothEditPkg.getSex().equals("1")) {
                        gender = 1;
                        imgMale.setImageResource(R.mipmap.ic_edit_tooth_male_s);
                        imgFemale.setImageResource(R.mipmap.ic_edit_tooth_female);
                    } else {
                        gender = 0;
                        imgMale.setImageResource(R.mipmap.ic_edit_tooth_male);
                        imgFemale.setImageResource(R.mipmap.ic_edit_tooth_female_s);
                    }
                    selectTeeth.clear();
                    selectTeeth.addAll(toothEditPkg.getToothPos());
                    txtSelected.setText("所选牙位：" + ToothUtil.getStrFromList(selectTeeth));
                    toothview.setSelectPonits(ToothUtil.getPointForToothView(selectTeeth));
                    editColor.setText(toothEditPkg.getColor());
                    editRemark.setText(toothEditPkg.getRemark());
                    //数字化种类展示
                    datas.clear();
                    for (ToothEditPkg.ContextBean data : toothEditPkg.getContext()) {
                        datas.put(data.getKey(), data);
                    }
                    types.clear();
                    types.addAll(toothEditPkg.getType());
                    if (!types.isEmpty()) {
                        for (ToothEditPkg.TypeBean typeBean : types) {
                            if (typeBean.getValue().equals(toothEditPkg.getSelectType())) {
                                typeBean.setSelect(true);
                                checkColor = typeBean.isColor();
                                showToothView = typeBean.isSetTooth();
                                break;
                            }
                        }
                        typeAdapter.notifyDataSetChanged();
                        changeData(toothEditPkg.getSelectType());
                        editRemark.setText(toothEditPkg.getRemark());
                    }
                    if (toothEditPkg.getPics() != null && !toothEditPkg.getPics().isEmpty()) {
                        pics.clear();
                        pics.addAll(toothEditPkg.getPics());
                        picAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (!TextUtils.isEmpty(u.getMessage())) {
                        toast(u.getMessage());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);
    }

    /**
     * Requests factory prices for the package and opens a DialogSelectPlant whose callbacks either
     * save the package to the cart or move on to order confirmation. The request map holds the
     * material groups, the type, the amount, and optional positions and mode fields.
     */
    private void getPlant(final ToothPostPkg toothPostPkg) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("relateContent", toothPostPkg.getContext().getRelateContent());
        map.put("type", toothPostPkg.getSelectType());
        //类型4去掉含8的牙位
        if (toothPostPkg.getToothPos() != null && !toothPostPkg.getToothPos().isEmpty() && TextUtils.equals(toothPostPkg.getSelectType(), "4")) {
            Iterator<String> iterator = toothPostPkg.getToothPos().iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (next.contains("8")) {
                    iterator.remove();
                }
            }
        }
        //不显示牙位时数量按1计算
        if (toothPostPkg.isInvisibleTooth()) {
            map.put("amount", 1);
        } else {
            map.put("amount", toothPostPkg.getToothPos().size());
        }
        // Positions are sent joined with commas, for example "21,22", and the key is left out when
        // none remain.
        if (toothPostPkg.getToothPos() != null && !toothPostPkg.getToothPos().isEmpty()) {
            map.put("toothPosition", TextUtils.join(",", toothPostPkg.getToothPos()));
        }
        // For type "4", the value of the item named "取模方式" is sent as moduloType; the break leaves
        // only the inner loop, so a match in a later group overwrites an earlier one.
        if (TextUtils.equals(toothPostPkg.getSelectType(), "4") && toothPostPkg.getContext() != null && toothPostPkg.getContext().getSingleContext() != null && !toothPostPkg.getContext().getSingleContext().isEmpty()) {
            for (ToothEditPkg.SingleContent singleContent : toothPostPkg.getContext().getSingleContext()) {
                if (singleContent.getContent() != null && !singleContent.getContent().isEmpty()) {
                    for (ToothContentBean toothContentBean : singleContent.getContent()) {
                        if (TextUtils.equals(toothContentBean.getName(), "取模方式")) {
                            map.put("moduloType", toothContentBean.getSelectSingleValue());
                            break;
                        }
                    }
                }
            }
        }
        // For type "3", any item whose name contains "托槽种类" supplies bracketsType, and the same
        // overwrite rule applies across groups.
        if (TextUtils.equals(toothPostPkg.getSelectType(), "3") && toothPostPkg.getContext() != null && toothPostPkg.getContext().getSingleContext() != null && !toothPostPkg.getContext().getSingleContext().isEmpty()) {
            for (ToothEditPkg.SingleContent singleContent : toothPostPkg.getContext().getSingleContext()) {
                if (singleContent.getContent() != null && !singleContent.getContent().isEmpty()) {
                    for (ToothContentBean toothContentBean : singleContent.getContent()) {
                        if (toothContentBean.getName().contains("托槽种类")) {
                            map.put("bracketsType", toothContentBean.getSelectSingleValue());
                            break;
                        }
                    }
                }
            }
        }
        OkHttpManger.getInstance().postJsonRx("https://service.toothapp.example/authapi/tooth/find-price", new OKHttpUICallback2.ResultCallback<AppResult2<List<ToothPlant>>>() {
            @Override
            public void onSuccess(AppResult2<List<ToothPlant>> u) {
                dismissDialog();
                if (u.isSuccess()) {
                    // The dialog is built anew for each price request and captures this package,
                    // so each callback changes and sends the same object.
                    dialogSelectPlant = new DialogSelectPlant(EditToothActivity.this, new DialogSelectPlant.onAddtoCartListener() {
                        @Override
                        public void onCartAdd(int factoryId, double totalPrice) {
                            toothPostPkg.setFactoryId(String.valueOf(factoryId));
                            saveToCart(toothPostPkg, false, totalPrice);
                        }

                        @Override
                        public void onFactorySelected(int factoryId, double totalPrice) {
                            toothPostPkg.setFactoryId(String.valueOf(factoryId));
                            toothPostPkg.setId(cartId);
                            saveToCart(toothPostPkg, true, totalPrice);
                        }

                        @Override
                        public void onOrderPlaced(int factoryId) {
                            toothPostPkg.setFactoryId(String.valueOf(factoryId));
                            Intent intent = new Intent(EditToothActivity.this, ConfirmToothOrderActivity.class);
                            intent.putExtra(Constant.TOOTHDATA, toothPostPkg);
                            intent.putExtra(Constant.FROMCART, false);
                            startActivity(intent);
                        }
                    }, isEditingMode, toothPostPkg.getSelectType());
                    // The dialog is shown before setData is called.
                    dialogSelectPlant.show();
                    dialogSelectPlant.setData(u.getData());
                } else {
                    if (!TextUtils.isEmpty(u.getMessage())) {
                        toast(u.getMessage());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, map);
    }

    /**
     * Hides the soft keyboard for the window that owns `token`; a null token or a missing input
     * service does nothing.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null)
                manager.hideSoftInputFromWindow(token,
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * On each ACTION_DOWN, it hides the keyboard when the touch falls outside the focused
     * EditText. The event is always passed on, so the touched view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyBord(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when `v` is an EditText and the touch lies outside its window rectangle.
     * Any non-EditText focus, including null, returns false.
     */
    public boolean isShouldHideKeyBord(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are exclusive. For a field at left 100, top 200, width 300 and height 50,
            // a touch at x 50 or exactly at x 100 counts as outside, and a touch at (150, 220)
            // does not.
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Validates the form, packs it into a ToothPostPkg, and routes it: `share` true goes to the
     * price dialog through getPlant, and false opens SelectPlantActivity for a result.
     */
    private void initOrder(boolean share) {
        name = editName.getText().toString().trim();
        color = editColor.getText().toString().trim();
        remark = editRemark.getText().toString().trim();
        // Checks stop at the first failure, in this order: name, colour (only when required),
        // teeth (only when shown), pictures (only when the type row is hidden), material groups,
        // then request items.
        if (TextUtils.isEmpty(name)) {
            toast("请输入患者姓名");
            return;
        }
        if (checkColor && TextUtils.isEmpty(color)) {
            toast("请输入颜色");
            return;
        }
        if (showToothView && selectTeeth.isEmpty()) {
            toast("请选择牙位");
            return;
        }
        if (hideType && pics.isEmpty()) {
            toast("请上传图片");
            return;
        }
        //检查相关标准有无选中
        for (ToothEditPkg.ContentBean contentBean : relateContent) {
            if (TextUtils.isEmpty(contentBean.getSelectSingleValue())) {
                toast("请选择" + contentBean.getName());
                return;
            }
        }
        //检查义齿要求
        for (ToothContentBean toothContentBean : requests) {
            if (TextUtils.isEmpty(toothContentBean.getSelectSingleValue())) {
                toast("请选择" + toothContentBean.getName());
                return;
            }
        }
        // The package receives the activity's own selectTeeth, relateContent, multiContent and
        // requests objects, so later changes such as getPlant's position filtering act on the same
        // lists that this screen displays.
        ToothPostPkg toothPostPkg = new ToothPostPkg();
        toothPostPkg.setColor(color);
        toothPostPkg.setCustomName(name);
        toothPostPkg.setModelId(modelId);
        toothPostPkg.setRemark(remark);
        toothPostPkg.setSelectType(selectType);
        toothPostPkg.setSex(String.valueOf(gender));
        toothPostPkg.setToothPos(selectTeeth);
        // The package records whether positions were hidden; getPlant uses this for the amount,
        // and saveToCart uses it to clear positions and colour.
        if (!showToothView) {
            toothPostPkg.setInvisibleTooth(true);
        } else {
            toothPostPkg.setInvisibleTooth(false);
        }
        // A fresh ContextBean is rebuilt from the current selections rather than reusing the
        // loaded one from datas, and it carries a single request group.
        ToothEditPkg.ContextBean contextBean = new ToothEditPkg.ContextBean();
        contextBean.setKey(selectType);
        contextBean.setRelateContent(relateContent);
        contextBean.setMultiContent(multiContent);
        ToothEditPkg.SingleContent singleContent = new ToothEditPkg.SingleContent();
        singleContent.setName(txtRequestTitle.getText().toString().trim());
        singleContent.setContent(requests);
        List<ToothEditPkg.SingleContent> singleContentList = new ArrayList<>();
        singleContentList.add(singleContent);
        contextBean.setSingleContext(singleContentList);
        toothPostPkg.setContext(contextBean);
        // Pictures are attached only when there is at least one.
        if (!pics.isEmpty()) {
            toothPostPkg.setPics(pics);
        }
        // The `true` path comes from the save button; the `false` path comes from the submit
        // button.
        if (share) {
            getPlant(toothPostPkg);
        } else {
            Intent intent = new Intent(EditToothActivity.this, SelectPlantActivity.class);
            intent.putExtra(Constant.TOOTHDATA, toothPostPkg);
            startActivityForResult(intent, REQUESTTOCART);
        }
    }

    /**
     * A successful return from SelectPlantActivity resets the form for a new entry. A return from
     * the cart screen updates the badge with the count that the cart screen reports.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUESTTOCART && resultCode == RESULT_OK) {
            scrollView.scrollTo(0, 0);
            resetData();
        } else if (requestCode == CARTNUMUPDATE && resultCode == RESULT_OK) {
            int num = data.getIntExtra(Constant.CARTNUM, 0);
            if (cartNum != num) {
                cartNum = num;
                setUpCartTxt();
            }
        }
        // Every result is also forwarded to TakePhoto, which handles its own camera and gallery
        // request codes.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the patient inputs, teeth and pictures, bumps the cart badge by one, and reloads a
     * blank form. fetchData then replaces the badge with the server's count and reapplies a type.
     */
    private void resetData() {
        editColor.setText("");
        editName.setText("");
        editRemark.setText("");
        cartNum++;
        setUpCartTxt();
        toothview.clearData();
        txtSelected.setText("所选牙位：");
        selectTeeth.clear();
        pics.clear();
        picAdapter.notifyDataSetChanged();
        fetchData();
    }

    /**
     * The sex buttons return early when the sex is already selected, so the images are not
     * redrawn.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_male:
                if (gender == 1) {
                    return;
                }
                imgMale.setImageResource(R.mipmap.ic_edit_tooth_male_s);
                imgFemale.setImageResource(R.mipmap.ic_edit_tooth_female);
                gender = 1;
                break;
            case R.id.img_female:
                if (gender == 0) {
                    return;
                }
                imgMale.setImageResource(R.mipmap.ic_edit_tooth_male);
                imgFemale.setImageResource(R.mipmap.ic_edit_tooth_female_s);
                gender = 0;
                break;
            // Submit and save share initOrder and differ only in where the package goes next.
            case R.id.txt_submit:
                initOrder(false);
                break;
            // The cart screen is started for a result so that the badge can update when it closes.
            case R.id.cart:
                startActivityForResult(new Intent(EditToothActivity.this, ToothCartActivity.class), CARTNUMUPDATE);
                break;
            case R.id.txt_save:
                initOrder(true);
                break;
            case R.id.txt_service:
                Utils.gotoChat(this, "");
                break;
        }
    }

    /**
     * With a count of zero or less, the badge is hidden with INVISIBLE, which keeps its layout
     * space, and its text is reset to "0".
     */
    private void setUpCartTxt() {
        if (cartNum > 0) {
            txtCartNum.setVisibility(View.VISIBLE);
            txtCartNum.setText(String.valueOf(cartNum));
        } else {
            txtCartNum.setVisibility(View.INVISIBLE);
            txtCartNum.setText("0");
        }
    }

    /**
     * Creates TakePhoto once, wrapped by the invocation handler so that its calls go through
     * invoke() for permission checks before they run.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Permission gate for TakePhoto. A WAIT result means a request is pending, so the call is
     * stored for onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Only the compressed image path is uploaded; an empty path is ignored without a message.
     */
    @Override
    public void takeSuccess(TResult tResult) {
        String photoPath = tResult.getImage().getCompressPath();
        if (!TextUtils.isEmpty(photoPath)) {
            uploadRealIcon(photoPath);
        }
    }

    @Override
    public void takeFail(TResult tResult, String s) {
        toast(s);
    }

    @Override
    public void takeCancel() {

    }

    /**
     * Uploads one image file with type "tooth". On success, the returned path is appended, with a
     * fixed host prefix, to pics and shown. On failure it shows a network toast or the server
     * message.
     */
    private void uploadRealIcon(String path) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", "tooth");
        OkHttpManger.getInstance().uploadFileAndParams("file", "https://api.toothapp.example/api/upload", new File(path), new OKHttpUICallback.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<String> u) {
                dismissDialog();
                if (u.isSuccess()) {
                    pics.add("https://image.toothapp.example/upload" + u.getData());
                    picAdapter.notifyDataSetChanged();
                } else {
                    if (!TextUtils.isEmpty(u.getMessage())) {
                        TT.show(u.getMessage());
                    }
                }
            }
        }, map);
    }

    /**
     * Saves the package as a cart entry. `isModify` decides whether success closes the screen
     * (editing) or resets it (new entry), and `price` is sent as totalPrice.
     */
    private void saveToCart(final ToothPostPkg toothPostPkg, final boolean isModify, double price) {
        showDialog();
        // When positions are hidden, positions and colour are emptied before sending, so that no
        // stale inputs from an earlier type are stored.
        if (toothPostPkg.isInvisibleTooth()) {
            if (toothPostPkg.getToothPos() != null) {
                toothPostPkg.getToothPos().clear();
            }
            toothPostPkg.setColor("");
        }
        // The package is serialised to JSON and parsed back into a map, so that "type" and
        // "totalPrice" can be added next to its own fields.
        Map<String, Object> map = JSON.parseObject(JSON.toJSONString(toothPostPkg));
        map.put("type", toothPostPkg.getSelectType());
        map.put("totalPrice", price);
        OkHttpManger.getInstance().postJsonRx("https://service.toothapp.example/authapi/tooth/save-shoppingcart", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {

            @Override
            public void onSuccess(AppResult2<String> u) {
                dismissDialog();
                if (u.isSuccess()) {
                    if (isModify) {
                        finish();
                    } else {
                        resetData();
                    }
                } else {
                    if (!TextUtils.isEmpty(u.getMessage())) {
                        toast(u.getMessage());
                    }
                    // After a failed save, the result is also passed to ChatUtil.checkAuth.
                    ChatUtil.checkAuth(u, EditToothActivity.this);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);
    }

    /**
     * Sets up the mode, dialogs, adapters and listeners, and only then starts the load. The load
     * callbacks call notifyDataSetChanged on these adapters, so they must exist first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto is given the saved state before super.onCreate, so that it can restore its own
        // state.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        PermissionExt.INSTANCE.initPermissionExt(this, 1);
        cartId = getIntent().getStringExtra(Constant.CARTID);
        orderId = getIntent().getStringExtra("ORDER_ID");
        toothNo = getIntent().getStringExtra(Constant.TOOTHNO);
        mSelectedValue = getIntent().getStringExtra("type");
        hideType = getIntent().getBooleanExtra("hideType", false);

        llType.setVisibility(hideType ? View.GONE : View.VISIBLE);

        // An empty cartId means a new entry, with the cart and add area shown and the price
        // hidden. The order detail mode needs cartId, orderId and toothNo, and it hides the save
        // button; with cartId only, the cart entry can be edited and saved.
        if (TextUtils.isEmpty(cartId)) {
            txtTitle.setText("数字化服务");
            rlSelected.setVisibility(View.GONE);
            rlSelectedS.setVisibility(View.GONE);
            llSelectedPrice.setVisibility(View.INVISIBLE);
            llAddCart.setVisibility(View.VISIBLE);
            cart.setVisibility(View.VISIBLE);
            txtSave.setVisibility(View.GONE);
            isEditingMode = false;
        } else {
            rlSelected.setVisibility(View.VISIBLE);
            rlSelectedS.setVisibility(View.VISIBLE);
            llSelectedPrice.setVisibility(View.VISIBLE);
            llAddCart.setVisibility(View.GONE);
            cart.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(toothNo) && !TextUtils.isEmpty(orderId)) {
                txtTitle.setText("订单详情");
                txtSave.setVisibility(View.GONE);
            } else {
                txtTitle.setText("编辑订单");
                txtSave.setVisibility(View.VISIBLE);
            }
            isEditingMode = true;
        }
        /*材料*/
        dialogSelectMaterial = new DialogSelectMaterial(this, new DialogSelectMaterial.onMaterialSelectListener() {
            @Override
            public void onMaterialSelected(String content, String multiValue, int index, int relateIndex) {
                infoBeanList.get(index).setSelected(content + "-" + multiValue);
                infoAdapter.notifyItemChanged(index);
                relateContent.get(relateIndex).setSelectSingleValue(content);
                for (ToothEditPkg.MaterialContent materialContent : relateContent.get(relateIndex).getContent()) {
                    if (materialContent.getName().equals(content)) {
                        materialContent.getContent().setSelectSingleValue(multiValue);
                        break;
                    }
                }
            }
        });
        /*附件*/
        dialogSelectAttachment = new DialogSelectAttachment(this, new DialogSelectAttachment.onAttachmentSelectListener() {
            @Override
            public void onAttachmentSelected(List<String> options, int index, int i) {
                multiContent.get(i).setSelectMultiValue(options);
                String selected = "";
                if (!options.isEmpty()) {
                    selected = ToothUtil.getStrFromList(options);
                }
                infoBeanList.get(index).setSelected(selected);
                infoAdapter.notifyItemChanged(index);
            }
        });
        /*牙位*/
        dialogSelectTeeth = new DialogSelectTeeth(EditToothActivity.this, new DialogSelectTeeth.onTeethSelectListener() {
            @Override
            public void onTeethSelected(List<String> teeth) {
                selectTeeth.clear();
                selectTeeth.addAll(teeth);
                txtSelected.setText("所选牙位：" + ToothUtil.getStrFromList(selectTeeth));
                toothview.setSelectPonits(ToothUtil.getPointForToothView(teeth));
            }
        });
        // Tapping the drawing opens the tooth dialog and then seeds it with the current selection.
        toothview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelectTeeth.show();
                dialogSelectTeeth.setData(selectTeeth);
            }
        });
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A row tap opens the material dialog for isOrder rows and the attachment dialog for the
        // others. The two indexes are passed through so that the callback can update the row and
        // its source group.
        infoAdapter = new ToothInfoAdapter(EditToothActivity.this, infoBeanList, new ToothInfoAdapter.onInfoSelectListener() {
            @Override
            public void onInfoSelected(boolean isOrder, int index, int relateIndex) {
                if (isOrder) {
                    if (dialogSelectMaterial != null) {
                        dialogSelectMaterial.setInfoList(relateContent.get(index), relateIndex, index);
                        dialogSelectMaterial.show();
                    }
                } else {
                    if (dialogSelectAttachment != null) {
                        dialogSelectAttachment.setMultiList(multiContent.get(index), relateIndex, index);
                        dialogSelectAttachment.show();
                    }
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(infoAdapter);

        //义齿要求
        requestAdapter = new ToothRequestAdapter(EditToothActivity.this, requests);
        recyclerRequest.setLayoutManager(new LinearLayoutManager(this));
        recyclerRequest.setAdapter(requestAdapter);

        //数字化种类展示
        recyclerType.setLayoutManager(new LinearLayoutManager(EditToothActivity.this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new ToothTypeAdapter(EditToothActivity.this, types, new ToothTypeAdapter.onToothTypeSelectListener() {
            @Override
            public void onToothTypeSelected(String value, boolean isColor, boolean showTooth, String warning) {
                txtNewWarning.setText(TextUtils.isEmpty(warning) ? "" : warning);
                checkColor = isColor;
                showToothView = showTooth;
                changeData(value);
            }
        });
        recyclerType.setAdapter(typeAdapter);

        //添加图片
        picAdapter = new ToothPicAdapter(EditToothActivity.this, pics, new ToothPicAdapter.onAddPicListener() {
            @Override
            public void onAddPic() {
                if (photoDialogFragment == null) {
                    photoDialogFragment = new PhotoDialogFragment();
                }
                photoDialogFragment.setTakePhoto(getTakePhoto());
                photoDialogFragment.setCrap(false);
                photoDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        });
        recyclerPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerPic.setAdapter(picAdapter);

        imgMale.setOnClickListener(EditToothActivity.this);
        imgFemale.setOnClickListener(EditToothActivity.this);
        txtSubmit.setOnClickListener(EditToothActivity.this);
        cart.setOnClickListener(EditToothActivity.this);
        txtSave.setOnClickListener(EditToothActivity.this);
        txtService.setOnClickListener(EditToothActivity.this);


        // The load matches the mode chosen above: a blank form without cartId, an order detail
        // when orderId and toothNo are also present, and otherwise the cart entry.
        if (TextUtils.isEmpty(cartId)) {
            fetchData();
        } else {
            if (!TextUtils.isEmpty(toothNo) && !TextUtils.isEmpty(orderId)) {
                fetchOrderDetail();
            } else {
                fetchCartData();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed back to TakePhoto together with the stored invokeParam, so that a
        // call waiting on permission can continue or fail.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Dialogs still showing are cancelled so that they do not outlive the activity's window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogSelectTeeth != null && dialogSelectTeeth.isShowing()) {
            dialogSelectTeeth.cancel();
        }
        if (dialogSelectAttachment != null && dialogSelectAttachment.isShowing()) {
            dialogSelectAttachment.cancel();
        }
        if (dialogSelectMaterial != null && dialogSelectMaterial.isShowing()) {
            dialogSelectMaterial.cancel();
        }
        if (dialogSelectPlant != null && dialogSelectPlant.isShowing()) {
            dialogSelectPlant.cancel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state into the same bundle that onCreate later passes back to
        // it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
