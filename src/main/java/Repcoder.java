import com.sun.jna.Native;
import com.sun.jna.WString;

/*
Java wrapper over Repcoder_lib: String goes as WString, boolean as 1 or 0, a non-zero int result is true
*/

public class Repcoder {

    public static boolean init() {
        return Repcoder_lib.INSTANCE.repc_init() != 0;
    }

    public static void exit() {
        Repcoder_lib.INSTANCE.repc_exit();
    }

    public static boolean admin_setup(boolean isIB, String cfg_file, String repc_user, String repc_password, String host, String user, String password, String charset, String role, boolean truncate_tables, boolean drop_repc_tables) {
        return Repcoder_lib.INSTANCE.repc_admin_setup(isIB ? 1 : 0, new WString(cfg_file), new WString(repc_user), new WString(repc_password),
                new WString(host), new WString(user), new WString(password), new WString(charset), new WString(role),
                truncate_tables ? 1 : 0, drop_repc_tables ? 1 : 0) != 0;
    }

    public static boolean call_report(int report_type, boolean show_params, String name, boolean as_stand) {
        return Repcoder_lib.INSTANCE.repc_call_report(report_type, show_params ? 1 : 0, new WString(name), as_stand ? 1 : 0) != 0;
    }

    public static String get_report_desc(String name) {
        WString wname = new WString(name);
        // room for the description and its terminating 0; max_desc is the array's length
        char[] desc = new char[Repcoder_lib.INSTANCE.repc_get_report_desc_len(wname) + 1];
        Repcoder_lib.INSTANCE.repc_get_report_desc(wname, desc, desc.length);
        return Native.toString(desc);
    }

}
