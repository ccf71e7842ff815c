package com.dalvinex.verid.core.auth;

import e.f.c.m_2;
import e.f.c.n_2;
import e.f.c.o_2;
import e.f.c.r;
import e.f.c.u;
import e.f.c.v;

import java.lang.reflect.Type;

public class LivenessRecordJsonAdapter implements v<LivenessRecord>, n_2<LivenessRecord> {

    @Override
    public o_2 serialize(LivenessRecord src, Type typeOfSrc, u context) {
        r obj = new r();
        obj.a("livenessRecordId", Long.valueOf(src.getLivenessRecordId()));
        obj.a("status", src.getStatus());
        obj.a("reason", src.getReason());
        return obj;
    }

    @Override
    public LivenessRecord deserialize(o_2 json, Type typeOfT, m_2 context) {
        r obj = json.e();
        return new LivenessRecord(obj.a("livenessRecordId").g(), obj.a("status").h(), obj.a("reason").h());
    }
}
