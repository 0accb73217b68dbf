/*
 * Builds a fixed set of shared descriptors once, when the class loads, and offers one lookup
 * helper. Each Descriptor pairs a source lambda and a target lambda, selected by an integer index,
 * with a false flag and the constant 6. Each PairDescriptor holds only a source and a target. The
 * indexed lambdas come from four lambda classes: SourceLambda, OtherSourceLambda, TargetLambda and
 * OtherTargetLambda. Because every field is static final and set in the static initializer, all
 * callers share the same instances. resolveOrFalse is independent of the table and uses a
 * caller-supplied resolver and key.
 */
package unnamed;

public abstract class FieldDescriptors {
    /**
     * Every descriptor field below is assigned exactly once in the static block. Their values are
     * fixed for the life of the class loader.
     */
    public static final Descriptor descriptorA;
    public static final Descriptor descriptorB;
    public static final Descriptor descriptorC;
    public static final Descriptor descriptorD;
    public static final Descriptor descriptorE;
    public static final Descriptor descriptorF;
    public static final Descriptor descriptorG;
    public static final Descriptor descriptorH;
    public static final Descriptor descriptorI;
    public static final Descriptor descriptorJ;
    public static final Descriptor descriptorK;
    public static final Descriptor descriptorL;
    public static final Descriptor descriptorM;
    public static final Descriptor descriptorN;
    public static final Descriptor descriptorO;
    public static final PairDescriptor pairDescriptorP;
    public static final PairDescriptor pairDescriptorQ;
    public static final PairDescriptor pairDescriptorR;
    public static final PairDescriptor pairDescriptorS;
    public static final Descriptor descriptorT;
    public static final Descriptor descriptorU;
    public static final PairDescriptor pairDescriptorV;
    public static final PairDescriptor pairDescriptorW;
    public static final PairDescriptor pairDescriptorX;
    public static final Descriptor descriptorY;
    public static final Descriptor descriptorZ;
    public static final Descriptor descriptorA2;
    public static final PairDescriptor pairDescriptorB;
    public static final PairDescriptor pairDescriptorC;
    public static final PairDescriptor pairDescriptorD;

    static {
        // Construction runs in source order, and each lambda object is created with the index
        // shown. The indices are used exactly as written and carry no meaning in this class.
        new Descriptor(new SourceLambda(13), false, new TargetLambda(4), 6);
        descriptorA = new Descriptor(new SourceLambda(20), false, new TargetLambda(16), 6);
        descriptorB = new Descriptor(new OtherSourceLambda(2), false, new TargetLambda(28), 6);
        descriptorC = new Descriptor(new OtherSourceLambda(9), false, new OtherTargetLambda(0), 6);
        descriptorD = new Descriptor(new OtherSourceLambda(11), false, new OtherTargetLambda(1), 6);
        descriptorE = new Descriptor(new SourceLambda(18), false, new TargetLambda(13), 6);
        descriptorF = new Descriptor(new SourceLambda(29), false, new TargetLambda(24), 6);
        descriptorG = new Descriptor(new OtherSourceLambda(10), false, new OtherTargetLambda(2), 6);
        descriptorH = new Descriptor(new OtherSourceLambda(12), false, new OtherTargetLambda(3), 6);
        descriptorI = new Descriptor(new OtherSourceLambda(13), false, new TargetLambda(3), 6);
        descriptorJ = new Descriptor(new SourceLambda(14), false, new TargetLambda(5), 6);
        descriptorK = new Descriptor(new SourceLambda(15), false, new TargetLambda(6), 6);
        descriptorL = new Descriptor(new SourceLambda(16), false, new TargetLambda(7), 6);
        descriptorM = new Descriptor(new SourceLambda(17), false, new TargetLambda(8), 6);
        descriptorN = new Descriptor(new SourceLambda(19), false, new TargetLambda(9), 6);
        new Descriptor(new SourceLambda(21), false, new TargetLambda(10), 6);
        descriptorO = new Descriptor(new SourceLambda(22), false, new TargetLambda(11), 6);
        // The only pair built from the DefaultSource and DefaultTarget singletons rather than
        // indexed lambdas.
        pairDescriptorP = new PairDescriptor(DefaultSource.INSTANCE, DefaultTarget.INSTANCE);
        pairDescriptorQ = new PairDescriptor(new SourceLambda(23), new TargetLambda(12));
        pairDescriptorR = new PairDescriptor(new SourceLambda(24), new TargetLambda(14));
        pairDescriptorS = new PairDescriptor(new SourceLambda(25), new TargetLambda(15));
        descriptorT = new Descriptor(new SourceLambda(26), false, new TargetLambda(17), 6);
        descriptorU = new Descriptor(new SourceLambda(27), false, new TargetLambda(18), 6);
        pairDescriptorV = new PairDescriptor(new SourceLambda(28), new TargetLambda(19));
        pairDescriptorW = new PairDescriptor(new OtherSourceLambda(0), new TargetLambda(20));
        pairDescriptorX = new PairDescriptor(new OtherSourceLambda(1), new TargetLambda(21));
        descriptorY = new Descriptor(new OtherSourceLambda(3), false, new TargetLambda(22), 6);
        descriptorZ = new Descriptor(new OtherSourceLambda(4), false, new TargetLambda(23), 6);
        descriptorA2 = new Descriptor(new OtherSourceLambda(5), false, new TargetLambda(25), 6);
        // The last three pair descriptors combine OtherSourceLambda sources with TargetLambda
        // targets. The mixed families are deliberate per entry, so keep each pairing as written.
        pairDescriptorB = new PairDescriptor(new OtherSourceLambda(6), new TargetLambda(26));
        pairDescriptorC = new PairDescriptor(new OtherSourceLambda(7), new TargetLambda(27));
        pairDescriptorD = new PairDescriptor(new OtherSourceLambda(8), new TargetLambda(29));
    }

    /**
     * Returns the resolver's result, or Boolean.FALSE when there is none. Callers therefore get
     * either a real object or the FALSE sentinel, never null.
     */
    public static final Object resolveOrFalse(Object value, Resolver resolver, ResolveKey key) {
        Object resolved;
        // The null check short-circuits, so the resolver is never called for a null value. A null
        // returned by the resolver is folded into the same FALSE result, which means a caller
        // cannot tell a null input from an unresolved one.
        if (value != null && (resolved = resolver.resolve(key, value)) != null) {
            return resolved;
        }
        return Boolean.FALSE;
    }
}
