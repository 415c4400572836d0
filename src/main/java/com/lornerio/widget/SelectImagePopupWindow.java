package com.lornerio.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup with "take a photo", "pick from the album" and "cancel". The camera, the album and
 * the crop screen are started for a result; the host hands its onActivityResult on to this popup,
 * which reports through OnCompleteListener: picked pictures (onSelectImage), a new photo
 * (onCaptureImage) or video (onCaptureVidio), and the cropped files' paths (onCropImage).
 * When the listener is a Fragment the screens are started from it, so the result comes back to
 * that fragment's onActivityResult.
 */
public class SelectImagePopupWindow extends PopupWindow {

    static final int REQUEST_CAPTURE = 0x5101;
    static final int REQUEST_ALBUM = 0x5102;
    static final int REQUEST_CROP = 0x5103;

    Activity mActivity;
    OnCompleteListener mListener;
    /**
     * 0: the camera takes a photo; any other value: it records a video.
     */
    int isgetphoto = 0;
    /**
     * How many pictures the album may return at once.
     */
    int maxCount = 1;
    Uri mCaptureUri;
    File mCropFile;

    public SelectImagePopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.parseColor("#EEEEEE"));
        TextView capture = makeButton("拍照", density);
        TextView album = makeButton("从相册选择", density);
        TextView cancel = makeButton("取消", density);
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = (int) (8 * density);
        content.addView(capture);
        content.addView(album);
        content.addView(cancel);
        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(isgetphoto == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
                mCaptureUri = Uri.fromFile(newFile(isgetphoto == 0 ? ".jpg" : ".mp4"));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
                start(intent, REQUEST_CAPTURE);
            }
        });
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
                start(intent, REQUEST_ALBUM);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(content);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for a touch outside or the back key to close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView makeButton(String text, float density) {
        TextView tv = new TextView(mActivity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density));
        lp.bottomMargin = 1;
        tv.setLayoutParams(lp);
        tv.setBackgroundColor(Color.WHITE);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    public void addOnCompleteListener(OnCompleteListener listener) {
        mListener = listener;
    }

    /**
     * type: 0 for a photo, anything else for a video; count: how many pictures the album may
     * return.
     */
    public void setIsgetpohto(int type, int count) {
        isgetphoto = type;
        maxCount = count;
    }

    /**
     * The file the last crop was written to.
     */
    public Uri getUri() {
        return mCropFile == null ? null : Uri.fromFile(mCropFile);
    }

    /**
     * Crops the picture to a square in a new file. Where no crop screen is installed the picture is
     * copied to that file as it is, and onCropImage is called at once.
     */
    public void toCropPhoto(Uri uri) {
        mCropFile = newFile(".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCropFile));
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            start(intent, REQUEST_CROP);
            return;
        }
        try {
            InputStream in = mActivity.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(mCropFile);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
        } catch (Exception e) {
            return;
        }
        reportCrop();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || mListener == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAPTURE:
                if (isgetphoto == 0) {
                    mListener.onCaptureImage(mCaptureUri);
                } else {
                    mListener.onCaptureVidio(data != null && data.getData() != null ? data.getData() : mCaptureUri);
                }
                break;
            case REQUEST_ALBUM:
                if (data == null) {
                    return;
                }
                List<Uri> uris = new ArrayList<Uri>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && uris.size() < maxCount; i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                if (!uris.isEmpty()) {
                    mListener.onSelectImage(uris);
                }
                break;
            case REQUEST_CROP:
                reportCrop();
                break;
        }
    }

    private void reportCrop() {
        if (mCropFile == null || !mCropFile.exists() || mListener == null) {
            return;
        }
        List<String> paths = new ArrayList<String>();
        paths.add(mCropFile.getAbsolutePath());
        mListener.onCropImage(paths);
    }

    private void start(Intent intent, int requestCode) {
        if (mListener instanceof Fragment) {
            ((Fragment) mListener).startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    private File newFile(String suffix) {
        File dir = mActivity.getExternalCacheDir();
        if (dir == null) {
            dir = mActivity.getCacheDir();
        }
        return new File(dir, (".mp4".equals(suffix) ? "VID_" : "IMG_") + System.currentTimeMillis() + suffix);
    }

    public interface OnCompleteListener {
        void onSelectImage(List<Uri> uris);

        void onCropImage(List<String> urls);

        void onCaptureImage(Uri uri);

        void onCaptureVidio(Uri uri);
    }
}
