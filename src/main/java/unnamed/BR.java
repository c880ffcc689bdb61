/*
 * Integer ids that data binding uses for variable names in setVariable and notifyPropertyChanged;
 * _all, which is 0, stands for every property at once.
 */
package unnamed;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int errorFragment = 2;

  public static final int errorModel = 3;

  public static final int handler = 4;

  public static final int handsupViewModel = 5;

  public static final int message = 6;

  public static final int pptviewmodel = 7;

  public static final int user = 8;

  public static final int viewModel = 9;

  public static final int viewmodel = 10;
}
