/*
 * Composes and publishes a moment. onCreate reads the share type from the intent: type 1 shows a
 * three-column picture grid, and any other type hides the grid and shows the shared item's title
 * and picture. Picked pictures are copied into cache files held in pictures. send either saves at
 * once with an empty photos string, or first uploads every file and passes the returned string to
 * save. Topics are fetched once and cached, and choosing one records topicId and inserts #name# at
 * the start of the text.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.bean.Topic;
import com.alvatix.meimiaomiao.dialog.DialogMomentSelectTopic;
import com.alvatix.meimiaomiao.entity.MomentTopic;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.ERROR;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Posts a moment to the community: text, up to nine pictures and a topic, or a share of
 * something else (a product, a case, a course, an unused-goods post, a question, a live room),
 * shown as a card with its title and picture. Pictures go to the upload endpoint first; the
 * moment is then saved with their paths.
 */
public class SocialPostMomentActivity extends BaseActivity {

    /** A plain moment (text and pictures). */
    public static final int TYPE_MOMENT = 1;
    /**
     * The cap on pictures: onActivityResult stops adding at nine, and the grid drops its add cell
     * at nine.
     */
    private static final int MAX_PICTURES = 9;
    /**
     * Lets onActivityResult recognise the picker's answer.
     */
    private static final int REQUEST_PICTURES = 1;

