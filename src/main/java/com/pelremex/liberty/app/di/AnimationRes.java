/*
 * Re-exports the header_appear animation resource id as a static int constant.
 */
package com.pelremex.liberty.app.di;

import com.pelremex.liberty.app.R;

public final class AnimationRes {
    public static final int headerAppear = R.anim.header_appear;
}
