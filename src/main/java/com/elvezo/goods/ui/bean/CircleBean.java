/*
 * Serializable post with author, title, text, comment and praise counts and a list of ImgsBean
 * images. Besides plain accessors, it maps the images into display lists: mapThumb gives URL
 * strings and mapThumbInfo gives ImageInfo objects for the nine-grid view. Both turn relative
 * paths into absolute URLs on a fixed media host.
 */
package com.elvezo.goods.ui.bean;

import com.example.ninegridlibrary.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleBean implements Serializable {
	private static final long serialVersionUID = 1613809890786597015L;

	/**
	 * residue_num is public and has no accessor, unlike the other fields.
	 */
	public int residue_num;
	private int id;
	private int userid;
	private String username;
	private String avatarthumb;
	private String title;
	private int bonusid;
	private String addtime;
	private int commentnum;
	private int ispraise;
	private int praisenum;
	private String content;
	private List<ImgsBean> imgs;

	public String getAddtime() {
		return addtime;
	}

	public String getAvatarthumb() {
		return avatarthumb;
	}

	public int getBonusid() {
		return bonusid;
	}

	public int getCommentnum() {
		return commentnum;
	}

	public String getContent() {
		return content;
	}

	public int getId() {
		return id;
	}

	public List<ImgsBean> getImgs() {
		return imgs;
	}

	public int getIspraise() {
		return ispraise;
	}

	public int getPraisenum() {
		return praisenum;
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

	public void setCommentnum(int commentnum) {
		this.commentnum = commentnum;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgs(List<ImgsBean> imgs) {
		this.imgs = imgs;
	}

	public void setIspraise(int ispraise) {
		this.ispraise = ispraise;
	}

	public void setPraisenum(int praisenum) {
		this.praisenum = praisenum;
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

	public ArrayList<String> mapThumb() {
		ArrayList<String> ts = new ArrayList<>();
		if (null != imgs)
			for (ImgsBean imgsBean : imgs) {
				String val = imgsBean.getVal();
				if (!val.contains("http://") && !val.contains("https://"))
					val = "http://media.example/" + val;
				ts.add(val);
			}
		return ts;
	}

	public ArrayList<ImageInfo> mapThumbInfo() {
		ArrayList<ImageInfo> imageInfos = new ArrayList<>();
		if (null != imgs)
			for (ImgsBean imgsBean : imgs) {
				ImageInfo info = new ImageInfo();
				String val = imgsBean.getVal();
				if (!val.contains("http://") && !val.contains("https://"))
					val = "http://media.example/" + val;
				// Height and width come from the ImgsBean, and the same URL serves as both the
				// thumbnail and the large image.
				info.imageViewHeight = imgsBean.getHeight();
				info.imageViewWidth = imgsBean.getWidth();
				info.thumbnailUrl = val;
				info.bigImageUrl = val;
				imageInfos.add(info);
			}
		return imageInfos;
	}
}
