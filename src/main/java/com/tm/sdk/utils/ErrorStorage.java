/*
 * Keeps counts per error type and per code in a flat array for Java-side events, and in a second
 * array that native code fills, and turns both into a list of entries on demand. increment bumps
 * one slot. snapshot pulls the native counts into nativeCounters, turns each nonzero slot of both
 * arrays into an ErrorEntry, then zeroes the Java counters. Enum ordinals form part of each slot
 * index, so their order matters to both sides.
 */
package com.tm.sdk.utils;

import java.util.ArrayList;
import java.util.List;

public class ErrorStorage {
    private static final int TYPE_MASK_BITS = 6;
    private static final int TYPE_SHIFT = 8;
    /**
     * Cached so collectCounters can map the high bits of a slot index back to a constant by its
     * ordinal.
     */
    private static final ErrorType[] ERROR_TYPES = ErrorType.values();

    // Java-side and native-side counters, indexed by (type << TYPE_SHIFT) | code.
    // The size is 2^(TYPE_MASK_BITS+TYPE_SHIFT).
    private static int[] counters = new int[(1 << (TYPE_MASK_BITS + TYPE_SHIFT))];
    /**
     * Holds 1 << 14 = 16384 slots, 64 type values times 256 codes; all 51 enum constants fit in
     * the 6-bit type field.
     */
    private static int[] nativeCounters = new int[(1 << (TYPE_MASK_BITS + TYPE_SHIFT))];

    private static native void updateNativeCounters(int[] errorCounters);

    public static int increment(ErrorType type) {
        return increment(type, 0);
    }

    public static int increment(ErrorType type, int code) {
        // Returns the count from before this call. The ordinal keeps its low 6 bits and sits above
        // an 8-bit code: TUN_SOCKET_FAILED (ordinal 3) with code 5 gives (3 << 8) | 5 = 773, and
        // code 261 wraps to 261 & 255 = 5, sharing that same slot.
        int index = ((type.ordinal() & ((1 << TYPE_MASK_BITS) - 1)) << TYPE_SHIFT) | (code & ((1 << 8) - 1));
        return counters[index]++;
    }

    public static List<ErrorEntry> snapshot() {
        List<ErrorEntry> errors = new ArrayList<>();
        // The native call must fill nativeCounters before it is read. Native entries are listed
        // before Java ones, so a type and code counted on both sides gives two separate entries.
        updateNativeCounters(nativeCounters);
        collectCounters(errors, nativeCounters);
        collectCounters(errors, counters);
        // Zeroes the Java counters so a Java-side event appears in one snapshot only.
        resetCounters();
        return errors;
    }

    public static void recordData(ErrorType type, byte[] data) {}

    private static void collectCounters(List<ErrorEntry> errors, int[] counters) {
        for (int i=0; i<counters.length; i++) {
            // Zero slots are skipped, so the result is empty when nothing was counted.
            if (counters[i] != 0) {
                // Reverses the index packing: 773 >> 8 = 3 selects the type, and 773 & 255 = 5 is
                // the code.
                ErrorType type = ERROR_TYPES[i >> TYPE_SHIFT];
                int code = i & ((1 << TYPE_SHIFT) - 1);
                // ErrorEntry is an inner class, so a throwaway ErrorStorage instance is needed as
                // its enclosing object.
                errors.add(new ErrorStorage().new ErrorEntry(type, code, counters[i]));
            }
        }
    }

    private static void resetCounters() {
        for (int i=0; i<counters.length; i++) {
            counters[i] = 0;
        }
    }

    /**
     * 错误类型的顺序须与lib层保持一致。
     */
    public enum ErrorType {
        // general
        EMPTY_ID,                           // EUID为空
        TUN_PASS_UDP_TO_CONTROL,            // 传递给UDP处理器处理的UDP数据包被传递给了控制通道

        // tun
        TUN_UNKNOWN_PACKET,                 // 不能识别的数据包(既不是TCP也不是UDP)
        TUN_SOCKET_FAILED,                  // 创建TUN端的Socket到远端失败
        TUN_CONNECT_FAILED,                 // 连接到TUN失败
        TUN_UNKNOWN_TCP_PACKET,             // 发送给TCP处理器处理的数据包不是TCP包
        TUN_WRITE_FAILED,                   // 写入TUN失败
        TUN_WRITE_UNCOMPLETE,               // 写入TUN未完成
        TUN_SELECT_FAILED,                  // 选择TUN描述器失败
        TUN_READ_FAILED,                    // TUN端读取数据失败

