/*
 * A dialog offers two rows, camera or gallery, and each row first asks for permissions before it
 * launches the system camera or picker. Results come back through onActivityResult, keyed by the
 * request codes declared here. When the static mode is zero, a file path goes straight to the
 * OnTakePictureListener. In any other mode the image URI is sent to PictureCropperActivity first,
 * and the cropped file's path is delivered only if its extension names a supported image format.
 */
package com.ralvalor.esports.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.teltaria.framework.activity.PictureCropperActivity;
import com.teltaria.framework.common.RalvalorStorageManager;
import com.teltaria.framework.dialog.BaseDialogFragment;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.ralvalor.esports.R;
import com.ralvalor.esports.setting.util.FileUtil;

import java.io.File;

public class SelectPictureDialogFragment extends BaseDialogFragment {
    private static final String TAG = SelectPictureDialogFragment.class.getSimpleName();

    public static final int SELECT_TAKE_PHOTO = 11;
    public static final int SELECT_MEDIA_STORAGE = 12;
    private final int REQ_CODE_COPPER = 13;

    /**
     * Set by newInstance and static, so every instance shares it and the most recent newInstance
     * call decides the mode. Zero means direct delivery; any other value routes through the
     * cropper.
     */
    private static int type;
    private String title = "选择并上传图片";
    private OnTakePictureListener listener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Filled in by the mode-zero camera branch and read back when the camera result arrives.
     */
    private String picturePath;
    /**
     * Holds the camera output or picked image URI between launching an activity and handling its
     * result, so the crop step can pass it on.
     */
    private Uri uri;

