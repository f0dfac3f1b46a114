package app.update.response;

import c.d.c.b0.b;

public final class UpdateTokenResponse {
    @b("msg")
    public String msg;

    @b("success")
    public String success = "0";
}
