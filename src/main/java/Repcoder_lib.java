/*
 * Declares a JNA binding to the native repcoder library. JNA builds a proxy, INSTANCE, that
 * forwards each method to the exported C function with the same name. The calls fall into two
 * families. The repc_* calls open, call and describe reports and take string settings as WString.
 * The rcalc_* calls take an int calc argument and read inputs and outputs by index.
 * Variable-length text comes back in two steps: a *_len query, then a copy into a caller-supplied
 * char array bounded by a max_* argument.
 */
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.WString;

/*
Это интерфейс к вашему repcoder.DLL или к repcoder.so
привязывается через JNA (ему нужно будет дать jna.jar)

замечу что при запуске нужно будет указать путь к repcoder.dll/so, например

java -Djna.library.path=/==ПУТЬ==/distr_bat -Dfile.encoding=CP1251 -cp .:/==ПУТЬ==/jna.jar:/==ПУТЬ==/mstr_java/distr_bat/repcoder.jar test/Test1.java 

но это если полный путь надо указывать, можете просто дать имя библиотеки repcoder, тогда она будет искаться в каталоге java, jni или %PATH% 
и это вы можете сами сделать - например добиться того чтоб repcoder.dll/so искался in-place, из каталога в котором *.jar
*/

interface Repcoder_lib extends Library {
    /**
     * As an interface field, INSTANCE is implicitly public static final, so the library is loaded
     * once, when the interface is first initialised, and any load failure surfaces at that point.
     * A JVM reporting data model "64" loads repcoder64, and any other value loads repcoder,
     * because a native library must match the JVM's bitness. JNA adds the platform prefix and
     * suffix, e.g. repcoder64.dll on Windows or librepcoder64.so on Linux, and searches
     * jna.library.path among other places.
     */
    static Repcoder_lib INSTANCE = Native.loadLibrary((System.getProperty("sun.arch.data.model").equals("64")) ? "repcoder64" : "repcoder", Repcoder_lib.class);

    int repc_init();

    void repc_exit();

    /**
     * JNA passes report_type_params and param_names as bare pointers with no length. Native code
     * therefore relies on num_params alone, and both arrays must hold at least num_params entries.
     */
    int repc_open_report(int report_type, int as_stand,
                         WString name, int UniVer_or_0_or_1,
                         int NoModHist_on,
                         int report_type_params[], WString param_names[], int num_params,
                         int show_report, int show_statistics, int show_params, int show_modal);

    int repc_open_report2(int report_type, int as_stand,
                          WString name, int UniVer_or_0_or_1,
                          WString resultxml,
                          int NoModHist_on,
                          int show_report, int show_statistics, int show_params, int show_modal);

    int repc_call_report(int report_type, int show_params, WString name, int as_stand);

    /**
     * report_type_params and param_values are parallel arrays, read only up to num_params entries.
     * A Java array shorter than num_params would let native code read past its end.
     */
    int repc_call_report_param(int report_type, int show_params, WString name, int id, int as_stand,
                               int report_type_params[], WString param_values[], int num_params);

    int repc_call_report_param2(int report_type, int show_params, WString name, int id, WString resultxml, int as_stand);

    void repc_explorer(int as_standalone, int Show_params, WString name, int show_name, int allow_setup);

    void repc_explorer_param(int as_standalone, int Show_params1, int ShowStat_as_Report1, int show_name, int has_setup,
                             int id1, int report_type_params[], WString param_values[], int num_params);

    int repc_get_report_desc_len(WString name);

    /**
     * desc is handed over as a wide-character buffer. JNA passes no array length, so max_desc must
     * not exceed desc.length. repc_get_report_desc_len takes the same name and gives the length to
     * size desc.
     */
    int repc_get_report_desc(WString name, char[] desc, int max_desc);

    int repc_get_open_count();

    int repc_can_exit();

    void repc_set_user(WString user);

    void repc_set_pass(WString pass);

    void repc_set_role(WString role);

    void repc_set_charset(WString charset);

    void repc_set_logo(WString file_logo, int setBorder);

    int repc_get_demo();

    int repc_set_demo(int demo);

    void repc_set_bde_netdir(WString dir);

    void repc_set_fbclient_thread_safe(int thread_safe);

    void repc_set_ibclient_thread_safe(int thread_safe);

