/*
 * Contract for entities exposing a readable and writable JudetDef association.
 */
package ro.dalviro.bdne.model;

import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

public interface ProtectedEntity  {

     JudetDef getJudet();
     void setJudet( JudetDef judet);

}
