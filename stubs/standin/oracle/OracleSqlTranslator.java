/*
 * Oracle stand-in layer over PostgreSQL (replaces the Oracle database's SQL dialect that the
 * program's given SQL is written in). The central database was Oracle; PostgreSQL 15 with orafce
 * stands in for it. Given SQL stays as written: OracleStandInDataSource passes every statement
 * through translate(), which turns into PostgreSQL's only the Oracle constructs the code uses and
 * PostgreSQL with orafce rejects. Anything else, Hibernate's own SQL included, passes unchanged.
 */
package standin.oracle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Rewrites, in this order:
 * <ul>
 * <li>SEQ.NEXTVAL and SCHEMA.SEQ.NEXTVAL into nextval('SCHEMA.SEQ');</li>
 * <li>a package routine name SCHEMA.PACKAGE.ROUTINE( into SCHEMA.ROUTINE( (PostgreSQL has no
 * packages; bdnereporting.bdne_reporting_context.set_bdne_reporting_context becomes
 * bdnereporting.set_bdne_reporting_context);</li>
 * <li>the dictionary view user_procedures, which orafce has but does not let an ordinary user read,
 * into the routines the connected user owns, less those named as a built-in (the schema's upper and
 * lower over numbers stand in for Oracle's own, which user_procedures does not list);</li>
 * <li>NVL(a, b) into COALESCE(a, b) (orafce's nvl refuses most mixes of numeric types);</li>
 * <li>DECODE(e, s1, r1, ..., [d]) into CASE WHEN e IS NOT DISTINCT FROM s1 THEN r1 ... ELSE d END,
 * which keeps Oracle's NULL-matches-NULL rule (orafce's decode takes at most 8 arguments, all
 * searches of the searched expression's exact type);</li>
 * <li>a subquery in FROM without an alias: an alias subquery_N is added;</li>
 * <li>SELECT ... FROM table [alias] [WHERE ...] START WITH ... CONNECT BY PRIOR a = b [...], with
 * the LEVEL pseudo-column, into a WITH RECURSIVE query that returns the same rows in Oracle's
 * depth-first order (parents before their children).</li>
 * </ul>
 */
public final class OracleSqlTranslator {

    /** Quick test: SQL matching none of these needs no work and is returned as it is. */
    private static final Pattern CANDIDATE = Pattern.compile(
            "(?i)nextval|decode|nvl|connect|user_procedures|\\(\\s*select|\\w\\s*\\.\\s*\\w+\\s*\\.\\s*\\w+\\s*\\(");

    private static final String[] TWO_CHAR_OPERATORS = {"<=", ">=", "<>", "!=", "||", "::", ":="};

    /** Words that open a clause; a JOIN keeps the FROM clause going. */
    private static final Set CLAUSES = new HashSet(Arrays.asList(new String[] {"select", "from", "where",
            "group", "order", "having", "union", "intersect", "except", "minus", "on", "join", "connect",
            "start", "set", "values", "limit", "offset"}));

    /** Words that may follow a FROM item but are not its alias. */
    private static final Set NOT_ALIASES = new HashSet(Arrays.asList(new String[] {"where", "group", "order",
            "having", "union", "intersect", "except", "minus", "join", "inner", "left", "right", "full", "cross",
            "natural", "on", "using", "connect", "start", "limit", "offset", "fetch", "for", "window", "and", "or",
            "then", "else", "end", "when"}));

    /** Words that end the START WITH or CONNECT BY condition of a hierarchical query. */
    private static final Set AFTER_HIERARCHY = new HashSet(Arrays.asList(new String[] {"group", "order",
            "having", "union", "intersect", "except", "minus", "limit", "offset", "fetch", "for"}));

    private OracleSqlTranslator() {
    }

    /**
     * Returns sql with the Oracle constructs above turned into PostgreSQL's, or sql itself when it
     * has none. Comments are dropped from a statement that is rewritten.
     */
    public static String translate(String sql) {
        if (sql == null || !CANDIDATE.matcher(sql).find()) {
            return sql;
        }
        List tokens = tokenize(sql);
        String plain = text(tokens, 0, tokens.size());
        String result = names(tokens);
        tokens = tokenize(result);
        result = functions(tokens, 0, tokens.size());
        result = aliases(tokenize(result));
        result = hierarchies(tokenize(result));
        return result.equals(plain) ? sql : result;
    }

    // ------------------------------------------------------------------ names

    /** NEXTVAL, package routine names and user_procedures. */
    private static String names(List t) {
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < t.size(); i++) {
            String tok = (String) t.get(i);
            if (!isIdentifier(tok) || (i > 0 && ".".equals(t.get(i - 1)))) {
                out.append(tok);
                continue;
            }
            List parts = new ArrayList();
            parts.add(tok);
            int last = i;
            while (last + 2 < t.size() && ".".equals(t.get(last + 1)) && isIdentifier((String) t.get(last + 2))) {
                parts.add(t.get(last + 2));
                last += 2;
            }
            int after = next(t, last);
            if (parts.size() >= 2 && is((String) parts.get(parts.size() - 1), "nextval")) {
                out.append("nextval('").append(join(parts.subList(0, parts.size() - 1))).append("')");
            } else if (parts.size() == 3 && after < t.size() && "(".equals(t.get(after))) {
                out.append(parts.get(0)).append('.').append(parts.get(2));
            } else if (parts.size() == 1 && is(tok, "user_procedures") && isFromItemStart(t, i)) {
                out.append("(select distinct upper(proname) as object_name from pg_catalog.pg_proc"
                        + " where proowner = current_user::regrole and proname not in (select proname"
                        + " from pg_catalog.pg_proc where pronamespace = 'pg_catalog'::regnamespace))");
                if (!hasAlias(t, i)) {
                    out.append(" user_procedures");
                }
            } else {
                out.append(text(t, i, last + 1));
            }
            i = last;
        }
        return out.toString();
    }

    // ------------------------------------------------------------------ NVL and DECODE

    private static String functions(List t, int from, int to) {
        StringBuffer out = new StringBuffer();
        for (int i = from; i < to; i++) {
            String tok = (String) t.get(i);
            int open = next(t, i);
            boolean call = (is(tok, "nvl") || is(tok, "decode")) && open < to && "(".equals(t.get(open))
                    && !(i > 0 && ".".equals(t.get(i - 1)));
            if (call) {
                int close = match(t, open);
                List args = arguments(t, open + 1, close);
                if (is(tok, "nvl") && args.size() == 2) {
                    out.append("coalesce");
                    continue;
                }
                int[] searched = (int[]) args.get(0);
                if (is(tok, "decode") && args.size() >= 3 && !has(t, searched[0], searched[1], "?")) {
                    String e = functions(t, searched[0], searched[1]);
                    out.append("CASE");
                    for (int k = 1; k + 1 < args.size(); k += 2) {
                        out.append(" WHEN (").append(e).append(") IS NOT DISTINCT FROM (")
                                .append(argument(t, args, k)).append(") THEN (").append(argument(t, args, k + 1))
                                .append(')');
                    }
                    if (args.size() % 2 == 0) {
                        out.append(" ELSE (").append(argument(t, args, args.size() - 1)).append(')');
                    }
                    out.append(" END ");
                    i = close;
                    continue;
                }
            }
            out.append(tok);
        }
        return out.toString();
    }

    private static String argument(List t, List args, int k) {
        int[] range = (int[]) args.get(k);
        return functions(t, range[0], range[1]);
    }

    /** The [start, end) token ranges of the comma-separated arguments between from and to. */
    private static List arguments(List t, int from, int to) {
        List args = new ArrayList();
        int start = from;
        int depth = 0;
        for (int i = from; i < to; i++) {
            String tok = (String) t.get(i);
            if ("(".equals(tok)) {
                depth++;
            } else if (")".equals(tok)) {
                depth--;
            } else if (",".equals(tok) && depth == 0) {
                args.add(new int[] {start, i});
                start = i + 1;
            }
        }
        args.add(new int[] {start, to});
        return args;
    }

    // ------------------------------------------------------------------ subqueries without alias

    private static String aliases(List t) {
        String[] added = new String[t.size()];
        List clause = new ArrayList();
        clause.add("");
        int count = 0;
        for (int i = 0; i < t.size(); i++) {
            String tok = (String) t.get(i);
            if ("(".equals(tok)) {
                int q = next(t, i);
                if (q < t.size() && is((String) t.get(q), "select")
                        && isFromItemStart(t, i, (String) clause.get(clause.size() - 1))) {
                    int close = match(t, i);
                    if (close < t.size() && !hasAlias(t, close)) {
                        added[close] = " subquery_" + (++count);
                    }
                }
                clause.add("");
            } else if (")".equals(tok)) {
                if (clause.size() > 1) {
                    clause.remove(clause.size() - 1);
                }
            } else if (CLAUSES.contains(tok.toLowerCase())) {
                clause.set(clause.size() - 1, is(tok, "join") ? "from" : tok.toLowerCase());
            }
        }
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < t.size(); i++) {
            out.append(t.get(i));
            if (added[i] != null) {
                out.append(added[i]);
            }
        }
        return out.toString();
    }

    /** Whether token i starts an item of a FROM list (right after FROM, JOIN or a comma there). */
    private static boolean isFromItemStart(List t, int i, String clause) {
        int p = previous(t, i);
        String before = p < 0 ? "" : (String) t.get(p);
        return is(before, "from") || is(before, "join") || (",".equals(before) && "from".equals(clause));
    }

    private static boolean isFromItemStart(List t, int i) {
        int p = previous(t, i);
        String before = p < 0 ? "" : (String) t.get(p);
        return is(before, "from") || is(before, "join");
    }

    /** Whether the FROM item ending at token i is followed by an alias. */
    private static boolean hasAlias(List t, int i) {
        int q = next(t, i);
        if (q >= t.size()) {
            return false;
        }
        String tok = (String) t.get(q);
        return is(tok, "as") || (isIdentifier(tok) && !NOT_ALIASES.contains(tok.toLowerCase()));
    }

    // ------------------------------------------------------------------ START WITH ... CONNECT BY

    private static String hierarchies(List t) {
        for (int i = 0; i < t.size(); i++) {
            int by = next(t, i);
            if (is((String) t.get(i), "connect") && by < t.size() && is((String) t.get(by), "by")) {
                String rewritten = hierarchy(t, i);
                if (rewritten != null) {
                    return hierarchies(tokenize(rewritten));
                }
            }
        }
        return text(t, 0, t.size());
    }

    /**
     * Rewrites the query block holding the CONNECT BY at token c, or returns null when the block is
     * not of the one-table form handled here, or has bind parameters outside START WITH (their order
     * would change).
     */
    private static String hierarchy(List t, int c) {
        int blockStart = 0;
        int depth = 0;
        for (int i = c - 1; i >= 0; i--) {
            if (")".equals(t.get(i))) {
                depth++;
            } else if ("(".equals(t.get(i))) {
                if (depth == 0) {
                    blockStart = i + 1;
                    break;
                }
                depth--;
            }
        }
        int blockEnd = blockStart == 0 ? t.size() : match(t, blockStart - 1);
        int select = -1, from = -1, where = -1, start = -1, connect = -1, rest = blockEnd;
        depth = 0;
        for (int i = blockStart; i < blockEnd; i++) {
            String tok = (String) t.get(i);
            if ("(".equals(tok)) {
                depth++;
            } else if (")".equals(tok)) {
                depth--;
            } else if (depth == 0) {
                int n = next(t, i);
                String following = n < t.size() ? (String) t.get(n) : "";
                if (is(tok, "select") && select < 0) {
                    select = i;
                } else if (is(tok, "from") && from < 0) {
                    from = i;
                } else if (is(tok, "where") && where < 0 && start < 0 && connect < 0) {
                    where = i;
                } else if (is(tok, "start") && is(following, "with") && start < 0) {
                    start = i;
                } else if (is(tok, "connect") && is(following, "by") && connect < 0) {
                    connect = i;
                } else if (connect >= 0 && AFTER_HIERARCHY.contains(tok.toLowerCase())) {
                    rest = i;
                    break;
                }
            }
        }
        if (select < 0 || from < select || connect < from) {
            return null;
        }
        int fromEnd = firstAfter(from, new int[] {where, start, connect});
        int startEnd = start < 0 ? -1 : (connect > start ? connect : rest);
        int connectEnd = start > connect ? start : rest;
        String[] table = tableReference(t, from + 1, fromEnd);
        if (table == null
                || has(t, select, fromEnd, "?") || has(t, connect, connectEnd, "?") || has(t, rest, blockEnd, "?")
                || (where >= 0 && has(t, where, whereEnd(where, start, connect), "?"))) {
            return null;
        }
        int condition = next(t, next(t, connect));
        if (condition < connectEnd && is((String) t.get(condition), "nocycle")) {
            condition = next(t, condition);
        }
        int equals = -1;
        depth = 0;
        for (int i = condition; i < connectEnd; i++) {
            String tok = (String) t.get(i);
            depth += "(".equals(tok) ? 1 : ")".equals(tok) ? -1 : 0;
            if (depth == 0 && "=".equals(tok)) {
                if (equals >= 0) {
                    return null;
                }
                equals = i;
            }
        }
        if (equals < 0) {
            return null;
        }
        String prior;
        String child;
        if (is((String) t.get(condition), "prior")) {
            prior = text(t, next(t, condition), equals);
            child = text(t, equals + 1, connectEnd);
        } else if (is((String) t.get(next(t, equals)), "prior")) {
            prior = text(t, next(t, next(t, equals)), connectEnd);
            child = text(t, condition, equals);
        } else {
            return null;
        }
        String from2 = table[0];
        String a = table[1];
        StringBuffer out = new StringBuffer(text(t, 0, select));
        out.append("WITH RECURSIVE connect_by_rows (cb_row, cb_prior, cb_level, cb_path) AS (SELECT ")
                .append(a).append(".ctid, (").append(prior).append("), 1, ARRAY[").append(a).append(".ctid] FROM ")
                .append(from2);
        if (start >= 0) {
            out.append(" WHERE ").append(text(t, next(t, next(t, start)), startEnd));
        }
        out.append(" UNION ALL SELECT ").append(a).append(".ctid, (").append(prior)
                .append("), connect_by_rows.cb_level + 1, connect_by_rows.cb_path || ").append(a).append(".ctid FROM ")
                .append(from2).append(" JOIN connect_by_rows ON (").append(child)
                .append(") = connect_by_rows.cb_prior WHERE ").append(a)
                .append(".ctid <> ALL (connect_by_rows.cb_path)) SELECT ")
                .append(level(t, select + 1, from, true)).append(" FROM ").append(from2)
                .append(" JOIN connect_by_rows ON ").append(a).append(".ctid = connect_by_rows.cb_row");
        if (where >= 0) {
            out.append(" WHERE ").append(level(t, next(t, where), whereEnd(where, start, connect), false));
        }
        if (text(t, rest, blockEnd).trim().length() > 0) {
            out.append(' ').append(level(t, rest, blockEnd, false));
        } else {
            out.append(" ORDER BY connect_by_rows.cb_path");
        }
        out.append(text(t, blockEnd, t.size()));
        return out.toString();
    }

    private static int whereEnd(int where, int start, int connect) {
        return start > where ? Math.min(start, connect) : connect;
    }

    private static int firstAfter(int position, int[] candidates) {
        int first = Integer.MAX_VALUE;
        for (int i = 0; i < candidates.length; i++) {
            if (candidates[i] > position && candidates[i] < first) {
                first = candidates[i];
            }
        }
        return first;
    }

    /**
     * {text, alias} of a FROM list holding one table, "name", "name alias" or "name AS alias"; the
     * alias defaults to the table's own name. Null for anything else.
     */
    private static String[] tableReference(List t, int from, int to) {
        List words = new ArrayList();
        for (int i = from; i < to; i++) {
            String tok = (String) t.get(i);
            if (!isSpace(tok)) {
                words.add(tok);
            }
        }
        int i = 0;
        if (words.isEmpty() || !isIdentifier((String) words.get(0))) {
            return null;
        }
        String name = (String) words.get(0);
        while (i + 2 < words.size() && ".".equals(words.get(i + 1)) && isIdentifier((String) words.get(i + 2))) {
            name = (String) words.get(i + 2);
            i += 2;
        }
        i++;
        if (i < words.size() && is((String) words.get(i), "as")) {
            i++;
        }
        if (i < words.size() && isIdentifier((String) words.get(i)) && i == words.size() - 1) {
            name = (String) words.get(i);
        } else if (i != words.size()) {
            return null;
        }
        return new String[] {text(t, from, to).trim(), name};
    }

    /** The tokens with the LEVEL pseudo-column turned into the recursion's level. */
    private static String level(List t, int from, int to, boolean selectList) {
        StringBuffer out = new StringBuffer();
        for (int i = from; i < to; i++) {
            String tok = (String) t.get(i);
            int n = next(t, i);
            String following = n < to ? (String) t.get(n) : "";
            if (is(tok, "level") && !(i > 0 && ".".equals(t.get(i - 1))) && !"(".equals(following)) {
                out.append("connect_by_rows.cb_level");
                if (selectList && (",".equals(following) || n >= to)) {
                    out.append(" AS level");
                }
            } else {
                out.append(tok);
            }
        }
        return out.toString();
    }

    // ------------------------------------------------------------------ tokens

    /**
     * Splits sql into words, quoted strings and names, whitespace, and operator characters. A
     * comment becomes a single space.
     */
    static List tokenize(String sql) {
        List out = new ArrayList();
        int n = sql.length();
        int i = 0;
        while (i < n) {
            char c = sql.charAt(i);
            int j = i + 1;
            if (Character.isWhitespace(c)) {
                while (j < n && Character.isWhitespace(sql.charAt(j))) {
                    j++;
                }
            } else if (c == '-' && j < n && sql.charAt(j) == '-') {
                while (j < n && sql.charAt(j) != '\n') {
                    j++;
                }
                out.add(" ");
                i = j;
                continue;
            } else if (c == '/' && j < n && sql.charAt(j) == '*') {
                int e = sql.indexOf("*/", j + 1);
                out.add(" ");
                i = e < 0 ? n : e + 2;
                continue;
            } else if (c == '\'' || c == '"') {
                while (j < n) {
                    if (sql.charAt(j) == c) {
                        if (j + 1 < n && sql.charAt(j + 1) == c) {
                            j += 2;
                            continue;
                        }
                        j++;
                        break;
                    }
                    j++;
                }
            } else if (isWordChar(c)) {
                while (j < n && isWordChar(sql.charAt(j))) {
                    j++;
                }
            } else if (j < n) {
                String two = sql.substring(i, j + 1);
                for (int k = 0; k < TWO_CHAR_OPERATORS.length; k++) {
                    if (TWO_CHAR_OPERATORS[k].equals(two)) {
                        j++;
                        break;
                    }
                }
            }
            out.add(sql.substring(i, j));
            i = j;
        }
        return out;
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
    }

    private static boolean isIdentifier(String tok) {
        char c = tok.charAt(0);
        return Character.isLetter(c) || c == '_' || (c == '"' && tok.length() > 1);
    }

    private static boolean isSpace(String tok) {
        return Character.isWhitespace(tok.charAt(0));
    }

    private static boolean is(String tok, String word) {
        return tok.equalsIgnoreCase(word);
    }

    /** Index of the first non-space token after i, or the size. */
    private static int next(List t, int i) {
        int j = i + 1;
        while (j < t.size() && isSpace((String) t.get(j))) {
            j++;
        }
        return j;
    }

    /** Index of the last non-space token before i, or -1. */
    private static int previous(List t, int i) {
        int j = i - 1;
        while (j >= 0 && isSpace((String) t.get(j))) {
            j--;
        }
        return j;
    }

    /** Index of the parenthesis closing the one at open, or the size. */
    private static int match(List t, int open) {
        int depth = 0;
        for (int i = open; i < t.size(); i++) {
            if ("(".equals(t.get(i))) {
                depth++;
            } else if (")".equals(t.get(i)) && --depth == 0) {
                return i;
            }
        }
        return t.size();
    }

    private static boolean has(List t, int from, int to, String tok) {
        for (int i = Math.max(from, 0); i < to && i < t.size(); i++) {
            if (tok.equals(t.get(i))) {
                return true;
            }
        }
        return false;
    }

    private static String text(List t, int from, int to) {
        StringBuffer out = new StringBuffer();
        for (int i = from; i < to; i++) {
            out.append(t.get(i));
        }
        return out.toString();
    }

    private static String join(List parts) {
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < parts.size(); i++) {
            out.append(i == 0 ? "" : ".").append(parts.get(i));
        }
        return out.toString();
    }
}