    /**
     * Intent keys written by ActionStart and read in onCreate; both sides must agree.
     */
    private static final String EXTRA_TYPE = "SHARE_TYPE";
    private static final String EXTRA_ID = "SHARE_ID";
    private static final String EXTRA_TITLE = "SHARE_TITLE";
    private static final String EXTRA_IMG = "SHARE_IMG";
    private static final String EXTRA_TOPIC = "TOPIC";

    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.txt_location)
    TextView txtLocation;
    @BindView(R.id.recycler)
    RecyclerView recyclerPic;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.tv_buy_goods)
    TextView tvBuyGoods;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.btn_topic)
    LinearLayout btnTopic;
    @BindView(R.id.rl_add_good)
    RelativeLayout rlAddGood;

    /**
     * Kept from the intent for save: shareType goes with every save, shareId only with shares.
     */
    private int shareType;
    private String shareId;
    /**
     * Cache copies of the picked pictures in pick order; the upload names them file0, file1 and so
     * on.
     */
    private final List<File> pictures = new ArrayList<>();
    /**
     * Fetched topics; once the list is non-empty, chooseTopic skips the request.
     */
    private final List<Topic> topics = new ArrayList<>();
    /**
     * Null until a topic is chosen, and sent only when not empty.
     */
    private String topicId;
    /**
     * Created only for plain moments; for shares it stays null because the grid is hidden.
     */
    private PictureAdapter pictureAdapter;

    /**
     * @param shareType 1 a plain moment, otherwise the kind of thing shared (2 case, 3 unused
     *                  goods, 4 product, 6 course, 7 question, 8 live room)
     * @param shareId   the id of the shared thing
     * @param topic     text the moment starts with (a topic such as "#...#")
     */
    public static void ActionStart(Context context, int shareType, String shareId, String shareTitle,
                                   String shareImg, String topic) {
        Intent intent = new Intent(context, SocialPostMomentActivity.class);
        intent.putExtra(EXTRA_TYPE, shareType);
        intent.putExtra(EXTRA_ID, shareId);
        intent.putExtra(EXTRA_TITLE, shareTitle);
        intent.putExtra(EXTRA_IMG, shareImg);
        intent.putExtra(EXTRA_TOPIC, topic);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_post_moment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing type extra means a plain moment.
        shareType = intent.getIntExtra(EXTRA_TYPE, TYPE_MOMENT);
        shareId = intent.getStringExtra(EXTRA_ID);
        String shareTitle = intent.getStringExtra(EXTRA_TITLE);
        String shareImg = intent.getStringExtra(EXTRA_IMG);
        String topic = intent.getStringExtra(EXTRA_TOPIC);

        toolbar.setNavigationOnClickListener(v -> finish());
        // A given topic prefills the text, with the cursor placed after it.
        if (!TextUtils.isEmpty(topic)) {
            edit.setText(topic);
            edit.setSelection(topic.length());
        }
        // Location and product rows are hidden whatever the type.
        txtLocation.setVisibility(View.GONE);
        tvBuyGoods.setVisibility(View.GONE);
        rlAddGood.setVisibility(View.GONE);

        // For shares no grid exists, so pictures stays empty and send saves without uploading.
        if (shareType == TYPE_MOMENT) {
            llShare.setVisibility(View.GONE);
            recyclerPic.setVisibility(View.VISIBLE);
            pictureAdapter = new PictureAdapter();
            recyclerPic.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerPic.setAdapter(pictureAdapter);
        } else {
            recyclerPic.setVisibility(View.GONE);
            llShare.setVisibility(View.VISIBLE);
            txtShare.setText(shareTitle);
            if (!TextUtils.isEmpty(shareImg)) {
                Glide.with(this).load(shareImg).into(imgShare);
            }
        }
        btnTopic.setOnClickListener(v -> chooseTopic());
        imgSend.setOnClickListener(v -> send());
    }

    /**
     * The first call fetches the topics and later calls reuse them; a null result leaves the list
     * empty, and the dialog still opens.
     */
    private void chooseTopic() {
        if (!topics.isEmpty()) {
            showTopics();
            return;
        }
        ApiClient.INSTANCE.getDisplayTopic(new HttpObserver<List<Topic>>(this) {
            @Override
            public void success(List<Topic> result) {
                topics.clear();
                if (result != null) {
                    topics.addAll(result);
                }
                showTopics();
            }
        });
    }

    private void showTopics() {
        List<MomentTopic> items = new ArrayList<>();
        for (Topic topic : topics) {
            MomentTopic item = new MomentTopic();
            item.setId(topic.getId());
            item.setTopicName(topic.getTopicName());
            // Marks the current topic so the dialog can show it as selected.
            item.setSelect(TextUtils.equals(topic.getId(), topicId));
            items.add(item);
        }
        // The dialog answers with a name, and the id is looked up by that name, so with duplicate
        // names the last match wins.
        new DialogMomentSelectTopic(this, name -> {
            for (Topic topic : topics) {
                if (TextUtils.equals(topic.getTopicName(), name)) {
                    topicId = topic.getId();
                }
            }
            // The tag goes at the start unless the text already contains it anywhere, so picking
            // the same topic twice adds it once; switching topics keeps the earlier tag while
            // topicId follows the latest pick.
            String tag = "#" + name + "#";
            if (!edit.getText().toString().contains(tag)) {
                edit.getText().insert(0, tag);
            }
        }, items).show();
    }

    private void send() {
        String content = edit.getText().toString().trim();
        // Text or at least one picture is required; text made only of spaces counts as empty after
        // trim.
        if (TextUtils.isEmpty(content) && pictures.isEmpty()) {
            toast("请输入内容");
            return;
        }
        // Disabled before any request so a second tap can't send twice; each error path enables it
        // again, and success closes the screen.
        imgSend.setEnabled(false);
        showDialog();
        // Without pictures the upload is skipped and photos is sent as an empty string.
        if (pictures.isEmpty()) {
            save(content, "");
            return;
        }
        // LinkedHashMap keeps the pick order, e.g. three pictures go up as file0, file1, file2.
        Map<String, File> images = new LinkedHashMap<>();
        for (int i = 0; i < pictures.size(); i++) {
            images.put("file" + i, pictures.get(i));
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", "dynamic");
        // The upload's answer string is handed to save unchanged as photos.
        ApiClient.INSTANCE.dynamicUploadImages(images, params, new HttpObserver<String>(this) {
            @Override
            public void success(String photos) {
                save(content, photos);
            }

            @Override
            public void error(@NonNull ERROR error, @NonNull String message) {
                // super.error runs first for the observer's own handling; the dialog and button
                // are then reset.
                super.error(error, message);
                dismissDialog();
                imgSend.setEnabled(true);
            }
        });
    }

    /**
     * content and photos may each be empty but not both, as send has checked.
     */
    private void save(String content, String photos) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("content", content);
        params.put("shareType", shareType);
        params.put("photos", photos);
        // vid is always empty; no video is posted here.
        params.put("vid", "");
        // shareId goes only with shares, and only when one was given.
        if (shareType != TYPE_MOMENT && !TextUtils.isEmpty(shareId)) {
            params.put("shareId", shareId);
        }
        if (!TextUtils.isEmpty(topicId)) {
            params.put("topicId", topicId);
        }
        ApiClient.INSTANCE.saveDynamic(params, new HttpObserver<Object>(this) {
            @Override
            public void success(Object result) {
                // Success finishes the screen, so the button is not re-enabled.
                dismissDialog();
                toast("发布成功");
                finish();
            }

            @Override
            public void error(@NonNull ERROR error, @NonNull String message) {
                super.error(error, message);
                dismissDialog();
                imgSend.setEnabled(true);
            }
        });
    }

    private void pickPictures() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Lets the picker return several images at once.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICTURES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and a missing result.
        if (requestCode != REQUEST_PICTURES || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        // Several picks arrive as ClipData and a single one as getData; ClipData is checked first.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Stops at nine, e.g. with 7 already picked and 4 chosen only the first 2 are kept; copies
        // that fail are skipped silently.
        for (Uri uri : uris) {
            if (pictures.size() >= MAX_PICTURES) {
                break;
            }
            File file = copyToCache(uri);
            if (file != null) {
                pictures.add(file);
            }
        }
        // pictureAdapter is set here, because the picker opens only from the grid's add cell,
        // which exists only for plain moments.
        pictureAdapter.notifyDataSetChanged();
    }

    /** The upload takes files: a picked picture is copied into the cache first. */
    @Nullable
    private File copyToCache(Uri uri) {
        // nanoTime keeps each copy's name apart; the file is named .jpg whatever the picked type.
        File file = new File(getCacheDir(), "moment_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; then null is returned, though FileOutputStream has
            // already created the empty target file.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /** The picked pictures, then an add cell while fewer than nine; a picture is removed on click. */
    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Each cell is a square a third of the screen wide, matching the three-column grid.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            // Positions below the picture count show pictures; the one after them is the add cell.
            if (position < pictures.size()) {
                Glide.with(image).load(pictures.get(position)).into(image);
                image.setOnClickListener(v -> {
                    // The position is read at click time, not captured at bind, because removals
                    // shift positions; -1 means no position and is ignored.
                    int at = holder.getBindingAdapterPosition();
                    if (at >= 0 && at < pictures.size()) {
                        pictures.remove(at);
                        notifyDataSetChanged();
                    }
                });
            } else {
                image.setImageResource(android.R.drawable.ic_input_add);
                image.setOnClickListener(v -> pickPictures());
            }
        }

        @Override
        public int getItemCount() {
            // One extra cell for adding while under nine: 0 pictures give 1 cell, 8 give 9, and 9
            // give 9.
            return pictures.size() < MAX_PICTURES ? pictures.size() + 1 : pictures.size();
        }
    }
}
