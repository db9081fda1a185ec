// Stand-in for the WeChat open SDK, under the obfuscated names the app's code uses: base of a
// request to WeChat (com.c.a.b.f.a_2, the pay request, extends it).
package com.c.a.b.d;

public abstract class a_2 {
}
