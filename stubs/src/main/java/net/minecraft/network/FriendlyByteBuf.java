// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf (not Mojang's code): a netty ByteBuf that
// delegates every ByteBuf call to the buffer it wraps, plus the game's own encodings (var-ints, UTF-8 strings, UUIDs,
// vectors) that the mod's packets use.
package net.minecraft.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.util.ByteProcessor;
import org.joml.Vector3f;

public class FriendlyByteBuf extends ByteBuf {
    private final ByteBuf s;

    public FriendlyByteBuf(ByteBuf source) {
        this.s = source;
    }

    /** writeVarInt: 7 bits per byte, high bit set while more follow. */
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & -128) != 0) {
            this.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        this.writeByte(value);
        return this;
    }

    /** readVarInt. */
    public int m_130242_() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = this.readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 128) == 128);
        return value;
    }

    /** writeUtf: the UTF-8 length as a var-int, then the bytes (at most 32767 chars). */
    public FriendlyByteBuf m_130070_(String s) {
        // Throws IllegalArgumentException for a string over 32767 chars; the game's writeUtf
        // throws netty's EncoderException instead.
        if (s.length() > 32767) throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max 32767)");
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        this.m_130130_(bytes.length);
        this.writeBytes(bytes);
        return this;
    }

    /** readUtf. */
    public String m_130277_() {
        int len = this.m_130242_();
        // Both length checks throw IllegalArgumentException here; the game's readUtf throws
        // netty's DecoderException for each.
        if (len > 32767 * 3) throw new IllegalArgumentException("The received encoded string buffer length is longer than maximum allowed (" + len + ")");
        if (len < 0) throw new IllegalArgumentException("The received encoded string buffer length is less than zero! Weird string!");
        // The string is decoded and returned with no check on its decoded char count; the game's
        // readUtf also rejects a decoded string longer than 32767 chars.
        String s = this.toString(this.readerIndex(), len, StandardCharsets.UTF_8);
        this.readerIndex(this.readerIndex() + len);
        return s;
    }

    /** writeUUID. */
    public FriendlyByteBuf m_130077_(UUID id) {
        this.writeLong(id.getMostSignificantBits());
        this.writeLong(id.getLeastSignificantBits());
        return this;
    }

    /** readUUID. */
    public UUID m_130259_() {
        return new UUID(this.readLong(), this.readLong());
    }

    /** writeVector3f. */
    public void m_269582_(Vector3f v) {
        this.writeFloat(v.x());
        this.writeFloat(v.y());
        this.writeFloat(v.z());
    }

    /** readVector3f. */
    public Vector3f m_269394_() {
        return new Vector3f(this.readFloat(), this.readFloat(), this.readFloat());
    }

    // Plain delegation of every ByteBuf method; writers and setters return this buffer.
    @Override public int capacity() { return this.s.capacity(); }
    @Override public ByteBuf capacity(int a0) { this.s.capacity(a0); return this; }
    @Override public int maxCapacity() { return this.s.maxCapacity(); }
    @Override public ByteBufAllocator alloc() { return this.s.alloc(); }
    @Override public ByteOrder order() { return this.s.order(); }
    @Override public ByteBuf order(ByteOrder a0) { return this.s.order(a0); }
    @Override public ByteBuf unwrap() { return this.s.unwrap(); }
    @Override public boolean isDirect() { return this.s.isDirect(); }
    @Override public boolean isReadOnly() { return this.s.isReadOnly(); }
    @Override public ByteBuf asReadOnly() { return this.s.asReadOnly(); }
    @Override public int readerIndex() { return this.s.readerIndex(); }
    @Override public ByteBuf readerIndex(int a0) { this.s.readerIndex(a0); return this; }
    @Override public int writerIndex() { return this.s.writerIndex(); }
    @Override public ByteBuf writerIndex(int a0) { this.s.writerIndex(a0); return this; }
    @Override public ByteBuf setIndex(int a0, int a1) { this.s.setIndex(a0, a1); return this; }
    @Override public int readableBytes() { return this.s.readableBytes(); }
    @Override public int writableBytes() { return this.s.writableBytes(); }
    @Override public int maxWritableBytes() { return this.s.maxWritableBytes(); }
    @Override public boolean isReadable() { return this.s.isReadable(); }
    @Override public boolean isReadable(int a0) { return this.s.isReadable(a0); }
    @Override public boolean isWritable() { return this.s.isWritable(); }
    @Override public boolean isWritable(int a0) { return this.s.isWritable(a0); }
    @Override public ByteBuf clear() { this.s.clear(); return this; }
    @Override public ByteBuf markReaderIndex() { this.s.markReaderIndex(); return this; }
    @Override public ByteBuf resetReaderIndex() { this.s.resetReaderIndex(); return this; }
    @Override public ByteBuf markWriterIndex() { this.s.markWriterIndex(); return this; }
    @Override public ByteBuf resetWriterIndex() { this.s.resetWriterIndex(); return this; }
    @Override public ByteBuf discardReadBytes() { this.s.discardReadBytes(); return this; }
    @Override public ByteBuf discardSomeReadBytes() { this.s.discardSomeReadBytes(); return this; }
    @Override public ByteBuf ensureWritable(int a0) { this.s.ensureWritable(a0); return this; }
    @Override public int ensureWritable(int a0, boolean a1) { return this.s.ensureWritable(a0, a1); }
    @Override public boolean getBoolean(int a0) { return this.s.getBoolean(a0); }
    @Override public byte getByte(int a0) { return this.s.getByte(a0); }
    @Override public short getUnsignedByte(int a0) { return this.s.getUnsignedByte(a0); }
    @Override public short getShort(int a0) { return this.s.getShort(a0); }
    @Override public short getShortLE(int a0) { return this.s.getShortLE(a0); }
    @Override public int getUnsignedShort(int a0) { return this.s.getUnsignedShort(a0); }
    @Override public int getUnsignedShortLE(int a0) { return this.s.getUnsignedShortLE(a0); }
    @Override public int getMedium(int a0) { return this.s.getMedium(a0); }
    @Override public int getMediumLE(int a0) { return this.s.getMediumLE(a0); }
    @Override public int getUnsignedMedium(int a0) { return this.s.getUnsignedMedium(a0); }
    @Override public int getUnsignedMediumLE(int a0) { return this.s.getUnsignedMediumLE(a0); }
    @Override public int getInt(int a0) { return this.s.getInt(a0); }
    @Override public int getIntLE(int a0) { return this.s.getIntLE(a0); }
    @Override public long getUnsignedInt(int a0) { return this.s.getUnsignedInt(a0); }
    @Override public long getUnsignedIntLE(int a0) { return this.s.getUnsignedIntLE(a0); }
    @Override public long getLong(int a0) { return this.s.getLong(a0); }
    @Override public long getLongLE(int a0) { return this.s.getLongLE(a0); }
    @Override public char getChar(int a0) { return this.s.getChar(a0); }
    @Override public float getFloat(int a0) { return this.s.getFloat(a0); }
    @Override public double getDouble(int a0) { return this.s.getDouble(a0); }
    @Override public ByteBuf getBytes(int a0, ByteBuf a1) { this.s.getBytes(a0, a1); return this; }
    @Override public ByteBuf getBytes(int a0, ByteBuf a1, int a2) { this.s.getBytes(a0, a1, a2); return this; }
    @Override public ByteBuf getBytes(int a0, ByteBuf a1, int a2, int a3) { this.s.getBytes(a0, a1, a2, a3); return this; }
    @Override public ByteBuf getBytes(int a0, byte[] a1) { this.s.getBytes(a0, a1); return this; }
    @Override public ByteBuf getBytes(int a0, byte[] a1, int a2, int a3) { this.s.getBytes(a0, a1, a2, a3); return this; }
    @Override public ByteBuf getBytes(int a0, ByteBuffer a1) { this.s.getBytes(a0, a1); return this; }
    @Override public ByteBuf getBytes(int a0, OutputStream a1, int a2) throws IOException { this.s.getBytes(a0, a1, a2); return this; }
    @Override public int getBytes(int a0, GatheringByteChannel a1, int a2) throws IOException { return this.s.getBytes(a0, a1, a2); }
    @Override public int getBytes(int a0, FileChannel a1, long a2, int a3) throws IOException { return this.s.getBytes(a0, a1, a2, a3); }
    @Override public CharSequence getCharSequence(int a0, int a1, Charset a2) { return this.s.getCharSequence(a0, a1, a2); }
    @Override public ByteBuf setBoolean(int a0, boolean a1) { this.s.setBoolean(a0, a1); return this; }
    @Override public ByteBuf setByte(int a0, int a1) { this.s.setByte(a0, a1); return this; }
    @Override public ByteBuf setShort(int a0, int a1) { this.s.setShort(a0, a1); return this; }
    @Override public ByteBuf setShortLE(int a0, int a1) { this.s.setShortLE(a0, a1); return this; }
    @Override public ByteBuf setMedium(int a0, int a1) { this.s.setMedium(a0, a1); return this; }
    @Override public ByteBuf setMediumLE(int a0, int a1) { this.s.setMediumLE(a0, a1); return this; }
    @Override public ByteBuf setInt(int a0, int a1) { this.s.setInt(a0, a1); return this; }
    @Override public ByteBuf setIntLE(int a0, int a1) { this.s.setIntLE(a0, a1); return this; }
    @Override public ByteBuf setLong(int a0, long a1) { this.s.setLong(a0, a1); return this; }
    @Override public ByteBuf setLongLE(int a0, long a1) { this.s.setLongLE(a0, a1); return this; }
    @Override public ByteBuf setChar(int a0, int a1) { this.s.setChar(a0, a1); return this; }
    @Override public ByteBuf setFloat(int a0, float a1) { this.s.setFloat(a0, a1); return this; }
    @Override public ByteBuf setDouble(int a0, double a1) { this.s.setDouble(a0, a1); return this; }
    @Override public ByteBuf setBytes(int a0, ByteBuf a1) { this.s.setBytes(a0, a1); return this; }
    @Override public ByteBuf setBytes(int a0, ByteBuf a1, int a2) { this.s.setBytes(a0, a1, a2); return this; }
    @Override public ByteBuf setBytes(int a0, ByteBuf a1, int a2, int a3) { this.s.setBytes(a0, a1, a2, a3); return this; }
    @Override public ByteBuf setBytes(int a0, byte[] a1) { this.s.setBytes(a0, a1); return this; }
    @Override public ByteBuf setBytes(int a0, byte[] a1, int a2, int a3) { this.s.setBytes(a0, a1, a2, a3); return this; }
    @Override public ByteBuf setBytes(int a0, ByteBuffer a1) { this.s.setBytes(a0, a1); return this; }
    @Override public int setBytes(int a0, InputStream a1, int a2) throws IOException { return this.s.setBytes(a0, a1, a2); }
    @Override public int setBytes(int a0, ScatteringByteChannel a1, int a2) throws IOException { return this.s.setBytes(a0, a1, a2); }
    @Override public int setBytes(int a0, FileChannel a1, long a2, int a3) throws IOException { return this.s.setBytes(a0, a1, a2, a3); }
    @Override public ByteBuf setZero(int a0, int a1) { this.s.setZero(a0, a1); return this; }
    @Override public int setCharSequence(int a0, CharSequence a1, Charset a2) { return this.s.setCharSequence(a0, a1, a2); }
    @Override public boolean readBoolean() { return this.s.readBoolean(); }
    @Override public byte readByte() { return this.s.readByte(); }
    @Override public short readUnsignedByte() { return this.s.readUnsignedByte(); }
    @Override public short readShort() { return this.s.readShort(); }
    @Override public short readShortLE() { return this.s.readShortLE(); }
    @Override public int readUnsignedShort() { return this.s.readUnsignedShort(); }
    @Override public int readUnsignedShortLE() { return this.s.readUnsignedShortLE(); }
    @Override public int readMedium() { return this.s.readMedium(); }
    @Override public int readMediumLE() { return this.s.readMediumLE(); }
    @Override public int readUnsignedMedium() { return this.s.readUnsignedMedium(); }
    @Override public int readUnsignedMediumLE() { return this.s.readUnsignedMediumLE(); }
    @Override public int readInt() { return this.s.readInt(); }
    @Override public int readIntLE() { return this.s.readIntLE(); }
    @Override public long readUnsignedInt() { return this.s.readUnsignedInt(); }
    @Override public long readUnsignedIntLE() { return this.s.readUnsignedIntLE(); }
    @Override public long readLong() { return this.s.readLong(); }
    @Override public long readLongLE() { return this.s.readLongLE(); }
    @Override public char readChar() { return this.s.readChar(); }
    @Override public float readFloat() { return this.s.readFloat(); }
    @Override public double readDouble() { return this.s.readDouble(); }
    @Override public ByteBuf readBytes(int a0) { return this.s.readBytes(a0); }
    @Override public ByteBuf readSlice(int a0) { return this.s.readSlice(a0); }
    @Override public ByteBuf readRetainedSlice(int a0) { return this.s.readRetainedSlice(a0); }
    @Override public ByteBuf readBytes(ByteBuf a0) { this.s.readBytes(a0); return this; }
    @Override public ByteBuf readBytes(ByteBuf a0, int a1) { this.s.readBytes(a0, a1); return this; }
    @Override public ByteBuf readBytes(ByteBuf a0, int a1, int a2) { this.s.readBytes(a0, a1, a2); return this; }
    @Override public ByteBuf readBytes(byte[] a0) { this.s.readBytes(a0); return this; }
    @Override public ByteBuf readBytes(byte[] a0, int a1, int a2) { this.s.readBytes(a0, a1, a2); return this; }
    @Override public ByteBuf readBytes(ByteBuffer a0) { this.s.readBytes(a0); return this; }
    @Override public ByteBuf readBytes(OutputStream a0, int a1) throws IOException { this.s.readBytes(a0, a1); return this; }
    @Override public int readBytes(GatheringByteChannel a0, int a1) throws IOException { return this.s.readBytes(a0, a1); }
    @Override public CharSequence readCharSequence(int a0, Charset a1) { return this.s.readCharSequence(a0, a1); }
    @Override public int readBytes(FileChannel a0, long a1, int a2) throws IOException { return this.s.readBytes(a0, a1, a2); }
    @Override public ByteBuf skipBytes(int a0) { this.s.skipBytes(a0); return this; }
    @Override public ByteBuf writeBoolean(boolean a0) { this.s.writeBoolean(a0); return this; }
    @Override public ByteBuf writeByte(int a0) { this.s.writeByte(a0); return this; }
    @Override public ByteBuf writeShort(int a0) { this.s.writeShort(a0); return this; }
    @Override public ByteBuf writeShortLE(int a0) { this.s.writeShortLE(a0); return this; }
    @Override public ByteBuf writeMedium(int a0) { this.s.writeMedium(a0); return this; }
    @Override public ByteBuf writeMediumLE(int a0) { this.s.writeMediumLE(a0); return this; }
    @Override public ByteBuf writeInt(int a0) { this.s.writeInt(a0); return this; }
    @Override public ByteBuf writeIntLE(int a0) { this.s.writeIntLE(a0); return this; }
    @Override public ByteBuf writeLong(long a0) { this.s.writeLong(a0); return this; }
    @Override public ByteBuf writeLongLE(long a0) { this.s.writeLongLE(a0); return this; }
    @Override public ByteBuf writeChar(int a0) { this.s.writeChar(a0); return this; }
    @Override public ByteBuf writeFloat(float a0) { this.s.writeFloat(a0); return this; }
    @Override public ByteBuf writeDouble(double a0) { this.s.writeDouble(a0); return this; }
    @Override public ByteBuf writeBytes(ByteBuf a0) { this.s.writeBytes(a0); return this; }
    @Override public ByteBuf writeBytes(ByteBuf a0, int a1) { this.s.writeBytes(a0, a1); return this; }
    @Override public ByteBuf writeBytes(ByteBuf a0, int a1, int a2) { this.s.writeBytes(a0, a1, a2); return this; }
    @Override public ByteBuf writeBytes(byte[] a0) { this.s.writeBytes(a0); return this; }
    @Override public ByteBuf writeBytes(byte[] a0, int a1, int a2) { this.s.writeBytes(a0, a1, a2); return this; }
    @Override public ByteBuf writeBytes(ByteBuffer a0) { this.s.writeBytes(a0); return this; }
    @Override public int writeBytes(InputStream a0, int a1) throws IOException { return this.s.writeBytes(a0, a1); }
    @Override public int writeBytes(ScatteringByteChannel a0, int a1) throws IOException { return this.s.writeBytes(a0, a1); }
    @Override public int writeBytes(FileChannel a0, long a1, int a2) throws IOException { return this.s.writeBytes(a0, a1, a2); }
    @Override public ByteBuf writeZero(int a0) { this.s.writeZero(a0); return this; }
    @Override public int writeCharSequence(CharSequence a0, Charset a1) { return this.s.writeCharSequence(a0, a1); }
    @Override public int indexOf(int a0, int a1, byte a2) { return this.s.indexOf(a0, a1, a2); }
    @Override public int bytesBefore(byte a0) { return this.s.bytesBefore(a0); }
    @Override public int bytesBefore(int a0, byte a1) { return this.s.bytesBefore(a0, a1); }
    @Override public int bytesBefore(int a0, int a1, byte a2) { return this.s.bytesBefore(a0, a1, a2); }
    @Override public int forEachByte(ByteProcessor a0) { return this.s.forEachByte(a0); }
    @Override public int forEachByte(int a0, int a1, ByteProcessor a2) { return this.s.forEachByte(a0, a1, a2); }
    @Override public int forEachByteDesc(ByteProcessor a0) { return this.s.forEachByteDesc(a0); }
    @Override public int forEachByteDesc(int a0, int a1, ByteProcessor a2) { return this.s.forEachByteDesc(a0, a1, a2); }
    @Override public ByteBuf copy() { return this.s.copy(); }
    @Override public ByteBuf copy(int a0, int a1) { return this.s.copy(a0, a1); }
    @Override public ByteBuf slice() { return this.s.slice(); }
    @Override public ByteBuf retainedSlice() { return this.s.retainedSlice(); }
    @Override public ByteBuf slice(int a0, int a1) { return this.s.slice(a0, a1); }
    @Override public ByteBuf retainedSlice(int a0, int a1) { return this.s.retainedSlice(a0, a1); }
    @Override public ByteBuf duplicate() { return this.s.duplicate(); }
    @Override public ByteBuf retainedDuplicate() { return this.s.retainedDuplicate(); }
    @Override public int nioBufferCount() { return this.s.nioBufferCount(); }
    @Override public ByteBuffer nioBuffer() { return this.s.nioBuffer(); }
    @Override public ByteBuffer nioBuffer(int a0, int a1) { return this.s.nioBuffer(a0, a1); }
    @Override public ByteBuffer internalNioBuffer(int a0, int a1) { return this.s.internalNioBuffer(a0, a1); }
    @Override public ByteBuffer[] nioBuffers() { return this.s.nioBuffers(); }
    @Override public ByteBuffer[] nioBuffers(int a0, int a1) { return this.s.nioBuffers(a0, a1); }
    @Override public boolean hasArray() { return this.s.hasArray(); }
    @Override public byte[] array() { return this.s.array(); }
    @Override public int arrayOffset() { return this.s.arrayOffset(); }
    @Override public boolean hasMemoryAddress() { return this.s.hasMemoryAddress(); }
    @Override public long memoryAddress() { return this.s.memoryAddress(); }
    @Override public String toString(Charset a0) { return this.s.toString(a0); }
    @Override public String toString(int a0, int a1, Charset a2) { return this.s.toString(a0, a1, a2); }
    @Override public int hashCode() { return this.s.hashCode(); }
    @Override public boolean equals(Object a0) { return this.s.equals(a0); }
    @Override public int compareTo(ByteBuf a0) { return this.s.compareTo(a0); }
    @Override public String toString() { return this.s.toString(); }
    @Override public ByteBuf retain(int a0) { this.s.retain(a0); return this; }
    @Override public ByteBuf retain() { this.s.retain(); return this; }
    @Override public ByteBuf touch() { this.s.touch(); return this; }
    @Override public ByteBuf touch(Object a0) { this.s.touch(a0); return this; }
    @Override public int refCnt() { return this.s.refCnt(); }
    @Override public boolean release() { return this.s.release(); }
    @Override public boolean release(int a0) { return this.s.release(a0); }
}
