/*
 * Fills a ShareSDK Platform.ShareParams from one of three content beans (a route detail, a guide's
 * personal profile or a collected chat post) and shares it at once. Each public method reads a
 * title, an image and a file name from its bean. It then builds a "?"-joined link on the share
 * page, picks the platform name from the runtime subtype of the passed params, attaches a listener
 * and calls share. The caller decides the target platform by choosing the params subtype. Only a
 * completed share reaches the FunctionCallBack; error and cancel end in a toast.
 */
package com.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.mytools.ToastUtil;
import com.lornerio.JsonBean.Mycollect_HaichatJson;
import com.lornerio.JsonBean.PersonalCenterBean;
import com.lornerio.JsonBean.RootDetailsBean;
import com.hvlx.hvlx_android.R;

import java.util.HashMap;

public class ShareUtil {
    /**
     * Caller hook for share results; this class only ever invokes onSuccess, from each listener's
     * onComplete.
     */
    public interface FunctionCallBack {
        public void onSuccess();

        public void onCancel();

        public void onError();

    }
    /**
     * Shares a route: the title falls back to a fixed slogan when empty, the text is the route's
     * destination, and the image is the route's image URL.
     */
    public static void shareRoot(final Context context, Platform.ShareParams sp, RootDetailsBean data, final FunctionCallBack callBack) {

        final String HOST = "http://www.app-host.example/share.html";


        String photoImage = data.getData().getLineDetail().getImageUrl();
        // Without a slash no file name can be cut out for the link, so the method shows the
        // failure toast and returns before touching sp or any platform.
        if (photoImage.lastIndexOf("/") == -1) {
            ToastUtil.show(context, "分享失败");
            return;
        }
        String photoImageName = photoImage.substring(photoImage.lastIndexOf("/") + 1);
        String name       = data.getData().getLineDetail().getTitle();
        if (TextUtils.isEmpty(name)) {
            name = "悠途你的私享之行";
        }
        String type       = "lvyou";
        String content    = "abc";


        sp.setTitle(name);
        sp.setTitleUrl(HOST);
        sp.setText(data.getData().getLineDetail().getDestination() );

        sp.setImageUrl(data.getData().getLineDetail().getImageUrl());

        // The link joins the page, image file name, title, content kind and a fixed "abc" with
        // "?", e.g. ".../share.html?a.jpg?Trip?lvyou?abc"; the title goes in unencoded.
        String url = HOST + "?" + photoImageName + "?" + name + "?" + type + "?" + content;
        sp.setUrl(url);
        sp.setSite(context.getString(R.string.app_name));
        sp.setSiteUrl(HOST);


        // Wechat.NAME is the default, so params of any subtype other than the four checked still
        // go to that platform; only the two Wechat kinds also get share type 4.
        String PlatFormName = Wechat.NAME;
        if (sp instanceof Wechat.ShareParams) {
            sp.setShareType(4);
            PlatFormName = Wechat.NAME;
        } else if (sp instanceof WechatMoments.ShareParams) {
            sp.setShareType(4);
            PlatFormName = WechatMoments.NAME;
        } else if (sp instanceof SinaWeibo.ShareParams) {
            PlatFormName = SinaWeibo.NAME;
        } else if (sp instanceof QQ.ShareParams) {
            PlatFormName = QQ.NAME;
        }
        Platform platform = ShareSDK.getPlatform(PlatFormName);
        // The listener captures context and callBack, so results arrive after this method has
        // returned; a null callBack is skipped on success.
        platform.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(context, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(context, "取消分享");
            }
        });
        // Hands sp to the platform; the outcome arrives only through the listener above, never as
        // a return value.
        platform.share(sp);
    }

    /**
     * Shares a guide profile: the avatar URL is both the preview image and the source of the
     * link's file name, and the nickname is wrapped in a fixed phrase used as both title and text.
     */
    public static void shareGuide(final Context context, Platform.ShareParams sp, PersonalCenterBean data, final FunctionCallBack callBack) {

        final String HOST = "http://www.app-host.example/share.html";


        String photoImage = data.getData().getPerson().getPhotoImage();
        if (photoImage.lastIndexOf("/") == -1) {
            ToastUtil.show(context, "分享失败");
            return;
        }
        String photoImageName = photoImage.substring(photoImage.lastIndexOf("/") + 1);
        String name    = data.getData().getPerson().getNickName();
        String shareName  = "都市向导" + name + " 我在悠途等你";
        String type       = "daoyou";
        String content    = "abc";



        sp.setTitle(shareName);
        sp.setTitleUrl(HOST);
        sp.setText(shareName );

        sp.setImageUrl(photoImage);

        // Same link layout as shareRoot, but with the wrapped phrase as the title part and
        // "daoyou" as the kind.
        String url = HOST + "?" + photoImageName + "?" + shareName + "?" + type + "?" + content;
        sp.setUrl(url);
        sp.setSite(context.getString(R.string.app_name));
        sp.setSiteUrl(HOST);


        String PlatFormName = Wechat.NAME;
        if (sp instanceof Wechat.ShareParams) {
            sp.setShareType(4);
            PlatFormName = Wechat.NAME;
        } else if (sp instanceof WechatMoments.ShareParams) {
            sp.setShareType(4);
            PlatFormName = WechatMoments.NAME;
        } else if (sp instanceof SinaWeibo.ShareParams) {
            PlatFormName = SinaWeibo.NAME;
        } else if (sp instanceof QQ.ShareParams) {
            PlatFormName = QQ.NAME;
        }
        Platform platform = ShareSDK.getPlatform(PlatFormName);
        platform.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(context, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(context, "取消分享");
            }
        });
        platform.share(sp);
    }

    /**
     * Shares a collected chat post; its type picks the file that names the link and sets the
     * preview: 1 is a video, 2 is a picture, and any other value points the link at the download
     * page.
     */
    public static void shareHaiTalk(final Context context, Platform.ShareParams sp, Mycollect_HaichatJson.DataBean data, final FunctionCallBack callBack) {

        String HOST = "http://www.app-host.example/share.html";

        String type = "daoyou";
        String shareFileUrl;
        // For video the preview is the in-memory first-frame bitmap, set only when present; no
        // image URL is set.
        if (data.getType() == 1) {
            shareFileUrl = data.getVideoUrl();
            type = "video";

            Bitmap bitmap = data.getVideoFirstImageBitmap();
            if(bitmap != null){
                sp.setImageData(data.getVideoFirstImageBitmap());
            }

        } else if (data.getType() == 2) {
            shareFileUrl = data.getImage1();
            type = "picture";
            sp.setImageUrl(shareFileUrl);

        } else {
            shareFileUrl = "http://www.app-host.example/download.html";
            HOST = "http://www.app-host.example/download.html";
        }
        // A missing video or image URL, or one without a slash, ends the share with the failure
        // toast before any title is set.
        if(shareFileUrl == null) {
            ToastUtil.show(context, "分享失败");
            return;
        }else if( shareFileUrl.lastIndexOf("/") == -1 ) {
            ToastUtil.show(context, "分享失败");
            return;
        }
        String photoImageName = shareFileUrl.substring(shareFileUrl.lastIndexOf("/") + 1);
        String name       = data.getText();
        // The post text serves as both title and text; empty text falls back to a fixed slogan.
        if (TextUtils.isEmpty(name)) {
            name = "嗨聊吧，一个生产快乐的怪咖";
        }
        String content    = "abc";

        sp.setTitle(name);
        sp.setTitleUrl(HOST);
        sp.setText(name);

        String url = HOST + "?" + photoImageName + "?" + name + "?" + type + "?" + content;
        if(shareFileUrl.equalsIgnoreCase("")){
            url = HOST;
        }
        sp.setUrl(url);
        sp.setSite(context.getString(R.string.app_name));
        sp.setSiteUrl(HOST);


        String PlatFormName = Wechat.NAME;
        if (sp instanceof Wechat.ShareParams) {
            sp.setShareType(4);
            PlatFormName = Wechat.NAME;
        } else if (sp instanceof WechatMoments.ShareParams) {
            sp.setShareType(4);
            PlatFormName = WechatMoments.NAME;
        } else if (sp instanceof SinaWeibo.ShareParams) {
            PlatFormName = SinaWeibo.NAME;
        } else if (sp instanceof QQ.ShareParams) {
            PlatFormName = QQ.NAME;
        }
        // As in the other methods, only onComplete reaches callBack; errors and cancels end in a
        // toast.
        Platform platform = ShareSDK.getPlatform(PlatFormName);
        platform.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show(context, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show(context, "取消分享");
            }
        });
        platform.share(sp);
    }
}
