#!/bin/bash
# Starts MariaDB on 127.0.0.1:3306 with its data under /tmp/tsp-mariadb (a server already
# answering there is left alone), creates the database user of
# src/main/resources/properties/Constants.properties and loads src/main/resources/sql/schema.sql.
set -e
cd "$(dirname "$0")/.."
DATA_DIR=/tmp/tsp-mariadb
SOCKET=$DATA_DIR/mysqld.sock
PROPERTIES=src/main/resources/properties/Constants.properties

if ! mariadb-admin --protocol=TCP -h127.0.0.1 -P3306 ping >/dev/null 2>&1; then
    if [ ! -d "$DATA_DIR/mysql" ]; then
        mkdir -p "$DATA_DIR"
        mariadb-install-db --user=root --datadir="$DATA_DIR" --auth-root-authentication-method=socket >"$DATA_DIR/install.log" 2>&1
    fi
    setsid mariadbd --user=root --datadir="$DATA_DIR" --socket="$SOCKET" --pid-file="$DATA_DIR/mysqld.pid" \
        --bind-address=127.0.0.1 --port=3306 --log-error="$DATA_DIR/error.log" </dev/null >/dev/null 2>&1 &
    for i in $(seq 60); do
        mariadb-admin --socket="$SOCKET" ping >/dev/null 2>&1 && break
        sleep 1
    done
fi

# Root by socket: this script's own server, else the system one.
if [ -S "$SOCKET" ]; then ROOT="mariadb --socket=$SOCKET -uroot"; else ROOT="mariadb -uroot"; fi
setting() { sed -n "s/^$1=//p" "$PROPERTIES" | tr -d '\r'; }
DB_USER=$(setting mySqlUsername)
DB_PASSWORD=$(setting mySqlPassword)
$ROOT <<SQL
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL PRIVILEGES ON *.* TO '$DB_USER'@'127.0.0.1';
GRANT ALL PRIVILEGES ON *.* TO '$DB_USER'@'localhost';
SQL
$ROOT < src/main/resources/sql/schema.sql
echo "MariaDB is ready on 127.0.0.1:3306"
