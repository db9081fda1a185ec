// Stand-in for the WeChat open SDK, under the obfuscated names the app's code uses: the handler that
// com.c.a.b.g.a_2.a(Intent, b) hands WeChat's requests and answers to.
package com.c.a.b.g;

public interface b {
    void a(com.c.a.b.d.a_2 req);

    void a(com.c.a.b.d.b resp);
}