        // udp
        UDP_SOCKET_FAILED,                  // 创建本地UDP端的Socket到远端失败
        UDP_BIND_FAILED,                    // 绑定本地UDP端失败
        UDP_CACHE_ENTRY_ALLOC_FAILED,       // 分配UDP转发列表条目失败
        UDP_PROTECT_FAILED,                 // 保护UDP Socket失败
        UDP_REMOTE_RECV_FAILED,             // 从远端UDP接收数据失败
        UDP_REMOTE_BUILD_UDP_FAILED,        // 从远端UDP接收到的数据包头部构建包头失败
        UDP_CTRL_RECV_FAILED,               // 从控制通道接收数据失败
        UDP_CTRL_RECV_UNKNOWN,              // 从控制通道接收到不能处理的数据
        UDP_INVALID_SOCK_DETECTED,          // 发现无效Socket
        UDP_INVALID_LENGTH_PACKET,          // UDP数据包长度无效
        UDP_SENDTO_FAILED,                  // UDP转发数据发送时出错
        UDP_WRITE_TO_TUN_FAILED,            // 写入TUN设备失败
        UDP_WRITE_TO_TUN_UNCOMPLETE,        // 写入TUN设备未完成
        UDP_SELECT_FAILED,                  // UDP主循环Select失败

        // tcp
        TCP_SERVER_CRITICAL_EXCEPTION,      // 连接服务器出现严重问题
        TCP_SERVER_BIND_FAILED,             // 绑定TCP服务器失败
        TCP_SERVER_ACCEPT_UNEXPECTED_CLOSE, // accept时TCP服务异常关闭
        TCP_SERVER_ACCEPT_FAILED,           // accept失败
        TCP_SERVER_SESSION_START_FAILED,    // 启动TCP服务Session线程时出错
        TCP_SERVER_SOCKET_CLOSE_FAILED,     // TCP Session创建失败并且关闭Socket失败
        TCP_SERVER_REOPEN,                  // TCP服务被重新启动
        TCP_SERVER_TOO_MANY_EXCEPTIONS,     // TCP服务出错次数超过限制

        TCP_SESSION_SOCKET_CLOSE_FAILED,    // TCP Session关闭Socket失败
        TCP_SESSION_TERMINATE_FAILED,       // TCP Session无法终止运行
        TCP_SESSION_PROTECT_FAILED,         // 保护远程端TCP Socket失败
        TCP_SESSION_REMOTE_CONNECT_FAILED,  // 连接远程端TCP Socket失败
        TCP_SESSION_REMOTE_CONNECT_EXCEPTION,// 连接远程端TCP Socket出现异常
        TCP_SESSION_IDLE_TIMEOUT,           // TCP Session空闲超时
        TCP_SESSION_PUMP_EXCEPTION,         // read/write发生错误
        TCP_SESSION_TOO_MANY_EMPTY_WRITES,  // 过多地尝试发送空数据

        // watchdog
        WATCHDOG_THREAD_CHECK_FAILED,       // 不能正常检查线程的状态
        WATCHDOG_THREAD_JOIN_FAILED,        // 连接线程失败
        WATCHDOG_MAX_ERRORS_EXCEEDED,       // 错误次数已超过最大限制
        WATCHDOG_CRITICAL_EXCEPTION,        // 发生了严重错误
        WATCHDOG_START_FAILED,              // 启动守护线程失败
        WATCHDOG_CLOSE_FAILED,              // 关闭守护线程失败

        // others
        APP_IDENTIFIER_UNKNOWN_PORT,        // 应用程序不能识别远端端口
        HTTP_HANDLER_OUTPUT_OVERFLOW,       // HTTP处理程序输出的数据溢出
        HTTP_HANDLER_ALREADY_PROXIED,       // HTTP(S)处理程序过滤到已经被HTTP(S)代理过的请求
        INVALID_PACKET,                     // 不能处理的无效的包
        /**
         * Ordinal 50, equal to the number of constants before it.
         */
        MAX_ERROR_TYPE                      // 最大错误类型号
    }

    public class ErrorEntry {
        public ErrorType type;
        public int code;
        public int count;

        public ErrorEntry(ErrorType type, int code, int count) {
            this.type = type;
            this.code = code;
            this.count = count;
        }
    }
}
