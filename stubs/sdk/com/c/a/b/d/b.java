// Stand-in for the WeChat open SDK, under the obfuscated names the app's code uses: WeChat's answer
// to a request. Field a is the error code (0 = done, -2 = cancelled); a() is the request type
// (5 = pay).
package com.c.a.b.d;

public class b {
    public int a;
    private final int type;

    public b(int type, int errCode) {
        this.type = type;
        this.a = errCode;
    }

    public int a() {
        return type;
    }
}
