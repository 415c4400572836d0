package com.lornerio.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.hvlx.hvlx_android.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Screen that launches the system camera (photo or video) or the gallery picker and shows the
 * returned image in imageView. Each flow is told apart in onActivityResult only by its request
 * code, so the codes below must stay distinct.
 */
public class HelloCameraActivity  extends Activity{
    // LogCat tag
    private static final String LOG_TAG = "HelloCamera";
    /**
     * Type codes for getOutputMediaFile. Any value other than MEDIA_TYPE_IMAGE or MEDIA_TYPE_VIDEO
     * makes it return null.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final int MEDIA_IMAGE = 3;
    // Camera activity request codes
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    private static final int CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE = 200;
    /**
     * Request code for the gallery pick started from mCamera. It must not equal 100 or 200.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST = 150;
    private static final int CAPTURE_VIDEO_ACTIVITY_REQUEST = 250;

    /**
     * Target file of the most recent photo or video request. It is reassigned before every capture
     * starts and is read back when the camera returns no data, so a newer capture replaces the
     * older path.
     */
    private Uri fileUri;

    private Button takePicBtn = null;
    private Button takeVideoBtn = null;
    private Button buttonVideoImage=null;
    private Button buttonPictureImage=null;
    private ImageView imageView = null;
    private SurfaceView imageSurface = null;

    /**
     * Capture image button click event
     */
    private final View.OnClickListener takePiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d(LOG_TAG, "Take Picture Button Click");

            // Create intent to take picture and camera device.
            Intent pt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Create fileUri for photo file.
            // The result of this intent call will arrive at:
            // onActivityResult()
            fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
            // set the image file name
            pt.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(pt, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    };

    /**
     * Capture video button click event
     */
    private final View.OnClickListener takeVideoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d(LOG_TAG, "Take Video Button Click");

