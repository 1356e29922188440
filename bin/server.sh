#!/usr/bin/env bash
# Starts the server: builds it if needed, starts and prepares the database (bin/db.sh), then runs
# the EJB container (OpenEJB, standing in for JBoss) with the project's beans and remote ejbd
# access on 127.0.0.1:${bdne.server.port}, until stopped (Ctrl-C).
#   bin/server.sh          start in the foreground
#   bin/server.sh client ACCOUNT PASSWORD    run the example client against a started server
set -euo pipefail
cd "$(dirname "$0")/.."
prop() { sed -n "s/^$1=//p" 002_ro/src/main/resources/bdne.properties; }
HOST=${BDNE_DB_HOST:-$(prop bdne.db.host)}
PORT=${BDNE_DB_PORT:-$(prop bdne.db.port)}
NAME=${BDNE_DB_NAME:-$(prop bdne.db.name)}
USER_=${BDNE_DB_USER:-$(prop bdne.db.user)}
PASS=${BDNE_DB_PASSWORD:-$(prop bdne.db.password)}
SERVER_PORT=${BDNE_SERVER_PORT:-$(prop bdne.server.port)}
JAR=target/bdne-server-1.0-SNAPSHOT.jar
if [ ! -f "$JAR" ] || [ ! -f target/classpath.txt ] || [ -n "$(find 00?_* stubs pom.xml -newer "$JAR" -print -quit)" ]; then
  mvn -q -B package -DskipTests dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
fi
JAVA_FLAGS="--add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/sun.net.www.protocol.jar=ALL-UNNAMED
  --patch-module java.base=target/patch --add-exports java.base/java.security.acl=ALL-UNNAMED"

if [ "${1:-}" = client ]; then
  shift
  exec java $JAVA_FLAGS -cp "$JAR:$(cat target/classpath.txt)" ro.dalviro.bdne.client.ExampleClient "$@" "ejbd://127.0.0.1:$SERVER_PORT"
fi

bin/db.sh start
if [ -z "$(PGPASSWORD=$PASS psql -h "$HOST" -p "$PORT" -U "$USER_" -d "$NAME" -tAc "select to_regclass('bdneweb.utilizator_sistem')")" ]; then
  bin/db.sh schema
fi
mkdir -p target/openejb/lib
cp "$JAR" target/openejb/lib/bdne-server.jar
exec java $JAVA_FLAGS -Dsun.boot.class.path=/nonexistent -Dbdne.server.mode=standalone \
  -Dbdne.db.host="$HOST" -Dbdne.db.port="$PORT" -Dbdne.db.name="$NAME" -Dbdne.db.user="$USER_" -Dbdne.db.password="$PASS" \
  -Dopenejb.home=target/openejb -Dopenejb.jndiname.format='{deploymentId}' \
  -Dejbd.bind=127.0.0.1 -Dejbd.port="$SERVER_PORT" -Dejbds.disabled=true -Dadmin.disabled=true \
  -Djava.security.auth.login.config=002_ro/src/main/resources/bdne-login.config \
  "-DDefault Security Service.realmName=BDNE" "-DDefault Security Service.DefaultUser=nobody" \
  "-DDefault Stateless Container.AccessTimeout=1 minute" \
  -DbdneLoginDS=new://Resource?type=DataSource -DbdneLoginDS.JdbcDriver=org.postgresql.Driver \
  -DbdneLoginDS.JdbcUrl="jdbc:postgresql://$HOST:$PORT/$NAME?autosave=always&cleanupSavepoints=true" -DbdneLoginDS.UserName="$USER_" -DbdneLoginDS.Password="$PASS" \
  -DbdneLoginDS.JtaManaged=false -DbdneLoginDS.MaxActive="${BDNE_DB_MAXCONNECTIONS:-$(prop bdne.db.maxConnections)}" \
  -cp "target/openejb/lib/bdne-server.jar:$(cat target/classpath.txt)" org.apache.openejb.cli.Bootstrap start
