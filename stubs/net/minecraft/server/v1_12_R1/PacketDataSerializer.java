// Stand-in for Minecraft's PacketDataSerializer.
package net.minecraft.server.v1_12_R1;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import java.nio.charset.StandardCharsets;

public class PacketDataSerializer extends UnpooledHeapByteBuf {
	public PacketDataSerializer() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
	public String e(int max) {
		int length = 0;
		for (int shift = 0, b = 0x80; b > 0x7f; shift += 7) length |= ((b = readByte() & 0xff) & 0x7f) << shift;
		String out = toString(readerIndex(), length, StandardCharsets.UTF_8);
		// Throws IllegalArgumentException without a byte-length check; Minecraft's throws
		// DecoderException.
		if (out.length() > max) throw new IllegalArgumentException("Over " + max);
		readerIndex(readerIndex() + length);
		return out;
	}
	public PacketDataSerializer a(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		int length = bytes.length;
		for (; length > 0x7f; length >>>= 7) writeByte(length & 0x7f | 0x80);
		writeByte(length);
		writeBytes(bytes);
		return this;
	}
}
