package com.dalvinex.verid.core.auth;

import android.os.Build;

import e.f.c.l_2;
import e.f.c.m_2;
import e.f.c.n_2;
import e.f.c.o_2;
import e.f.c.q;
import e.f.c.r;
import e.f.c.u;
import e.f.c.v;

import java.lang.reflect.Type;
import java.math.BigInteger;

public class ReportJsonAdapter implements v<Report>, n_2<Report> {

    @Override
    public o_2 serialize(Report src, Type typeOfSrc, u context) {
        r obj = new r();
        obj.a("app_id", src.getAppId());
        obj.a("cert_serial", src.getCertSerial());
        obj.a("instance_id", src.getInstanceId());
        obj.a("device_os", "Android");
        obj.a("os_version", Build.VERSION.RELEASE);
        obj.a("verid_version", src.getVeridVersion());
        o_2 sessions = ((e.f.c.d0.a0.o_2.b_2) context).a(src.getSessions());
        // A missing element is stored as the JSON null element
        obj.a.put("sessions", sessions == null ? q.a : sessions);
        l_2 functionCalls = new l_2();
        obj.a.put("function_calls", functionCalls);
        return obj;
    }

    @Override
    public Report deserialize(o_2 json, Type typeOfT, m_2 context) {
        r obj = json.e();
        String appId = obj.a("app_id").h();
        BigInteger certSerial = obj.a("cert_serial").a();
        String instanceId = obj.a("instance_id").h();
        String veridVersion = obj.a("verid_version").h();
        Report report = new Report(appId, certSerial, instanceId, veridVersion);
        l_2 sessionsEl = obj.b("sessions");
        SessionReport[] sessions = (SessionReport[]) ((e.f.c.d0.a0.o_2.b_2) context).a(sessionsEl, SessionReport[].class);
        for (SessionReport session : sessions) {
            report.addSession(session);
        }
        return report;
    }
}
