/*
 * Holds one row of data: a place name, its bus number as text and a drawable resource id, all set
 * in the constructor.
 */
package com.veldania.keralabusnumber;

public class ExampleModel {

    private final String mText;
    private final String bno;
    int image;

    public String getmText() {
        return mText;
    }

    public String getBno() {
        return bno;
    }

    public int getImage() {
        return image;
    }

    public ExampleModel(String mText, String bno, int image) {
        this.mText = mText;
        this.bno = bno;
        this.image=image;
    }

}