    /**
     * The mode goes into the static field rather than the arguments bundle, which stays empty.
     */
    public static SelectPictureDialogFragment newInstance(int type) {
        SelectPictureDialogFragment.type = type;
        Bundle args = new Bundle();
        SelectPictureDialogFragment fragment = new SelectPictureDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnTakePictureListener {
        void onTakePicture(Dialog dialog, String picturePath);
    }


    public SelectPictureDialogFragment setOnTakePictureListener(OnTakePictureListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Read only in onCreateDialog, so it must be called before the dialog is shown to take effect.
     */
    public SelectPictureDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public SelectPictureDialogFragment setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);

        // Rows get 24dp of horizontal and 16dp of vertical padding; at density 2.0 that is 48px
        // and 32px.
        int padding16 = dp2px(24);
        int padding8 = dp2px(16);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setPadding(padding16, padding8, padding16, padding8);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView cameraText = new TextView(getContext());
        cameraText.setTextColor(Color.BLACK);
        cameraText.setTextSize(16);
        cameraText.setText("拍照");
        cameraText.setPadding(0,padding8,0,padding8);
        layout.addView(cameraText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView albumText = new TextView(getContext());
        albumText.setTextColor(Color.BLACK);
        albumText.setTextSize(16);
        albumText.setText("相册");
        albumText.setPadding(0,padding8,0,padding8);
        layout.addView(albumText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The camera row needs both camera and storage permissions; on denial it shows a toast and
        // does not launch.
        cameraText.setOnClickListener(v -> PermissionManager.createPermissionOperator()
                .requestCamera()
                .requestSDCard()
                .perform(getActivity(), new RequestPermissionCallback() {
                    @Override
                    public void onGranted() {
                        selectTakePhoto();
                    }

                    @Override
                    public void onDenied() {
                        showToast(getString(R.string.permission_rejected_camera));
                    }
                }));

        // The gallery row asks only for storage permission before opening the picker.
        albumText.setOnClickListener(v -> PermissionManager.createPermissionOperator()
                .requestSDCard()
                .perform(getActivity(), new RequestPermissionCallback() {
                    @Override
                    public void onGranted() {
                        selectFromMediaStorage();
                    }

                    @Override
                    public void onDenied() {
                        showToast(getString(R.string.permission_rejected_media));
                    }
                }));

        builder.setView(layout);
        return builder.create();
    }

    /**
     * Uses the class simple name as the fragment tag.
     */
    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    /**
     * The caller's listener runs after the base class has finished its own dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed activity returns here, so the listener is not called at all.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_TAKE_PHOTO:
                // In mode zero the path was already chosen in selectTakePhoto, before the camera
                // wrote to it.
                if(type == 0) {
                    if (listener != null) {
                        listener.onTakePicture(getDialog(), picturePath);
                    }
                } else {
                    uri = this.uri;
                    // The camera wrote to the URI stored in selectTakePhoto, and the cropper
                    // receives that URI as its data with the same extras used for gallery images.
                    Intent intent = new Intent(getActivity(), PictureCropperActivity.class);
                    intent.setData(uri);
                    intent.putExtra("base64", false);
                    intent.putExtra("size", 720);
                    startActivityForResult(intent, REQ_CODE_COPPER);
                }
                break;
            case SELECT_MEDIA_STORAGE:
                if(type == 0) {
                    Uri fileUri = data.getData();
                    Log.d(TAG, "image uri = " + fileUri);
                    String filePath = null;
                    // A URI without a scheme or with a file scheme is read as a plain path, a
                    // content URI is looked up through the media DATA column, and any other scheme
                    // leaves the path null.
                    String scheme = fileUri.getScheme();
                    if (scheme == null)
                        filePath = fileUri.getPath();
                    else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                        filePath = fileUri.getPath();
                    } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                        Cursor cursor = getActivity().getContentResolver().query(fileUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                        if (null != cursor) {
                            // If the cursor has no row or lacks the column, filePath stays null
                            // and the listener still receives null.
                            if (cursor.moveToFirst()) {
                                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                                if (index > -1) {
                                    filePath = cursor.getString(index);
                                }
                            }
                            cursor.close();
                        }
                    }
                    Log.d(TAG, "image path = " + filePath);
                    if (listener != null) {
                        listener.onTakePicture(getDialog(), filePath);
                    }
                } else {
                    // The picked image's content URI is forwarded to the cropper without resolving
                    // a path.
                    uri = data.getData();
                    Intent intent = new Intent(getActivity(), PictureCropperActivity.class);
                    intent.setData(uri);
                    intent.putExtra("base64", false);
                    intent.putExtra("size", 720);
                    startActivityForResult(intent, REQ_CODE_COPPER);
                }
                break;
            case REQ_CODE_COPPER:
                //返回到裁剪的结果
                uri = data.getData();
                String imagePath = FileUtil.getFilePathForUri(getActivity(), uri);
                // An empty or null path skips both the toast and the listener.
                if (!TextUtils.isEmpty(imagePath)) {
                    // The match is case-sensitive and ignores the dot, so "a.JPG" gets the
                    // unsupported-format toast while "a.jpg" and "xpng" both pass.
                    if (!imagePath.endsWith("jpg")
                            && !imagePath.endsWith("png")
                            && !imagePath.endsWith("gif")
                            && !imagePath.endsWith("jpeg")
                            && !imagePath.endsWith("bmp")) {
                        Toast.makeText(getActivity(), "图片格式不支持", Toast.LENGTH_SHORT).show();
                    } else {
                        listener.onTakePicture(getDialog(), imagePath);
                    }
                }
                break;
        }
    }

    /**
     * 拍照
     */
    final void selectTakePhoto() {
        if(type == 0) {
            // A failed mkdirs is only logged, and the capture still proceeds with a file in that
            // directory.
            File photoDir = new File(Environment.getExternalStorageDirectory() + File.separator + "com.teltaria.ralvalorAndroid/images");
            if (!photoDir.exists()) {
                if (!photoDir.mkdirs()) {
                    Log.d(TAG, "mkdir failed");
                } else {
                    Log.d(TAG, "mkdir success");
                }
            } else {
                Log.d(TAG, "exits");
            }
            // Names have one-second resolution, and HH is the 24-hour field.
            String timestamp = DateFormat.format("yyyyMMddHHmmss", System.currentTimeMillis()).toString();
            String name = timestamp + ".jpg";

            File image = new File(photoDir, name);
            Log.d(TAG, "image dir = " + image.toString());

            // A MediaStore row is inserted with the target path so the camera writes through the
            // returned content URI and the image appears in the gallery.
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            values.put(MediaStore.Images.ImageColumns.DATA, image.getAbsolutePath());
            Uri fileUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent startCLamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startCLamera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(startCLamera, SELECT_TAKE_PHOTO);
            // Set after launching but before any result can arrive, because results are delivered
            // later on the main thread.
            picturePath = image.getPath();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A fixed file name in the avatar cache directory, so each capture replaces the
            // previous one.
            File tempFile = new File(RalvalorStorageManager.fetchExtCacheDirectory("avatar"), "upload.jpg");
            // From API 24, passing a file URI to another app throws, so a FileProvider content URI
            // with read permission is used instead.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(getActivity(), "com.ralvalor.esports.fileProvider", tempFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                uri = Uri.fromFile(tempFile);
            }
            // 将拍照结果保存至uri对应的文件中
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, SELECT_TAKE_PHOTO);
        }
    }

    /**
     * 从手机内存中选择
     */
    final void selectFromMediaStorage() {
        // The picker is limited to image MIME types on external media, and its result arrives
        // under SELECT_MEDIA_STORAGE.
        Intent selectPictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        selectPictureIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(selectPictureIntent, SELECT_MEDIA_STORAGE);
    }

    /**
     * Converts with the current display density and truncates toward zero, so 16dp at density 1.5
     * gives 24px.
     */
    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }
}
