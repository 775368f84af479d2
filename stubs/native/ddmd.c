/*
 * A stand-in for libddmd.so, the native library of com.ralvalor.esports.common.cdnDictionary
 * (its signing and CDN helpers). The real library cannot be had here; this one is built from the
 * callers of cdnDictionary and binds its native methods the ordinary JNI way.
 *
 * md5Ex: the real library adds what the app hides from a reader before hashing; the stand-in
 * knows none of it and gives the lowercase MD5 hex of the string alone, as getmdfive does.
 * getHTTPText is a plain HTTP/1.0 GET over a socket (no TLS); getcdnQuerybb answers code 0 with
 * the url it was given; getNewSo does nothing.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <netdb.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <unistd.h>

/* MD5 as RFC 1321 describes it. */
static const uint32_t K[64] = {
    0xd76aa478, 0xe8c7b756, 0x242070db, 0xc1bdceee, 0xf57c0faf, 0x4787c62a, 0xa8304613, 0xfd469501,
    0x698098d8, 0x8b44f7af, 0xffff5bb1, 0x895cd7be, 0x6b901122, 0xfd987193, 0xa679438e, 0x49b40821,
    0xf61e2562, 0xc040b340, 0x265e5a51, 0xe9b6c7aa, 0xd62f105d, 0x02441453, 0xd8a1e681, 0xe7d3fbc8,
    0x21e1cde6, 0xc33707d6, 0xf4d50d87, 0x455a14ed, 0xa9e3e905, 0xfcefa3f8, 0x676f02d9, 0x8d2a4c8a,
    0xfffa3942, 0x8771f681, 0x6d9d6122, 0xfde5380c, 0xa4beea44, 0x4bdecfa9, 0xf6bb4b60, 0xbebfbc70,
    0x289b7ec6, 0xeaa127fa, 0xd4ef3085, 0x04881d05, 0xd9d4d039, 0xe6db99e5, 0x1fa27cf8, 0xc4ac5665,
    0xf4292244, 0x432aff97, 0xab9423a7, 0xfc93a039, 0x655b59c3, 0x8f0ccc92, 0xffeff47d, 0x85845dd1,
    0x6fa87e4f, 0xfe2ce6e0, 0xa3014314, 0x4e0811a1, 0xf7537e82, 0xbd3af235, 0x2ad7d2bb, 0xeb86d391};
static const int R[16] = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};

static void md5_block(uint32_t h[4], const unsigned char *p) {
    uint32_t w[16], a = h[0], b = h[1], c = h[2], d = h[3];
    for (int i = 0; i < 16; i++)
        w[i] = p[i * 4] | p[i * 4 + 1] << 8 | p[i * 4 + 2] << 16 | (uint32_t) p[i * 4 + 3] << 24;
    for (int i = 0; i < 64; i++) {
        uint32_t f;
        int g;
        if (i < 16) { f = (b & c) | (~b & d); g = i; }
        else if (i < 32) { f = (d & b) | (~d & c); g = (5 * i + 1) % 16; }
        else if (i < 48) { f = b ^ c ^ d; g = (3 * i + 5) % 16; }
        else { f = c ^ (b | ~d); g = (7 * i) % 16; }
        f += a + K[i] + w[g];
        a = d; d = c; c = b;
        int s = R[i / 16 * 4 + i % 4];
        b += f << s | f >> (32 - s);
    }
    h[0] += a; h[1] += b; h[2] += c; h[3] += d;
}

/* The lowercase hex MD5 of n bytes into out (33 chars). */
static void md5_hex(const unsigned char *msg, size_t n, char *out) {
    uint32_t h[4] = {0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476};
    unsigned char tail[128] = {0};
    size_t full = n / 64 * 64, rest = n - full, pad = rest < 56 ? 64 : 128;
    uint64_t bits = (uint64_t) n * 8;
    for (size_t i = 0; i < full; i += 64) md5_block(h, msg + i);
    memcpy(tail, msg + full, rest);
    tail[rest] = 0x80;
    for (int i = 0; i < 8; i++) tail[pad - 8 + i] = (unsigned char) (bits >> (8 * i));
    for (size_t i = 0; i < pad; i += 64) md5_block(h, tail + i);
    for (int i = 0; i < 16; i++) sprintf(out + i * 2, "%02x", (h[i / 4] >> (8 * (i % 4))) & 0xff);
}

/* The string's UTF-8 bytes, as String.getBytes("UTF-8") gives them. */
static jbyteArray utf8(JNIEnv *env, jstring s) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID getBytes = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    return (jbyteArray) (*env)->CallObjectMethod(env, s, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
}

