/*
 * Checks the Repcoder wrapper. One test compares a program's printed output with a description
 * read from a tab-separated stub file. The other opens and closes the library around a series of
 * success and failure calls.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class Test_repcoder {

    @Test
    public void test_admin_prints_whole_description() throws Exception {
        // Stays null if no line matches, so the expected text would then contain "null".
        String desc = null;
        for (String line : Files.readAllLines(Paths.get("stubs/reports.txt")))
            if (line.startsWith("Report_25 - statistics\t"))
                desc = line.substring(line.indexOf('\t') + 1);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Test_admin.main(new String[0]);
        } finally {
            // Restored in finally so a failing main cannot leave later tests writing into the
            // buffer.
            System.setOut(old);
        }
        assertEquals("Report_25 description: " + desc + System.lineSeparator(), out.toString());
    }

    @Test
    public void known_reports_open_and_error_paths_fail() {
        assertTrue(Repcoder.init());
        try {
            assertFalse(Repcoder.admin_setup(false,"","REPC_ADMIN","admin","Demo","REPCoder Test","","admin","",true,true));
            assertTrue(Repcoder.call_report(0,true,"Report_24 - long memo",false));
            assertFalse(Repcoder.call_report(0,true,"Report_99 - missing",false));
            assertEquals("", Repcoder.get_report_desc("Report_99 - missing"));
        } finally {
            // Paired with the init above so the library is released even when an assertion fails.
            Repcoder.exit();
        }
    }

}