            // Create intent to take video and camera device.
            Intent pt = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Create fileUri for video file.
            fileUri = getOutputMediaFileUri(MEDIA_TYPE_VIDEO);
            // set the video file name
            pt.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // set the video image quality to high
            pt.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // The result of this intent call will arrive at:
            // onActivityResult()
            startActivityForResult(pt, CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE);
        }
    };

    /**
     * Called when the activity is first created.
     * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onCreate");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hello_camera);
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("fileUri");
        }

        takePicBtn = (Button) findViewById(R.id.buttonPicture);
        // All four buttons share the mCamera handler, which switches on the clicked view's id. A
        // button whose id has no case there does nothing when clicked.
        takePicBtn.setOnClickListener(new mCamera());

        buttonVideoImage=(Button)findViewById(R.id.buttonVideoImage);
        buttonVideoImage.setOnClickListener(new mCamera());

        buttonPictureImage=(Button)findViewById(R.id.buttonPictureImage);
        buttonPictureImage.setOnClickListener(new mCamera());

        takeVideoBtn = (Button) findViewById(R.id.buttonVideo);
        takeVideoBtn.setOnClickListener(new mCamera());

        imageView = (ImageView) findViewById(R.id.imageView);
        imageSurface = (SurfaceView) findViewById(R.id.imageSurface);
    }

    /**
     * Create a file Uri for saving an image or video
     */
    private static Uri getOutputMediaFileUri(int type) {
        File file = getOutputMediaFile(type);
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * Create a File for saving an image or video
     */
    private static File getOutputMediaFile(int type) {

        // The folder is "MyCameraApp" under the public Pictures directory, so the files stay
        // visible to other apps.
        File mediaStorageDir = null;
        try
        {
            // To be safe, you should check that the SDCard is mounted
            // using Environment.getExternalStorageState() before doing this.
            // This location works best if you want the created images to be shared
            // between applications and persist after your app has been uninstalled.
            mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "MyCameraApp");
            Log.d(LOG_TAG, "Successfully created mediaStorageDir: " + mediaStorageDir);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(LOG_TAG, "Error in Creating mediaStorageDir: " + mediaStorageDir);
        }

        // Create the storage directory if it does not exist
        if (! mediaStorageDir.exists()){
            // If the folder cannot be made, null goes back to the caller in place of a file.
            if (! mediaStorageDir.mkdirs()){
                Log.d(LOG_TAG, "failed to create directory, check if you have the WRITE_EXTERNAL_STORAGE permission");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = null;
        if (type == MEDIA_TYPE_IMAGE){
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_"+ timeStamp + ".jpg");
        } else if(type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_"+ timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * Receiving activity result method will be called after closing the camera
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three request-code checks below are separate ifs. Each code matches at most one of
        // them.
        Log.d(LOG_TAG, "onActivityResult: requestCode: " + requestCode + ", resultCode: " + resultCode + ", data: " + data);
        // if the result is capturing Image
        if (CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {
            Log.d(LOG_TAG, "CAPTURE_IMAGE");
            if (RESULT_OK == resultCode) {
                Log.d(LOG_TAG, "RESULT_OK");

                if (data != null) {
                    Log.d(LOG_TAG, "data is NOT null, file on default position.");
                    Toast.makeText(this, "Image saved to:\n" +
                            data.getData(), Toast.LENGTH_LONG).show();
                    // Some camera apps return a small preview bitmap in the "data" extra. It is
                    // shown only when present.
                    if (data.hasExtra("data")) {
                        Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                        imageView.setImageBitmap(bitmap);
                    }
                } else {
                    Toast.makeText(HelloCameraActivity.this, "图片储存本地失败", Toast.LENGTH_LONG).show();
                    Log.d(LOG_TAG, "data IS null, file saved on target position.");
                    // If there is no data, then we handle it by ourselves
                    int targetW = imageView.getWidth();
                    int targetH = imageView.getHeight();
                    // Get the dimensions of the bitmap
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    // This first pass only fills outWidth and outHeight; it allocates no pixels.
                    bmOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(fileUri.getPath(), bmOptions);
                    int photoW = bmOptions.outWidth;
                    int photoH = bmOptions.outHeight;

                    // Determine how much to scale down the image
                    int scaleFactor = targetW == 0 || targetH == 0 ? 1 : Math.min(photoW/targetW, photoH/targetH);
                    // Decode the image file into a Bitmap sized to fill the view
                    bmOptions.inJustDecodeBounds = false;
                    bmOptions.inSampleSize = scaleFactor;
                    bmOptions.inPurgeable = true;

                    Bitmap bitmap = BitmapFactory.decodeFile(fileUri.getPath(), bmOptions);
                    imageView.setImageBitmap(bitmap);
                }
            }
            else if (resultCode == RESULT_CANCELED){
                Toast.makeText(HelloCameraActivity.this, "用户取消了图片捕获", Toast.LENGTH_LONG).show();

            }
            else {
                Toast.makeText(HelloCameraActivity.this, "用户图片捕获失败", Toast.LENGTH_LONG).show();
            }
        }// if the result is capturing Image

        //获取相册
        if (requestCode==CAPTURE_IMAGE_ACTIVITY_REQUEST) {
            Toast.makeText(HelloCameraActivity.this, "相册", Toast.LENGTH_LONG).show();
            if (resultCode == RESULT_OK) {
                ContentResolver resolver = getContentResolver();
                try {
                    Uri originalUri = data.getData();
                    Bitmap bm = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                    imageView.setImageBitmap(bm);

                } catch (IOException e) {
                    Toast.makeText(HelloCameraActivity.this, "相册获取失败", Toast.LENGTH_LONG).show();
                }
            }
            else if (resultCode == RESULT_CANCELED){
                Toast.makeText(HelloCameraActivity.this, "用户取消了图片捕获", Toast.LENGTH_LONG).show();

            }
            else {
                Toast.makeText(HelloCameraActivity.this, "用户图片捕获失败", Toast.LENGTH_LONG).show();
            }
        }

        // if the result is capturing Video
        if (requestCode == CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE) {
            Log.d(LOG_TAG, "CAPTURE_VIDEO");
            if (resultCode == RESULT_OK) {
                Toast.makeText(HelloCameraActivity.this, "RESULT_OK", Toast.LENGTH_LONG).show();

            }
            else if (resultCode == RESULT_CANCELED){
                Toast.makeText(HelloCameraActivity.this, "用户取消了视频捕获", Toast.LENGTH_LONG).show();

            }
            else {
                Toast.makeText(HelloCameraActivity.this, "视频捕捉失败", Toast.LENGTH_LONG).show();
            }
        }// if the result is capturing Video
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fileUri", fileUri);
    }

    /**
     * Shared click handler for the four buttons. It dispatches on the view id.
     */
    class mCamera implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            // 按钮响应区
            switch (v.getId()){
                case R.id.buttonPictureImage:
                {
                    Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
                    getAlbum.setType("image/*");
                    startActivityForResult(getAlbum, CAPTURE_IMAGE_ACTIVITY_REQUEST);
                    break;
                }
                case R.id.buttonPicture:
                {
                    // Create intent to take picture and camera device.
                    Intent pt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Create fileUri for photo file.
                    // The result of this intent call will arrive at:
                    // onActivityResult()
                    fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
                    // set the image file name
                    pt.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    // fileUri is set before the camera starts so onActivityResult can find the
                    // file when no data comes back.
                    startActivityForResult(pt, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
                    break;
                }
                case R.id.buttonVideo:
                {
                    // Create intent to take video and camera device.
                    Intent pt = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // Create fileUri for video file.
                    fileUri = getOutputMediaFileUri(MEDIA_TYPE_VIDEO);
                    // set the video file name
                    pt.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    // set the video image quality to high
                    pt.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    // The result of this intent call will arrive at:
                    // onActivityResult()
                    startActivityForResult(pt, CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE);
                    break;
                }
            }
        }
    }
}
