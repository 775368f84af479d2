/*
 * Lets the user report a live room. onCreate requires a non-empty room id extra and otherwise
 * closes at once; it then shows the room name, the reason list and an optional screenshot passed
 * in by the caller. Picking a reason shows the free-text field only for the item at
 * otherReasonItemPos. A screenshot, from the extra or from a gallery pick handled in
 * onActivityResult, goes through setScreenshot, which records the local path and shows a
 * centre-cropped thumbnail. onSubmitClick validates the reason, the free text and the screenshot
 * state before submitReport assembles the request parameters.
 */
package com.ralvalor.esports.live;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltaria.framework.common.ImageUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报直播间
 */
public class ReportRoomActivity extends BaseActivity {
    private static final String TAG = ReportRoomActivity.class.getSimpleName();

    /**
     * onActivityResult matches this request code to recognise the gallery result.
     */
    private static final int REQUEST_MEDIA_STORAGE = 8080;

    public static final String KEY_ROOM_ID = "room_id";
    public static final String KEY_ROOM_NAME = "room_name";
    public static final String KEY_SCREENSHOT_IMAGE = "screenshot_image";

    /**
     * The list is static, so every instance of the screen shares it; it is the adapter's data
     * source, and its size bounds the valid positions in switchSelectedReason and onSubmitClick.
     */
    private static List<String> reasonList = new ArrayList<>();

    private ReportRoomReasonAdapter mReasonAdapter;

    private String roomId;
    private String roomName;
    /**
     * submitReport runs only when this is non-empty, and it is sent as the "attachment" parameter.
     */
    private String screenshotUrl;
    /**
     * Position of the reason that needs free text; 0 means the first item of reasonList.
     */
    private int otherReasonItemPos = 0;

    private EditText etReasonText;
    private FrescoImage sdvScreenShot;
    private ImageView ivDeleteScreenshot;

    /////////////// 提交用变量 ///////////////////

    private String reason;
    private String otherDesc;
    private String uploadFilePath; //用户上传截图的本地地址

    ///////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_room);

        Intent intent = getIntent();
        roomId = intent.getStringExtra(KEY_ROOM_ID);
        // Finishing and returning before initView means no views are bound and no listeners are
        // set for an invalid room.
        if (TextUtils.isEmpty(roomId)) {
            Toast.makeText(this, "直播间信息异常，请重新打开页面", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        roomName = intent.getStringExtra(KEY_ROOM_NAME);
        String takeScreenshotFilePath = intent.getStringExtra(KEY_SCREENSHOT_IMAGE);

        // initView must run before setScreenshot, which uses the views it looks up.
        initView();
        loadReportReasonList();

        // A caller-supplied screenshot is applied only if the file still exists on disk; otherwise
        // a toast is shown and no screenshot is set.
        if (!TextUtils.isEmpty(takeScreenshotFilePath)) {
            File file = new File(takeScreenshotFilePath);
            if (file.exists()) {
                setScreenshot(takeScreenshotFilePath);
            } else {
                Toast.makeText(this, "截图不存在，可能已被删除，请重新截图", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initView() {
        RecyclerView rcvReason = findViewById(R.id.rcv_reason);
        TextView tvReportTarget = findViewById(R.id.tv_report_target);
        etReasonText = findViewById(R.id.et_reason_text);
        sdvScreenShot = findViewById(R.id.sdv_screenshot);
        ivDeleteScreenshot = findViewById(R.id.iv_delete_screenshot);
        TextView tvReporter = findViewById(R.id.tv_reporter);
        Button btnSubmit = findViewById(R.id.btn_submit);

        mReasonAdapter = new ReportRoomReasonAdapter(this);
        mReasonAdapter.setDataSource(reasonList);
        mReasonAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseRecyclerViewAdapter adaptor, View childView, int position) {
                switchSelectedReason(position);
            }
        });
        rcvReason.setLayoutManager(new LinearLayoutManager(this));
        rcvReason.setItemAnimator(new DefaultItemAnimator());
        rcvReason.setNestedScrollingEnabled(false);
        rcvReason.setHasFixedSize(true);
        rcvReason.setAdapter(mReasonAdapter);

        // append keeps the layout's existing label text and adds the room name after it.
        tvReportTarget.append(roomName);

        sdvScreenShot.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onTakePictureClick();
            }
        });

