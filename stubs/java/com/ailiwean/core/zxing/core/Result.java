// Stand-in for NBZxing's decode result (com.ailiwean, not served): the text zxing core decoded.
package com.ailiwean.core.zxing.core;

public class Result {
    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
