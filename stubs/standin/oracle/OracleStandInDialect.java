/*
 * Oracle stand-in layer over PostgreSQL (replaces the Oracle dialect, Hibernate's Oracle9Dialect,
 * that the program's mappings and HQL were written for). The central database was Oracle;
 * PostgreSQL 15 with orafce stands in for it, reached through OracleStandInDataSource.
 */
package standin.oracle;

import java.sql.Types;

import net.sf.hibernate.dialect.PostgreSQLDialect;
import net.sf.hibernate.dialect.StandardSQLFunction;

/**
 * PostgreSQL's dialect with Oracle's faces the HQL relies on: Boolean properties are NUMBER(1)
 * columns holding 1/0, as Oracle kept them (HQL compares them with 1 and 0), and the Oracle
 * functions named in HQL select clauses are known (nvl, as in "select nvl(max(x), 0) ..."; the SQL
 * goes out as nvl(...) and OracleSqlTranslator turns it into coalesce).
 */
public class OracleStandInDialect extends PostgreSQLDialect {

    public OracleStandInDialect() {
        super();
        registerColumnType(Types.BIT, "numeric(1,0)");
        registerFunction("nvl", new StandardSQLFunction());
    }
}
