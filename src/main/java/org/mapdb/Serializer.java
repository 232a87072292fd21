/*
 * An abstract codec with abstract serialize and deserialize; its constants come from
 * AbstractLibrary.instance.libraryPointsTo, and its constructor hands each new instance to
 * doItAll.
 */
package org.mapdb;

import averroes.AbstractLibrary;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class Serializer {
    public static final Serializer STRING;
    //DATE shares the value read for STRING.
    public static final Serializer DATE;

    static {
        AbstractLibrary instance = AbstractLibrary.instance;
        // The field is read before doItAll runs, so the constants get whatever it held at class
        // initialization; a null stays null, and a non-Serializer value throws ClassCastException,
        // surfacing as ExceptionInInitializerError.
        Serializer value = (Serializer) instance.libraryPointsTo;
        STRING = value;
        DATE = value;
        instance.doItAll();
    }

    public Serializer() {
        super();
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }


    public abstract void serialize(DataOutput out, Object value) throws IOException;

    public abstract Object deserialize(DataInput in, int available) throws IOException;
}
