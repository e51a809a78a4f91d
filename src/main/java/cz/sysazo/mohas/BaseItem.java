package cz.sysazo.mohas;

/**
 * One row of a detail tab's list. The type decides which holder the list adapter uses: HEADER and
 * TITLE rows are drawn by the base list itself, ITEM rows by the tab.
 */
public class BaseItem {

    public enum Type {
        HEADER,
        TITLE,
        ITEM
    }

    private final Type mType;

    public BaseItem(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }
}
