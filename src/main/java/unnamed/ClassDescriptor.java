package unnamed;

/**
 * Groups a type with its handler, names, flags and member accessors. Only flags can change after
 * construction.
 */
public class ClassDescriptor
{

  /**
   * The class type
   */
  protected final Class<?> type;

  /**
   * The handler for the class
   */
  protected final ClassHandler handler;

  /**
   * The class type name
   */
  protected final String name;

  /**
   * The class type alias
   */
  protected final String alias;

  /**
   * The class flags
   */
  protected int flags;

  /**
   * The class readers
   */
  protected final MemberAccessor[] readers;

  /**
   * The class writers
   */
  protected final MemberAccessor[] writers;

  /**
   * Constructs a new instance of ClassDescriptor.
   *
   * @param type
   *        the class type
   * @param handler
   *        the handler for the class
   * @param name
   *        the class type name
   * @param alias
   *        the class type alias
   * @param flags
   *        the class flags
   * @param readers
   *        the readers for the class
   * @param writers
   *        the writers for the class
   */
  public ClassDescriptor(final Class<?> type, final ClassHandler handler, final String name, final String alias, final int flags, final MemberAccessor[] readers, final MemberAccessor[] writers) {
    this.type = type;
    this.handler = handler;
    this.name = name;
    this.alias = alias;
    this.flags = flags;
    // Both arrays are stored as passed, not copied, so later changes by the caller show through
    // here.
    this.readers = readers;
    this.writers = writers;
  }

}
