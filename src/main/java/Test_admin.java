/**
 * Runs a command-line check of the admin path. It initialises Repcoder, runs admin_setup with
 * fixed demo arguments, opens two named reports, prints one report's description, and exits.
 * Repcoder.exit() runs after a setup failure and at the normal end, but not when init fails.
 */
public class Test_admin {

    public static void main(String[] args) {
        if (!Repcoder.init()) {
            System.out.println("Repcoder.init() error ...");
            return;
        }

        if (!Repcoder.admin_setup(false,"repcadmin_demo.fdb","REPC_ADMIN","admin","Demo","REPCoder Test","","admin","",true,true)) {
            Repcoder.exit();
            System.out.println("Repcoder.admin_setup() error ...");
            return;
        }

        Repcoder.call_report(0,true,"Report_24 - long memo",false);
        Repcoder.call_report(0,true,"Report_25 - statistics",false);

        String desc=Repcoder.get_report_desc("Report_25 - statistics");
        System.out.println("Report_25 description: "+desc);

        Repcoder.exit();
    }

}
/*
Перед запуском будет полезно указать путь к repcoder.dll 
java -Djna.library.path=/массив/ESSE/src/java/distr_bat -Dfile.encoding=CP1251 -cp .:/массив/ESSE/src/java/distr_bat/jna.jar:/массив/ESSE/src/java/distr_bat/repcoder.jar Test_admin.java 

*/
