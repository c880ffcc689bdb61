package unnamed;

/**
 * For types that report an encoding mode and write themselves to an EncodingStream.
 */
interface ModeEncodable {
    int getEncodingMode();

    void encode(EncodingStream cOut);
}