        ivDeleteScreenshot.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setScreenshot(null);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSubmitClick();
            }
        });
    }

    private void switchSelectedReason(int pos) {
        // Positions past the end of the list are ignored, so the adapter's selection stays within
        // reasonList.
        if (pos >= reasonList.size()) {
            return;
        }

        mReasonAdapter.setSelectedItem(pos);
        // The text field is hidden for every other reason, but any text already typed stays in it.
        if (pos == otherReasonItemPos) {
            etReasonText.setVisibility(View.VISIBLE);
        } else {
            etReasonText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置截图并展示, 传空则为删除截图
     */
    private void setScreenshot(String path) {
        uploadFilePath = path;

        // Clearing uploadFilePath here lets onTakePictureClick open the picker again.
        if (TextUtils.isEmpty(path)) {
            ivDeleteScreenshot.setVisibility(View.GONE);
            sdvScreenShot.setImageURI("");
        } else {
            // The image is decoded with 400 and 240 passed as size bounds, then a centred square
            // of at most dip2px(64) is cut out. For example, if max is 128 and the bitmap is
            // 400x240, then w=h=128, dx=(400-128)/2=136 and dy=(240-128)/2=56. Smaller sides are
            // kept whole, with an offset of 0.
            Bitmap bitmap = ImageUtil.compressBySize(path, 400, 240);
            int max = RalvalorApplication.dip2px(64);
            int w = bitmap.getWidth() > max ? max : bitmap.getWidth();
            int h = bitmap.getHeight() > max ? max : bitmap.getHeight();
            int dx = bitmap.getWidth() > w ? (bitmap.getWidth() - w) / 2 : 0;
            int dy = bitmap.getHeight() > h ? (bitmap.getHeight() - h) / 2 : 0;
            bitmap = Bitmap.createBitmap(bitmap, dx, dy, w, h);
            sdvScreenShot.setImageBitmap(bitmap);

            ivDeleteScreenshot.setVisibility(View.VISIBLE);
        }
    }

    /////// ----- 点击事件 ------- ///////

    public void onBackClick(View v) {
        finish();
    }

    public void onSubmitClick() {
        if (reasonList.size() == 0) {
            Toast.makeText(this, "数据异常，请重新打开页面", Toast.LENGTH_SHORT).show();
            return;
        }
        int selectedReasonPos = mReasonAdapter.getSelectedItem();
        // A negative position is treated as no selection, as is one past the end of the list.
        if (selectedReasonPos < 0 || selectedReasonPos > reasonList.size() - 1) {
            Toast.makeText(this, "请选择举报理由", Toast.LENGTH_SHORT).show();
            return;
        }
        reason = reasonList.get(selectedReasonPos);
        // Resetting otherDesc stops text from an earlier attempt from being sent with a reason
        // that needs no free text.
        otherDesc = "";

        if (mReasonAdapter.getSelectedItem() == otherReasonItemPos) {
            otherDesc = etReasonText.getText().toString();
            if (TextUtils.isEmpty(otherDesc)) {
                Toast.makeText(this, "请填写举报理由", Toast.LENGTH_SHORT).show();
                return;
            } else if (otherDesc.length() > 20) {
                Toast.makeText(this, "举报理由最多填写20字", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The request is built only once a screenshot URL exists; if there is neither a URL nor a
        // local file, the user is asked to add a screenshot.
        if (!TextUtils.isEmpty(screenshotUrl)) {
            submitReport();
        } else if (TextUtils.isEmpty(uploadFilePath)) {
            Toast.makeText(this, "请上传举报截图", Toast.LENGTH_SHORT).show();
        }
    }

    private void submitReport() {
        // reportType and roomId are always set; reportDesc and attachment are added only when
        // non-empty.
        Map<String, String> param = new HashMap<>();
        param.put("reportType", reason);
        param.put("roomId", roomId);
        if (!TextUtils.isEmpty(otherDesc)) {
            param.put("reportDesc", otherDesc);
        }
        if (!TextUtils.isEmpty(screenshotUrl)) {
            param.put("attachment", screenshotUrl);
        }
    }

    private void onTakePictureClick() {
        // While a screenshot is set, tapping it does not open the picker; the delete button must
        // clear it first.
        if (!TextUtils.isEmpty(uploadFilePath)) {
            //已经选择了截图
            return;
        }

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_MEDIA_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, and cancelled picks, are ignored.
        if (requestCode == REQUEST_MEDIA_STORAGE && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            String filePath = null;

            // With a null or file scheme the Uri path is used directly. With a content scheme the
            // DATA column of the first row is read. With any other scheme filePath stays null, so
            // setScreenshot clears the screenshot.
            String scheme = selectedImage.getScheme();
            if (scheme == null) {
                filePath = selectedImage.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                filePath = selectedImage.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = getContentResolver().query(selectedImage, new String[]{MediaStore.Images.ImageColumns.DATA},
                        null, null, null);
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (idx > -1) {
                            filePath = cursor.getString(idx);
                        }
                    }
                    // The cursor is closed whether or not a row or column was found.
                    cursor.close();
                }
            }

            Log.d(TAG, "image path = " + filePath);
            setScreenshot(filePath);
        }
    }

    /**
     * Called once from onCreate, after the adapter has been bound to reasonList.
     */
    private void loadReportReasonList() {
    }
}
