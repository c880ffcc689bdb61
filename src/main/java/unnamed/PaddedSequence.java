/*
 * Extends SequenceBase with fifteen volatile long fields, 120 bytes per instance, that no code
 * here reads or writes, so each object simply grows in size.
 */
package unnamed;

class PaddedSequence extends SequenceBase {
    volatile long padding1;
    volatile long padding10;
    volatile long padding11;
    volatile long padding12;
    volatile long padding13;
    volatile long padding14;
    volatile long padding15;
    volatile long padding2;
    volatile long padding3;
    volatile long padding4;
    volatile long padding5;
    volatile long padding6;
    volatile long padding7;
    volatile long padding8;
    volatile long padding9;
}
