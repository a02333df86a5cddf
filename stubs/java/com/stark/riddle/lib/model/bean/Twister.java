// Stand-in for the riddle library's twister record (the library is not served by any registry).
package com.stark.riddle.lib.model.bean;

public class Twister {

    private final String twisterKind;
    private final String twisterDes;
    private final String twisterKey;

    public Twister(String twisterKind, String twisterDes, String twisterKey) {
        this.twisterKind = twisterKind;
        this.twisterDes = twisterDes;
        this.twisterKey = twisterKey;
    }

    public String getTwisterKind() {
        return twisterKind;
    }

    public String getTwisterDes() {
        return twisterDes;
    }

    public String getTwisterKey() {
        return twisterKey;
    }
}
