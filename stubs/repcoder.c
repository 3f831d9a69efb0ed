/*
 * Stand-in for the native report library that Repcoder_lib loads (librepcoder64.so here).
 * The real library is a whole report engine with its own windows and database and can't be had
 * here. This one holds only the functions that the program calls through Repcoder; it prints a
 * line on stderr where the real library would open a window or set up its database. Its reports
 * come from reports.txt beside the library file: one a line, the name, a tab, the description.
 * JNA hands a WString over as wchar_t*, but a Java char[] as 16-bit units (uint16_t*).
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <wchar.h>

static char *catalog;       /* reports.txt, each line ended by 0 instead of '\n' */
static long catalog_len;

int repc_init(void)
{
    Dl_info info;
    char path[4096];
    if (!dladdr((void *)repc_init, &info) || !info.dli_fname)
        return 0;
    const char *slash = strrchr(info.dli_fname, '/');
    snprintf(path, sizeof path, "%.*sreports.txt", slash ? (int)(slash - info.dli_fname + 1) : 0, info.dli_fname);
    FILE *f = fopen(path, "rb");
    if (!f)
        return 0;
    fseek(f, 0, SEEK_END);
    long len = ftell(f);
    rewind(f);
    char *text = malloc(len + 1);
    if (len < 0 || !text || fread(text, 1, len, f) != (size_t)len) {
        free(text);
        fclose(f);
        return 0;
    }
    fclose(f);
    text[len] = 0;
    for (char *p = text; (p = strchr(p, '\n')) != NULL; )
        *p++ = 0;
    free(catalog);
    catalog = text;
    catalog_len = len;
    return 1;
}

void repc_exit(void)
{
    free(catalog);
    catalog = NULL;
    catalog_len = 0;
}

/* the description of the report called name, or NULL when the catalog lacks it */
static const char *find_desc(const wchar_t *name)
{
    for (char *line = catalog; line && line < catalog + catalog_len; line += strlen(line) + 1) {
        const char *tab = strchr(line, '\t');
        size_t i = 0;
        if (!tab)
            continue;
        while (line + i < tab && name[i] == (unsigned char)line[i])
            i++;
        if (line + i == tab && name[i] == 0)
            return tab + 1;
    }
    return NULL;
}

int repc_admin_setup(int isIB, const wchar_t *cfg_file, const wchar_t *repc_user, const wchar_t *repc_password,
                     const wchar_t *host, const wchar_t *user, const wchar_t *password, const wchar_t *charset,
                     const wchar_t *role, int truncate_tables, int drop_repc_tables)
{
    if (!cfg_file[0])
        return 0;
    fprintf(stderr, "repcoder stub: admin setup cfg_file=%ls host=%ls user=%ls charset=%ls role=%ls repc_user=%ls isIB=%d truncate_tables=%d drop_repc_tables=%d\n",
            cfg_file, host, user, charset, role, repc_user, isIB, truncate_tables, drop_repc_tables);
    return 1;
}

int repc_call_report(int report_type, int show_params, const wchar_t *name, int as_stand)
{
    if (!find_desc(name))
        return 0;
    fprintf(stderr, "repcoder stub: report \"%ls\" opened report_type=%d show_params=%d as_stand=%d\n",
            name, report_type, show_params, as_stand);
    return 1;
}

int repc_get_report_desc_len(const wchar_t *name)
{
    const char *desc = find_desc(name);
    return desc ? (int)strlen(desc) : 0;
}

int repc_get_report_desc(const wchar_t *name, uint16_t *desc, int max_desc)
{
    const char *from = find_desc(name);
    int n = 0;
    if (max_desc <= 0)
        return 0;
    while (from && n < max_desc - 1 && from[n]) {
        desc[n] = (unsigned char)from[n];
        n++;
    }
    desc[n] = 0;
    return n;
}
