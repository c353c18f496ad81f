/*
 * Byte-level helpers for UTF-8 and hex. computeUtf8Offset walks UTF-8 bytes one code point at a
 * time and turns a code point index into a UTF-16 char offset. parseHexDigit turns one hex
 * character into its value, and writeRange copies a slice of a ByteString into a Buffer.
 * utf8Offset and hexDigitToInt only delegate, and the class holds no state beyond the digit table.
 */
package app.bytes;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ByteString;

public final class ByteStringUtils {
    /**
     * Lowercase digits indexed by nibble value, so HEX_DIGITS[11] is 'b'; getHEX_DIGITS returns
     * this same array.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final int utf8Offset(byte[] data, int byteOffset) {
        return computeUtf8Offset(data, byteOffset);
    }

    public static final int hexDigitToInt(char c) {
        return parseHexDigit(c);
    }

    // Maps a code point index in UTF-8 data to its UTF-16 char offset; -1 for malformed or control data.
    public static final int computeUtf8Offset(byte[] data, int index) {
        // j counts code points seen so far and offset counts UTF-16 chars. Every branch returns
        // offset as soon as j equals index, so "ab" with index 1 yields 1.
        int length = data.length;
        int pos = 0;
        int offset = 0;
        int j = 0;
        outer:
        while (pos < length) {
            byte b0 = data[pos];
            // Non-negative bytes are ASCII. The control test runs only after the index test, so a
            // control character exactly at index does not cause -1: for a, tab, b, index 1 gives 1
            // but index 2 gives -1.
            if (b0 >= 0) {
                int next = j + 1;
                if (j == index) {
                    return offset;
                }
                if (b0 != 10 && b0 != 13 && (b0 >= 0 && 31 >= b0 || 127 <= b0 && 159 >= b0) || b0 == 65533) {
                    return -1;
                }
                // A code point below 65536 takes one UTF-16 char and anything higher takes a
                // surrogate pair of two.
                offset += b0 < 65536 ? 1 : 2;
                pos++;
                // Consume the rest of an ASCII run without re-entering the outer loop.
                while (true) {
                    // j must advance here because the jump back to the outer loop skips the j =
                    // next at its bottom, which would otherwise leave the count one short.
                    j = next;
                    if (pos >= length || data[pos] < 0) {
                        continue outer;
                    }
                    byte b1 = data[pos];
                    next = j + 1;
                    if (j == index) {
                        return offset;
                    }
                    if (b1 != 10 && b1 != 13 && (b1 >= 0 && 31 >= b1 || 127 <= b1 && 159 >= b1) || b1 == 65533) {
                        return -1;
                    }
                    offset += b1 < 65536 ? 1 : 2;
                    pos++;
                }
            }
            int next;
            // Java bytes are signed, so an arithmetic shift of a lead byte 110xxxxx gives -2. The
            // tests for 1110xxxx and 11110xxx below work the same way, each marking a two-, three-
            // or four-byte sequence.
            if ((b0 >> 5) == -2) {
                // A truncated, badly continued or overlong sequence ends the scan. It still
                // answers an index that points at it, and otherwise returns -1.
                if (length <= pos + 1) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                byte b1 = data[pos + 1];
                if ((b1 & 192) != 128) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                // The XOR constant cancels the sign-extension and marker bits of both bytes, so C3
                // A9 decodes to 0xE9.
                int codePoint = b1 ^ 0xf80 ^ b0 << 6;
                // A value below 128 would be an overlong encoding of ASCII.
                if (codePoint < 128) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                next = j + 1;
                if (j == index) {
                    return offset;
                }
                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                    return -1;
                }
                offset += codePoint < 65536 ? 1 : 2;
                pos += 2;
            } else if ((b0 >> 4) == -2) {
                if (length <= pos + 2) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                byte b1 = data[pos + 1];
                if ((b1 & 192) != 128) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                byte b2 = data[pos + 2];
                if ((b2 & 192) != 128) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                int codePoint = b2 ^ 0xfffe1f80 ^ b1 << 6 ^ b0 << 12;
                if (codePoint < 2048) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                // Values 0xD800 to 0xDFFF are UTF-16 surrogates, not code points, and are refused
                // here.
                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                next = j + 1;
                if (j == index) {
                    return offset;
                }
                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                    return -1;
                }
                offset += codePoint < 65536 ? 1 : 2;
                pos += 3;
            } else {
                // Anything else, such as a stray continuation byte, is not a valid lead byte.
                if ((b0 >> 3) != -2) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                if (length <= pos + 3) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                byte b1 = data[pos + 1];
                if ((b1 & 192) != 128) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                byte b2 = data[pos + 2];
                if ((b2 & 192) != 128) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                byte b3 = data[pos + 3];
                if ((b3 & 192) != 128) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                int codePoint = b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12 ^ b0 << 18;
                // A four-byte result must lie between 65536 and 1114111 and outside the surrogate
                // range.
                if (codePoint > 1114111) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                if (codePoint < 65536) {
                    if (j == index) {
                        return offset;
                    }
                    return -1;
                }
                next = j + 1;
                if (j == index) {
                    return offset;
                }
                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                    return -1;
                }
                offset += codePoint < 65536 ? 1 : 2;
                pos += 4;
            }
            j = next;
        }
        // Reached when no code point matched index, for example an index at or past the count. It
        // then gives the total UTF-16 length, so "ab" with index 5 returns 2.
        return offset;
    }

    public static final void writeRange(ByteString $this$commonWrite, Buffer buffer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter($this$commonWrite, "$this$commonWrite");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Writes byteCount bytes of the string's data, starting at offset, into buffer, after
        // rejecting a null receiver or buffer.
        buffer.write($this$commonWrite.getData$okio(), offset, byteCount);
    }

    /**
     * Accepts 0-9 and both letter cases, so 'B' and 'b' both give 11; any other char throws
     * IllegalArgumentException.
     */
    public static final int parseHexDigit(char c) {
        if ('0' <= c && '9' >= c) {
            return c - '0';
        }
        if ('a' <= c && 'f' >= c) {
            return (c - 'a') + 10;
        }
        if ('A' <= c && 'F' >= c) {
            return (c - 'A') + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public static final char[] getHEX_DIGITS() {
        return HEX_DIGITS;
    }
}
