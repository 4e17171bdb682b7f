package unnamed;

import android.text.TextUtils;

import com.esbook.reader.util.EncryptionClient;

import java.io.IOException;

import okhttp3.internal.http.RealResponseBody;

/**
 * Signs requests with an "snk" parameter and decodes gzip and esenc responses.
 */
public class EsencInterceptor implements Interceptor {

    public String userAgent = AppInfo.INSTANCE.getUserAgent();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuiler = chain.request().h();
        requestBuiler.a("Accept-Encoding", "gzip,esenc");
        requestBuiler.a("User-Agent", userAgent);
        // The signed request, not the one from the chain, is what proceeds.
        Request originalRequest = signRequest(requestBuiler.b());
        Response response = chain.proceed(originalRequest);
        // Gzip is undone first, so the esenc step below reads the decompressed body.
        if ("gzip".equals(response.v("Content-Encoding"))) {
            response = decodeGzipBody(response);
        }
        // The esenc decision uses the response's Accept-Encoding header, not Content-Encoding.
        if (!TextUtils.isEmpty(response.v("Accept-Encoding")) && response.v("Accept-Encoding").contains("esenc")) {
            return decodeEsencBody(response);
        }
        return response;
    }

    public final Request signRequest(Request request) {
        String method = request.g();
        String url = request.j().u().toString();

        // Only GET and POST are signed; other methods pass through unchanged.
        if (method.equals("GET")) {
            HttpUrl httpUrl = request.j();
            // GET signs the full URL string as it was before snk is added.
            String sign = Signature.sign(url, EncryptionClient.a("", AppInfo.INSTANCE.getApp()));
            HttpUrl signHttpUrl = httpUrl.k().b("snk", sign).c();
            signHttpUrl.u().toString();
            request = request.h().j(signHttpUrl).b();
        } else if (method.equals("POST")) {
            // POST bodies that are not forms are sent unsigned.
            if (!(request.a() instanceof FormBody)) {
                return request;
            }
            FormBody.Builder formBuilder = new FormBody.Builder();
            FormBody body = (FormBody) request.a();
            String urlParams = url + "?";
            // Pairs are copied into a new form so snk can follow them. The signed string joins
            // them as url?a=b&a=b in body order, e.g. pairs (p,1),(q,2) on U give "U?p=1&q=2".
            // With zero pairs it is just url plus "?".
            for (int i = 0; i < body.c(); i++) {
                formBuilder.b(body.a(i), body.b(i));
                if (i == 0) {
                    urlParams += (body.a(i) + "=" + body.b(i));
                } else {
                    urlParams += ("&" + body.a(i) + "=" + body.b(i));
                }
            }
            String sign = Signature.sign(urlParams, EncryptionClient.a("", AppInfo.INSTANCE.getApp()));
            body = formBuilder.a("snk", sign).c();
            Logger.INSTANCE.log("okhttp_url", urlParams + "&snk=" + sign);
            request = request.h().g(body).b();
        }
        return request;
    }

    public final Response decodeGzipBody(Response response) {
        String contentType = response.v("Content-Type");
        GzipSource gzipSource = new GzipSource(response.a().source());
        // Both headers are removed because the body is now decompressed and its length unknown,
        // which matches the -1 length below.
        Headers headers = response.C().f().g("Content-Encoding").g("Content-Length").e();
        return response.K().b(new RealResponseBody(contentType, -1L, Okio.d(gzipSource)))
                .k(headers)
                .c();
    }

    public final Response decodeEsencBody(Response response) {
        return response.K()
                .b(new ResponseBody() {
                    @Override
                    public BufferedSource source() {
                        // Each call to source() reads the original body again and builds a new
                        // buffer. Errors while reading or decrypting are printed and not rethrown.
                        Buffer decodedBuffer = new Buffer();
                        try {
                            BufferedSource source = response.a().source();
                            source.A0(Long.MAX_VALUE);
                            Buffer buffer = source.t().clone();
                            decodedBuffer.R0(Cipher.decrypt(buffer.J()));
                            decodedBuffer.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return decodedBuffer;
                    }

                    @Override
                    public MediaType contentType() {
                        // Type and length are reported from the undecoded body.
                        return response.a().contentType();
                    }

                    @Override
                    public long contentLength() {
                        return response.a().contentLength();
                    }
                })
                .c();
    }

}
