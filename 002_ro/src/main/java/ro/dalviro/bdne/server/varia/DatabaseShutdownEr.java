/*
 * A Spring DisposableBean that, when destroyed, logs at info level and runs SHUTDOWN through the
 * injected JdbcTemplate. setJdbcTemplate must be called before destroy, or destroy throws
 * NullPointerException.
 */
package ro.dalviro.bdne.server.varia;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.jdbc.core.JdbcTemplate;

public class DatabaseShutdownEr implements DisposableBean {
    JdbcTemplate jdbcTemplate;

    protected static final Log logger = LogFactory.getLog(DatabaseShutdownEr.class);

    public void destroy() throws Exception {
    	if (logger.isInfoEnabled()) {logger.info("Shutting down the database!");}
        
        jdbcTemplate.execute("SHUTDOWN");
    }

    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }
}
