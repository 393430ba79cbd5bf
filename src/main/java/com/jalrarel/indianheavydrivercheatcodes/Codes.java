package com.jalrarel.indianheavydrivercheatcodes;

/**
 * One cheat code, as Gson reads it from the network or the bundled lists.
 */
public class Codes {
    private String name;
    private String code;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