static jstring md5_of(JNIEnv *env, jstring s) {
    jbyteArray bytes = utf8(env, s);
    jsize n = (*env)->GetArrayLength(env, bytes);
    jbyte *p = (*env)->GetByteArrayElements(env, bytes, NULL);
    char hex[33];
    md5_hex((const unsigned char *) p, (size_t) n, hex);
    (*env)->ReleaseByteArrayElements(env, bytes, p, JNI_ABORT);
    return (*env)->NewStringUTF(env, hex);
}

JNIEXPORT jstring JNICALL Java_com_ralvalor_esports_common_cdnDictionary_getmdfive(JNIEnv *env, jclass c, jstring s) {
    return md5_of(env, s);
}

JNIEXPORT jstring JNICALL Java_com_ralvalor_esports_common_cdnDictionary_md5Ex(JNIEnv *env, jclass c, jstring s) {
    return md5_of(env, s);
}

JNIEXPORT jstring JNICALL Java_com_ralvalor_esports_common_cdnDictionary_getcdnQuerybb(JNIEnv *env, jclass c, jint type,
        jstring url, jstring libpath) {
    const char *u = (*env)->GetStringUTFChars(env, url, NULL);
    char *r = malloc(strlen(u) + 3);
    sprintf(r, "0|%s", u);
    (*env)->ReleaseStringUTFChars(env, url, u);
    jstring ret = (*env)->NewStringUTF(env, r);
    free(r);
    return ret;
}

JNIEXPORT jstring JNICALL Java_com_ralvalor_esports_common_cdnDictionary_getVerStr(JNIEnv *env, jclass c) {
    return (*env)->NewStringUTF(env, "ddmd-stand-in 1.0");
}

JNIEXPORT void JNICALL Java_com_ralvalor_esports_common_cdnDictionary_getNewSo(JNIEnv *env, jclass c, jstring uri) {
}

/* GET of an http:// (or schemeless) url; the body, or NULL on any failure or a status other than 200. */
JNIEXPORT jstring JNICALL Java_com_ralvalor_esports_common_cdnDictionary_getHTTPText(JNIEnv *env, jclass c, jstring url,
        jint timeout) {
    const char *u = (*env)->GetStringUTFChars(env, url, NULL);
    const char *h = strncmp(u, "http://", 7) == 0 ? u + 7 : u;
    char host[256], port[8] = "80", *req = NULL, *buf = NULL;
    const char *path = strchr(h, '/'), *colon;
    size_t hl = path ? (size_t) (path - h) : strlen(h);
    jstring ret = NULL;
    int fd = -1;
    struct addrinfo hints = {0}, *ai = NULL;
    if (strstr(h, "://") != NULL || hl == 0 || hl >= sizeof(host)) goto done;
    memcpy(host, h, hl);
    host[hl] = 0;
    if ((colon = strchr(host, ':')) != NULL) {
        snprintf(port, sizeof(port), "%s", colon + 1);
        host[colon - host] = 0;
    }
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(host, port, &hints, &ai) != 0) goto done;
    fd = socket(ai->ai_family, SOCK_STREAM, 0);
    struct timeval tv = {timeout / 1000, timeout % 1000 * 1000};
    setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof(tv));
    setsockopt(fd, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof(tv));
    if (connect(fd, ai->ai_addr, ai->ai_addrlen) != 0) goto done;
    req = malloc(strlen(h) + hl + 64);
    int n = sprintf(req, "GET %s HTTP/1.0\r\nHost: %.*s\r\n\r\n", path ? path : "/", (int) hl, h);
    if (send(fd, req, n, 0) != n) goto done;
    size_t len = 0, cap = 4096;
    ssize_t got;
    buf = malloc(cap);
    while ((got = recv(fd, buf + len, cap - len, 0)) > 0) {
        len += got;
        if (len == cap) buf = realloc(buf, cap *= 2);
    }
    if (got < 0) goto done;
    buf[len] = 0;
    char *body = memmem(buf, len, "\r\n\r\n", 4);
    int status = 0;
    if (body == NULL || sscanf(buf, "HTTP/%*s %d", &status) != 1 || status != 200) goto done;
    body += 4;
    jsize bl = (jsize) (buf + len - body);
    jbyteArray bytes = (*env)->NewByteArray(env, bl);
    (*env)->SetByteArrayRegion(env, bytes, 0, bl, (const jbyte *) body);
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "([BLjava/lang/String;)V");
    ret = (jstring) (*env)->NewObject(env, cls, init, bytes, (*env)->NewStringUTF(env, "UTF-8"));
done:
    if (fd >= 0) close(fd);
    if (ai) freeaddrinfo(ai);
    free(req);
    free(buf);
    (*env)->ReleaseStringUTFChars(env, url, u);
    return ret;
}
