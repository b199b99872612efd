/*
 * Holds one private text string set by the constructor, with no accessor.
 */
package com.elvezo.goods.event;

public class TextEvent {

    private String text;

    public TextEvent(String text){

        this.text=text;
    }

}
