/*
 * Wraps a device-description node named "icon" and exposes its mimetype, width, height, depth and
 * url child values as typed properties, reading and writing them through getNodeValue and setNode.
 * Icon bytes are kept in a local cache that is either set directly or loaded on first request from
 * the classpath resource named by the url. The userData field is an opaque slot for callers and is
 * never read here.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class IconNode
{
    public static final String ICON = "icon"; 
    //nodes 
    private static final String MIME_TYPE = "mimetype";
    private static final String WIDTH = "width"; 
    private static final String HEIGHT = "height"; 
    private static final String DEPTH = "depth"; 
    private static final String URL = "url";
    
    private Object userData = null;
    private byte[] content = null;
    private DeviceListener node;

    public IconNode(DeviceListener deviceNode)
    {
        this.node = deviceNode;
    }
    
    /**
     * Compares by name only; a null deviceNode throws NullPointerException.
     */
    public static boolean isIcon(DeviceListener deviceNode){
        return ICON.equals(deviceNode.getName());
    }

    public IconNode()
    {
        this(new DeviceListener(ICON));
    }

    /**
     * A missing or non-numeric value yields 0: a depth of "24" gives 24, while null or "abc" makes
     * parseInt throw and the catch returns 0; height and width follow the same rule.
     */
    public int getDepth()
    {
        try
        {
            return Integer.parseInt(getNode().getNodeValue(DEPTH));
        }
        catch (Exception ex)
        {
            return 0;
        }
    }

    public int getHeight()
    {
        try
        {
            return Integer.parseInt(getNode().getNodeValue(HEIGHT));
        }
        catch (Exception ex)
        {
            return 0;
        }
    }

    public DeviceListener getNode()
    {
        return node;
    }

    public String getMimeType()
    {
        return getNode().getNodeValue(MIME_TYPE);
    }

    public Object getUserData()
    {
        return userData;
    }

    public int getWidth()
    {
        try
        {
            return Integer.parseInt(getNode().getNodeValue(WIDTH));
        }
        catch (Exception ex)
        {
            return 0;
        }
    }

    /**
     * Loads lazily: the resource is read, one byte at a time, only when no bytes are cached and a
     * non-empty url exists. If the resource is absent, the null stream fails inside the try, the
     * failure is swallowed and null is returned, so the next call tries again.
     */
    public byte[] getContent()
    {
        if (content == null)
            if (hasUrl())
            {
                try
                {
                    InputStream is = IconNode.class.getResourceAsStream(getUrl());
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    int i;
                    while ((i = is.read()) != -1)
                    {
                        os.write((byte) i);
                    }
                    is.close();
                    content = os.toByteArray();
                }
                catch (Exception ex)
                {
                }
            }

        return content;
    }

    /**
     * Checks only that the url resource can be found, without reading its bytes.
     */
    public boolean hasContent()
    {
        if (content != null)
            return true;
        if (hasUrl())
            return IconNode.class.getResource(getUrl()) != null;
        return false;
    }

    public boolean hasMimeType()
    {
        String mType = getMimeType();
        // An empty mimetype string counts as absent.
        if (mType != null) return mType.length() > 0;
        return false;
    }

    public boolean hasUrl()
    {
        String url = getUrl();
        if (url != null) return url.length()>0;
        return false;
    }

    /**
     * Stores the number as its decimal string; anything thrown while setting it is swallowed.
     */
    public void setDepth(int depth)
    {
        try
        {
            setDepth(Integer.toString(depth));
        }
        catch (Exception ex)
        {
        }
    }

    public void setDepth(String depth)
    {
        getNode().setNode(DEPTH, depth);
    }

    public void setHeight(int height)
    {
        try
        {
            setHeight(Integer.toString(height));
        }
        catch (Exception ex)
        {
        }
    }

    public void setHeight(String height)
    {
        getNode().setNode(HEIGHT, height);
    }

    public void setContent(byte[] content)
    {
        this.content = content;
    }

    public void setMimeType(String mType)
    {
        getNode().setNode(MIME_TYPE, mType);
    }

    public void setWidth(int width)
    {
        try
        {
            setWidth(Integer.toString(width));
        }
        catch (Exception ex)
        {
        }
    }

    public void setWidth(String width)
    {
        getNode().setNode(WIDTH, width);
    }

    public void setUserData(Object userData)
    {
        this.userData = userData;
    }

    public void setUrl(String url)
    {
        getNode().setNode(URL, url);
    }

    public String getUrl()
    {
        return getNode().getNodeValue(URL);
    }

    /**
     * Exact, case-sensitive match; a null argument or no stored url both give false.
     */
    public boolean matchesUrl(String url)
    {
        if (url == null) return false;
        String myUrl = getUrl();
        if (myUrl == null) return false;
        return myUrl.equals(url);
    }
}
