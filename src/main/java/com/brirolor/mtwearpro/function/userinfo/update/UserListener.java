package com.brirolor.mtwearpro.function.userinfo.update;

/** Told when the cached user profile ("key_user_info") or avatar changed. */
public interface UserListener {
    void update();
}
