// Stand-in for Minecraft 1.21.1's ListTag: a list of NBT values of one type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    public byte getElementType() { return type; }

    private Tag check(Tag t) {
        if (t.getId() == TAG_END) throw new UnsupportedOperationException("Cannot add an end tag to a list");
        if (type == TAG_END) type = t.getId();
        else if (type != t.getId()) throw new UnsupportedOperationException("Trying to add tag of type " + t.getId() + " to list of " + type);
        return t;
    }

    public Tag get(int i) { return list.get(i); }

    public Tag set(int i, Tag t) { return list.set(i, check(t)); }

    public void add(int i, Tag t) { list.add(i, check(t)); }

    public Tag remove(int i) {
        Tag t = list.remove(i);
        if (list.isEmpty()) type = TAG_END;
        return t;
    }

    public int size() { return list.size(); }

    public CompoundTag getCompound(int i) { return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }

    public int getInt(int i) { return i >= 0 && i < size() && get(i) instanceof IntTag n ? n.getAsInt() : 0; }

    public double getDouble(int i) { return i >= 0 && i < size() && get(i) instanceof DoubleTag n ? n.getAsDouble() : 0; }

    public float getFloat(int i) { return i >= 0 && i < size() && get(i) instanceof FloatTag n ? n.getAsFloat() : 0; }

    public String getString(int i) { return i >= 0 && i < size() ? get(i).getAsString() : ""; }

    public byte getId() { return TAG_LIST; }

    public ListTag copy() {
        ListTag copy = new ListTag();
        for (Tag t : list) copy.add(t.copy());
        return copy;
    }

    public void write(DataOutput out) throws IOException {
        out.writeByte(list.isEmpty() ? TAG_END : type);
        out.writeInt(list.size());
        for (Tag t : list) t.write(out);
    }

    public String getAsString() { return toString(); }
}
