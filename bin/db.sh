#!/usr/bin/env bash
# The central database: PostgreSQL 15 with orafce, standing in for Oracle.
#   bin/db.sh start   installs what is missing, starts a server of its own on 127.0.0.1 and
#                     creates the database, its role and the schemas the code names
#   bin/db.sh schema  (re)creates the tables from the Hibernate mappings and db/schema.sql, and the
#                     audit tables (bdne_audit) with utils.AuditGenerator's columns; empties the
#                     database's search index
#   bin/db.sh stop    stops that server
# Settings come from 002_ro/src/main/resources/bdne.properties, overridden by BDNE_DB_* variables.
set -euo pipefail
cd "$(dirname "$0")/.."
prop() { sed -n "s/^$1=//p" 002_ro/src/main/resources/bdne.properties; }
HOST=${BDNE_DB_HOST:-$(prop bdne.db.host)}
PORT=${BDNE_DB_PORT:-$(prop bdne.db.port)}
NAME=${BDNE_DB_NAME:-$(prop bdne.db.name)}
USER_=${BDNE_DB_USER:-$(prop bdne.db.user)}
PASS=${BDNE_DB_PASSWORD:-$(prop bdne.db.password)}
PGDATA=${BDNE_PGDATA:-/tmp/bdne-pgdata-$PORT}
# the search index of this database (bdne.index.dir; java.io.tmpdir is /tmp here)
INDEX_DIR=$(prop bdne.index.dir | sed "s|\${java.io.tmpdir}|/tmp|; s|\${bdne.db.name}|$NAME|")
BIN=/usr/lib/postgresql/15/bin
SCHEMAS="bdneweb umpir bdne_audit bdnereporting"
as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
psql_su() { as_pg psql -h "$HOST" -p "$PORT" -U postgres -v ON_ERROR_STOP=1 -q "$@"; }

start() {
  if [ ! -x $BIN/postgres ] || [ ! -f /usr/share/postgresql/15/extension/orafce.control ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql-15 postgresql-15-orafce >/dev/null
  fi
  if [ ! -f "$PGDATA/PG_VERSION" ]; then
    mkdir -p "$PGDATA"; [ "$(id -u)" = 0 ] && chown postgres "$PGDATA"
    as_pg $BIN/initdb -D "$PGDATA" -U postgres -A trust -E UTF8 >/dev/null
  fi
  if ! as_pg $BIN/pg_ctl -D "$PGDATA" status >/dev/null 2>&1; then
    as_pg $BIN/pg_ctl -D "$PGDATA" -l "$PGDATA/server.log" -w \
      -o "-h $HOST -p $PORT -k /tmp -c max_connections=200" start >/dev/null
  fi
  if [ -z "$(psql_su -d postgres -tAc "select 1 from pg_roles where rolname='$USER_'")" ]; then
    psql_su -d postgres -c "create role $USER_ login password '$PASS'"
  fi
  if [ -z "$(psql_su -d postgres -tAc "select 1 from pg_database where datname='$NAME'")" ]; then
    psql_su -d postgres -c "create database $NAME owner $USER_"
  fi
  psql_su -d "$NAME" -c "create extension if not exists orafce"
  for s in $SCHEMAS; do psql_su -d "$NAME" -c "create schema if not exists $s authorization $USER_"; done
  psql_su -d "$NAME" -c "alter database $NAME set search_path = bdneweb, oracle, public"
  echo "PostgreSQL on $HOST:$PORT, database $NAME"
}

schema() {
  start >/dev/null
  [ -f target/classpath.txt ] && [ -d target/classes/ro ] || mvn -q -B process-classes dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
  cat > target/schema.properties <<PROPS
hibernate.dialect=standin.oracle.OracleStandInDialect
hibernate.connection.driver_class=org.postgresql.Driver
hibernate.connection.url=jdbc:postgresql://$HOST:$PORT/$NAME
hibernate.connection.username=$USER_
hibernate.connection.password=$PASS
hibernate.default_schema=BDNEWEB
PROPS
  # the schemas start empty: nothing an earlier schema left (views, tables of older mappings and
  # their keys) can keep SchemaExport from dropping and creating the mapped tables
  PGPASSWORD=$PASS psql -h "$HOST" -p "$PORT" -U "$USER_" -d "$NAME" -q -v ON_ERROR_STOP=1 \
    -c "drop schema if exists $(echo $SCHEMAS | tr ' ' ',') cascade; $(for s in $SCHEMAS; do printf 'create schema %s; ' $s; done)"
  java --add-opens java.base/java.lang=ALL-UNNAMED -cp "target/classes:$(cat target/classpath.txt)" \
    net.sf.hibernate.tool.hbm2ddl.SchemaExport --properties=target/schema.properties --quiet \
    $(find target/classes -name '*.hbm.xml' | sort) 2>&1 | grep -v "^INFO\|^WARN\|^log4j" || true
  PGPASSWORD=$PASS psql -h "$HOST" -p "$PORT" -U "$USER_" -d "$NAME" -v ON_ERROR_STOP=1 -q \
    -f 002_ro/src/main/resources/db/bdne-schema.sql
  # the audit columns of the bdne_audit tables: the DDL utils.AuditGenerator prints (on stderr)
  java -cp "target/classes:$(cat target/classpath.txt)" -Dbdne.db.host="$HOST" -Dbdne.db.port="$PORT" \
    -Dbdne.db.name="$NAME" -Dbdne.db.user="$USER_" -Dbdne.db.password="$PASS" utils.AuditGenerator 2>&1 >/dev/null \
    | PGPASSWORD=$PASS psql -h "$HOST" -p "$PORT" -U "$USER_" -d "$NAME" -v ON_ERROR_STOP=1 -q
  # the search index holds ids of the rows dropped above: it starts empty too
  if [ -d "$INDEX_DIR" ]; then find "$INDEX_DIR" -mindepth 1 -delete; fi
  echo "schema created in $NAME"
}

stop() { as_pg $BIN/pg_ctl -D "$PGDATA" -m fast stop >/dev/null 2>&1 || true; }

case "${1:-}" in
  start) start ;;
  schema) schema ;;
  stop) stop ;;
  *) echo "usage: $0 start|schema|stop" >&2; exit 2 ;;
esac
