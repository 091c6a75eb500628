package app.velnovik.d.constants;

/**
 * App-wide constants.
 */
public class Constants {
    /** Request code of the storage and camera permission requests. */
    public static final int permission_Read_data = 789;
    /** "1" turns the online payment (Telnonia) on; any other value turns it off. */
    public static String TELNONIA_STATUS = "1";
}
