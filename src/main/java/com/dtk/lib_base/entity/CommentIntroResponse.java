/*
 * Read-only carrier for a comment summary: a comment count, which defaults to 0, plus one
 * commenter's nickname and text.
 */
package com.dtk.lib_base.entity;

public class CommentIntroResponse {
    private int commentCount;
    private String nickName;
    private String content;

    public int getCommentCount() {
        return commentCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }
}
