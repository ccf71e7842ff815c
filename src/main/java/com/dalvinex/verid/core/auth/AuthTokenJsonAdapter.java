package com.dalvinex.verid.core.auth;

import e.f.c.m_2;
import e.f.c.n_2;
import e.f.c.o_2;
import e.f.c.r;

import java.lang.reflect.Type;

public class AuthTokenJsonAdapter implements n_2 {

    // Reads "access_token" as a string and "expires_in" as a number of seconds
    @Override
    public Object deserialize(o_2 json, Type typeOfT, m_2 context) {
        r obj = json.e();
        return new AuthToken(obj.a("access_token").h(), obj.a("expires_in").g());
    }
}
