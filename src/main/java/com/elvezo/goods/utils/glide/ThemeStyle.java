/*
 * Mutable holder for a title and six colour ints, read and written only through plain getters and
 * setters with no checks.
 */
package com.elvezo.goods.utils.glide;

public class ThemeStyle {

  /**
   * No default is given, so getTitle returns null until setTitle is called.
   */
  private String title;
  private int backgroundColor;
  private int textColor;
  private int borderColor;
  private int strokeColor;
  private int hintColor;
  private int iconColor;
  {
    // Instance initializer: it runs before any constructor body, so each of the six colours reads
    // 0xff999999 until its setter is called.
    backgroundColor = 0xff999999;
    textColor = 0xff999999;
    borderColor = 0xff999999;
    strokeColor = 0xff999999;
    hintColor = 0xff999999;
    iconColor = 0xff999999;
  }

  public String getTitle() {
    return title;
  }

  public int getStrokeColor() {
    return strokeColor;
  }

  public int getHintColor() {
    return hintColor;
  }

  public void setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public int getTextColor() {
    return textColor;
  }

  public int getBorderColor() {
    return borderColor;
  }

  public int getIconColor() {
    return iconColor;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setStrokeColor(int strokeColor) {
    this.strokeColor = strokeColor;
  }

  public void setHintColor(int hintColor) {
    this.hintColor = hintColor;
  }

  public void setIconColor(int iconColor) {
    this.iconColor = iconColor;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public void setBorderColor(int borderColor) {
    this.borderColor = borderColor;
  }
}
