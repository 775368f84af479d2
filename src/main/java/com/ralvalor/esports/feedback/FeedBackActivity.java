/*
 * Collects a feedback text, optional contact details and up to three pictures, then sends them all
 * in one request. Pictures come from a screenshot path in the launching intent or from the gallery
 * picker. Each picture is uploaded at once and listed as a thumbnail in mFeedBackImageList; when
 * its upload succeeds, its server path is stored in mFeedBackAttachmentList under the same file
 * name. Removing a thumbnail also drops the matching stored path, and submit() sends only the
 * stored paths, so a picture whose upload failed or has not finished yet is not included.
 */
package com.ralvalor.esports.feedback;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.ImageUploader;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.mine.ui.CustomerServiceActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.setting.util.Safe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.zq_feedback_back)
    ImageView mFeedBackCloseIv;
    @BindView(R.id.zq_feedback_image_gridview)
    RecyclerView mFeedBackImageGridView;
    @BindView(R.id.zq_feedback_user_info)
    EditText mFeedBackUserInfoEdit;
    @BindView(R.id.zq_feedback_user_submit)
    Button mFeedBackSubmit;
    @BindView(R.id.zq_feedback_question_edit)
    EditText mFeedBackQuestionEdit;
    @BindView(R.id.text_count)
    TextView countTextView;

    /**
     * Thumbnails in display order. The adapter shows this same list object, so any change made
     * here appears in the grid once the adapter is notified.
     */
    private List<FeedBackImage> mFeedBackImageList = new ArrayList<>();
    /**
     * Server paths of finished uploads, in the order the uploads completed, each tied to a
     * thumbnail by file name; submit() sends them as images[0], images[1] and so on.
     */
    private List<FeedBackAttachment> mFeedBackAttachmentList = new ArrayList<>();
    /**
     * The activity itself, used as the toast context in handleScreenshot.
     */
    private Context mContext;

    /**
     * Request code that lets onActivityResult pick out the result of the gallery pick.
     */
    private static final int IMAGE_OPEN = 1001;

    /**
     * Selection bounds read after each edit; they mark the character to cut when the text goes
     * past the length limit.
     */
    private int editStart;
    private int editEnd;

    /**
     * Set before each edit and checked afterwards against the 300-character limit.
     */
    private CharSequence textBeforeChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar gets the title bar colour whatever setStatusBarLightMode returns, and
        // light mode is then requested once more.
        if (StatusBarUtil.setStatusBarLightMode(this, true)) {
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_title_bar));
        } else {
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_title_bar));
        }
        StatusBarUtil.setStatusBarLightMode(this, true);

        // The layout must be set before ButterKnife.bind, so that the annotated fields and click
        // handlers can find their views.
        setContentView(R.layout.zq_feedback_activity);
        ButterKnife.bind(this);
        mContext = this;
        // initView creates the thumbnail adapter before handleScreenshot may add the first
        // picture, and mContext must already be set because that method uses it for its toast.
        initView();
        handleScreenshot();
    }

    private void initView() {
        // Grid of four cells per row, holding the thumbnails followed by the add cell.
        mFeedBackImageGridView.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        mFeedBackQuestionEdit.addTextChangedListener(new TextWatcher() {
            /**
             * 编辑框的字数
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Keeps a reference to the text as it stands before the edit, so that
                // afterTextChanged can compare its length to the limit.
                textBeforeChange = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text is over 300 characters, a toast is shown, the character just
                // before the cursor is deleted and the cursor is moved to the end. Calling setText
                // runs this watcher again on the shortened text.
                editStart = mFeedBackQuestionEdit.getSelectionStart();
                editEnd = mFeedBackQuestionEdit.getSelectionEnd();
                if (textBeforeChange.length() > 300) {
                    Toast.makeText(FeedBackActivity.this, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = s.length();
                    mFeedBackQuestionEdit.setText(s);
                    mFeedBackQuestionEdit.setSelection(tempSelection);
                }
                // Shows how many characters are left; for example, 120 characters typed gives 300
                // - 120 = 180.
                countTextView.setText("您还能输入" + (300 - s.length()) + "个字符");
            }
        });

        // The first call creates and attaches the adapter, showing only the add cell because the
        // list is still empty.
        setImage();
    }

    /**
     * Adds a screenshot passed as a file path in the "screenshot_image" extra. An absent or empty
     * extra does nothing, and a file that no longer exists only shows a toast. Otherwise the file
     * is uploaded and its thumbnail is listed.
     */
    private void handleScreenshot() {
        // 打开截图
        final String screenshot = getIntent().getStringExtra("screenshot_image");
        if (TextUtils.isEmpty(screenshot)) return;

        File screenshotFile = new File(screenshot);

        if (!screenshotFile.exists()) {
            Toast.makeText(mContext,
                    "截图不存在，可能已被删除，请重新截图",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // 上传图片
        uploadFeedBackImg(screenshotFile, screenshot);
        // 添加缩略图展示
        FeedBackImage feedBackImage = new FeedBackImage();
        // The file name is the key that links this thumbnail to the path stored by the upload's
        // success callback, which drops the result if no thumbnail with that name is listed.
        feedBackImage.imageName = screenshotFile.getName();
        feedBackImage.imageUrl = screenshot;
        mFeedBackImageList.add(feedBackImage);
        setImage();
    }

    @OnClick(R.id.zq_feedback_back)
    void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the customer service screen on top of this one, so the feedback draft stays in place.
     */
    @OnClick(R.id.zq_customer_service)
    void goCustomerServiceActivity(View view) {
        Intent intent = new Intent();
        intent.setClass(FeedBackActivity.this, CustomerServiceActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.zq_feedback_user_submit)
    void onSubmitClick(View view) {
        submit();
    }

    /**
     * Handles the gallery pick. It turns the chosen item into a local file path and refuses any
     * path without an image suffix; it then uploads the file and lists its thumbnail, the same way
     * handleScreenshot does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_OPEN && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            String imagePath;
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (null == cursor) {
                    return;
                }
                // The finally block closes the cursor on each early return as well as after a
                // successful read.
                try {
                    if (!cursor.moveToFirst()) {
                        return;
                    }
                    int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (dataIndex < 0) {
                        return;
                    }
                    imagePath = cursor.getString(dataIndex);
                } finally {
                    cursor.close();
                }
            } else {
                imagePath = uri.getPath();
            }
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
            // The suffix check is case-sensitive and has no dot, so "/sdcard/a.JPG" is refused
            // while "/sdcard/a.jpeg" passes.
            if (!(imagePath.endsWith("jpg") || imagePath.endsWith("png") ||
                    imagePath.endsWith("gif") || imagePath.endsWith("jpeg") || imagePath.endsWith("bmp"))) {
                showToast("图片格式不支持");
                return;
            }

            File imageFile = new File(imagePath);
            // 上传图片
            uploadFeedBackImg(imageFile, imagePath);
            // 添加缩略图展示
            FeedBackImage feedBackImage = new FeedBackImage();
            feedBackImage.imageName = imageFile.getName();
            feedBackImage.imageUrl = imagePath;
            mFeedBackImageList.add(feedBackImage);
            setImage();
        }
    }

    /**
     * Uploads the local file at "local" to the image upload endpoint, passing the uploader a limit
     * of 2 × 1024 × 1024 = 2,097,152 bytes. The file argument supplies only the name under which
     * the result is stored.
     */
    public void uploadFeedBackImg(File file, String local) {
        ImageUploader.newInstance(local, URLFactory.IMAGE_UPLOAD)
                .setUploadLimitSize(2 * 1024 * 1024)
                .start(new ImageUploader.ImageUploadCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Only a response code of 0 counts as success; any other code adds nothing
                        // and shows nothing.
                        if (response.optInt("code") != 0) return;
                        // The image was removed before its upload finished, so it is not attached.
                        if (!isImageShown(file.getName())) return;
                        // 获取有效路径
                        String attachment = response.optJSONObject("data").optString("path");
                        // The server path from data.path is kept together with the file name, so
                        // that removal and submit can find it.
                        FeedBackAttachment feedBackAttachment = new FeedBackAttachment();
                        feedBackAttachment.attachment = attachment;
                        feedBackAttachment.imageName = file.getName();
                        mFeedBackAttachmentList.add(feedBackAttachment);
                    }

                    // A failed upload shows its message but leaves the thumbnail listed without a
                    // stored path, so that picture is not sent.
                    @Override
                    public void onFail(String message) {
                        showToast(message);
                    }
                });
    }

    /**
     * Linear search by file name, so two pictures that share a name count as the same picture.
     */
    private boolean isImageShown(String imageName) {
        for (FeedBackImage image : mFeedBackImageList) {
            if (image.imageName.equals(imageName)) return true;
        }
        return false;
    }

    /**
     * Created by the first setImage call and reused after that.
     */
    private FeedBackImageItemAdapter mFeedBackImageItemAdapter;

    /**
     * Builds and attaches the adapter the first time it is called. Later calls only refresh the
     * grid, which is enough because the adapter holds mFeedBackImageList itself.
     */
    private void setImage() {
        if (mFeedBackImageItemAdapter == null) {
            mFeedBackImageItemAdapter = new FeedBackImageItemAdapter(mFeedBackImageList, new OnItemClickListener() {
                @Override
                public void onRemoveClick(int position) {
                    FeedBackImage removed = mFeedBackImageList.remove(position);
                    // The uploaded copy of the removed image is dropped too, so it is not submitted.
                    for (int i = 0; i < mFeedBackAttachmentList.size(); i++) {
                        // Only the first stored path with that file name is removed, matching the
                        // single thumbnail taken out.
                        if (mFeedBackAttachmentList.get(i).imageName.equals(removed.imageName)) {
                            mFeedBackAttachmentList.remove(i);
                            break;
                        }
                    }
                    mFeedBackImageItemAdapter.notifyDataSetChanged();
                }

                @Override
                public void onAddClick(int position) {
                    // Storage permission is requested before the picker opens; if it is refused,
                    // nothing happens.
                    PermissionManager.createPermissionOperator().requestSDCard().perform(FeedBackActivity.this, new RequestPermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The three-picture cap is checked only after permission is granted,
                            // and it counts every listed thumbnail, a screenshot included. For
                            // example, with three listed the picker does not open.
                            if (mFeedBackImageList.size() >= 3) {
                                showToast("最多支持三张图片");
                                return;
                            }
                            Intent intent = new Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setDataAndType(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    "image/*");
                            // The result arrives in onActivityResult under IMAGE_OPEN.
                            startActivityForResult(intent, IMAGE_OPEN);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });

                }
            });
            mFeedBackImageGridView.setAdapter(mFeedBackImageItemAdapter);
        } else {
            mFeedBackImageItemAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Sends the description, the contact text and every stored upload path in one request. A
     * description that Safe.isEmpty reports as empty stops here with a prompt, but the contact
     * field may be left empty.
     */
    private void submit() {
        String logInfo = mFeedBackQuestionEdit.getText().toString();
        String userInfo = mFeedBackUserInfoEdit.getText().toString();
        if (Safe.isEmpty(logInfo)) {
            showToast("请输入您要反馈的问题");
            return;
        }

        Map params = new HashMap<>();
        params.put("description", logInfo);
        params.put("contact", userInfo);
        // With two finished uploads, the map gets images[0] and images[1] in the order the uploads
        // completed.
        for (int i = 0; i < mFeedBackAttachmentList.size(); i++) {
            params.put("images[" + i + "]", mFeedBackAttachmentList.get(i).attachment);
        }
        // The request runs on the io scheduler and its result comes back on the main thread.
        // Success shows a toast and closes the screen; failure shows the error message and keeps
        // the draft. The statistics report that follows runs as soon as the request starts,
        // whatever its outcome.
        RalvalorNetworkManager.getClientApi().getFeedbackUrl(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new ApiSubscriber<JSONObject>() {

            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                showToast("反馈成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast(getErrorMessage(e));
            }
        });
        // 友盟统计
        UmengDataUtil.report("my_submit_to_click");
    }

    /**
     * Callbacks from the grid: a thumbnail's remove button passes that thumbnail's index, and the
     * add cell passes its own index, which equals the number of listed pictures.
     */
    interface OnItemClickListener {
        void onRemoveClick(int position);

        void onAddClick(int position);
    }

    /**
     * Shows each listed thumbnail, then one add cell at the end.
     */
    class FeedBackImageItemAdapter extends BaseRecyclerViewAdapter {

        private static final int ITEM_TYPE_ITEM = 0;
        private static final int ITEM_TYPE_ADD = 1;

        private List<FeedBackImage> images;

        private FeedBackActivity.OnItemClickListener onItemClickListener;

        public FeedBackImageItemAdapter(List<FeedBackImage> images, FeedBackActivity.OnItemClickListener listener) {
            super(null);
            this.images = images;
            this.onItemClickListener = listener;
        }

        /**
         * One extra cell for the add button. For example, with two pictures the count is 3:
         * positions 0 and 1 are thumbnails and position 2 is the add cell.
         */
        @Override
        protected int getItemCountSupport() {
            return images.size() + 1;
        }

        /**
         * Only the last position is the add cell, so it stays visible even with three pictures,
         * where onAddClick refuses to open the picker.
         */
        @Override
        protected int getItemViewTypeSupport(int position) {
            return position == getItemCountSupport() - 1 ? ITEM_TYPE_ADD : ITEM_TYPE_ITEM;
        }

        @Override
        protected BaseRecycleViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            BaseRecycleViewHolder holder;
            // Click listeners are set once per holder and read getLayoutPosition at click time, so
            // a recycled or shifted holder reports its current position.
            if (viewType == ITEM_TYPE_ITEM) {
                holder = new BaseRecycleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zq_feedback_image_item, parent, false));
                holder.getView(R.id.zq_feedback_img_remove).setOnClickListener((view) -> {
                    onItemClickListener.onRemoveClick(holder.getLayoutPosition());
                });
            } else {
                holder = new BaseRecycleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zq_feedback_add_item, parent, false));
                holder.itemView.setOnClickListener((view) -> {
                    onItemClickListener.onAddClick(holder.getLayoutPosition());
                });
            }
            return holder;
        }

        @Override
        protected void onBindItemViewHolder(BaseRecycleViewHolder holder, int position) {
            if (getItemViewTypeSupport(position) == ITEM_TYPE_ITEM) {
                FrescoImage mFrescoImage = holder.getView(R.id.zq_feedback_image);
                mFrescoImage.setImageURI("file://" + mFeedBackImageList.get(position).imageUrl);
            }
        }
    }

    /**
     * One listed picture: its file name, which links it to an upload, and the local path shown in
     * the grid.
     */
    public class FeedBackImage {
        public String imageName;
        public String imageUrl;
    }

    /**
     * One finished upload: the server path sent on submit and the file name of the thumbnail it
     * belongs to.
     */
    public class FeedBackAttachment {
        public String attachment;
        public String imageName;
    }
}
