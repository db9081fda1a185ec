// Stand-in for the WeChat open SDK, under the obfuscated names the app's code uses: the pay request,
// whose fields the app fills from the server's prepay answer (payment.ImageLoaderConfig).
package com.c.a.b.f;

public class a_2 extends com.c.a.b.d.a_2 {
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}
