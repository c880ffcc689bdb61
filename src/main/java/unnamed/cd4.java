package unnamed;

public class cd4
    implements sg0
{
    private byte[]          iv;
    private sg0    parameters;

    public cd4(
        sg0    parameters,
        byte[]              iv)
    {
        this(parameters, iv, 0, iv.length);
    }

    public cd4(
        sg0    parameters,
        byte[]              iv,
        int                 ivOff,
        int                 ivLen)
    {
        // Copies ivLen bytes from ivOff. For example, a 16-byte array with ivOff 4 and ivLen 8
        // keeps bytes 4 to 11. getIV returns this internal array itself.
        this.iv = new byte[ivLen];
        this.parameters = parameters;

        System.arraycopy(iv, ivOff, this.iv, 0, ivLen);
    }

    public byte[] getIV()
    {
        return iv;
    }

    public sg0 getParameters()
    {
        return parameters;
    }
}
