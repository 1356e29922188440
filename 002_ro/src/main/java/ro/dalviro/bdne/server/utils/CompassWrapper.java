/*
 * Compass with extra index-enabled and minimum-score settings.
 */
package ro.dalviro.bdne.server.utils;

import org.compass.core.Compass;

public interface CompassWrapper extends Compass{
	public Boolean getIndexEnabled();
	public Double getMinScore();
}
