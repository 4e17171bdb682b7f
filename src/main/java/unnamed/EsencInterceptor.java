/*
 * Wraps each OkHttp call so that requests advertise gzip and esenc encodings, carry a fixed
 * User-Agent and are signed with an snk value before being sent. intercept builds the request,
 * passes it through signRequest, proceeds down the chain, then decompresses a gzip body with
 * decodeGzipBody and, when the response's Accept-Encoding header mentions esenc, replaces the body
 * with one decrypted by decodeEsencBody. The gzip step runs first, so a body that is both gzipped
 * and esenc-encoded is decompressed before it is decrypted.
 */
package unnamed;

import android.text.TextUtils;

import com.esbook.reader.util.EncryptionClient;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

/**
 * Signs requests with an "snk" parameter and decodes gzip and esenc responses.
 */
public class EsencInterceptor implements Interceptor {

    public String userAgent = AppInfo.INSTANCE.getUserAgent();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuiler = chain.request().newBuilder();
        requestBuiler.header("Accept-Encoding", "gzip,esenc");
        requestBuiler.header("User-Agent", userAgent);
        Request signedRequest = signRequest(requestBuiler.build());
        Response response = chain.proceed(signedRequest);
        if ("gzip".equals(response.header("Content-Encoding"))) {
            response = decodeGzipBody(response);
        }
        // Checks the response's own Accept-Encoding header, not Content-Encoding; a missing or
        // empty header skips decryption.
        if (!TextUtils.isEmpty(response.header("Accept-Encoding")) && response.header("Accept-Encoding").contains("esenc")) {
            return decodeEsencBody(response);
        }
        return response;
    }

    public final Request signRequest(Request request) {
        String method = request.method();
        String url = request.url().toString();

        // Methods other than GET and POST fall through and are returned unchanged.
        if (method.equals("GET")) {
            HttpUrl httpUrl = request.url();
            // The signature covers the full URL string including any existing query, and is
            // appended as a further snk query parameter.
            String sign = Signature.sign(url, EncryptionClient.a("", AppInfo.INSTANCE.getApp()));
            HttpUrl signHttpUrl = httpUrl.newBuilder().addQueryParameter("snk", sign).build();
            request = request.newBuilder().url(signHttpUrl).build();
        } else if (method.equals("POST")) {
            if (!(request.body() instanceof FormBody)) {
                return request;
            }
            // A new form is built so that every original field is copied in order and snk is added
            // last.
            FormBody.Builder formBuilder = new FormBody.Builder();
            FormBody body = (FormBody) request.body();
            // The signing string uses raw, unencoded names and values in form order: for fields
            // a=1 and b=2 on URL U it becomes U?a=1&b=2.
            String urlParams = url + "?";
            for (int i = 0; i < body.size(); i++) {
                formBuilder.add(body.name(i), body.value(i));
                if (i == 0) {
                    urlParams += (body.name(i) + "=" + body.value(i));
                } else {
                    urlParams += ("&" + body.name(i) + "=" + body.value(i));
                }
            }
            String sign = Signature.sign(urlParams, EncryptionClient.a("", AppInfo.INSTANCE.getApp()));
            body = formBuilder.add("snk", sign).build();
            Logger.log("okhttp_url", urlParams + "&snk=" + sign);
            request = request.newBuilder().post(body).build();
        }
        return request;
    }

    public final Response decodeGzipBody(Response response) {
        String contentType = response.header("Content-Type");
        GzipSource gzipSource = new GzipSource(response.body().source());
        // Content-Length described the compressed bytes, so it is dropped along with
        // Content-Encoding, and the new body reports -1 for an unknown length.
        Headers headers = response.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
        return response.newBuilder().body(new RealResponseBody(contentType, -1L, Okio.buffer(gzipSource)))
                .headers(headers)
                .build();
    }

    public final Response decodeEsencBody(Response response) {
        return response.newBuilder()
                .body(new ResponseBody() {
                    @Override
                    public BufferedSource source() {
                        Buffer decodedBuffer = new Buffer();
                        try {
                            BufferedSource source = response.body().source();
                            // Buffers the entire remaining body in memory; the clone is then read
                            // instead of the original buffer, so the original is left in place and
                            // each call to source() decrypts the same bytes again.
                            source.request(Long.MAX_VALUE);
                            Buffer buffer = source.buffer().clone();
                            decodedBuffer.write(Cipher.decrypt(buffer.readByteArray()));
                            decodedBuffer.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return decodedBuffer;
                    }

                    @Override
                    public MediaType contentType() {
                        // The type is reported from the undecoded body; the decoded length is
                        // unknown until it is read.
                        return response.body().contentType();
                    }

                    @Override
                    public long contentLength() {
                        return -1L;
                    }
                })
                .build();
    }

}
