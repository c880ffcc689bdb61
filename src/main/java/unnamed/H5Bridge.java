/*
 * Abstract hook: subclasses implement one method that receives a JSON string.
 */
package unnamed;

public abstract class H5Bridge {

    public abstract void h5ToApp(String json);
}
