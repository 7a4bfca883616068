package app.list;

import app.functions.BinaryFunction;

/**
 * Holds the two functions given to the differ config builder.
 */
public final class DiffInputs {
    public final BinaryFunction oldList;
    public final BinaryFunction newList;

    public DiffInputs(BinaryFunction oldList, BinaryFunction newList) {
        this.oldList = oldList;
        this.newList = newList;
    }
}
