// Stand-in for the share SDK's platform list (a share service: not rebuilt).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, QQ, WEIXIN, WEIXIN_CIRCLE
}
