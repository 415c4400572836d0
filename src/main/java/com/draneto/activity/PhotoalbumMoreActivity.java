/*
 * Lists the user's album pictures in a grid and lets them add or remove pictures through the
 * server. getAlbum fills the shared album list that the adapter reads. Adding and deleting both
 * post with the stored token and, through PhotoCallback, reload the whole album when the server
 * reports status 0. A new picture comes from the image popup: a chosen or captured image is sent
 * to cropping first, and each cropped file path is uploaded.
 */
package com.draneto.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.draneto.bean.ShowBean;
import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.MypersonalfileJson;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.SelectImagePopupWindow;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 相册管理: my album (user/PersonalAlbum); the top bar's right text adds a picture
 * (editPhoto/addPhoto), a picture's "删除" removes it (editPhoto/deletePhoto).
 */
public class PhotoalbumMoreActivity extends Activity implements SelectImagePopupWindow.OnCompleteListener {

    TopBar topbarPhotoalbum;
    GridView gvPhotoalbum;
    /**
     * Shared by getAlbum and the adapter; it is cleared and refilled in place, so the adapter
     * keeps reading the same list.
     */
    List<MypersonalfileJson.DataBean.AlbumBean> album = new ArrayList<>();
    AlbumAdapter adapter = new AlbumAdapter();
    /**
     * Created in onCreate and needed by onActivityResult, which forwards picker and camera results
     * to it.
     */
    private SelectImagePopupWindow albumSelectPPW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoalbum_more);
        topbarPhotoalbum = (TopBar) findViewById(R.id.topbar_photoalbum);
        gvPhotoalbum = (GridView) findViewById(R.id.gv_photoalbum);
        gvPhotoalbum.setAdapter(adapter);
        albumSelectPPW = new SelectImagePopupWindow(this);
        // Registered before any result can arrive, so the select, capture and crop callbacks below
        // reach this activity.
        albumSelectPPW.addOnCompleteListener(this);
        topbarPhotoalbum.setRightText("上传");
        // The listener set here opens the picture-source popup, anchored at the bottom of the
        // window.
        topbarPhotoalbum.setlBackListenerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                albumSelectPPW.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        getAlbum();
    }

    void getAlbum() {
        OkHttpUtils.get().url("https://203.0.113.10/hwTravel/user/PersonalAlbum")
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(PhotoalbumMoreActivity.this, "获取数据失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    MypersonalfileJson json = new Gson().fromJson(response, MypersonalfileJson.class);
                    // Status 0 replaces the list, and a null album gives an empty grid rather than
                    // keeping the old entries.
                    if (json.getHeader().getStatus() == 0) {
                        album.clear();
                        if (json.getData().getAlbum() != null) {
                            album.addAll(json.getData().getAlbum());
                        }
                        adapter.notifyDataSetChanged();
                    } else if (json.getHeader().getStatus() == 3) {
                        ToastUtil.show(PhotoalbumMoreActivity.this, json.getHeader().getMsg());
                        startActivity(new Intent(PhotoalbumMoreActivity.this, LogininActivity.class));
                        finish();
                    } else {
                        ToastUtil.show(PhotoalbumMoreActivity.this, json.getHeader().getMsg());
                    }
                } catch (Exception e) {
                    ToastUtil.show(PhotoalbumMoreActivity.this, "数据解析错误");
                }
            }
        });
    }

    /**
     * 上传相册: the cropped picture, then the album is loaded again.
     */
    void addPhoto(String path) {
        // The file goes up as the multipart part "file", named photo.jpg whatever the cropped
        // file's real name is.
        OkHttpUtils.post().url("https://203.0.113.10/hwTravel/editPhoto/addPhoto")
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                .addFile("file", "photo.jpg", new File(path))
                .build().execute(new PhotoCallback());
    }

    /**
     * 删除相册: the picture at photoUrl.
     */
    void deletePhoto(String photoUrl) {
        OkHttpUtils.post().url("https://203.0.113.10/hwTravel/editPhoto/deletePhoto")
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", ""))
                .addParams("photoUrl", photoUrl)
                .build().execute(new PhotoCallback());
    }

    /**
     * Shared by upload and delete: the server message is always shown, and only status 0 triggers
     * a fresh getAlbum so the grid matches the server.
     */
    class PhotoCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtil.show(PhotoalbumMoreActivity.this, "获取数据失败");
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                ShowBean showBean = new Gson().fromJson(response, ShowBean.class);
                ToastUtil.show(PhotoalbumMoreActivity.this, showBean.getHeader().getMsg());
                if (showBean.getHeader().getStatus() == 0) {
                    getAlbum();
                }
            } catch (Exception e) {
                ToastUtil.show(PhotoalbumMoreActivity.this, "数据解析错误");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the popup never learns of the picked, captured or cropped
        // image, and none of the callbacks below run.
        albumSelectPPW.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSelectImage(List<Uri> uris) {
        // Only the first selected image is cropped; with three picked, for example, the other two
        // are ignored.
        albumSelectPPW.toCropPhoto(uris.get(0));
    }

    @Override
    public void onCropImage(List<String> urls) {
        // Each cropped path starts its own upload, and each successful upload reloads the album.
        for (int i = 0; i < urls.size(); i++) {
            addPhoto(urls.get(i));
        }
    }

    @Override
    public void onCaptureImage(Uri uri) {
        albumSelectPPW.toCropPhoto(uri);
    }

    @Override
    public void onCaptureVidio(Uri uri) {

    }

    class AlbumAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return album.size();
        }

        @Override
        public Object getItem(int position) {
            return album.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows keep their inflated view, so only new rows inflate the item layout.
            if (convertView == null) {
                convertView = LayoutInflater.from(PhotoalbumMoreActivity.this).inflate(R.layout.item_photoalbum_more, null);
            }
            ImageView pic = (ImageView) convertView.findViewById(R.id.iv_photoalbum_pic);
            // The placeholder is set first so a recycled cell does not show its previous picture
            // while the new one loads.
            pic.setImageResource(R.mipmap.picture);
            ImageLoader.getInstance().displayImage(album.get(position).getPhotoUrl(), pic);
            // A fresh listener is attached on every bind so the delete button uses this row's
            // position, not that of the row the view last showed.
            convertView.findViewById(R.id.tv_photoalbum_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletePhoto(album.get(position).getPhotoUrl());
                }
            });
            return convertView;
        }
    }
}
