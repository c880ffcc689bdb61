/*
 * Stores the children of one array node in a set and renders or encodes them. A LinkedHashSet
 * keeps insertion order, while a TreeSet (used when sorted is true) keeps natural order. In both
 * cases, children equal to one already held are dropped. appendCompact and appendIndented write a
 * parenthesised, comma-separated list that wraps past 80 characters, and appendArray writes a
 * tagged block. prepare passes the encoder down the whole subtree, and encode writes a type code,
 * the child count and one encoder reference per child.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

public class ArrayNode extends ValueNode {
    /**
     * The set type, LinkedHashSet or TreeSet, is chosen only in the constructors and decides
     * iteration order for every method below.
     */
    private Set<ValueNode> children;
    /**
     * When true, the node uses TreeSet storage and type code 11 in encode; when false, it uses
     * LinkedHashSet and code 12. clone carries the flag over.
     */
    private boolean sorted;

    public ArrayNode(){
        children=new LinkedHashSet<ValueNode>();
        sorted=false;
    }

    public boolean contains(ValueNode node) {
        return this.children.contains(node);
    }

    /**
     * Scans in iteration order and returns the stored instance equal to node, which may be a
     * different object from the argument. Returns null when nothing matches or the set is empty.
     */
    public synchronized ValueNode find(ValueNode node) {
        Iterator iterator = this.children.iterator();

        ValueNode child;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            child = (ValueNode)iterator.next();
        } while(!child.equals(node));

        return child;
    }

    public synchronized void remove(ValueNode node) {
        this.children.remove(node);
    }

    @Override
    protected void appendCompact(StringBuilder builder, int level) {
        appendIndent(builder, level);
        // Takes an array snapshot so the loop index can tell the first and last child apart for
        // spacing and commas.
        ValueNode[] nodes = this.toArray();
        builder.append('(');
        // This is the start of the last line break, or -1 when the builder has none, so the
        // 80-character test then counts from the builder's start.
        int lastNewline = builder.lastIndexOf(NEWLINE);

        for(int index = 0; index < nodes.length; ++index) {
            Class nodeClass = nodes[index].getClass();
            // Nested containers start on a new line unless the current line is still empty
            if (nodeClass.equals(PrimitiveNode.class) || nodeClass.equals(TextNode.class) || nodeClass.equals(NumericNode.class) || lastNewline == builder.length()) {
                // A space follows the previous comma, so three primitive children a, b, c render
                // as (a, b, c).
                if (index != 0) {
                    builder.append(' ');
                }

                // Inline children get level 0 so no indentation appears mid-line.
                nodes[index].appendCompact(builder, 0);
            } else {
                // A nested container breaks the line and renders at level+1, so children 1 and an
                // inner array give "(1," then a new line holding the indented inner array.
                builder.append(NEWLINE);
                lastNewline = builder.length();
                nodes[index].appendCompact(builder, level + 1);
            }

            if (index != nodes.length - 1) {
                builder.append(',');
            }

            // Once more than 80 characters have been written since the last break, a break is
            // added before the next child.
            if (builder.length() - lastNewline > 80) {
                builder.append(NEWLINE);
                lastNewline = builder.length();
            }
        }

        builder.append(')');
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another object of exactly this class with an equal child set. Set equality
        // ignores order and the sorted flag is not compared, so sorted and unsorted arrays with
        // the same children are equal.
        return other == null ? false : (this.getClass() != other.getClass() ? false : this.children == ((ArrayNode)other).children || this.children != null && this.children.equals(((ArrayNode)other).children));
    }


    @Override
    protected void appendIndented(StringBuilder builder, int level) {
        appendIndent(builder, level);
        ValueNode[] nodes = this.toArray();
        builder.append('(');
        int lastNewline = builder.lastIndexOf(NEWLINE);

        for(int index = 0; index < nodes.length; ++index) {
            Class nodeClass = nodes[index].getClass();
            // Nested containers start on a new line unless the current line is still empty
            if (nodeClass.equals(PrimitiveNode.class) || nodeClass.equals(TextNode.class) || nodeClass.equals(NumericNode.class) || lastNewline == builder.length()) {
                if (index != 0) {
                    builder.append(' ');
                }

                // Same layout as appendCompact, except each child renders itself through
                // appendIndented.
                nodes[index].appendIndented(builder, 0);
            } else {
                builder.append(NEWLINE);
                lastNewline = builder.length();
                nodes[index].appendIndented(builder, level + 1);
            }

            if (index != nodes.length - 1) {
                builder.append(',');
            }

            if (builder.length() - lastNewline > 80) {
                builder.append(NEWLINE);
                lastNewline = builder.length();
            }
        }

        builder.append(')');
    }

    @Override
    void appendArray(StringBuilder builder, int level) {
        // Writes an opening tag line, then each child one level deeper followed by a line break,
        // then the closing tag at this level; an empty array yields only the two tags.
        appendIndent(builder, level);
        builder.append("<array>");
        builder.append(NEWLINE);
        Iterator iterator = this.children.iterator();

        while(iterator.hasNext()) {
            ValueNode child = (ValueNode)iterator.next();
            child.appendArray(builder, level + 1);
            builder.append(NEWLINE);
        }

        appendIndent(builder, level);
        builder.append("</array>");
    }

    public synchronized ValueNode[] toArray() {
        // Returns the children in the set's iteration order, sized from size().
        return this.children.toArray(new ValueNode[this.size()]);
    }

    @Override
    public int hashCode() {
        // Depends only on the children, matching equals; adds 203 to the set's hash, or gives 203
        // when the set is null.
        return this.children != null ? this.children.hashCode() + 203 : 0 + 203;
    }

    public synchronized ValueNode first() {
        // Returns the first child in iteration order (the smallest when sorted), or null when
        // empty.
        return this.children.isEmpty() ? null : (ValueNode)this.children.iterator().next();
    }

    @Override
    public ArrayNode clone() {
        // Clones each child, keeping null entries as null, then rebuilds through the constructor
        // with the same sorted flag, which re-inserts the copies into a fresh set.
        ValueNode[] copies = new ValueNode[this.children.size()];
        int index = 0;

        ValueNode child;
        for(Iterator iterator = this.children.iterator(); iterator.hasNext(); copies[index++] = child != null ? child.clone() : null) {
            child = (ValueNode)iterator.next();
        }

        return new ArrayNode(this.sorted,copies);
    }

    public synchronized int size() {
        return this.children.size();
    }

    public synchronized Iterator<ValueNode> iterator() {
        // Returns an iterator over the backing set; the lock covers only creating it, not the
        // later traversal.
        return this.children.iterator();
    }

    /**
     * Returns the backing set itself, so changes made through it change this node.
     */
    Set<ValueNode> getChildren() {
        return this.children;
    }

    public synchronized void add(ValueNode node) {
        // Adding a node equal to an existing child leaves the set unchanged.
        this.children.add(node);
    }

    /**
     * Returns true when every child of this array is also in other, so this is a subset of other.
     * An empty array gives true.
     */
    public synchronized boolean containsAll(ArrayNode other) {
        Iterator iterator = this.children.iterator();

        ValueNode child;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            child = (ValueNode)iterator.next();
        } while(other.contains(child));

        return false;
    }

    /**
     * Returns true as soon as one child of this array is found in other; an empty array gives
     * false.
     */
    public synchronized boolean containsAny(ArrayNode other) {
        Iterator iterator = this.children.iterator();

        ValueNode child;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            child = (ValueNode)iterator.next();
        } while(!other.contains(child));

        return true;
    }

    @Override
    void prepare(Encoder encoder) {
        // Prepares this node first, then each child recursively, so every node in the subtree
        // reaches the encoder.
        super.prepare(encoder);
        Iterator iterator = this.children.iterator();

        while(iterator.hasNext()) {
            ValueNode child = (ValueNode)iterator.next();
            child.prepare(encoder);
        }
    }

    /**
     * Picks the storage for an empty array: a TreeSet when sorted, otherwise a LinkedHashSet.
     */
    public ArrayNode(final boolean sorted){
        this.sorted=sorted;
        if (!sorted) {
            this.children=new LinkedHashSet<>();
        }
        else{
            this.children=new TreeSet<>();
        }
    }



    @Override
    void encode(Encoder encoder) throws IOException {
        if(sorted){
            // The code depends only on the sorted flag, and the count is the number of distinct
            // children.
            encoder.writeTypeAndCount(11,children.size());}
        else{
            encoder.writeTypeAndCount(12,children.size());
        }
        Iterator iterator = this.children.iterator();

        while(iterator.hasNext()) {
            ValueNode child = (ValueNode)iterator.next();
            // Each child is written as the index from encoder.indexOf, so this node writes no
            // child content itself.
            encoder.writeReference(encoder.indexOf(child));
        }
    }


    /**
     * Builds an unsorted array that keeps the arguments' order; any argument equal to an earlier
     * one is dropped.
     */
    public ArrayNode(ValueNode...in)
    {
        this.sorted=false;
        this.children=new LinkedHashSet<>();
        this.children.addAll(Arrays.asList(in));
    }

    /**
     * With sorted true, the arguments are stored in natural order instead of argument order.
     */
    public ArrayNode(final boolean sorted,final ValueNode... params) {
        this.sorted=sorted;
        if (!sorted) {
            this.children=new LinkedHashSet<>();
        }
        else{
            this.children=new TreeSet<>();
        }
        this.children.addAll(Arrays.asList(params));

    }
}
