/*
 * Stand-in for an obfuscated outside SDK's start call: a plain replacement that starts nothing.
 */
package a.a.a.a.s.m;

import android.content.Context;

public class A {
    public static void init(Context context) {
    }
}
