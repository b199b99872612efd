/*
 * Holds the detail of one circle post as a serializable bean of plain fields with getters and
 * setters, plus lists of specs, goods and image paths. The only logic is mapThumbInfo, which turns
 * the image path list into SlideBean objects. Relative paths are completed with a fixed base
 * address, so each slide gets a full address for both its picture and its link.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 圈子详情
 *
 */
public class CircleDetailBean implements Serializable {

    /**
     * Fixed serial version, so previously serialized instances still deserialize after compatible
     * edits; changing it stops old serialized forms from loading.
     */
    private static final long serialVersionUID = 3089037723154157327L;

    private int id;
    private int userid;
    private String username;
    private String content;
    private int bonusid;
    private String addtime;
    private int praisenum;
    /**
     * Kept as an int rather than a boolean, so it reads 0 until set.
     */
    private int ispraise;
    private int cateid;
    private String cattitle;
    private String title;
    private int readnum;
    private int commentnum;
    private int bonusxz;
    private String imagepath;
    private String avatarthumb;
    private int residuebonusnum;
    private int issnatchbonus;
    /**
     * Raw image paths, which may be relative or already carry a scheme; mapThumbInfo reads them
     * without changing this list.
     */
    private List<String> imgs;
    private List<SpecBean> catespecs;
    private List<GoodsBean> goods;

    /**
     * 转换图片格式
     */
    public ArrayList<SlideBean> mapThumbInfo() {
        // Builds a fresh list on every call. A null imgs yields an empty list rather than null,
        // while a null entry inside imgs throws at the contains check.
        ArrayList<SlideBean> slideBeans = new ArrayList<>();
        if (imgs != null) {
            for (String img : imgs) {
                SlideBean slideBean = new SlideBean();
                if (!img.contains("http://") && !img.contains("https://")) {
                    img = "http://videoimg.example/" + img;
                }
                // Picture and link get the same completed path, so a slide's link always equals
                // its picture.
                slideBean.setSlide_pic(img);
                slideBean.setSlide_url(img);
                slideBeans.add(slideBean);
            }
        }
        return slideBeans;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAvatarthumb() {
        return avatarthumb;
    }

    public int getBonusid() {
        return bonusid;
    }

    public int getBonusxz() {
        return bonusxz;
    }

    public int getCateid() {
        return cateid;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean.
     */
    public List<SpecBean> getCatespecs() {
        return catespecs;
    }

    public String getCattitle() {
        return cattitle;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public String getContent() {
        return content;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public int getId() {
        return id;
    }

    public String getImagepath() {
        return imagepath;
    }

    /**
     * Returns the same list that mapThumbInfo reads, so edits made through it change later slide
     * output.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public int getIspraise() {
        return ispraise;
    }

    public int getIssnatchbonus() {
        return issnatchbonus;
    }

    public int getPraisenum() {
        return praisenum;
    }

    public int getReadnum() {
        return readnum;
    }

    public int getResiduebonusnum() {
        return residuebonusnum;
    }

    public String getTitle() {
        return title;
    }

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAvatarthumb(String avatarthumb) {
        this.avatarthumb = avatarthumb;
    }

    public void setBonusid(int bonusid) {
        this.bonusid = bonusid;
    }

    public void setBonusxz(int bonusxz) {
        this.bonusxz = bonusxz;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public void setCatespecs(List<SpecBean> catespecs) {
        this.catespecs = catespecs;
    }

    public void setCattitle(String cattitle) {
        this.cattitle = cattitle;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    /**
     * Replacing the list affects only later mapThumbInfo calls; SlideBean lists already returned
     * keep their old paths.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIspraise(int ispraise) {
        this.ispraise = ispraise;
    }

    public void setIssnatchbonus(int issnatchbonus) {
        this.issnatchbonus = issnatchbonus;
    }

    public void setPraisenum(int praisenum) {
        this.praisenum = praisenum;
    }

    public void setReadnum(int readnum) {
        this.readnum = readnum;
    }

    public void setResiduebonusnum(int residuebonusnum) {
        this.residuebonusnum = residuebonusnum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