    void repc_set_dialog_fonts(int allow_set_dialog_fonts);

    void repc_set_user_interface_lang(int lang);

    /**
     * resultxml is the only output here: native code fills it, bounded by max_resultxml, which
     * must not exceed resultxml.length. The WString arguments are read-only inputs.
     */
    int repc_create_result(WString name, WString report_value, WString param_values, char[] resultxml, int max_resultxml);

    int repc_create_result_param(WString param_name, WString param_value, WString param_values, int num_params, int report_type_params[], WString param_names[], char[] resultxml, int max_resultxml);

    int repc_admin_setup(int isIB, WString cfg_file, WString repc_user, WString repc_password, WString host, WString user, WString password, WString charset, WString role, int truncate_tables, int drop_repc_tables);

    int rcalc_alloc_handle();

    int rcalc_copy_handle(int calc_from);

    int rcalc_free_handle(int calc);

    int rcalc_get_state(int calc);

    int rcalc_is_valid(int calc);

    int rcalc_is_compiled(int calc);

    int rcalc_is_executed(int calc);

    void rcalc_set_status_window(int calc, int handle);

    int rcalc_compile(int calc, WString text);

    int rcalc_compile_file(int calc, WString filename, int utf8bom);

    /**
     * names is passed as an array of wide-string pointers. num_params is the only count native
     * code sees, so names needs at least that many entries.
     */
    int rcalc_execute(int calc, int num_params, WString names[]);

    int rcalc_execute2(int calc, WString param_name, WString param_value);

    int rcalc_get_input_count(int calc);

    int rcalc_get_input_type(int calc, int index);

    int rcalc_get_input_type_numscale(int calc, int index);

    int rcalc_get_input_type_name_len(int calc, int index);

    int rcalc_copy_input_type_name(int calc, int index, char[] name, int max_name);

    int rcalc_get_input_name_len(int calc, int index);

    int rcalc_copy_input_name(int calc, int index, char[] name, int max_name);

    int rcalc_isnull_input(int calc, int index);

    int rcalc_get_input_string_len(int calc, int index);

    int rcalc_copy_input_string(int calc, int index, char[] str, int max_str);

    double rcalc_get_input_double(int calc, int index);

    int rcalc_get_input_int(int calc, int index);

    /**
     * Java long maps to a 64-bit native integer, so numeric and time values cross the boundary
     * without narrowing. The rcalc_get_year to rcalc_get_millisec calls take such a time value
     * back.
     */
    long rcalc_get_input_numeric(int calc, int index);

    long rcalc_get_input_time(int calc, int index);

    int rcalc_get_output_count(int calc);

    int rcalc_get_compiled_text_len(int calc, int index);

    int rcalc_copy_compiled_text(int calc, int index, char[] text, int max_text);

    int rcalc_get_output_type(int calc, int index);

    int rcalc_get_output_type_textlen(int calc, int index);

    int rcalc_get_output_type_numscale(int calc, int index);

    int rcalc_get_output_type_name_len(int calc, int index);

    int rcalc_copy_output_type_name(int calc, int index, char[] name, int max_name);

    int rcalc_get_output_name_len(int calc, int index);

    int rcalc_copy_output_name(int calc, int index, char[] name, int max_name);

    int rcalc_isnull_output(int calc, int index);

    int rcalc_get_output_string_len(int calc, int index);

    int rcalc_copy_output_string(int calc, int index, char[] str, int max_str);

    double rcalc_get_output_double(int calc, int index);

    int rcalc_get_output_int(int calc, int index);

    long rcalc_get_output_numeric(int calc, int index);

    long rcalc_get_output_time(int calc, int index);

    int rcalc_get_year(long time);

    int rcalc_get_month(long time);

    int rcalc_get_day(long time);

    int rcalc_get_hour(long time);

    int rcalc_get_minute(long time);

    int rcalc_get_second(long time);

    int rcalc_get_millisec(long time);

    int rcalc_get_error_text_len();

    void rcalc_show_error(long colnum);

    /**
     * Neither this call nor rcalc_get_error_text_len takes a calc argument, so the error text is
     * whatever the library holds globally. The length call gives the size for text, and max_text
     * must not exceed text.length.
     */
    int rcalc_copy_error_text(char[] text, int max_text);
}
