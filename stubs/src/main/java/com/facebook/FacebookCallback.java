// Stand-in for the Facebook SDK's FacebookCallback (errors come as c.a.k_2, its FacebookException).
package com.facebook;

import c.a.k_2;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(k_2 error);
}
