package com.belnovel.mobile;

import android.util.Log;

import com.belnovel.common.BelnovelLog;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealInterceptorChain;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * An OkHttp interceptor for logging API traffic for troubleshooting.
 * <p/>
 * This interceptor will log request and response header contents in the developer logs. Using the {@link #redactHeader(String)} method you can remove any
 * specific header key and not log the specific contents for security.
 * <p/>
 * Using {@link BelnovelLog#setLogLevel(int)} will allow for full configuration of the logging of the header and body content.
 * {@link BelnovelLog#setLogLevel(int)} with {@link BelnovelLog#getLogLevel()} configured as {@link Log#INFO} will log the HTTP information and headers of
 * Belnovel API traffic. {@link BelnovelLog#setLogLevel(int)} with {@link BelnovelLog#getLogLevel()} configured as {@link Log#DEBUG} will also contain the request or
 * response bodies of the HTTP traffic, if they exist.
 * <p>
 * This is to allow for sending body content that may contain user or device identifiable information in the body to
 * be explicitly requested by the developer and not accidentally logged.
 */
public final class BelnovelApiLogger implements Interceptor {
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Copy-on-write. redactHeader builds a new set and swaps the volatile reference, so intercept
     * reads a whole set without locking.
     */
    private volatile Set<String> headersToRedact = Collections.emptySet();

    public BelnovelApiLogger() {
        // Both token headers are hidden from the start. Callers can only add names, never remove
        // these.
        this.redactHeader(V1ApiService.HEADER_V2_AUTH);
        this.redactHeader("Authorization");
    }

    /**
     * Prevents the specified header from being logged. This is to be used for any authentication tokens or other identifying data.
     * The contents will be redacted and appear in the logs as a series of ██ characters.
     *
     * @param name supplies the header whose value must not be logged.
     */
    public void redactHeader(String name) {
        // CASE_INSENSITIVE_ORDER makes "authorization" match "Authorization", so a header cannot
        // bypass redaction by its case.
        TreeSet headersToRedact = new TreeSet(String.CASE_INSENSITIVE_ORDER);
        headersToRedact.addAll(this.headersToRedact);
        headersToRedact.add(name);
        this.headersToRedact = headersToRedact;
    }


    /**
     * Returns true if the headers declare a content encoding other than identity or gzip. If so, the body is suppressed in the logs.
     * @param headers containing the content details of the request or response.
     * @return {@link Boolean#TRUE} if the request or response body should be omitted from the logs.
     */
    private static boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");

        // A missing header counts as a known encoding, so the body can still be logged.
        return contentEncoding != null
                && !contentEncoding.equalsIgnoreCase("identity")
                && !contentEncoding.equalsIgnoreCase("gzip");
    }


    /**
     * Validate whether or not the provided buffer is plain text or binary content.
     * @param buffer supplies the bytes to analyze whether they are plain text or binary content
     * @return true if the bytes appear to be unicode text, false if they appear to be anything else.
     */
    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most 64 bytes and then at most 16 code points from them. copyTo leaves
            // the original buffer unread so it can still be logged.
            long byteCount = buffer.size() < 64L ? buffer.size() : 64L;
            buffer.copyTo(prefix, 0L, byteCount);

            for (int i = 0; i < 16 && !prefix.exhausted(); ++i) {
                int codePoint = prefix.readUtf8CodePoint();
                // Tabs and newlines pass as whitespace. Any other control character marks the body
                // as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            // okio throws this when a multi-byte character is cut at the 64-byte limit, so such a
            // body is treated as binary.
            return false;
        }
    }


    /**
     * Hides the authentication token query parameter from logged URLs.
     *
     * @param url supplies the URL to log.
     * @return the URL with the authentication token value replaced, if it has one.
     */
    private static HttpUrl redactUrl(HttpUrl url) {
        if (url.queryParameter(V1ApiService.AUTHENTICATION_TOKEN_FIELD_NAME) == null) {
            return url;
        }
        // Only the value is replaced. The parameter name stays so the logged URL keeps its shape.
        return url.newBuilder().setQueryParameter(V1ApiService.AUTHENTICATION_TOKEN_FIELD_NAME, "redacted").build();
    }


    /**
     * Accepts an individual header key value pair and logs it to the developer logs, redacting the value if the key is in the list of redacted headers.
     *
     * @param headers supplies the full list of headers that will be used to extract the requested key name
     * @param i       supplies the index in the header list to extract.
     */
    private void logHeader(Headers headers, int i) {
        //Extract the value that is at the provided index
        String value = this.headersToRedact.contains(headers.name(i)) ? "██" : headers.value(i);

        //Log the key and value pair
        BelnovelLog.i(headers.name(i) + ": " + value);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        Request request = realChain.request();

        // Integer.MAX_VALUE turns logging off entirely, and the request passes through untouched.
        if (BelnovelLog.getLogLevel() == Integer.MAX_VALUE) {
            return realChain.proceed(request);
        } else {
            // Log.DEBUG is below Log.INFO. DEBUG logs bodies and headers, INFO logs headers only,
            // and higher levels log only the summary lines.
            boolean logBody = BelnovelLog.getLogLevel() <= Log.DEBUG;
            boolean logHeaders = BelnovelLog.getLogLevel() <= Log.INFO;
            RequestBody requestBody = request.body();
            boolean hasRequestBody = requestBody != null;
            Connection connection = realChain.connection();
            Protocol protocol = connection != null ? connection.protocol() : null;
            String requestStartMessage = "--> " + request.method() + ' ' + redactUrl(request.url()) + (protocol != null ? " " + protocol : "");
            if (!logHeaders && hasRequestBody) {
                // Without headers the size goes on the start line. An unknown length prints as -1.
                requestStartMessage = requestStartMessage + " (" + requestBody.contentLength() + "-byte body)";
            }

            BelnovelLog.i(requestStartMessage);
            if (logHeaders) {
                if (hasRequestBody) {
                    if (requestBody.contentType() != null) {
                        BelnovelLog.i("Content-Type: " + requestBody.contentType());
                    }

                    if (requestBody.contentLength() != -1L) {
                        BelnovelLog.i("Content-Length: " + requestBody.contentLength());
                    }
                }

                Headers headers = request.headers();

                for (int i = 0; i < headers.size(); ++i) {
                    String name = headers.name(i);
                    // Content-Type and Content-Length were already logged from the body above, so
                    // they are skipped here to avoid duplicates.
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                        this.logHeader(headers, i);
                    }
                }

                if (logBody && hasRequestBody) {
                    if (bodyHasUnknownEncoding(request.headers())) {
                        BelnovelLog.i("--> END " + request.method() + " (encoded body omitted)");
                    } else if (requestBody.isDuplex()) {
                        // A duplex body is not written into a buffer here, so only its presence is
                        // logged.
                        BelnovelLog.i("--> END " + request.method() + " (duplex request body omitted)");
                    } else if (requestBody.isOneShot()) {
                        // A one-shot body can be written only once, so only its presence is logged.
                        BelnovelLog.i("--> END " + request.method() + " (one-shot body omitted)");
                    } else {
                        Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        Charset charset = UTF8;
                        MediaType contentType = requestBody.contentType();
                        if (contentType != null) {
                            // charset(UTF8) falls back to UTF-8 when the content type names no
                            // charset.
                            charset = contentType.charset(UTF8);
                        }

                        BelnovelLog.i("");
                        if (isPlaintext(buffer)) {
                            BelnovelLog.d(buffer.readString(charset != null ? charset : UTF8));
                            BelnovelLog.i("--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)");
                        } else {
                            BelnovelLog.i("--> END " + request.method() + " (binary " + requestBody.contentLength() + "-byte body omitted)");
                        }
                    }
                } else {
                    BelnovelLog.i("--> END " + request.method());
                }
            }

            long startNs = System.nanoTime();

            Response response;
            try {
                response = realChain.proceed(request);
            } catch (Exception e) {
                // Logs the failure and rethrows it, so the caller still sees the original
                // exception.
                BelnovelLog.e("<-- HTTP FAILED: " + e);
                throw e;
            }

            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            ResponseBody responseBody = response.body();
            long contentLength = responseBody != null ? responseBody.contentLength() : -1L;
            String bodySize = contentLength != -1L ? contentLength + "-byte" : "unknown-length";
            BelnovelLog.i((new StringBuilder()).append("<-- ").append(response.code()).append(response.message().isEmpty() ? "" : " " + response.message()).append(' ').append(redactUrl(response.request().url())).append(" (").append(tookMs).append("ms").append(!logHeaders ? ", " + bodySize + " body" : "").append(')').toString());
            if (logHeaders) {
                Headers headers = response.headers();

                for (int i = 0; i < headers.size(); ++i) {
                    this.logHeader(headers, i);
                }

                if (logBody && HttpHeaders.promisesBody(response)) {
                    if (bodyHasUnknownEncoding(response.headers())) {
                        BelnovelLog.i("<-- END HTTP (encoded body omitted)");
                    } else if (responseBody != null) {
                        BufferedSource source = responseBody.source();
                        // Requesting Long.MAX_VALUE buffers the whole body. Reading through
                        // source.buffer() leaves it unconsumed for the caller.
                        source.request(9223372036854775807L);
                        Buffer buffer = source.buffer();
                        Long gzippedLength = null;
                        if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                            // Records the compressed size before inflating. The clone keeps the
                            // caller's buffered bytes intact.
                            gzippedLength = buffer.size();
                            try (GzipSource gzippedResponseBody = new GzipSource(buffer.clone())) {
                                buffer = new Buffer();
                                buffer.writeAll(gzippedResponseBody);
                            }
                        }

                        Charset charset = UTF8;
                        MediaType contentType = responseBody.contentType();
                        if (contentType != null) {
                            charset = contentType.charset(UTF8);
                        }

                        if (!isPlaintext(buffer)) {
                            BelnovelLog.i("");
                            BelnovelLog.i("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                            // Returns early, so a binary body gets no closing size line beyond
                            // this one.
                            return response;
                        }

                        // Only a declared length of 0 skips printing. An unknown length of -1
                        // still prints.
                        if (contentLength != 0L) {
                            BelnovelLog.i("");
                            // Cloned so that logging does not drain the buffer the caller will
                            // read.
                            BelnovelLog.d(buffer.clone().readString(charset != null ? charset : UTF8));
                        }

                        if (gzippedLength != null) {
                            BelnovelLog.i("<-- END HTTP (" + buffer.size() + "-byte, " + gzippedLength + "-gzipped-byte body)");
                        } else {
                            // For example, 1200 inflated bytes from 400 compressed bytes read
                            // "1200-byte, 400-gzipped-byte body".
                            BelnovelLog.i("<-- END HTTP (" + buffer.size() + "-byte body)");
                        }
                    }
                } else {
                    BelnovelLog.i("<-- END HTTP");
                }
            }

            return response;
        }
    }
}
