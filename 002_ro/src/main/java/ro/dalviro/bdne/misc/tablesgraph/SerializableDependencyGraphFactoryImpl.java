package ro.dalviro.bdne.misc.tablesgraph;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Fabrica de grafuri: reprezinta o fabrica care returneaza o versiune serializata a graf-ului de dependinte
 */
public class SerializableDependencyGraphFactoryImpl extends DependencyGraphFactoryImpl {

    /**
     * Default resource name. The last lookup step in getSerializedStream always reads this name,
     * even after setSerializedDependencyGraphFileName.
     */
    public static final String SERIALIZED_DEPENDENCY_GRAPH_FILE_NAME = "dependency-graph.ser";

    protected static final Log logger = LogFactory.getLog(SerializableDependencyGraphFactoryImpl.class);
    
    private String serializedDependencyGraphFileName = SERIALIZED_DEPENDENCY_GRAPH_FILE_NAME;

    /**
     * intoarce o versiune serializata a graf-ului intr-o structura de harta indexata dupa nume;
     * daca aceasta nu e gasita, construieste graful
     *
     * @return o versiune serializata a graf-ului intr-o structura de harta indexata dupa nume
     */
    public synchronized Map getDependencyGraph() {
        // Each call rereads the resource; nothing is cached here. synchronized makes the load and
        // any rebuild run one caller at a time.
        Map dependencyMap = getSerializedStream(serializedDependencyGraphFileName);
        if (dependencyMap == null) {
            if (logger.isWarnEnabled()) {
				logger.warn("Nu am gasit varianta serializata, o sa fac build la dependency graph!");
			}
            // The built graph is not written back, so later calls search for the resource again.
            dependencyMap = super.getDependencyGraph();
        }
        return dependencyMap;
    }

    /**
     * incarca harta serializata din resursa cu numele dat
     *
     * @param graphFileName numele fisierului serializat
     * @return versiunea serializata a hartii sau null daca nu a fost gasita
     */
    private Map getSerializedStream(String graphFileName) {
        InputStream ris = null;
        Map foundInstance = null;
        // Lookup order: context class loader, then this class's loader, then the last step. If a
        // stream is found but unreadable, the result is null and later loaders are not tried,
        // which triggers a rebuild.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl != null) {
            if ((ris = cl.getResourceAsStream(graphFileName)) != null) {
            	// A non-Map object here throws ClassCastException to the caller. The same cast in
            	// the last step is caught and logged instead.
            	return (Map) getObjectFromStream(ris);
            }
        }
        cl = getClass().getClassLoader();
        if (cl != null) {
            if ((ris = cl.getResourceAsStream(graphFileName)) != null) {
            	return (Map) getObjectFromStream(ris);
            }
		}
		try {
        	if ((ris = getDirtyOC4JFileInputStream(graphFileName)) != null) {
        		foundInstance = (Map) getObjectFromStream(ris);
            } else {
			    return null;
            }
        } catch (Exception e) {
            if (logger.isErrorEnabled()) {
				logger.error(e);
			}
        } finally {
            if (ris != null) {
				try {
                    ris.close();
                } catch (IOException e) {
                    if (logger.isErrorEnabled()) {
						logger.error(e);
					}
                }
			}
		}
		return foundInstance;
    }

    /**
     * Incearca sa gaseasca resursa grafului serializat prin class loader-ul contextului sau, in lipsa lui, al clasei
     *
     * @param graphFileName numele resursei
     * @return stream-ul resursei sau null daca nu exista class loader
     */
    private InputStream getDirtyOC4JFileInputStream(String graphFileName) throws FileNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // The class's own loader is used only when there is no context loader.
        if (loader == null) {
            loader = getClass().getClassLoader();
        }
        if (loader == null) {
            return null;
        }
        return loader.getResourceAsStream(SERIALIZED_DEPENDENCY_GRAPH_FILE_NAME);
    }

    /**
     * incarca obiectul serializat din stream
     *
     * @param ris sursa
     * @return objectul serializat
     */
    private Object getObjectFromStream(InputStream ris) {
        ObjectInputStream in;
        // An IOException or a missing class is logged and turned into null, which callers treat as
        // not found.
        try {
            in = new ObjectInputStream(ris);
            Object retObject = in.readObject();
            in.close();
            return retObject;
        } catch (IOException e) {
            if (logger.isErrorEnabled()) {
				logger.error(e);
			}
        } catch (ClassNotFoundException e) {
            if (logger.isErrorEnabled()) {
				logger.error(e);
			}
        } finally {
            try {
                ris.close();
            } catch (IOException e) {
                if (logger.isErrorEnabled()) {
                    logger.error(e);
                }
            }
        }
        return null;
    }

    /**
     * seteaza numele fisierului serializat
     *
     * @param serializedDependencyGraphFileName nume fisier serializat
     */
    public void setSerializedDependencyGraphFileName(String serializedDependencyGraphFileName) {
        this.serializedDependencyGraphFileName = serializedDependencyGraphFileName;
    }
}
