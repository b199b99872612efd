/*
 * Carries one comment as a serializable bean: its text, time, praise and reply counters, the
 * author's id, nickname and head portrait, and a list of nested ReplyBean items. Every object
 * reachable from the reply list must be serializable for a CommentBean to serialize. ReplyBean
 * implements Serializable, so a comment with replies attached can be serialized as a whole. Each
 * ReplyBean holds sender and receiver ids, nicknames and head portraits of its own. No method
 * computes anything; each accessor just reads or writes one field.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 评论
 *
 */

public class CommentBean implements Serializable {

    /**
     * Fixed serial version, keeping stored forms readable across compatible edits to this class.
     */
    private static final long serialVersionUID = -6349352680220705431L;

    private int id;
    private String content;
    private String addtime;
    private int praisenum;
    /**
     * replynum and residuereplynum are stored independently; nothing here keeps them consistent
     * with each other or with the size of reply.
     */
    private int replynum;
    private int residuereplynum;
    private int userid;
    private String nickname;
    private String headportrait;
    /**
     * An int flag that defaults to 0 until set; ReplyBean has a field of the same name that holds
     * its own separate value.
     */
    private int ispraise;
    /**
     * Null until set; the accessors do not substitute an empty list, so callers must check before
     * iterating.
     */
    private List<ReplyBean> reply;

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public int getId() {
        return id;
    }

    public int getIspraise() {
        return ispraise;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPraisenum() {
        return praisenum;
    }

    /**
     * Returns the internal list, so adding or removing replies through it changes this comment
     * directly.
     */
    public List<ReplyBean> getReply() {
        return reply;
    }

    public int getReplynum() {
        return replynum;
    }

    public int getResiduereplynum() {
        return residuereplynum;
    }

    public int getUserid() {
        return userid;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadportrait(String headportrait) {
        this.headportrait = headportrait;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIspraise(int ispraise) {
        this.ispraise = ispraise;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraisenum(int praisenum) {
        this.praisenum = praisenum;
    }

    public void setReply(List<ReplyBean> reply) {
        this.reply = reply;
    }

    public void setReplynum(int replynum) {
        this.replynum = replynum;
    }

    public void setResiduereplynum(int residuereplynum) {
        this.residuereplynum = residuereplynum;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    /**
     * Declares no serialVersionUID, so the JVM computes one from the class shape. Adding, removing
     * or retyping a field changes that value, and old serialized forms then stop loading.
     */
    public static class ReplyBean implements Serializable{

        private int replyid;
        /**
         * An unvalidated int; any value the caller sets is kept as is.
         */
        private int replytype;
        private String content;
        /**
         * Sender fields use the "form" prefix exactly as spelled, and their getters and setters
         * repeat it. A rename must touch all of them and also changes the serialized field name.
         */
        private int formuserid;
        private int touserid;
        private String formusernickname;
        private String tousernickname;
        private String formuserheadportrait;
        private String touserheadportrait;
        /**
         * A plain int; no code ties it to the id of the enclosing CommentBean.
         */
        private int commentid;
        private int praisenum;
        private int ispraise;
        private String addtime;

        public String getAddtime() {
            return addtime;
        }

        public int getCommentid() {
            return commentid;
        }

        public String getContent() {
            return content;
        }

        public String getFormuserheadportrait() {
            return formuserheadportrait;
        }

        public int getFormuserid() {
            return formuserid;
        }

        public String getFormusernickname() {
            return formusernickname;
        }

        public int getIspraise() {
            return ispraise;
        }

        public int getPraisenum() {
            return praisenum;
        }

        public int getReplyid() {
            return replyid;
        }

        public int getReplytype() {
            return replytype;
        }

        public String getTouserheadportrait() {
            return touserheadportrait;
        }

        public int getTouserid() {
            return touserid;
        }

        public String getTousernickname() {
            return tousernickname;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setCommentid(int commentid) {
            this.commentid = commentid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFormuserheadportrait(String formuserheadportrait) {
            this.formuserheadportrait = formuserheadportrait;
        }

        public void setFormuserid(int formuserid) {
            this.formuserid = formuserid;
        }

        public void setFormusernickname(String formusernickname) {
            this.formusernickname = formusernickname;
        }

        public void setIspraise(int ispraise) {
            this.ispraise = ispraise;
        }

        public void setPraisenum(int praisenum) {
            this.praisenum = praisenum;
        }

        public void setReplyid(int replyid) {
            this.replyid = replyid;
        }

        public void setReplytype(int replytype) {
            this.replytype = replytype;
        }

        public void setTouserheadportrait(String touserheadportrait) {
            this.touserheadportrait = touserheadportrait;
        }

        public void setTouserid(int touserid) {
            this.touserid = touserid;
        }

        public void setTousernickname(String tousernickname) {
            this.tousernickname = tousernickname;
        }
    }
}
