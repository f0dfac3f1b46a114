package app.user.api;

import app.update.response.UpdateTokenResponse;

import java.util.HashMap;

import l.d_2;
import l.i0.e_2;
import l.i0.o;

public interface UserInfoApi {
    /**
     * The "file" selector is fixed in the path. The caller's map carries all other values.
     */
    @e_2
    @o("/index.php?&file=u-infoupdate")
    d_2<UpdateTokenResponse> updateUserInfo(
        @l.i0.d_2 HashMap<String, String> params
    );
}
