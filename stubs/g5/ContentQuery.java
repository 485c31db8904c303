// STAND-IN (COMPILE-ONLY): config content query — not reached by any job
package g5;
public class ContentQuery { public static String[] PROJECTION; public android.content.ContentResolver resolver; public android.net.Uri uri; }
