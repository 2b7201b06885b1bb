/*
 * Defines twelve protocol-buffer extension fields once, in the static initializer, and
 * registerAllExtensions adds every one of them to a given registry. Each field ties together a
 * containing message's default instance, a default value, a field number, a wire type and a Java
 * class. A registry must hold these fields before parsing, so that their numbers are read as typed
 * extensions rather than as unknown fields.
 */
package unnamed;

public abstract class ModelExtensions {

    public static final ExtensionField intExtension;
    public static final ExtensionField oneMessageExtension;
    public static final ExtensionField secondMessageExtension;
    public static final ExtensionField thirdMessageExtension;
    public static final ExtensionField fourthMessageExtension;
    public static final ExtensionField fifthMessageExtension;
    public static final ExtensionField sixthMessageExtension;
    public static final ExtensionField enumExtension;
    public static final ExtensionField seventhMessageExtension;
    public static final ExtensionField eighthMessageExtension;
    public static final ExtensionField ninthMessageExtension;
    public static final ExtensionField tenthMessageExtension;


    static {
        // Int32 extension with number 151 on DescriptorI's message, with 0 as its default.
        intExtension = ExtensionMessage.withDefault(DescriptorI.DEFAULT, 0, null, 151, ProtoType.INT32, Integer.class);

        // Number 150 repeats across different containing messages; extension numbers need only be
        // unique within the message they extend.
        oneMessageExtension = ExtensionMessage.message(DescriptorA.DEFAULT, ExtensionValue.DEFAULT, 150, ProtoType.MESSAGE, ExtensionValue.class);
        secondMessageExtension = ExtensionMessage.message(DescriptorB.DEFAULT, ExtensionValue.DEFAULT, 150, ProtoType.MESSAGE, ExtensionValue.class);
        thirdMessageExtension = ExtensionMessage.message(DescriptorC.DEFAULT, ExtensionValue.DEFAULT, 150, ProtoType.MESSAGE, ExtensionValue.class);

        // DescriptorD's message carries four extensions, numbered 150, 152, 153 and 151, all
        // distinct within that message.
        fourthMessageExtension = ExtensionMessage.message(DescriptorD.DEFAULT, ExtensionValue.DEFAULT, 150, ProtoType.MESSAGE, ExtensionValue.class);
        fifthMessageExtension = ExtensionMessage.message(DescriptorD.DEFAULT, ExtensionValue.DEFAULT, 152, ProtoType.MESSAGE, ExtensionValue.class);
        sixthMessageExtension = ExtensionMessage.message(DescriptorD.DEFAULT, ExtensionValue.DEFAULT, 153, ProtoType.MESSAGE, ExtensionValue.class);

        // Typed MESSAGE, and passes Option.DEFAULT in both value slots where intExtension passes 0
        // and null.
        enumExtension = ExtensionMessage.withDefault(DescriptorD.DEFAULT, Option.DEFAULT, Option.DEFAULT, 151, ProtoType.MESSAGE, Option.class);

        seventhMessageExtension = ExtensionMessage.message(DescriptorE.DEFAULT, ExtensionValue.DEFAULT, 150, ProtoType.MESSAGE, ExtensionValue.class);
        eighthMessageExtension = ExtensionMessage.message(DescriptorF.DEFAULT, ExtensionValue.DEFAULT, 150, ProtoType.MESSAGE, ExtensionValue.class);
        ninthMessageExtension = ExtensionMessage.message(DescriptorG.DEFAULT, ExtensionValue.DEFAULT, 150, ProtoType.MESSAGE, ExtensionValue.class);
        tenthMessageExtension = ExtensionMessage.message(DescriptorH.DEFAULT, ExtensionValue.DEFAULT, 150, ProtoType.MESSAGE, ExtensionValue.class);
    }

    /**
     * Call this before parsing with the registry; the adds follow the declaration order.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registry.add(intExtension);
        registry.add(oneMessageExtension);
        registry.add(secondMessageExtension);
        registry.add(thirdMessageExtension);
        registry.add(fourthMessageExtension);
        registry.add(fifthMessageExtension);
        registry.add(sixthMessageExtension);
        registry.add(enumExtension);

        registry.add(seventhMessageExtension);
        registry.add(eighthMessageExtension);
        registry.add(ninthMessageExtension);
        registry.add(tenthMessageExtension);
    }

}
