package com.elvezo.goods.event;

public class ContentSource {

    // Always fails with a NullPointerException
    public String getContent(){
        // Throwing null makes the JVM raise a NullPointerException at this point.
        throw null;
    }

}
